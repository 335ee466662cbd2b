/*
 * Shows a full-width dialog with a transparent background, a title, a close button and a list of
 * languages in a RecyclerView, with builder.selectedLanguage preselected in the adapter. The done
 * button hands the dialog and the adapter to VttLanguageConfirmListener. After layout, a posted
 * RecyclerHeightLimiter adjusts the list height using the screen height. dismissSafely closes the
 * dialog only while an Activity context is still alive.
 */
package com.telrovik.voice.day.all.ui.fragment.record;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helper.KeyValue;
import app.inappreview.KindClickListener;

import com.github.dranorix.utils.ScreenUtils;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;

import java.util.List;

import app.vtt.RecyclerHeightLimiter;
import app.vtt.VttLanguageConfirmListener;

public final class VttLanguageDialog extends Dialog {

    public Builder builder;


    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public VttLanguageDialog(@NonNull Context context, Builder builder) {
        super(context);
        this.builder = builder;
        // The no-title feature must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_vtt_language);

        ((TextView) findViewById(R.id.title)).setText(builder.title);
        findViewById(R.id.close).setOnClickListener(new KindClickListener(this, 2));
        LanguageAdapter adapter = new LanguageAdapter(builder.languages);
        adapter.selectedCode = builder.selectedLanguage;
        findViewById(R.id.btn_done).setOnClickListener(new VttLanguageConfirmListener(this, adapter));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv);
        // Builds a vertical, non-reversed list with item animations turned off.
        recyclerView.setLayoutManager(new LinearLayoutManager(builder.context, 1, false));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        int screenHeight = ScreenUtils.getScreenHeight(builder.context);
        // Posted so the limiter runs after the list has been measured and laid out.
        recyclerView.post(new RecyclerHeightLimiter(recyclerView, screenHeight));

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Colour 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Dismisses only while showing and, for an Activity context, only if that Activity is neither
     * destroyed nor finishing. Any exception is printed and swallowed.
     */
    public final void dismissSafely() {
        try {
            if (VttLanguageDialog.this.isShowing()) {
                if (builder.context instanceof Activity) {
                    if (!((Activity) builder.context).isDestroyed() && !((Activity) builder.context).isFinishing()) {
                        VttLanguageDialog.this.dismiss();
                    }
                } else {
                    VttLanguageDialog.this.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A plain holder for the dialog's inputs. The constructor reads context, title, languages and
     * selectedLanguage, so set them before building the dialog.
     */
    public static class Builder {
        public Context context;
        public String title;
        public String selectedLanguage;
        public List<KeyValue> languages;
        public Action1<KeyValue> callback;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
