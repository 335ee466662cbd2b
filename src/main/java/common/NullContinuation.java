/*
 * Ignores the finished task and yields null, turning any result type into a Void outcome.
 */
package common;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class NullContinuation implements Continuation<Object, Void> {
    @Override
    public Void then(@NonNull Task<Object> task) throws Exception {
        return null;
    }
}
