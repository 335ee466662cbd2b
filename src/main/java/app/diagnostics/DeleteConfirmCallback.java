package app.diagnostics;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.NewsPageActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.beans.NewsAdapterBeansWithAd;

import ads.tasks.EditActivityTask;
import app.waveform.model.WaveformData;

/**
 * Shared callback; kind picks the target type and the action.
 * Kind 3: the trim screen's waveform has been decoded (on a worker thread); the wave view gets
 * the data and the time labels are filled in on the UI thread.
 * Kind 4 (call()): the native ad of a news page has loaded.
 */
public final class DeleteConfirmCallback implements Action0, Action1 {
    public final Object target;
    public final int kind;

    public DeleteConfirmCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 4: {
                // The native ad of a news page loaded: it is shown as the last related item.
                NewsPageActivity newsPageActivity = (NewsPageActivity) target;
                if (!newsPageActivity.isDestroyed() && newsPageActivity.errorLayout != null) {
                    newsPageActivity.newsList.add(new NewsAdapterBeansWithAd(newsPageActivity.errorLayout));
                    newsPageActivity.newsAdapter.notifyDataSetChanged();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void call(Object value) {
        switch (kind) {
            case 3:
                EditActivity editActivity = (EditActivity) target;
                WaveformData data = (WaveformData) value;
                editActivity.waveView.setEditBean(data);
                editActivity.runOnUiThread(new EditActivityTask(editActivity, data, 1));
                break;
            default:
                break;
        }
    }
}
