/*
 * Supplies CacheApi by resolving the Retrofit.Builder and AppResources and letting the module
 * create a CacheApi proxy from a Retrofit built on that builder.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.network.api.CacheApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls CoreNetworkModule.provideCacheApi; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreNetworkModule_ProvideCacheApiFactory implements Factory<CacheApi> {
  private final CoreNetworkModule module;

  /**
   * The builder is shared with the other API factories, so CacheApi uses the same base URL and
   * converters as they do.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppResources> appResourcesProvider;

  public CoreNetworkModule_ProvideCacheApiFactory(CoreNetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppResources> appResourcesProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appResourcesProvider = appResourcesProvider;
  }

  @Override
  public CacheApi get() {
    // Each call produces a fresh Retrofit instance and proxy.
    return provideCacheApi(module, retrofitBuilderProvider.get(), appResourcesProvider.get());
  }

  public static CoreNetworkModule_ProvideCacheApiFactory create(CoreNetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppResources> appResourcesProvider) {
    return new CoreNetworkModule_ProvideCacheApiFactory(module, retrofitBuilderProvider, appResourcesProvider);
  }

  public static CacheApi provideCacheApi(CoreNetworkModule instance, Retrofit.Builder retrofitBuilder, AppResources appResources) {
    // The check turns a null module result into a NullPointerException. Retrofit.create rejects a
    // type that is not an interface with an IllegalArgumentException.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheApi(retrofitBuilder, appResources));
  }
}
