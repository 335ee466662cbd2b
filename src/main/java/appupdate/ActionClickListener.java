/*
 * Sends a view click to one of three actions, chosen by the integer type given at construction,
 * and casts the stored target to the class that action needs. Type 0 opens the home page link from
 * the guide screen. Type 1 shows a full-screen ad on the play screen. Any other value asks to
 * delete the records selected in the listen list.
 */
package appupdate;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.guide.GuideActivity;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.dialog.DeleteDialog;
import com.telrovik.voice.day.all.ui.fragment.listen.ListenFragment;

import app.ad.state.FullAdState;
import app.edit.MultiActionHandler;
import ads.loader.AdManager;
import com.github.dranorix.activity.SwitchActionDispatcher;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 goes to the delete branch, so
     * the target must then be a ListenFragment or the cast throws.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                GuideActivity activity = (GuideActivity) target;
                int i = GuideActivity.START_PAGE;
        Uri uri = Uri.parse(activity.getResources().getString(R.string.home_page_url));
                Intent homeJump = new Intent(Intent.ACTION_VIEW, uri);
                // Starting the viewer can fail, for example when no app handles the link; the
                // exception is dropped and the click does nothing.
                try {
                    activity.startActivity(homeJump);
                } catch (Exception ignored) {
                }
                break;

            case 1:
                PlayActivity playActivity = (PlayActivity) target;
        // The ad state is created once and kept on the activity, but init runs again on every
        // click with the same placement and handler.
        if (playActivity.fullScreenAd == null) {
                    playActivity.fullScreenAd = new FullAdState();
                }
                playActivity.fullScreenAd.init("play_full_mix", false, new MultiActionHandler(playActivity, 2));
                AdManager.showFullAd(playActivity, playActivity.fullScreenAd);
                break;

            default:
                ListenFragment listenFragment = (ListenFragment) target;
        ArrayList list;
                // The dialog only appears when an adapter exists and at least one record is
                // selected; a null or empty selection leaves the click silent.
                if (listenFragment.adapter != null && (list = listenFragment.adapter.selectedRecords) != null && list.size() != 0) {
                    DeleteDialog.Builder deleteDialog = new DeleteDialog.Builder(listenFragment.getActivity());
                    deleteDialog.onConfirm = new SwitchActionDispatcher(listenFragment, 3);
                    deleteDialog.title = listenFragment.getString(R.string.listen_delete_selected);
                    deleteDialog.build().show();
                }
                break;
        }
    }

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
