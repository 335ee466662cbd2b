/*
 * A dual-purpose callback whose kind field chooses how accept routes a result. Kind 1 passes the
 * owner Set, the items consumer and a VastResult to VastTreeBuilder.OooO00o. Every other kind
 * passes items and owner as lists, with a ParseResult, to VerificationParser.OooO00o. As an
 * Action1, call runs the items list as SQL on the StatRecordDao of the owner Context.
 */
package app.ads.video;

import android.content.Context;

import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.build.VastResult;
import com.smaato.sdk.video.vast.build.VastTreeBuilder;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;

import java.io.InputStream;
import java.util.List;
import java.util.Set;

import app.stats2.StatRecordDao;

public final class VerificationParseCallback implements Action1, NonNullConsumer {
    public final int kind;
    public final Object owner;
    public final Object items;

    public VerificationParseCallback(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.items = obj2;
    }

    /**
     * This constructor fixes kind 2, which has no case of its own and falls to the
     * VerificationParser branch; its first list becomes items and its second becomes owner.
     */
    public VerificationParseCallback(List list, List list2) {
        this.kind = 2;
        this.items = list;
        this.owner = list2;
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action1
    public final void call(Object value) {
        Context context = (Context) this.owner;
        List list = (List) this.items;
        InputStream inputStream = (InputStream) value;
        try {
            // SQL failures are printed and swallowed.
            StatRecordDao.getInstance(context).executeRecordSql(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 1:
                VastTreeBuilder.OooO00o((Set) this.owner, (NonNullConsumer) this.items, (VastResult) value);
                return;
            default:
                VerificationParser.OooO00o((List) this.items, (List) this.owner, (ParseResult) value);
                return;
        }
    }
}
