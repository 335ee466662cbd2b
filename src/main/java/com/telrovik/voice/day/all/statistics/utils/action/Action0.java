/*
 * Callback with no arguments and no result, run through call().
 */
package com.telrovik.voice.day.all.statistics.utils.action;

public interface Action0 {
   void call();
}
