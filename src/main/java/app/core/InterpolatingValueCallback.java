/*
 * Turns a Lottie animation's overall progress into a value between two fixed endpoints. getValue
 * first reshapes that progress through the interpolator, then passes the result to the subclass's
 * interpolate.
 */
package app.core;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

public abstract class InterpolatingValueCallback<T> extends LottieValueCallback<T> {
  public final T startValue;
  public final T endValue;
  public final Interpolator interpolator;

  public InterpolatingValueCallback(T startValue, T endValue) {
    this(startValue, endValue, new LinearInterpolator());
  }

  /**
   * Easing happens before interpolate is called, so interpolate always gets eased progress. The
   * two-argument constructor uses a linear interpolator, which passes progress through unchanged.
   */
  public InterpolatingValueCallback(T startValue, T endValue, Interpolator interpolator) {
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
  }

  public abstract T interpolate(T start, T end, float percentage);

  @Override public T getValue(LottieFrameInfo<T> frameInfo) {
    float linearProgress = frameInfo.getOverallProgress();
    float progress = interpolator.getInterpolation(linearProgress);
    return interpolate(startValue, endValue, progress);
  }
}
