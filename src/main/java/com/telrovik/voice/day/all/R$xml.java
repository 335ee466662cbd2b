/*
 * A final class with no fields or methods is declared.
 */
package com.telrovik.voice.day.all;

public final class R$xml {
}
