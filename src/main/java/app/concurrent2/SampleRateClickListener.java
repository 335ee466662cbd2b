/*
 * Handles a tap on a sample-rate row in the settings list. A pro-only item tapped by a non-pro
 * user, while extra feature 3 is on, opens the subscription page instead. Otherwise the item
 * becomes the adapter's selection, the previously selected row is refreshed and this row shows the
 * selected image.
 */
package app.concurrent2;

import android.view.View;
import android.widget.ImageView;

import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.fragment.setting.adapter.SettingAdapter;
import com.telrovik.voice.day.all.utils.UserSubscribeHelper;
import com.telrovik.voice.day.all.utils.ProFeatureGate;

import java.util.Objects;

import settings.SettingItem;

public final class SampleRateClickListener implements View.OnClickListener {

    public final SettingAdapter adapter;
    public final SettingItem item;
    public final int position;
    public final ImageView imageView;

    public SampleRateClickListener(final SettingAdapter aSettingsListAdapter, final SettingItem aSettingItem, final ImageView imageView, final int position) {
        adapter = aSettingsListAdapter;
        item = aSettingItem;
        this.imageView = imageView;
        this.position = position;
    }

    @Override
    public final void onClick(final View aView) {
        Objects.requireNonNull(adapter);
        // All three must hold to block selection, so if feature 3 is off a non-pro user can still
        // pick a pro item.
        if (item.requiresPro && (!App.checkProStatus()) && ProFeatureGate.isExtraFeatureEnabled(3)) {
            UserSubscribeHelper.openSubscribePage(adapter.activity, false, "S_RATE_SUB", "sample_rate_pro");
        } else {
            adapter.selectedId = item.id;
            adapter.selectedItem = item;
            // Read before selectedPosition is overwritten, so the old row can still be found and
            // redrawn.
            int previousPosition = adapter.selectedPosition;
            // -1 means nothing was selected yet, so no row needs refreshing.
            if (previousPosition != -1) {
                adapter.notifyItemChanged(previousPosition);
            }
            // Mark this row as the selected one.
            imageView.setImageResource(R.drawable.setting_item_selected);
            adapter.selectedPosition = position;
        }
    }
}
