/*
 * Declares an empty final class; it carries no members.
 */
package com.telrovik.voice.day.all;

public final class R$style {
}
