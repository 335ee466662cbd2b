/*
 * One click listener serves three screens, and type decides how the untyped target is cast and
 * used: 0 opens the privacy screen from the about menu, 1 opens a help page from the subscribe
 * screen, and any other value sets a two-star rating in the rate dialog.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.more.about.AboutPrivacyActivity;
import com.telrovik.voice.day.all.ui.activity.more.about.MenuAboutActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoActivity;
import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;

import config.ConsentConfig;
import consent.ConsentManager;

public final class ActionClickListener implements View.OnClickListener {

    public final Object target;

    public final int type;

    public ActionClickListener(Object target, int type) {

        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target's class must match the type, or the cast throws ClassCastException.
        switch (type) {
            case 0:


                MenuAboutActivity activity = (MenuAboutActivity) target;

                // Navigation happens only if the config reports ready and its modes match CCPA;
                // each getConfig call builds a fresh config, so the two checks read separate
                // objects.
                if (((ConsentConfig) ((ConsentManager) ConsentManager.getInstance()).getConfig()).isReady()
                        && ((ConsentConfig) ((ConsentManager) ConsentManager.getInstance()).getConfig()).hasModes())

                    activity.startActivity(new Intent(activity, AboutPrivacyActivity.class));
                break;


            case 1:


                SubscribeVideoActivity act = (SubscribeVideoActivity) target;
                act.openUrl("https://subscription-help.example/");
                break;

            default:


                RateV2Dialog dialog = (RateV2Dialog) target;

                // A rating of two means the first two star images are set to full and the other
                // three to empty.
                dialog.rating = 2;
                dialog.star1.setImageResource(R.mipmap.rate_star_full);
                dialog.star2.setImageResource(R.mipmap.rate_star_full);
                dialog.star3.setImageResource(R.mipmap.rate_star_empty);
                dialog.star4.setImageResource(R.mipmap.rate_star_empty);
                dialog.star5.setImageResource(R.mipmap.rate_star_empty);
                break;
        }
    }
}
