/*
 * Adapts db completion callbacks for one o9 ad to a p9 listener. On success the value from
 * outerClass.a() goes through controller.OooO0O0 to listener.b; on failure error.b() goes through
 * controller.OooO00o to listener.a. Exceptions from either path are printed and dropped, so the
 * listener then receives nothing.
 */
package app.controller;

import com.ironsource.db;
import com.ironsource.g7;
import com.ironsource.o7;
import com.ironsource.o9;
import com.ironsource.p9;
import com.ironsource.sdk.controller.j;

public final class ControllerLoadListener implements db {

    public final j controller;
    public final p9 listener;
    public final o9 ad;

    public ControllerLoadListener(j ctrl, p9 listener, o9 ad) {
        this.controller = ctrl;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void a(o7 outerClass) {
        try {
            listener.b(ad, controller.OooO0O0(ad, outerClass.a()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void a(o7 fileUrl, g7 error) {
        try {
            listener.a(ad, controller.OooO00o(ad, error.b()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
