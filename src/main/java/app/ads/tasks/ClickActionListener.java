/*
 * Lets one listener class serve several unrelated click handlers by holding a target object and an
 * integer selector. onClick casts the target to the type that the selector implies and runs that
 * case's action. Selector 0 forwards the click to an SDK helper. Selector 1 opens a details screen
 * for the play screen's current record and waits for its result. Selectors 2 and 3 open a
 * subscription page for users who are not pro. Any other value forwards to a watermark button
 * helper. The selector and target must match at construction, or the cast throws
 * ClassCastException on click.
 */
package app.ads.tasks;

import android.content.Intent;
import android.view.View;

import com.inmobi.media.s4;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.MoreActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.bean.RecordInfo;
import com.telrovik.voice.day.all.ui.fragment.record.RecordFragment;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.utils.UserSubscribeHelper;
import com.telrovik.voice.day.all.utils.ProFeatureGate;
import com.smaato.sdk.core.ui.WatermarkImageButton;

import java.util.Objects;

/**
 * Click listener that runs one of several actions on a captured target,
 * chosen by {@code selector}.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Fixed at construction; values 0 to 3 pick their own branch and every other value falls
     * through to the default branch.
     */
    public final int selector;
    public final Object target;

    public ClickActionListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                s4.a((s4) target, view);
                return;
            case 1: {
                PlayActivity activity = (PlayActivity) target;
                int flag = PlayActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, MoreActivity.class);
                intent.putExtra("key_record_info",
                        new RecordInfo(activity.currentRecord, 3));
                // The request code 291 comes back with the result in this activity's
                // onActivityResult, which is how a result from this launch is told apart.
                activity.startActivityForResult(intent, 291); // 0x123
                // The two arguments are the enter and exit animation resource IDs used for this
                // screen transition.
                activity.overridePendingTransition(2130771980, 2130772013);
                return;
            }
            case 2: {
                RecordFragment fragment = (RecordFragment) target;
                int flag = RecordFragment.TAB_RECORD_INDEX;
                Objects.requireNonNull(fragment);
                // Pro users get no action here; only users who are not pro are sent to the diamond
                // subscription page.
                if (!App.checkProStatus()) {
                    UserSubscribeHelper.openSubscribePage(fragment.getActivity(), false, "S_DIAMOND_SUB", "main_pro");
                }
                return;
            }
            case 3: {
                SettingFragment fragment = (SettingFragment) target;
                int flag = SettingFragment.INITIAL_VALUE;
                Objects.requireNonNull(fragment);
                // Case 3 also needs the extra feature with index 1 to be enabled; if either check
                // fails, the click does nothing.
                if (!App.checkProStatus()) {
                    if (ProFeatureGate.isExtraFeatureEnabled(1)) {
                        UserSubscribeHelper.openSubscribePage(fragment.getActivity(), false, "S_REMOVERAD_SUB", "remove_ad_pro");
                    }
                }
                return;
            }
            default:
                WatermarkImageButton.OooO00o((WatermarkImageButton) target, view);
        }
    }
}
