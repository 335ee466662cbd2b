package app.controller;

import o00Oo0Oo.o0ooOOo_2;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    /**
     * Streaming keeps the body unbuffered, so the caller reads it as it arrives and must close it.
     */
    @Streaming
    @GET
    o0ooOOo_2<ResponseBody> fetchStream(@Url String fileUrl);
}
