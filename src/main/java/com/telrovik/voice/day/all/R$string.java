/*
 * Only a final class with an empty body is declared.
 */
package com.telrovik.voice.day.all;

public final class R$string {
}
