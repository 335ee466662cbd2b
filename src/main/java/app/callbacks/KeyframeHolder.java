/*
 * Base for Lottie animatable values that hold their animation as a list of keyframes. A single
 * value is wrapped as one keyframe, and subclasses supply the conversion into an animation.
 */
package app.callbacks;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class KeyframeHolder<V, O> implements AnimatableValue<V, O> {
  public final List<Keyframe<V>> keyframes;

  public KeyframeHolder(V value) {
    this(Collections.singletonList(new Keyframe<>(value)));
  }

  public KeyframeHolder(List<Keyframe<V>> keyframes) {
    // The list is kept as passed, not copied.
    this.keyframes = keyframes;
  }

  @SuppressWarnings("WeakerAccess") @Override public List<Keyframe<V>> getKeyframes() {
    return keyframes;
  }

  @SuppressWarnings("WeakerAccess") @Override public boolean isStatic() {
    // An empty list or exactly one static keyframe counts as static; two or more keyframes never
    // do.
    return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    if (!keyframes.isEmpty()) {
      sb.append("values=");
      sb.append(Arrays.toString(keyframes.toArray()));
    }
    return sb.toString();
  }
}
