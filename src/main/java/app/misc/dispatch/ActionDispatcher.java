/*
 * Dispatches small UI callbacks by type code. Type 0 removes the main screen's status bar view,
 * type 1 applies the play screen's playback speed to the shared player, and other types show the
 * album hint. As a one-argument action, it takes a storage path picked on the settings screen,
 * stores it in shared preferences and shows it, ignoring empty or invalid paths.
 */
package app.misc.dispatch;

import android.text.TextUtils;
import android.view.View;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.AlbumActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.utils.FileUtils;
import com.telrovik.voice.day.all.utils.SharedPrefs;

import java.util.Objects;

import app.codec.TextTable;

public final class ActionDispatcher implements Action0, Action1 {
    public final int type;
    /**
     * The target's runtime class must match the type branch, or the cast in call() throws.
     */
    public final Object target;

    public ActionDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action0
    public final void call() {
        switch (this.type) {
            case 0:
                MainActivity.removeStatusBarView((MainActivity) this.target);
                return;
            case 1:
                PlayActivity this$0 = (PlayActivity) this.target;
                int i = PlayActivity.DEFAULT_FLAG;
                Objects.requireNonNull(this$0);
                // playbackSpeed is read when the action fires, so whatever value the activity
                // holds at that moment is applied.
                RecordPlayer.getInstance().setSpeed(this$0.playbackSpeed);
                return;
            default:
                ((AlbumActivity) this.target).hintView.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action1
    public final void call(Object obj) {
        SettingFragment this$0 = (SettingFragment) this.target;
        String picked = (String) obj;
        int i = SettingFragment.INITIAL_VALUE;
        Objects.requireNonNull(this$0);
        // Both checks must pass. An empty, null or invalid path leaves the stored preference and
        // the label unchanged.
        if (!TextUtils.isEmpty(picked) && FileUtils.isValidPath(picked)) {
            SharedPrefs.getInstance().putString(TextTable.get(-29046704527082L), picked);
            this$0.storageText.setText(picked);
        }
    }
}
