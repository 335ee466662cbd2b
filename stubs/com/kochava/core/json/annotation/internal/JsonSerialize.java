// Stand-in for Kochava's JSON mapping annotation JsonSerialize (Kochava SDK, not served): the key
// a field is written under in the object's JSON form.
package com.kochava.core.json.annotation.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonSerialize {
    String key();
}
