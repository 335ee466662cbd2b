/*
 * Queues statistics records in a local store and uploads them in batches. reportEvent inserts one
 * StatRecord with width 1000 and reportLearnBean inserts one with width 21, and the upload methods
 * query the store by those same values. uploadLiveStats posts a text summary of the width-21
 * records, while uploadPendingAdLogs posts a JSON array of names from width-1000 records after
 * sorting and capping them. Exceptions inside reportEvent, reportLearnBean and the upload methods
 * are caught and printed, not thrown.
 */
package app.ads3;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.ads.video.CompanionParseCallback;
import app.ads.video.EmptyCallback;
import app.ads.video.VerificationParseCallback;
import app.codec.LongEncoder;
import app.stats2.StatRecordDao;
import app.stats4.SessionStatEvent;
import app.stats4.StatRecord;

import com.applovin.exoplayer2.AdLogCallbacks;
import com.applovin.exoplayer2.DayLiveCallbacks;
import com.applovin.exoplayer2.callbacks.ContextListCallback;
import com.google.gson.Gson;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.beans.BaseStatisticsBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class StatReporter {

    // Joins the names of the last six records, newest first.
    public static String summarizeRecords(List<StatRecord> records) {
        if (records == null)
            return LongEncoder.encode(-54067219789048L);

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(LongEncoder.encode(-54071514756344L));
        // The loop walks back from the last index and takes at most six records: with 10 records i
        // runs from 9 down to 4, and with 3 records from 2 down to 0. With an empty list the body
        // never runs, and only the prefix and suffix are joined.
        for (int i = records.size() - 1; i >= Math.max(0, records.size() - 6); i--) {
            // The separator goes before every name except the first one appended, which is the
            // record at the last index.
            if (i != records.size() - 1)
                stringBuffer.append(LongEncoder.encode(-54080104690936L));
            stringBuffer.append(records.get(i).name);
        }
        stringBuffer.append(LongEncoder.encode(-54088694625528L));
        return stringBuffer.toString();
    }


    public static void reportEvent(Context context, String eventName, String eventId, String slotId, String action, String extra, @Nullable String type) {
        try {
            SessionStatEvent sessionStatEvent = new SessionStatEvent(context, eventName, eventId, slotId, action, extra);
            // A null type keeps whatever tag the constructor set.
            if (type != null)
                sessionStatEvent.tag = type;
            String tag = sessionStatEvent.getTag();

            // Width 1000 is the value uploadPendingAdLogs queries, so these records feed the
            // ad-log batch; path holds the creation time that the batch sort later parses.
            StatRecord statRecord = new StatRecord();
            statRecord.width = 1000;
            statRecord.name = tag;
            statRecord.path = BaseStatisticsBean.getCurrentTime();
            statRecord.height = 0;
            statRecord.status = 1;

            List<StatRecord> records = new ArrayList<>();
            records.add(statRecord);
            StatRecordDao.getInstance(context).insertRecords(records);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized on the class like the upload methods, so it never overlaps an upload;
     * reportEvent is not synchronized.
     */
    public static synchronized void reportLearnBean(Context context) {
        try {
            String mLearnBeanLog = StatManager.getInstance().getStatisticsApi().getDataStatLearnBean(context).getTag();

            StatRecord statRecord = new StatRecord();
            // Width 21 matches the query in uploadLiveStats, so this tag ends up in the live
            // summary.
            statRecord.width = 21;
            statRecord.name = mLearnBeanLog;
            statRecord.path = BaseStatisticsBean.getCurrentTime();

            List<StatRecord> records = new ArrayList<>();
            records.add(statRecord);
            StatRecordDao.getInstance(context).insertRecords(records);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void uploadLiveStats(Context context) {
        try {
            List<StatRecord> queryRecords = StatRecordDao.getInstance(context).queryRecords(21);
            String content = summarizeRecords(queryRecords);
            // The summary always carries the encoded prefix and suffix, so this returns early only
            // when those themselves join to an empty string.
            if (TextUtils.isEmpty(content))
                return;
            Map<String, String> params = new HashMap<>();
            try {
                params.put(LongEncoder.encode(-53362845152504L), LongEncoder.encode(-53418679727352L));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The current time in milliseconds is appended after the encoded separator, so each
            // request URL differs.
            String requestUrl = StatManager.getInstance().getStatisticsApi().getDayLiveUrl() + LongEncoder.encode(-53491694171384L) + System.currentTimeMillis();
            // The callback gets every queried record, not just the six that were summarized, along
            // with the value 0.
            StatManager.getInstance().getStatisticsApi().post(requestUrl, content, params, new VerificationParseCallback(context, queryRecords, 0), DayLiveCallbacks.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void uploadPendingAdLogs(Context context) {
        try {
            List<StatRecord> statRecords = StatRecordDao.getInstance(context).queryRecords(1000);
            if (statRecords == null || statRecords.isEmpty())
                return;
            // One formatter instance serves every comparison in this single sort.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(LongEncoder.encode(-53543233778936L), Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(LongEncoder.encode(-53654902928632L)));
            // Higher height first, then newer records first.
            Collections.sort(statRecords, new Comparator<StatRecord>() {
                @Override
                public int compare(StatRecord statRecord, StatRecord statRecord2) {
                    // time and currentTimeMillis start at 0 and 1. If either parse throws, the
                    // heights are never compared, and the result is Long.compare(0, 1), which is
                    // -1.
                    long time = 0;
                    long currentTimeMillis = 1;
                    try {
                        Date parse = simpleDateFormat.parse(statRecord.path);
                        Date parse2 = simpleDateFormat.parse(statRecord2.path);
                        if (statRecord.height < statRecord2.height) {
                            return 1;
                        }
                        if (statRecord.height > statRecord2.height) {
                            return -1;
                        }
                        if (parse != null)
                            currentTimeMillis = parse.getTime();
                        if (parse2 != null)
                            time = parse2.getTime();
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                    }
                    // The second record's time is compared with the first's, so the later record
                    // sorts first: times 5000 and 3000 give compare(3000, 5000), which is -1, and
                    // the 5000 record goes ahead.
                    return Long.compare(time, currentTimeMillis);
                }
            });
            // The batch is capped at the configured limit, with 0 treated as 50: with 120 records
            // and a limit of 0, the first 50 sorted records are sent, and with 30 records all 30
            // are sent.
            List<StatRecord> subList = statRecords.subList(0, Math.min(StatManager.getInstance().getStatisticsApi().getLimitNumber() == 0 ? 50 : StatManager.getInstance().getStatisticsApi().getLimitNumber(), statRecords.size()));
            List<String> batch = new ArrayList<>();
            if (subList != null && !subList.isEmpty()) {
                for (StatRecord statRecord : subList) {
                    batch.add(statRecord.name);
                }
            }
            if (batch.isEmpty())
                return;
            String jsonBatch = new Gson().toJson(batch);
            if (TextUtils.isEmpty(jsonBatch))
                return;
            Map<String, String> params = new HashMap<>();
            try {
                params.put(LongEncoder.encode(-53680672732408L), LongEncoder.encode(-53736507307256L));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String adLogUrl = StatManager.getInstance().getStatisticsApi().getAdLogUrl();
            // The callback receives the full sorted list, not only the capped subList.
            StatManager.getInstance().getStatisticsApi().post(adLogUrl, jsonBatch, params, new ContextListCallback(context, statRecords), AdLogCallbacks.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized void uploadAdLogList(Context context, @Nullable List<StatRecord> statRecords) {
        try {
            // The list is used without a null check, so a null argument throws inside the try and
            // the catch prints it.
            if (statRecords.isEmpty()) {
                return;
            }
            List<String> batch = new ArrayList<>();
            for (StatRecord statRecord : statRecords) {
                batch.add(statRecord.name);
            }
            String jsonBatch = new Gson().toJson(batch);
            if (TextUtils.isEmpty(jsonBatch)) {
                return;
            }
            Map<String, String> params = new HashMap<>();
            try {
                params.put(LongEncoder.encode(-53938370770168L), LongEncoder.encode(-53994205345016L));
            } catch (Exception e) {
                e.printStackTrace();
            }
            String adLogUrl = StatManager.getInstance().getStatisticsApi().getAdLogUrl();
            // Unlike the other uploads, the records go to CompanionParseCallback in the last
            // argument, and EmptyCallback fills the slot the other posts use for their record
            // callback.
            StatManager.getInstance().getStatisticsApi().post(adLogUrl, jsonBatch, params, EmptyCallback.INSTANCE, new CompanionParseCallback(context, statRecords));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportEventDefault(Context context, String eventName, String eventId, String slotId, String action, String extra) {
        // Stored with width 1000 like any other reportEvent call, so it joins the ad-log batch.
        reportEvent(context, eventName, eventId, slotId, action, extra, null);
    }

}
