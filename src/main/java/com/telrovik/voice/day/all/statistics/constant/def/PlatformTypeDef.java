/*
 * Marker annotation with no members, retained only in source.
 */
package com.telrovik.voice.day.all.statistics.constant.def;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PlatformTypeDef {
}
