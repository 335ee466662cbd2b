/*
 * Routes clicks for three screens through one listener selected by type. Type 0 replays an ad
 * video, type 1 applies the language picked on the language screen and restarts the main screen,
 * and any other value starts the save flow on the recorder screen. Each branch casts target to the
 * class it expects, so type and target must be paired correctly at construction.
 */
package app.ads.video;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.firebase.messaging.ActionCallbackDispatcher;
import com.telrovik.voice.day.all.statistics.utils.CustomAdMediaView;
import com.telrovik.voice.day.all.ui.activity.language.LanguageActivity;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.dialog.SaveDialog;
import com.telrovik.voice.day.all.ui.fragment.record.RecorderFragment;
import com.telrovik.voice.day.all.utils.SharedPrefs;

import java.util.Locale;

import ads.loader.AdManager;
import app.ad.state.FullAdState;
import app.codec.LongEncoder;
import app.stats5.EventReporter;
import kotlin.jvm.internal.Intrinsics;

public final class AdClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public AdClickHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CustomAdMediaView customAdMediaView = (CustomAdMediaView) this.target;
                int i = CustomAdMediaView.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(customAdMediaView, LongEncoder.encode(-7024442995960L));
                // The replay overlay is hidden even when no player exists yet.
                MediaPlayer mediaPlayer = customAdMediaView.player;
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
                customAdMediaView.replayContainer.setVisibility(View.GONE);
                return;
            case 1:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                // Full opacity on the close text works as the enabled gate; at any other alpha the
                // click does nothing.
                if (languageActivity.tvClose.getAlpha() == 1.0f) {
                    Locale locale = new Locale(languageActivity.adapter.selectedCode);
                    // Chinese is pinned to region CN and every other code gets no region. Only the
                    // language part is saved to preferences, so the stored value is zh without the
                    // region.
                    if (locale.getLanguage().equals("zh")) {
                        locale = new Locale(locale.getLanguage(), "CN");
                    }
                    Resources resources = languageActivity.getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration configuration = resources.getConfiguration();
                    configuration.locale = locale;
                    resources.updateConfiguration(configuration, displayMetrics);
                    SharedPrefs.getInstance().putString("CURRENT_APP_LANGUAGE_CODE", locale.getLanguage());
                    // Starting MainActivity with the task cleared, then finishing here, leaves it
                    // as the root of a fresh task, so screens built under the old locale are
                    // discarded.
                    Intent intent = new Intent(languageActivity, MainActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.setFlags(268468224);
                    languageActivity.startActivity(intent);
                    languageActivity.sendBroadcast(new Intent("record.language"));
                    languageActivity.finish();
                    return;
                }
                return;
            default:
                RecorderFragment recorderFragment = (RecorderFragment) this.target;
                int i2 = RecorderFragment.defaultValue;
                // The pause and the click event happen on every tap, even when the save dialog is
                // already open.
                recorderFragment.sendPauseCommand();
                EventReporter.reportEventWithTwoValues("normal_page", "home_page", "save", "interaction", "click");
                Dialog dialog = recorderFragment.saveDialog;
                // Storing the built dialog in saveDialog is what makes a second tap skip the ad
                // and the dialog while the first one is showing.
                if (dialog == null || !dialog.isShowing()) {
                    // The full-ad state is created once per fragment and re-initialised with the
                    // same placement name on every save.
                    if (recorderFragment.fullAdState == null) {
                        recorderFragment.fullAdState = new FullAdState();
                    }
                    recorderFragment.fullAdState.init("record_full_mix", true, null);
                    AdManager.showFullAd(recorderFragment.getActivity(), recorderFragment.fullAdState);
                    // The dialog gets the current file path as default text and maxLength 50; a
                    // save goes to ActionCallbackDispatcher with code 4.
                    SaveDialog.Builder builder = new SaveDialog.Builder(recorderFragment.getActivity());
                    builder.onSave = new ActionCallbackDispatcher(recorderFragment, 4);
                    builder.maxLength = 50;
                    builder.onDismissAction = com.applovin.exoplayer2.NoOpCallbacks.OooOO0;
                    builder.defaultText = recorderFragment.filePath;
                    SaveDialog build = builder.build();
                    recorderFragment.saveDialog = build;
                    build.show();
                    return;
                }
                return;
        }
    }
}
