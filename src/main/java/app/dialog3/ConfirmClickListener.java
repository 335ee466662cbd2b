package app.dialog3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

/**
 * Confirm button of the upgrade dialog: opens the new version (the configured download address,
 * else the app's store page) and closes the dialog, which triggers its dismiss callback.
 */
public final class ConfirmClickListener implements View.OnClickListener {

    public final UpgradeDialogFragment fragment;

    public ConfirmClickListener(UpgradeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            String url = UpgradeDialogFragment.downloadUrl;
            if (TextUtils.isEmpty(url)) {
                url = "market://details?id=" + activity.getPackageName();
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fragment.dismiss();
    }
}
