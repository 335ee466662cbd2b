/*
 * Declares a member-less final class; nothing is defined inside it.
 */
package com.telrovik.voice.day.all;

public final class R$menu {
}
