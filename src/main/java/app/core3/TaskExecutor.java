package app.core3;

import android.os.Bundle;

import app.events.AppEvent;

/**
 * Event listener that takes analytics events forwarded as a code and a Bundle (2: event name under
 * "events"; 3: name, timestamp and params).
 */
public interface TaskExecutor extends AppEvent.EventListener {
    void dispatch(int code, Bundle extras);
}
