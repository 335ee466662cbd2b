/*
 * Converts a successful Void task into one already completed with Boolean.TRUE; used with
 * onSuccessTask, a failed predecessor skips it and its failure passes through.
 */
package common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TrueResultContinuation implements SuccessContinuation<Void, Boolean> {
    public TrueResultContinuation() {
    }

    @Override
    @NonNull
    public Task<Boolean> then(@Nullable Void voidResult) throws Exception {
        return Tasks.forResult(Boolean.TRUE);
    }
}
