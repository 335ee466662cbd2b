// Stand-in for Firebase sessions' process description as the app's obfuscated code names it
// (app.diagnostics.ProcessInfo): a process's name, id, importance and whether it is the app's
// default process.
package app.diagnostics;

public final class ProcessInfo {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessInfo(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }
}
