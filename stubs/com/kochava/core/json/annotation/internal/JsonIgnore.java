// Stand-in for Kochava's JSON mapping annotation JsonIgnore (Kochava SDK, not served): marks a
// field that is left out of the object's JSON form.
package com.kochava.core.json.annotation.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonIgnore {
}
