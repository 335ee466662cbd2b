/*
 * One click listener serves two actions chosen by kind, and the two Object fields change meaning
 * with it. For kind 0 they are a URL string and a native ad loader, and the click opens the URL
 * from the loader's activity. For any other kind they are a crop activity and a crop bean, and the
 * click shows a saving dialog and starts the save on a new thread.
 */
package app.ads.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.telrovik.voice.day.all.platform.nativead.NativeMobileFuse;
import com.telrovik.voice.day.all.ui.dialog.SavingDialog;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.CropActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.SaveCropRunnable;
import com.telrovik.voice.day.all.ui.fragment.listen.bean.CropBean;

import app.ads2.BaseAdLoader;

import app.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    // 0: open the link of the native ad, otherwise save the cropped file
    public final int kind;
    public final Object adsLoader;
    public final Object selectDialogFragment;

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            // An empty URL makes the click do nothing. A failing startActivity, for example when
            // no activity can handle the intent, is caught and printed, so the click cannot crash
            // the app.
            case 0: {
                final String s = (String)adsLoader;
                final BaseAdLoader nativeMobileFuse = (NativeMobileFuse)selectDialogFragment;
                Intrinsics.checkNotNull(s, StringDecoder.decode(-26794495181398L));
                Intrinsics.checkNotNull(nativeMobileFuse, StringDecoder.decode(-26846034788950L));
                if (!TextUtils.isEmpty(s)) {
                    final Uri parse = Uri.parse(s);
                    // The intent's action comes from a decoded string, and its data is the parsed
                    // URI.
                    final Intent intent = new Intent(StringDecoder.decode(-26442307863126L), parse);
                    try {
                        nativeMobileFuse.getActivity().startActivity(intent);
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                return;
            }
            default: {
                final CropActivity cropActivity = (CropActivity)adsLoader;
                final CropBean cropBean = (CropBean)selectDialogFragment;
                final String filePath = cropBean.filePath;
                // The dialog is shown on the click thread before the worker starts. The worker is
                // given the dialog together with the activity and the bean's file path.
                final SavingDialog savingDialog = new SavingDialog(cropActivity);
                savingDialog.show();
                new Thread(new SaveCropRunnable(cropActivity, filePath, savingDialog)).start();
                return;
            }
        }
    }

    /**
     * first is stored in adsLoader and second in selectDialogFragment. Their types must match
     * kind, or onClick throws ClassCastException.
     */
    public ClickHandler(final Object first, final Object second, final int kind) {
        this.kind = kind;
        adsLoader = first;
        selectDialogFragment = second;
    }
}
