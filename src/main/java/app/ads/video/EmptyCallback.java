/*
 * A shared callback with no state. Its no-argument call seeks playback to position 0 through
 * ActivityNavigator.seekAndPlay, and its one-argument call takes an InputStream. INSTANCE and
 * ALT_INSTANCE are separate objects that behave the same.
 */
package app.ads.video;

import java.io.InputStream;

import app.concurrent.ActivityNavigator;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;

public final class EmptyCallback implements Action1, Action0 {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
    public static final EmptyCallback ALT_INSTANCE = new EmptyCallback();

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action0
    public final void call() {
        ActivityNavigator.seekAndPlay(0);
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action1
    public final void call(Object obj) {
        InputStream inputStream = (InputStream) obj;
    }
}
