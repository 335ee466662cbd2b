// Stand-in for the callback handed to a named task schedule (Firebase / datatransport internals),
// as the app's obfuscated library code names it (callbacks.TaskCallback); no members are called.
package callbacks;

public interface TaskCallback {
}
