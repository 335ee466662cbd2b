/*
 * One object serves as several callback types, with the constructor's target and kind choosing the
 * work. The one-argument call either closes a rewarded close dialog and finishes its activity, or
 * adds an integer to a recording fragment's start time. The no-argument call either applies a play
 * screen's speed to the shared player or seeks the shared navigator. Banner mapping and failure
 * handling ignore kind and act only on the target.
 */
package app.listeners;

import app.codec.StringDecoder;

import app.concurrent.ActivityNavigator;

import com.google.android.gms.tasks.OnFailureListener;
import com.telrovik.voice.day.all.platform.custom.rewarded.CloseRewardedDialog;
import com.telrovik.voice.day.all.platform.custom.rewarded.PlatformRewardedActivity;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;
import com.telrovik.voice.day.all.utils.ReviewStateHelper;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.flow.Function1;
import com.smaato.sdk.core.util.Pair;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clase que implementa varias interfaces de callback (Action1, Action0, OnFailureListener, Function1),
 * permitiendo reutilizar una sola instancia para gestionar distintos tipos de eventos según 'kind'.
 */
public final class MultiCallback implements Action1, Action0, OnFailureListener, Function1 {

    public final Object target;

    public final int kind;

    public MultiCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call(Object obj) {

        switch (kind) {

            case 0:
                final PlatformRewardedActivity platformRewardedActivity = (PlatformRewardedActivity)target;
                final CloseRewardedDialog closeRewardedDialog = (CloseRewardedDialog) obj;

                PlatformRewardedActivity.Companion companion2 = PlatformRewardedActivity.Companion;
                Intrinsics.checkNotNull(platformRewardedActivity, StringDecoder.decode(-64212250264150L)); // Verifica que la actividad no sea nula
                closeRewardedDialog.dismiss(); // Cierra el diálogo de cierre
                platformRewardedActivity.finish(); // Finaliza la actividad del anuncio recompensado
                break;
            default:
                final VTTFragment vttFragment = (VTTFragment) target;
                // Adds the incoming integer to the stored start time. For example, 1000 stored and
                // 250 received gives 1250.
                final int d = vttFragment.startRecordTime;
                final int e = ((Integer) obj).intValue();
                vttFragment.startRecordTime = e + d;
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {

        // Whatever kind was given, the target must be a banner loader. The mapping is delegated to
        // the loader's static helper with the incoming pair.
        return BannerViewLoader.OooO0o0((BannerViewLoader) target, (Pair) obj);

    }

    @Override
    public final void onFailure(Exception e) {

        Action0 action0 = (Action0)target;

        e.printStackTrace();
        // The static suppressed flag lets only the first failure mark the review state and run the
        // action. Later failures only print their stack trace.
        if (!ReviewStateHelper.suppressed) {
            ReviewStateHelper.markReviewed();
            ReviewStateHelper.suppressed = true;
            // The target may be null, in which case only the review state changes.
            if (action0 != null) {
                action0.call();
            }
        }
    }


    @Override
    public final void call() {
        // Kind 1 uses the edit screen; every other kind, including 0, takes the default
        // play-screen branch.
        switch (kind) {

            default:
                final PlayActivity playActivity = (PlayActivity) target;
                int i = PlayActivity.DEFAULT_FLAG;
                playActivity.getClass();
                RecordPlayer.getInstance().setSpeed(playActivity.playbackSpeed);
                break;
            case 1:
                final EditActivity editActivity = (EditActivity) target;
                // Mode 2 restarts from zero; any other mode seeks to the waveform's start
                // position.
                if (editActivity.mode == 2) {
                    ActivityNavigator.seekAndPlay(0);
                } else {
                    ActivityNavigator.seekAndPlay(editActivity.waveView.getStartMs());
                }
                break;
        }
    }
}
