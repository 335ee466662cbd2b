package app.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

/**
 * Supplies an installation's auth token and identifier, each delivered asynchronously as a task.
 */
public interface IdTokenSource {
    /** Returns task with token */
    @NonNull
    Task getToken();

    /** Returns task with id */
    @NonNull
    Task<String> getId();
}
