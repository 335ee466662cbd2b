/*
 * One object serves two callback paths. As an Action1 it writes the held list of records through
 * the StatRecordDao of the held Context. As a NonNullConsumer it passes a ParseResult, together
 * with the held object as a Companion.Builder and the list, to CompanionParser.OooO0o0. The
 * context field must suit the path used, since each path casts it differently.
 */
package app.ads.video;

import android.content.Context;

import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.stats2.StatRecordDao;

public final class CompanionParseCallback implements Action1, NonNullConsumer {
    public final Object context;
    public final List list;

    public CompanionParseCallback(Object obj, List list) {
        this.context = obj;
        this.list = list;
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action1
    public final void call(Object obj) {
        Context context = (Context) this.context;
        List list = this.list;
        Exception exc = (Exception) obj;
        try {
            // Any insert failure is printed and dropped, so callers get no signal of it.
            StatRecordDao.getInstance(context).insertRecords(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object obj) {
        CompanionParser.OooO0o0((Companion.Builder) this.context, this.list, (ParseResult) obj);
    }
}
