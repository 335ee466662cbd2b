package app.listeners;

import android.app.Activity;
import android.view.View;

import com.telrovik.voice.day.all.platform.custom.rewarded.CloseRewardedDialog;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.NewsActivity;
import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;
import com.telrovik.voice.day.all.utils.UserSubscribeHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Un OnClickListener genérico para realizar acciones básicas como cerrar diálogos,
 * redirigir a páginas de suscripción o cambiar la visibilidad de vistas.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ActionClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {

        // The runtime type of target is fixed by kind; a mismatched pair throws
        // ClassCastException.
        switch (kind) {

            case 0:
                CloseRewardedDialog closeRewardedDialog = (CloseRewardedDialog) target;
                Intrinsics.checkNotNull(closeRewardedDialog, "this$0");
                // Kind 0 is the dialog's give-up button: it runs onKeepCallback, which the
                // rewarded screen sets to close the dialog and the ad page; an unset action makes
                // the click a no-op.
                final Action1<CloseRewardedDialog> action1 = closeRewardedDialog.builder.onKeepCallback;
                if (action1 != null) {
                    action1.call(closeRewardedDialog);
                }
                break;

            case 1:
                final EditActivity editActivity = (EditActivity) target;
                // This read of the static value has no effect on the outcome.
                int i = EditActivity.DEFAULT_VALUE;

                editActivity.onBackPressed();
                break;

            case 2:
                final NewsActivity newsActivity = (NewsActivity) target;
                int j = NewsActivity.defaultValue;
                newsActivity.finish();
                break;

            case 3:

                final RateV2Dialog rateV2Dialog = (RateV2Dialog) target;

                // The rating view is swapped for the thanks view; a null layout is skipped.
                if (rateV2Dialog.ratingLayout != null) {
                    rateV2Dialog.ratingLayout.setVisibility(View.GONE);
                }

                if (rateV2Dialog.thanksLayout != null) {
                    rateV2Dialog.thanksLayout.setVisibility(View.VISIBLE);
                }
                break;

            // Every kind from 4 upward assumes target is an Activity.
            default:
                // Opens the remove-ads subscription page
                UserSubscribeHelper.openSubscribePage(
                        (Activity) target, false, "S_REMOVERAD_SUB", "remove_ad_pro");
                break;
        }
    }
}
