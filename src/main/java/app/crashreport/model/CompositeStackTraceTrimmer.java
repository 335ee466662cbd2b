/*
 * Caps a stack trace at 1024 frames: the given trimmers run in order until one gets the trace
 * short enough, and HeadTailStackTraceTrimmer cuts whatever is still too long.
 */
package app.crashreport.model;

public final class CompositeStackTraceTrimmer implements StackTraceTrimmer {
  public final StackTraceTrimmer[] trimmers;
  public final HeadTailStackTraceTrimmer headTailTrimmer;

  public CompositeStackTraceTrimmer(StackTraceTrimmer... trimmers) {
    this.trimmers = trimmers;
    headTailTrimmer = new HeadTailStackTraceTrimmer();
  }

  @Override
  public final StackTraceElement[] trim(StackTraceElement[] stackTrace) {
    if (stackTrace.length <= 1024) {
      return stackTrace;
    }
    StackTraceElement[] currentTrace = stackTrace;
    for (StackTraceTrimmer trimmer : trimmers) {
      if (currentTrace.length <= 1024) {
        break;
      }
      currentTrace = trimmer.trim(currentTrace);
    }
    // This also covers an empty trimmer list, so the result never exceeds 1024 frames; for
    // example, 3000 frames that the trimmers only bring down to 1500 are cut to 1024 here.
    if (currentTrace.length > 1024) {
      currentTrace = headTailTrimmer.trim(currentTrace);
    }
    return currentTrace;
  }
}
