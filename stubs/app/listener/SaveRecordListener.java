// Stand-in for a logging library's queued logging event as the app's obfuscated code names it
// (app.listener.SaveRecordListener): no members are called.
package app.listener;

public class SaveRecordListener {
}
