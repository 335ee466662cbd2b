/*
 * A component registrar singleton whose OooO00o hands the container straight to
 * FirebaseInstallationsRegistrar.OooO00o. It also has two static helpers, one for size arithmetic
 * and one for building strings.
 */
package app.background;

import com.google.firebase.components.OooO0OO_2;
import com.google.firebase.components.OooO_2;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.List;

public final class InstallationsComponentRegistrar implements OooO_2 {

    public static final InstallationsComponentRegistrar INSTANCE = new InstallationsComponentRegistrar();

    @Override
    public Object OooO00o(final OooO0OO_2 container) {
        return FirebaseInstallationsRegistrar.OooO00o(container);
    }

    /**
     * Returns size times lower plus upper in int arithmetic. For example, 3 elements with lower 4
     * and upper 1 gives 13.
     */
    public static int sizeScaled(List list, int lower, int upper) {
        return list.size() * lower + upper;
    }

    /**
     * Appends the four values in argument order, with no separators added between them.
     */
    public static void appendFields(StringBuilder append, int n, String s, int n2, String s2) {
        append.append(n);
        append.append(s);
        append.append(n2);
        append.append(s2);
    }
}
