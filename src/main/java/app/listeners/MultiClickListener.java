/*
 * Dispatches clicks for four screens by kind. Kind 0 runs the rewarded close dialog's callback.
 * Kind 1 toggles playback of the edit screen's record on the shared RecordPlayer and keeps the
 * play/pause icon in step. Kind 2 composes a feedback email from the feedback screen's choices and
 * text, and any other kind swaps the rating dialog's rating layout for its feedback layout. The
 * target must be of the type its kind expects.
 */
package app.listeners;

import app.festival2.AppInfoUtils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.constraintlayout.core.state.OooO0OO_2;

import app.callbacks.ActionDispatcher;
import app.callbacks.FileCleanupTask;
import app.callbacks.RevenueAction;
import com.telrovik.voice.day.all.platform.custom.rewarded.CloseRewardedDialog;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.more.feedback.FeedbackActivity;
import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;

import java.util.Locale;

import com.telrovik.voice.day.all.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Un OnClickListener único que despacha distintas acciones según 'kind':
 * diálogo de cierre del anuncio recompensado, reproducción en EditActivity,
 * envío de feedback por correo y cambio de vistas en el diálogo de valoración.
 */
public final class MultiClickListener implements View.OnClickListener {

    /**
     * Object acted on. Each branch casts it unchecked, so its type must match kind.
     */
    public final Object target;

    public final int kind;

    public MultiClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {

        switch (kind) {

            case 0:
                // Kind 0 is the dialog's keep button: it runs onGiveUpCallback, which the rewarded
                // screen sets to close only the dialog; when none is set, the click does nothing.
                CloseRewardedDialog closeRewardedDialog = (CloseRewardedDialog) target;
                Intrinsics.checkNotNull(closeRewardedDialog, "this$0");
                final Action1<CloseRewardedDialog> action1 = closeRewardedDialog.builder.onGiveUpCallback;
                if (action1 != null) {
                    action1.call(closeRewardedDialog);
                }
                break;

            case 1:
                // Toggles playback of the record shown in EditActivity.
                final EditActivity activity = (EditActivity) target;

                // Clicks during the screen's animation are ignored entirely.
                if (activity.animationStarted)
                    return;

                // The record can be paused or resumed only when the player already has it loaded;
                // otherwise playback starts fresh in the outer else.
                if (RecordPlayer.getInstance().isCurrentRecord(activity.record)) {

                    if (RecordPlayer.getInstance().isPlayingNow()) {
                        activity.playPauseButton.setImageResource(R.drawable.ic_baseline_play_circle_filled_24);
                        // If the record is playing, pause it.
                        RecordPlayer.getInstance().pause();

                    } else if (RecordPlayer.getInstance().status == RecordPlayer.Status.PAUSE) {
                        // If the record is paused, resume playback from the current duration of the waveform.
                        RecordPlayer.getInstance().resume(activity.waveView.getCurrentDuration());
                        activity.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24);

                    } else {
                        // Otherwise start playback from the current duration of the waveform
                        // with a new progress listener.
                        RecordPlayer.getInstance().progressListener = null;
                        RecordPlayer.getInstance().progressListener = new ActionDispatcher(activity, 3);

                        RecordPlayer.getInstance().play(activity.record, activity.waveView.getCurrentDuration(), null, new OooO0OO_2(activity, 2));
                        activity.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24);
                    }
                } else {
                    // A different record was loaded. This one starts from the waveform position
                    // with its own progress listener and completion object, and the icon shows
                    // pause afterwards.
                    RecordPlayer.getInstance().progressListener = null;
                    RecordPlayer.getInstance().progressListener = new RevenueAction(activity,2);
                    RecordPlayer.getInstance().play(activity.record, activity.waveView.getCurrentDuration(), null, new FileCleanupTask(activity, 2));
                    activity.playPauseButton.setImageResource(R.drawable.ic_baseline_pause_circle_filled_24);

                }
                break;

            case 2:

