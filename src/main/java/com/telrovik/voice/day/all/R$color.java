/*
 * Only an empty final class is declared here, with no members.
 */
package com.telrovik.voice.day.all;

public final class R$color {
}
