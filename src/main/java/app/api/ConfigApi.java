/*
 * Declares the Retrofit service for the configuration endpoints: four POST calls, each returning
 * an RxJava Observable that emits the parsed response. Every call takes its full request address
 * through @Url, which overrides the Retrofit base URL for that call. The body object is sent as
 * JSON. ConfigServiceHolder turns this interface into a working client.
 */
package app.api;

import com.github.dranorix.repository.beans.ResponseResult;
import com.telrovik.voice.day.all.platform.beans.PlatformMessage;
import com.telrovik.voice.day.all.repository.beans.BodyAdConfig;
import com.telrovik.voice.day.all.repository.beans.BodyServerConfig;
import com.telrovik.voice.day.all.repository.beans.ResponseAppConfig;
import com.telrovik.voice.day.all.repository.beans.ResponseInfoConfig;
import com.telrovik.voice.day.all.statistics.beans.SenseStatus;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ConfigApi {
    /**
     * The cache-control header asks intermediate caches not to answer from a stored copy, so each
     * fetch is meant to reach the server.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8",
            "cache-control:no-cache"})
    @POST
    Observable<ResponseResult<Map<String, SenseStatus>>> fetchServerStatus(@Url String url, @Body BodyServerConfig body);

    @Headers({"Content-Type:application/json;charset=UTF-8",
            "cache-control:no-cache"})
    @POST
    Observable<ResponseInfoConfig> fetchInfoConfig(@Url String url, @Body BodyServerConfig body);

    @Headers({"Content-Type:application/json;charset=UTF-8",
            "cache-control:no-cache"})
    @POST
    Observable<ResponseResult<PlatformMessage>> fetchPlatformMessage(@Url String url, @Body BodyAdConfig body);

    @Headers({"Content-Type:application/json;charset=UTF-8",
            "cache-control:no-cache"})
    @POST
    Observable<ResponseAppConfig> fetchAppConfig(@Url String url, @Body BodyServerConfig body);
}
