/*
 * Groups small static helpers with a singleton that, as an OooO_2, returns
 * FirebaseSessionsRegistrar.OooO0O0 for the given container. stageName maps codes 1 to 6 to stage
 * names. The other helpers concatenate strings around a Fragment and pass a JSONException, wrapped
 * in b2, to p5Var.a.
 */
package app.diagnostics;

import androidx.fragment.app.Fragment;

import com.google.firebase.components.OooO0OO_2;
import com.google.firebase.components.OooO_2;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.inmobi.media.b2;
import com.inmobi.media.p5;

import org.json.JSONException;

public final class LoadStageNames implements OooO_2 {
    public static final LoadStageNames INSTANCE = new LoadStageNames();

    @Override // com.google.firebase.components.OooO_2
    public Object OooO00o(OooO0OO_2 componentContainer) {
        return FirebaseSessionsRegistrar.OooO0O0(componentContainer);
    }

    public static String concatWithFragment(String str, Fragment fragment, String str2) {
        // The fragment is converted by string concatenation, so a null fragment appears as the
        // text "null".
        return (str + fragment) + str2;
    }

    public static void reportJsonError(JSONException jSONException, p5 p5Var) {
        p5Var.a(new b2(jSONException));
    }

    /**
     * Example: 3 returns "DATA_CACHE". Any code outside 1 to 6 returns the four-letter string
     * "null", not a null reference.
     */
    public static String stageName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "RESOURCE_CACHE";
        }
        if (i == 3) {
            return "DATA_CACHE";
        }
        if (i == 4) {
            return "SOURCE";
        }
        if (i == 5) {
            return "ENCODE";
        }
        if (i == 6) {
            return "FINISHED";
        }
        return "null";
    }
}