                final FeedbackActivity activity1 = (FeedbackActivity) target;
                activity1.getClass();

                try {
                    StringBuffer content = new StringBuffer();
                    // The type header appears only if at least one option is set. Chosen labels
                    // follow in the fixed order bug, function, suggestion, other, each followed by
                    // a blank line. With bug and other chosen, the body starts "Feedback type : ",
                    // then the bug label, a blank line, the other label and a blank line.
                    if (activity1.hasSecondOption || activity1.hasFirstOption || activity1.hasThirdOption || activity1.hasFourthOption) {
                        content.append("Feedback type : ");
                        if (activity1.hasSecondOption) {
                            content.append(activity1.getText(R.string.bug) + "\n");
                            content.append("\n");
                        }
                        if (activity1.hasFirstOption) {
                            content.append(activity1.getText(R.string.function) + "\n");
                            content.append("\n");
                        }
                        if (activity1.hasThirdOption) {
                            content.append(activity1.getText(R.string.suggestion) + "\n");
                            content.append("\n");
                        }

                        if (activity1.hasFourthOption) {
                            content.append(activity1.getText(R.string.other) + "\n");
                            content.append("\n");
                        }
                    }

                    // hide the soft keyboard
                    InputMethodManager imm = (InputMethodManager) activity1.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity1.inputEditText.getWindowToken(), 0);
                    // The typed text follows the type labels, then language, phone model, SDK
                    // level and the device id converted by hexStringToDecimal, each line ending in
                    // CRLF.
                    content.append("Feedback : " + activity1.inputEditText.getText().toString() + "\r\n\r\n\r\n");
                    content.append("Language : " + Locale.getDefault().getLanguage() + "\r\n");
                    content.append("Phone Model : " + Build.MODEL + "\r\n");
                    content.append("System Version : " + Build.VERSION.SDK + "\r\n");
                    content.append("Feedback No. : " + FeedbackActivity.hexStringToDecimal(AppInfoUtils.getOrCreateDeviceId(activity1)) + "\r\n");

                    // SENDTO with a mailto URI is the standard way to offer the message only to
                    // email apps.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);

                    // If the package lookup throws, release stays empty and the subject reads the
                    // app name, " v", then " Feedback".
                    String release = "";
                    try {
                        PackageManager pm = activity1.getPackageManager();
                        PackageInfo pi = pm.getPackageInfo(activity1.getPackageName(), 0);
                        release = pi.versionName;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The subject is the app name, " v", the version name and " Feedback". For
                    // example, version 2.1 gives "<app name> v2.1 Feedback".
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append((Object) activity1.getText(R.string.app_name));
                    stringBuilder.append(" v");
                    stringBuilder.append(release);
                    stringBuilder.append(" Feedback");

                    StringBuilder stringBuilder2 = new StringBuilder();
                    // Subject and body are each percent-encoded with Uri.encode, so spaces,
                    // newlines and ampersands survive in the query.
                    stringBuilder2.append("mailto:feedback@mail.example?subject=");
                    stringBuilder2.append(Uri.encode(stringBuilder.toString()));
                    stringBuilder2.append("&body=");
                    stringBuilder2.append(Uri.encode(content.toString()));

                    Uri data = Uri.parse(stringBuilder2.toString());
                    intent.setData(data);
                    // The outer catch swallows any failure here, such as no app handling the mail
                    // intent. The click then does nothing visible beyond hiding the keyboard.
                    activity1.startActivity(intent);
                } catch (Exception e2) {
                }

                break;

            default:
                // Each layout is checked for null, so a missing one is skipped while the other
                // still changes.
                final RateV2Dialog rateV2Dialog = (RateV2Dialog) target;
                if (rateV2Dialog.ratingLayout != null) {
                    rateV2Dialog.ratingLayout.setVisibility(View.GONE);
                }
                if (rateV2Dialog.feedbackLayout != null) {
                    rateV2Dialog.feedbackLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
