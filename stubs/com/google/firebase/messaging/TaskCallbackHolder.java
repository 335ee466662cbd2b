// Stand-in for Firebase Messaging's bound-service request holder as the app's merged code names it
// (TaskCallbackHolder): a TaskCallback is told finish() once the request's task has completed.
package com.google.firebase.messaging;

public final class TaskCallbackHolder {
    private TaskCallbackHolder() {
    }

    public interface TaskCallback {
        void finish();
    }
}
