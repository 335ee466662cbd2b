// Stand-in for the coroutines library's Android dispatcher as the app's obfuscated code names it
// (app.handler.HandlerHolder): the dispatcher posts its work to this handler.
package app.handler;

import android.os.Handler;

public class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
