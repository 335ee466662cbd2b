/*
 * Sends analytics events, but defers them while UserSubscribeHelper.isUserBack() is false; in that
 * state each event is saved as a LogData row through DbOperations. A report made while the check
 * is true first sends every stored row, in the order loadAllLogs returns them, then sends the new
 * event and deletes the rows it sent. All four report methods tag their live events with a
 * normalized user_type and share one static lock around the check, the replay and the insert. Each
 * method swallows any exception, so a failure drops that report.
 */
package app.stats5;

import android.text.TextUtils;

import com.telrovik.voice.day.all.statistics.utils.UserManager;
import com.telrovik.voice.day.all.utils.AnalyticsHelper;
import com.telrovik.voice.day.all.utils.UserSubscribeHelper;

import java.util.HashMap;
import java.util.List;

import app.db.gen.LogData;

import app.db.manager.DbOperations;

public final class EventReporter {

    /**
     * Shared by all four methods, it keeps two callers from loading the same stored rows and both
     * sending them.
     */
    public static final Object lock = new Object();

    public static void reportEvent(String event) {
        try {
            HashMap<String, String> eventParams = new HashMap<>();
            // Here the user type comes from getUserType, while the other three methods read
            // getBuyUserChannel.
            String userType = UserManager.getInstance().getUserType();
            // Null or empty becomes nature. fb, adwords and test match regardless of case, so
            // AdWords becomes adw and FB becomes fb. Any other value is sent as it is, case
            // included.
            if(TextUtils.isEmpty(userType)) {
                userType = "nature";
            }else{
                if(userType.toLowerCase().equals("fb")) userType = "fb";
                else if(userType.toLowerCase().equals("adwords")) userType = "adw";
                else if(userType.toLowerCase().equals("test")) userType = "test";
            }
            // The stored row keeps no pairs, so on replay it gets the user_type of the call that
            // sends it.
            eventParams.put("user_type", userType);

            // stored events are sent before this one; otherwise this one is stored
            synchronized (lock) {
                if (UserSubscribeHelper.isUserBack()) {
                    // Rows stored by any of the four methods come back here, so one call can
                    // replay events queued by the others.
                    final List<LogData> logs = DbOperations.loadAllLogs();

                    HashMap<String, String> logEventParams;
                    for (LogData log : logs) {
                        logEventParams = new HashMap<>();
                        // Every pair with both key and value non-empty is sent, together with
                        // user_type.
                        if(!TextUtils.isEmpty(log.extra1) && !TextUtils.isEmpty(log.extra2)) {
                            logEventParams.put(log.extra1, log.extra2);
                        }
                        if(!TextUtils.isEmpty(log.extra3) && !TextUtils.isEmpty(log.extra4)) {
                            logEventParams.put(log.extra3, log.extra4);
                        }
                        if(!TextUtils.isEmpty(log.extra5) && !TextUtils.isEmpty(log.extra6)) {
                            logEventParams.put(log.extra5, log.extra6);
                        }
                        if(!TextUtils.isEmpty(log.extra7) && !TextUtils.isEmpty(log.extra8)) {
                            logEventParams.put(log.extra7, log.extra8);
                        }
                        logEventParams.put("user_type", userType);
                        // If any trackEvent throws, the catch skips deleteLogs, so every loaded
                        // row stays stored and is sent again on a later report, including rows
                        // already sent.
                        AnalyticsHelper.trackEvent(log.name, logEventParams);

                    }

                    AnalyticsHelper.trackEvent(event, eventParams);

                    // The rows just sent are removed, so each stored event is sent once.
                    DbOperations.deleteLogs(logs);
                } else {
                    // Only the current time and the event name are kept; all eight pair slots are
                    // empty strings.
                    LogData logData = new LogData(System.currentTimeMillis(), event,
                            "", "", "",
                            "", "", "", "", "");
                    DbOperations.insertLog(logData);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Same flow as reportEvent, with one caller pair that is sent live and stored in the first
     * pair slots.
     */
    public static void reportEventWithValue(String event, String key, String value) {
        try {
            HashMap<String, String> eventParams = new HashMap<>();
            // The caller's pair goes in first, so a key equal to user_type is replaced by the
            // channel value below.
            eventParams.put(key, value);

            String userType = UserManager.getInstance().getBuyUserChannel();
            if(TextUtils.isEmpty(userType)) {
                userType = "nature";
            }else{
                if(userType.toLowerCase().equals("fb")) userType = "fb";
                else if(userType.toLowerCase().equals("adwords")) userType = "adw";
                else if(userType.toLowerCase().equals("test")) userType = "test";
            }
            eventParams.put("user_type", userType);

            synchronized (lock) {
                if (UserSubscribeHelper.isUserBack()) {
                    final List<LogData> logs = DbOperations.loadAllLogs();

                    HashMap<String, String> logEventParams;
                    for (LogData log : logs) {
                        logEventParams = new HashMap<>();
                        // The first stored pair is put without the emptiness check that the later
                        // pairs get.
                        logEventParams.put(log.extra1, log.extra2);
                        if(!TextUtils.isEmpty(log.extra3) && !TextUtils.isEmpty(log.extra4)) {
                            logEventParams.put(log.extra3, log.extra4);
                        }
                        if(!TextUtils.isEmpty(log.extra5) && !TextUtils.isEmpty(log.extra6)) {
                            logEventParams.put(log.extra5, log.extra6);
                        }
                        if(!TextUtils.isEmpty(log.extra7) && !TextUtils.isEmpty(log.extra8)) {
                            logEventParams.put(log.extra7, log.extra8);
                        }
                        logEventParams.put("user_type", userType);
                        AnalyticsHelper.trackEvent(log.name, logEventParams);

                    }

                    AnalyticsHelper.trackEvent(event, eventParams);

                    // The rows just sent are removed, so each stored event is sent once.
                    DbOperations.deleteLogs(logs);
                } else {
                    // key and value fill the first pair, so replay sends them back under the same
                    // key.
                    LogData logData = new LogData(System.currentTimeMillis(), event,
                            key, value, "",
                            "", "", "", "", "");
                    DbOperations.insertLog(logData);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Two-pair version of the same flow; both pairs are sent live and stored in the first two pair
     * slots.
     */
    public static void reportEventWithTwoValues(String event, String key1, String value1,
                                                String key2, String value2) {
        try {
            HashMap<String, String> eventParams = new HashMap<>();
            eventParams.put(key1, value1);
            // If key1 equals key2, the map keeps only value2; replay of the stored row also ends
            // with the later pair.
            eventParams.put(key2, value2);

            String userType = UserManager.getInstance().getBuyUserChannel();
            if(TextUtils.isEmpty(userType)) {
                userType = "nature";
            }else{
                if(userType.toLowerCase().equals("fb")) userType = "fb";
                else if(userType.toLowerCase().equals("adwords")) userType = "adw";
                else if(userType.toLowerCase().equals("test")) userType = "test";
            }
            eventParams.put("user_type", userType);

            synchronized (lock) {
                if (UserSubscribeHelper.isUserBack()) {
                    final List<LogData> logs = DbOperations.loadAllLogs();

                    HashMap<String, String> logEventParams;
                    for (LogData log : logs) {
                        logEventParams = new HashMap<>();
                        logEventParams.put(log.extra1, log.extra2);
                        if(!TextUtils.isEmpty(log.extra3) && !TextUtils.isEmpty(log.extra4)) {
                            logEventParams.put(log.extra3, log.extra4);
                        }
                        if(!TextUtils.isEmpty(log.extra5) && !TextUtils.isEmpty(log.extra6)) {
                            logEventParams.put(log.extra5, log.extra6);
                        }
                        if(!TextUtils.isEmpty(log.extra7) && !TextUtils.isEmpty(log.extra8)) {
                            logEventParams.put(log.extra7, log.extra8);
                        }
                        logEventParams.put("user_type", userType);
                        AnalyticsHelper.trackEvent(log.name, logEventParams);

                    }

                    AnalyticsHelper.trackEvent(event, eventParams);

                    DbOperations.deleteLogs(logs);
                } else {
                    // The last four slots stay empty, so replay sends at most the two caller pairs
                    // plus user_type.
                    LogData logData = new LogData(System.currentTimeMillis(), event,
                            key1, value1, key2,
                            value2, "", "", "", "");
                    DbOperations.insertLog(logData);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Four-pair version of the same flow; it fills all eight stored slots.
     */
    public static void reportEventWithFourValues(String event, String key1, String value1,
                                                String key2, String value2, String key3, String value3,
                                                String key4, String value4) {
        try {
            HashMap<String, String> eventParams = new HashMap<>();
            eventParams.put(key1, value1);
            eventParams.put(key2, value2);
            eventParams.put(key3, value3);
            eventParams.put(key4, value4);

            String userType = UserManager.getInstance().getBuyUserChannel();
            if(TextUtils.isEmpty(userType)) {
                userType = "nature";
            }else{
                if(userType.toLowerCase().equals("fb")) userType = "fb";
                else if(userType.toLowerCase().equals("adwords")) userType = "adw";
                else if(userType.toLowerCase().equals("test")) userType = "test";
            }
            // user_type is put last, so it overrides any caller pair that uses that key.
            eventParams.put("user_type", userType);

            synchronized (lock) {
                if (UserSubscribeHelper.isUserBack()) {
                    final List<LogData> logs = DbOperations.loadAllLogs();

                    HashMap<String, String> logEventParams;
                    for (LogData log : logs) {
                        logEventParams = new HashMap<>();
                        logEventParams.put(log.extra1, log.extra2);
                        if(!TextUtils.isEmpty(log.extra3) && !TextUtils.isEmpty(log.extra4)) {
                            logEventParams.put(log.extra3, log.extra4);
                        }
                        if(!TextUtils.isEmpty(log.extra5) && !TextUtils.isEmpty(log.extra6)) {
                            logEventParams.put(log.extra5, log.extra6);
                        }
                        if(!TextUtils.isEmpty(log.extra7) && !TextUtils.isEmpty(log.extra8)) {
                            logEventParams.put(log.extra7, log.extra8);
                        }
                        AnalyticsHelper.trackEvent(log.name, logEventParams);

                    }

                    AnalyticsHelper.trackEvent(event, eventParams);

                    // Only the loaded list is deleted, and the lock keeps other report calls from
                    // inserting rows between the load and this delete.
                    DbOperations.deleteLogs(logs);
                } else {
                    // All four pairs are stored, and replay sends every pair that is set.
                    LogData logData = new LogData(System.currentTimeMillis(), event,
                            key1, value1, key2,
                            value2, key3, value3, key4, value4);
                    DbOperations.insertLog(logData);
                }
            }
        } catch (Exception e) {

        }
    }

}
