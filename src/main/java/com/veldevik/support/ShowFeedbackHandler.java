/*
 * Handles a JSON request by posting a FeedbackDialogTask, built from this handler and the params,
 * to the activity's UI thread, then returns null without waiting for it to run.
 */
package com.veldevik.support;

import com.bigcasinoteam.slotsmaya.Slots;
import com.veldevik.JsonHandler;

import org.json.JSONObject;

class ShowFeedbackHandler extends JsonHandler {

    final FeedbackSender sender;

    ShowFeedbackHandler(FeedbackSender _sender, String handler) {
        super(handler);
        sender = _sender;
    }

    @Override
    public JSONObject handle(JSONObject params) {
        Slots.getActivity().runOnUiThread(new FeedbackDialogTask(this, params));
        return null;
    }
}
