/*
 * Builds a full-width dialog with a transparent background that lists SettingItem rows in a
 * vertical RecyclerView under the builder's title. Callers fill the public Builder fields and call
 * create(). The constructor wires the close and done buttons, and the done listener receives both
 * the dialog and its SettingAdapter. dismissSafely closes the dialog without failing when the
 * activity is gone.
 */
package com.telrovik.voice.day.all.ui.fragment.setting;

import festival.FestivalClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeActionClickListener;
import com.telrovik.voice.day.all.ui.fragment.setting.adapter.SettingAdapter;

import java.util.List;

import settings.SettingItem;

public final class SettingDialog extends Dialog {

    public static final int INITIAL_VALUE = 0;

    /**
     * Fields are assigned directly, with no setters; create passes this same Builder object, which
     * the dialog keeps in its builder field.
     */
    public static class Builder {
        public List<SettingItem> items;
        public Action1<SettingItem> itemListener;
        public Context context;
        public Activity activity;
        public String title;
        public int selectedPosition;

        public Builder(Context context) {
            this.context = context;
        }

        public final SettingDialog create() {
            return new SettingDialog(context, this);
        }
    }

    public SettingDialog(@NonNull Context context, Builder builder) {
        super(context);
        this.builder = builder;
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_vtt_language);
        TextView title = findViewById(R.id.title);
        title.setText(builder.title);
        View close = findViewById(R.id.close);
        close.setOnClickListener(new SubscribeActionClickListener(this, 2));
        SettingAdapter settingAdapter = new SettingAdapter(builder.items, builder.activity);
        // The adapter compares selectedId with each item's id, so despite its name
        // selectedPosition must carry an item id, not a list index.
        settingAdapter.selectedId = builder.selectedPosition;
        View done = findViewById(R.id.btn_done);
        done.setOnClickListener(new FestivalClickListener(this, settingAdapter, 1));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(builder.context, LinearLayoutManager.VERTICAL, false));
        rv.setItemAnimator(null);
        rv.setAdapter(settingAdapter);
        // 设置宽度为屏宽
        final Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);
        // A ColorDrawable of 0 is fully transparent, so no default dialog background shows behind
        // the layout.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Dismisses only while the dialog is showing and, when the context is an Activity, only if
     * that activity is neither destroyed nor finishing; any exception is printed instead of
     * thrown.
     */
    public final void dismissSafely() {
        try {
            if (isShowing()) {
                if (builder.context instanceof Activity) {
                    if (!((Activity) builder.context).isDestroyed() &&
                            !((Activity) builder.context).isFinishing()) {
                        dismiss();
                    }
                } else {
                    dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Builder builder;
}
