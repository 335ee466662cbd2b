/*
 * Routes a click to one of five fixed actions, chosen by an integer type given at construction,
 * and casts the single stored target to the class that action needs. Type 0 hides a view. Type 1
 * decides whether a PlatformRewardedActivity may finish. Type 2 shows a full-screen ad and then a
 * save dialog with a file name that is not yet taken. Type 3 opens the news feed, and any other
 * value dismisses a rating dialog. Nothing is checked at construction, so a target of the wrong
 * class fails with ClassCastException only when clicked.
 */
package app.support4;

import app.text.Strings;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ad.state.FullAdState;
import app.codec.StringDecoder;
import app.edit.SaveEditAction;
import app.listeners.MultiCallback;
import app.stats5.EventReporter;

import com.telrovik.voice.day.all.platform.custom.rewarded.CloseRewardedDialog;
import com.telrovik.voice.day.all.platform.custom.rewarded.PlatformRewardedActivity;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.NewsActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.NewsFeedActivity;
import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;
import com.telrovik.voice.day.all.ui.dialog.SaveDialog;
import com.telrovik.voice.day.all.utils.TimeUtils;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import java.io.File;
import java.util.Objects;

import ads.loader.AdManager;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value outside 0 to 3 takes the default branch.
     */
    public final int type;
    public final Object target;

    /**
     * The caller must pair each type with a target of the matching class, for example type 2 with
     * an EditActivity.
     */
    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((View) this.target).setVisibility(View.GONE);
                break;
            case 1:
                PlatformRewardedActivity activity = (PlatformRewardedActivity) this.target;
                PlatformRewardedActivity.Companion companion2 = PlatformRewardedActivity.Companion;
                Intrinsics.checkNotNull(activity, StringDecoder.decode(-64242315035222L));
                // Once the countdown has finished, the click closes the screen at once. Before
                // that, only 7 or more remaining seconds offers the close dialog, so at 6 seconds
                // or fewer the click does nothing.
                if (activity.isCountdownFinished) {
                    activity.finish();
                } else if (activity.remainingSeconds >= 7) {
                    CloseRewardedDialog.Builder builder = new CloseRewardedDialog.Builder(activity);
                    // The keep callback is a MultiCallback with selector 0 that holds the
                    // activity; the give-up callback is a shared static field.
                    builder.onKeepCallback = new MultiCallback(activity, 0);
                    builder.onGiveUpCallback = com.applovin.exoplayer2.e.i.OooO0OO_2.OooO0oo;
                    new CloseRewardedDialog(builder.context, builder).show();
                }
                break;
            case 2:
                EditActivity editActivity = (EditActivity) this.target;
                // While the edit screen's animation is running the click is ignored entirely, so
                // no ad, event or dialog is produced.
                if (!editActivity.animationStarted) {
                    // The ad state is created once and kept on the activity, then re-initialised
                    // with the save placement on every click.
                    if (editActivity.disposable == null) {
                        editActivity.disposable = new FullAdState();
                    }
                    editActivity.disposable.init("save_full_mix", true, null);
                    AdManager.showFullAd(editActivity, editActivity.disposable);
                    String localPath = editActivity.audioSource.getLocalPath();
                    int bitRate = editActivity.audioSource.getBitRate();
                    // Only a source path ending in lower-case .wav keeps that extension; any other
                    // path, such as clip.mp3 or clip.WAV, saves as .aac.
                    String extension = ".wav";
                    if (!localPath.endsWith(".wav")) {
                        extension = ".aac";
                    }
                    EventReporter.reportEventWithTwoValues("normal_page", "trim_page", "save", "interaction", "click");
                    StringBuilder sb = new StringBuilder();
                    // The candidate name is the value from RecordUtils.getDirectory followed by
                    // the formatted current time; buildFilePath adds the extension separately.
                    sb.append(RecordUtils.getDirectory(editActivity));
                    sb.append(TimeUtils.formatTimestamp(System.currentTimeMillis()));
                    String baseName = sb.toString();
                    File file = new File(RecordUtils.buildFilePath(editActivity, baseName, extension));
                    // The counter only matters after a clash. If base and base(1) exist but
                    // base(2) does not, fileName ends as base(2); if base is free, it stays
                    // unsuffixed.
                    int i = 1;
                    String fileName = baseName;
                    // Append "(n)" until the name is free
                    while (file.exists()) {
                        StringBuilder nameBuilder = Strings.builderOf(baseName, "(");
                        nameBuilder.append(i);
                        nameBuilder.append(")");
                        fileName = nameBuilder.toString();
                        file = new File(RecordUtils.buildFilePath(editActivity, fileName, extension));
                        i++;
                    }
                    SaveDialog.Builder builder2 = new SaveDialog.Builder(editActivity);
                    // The same final fileName feeds both the save action and the dialog's default
                    // text, so the user starts from the free name found above.
                    builder2.onSave = new SaveEditAction(editActivity, fileName, extension, bitRate);
                    builder2.maxLength = 50;
                    builder2.onDismissAction = androidx.constraintlayout.core.state.OooOO0O_2.OooO0oo;
                    builder2.defaultText = fileName;
                    Dialog build = builder2.build();
                    // Showing a dialog on a finishing or destroyed activity fails with a bad
                    // window token, so in that case the dialog is built but not shown.
                    if (!editActivity.isFinishing() && !editActivity.isDestroyed()) {
                        build.show();
                        break;
                    }
                }
                break;
            case 3:
                NewsActivity newsActivity = (NewsActivity) this.target;
                int i2 = NewsActivity.defaultValue;
                Objects.requireNonNull(newsActivity);
                newsActivity.startActivity(new Intent(newsActivity, NewsFeedActivity.class));
                break;
            default:
                // Any type not handled above lands here, so the target must be a RateV2Dialog.
                RateV2Dialog rateV2Dialog = (RateV2Dialog) this.target;
                int i3 = RateV2Dialog.DEFAULT_VALUE;
                rateV2Dialog.dismiss();
                break;
        }
    }
}
