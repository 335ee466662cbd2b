package app.core2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.telrovik.voice.day.all.platform.beans.PlatformMessage;
import com.telrovik.voice.day.all.platform.nativead.NativeCustom;
import com.telrovik.voice.day.all.ui.activity.language.LanguageAdapter;

import app.model2.StringPair;

/**
 * Click handler over two targets; type chooses the branch.
 * 1: a view of the app's own native ad (NativeCustom, with the app context) opens the ad's link.
 * 2: a row of the language list (LanguageAdapter, the row's StringPair) becomes the chosen
 * language and its code is handed to the adapter's listener.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final Object target2;
    public final int type;

    public ClickListener(Object target, Object target2, int type) {
        this.target = target;
        this.target2 = target2;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1: {
                NativeCustom ad = (NativeCustom) target;
                Context context = (Context) target2;
                PlatformMessage message = ad.platformMessage;
                if (message != null && !TextUtils.isEmpty(message.getLink())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.getLink()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            default: {
                LanguageAdapter adapter = (LanguageAdapter) target;
                StringPair item = (StringPair) target2;
                adapter.selectedCode = item.second;
                adapter.notifyDataSetChanged();
                if (adapter.onLanguageSelected != null) {
                    adapter.onLanguageSelected.call(item.second);
                }
                break;
            }
        }
    }
}
