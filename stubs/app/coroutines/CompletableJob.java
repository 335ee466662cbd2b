// Stand-in for the coroutines library's completable job as the app's obfuscated code names it
// (app.coroutines.CompletableJob): a job its owner ends by hand.
package app.coroutines;

public interface CompletableJob extends Job {
    /** Ends the job normally; false when it had already ended. */
    boolean complete();
}
