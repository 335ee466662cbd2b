// Stand-in for an SDK's failure callback as the app's obfuscated code names it
// (app.tasks.Callback): receives the outcome of an asynchronous step.
package app.tasks;

public interface Callback {
    void call(Object result);
}
