package com.github.dranorix.utils.action;

/**
 * Callback with no argument.
 */
public interface MiddleAction0 {
    void call();
}
