/*
 * Function1 run with a download result. It first calls controller.OooOO0o.a(controller), then
 * passes an existing file to controller.a, or for a null or missing file an o7 named
 * "mobileController.html" together with a g7 built from 1 and an error message. It always returns
 * null.
 */
package app.controller;

import com.ironsource.g7;
import com.ironsource.o7;
import com.ironsource.sdk.controller.v;

import kotlin.jvm.functions.Function1;

public final class HtmlDownloadCallback implements Function1 {

    public final v controller;

    public HtmlDownloadCallback(v ctrl) {
        controller = ctrl;
    }

    @Override
    public final Object invoke(Object download) {
        o7 target = (o7) download;
        controller.OooOO0o.a(controller);
        if (target == null || !target.exists()) {
            controller.a(new o7("mobileController.html"), new g7(1, "Unable to download Html file"));
        } else {
            controller.a(target);
        }
        return null;
    }
}
