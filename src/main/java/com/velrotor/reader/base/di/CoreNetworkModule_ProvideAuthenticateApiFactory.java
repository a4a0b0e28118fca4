/*
 * Supplies AuthenticateApi. get resolves the shared Retrofit.Builder and AppResources, and the
 * module builds a Retrofit from the builder and creates the AuthenticateApi proxy from it.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.authenticate.AuthenticateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls CoreNetworkModule.provideAuthenticateApi; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreNetworkModule_ProvideAuthenticateApiFactory implements Factory<AuthenticateApi> {
  private final CoreNetworkModule module;

  /**
   * Building this builder needs the OkHttpClient, AppResources, Moshi.Builder and AppPrefs.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppResources> appResourcesProvider;

  public CoreNetworkModule_ProvideAuthenticateApiFactory(CoreNetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppResources> appResourcesProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appResourcesProvider = appResourcesProvider;
  }

  @Override
  public AuthenticateApi get() {
    // Each call builds a new Retrofit and a new proxy, both pointing at the server URL set on the
    // builder.
    return provideAuthenticateApi(module, retrofitBuilderProvider.get(), appResourcesProvider.get());
  }

  public static CoreNetworkModule_ProvideAuthenticateApiFactory create(CoreNetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppResources> appResourcesProvider) {
    return new CoreNetworkModule_ProvideAuthenticateApiFactory(module, retrofitBuilderProvider, appResourcesProvider);
  }

  public static AuthenticateApi provideAuthenticateApi(CoreNetworkModule instance, Retrofit.Builder retrofitBuilder, AppResources appResources) {
    // Retrofit.create throws an IllegalArgumentException if AuthenticateApi is not an interface. A
    // null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateApi(retrofitBuilder, appResources));
  }
}
