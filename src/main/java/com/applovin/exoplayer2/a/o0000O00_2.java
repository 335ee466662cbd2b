/*
 * Pairs two stored objects for two unrelated callbacks. call() reads them as a Context and a list
 * of statistics records, and invoke() reads them as the two arguments passed to a.OoooO00.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.l.p;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;

import java.io.InputStream;
import java.util.List;

import app.stats2.StatRecordDao;

public final class o0000O00_2 implements p.a, Action1 {
    public final Object OooO00o;
    public final Object OooO0o;

    public o0000O00_2(Object first, Object second) {
        this.OooO00o = first;
        this.OooO0o = second;
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action1
    public final void call(Object value) {
        Context context = (Context) this.OooO00o;
        List list = (List) this.OooO0o;
        InputStream inputStream = (InputStream) value;
        // Any exception from getting the DAO or inserting the records is caught and only printed.
        // The caller never sees a failed insert, and the records are not retried.
        try {
            StatRecordDao.getInstance(context).insertRecords(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        a.OoooO00((b.a) this.OooO00o, (ac) this.OooO0o, (b) listener);
    }
}
