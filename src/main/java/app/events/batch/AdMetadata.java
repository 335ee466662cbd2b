/*
 * An immutable AutoValue type with one optional integer code and eleven optional strings; every
 * getter may return null. AutoValue generates the concrete subclass, including equals, hashCode
 * and toString.
 */
package app.events.batch;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AdMetadata {

  @Nullable
  public abstract Integer getCode();

  @Nullable
  public abstract String getText01();

  @Nullable
  public abstract String getText02();

  @Nullable
  public abstract String getText03();

  @Nullable
  public abstract String getText04();

  @Nullable
  public abstract String getText05();

  @Nullable
  public abstract String getText06();

  @Nullable
  public abstract String getText07();

  @Nullable
  public abstract String getText08();

  @Nullable
  public abstract String getText09();

  @Nullable
  public abstract String getText10();

  @Nullable
  public abstract String getText11();
}
