/*
 * Wraps a list of Double values, storing the given list reference.
 */
package app.model;

import java.util.List;

public final class DoubleList {
    public List<Double> values;

    public DoubleList(List<Double> v) {
        values = v;
    }
}
