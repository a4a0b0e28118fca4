/*
 * Supplies ContentApi. get resolves the shared Retrofit.Builder and AppResources, and the module
 * builds a Retrofit from the builder and returns its ContentApi proxy.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.network.api.ContentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls CoreNetworkModule.provideContentApi; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreNetworkModule_ProvideContentApiFactory implements Factory<ContentApi> {
  private final CoreNetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Passed to the module alongside the builder on every get.
   */
  private final Provider<AppResources> appResourcesProvider;

  public CoreNetworkModule_ProvideContentApiFactory(CoreNetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppResources> appResourcesProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appResourcesProvider = appResourcesProvider;
  }

  @Override
  public ContentApi get() {
    // Providers are resolved in argument order, builder first, and every call yields a new proxy.
    return provideContentApi(module, retrofitBuilderProvider.get(), appResourcesProvider.get());
  }

  /**
   * A static alternative to the constructor, with the same argument order.
   */
  public static CoreNetworkModule_ProvideContentApiFactory create(CoreNetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppResources> appResourcesProvider) {
    return new CoreNetworkModule_ProvideContentApiFactory(module, retrofitBuilderProvider, appResourcesProvider);
  }

  public static ContentApi provideContentApi(CoreNetworkModule instance, Retrofit.Builder retrofitBuilder, AppResources appResources) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContentApi(retrofitBuilder, appResources));
  }
}
