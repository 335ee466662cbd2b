/*
 * Runs when the rate dialog opened from onResume closes. It ends the sheet with code 3, the same
 * code a blank or unchanged rename returns.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.activity;

import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;

public final class RateDismissListener implements RateV2Dialog.OnDismissCallback {
    public final MoreActivity activity;

    public RateDismissListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        activity.finishWithResult(3);
    }
}
