package language;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telrovik.voice.day.all.ui.activity.language.LanguageActivity;

import app.stats5.EventReporter;

/**
 * Click handler that opens the language screen; type 1: the language row of the settings tab
 * (target is the SettingFragment).
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public LanguageClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            default: {
                Fragment fragment = (Fragment) target;
                if (fragment.getActivity() == null) {
                    return;
                }
                EventReporter.reportEventWithTwoValues("normal_page", "settings_page", "language", "interaction", "click");
                fragment.startActivity(new Intent(fragment.getActivity(), LanguageActivity.class));
                break;
            }
        }
    }
}
