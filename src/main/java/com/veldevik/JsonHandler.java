/*
 * Dispatches JSON calls by name: each subclass puts itself into one shared static map when
 * constructed, replacing any earlier handler of that name.
 */
package com.veldevik;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public abstract class JsonHandler {

    static final HashMap<String, JsonHandler> handlers = new HashMap<>();

    public JsonHandler(String handler) {
        handlers.put(handler, this);
    }

    public abstract JSONObject handle(JSONObject params) throws JSONException;

    public static String call(String handler, String params) throws JSONException {
        // An unregistered name makes get return null, so this throws NullPointerException.
        JSONObject result = handlers.get(handler).handle(new JSONObject(params));
        return result == null ? null : result.toString();
    }
}
