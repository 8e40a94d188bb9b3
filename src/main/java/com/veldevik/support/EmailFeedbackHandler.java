/*
 * Handles a JSON request by composing a feedback email. It looks up the running app's own package
 * info, builds a subject tagged with device and version details, and passes it to the
 * FeedbackSender given at construction with an empty body.
 */
package com.veldevik.support;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.bigcasinoteam.slotsmaya.Slots;
import com.veldevik.JsonHandler;

import org.json.JSONObject;

class EmailFeedbackHandler extends JsonHandler {

    final FeedbackSender sender;

    EmailFeedbackHandler(FeedbackSender _sender, String handler) {
        super(handler);
        sender = _sender;
    }

    @Override
    public JSONObject handle(JSONObject params) {
        PackageManager manager = Slots.getActivity().getPackageManager();
        try {
            // Flags 0 asks for basic package fields only; the versionCode and versionName used in
            // the subject come from this lookup.
            PackageInfo info = manager.getPackageInfo(Slots.getActivity().getPackageName(), 0);

            // Subject carries device and app version details
            StringBuilder subjectBuilder = new StringBuilder();
            subjectBuilder.append("Feedback From Slots Maya");
            subjectBuilder.append("[");
            subjectBuilder.append(Build.MANUFACTURER);
            subjectBuilder.append(",");
            subjectBuilder.append(Build.MODEL);
            subjectBuilder.append(",");
            subjectBuilder.append(Build.VERSION.RELEASE);
            subjectBuilder.append("]");
            // The finished subject reads like "Feedback From Slots
            // Maya[maker,model,release][vc:code][vn:name]", with no space before the first
            // bracket.
            subjectBuilder.append("[vc:");
            subjectBuilder.append(info.versionCode);
            subjectBuilder.append("]");
            subjectBuilder.append("[vn:");
            subjectBuilder.append(info.versionName);
            subjectBuilder.append("]");

            sender.send("support@studio.example", subjectBuilder.toString(), "");

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
