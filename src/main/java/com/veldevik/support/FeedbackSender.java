/*
 * Registers the three feedback handlers under their call names and sends mail by starting an
 * ACTION_SENDTO mailto intent from the stored activity.
 */
package com.veldevik.support;

import android.content.Intent;
import android.net.Uri;

import com.bigcasinoteam.slotsmaya.Slots;

public class FeedbackSender {

    public FeedbackSender() {
        new ShowFeedbackHandler(this, "showFeedback");
        new EmailFeedbackHandler(this, "emailFeedback");
        new OpenStoreHandler(this, "openStore");
    }

    void send(String to, String subject, String body) {
        Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        i.putExtra(Intent.EXTRA_TEXT, body);
        // Slots.onCreate must have run first, or getActivity returns null.
        Slots.getActivity().startActivity(i);
    }
}
