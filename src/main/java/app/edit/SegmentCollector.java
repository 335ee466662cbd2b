/*
 * Rebuilds an edit's marker labels for a trim result, and separately forwards inline parse
 * results. As an Action2, call gets two Integer bounds, walks EditActivity's labels and appends
 * new Label objects with adjusted positions to the results list, leaving the original labels
 * unchanged. As a NonNullConsumer, accept hands both lists and the ParseResult to
 * InLineParser.OooO0O0.
 */
package app.edit;

import com.telrovik.voice.day.all.statistics.utils.action.Action2;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.db.gen.Label;

public final class SegmentCollector implements Action2, NonNullConsumer {
    public final Object activity;
    public final List results;

    public SegmentCollector(EditActivity editActivity, List list) {
        this.activity = editActivity;
        this.results = list;
    }

    /**
     * This constructor stores a second list in the activity field and pairs with accept; call
     * needs the EditActivity constructor.
     */
    public SegmentCollector(List list, List list2) {
        this.results = list;
        this.activity = list2;
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action2
    public final void call(Object obj, Object obj2) {
        EditActivity editActivity = (EditActivity) this.activity;
        List list = this.results;
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        ArrayList arrayList = editActivity.labels;
        // Null or empty labels leave the results list untouched.
        if (arrayList != null && arrayList.size() != 0) {
            // Keep mode keeps labels inside the trimmed range, shifted to the new start
            Iterator it = editActivity.labels.iterator();
            while (it.hasNext()) {
                Label label = (Label) it.next();
                if (editActivity.mode == 2) {
                    // Cut mode keeps both ends: labels before the span stay where they are, those
                    // after it move back by its length, those inside go with it.
                    if (label.position < num.intValue() || label.position > num2.intValue()) {
                        Label label2 = new Label();
                        // Example with bounds 100 and 300: label 50 stays 50, label 400 becomes
                        // 200, and labels from 100 to 300, both ends included, are dropped.
                        label2.position = label.position < num.intValue() ? label.position : label.position - (num2.intValue() - num.intValue());
                        list.add(label2);
                    }
                } else if (label.position >= num.intValue() && label.position <= num2.intValue()) {
                    Label label2 = new Label();
                    label2.position = label.position - num.intValue();
                    list.add(label2);
                }
            }
        }
    }

    @Override // com.smaato.sdk.video.fi.NonNullConsumer
    public final void accept(Object obj) {
        InLineParser.OooO0O0(this.results, (List) this.activity, (ParseResult) obj);
    }
}
