/*
 * Implements Action0 with an empty call(), so invoking it has no effect.
 */
package app.stats;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;

public final class StatsAction implements Action0 {
    @Override
    public void call() {
    }
}
