package festival;

import android.view.View;

import com.telrovik.voice.day.all.ui.fragment.setting.SettingDialog;
import com.telrovik.voice.day.all.ui.fragment.setting.adapter.SettingAdapter;

/**
 * Click handler over two targets; type chooses the branch. 1: the done button of a SettingDialog:
 * hands the adapter's chosen item (null when none was tapped) to the dialog's item listener, then
 * closes the dialog.
 */
public final class FestivalClickListener implements View.OnClickListener {
    public final Object target;
    public final Object target2;
    public final int type;

    public FestivalClickListener(Object target, Object target2, int type) {
        this.target = target;
        this.target2 = target2;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            default: {
                SettingDialog dialog = (SettingDialog) target;
                SettingAdapter adapter = (SettingAdapter) target2;
                if (dialog.builder.itemListener != null) {
                    dialog.builder.itemListener.call(adapter.selectedItem);
                }
                dialog.dismissSafely();
                break;
            }
        }
    }
}
