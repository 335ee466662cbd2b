package androidx.constraintlayout.core.state;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoDActivity;
import com.telrovik.voice.day.all.utils.billing.BillingTimeUnit;

import app.concurrent.ActivityNavigator;

/**
 * Shared callback; kind picks the target type and the action.
 * Kind 4: billing prices of the D subscribe page were refreshed.
 * Kind 2: completion of the trim screen's preview; playback starts again where the kept audio
 * begins (0 in mode 2, where the selection is cut out; the selection start otherwise).
 */
public final class OooO0OO_2 implements Action0 {
    public final Object target;
    public final int kind;

    public OooO0OO_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 2:
                EditActivity editActivity = (EditActivity) target;
                if (editActivity.mode == 2) {
                    ActivityNavigator.seekAndPlay(0);
                } else {
                    ActivityNavigator.seekAndPlay(editActivity.waveView.getStartMs());
                }
                break;
            case 4: {
                SubscribeVideoDActivity subscribeActivity = (SubscribeVideoDActivity) target;
                // Listing prices arrived: the monthly price text is shown again with the cached
                // price; the yearly plan shows a fixed text.
                if (!subscribeActivity.isDestroyed() && subscribeActivity.selectedUnit == BillingTimeUnit.monthly) {
                    subscribeActivity.priceText.setText(String.format(subscribeActivity.getString(R.string.sub_month_price_text),
                            subscribeActivity.getCachedPrice(subscribeActivity.billingName, BillingTimeUnit.monthly)));
                }
                break;
            }
            default:
                break;
        }
    }
}
