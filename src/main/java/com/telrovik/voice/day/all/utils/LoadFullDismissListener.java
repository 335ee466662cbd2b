/*
 * Dialog dismiss listener that runs its callback only if the held LoadFullUtils still has a null
 * loaded field when the dialog is dismissed; otherwise dismissal triggers nothing.
 */
package com.telrovik.voice.day.all.utils;

import android.content.DialogInterface;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;

public final class LoadFullDismissListener implements DialogInterface.OnDismissListener {

    public final LoadFullUtils loadUtils;
    public final Action0 action;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        LoadFullUtils utils = loadUtils;
        Action0 cb = action;
        if (utils.loaded == null) {
            cb.call();
        }
    }

    public LoadFullDismissListener(LoadFullUtils loadFullUtils, Action0 action0) {
        this.loadUtils = loadFullUtils;
        this.action = action0;
    }
}
