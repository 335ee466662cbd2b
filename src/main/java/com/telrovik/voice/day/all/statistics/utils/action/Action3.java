/*
 * Callback receiving three values, of types T, E and F, returning nothing.
 */
package com.telrovik.voice.day.all.statistics.utils.action;

public interface Action3<T, E, F> {
    void call(T a, E b, F c);
}
