// Stand-in for Smaato's VAST parsing consumer factory
// (com.smaato.sdk.video.network.VastParsingConsumerFactory): the internal step that hands a parse
// result to the task's listener.
package com.smaato.sdk.video.network;

import com.smaato.sdk.core.Task;
import com.smaato.sdk.video.vast.parser.ParseResult;

public final class VastParsingConsumerFactory {
    private VastParsingConsumerFactory() {
    }

    public static void OooO0O0(Task.Listener listener, Task task, ParseResult result) {
        if (listener == null || result == null) {
            return;
        }
        if (result.value != null) {
            listener.onSuccess(task, result.value);
        } else {
            listener.onFailure(task, new Exception("VAST parsing gave no result"));
        }
    }
}
