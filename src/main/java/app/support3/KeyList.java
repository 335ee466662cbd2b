/*
 * Declares an AutoValue value type holding a list of string items and a label.
 */
package app.support3;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class KeyList {

    public abstract List<String> getItems();

    public abstract String getLabel();

}
