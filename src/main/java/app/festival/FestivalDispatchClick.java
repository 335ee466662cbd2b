/*
 * Routes clicks to one of two behaviours chosen by kind when the listener is built. Kind 0 reads
 * first and second as an Activity and a festival, reports an event and opens the festival. Any
 * other kind reads them as the subscribe dialog and its billing params, and closes the dialog. The
 * untyped fields must match the kind, or the casts in onClick throw ClassCastException.
 */
package app.festival;

import app.manager.AppEnvironment;

import app.festival2.FestivalHelper;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.github.dranorix.beans.ResponseFestival;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeBillingDialog;

// Shared click listener: opens a festival or closes the subscribe dialog.
public final class FestivalDispatchClick implements View.OnClickListener {
    public final int kind; // 0 = open festival, otherwise close dialog
    public final Object first;
    public final Object second;

    public FestivalDispatchClick(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 is a separate case; values such as 1 or -5 all fall through to the dialog branch.
        switch (kind) {
            case 0:
                Activity activity = (Activity) first;
                ResponseFestival festival = (ResponseFestival) second;
                AppEnvironment.getInstance().getTracker();
                app.stats5.EventReporter.reportEvent(app.strings.StringLookup.lookup(-17757514834094L));
                FestivalHelper.openFestival(activity, festival);
                return;
            default:
                Dialog dialog = (SubscribeBillingDialog) first;
                SubscribeBillingDialog.BillingParams params = (SubscribeBillingDialog.BillingParams) second;
                String sourcePage = SubscribeBillingDialog.sourcePage;
                Action0 closeAction = params.closeAction;
                // A supplied close action replaces dismiss, so the dialog stays open unless that
                // action closes it.
                if (closeAction != null) {
                    closeAction.call();
                } else {
                    dialog.dismiss();
                }
                return;
        }
    }
}
