/*
 * Contract for turning a stack trace into a possibly shorter one.
 */
package app.crashreport.model;

public interface StackTraceTrimmer {

  StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
