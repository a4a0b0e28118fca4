/*
 * Builds the app's network layer: one OkHttpClient from URLHelper and a singleton Retrofit.Builder
 * bound to the server URL, with Moshi JSON conversion and RxJava 2 call adapters. Three API
 * interfaces each build a Retrofit from that builder and create their service proxy from it.
 */
package com.velrotor.reader.base.di;

import com.squareup.moshi.Moshi;
import com.velrotor.reader.R;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.authenticate.AuthenticateApi;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.network.api.CacheApi;
import com.velrotor.reader.base.network.api.ContentApi;
import com.velrotor.reader.base.preferences.AppPrefs;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * The HTTP client and the Retrofit APIs of the app's server, built from one builder at the server's
 * URL.
 */
@Module
public class CoreNetworkModule {
  @Provides
  @Singleton
  OkHttpClient provideOkHttpClient() {
    // This is the same OkHttpClient type that CoreAudioModule takes its audio client, and so its
    // timeouts, from.
    return URLHelper.getOkHttpClient();
  }

  @Provides
  @Singleton
  Retrofit.Builder provideRetrofitBase(OkHttpClient okHttpClient, AppResources appResources,
      Moshi.Builder moshiBuilder, AppPrefs appPrefs) {
    return new Retrofit.Builder()
        .baseUrl(appResources.getString(R.string.server_url) + "/")
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshiBuilder.build()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
  }

  @Provides
  @Singleton
  ContentApi provideContentApi(Retrofit.Builder retrofitBuilder, AppResources appResources) {
    // Each API provider calls build on the shared builder, so all three services use the same
    // client, converter and call adapter.
    return retrofitBuilder.build().create(ContentApi.class);
  }

  @Provides
  @Singleton
  CacheApi provideCacheApi(Retrofit.Builder retrofitBuilder, AppResources appResources) {
    return retrofitBuilder.build().create(CacheApi.class);
  }

  @Provides
  @Singleton
  AuthenticateApi provideAuthenticateApi(Retrofit.Builder retrofitBuilder, AppResources appResources) {
    return retrofitBuilder.build().create(AuthenticateApi.class);
  }
}
