/*
 * Contract for a task queue that schedules named tasks with a time and a callback, and reports on
 * them.
 */
package app.dialog;

import androidx.annotation.NonNull;

import callbacks.TaskCallback;

public interface TaskQueue2 {
    @NonNull
    Task2 findTask(@NonNull String name);
    void schedule(@NonNull String name, @NonNull String name1, long time, @NonNull TaskCallback taskCallback);
    boolean hasTask(@NonNull String name);
    boolean isIdle();
}
