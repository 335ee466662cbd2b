/*
 * Adapts a Callable to a Task continuation: then ignores the finished task, including any result
 * or failure, and returns whatever callable.call() produces, letting its exceptions propagate.
 */
package common;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public final class CallableContinuation implements Continuation<Void, Object> {
    public final Callable callable;

    public CallableContinuation(Callable callable) {
        this.callable = callable;
    }

    @Override
    public Object then(@NonNull Task<Void> task) throws Exception {
        return callable.call();
    }
}
