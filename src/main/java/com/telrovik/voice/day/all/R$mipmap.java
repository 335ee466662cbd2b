/*
 * Empty final class with no declared fields, constructors or methods.
 */
package com.telrovik.voice.day.all;

public final class R$mipmap {
}
