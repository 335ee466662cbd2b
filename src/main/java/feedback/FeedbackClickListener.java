package feedback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telrovik.voice.day.all.statistics.utils.SharedPreferencesUtil;
import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;

import app.stats5.EventReporter;

/**
 * Click handler of the rate dialog; kind 4: the store link of its thanks card opens the app's page
 * in the store (the web page where no store app is there), counts as having gone to the store and
 * closes the dialog.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FeedbackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                RateV2Dialog dialog = (RateV2Dialog) target;
                if (dialog.getActivity() == null) {
                    return;
                }
                EventReporter.reportEventWithTwoValues("normal_page", "rate_window", "go_store", "interaction", "click");
                SharedPreferencesUtil.get("default_sharepreferences_file_name").saveBoolean("has_go_gp_or_feedback", true);
                String packageName = dialog.getActivity().getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    dialog.getActivity().startActivity(intent);
                } catch (Exception e) {
                    try {
                        dialog.getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
