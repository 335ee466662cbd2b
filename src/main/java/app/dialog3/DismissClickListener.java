/*
 * Skip-button click handler that dismisses the upgrade dialog fragment, which in turn runs its
 * onDismiss callback.
 */
package app.dialog3;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final UpgradeDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public DismissClickListener(UpgradeDialogFragment fragment) {
        this.fragment = fragment;
    }
}
