/*
 * Decides whether ads apply to the current user by reading a remote comma-separated flag string.
 * It also reads a locally stored test-ad switch, and it returns an ad click listener only when a
 * gated extra feature is on.
 */
package app.service3;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listeners.ActionClickListener;
import ad.skip.AdController;

import com.telrovik.voice.day.all.statistics.utils.UserManager;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.utils.ProFeatureGate;
import com.telrovik.voice.day.all.utils.SharedPrefs;

public final class AdSettings implements AdController {
    // the flags hold "free,pro" values; "1" means enabled
    public final boolean isProUserAdEnabled() {
        try {
            boolean z = true;
            if (!UserManager.getInstance().isProUser()) {
                z = false;
            }
            // Pro users read index 1 and everyone else reads index 0, so "0,1" gives false for
            // free users and true for pro users. A null string, or one too short such as "1" for a
            // pro user, throws inside the try and yields false.
            return RemoteAppConfig.adFlags.split(",")[z ? 1 : 0].equals("1");
        } catch (Exception e) {
            return false;
        }
    }

    public final boolean isTestAdEnabled() {
        return SharedPrefs.getInstance().getBoolean("KEY_IS_TEST_A", false);
    }

    @Nullable
    public final View.OnClickListener getAdClickListener(@NonNull Activity activity) {
        if (ProFeatureGate.isExtraFeatureEnabled(1)) {
            return new ActionClickListener(activity, 4);
        }
        return null;
    }
}
