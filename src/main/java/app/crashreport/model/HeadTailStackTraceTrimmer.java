/*
 * Shortens a trace longer than 1024 frames to exactly 1024 by keeping its first and last frames
 * and dropping the middle.
 */
package app.crashreport.model;

public final class HeadTailStackTraceTrimmer implements StackTraceTrimmer {
  public final int maxFrames;

  public HeadTailStackTraceTrimmer() {
    maxFrames = 1024;
  }

  @Override
  public final StackTraceElement[] trim(StackTraceElement[] stackTrace) {
    if (stackTrace.length <= maxFrames) {
      return stackTrace;
    }
    // With 1024, both halves are 512, so for 3000 frames it keeps indices 0-511 and 2488-2999,
    // with nothing marking the gap.
    final int halfMaxFrames = maxFrames / 2;
    final int secondHalfMaxFrames = maxFrames - halfMaxFrames;
    StackTraceElement[] newStackTraceElements = new StackTraceElement[maxFrames];
    System.arraycopy(stackTrace, 0, newStackTraceElements, 0, secondHalfMaxFrames);
    System.arraycopy(stackTrace, stackTrace.length - halfMaxFrames, newStackTraceElements,
        secondHalfMaxFrames, halfMaxFrames);
    return newStackTraceElements;
  }
}
