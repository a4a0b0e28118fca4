/*
 * Supplies the DataSource.Factory used for audio. get resolves the Application and an
 * OkHttpClient, and the module copies the client's connect and read timeouts into ExoPlayer's own
 * HTTP source. It wraps that source so each request URI first passes through URLHelper.resolve,
 * then wraps the result in a DefaultDataSourceFactory so local and asset URIs work as well.
 */
package com.velrotor.reader.base.di;

import android.app.Application;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Calls CoreAudioModule.provideDefaultDataSourceFactory; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreAudioModule_ProvideDefaultDataSourceFactoryFactory implements Factory<DataSource.Factory> {
  private final CoreAudioModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Only the client's timeouts are read. For example, a client with a 10000 ms connect timeout
   * yields an HTTP source that waits 10000 ms to connect.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CoreAudioModule_ProvideDefaultDataSourceFactoryFactory(CoreAudioModule module, Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DataSource.Factory get() {
    // Both providers are resolved on every call, and a new factory chain is built each time.
    return provideDefaultDataSourceFactory(module, applicationProvider.get(), okHttpClientProvider.get());
  }

  public static CoreAudioModule_ProvideDefaultDataSourceFactoryFactory create(CoreAudioModule module, Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new CoreAudioModule_ProvideDefaultDataSourceFactoryFactory(module, applicationProvider, okHttpClientProvider);
  }

  public static DataSource.Factory provideDefaultDataSourceFactory(CoreAudioModule instance, Application application, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDataSourceFactory(application, okHttpClient));
  }
}
