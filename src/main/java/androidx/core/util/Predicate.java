/*
 * Defines a functional interface for boolean tests on one value, with default and static methods
 * that build new predicates from existing ones. Each combinator returns a fresh lambda that calls
 * the underlying test methods at evaluation time, so results reflect the component predicates
 * whenever the combined one is tested.
 */
package androidx.core.util;

import android.annotation.SuppressLint;

import androidx.core.content.Oooo000_2;

import java.util.Objects;

@SuppressLint({"UnknownNullness"})
public interface Predicate<T> {
    @SuppressLint({"MissingNullability"})
    default Predicate<T> and(@SuppressLint({"MissingNullability"}) Predicate<? super T> other) {
        Objects.requireNonNull(other);
        // Short-circuits: other is evaluated only when this predicate returns true.
        return object -> test(object) && other.test(object);
    }

    @SuppressLint({"MissingNullability"})
    default Predicate<T> negate() {
        return object -> !test(object);
    }

    @SuppressLint({"MissingNullability"})
    default Predicate<T> or(@SuppressLint({"MissingNullability"}) Predicate<? super T> other) {
        Objects.requireNonNull(other);
        // Short-circuits: other is evaluated only when this predicate returns false.
        return object -> test(object) || other.test(object);
    }

    boolean test(T t);

    @SuppressLint({"MissingNullability"})
    static <T> Predicate<T> isEqual(@SuppressLint({"MissingNullability"}) Object targetRef) {
        // A null target yields a predicate taken from another class's field; otherwise the match
        // uses targetRef.equals, so the argument may be null without throwing.
        return targetRef == null ? Oooo000_2.OooO0OO : object -> targetRef.equals(object);
    }

    // Returns true only when obj is null.
    static boolean OooO0OO(Object obj) {
        return Objects.isNull(obj);
    }

    @SuppressLint({"MissingNullability"})
    static <T> Predicate<T> not(@SuppressLint({"MissingNullability"}) Predicate<? super T> predicate) {
        Objects.requireNonNull(predicate);
        // negate() yields a predicate over the wildcard type, so it is cast back to Predicate<T>.
        return (Predicate<T>) predicate.negate();
    }
}
