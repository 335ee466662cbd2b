// Stand-in for Firebase's @DeferredApi marker (com.google.firebase.annotations): marks a method
// meant to be called only once its component is available. No behaviour.
package com.google.firebase.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface DeferredApi {
}
