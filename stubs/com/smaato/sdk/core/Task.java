// Stand-in for Smaato's background task type (com.smaato.sdk.core.Task) and its listener.
package com.smaato.sdk.core;

public interface Task {
    interface Listener {
        void onSuccess(Task task, Object result);

        void onFailure(Task task, Exception error);
    }

    void start();

    void cancel();
}
