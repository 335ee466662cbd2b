// Stand-in for Kochava's TaskQueue (Kochava SDK, not served): the queues tasks can be put on.
package com.kochava.core.task.internal;

public enum TaskQueue {
    Primary,
    Worker,
    IO,
    UI
}
