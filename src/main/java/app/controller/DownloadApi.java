/*
 * Retrofit interface that fetches a file from a full URL given at call time; @Streaming lets the
 * body be read as it arrives instead of being buffered whole in memory.
 */
package app.controller;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    @Streaming
    @GET
    Observable<ResponseBody> fetchStream(@Url String fileUrl);
}
