/*
 * Builds the network stack for dependency injection in a fixed chain: empty builders, then a
 * client with timeouts, then a Retrofit instance bound to that client, then the HttpApi created
 * from it. Every provider is a singleton, so all injection points within one component share the
 * same client and API object.
 */
package com.bellavan.gskeeper.di.module;

import com.bellavan.gskeeper.http.api.HttpApi;
import com.bellavan.gskeeper.http.api.ProtocolHttp;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit graph: one OkHttp client and one HttpApi on ProtocolHttp.HTTP_HOST, with Gson
 * bodies and Flowable results.
 */
@Module
public class HttpModule {

    /**
     * A singleton builder; any other user of it would share and mutate the same instance.
     */
    @Singleton
    @Provides
    Retrofit.Builder providesRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder providesOkHttpHelper() {
        return new OkHttpClient.Builder();
    }

    /**
     * A connect timeout of 15 seconds and read and write timeouts of 20 seconds each; a slower
     * response fails the call.
     */
    @Singleton
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        return builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Retrofit rejects a base URL whose path does not end in "/", so ProtocolHttp.HTTP_HOST must
     * keep that trailing slash or build() throws.
     */
    @Singleton
    @Provides
    Retrofit providesApiRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return builder.baseUrl(ProtocolHttp.HTTP_HOST)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Creates the API proxy once; its methods are resolved through this one Retrofit instance.
     */
    @Singleton
    @Provides
    HttpApi provideApi(Retrofit retrofit) {
        return retrofit.create(HttpApi.class);
    }
}
