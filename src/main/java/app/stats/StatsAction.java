package app.stats;

import com.common.statistics.utils.action.Action0;

/**
 * Empty action with no behaviour.
 */
public final class StatsAction implements Action0 {}
