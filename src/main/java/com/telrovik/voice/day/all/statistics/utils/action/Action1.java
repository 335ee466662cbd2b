/*
 * Callback receiving one value of type T; VisibilityContainer uses it.
 */
package com.telrovik.voice.day.all.statistics.utils.action;

public interface Action1<T> {
   void call(T a);
}
