package operators;

import com.rometools.rome.feed.synd.SyndFeed;
import com.rometools.rome.io.SyndFeedInput;
import com.rometools.rome.io.XmlReader;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;

import java.net.URL;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * The news feed request: on subscription it downloads and parses the RSS feed at
 * RemoteAppConfig.feedUrl (Rome) on the subscribing thread and emits the SyndFeed once, then completes;
 * a network or parse failure goes to onError. The emitted value is a SyndFeed, whatever T says;
 * callers map it (o000oOoO_2 kind 5) into news items.
 */
public final class NewsRequestCall<T> extends Observable<T> {

    private final Observable<SyndFeed> source = Observable.create(emitter -> {
        SyndFeed feed;
        try (XmlReader reader = new XmlReader(new URL(RemoteAppConfig.feedUrl))) {
            feed = new SyndFeedInput().build(reader);
        }
        if (!emitter.isDisposed()) {
            emitter.onNext(feed);
            emitter.onComplete();
        }
    });

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        ((Observable<T>) (Observable<?>) source).subscribe(observer);
    }
}
