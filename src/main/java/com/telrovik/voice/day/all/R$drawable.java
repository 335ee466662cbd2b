/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package com.telrovik.voice.day.all;

public final class R$drawable {
}
