/*
 * Shows a feedback dialog on the stored activity, titled from the params; pressing Send emails the
 * typed text under that title through handler.sender.
 */
package com.veldevik.support;

import android.app.AlertDialog;
import android.widget.EditText;

import com.bigcasinoteam.slotsmaya.Slots;

import org.json.JSONObject;

class FeedbackDialogTask implements Runnable {

    final ShowFeedbackHandler handler;
    final JSONObject params;

    FeedbackDialogTask(ShowFeedbackHandler _handler, JSONObject _params) {
        handler = _handler;
        params = _params;
    }

    @Override
    public void run() {
        String title = params.optString("title");
        // The Send listener captures this EditText and reads its text only when the button is
        // clicked.
        EditText text = new EditText(Slots.getActivity());
        new AlertDialog.Builder(Slots.getActivity())
                .setTitle(title)
                .setView(text)
                .setPositiveButton("Send", (dialog, which) ->
                        handler.sender.send("support@studio.example", title, text.getText().toString()))
                .setNegativeButton("Cancel", null)
                .show();
    }
}
