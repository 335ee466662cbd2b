/*
 * Holds an exception's name, message and frames, with cause linking to the next exception in the
 * chain.
 */
package app.crashreport.model;

import androidx.annotation.Nullable;

public final class ExceptionInfo {
  public final String name;
  public final String message;
  public final StackTraceElement[] stackTrace;
  /**
   * Null ends the cause chain.
   */
  @Nullable
  public final ExceptionInfo cause;

  public ExceptionInfo(String name, String message, StackTraceElement[] stackTrace,
      @Nullable ExceptionInfo cause) {
    this.name = name;
    this.message = message;
    this.stackTrace = stackTrace;
    this.cause = cause;
  }

}
