/*
 * Click listener whose type decides the action on the untyped target: 0 opens the privacy screen
 * from the about menu, and any other value dismisses the rate dialog.
 */
package ui;

import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;

import com.telrovik.voice.day.all.ui.activity.more.about.MenuAboutActivity;
import com.telrovik.voice.day.all.ui.activity.more.about.PrivacyActivity;
import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;

public final class PrivacyClickListener implements View.OnClickListener {

    public final Object target;

    public final int type;

    public PrivacyClickListener(Object target, int type) {

        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {

            case 0:




                MenuAboutActivity activity = (MenuAboutActivity) target;

                try
                {
                    Intent intent = new Intent(activity, PrivacyActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses a privacy screen already in the task and
                    // drops whatever sits above it, instead of stacking a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);

                }

                catch (Exception e)
                {
                    // A failure to start is printed and swallowed, so the click then does nothing.
                    e.printStackTrace();
                }
                break;


            default:


                // Any type other than 0 expects a RateV2Dialog target, and the cast throws
                // otherwise.
                DialogFragment dialog = (RateV2Dialog) target;
                dialog.dismiss();

                break;
        }
    }
}
