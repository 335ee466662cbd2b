/*
 * Callback receiving two values, of types T and E, returning nothing.
 */
package com.telrovik.voice.day.all.statistics.utils.action;

public interface Action2<T, E> {
    void call(T a, E b);
}
