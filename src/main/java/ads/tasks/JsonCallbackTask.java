/*
 * Runs a deferred three-value call chosen by kind. Kind 0 passes an a_2, an e and a request status
 * to e.OooOOO0. Any other kind passes an eb, a w6 and a JSONObject to eb.a.
 */
package ads.tasks;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.e;
import com.inmobi.media.eb;
import com.inmobi.media.w6;

import org.json.JSONObject;

public final class JsonCallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    /**
     * The required type of this third value depends on kind, and a mismatch throws
     * ClassCastException in run.
     */
    public final Object extra;

    public JsonCallbackTask(Object target, Object arg, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                e.OooOOO0((a_2) target, (e) arg, (InMobiAdRequestStatus) extra);
                break;
            default:
                eb.a((eb) target, (w6) arg, (JSONObject) extra);
                break;
        }
    }
}
