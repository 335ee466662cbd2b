/*
 * Declares an empty final class with no fields or methods.
 */
package com.telrovik.voice.day.all;

public final class R$anim {
}
