/*
 * Declares a final class that has no members at all.
 */
package com.telrovik.voice.day.all;

public final class R$id {
}
