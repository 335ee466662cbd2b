package quota;

import com.telrovik.voice.day.all.App;

import app.helpers.VttTimeManager;

/**
 * What to offer when the voice-to-text time runs out.
 */
public final class QuotaChecker {

    /**
     * @return -1 when a pro user has used up today's time (nothing more to get), 0 when a user
     * without pro has no time left and may watch an ad for more, 1 while time is left.
     */
    public static int checkStatus() {
        int total = VttTimeManager.getTotalVttTime();
        if (total > 0) {
            return 1;
        }
        return App.checkProStatus() ? -1 : 0;
    }
}
