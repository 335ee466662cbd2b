/*
 * Runs a deferred call chosen by kind. Kind 0 forwards a status to e.OooO0oo, and any other kind
 * runs a script through loadUrl on the OooO0OO field of target.
 */
package ads.tasks;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.e;
import com.ironsource.ld;

import kotlin.jvm.internal.Intrinsics;

public final class JavascriptTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public JavascriptTask(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                e.OooO0oo((e) target, (InMobiAdRequestStatus) arg);
                break;
            default:
                ld source = (ld) target;
                String script = (String) arg;
                Intrinsics.checkNotNull(source, "this$0");
                Intrinsics.checkNotNull(script, "$script");
                // For example, the script init() becomes the URL javascript:init(). The null
                // checks above throw first if target or script is null.
                String url = "javascript:" + script;
                source.OooO0OO.loadUrl(url);
                break;
        }

    }
}
