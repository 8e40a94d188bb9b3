/*
 * Android entry activity that saves itself in a static field for the feedback code to read, then
 * registers the feedback handlers.
 */
package com.bigcasinoteam.slotsmaya;

import android.app.Activity;
import android.os.Bundle;

import com.veldevik.support.FeedbackSender;

public class Slots extends Activity {

    static Activity activity;

    public static Activity getActivity() {
        return activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        new FeedbackSender();
    }
}
