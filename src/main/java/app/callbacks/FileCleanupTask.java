/*
 * Groups small callbacks under one int type and Object target. The one-argument call deletes the
 * target file and test filters an interstitial ad format, both ignoring type. The no-argument call
 * picks by type between stopping a sync service after a delay, restarting editor playback and
 * closing the More screen with result 3.
 */
package app.callbacks;

import app.concurrent.ActivityNavigator;

import app.support.Callback;

import com.common.livelibs.services.SyncDataService;
import com.github.dranorix.utils.action.MiddleAction1;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.MoreActivity;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;

import java.io.File;

// Shared callback whose behaviour is chosen by the type passed to the constructor.
public final class FileCleanupTask implements Callback, MiddleAction1, Action0, Predicate {
    public final int type;
    public final Object target;


    @Override
    public final void call( Object object) {
        File file = (File) target;
        Exception exc = (Exception) object;
        try {
            // Errors from the existence check or the delete are printed and swallowed, so the
            // caller carries on.
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void call() {
        switch (this.type) {
            case 0:
                SyncDataService syncDataService = (SyncDataService) target;
                // The flag is set now; a second later UiRunnable type 0 casts the service to
                // BaseKeepAliveService and stops it.
                syncDataService.started = true;
                syncDataService.handler.postDelayed(new UiRunnable(syncDataService, 0), 1000L);
                break;
            case 2:
                EditActivity editActivity = (EditActivity) target;
                // Mode 2 restarts from 0 ms; any other mode restarts at the selection's start, for
                // example 1000 ms for a selection beginning there.
                if (editActivity.mode == 2) {
                    ActivityNavigator.seekAndPlay(0);
                } else {
                    ActivityNavigator.seekAndPlay(editActivity.waveView.getStartMs());
                }
                break;
            default:
                MoreActivity moreActivity = (MoreActivity) target;
                int i = MoreActivity.defaultCode;
                moreActivity.finishWithResult(3);
                break;
        }
    }


    @Override
    public final boolean test( Object unused) {
        return InterstitialAdLoaderPlugin.OooO00o((InterstitialAdLoaderPlugin) target, (AdFormat) unused);
    }


    public FileCleanupTask( Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
