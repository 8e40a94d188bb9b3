/*
 * Robolectric tests that launch Slots so its handlers are registered, then invoke each one through
 * JsonHandler.call and check the resulting intent or dialog.
 */
package com.veldevik.support;

import static com.veldevik.JsonHandler.call;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.*;
import android.widget.EditText;

import com.bigcasinoteam.slotsmaya.Slots;

import org.json.JSONException;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SlotsTest {

    /**
     * Setting up the activity runs onCreate, which registers the handlers and sets
     * Slots.getActivity before any test calls them.
     */
    final ShadowActivity slots = shadowOf(Robolectric.setupActivity(Slots.class));

    Intent started() {
        // Runs pending main-looper work first, so anything posted there has finished; then returns
        // the next started intent, or null if none.
        shadowOf(Looper.getMainLooper()).idle();
        return slots.getNextStartedActivity();
    }

    @Test
    public void openStore() throws Exception {
        String ownPage = "market://details?id=" + Slots.class.getPackage().getName();
        // Lowercase vp must not open the app's own store page but uppercase VP must, so the method
        // value is case-sensitive.
        call("openStore", "{method:vp}");
        assertNotEquals(ownPage, started().getDataString());
        call("openStore", "{method:VP}");
        assertEquals(ownPage, started().getDataString());
        try {
            // Without a method key the handler throws JSONException and starts nothing.
            call("openStore", "{}");
            fail();
        } catch (JSONException expected) {
            assertNull(started());
        }
    }

    @Test
    public void emailFeedback() throws Exception {
        call("emailFeedback", "{}");
        Intent i = started();
        assertEquals("mailto:support@studio.example", i.getDataString());
        // The subject must end with manufacturer, model and release, then version code and name
        // tags.
        assertTrue(i.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("[" + Build.MANUFACTURER + ","
                + Build.MODEL + "," + Build.VERSION.RELEASE + "][vc:1][vn:1.0]"));
        assertEquals("", i.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void showFeedback() throws Exception {
        call("showFeedback", "{title:Hi}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Hi", shadowOf(dialog).getTitle());
        ((EditText) shadowOf(dialog).getView()).setText("Great");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent i = started();
        assertEquals("mailto:support@studio.example", i.getDataString());
        assertEquals("Hi", i.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Great", i.getStringExtra(Intent.EXTRA_TEXT));
        // A second dialog is opened to check that Cancel starts no mail intent.
        call("showFeedback", "{title:Hi}");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNull(started());
    }
}
