/*
 * Opens an ad's click-through URL when its view is tapped: onClick requires a non-null URL and
 * native ad object, stops on an empty URL, then builds an Intent from the parsed URI and starts it
 * from the ad's activity.
 */
package app.ads.clock;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.telrovik.voice.day.all.statistics.platform.nativead.NativeMobileFuse;

import app.codec.LongEncoder;
import kotlin.jvm.internal.Intrinsics;

public final class AdClickListener implements View.OnClickListener {
    public final String url;
    public final NativeMobileFuse nativeAd;

    public AdClickListener(String str, NativeMobileFuse nativeMobileFuse) {
        this.url = str;
        this.nativeAd = nativeMobileFuse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = this.url;
        NativeMobileFuse nativeMobileFuse = this.nativeAd;
        Intrinsics.checkNotNullParameter(str, LongEncoder.encode(-2592036746488L));
        Intrinsics.checkNotNullParameter(nativeMobileFuse, LongEncoder.encode(-2643576354040L));
        // A null value already throws in the checks above, while an empty string just ends the
        // click with no effect.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        Uri parse = Uri.parse(str);
        Intent intent = new Intent(LongEncoder.encode(-2218374591736L), parse);
        // A failure to start the activity, such as no app handling the URI, is printed and
        // swallowed so the tap never crashes.
        try {
            nativeMobileFuse.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
