/*
 * Names one field for encoding, plus a map of extra properties keyed by class; of() builds one
 * with no properties.
 */
package encoding;

import androidx.activity.StringBuilderFactory;
import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }


  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) other;
    // Two descriptors are equal only when both the name and the properties match.
    return this.name.equals(that.name) && this.properties.equals(that.properties);
  }


  @Override
  public final int hashCode() {
    // An empty map hashes to 0, so of("x") hashes to "x".hashCode() * 31.
    return name.hashCode() * 31 + properties.hashCode();
  }


  @NonNull
  @Override
  public final String toString() {
    // Prints only the property values, not their class keys.
    return StringBuilderFactory.OooO0O0("FieldDescriptor{name=")
        .append(name)
        .append(", properties=")
        .append(properties.values())
        .append("}")
        .toString();
  }

  /**
   * Two descriptors built by of with the same name are equal.
   */
  @NonNull
  public static FieldDescriptor of(@NonNull String name) {
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

}
