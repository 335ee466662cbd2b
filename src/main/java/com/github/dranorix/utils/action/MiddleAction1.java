package com.github.dranorix.utils.action;

/**
 * Callback with one argument.
 */
public interface MiddleAction1<T> {
    void call(T value);
}
