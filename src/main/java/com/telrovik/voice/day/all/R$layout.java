/*
 * An empty final class, holding no fields and no methods.
 */
package com.telrovik.voice.day.all;

public final class R$layout {
}
