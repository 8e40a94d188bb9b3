/*
 * Handles a JSON request by opening a Play Store details page chosen from the params' "method"
 * value. It starts an ACTION_VIEW intent on the shared Slots activity and always returns null.
 */
package com.veldevik.support;

import android.content.Intent;
import android.net.Uri;

import com.bigcasinoteam.slotsmaya.Slots;
import com.veldevik.JsonHandler;

import org.json.JSONException;
import org.json.JSONObject;

class OpenStoreHandler extends JsonHandler {

    final FeedbackSender sender;

    OpenStoreHandler(FeedbackSender _sender, String handler) {
        super(handler);
        sender = _sender;
    }

    @Override
    public JSONObject handle(JSONObject params) throws JSONException {
        // getString throws JSONException when "method" is missing, so no intent is started in that
        // case.
        String method = params.getString("method");
        // Unknown values fall back to this app's own store page
        Uri uri;
        if (method.equals("vp")) {
            uri = Uri.parse("market://details?id=com.bigcasinoteam.videopoker");
        } else if (method.equals("slots")) {
            uri = Uri.parse("market://details?id=com.bigcasinoteam.slots");
        } else if (method.equals("casino")) {
            uri = Uri.parse("market://details?id=com.bigcasinoteam.slots2016");
        } else {
            uri = Uri.parse("market://details?id=com.bigcasinoteam.slotsmaya");
        }

        // A market: URI opens in whichever app handles that scheme; startActivity throws
        // ActivityNotFoundException if none does.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(uri);
        Slots.getActivity().startActivity(i);

        return null;
    }
}
