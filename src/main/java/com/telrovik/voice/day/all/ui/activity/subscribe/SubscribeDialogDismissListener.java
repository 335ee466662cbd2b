/*
 * Releases the activity's billing connection whenever the subscription dialog is dismissed,
 * pairing with the billing setup the dialog performs when it is shown.
 */
package com.telrovik.voice.day.all.ui.activity.subscribe;

import android.content.DialogInterface;

import com.telrovik.voice.day.all.ui.common.BaseBillingActivity;

/**
 * 订阅对话框消失监听器
 *
 */
public final class SubscribeDialogDismissListener
                                                    implements DialogInterface.OnDismissListener {
    public final SubscribeBillingDialog dialog;
    public final BaseBillingActivity activity;

    public SubscribeDialogDismissListener(SubscribeBillingDialog dialog,
                                          BaseBillingActivity baseBillingActivity) {
        this.dialog = dialog;
        this.activity = baseBillingActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // An exception thrown while releasing billing is printed and swallowed, so it does not
        // propagate out of the dismiss callback.
        try {
            this.activity.releaseBilling(this.dialog.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
