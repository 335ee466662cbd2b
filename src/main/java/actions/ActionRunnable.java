package actions;

import com.telrovik.voice.day.all.statistics.utils.action.Action1;

/**
 * Hands one value to an action when run; posted to the main thread so the action runs there.
 */
public final class ActionRunnable<T> implements Runnable {
    public final Action1<T> action;
    public final T value;

    public ActionRunnable(Action1<T> action, T value) {
        this.action = action;
        this.value = value;
    }

    @Override
    public final void run() {
        action.call(value);
    }
}
