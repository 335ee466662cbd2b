/*
 * Runs a deferred two-value call chosen by kind. Kind 0 passes a vc to e.OooO00o, and any other
 * kind hands target and its uncast argument to ViewModelObject.OooO00o.
 */
package ads.tasks;

import com.inmobi.ads.controllers.e;
import com.inmobi.media.vc;
import com.smaato.sdk.core.mvvm.ViewModelObject;

public final class ViewModelTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ViewModelTask(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                e.OooO00o((e) target, (vc) arg);
                break;
            default:
                ViewModelObject.OooO00o((ViewModelObject) target, arg);
                break;
        }
    }
}
