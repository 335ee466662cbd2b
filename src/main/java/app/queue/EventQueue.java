/*
 * Holds a JSON parameter container that starts empty and a synchronized list of pending items,
 * both public final fields shared across threads.
 */
package app.queue;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.json.JsonObjectContainer;

@AnyThread
public final class EventQueue
{
    private static final int maxParamsCount = 100;
    private static final int paramKeyMaxChars = 128;
    /**
     * The cast is needed because empty() is declared to return JsonSerializable, though it always
     * builds a JsonObjectContainer.
     */
    public final @NonNull JsonObjectContainer params = (JsonObjectContainer) JsonObjectContainer.empty();

    public final @NonNull
    List<Object> pending = Collections.synchronizedList(new ArrayList<>());

    public EventQueue() {
        Math.max(1, maxParamsCount);
        Math.max(1, paramKeyMaxChars);
    }
}
