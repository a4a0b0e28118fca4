/*
 * Supplies the base Retrofit.Builder from CoreNetworkModule. Each get() pulls an OkHttpClient,
 * AppResources, Moshi.Builder and AppPrefs from their providers and passes them to the static
 * provideRetrofitBase, which calls the module and rejects a null result. create builds the factory
 * from the same five inputs as the constructor, and the static method runs the provision with
 * values already in hand.
 */
package com.velrotor.reader.base.di;

import com.squareup.moshi.Moshi;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.preferences.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Calls CoreNetworkModule.provideRetrofitBase; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreNetworkModule_ProvideRetrofitBaseFactory implements Factory<Retrofit.Builder> {
  private final CoreNetworkModule module;

  /**
   * Providers are kept rather than their values, so building this factory creates none of its
   * dependencies.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<Moshi.Builder> moshiBuilderProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public CoreNetworkModule_ProvideRetrofitBaseFactory(CoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<AppResources> appResourcesProvider, Provider<Moshi.Builder> moshiBuilderProvider, Provider<AppPrefs> appPrefsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.moshiBuilderProvider = moshiBuilderProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Each provider is asked only when get() runs, in argument order, and the four values go
    // straight into the module call.
    return provideRetrofitBase(module, okHttpClientProvider.get(), appResourcesProvider.get(), moshiBuilderProvider.get(), appPrefsProvider.get());
  }

  public static CoreNetworkModule_ProvideRetrofitBaseFactory create(CoreNetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<AppResources> appResourcesProvider, Provider<Moshi.Builder> moshiBuilderProvider, Provider<AppPrefs> appPrefsProvider) {
    return new CoreNetworkModule_ProvideRetrofitBaseFactory(module, okHttpClientProvider, appResourcesProvider, moshiBuilderProvider, appPrefsProvider);
  }

  public static Retrofit.Builder provideRetrofitBase(CoreNetworkModule instance, OkHttpClient okHttpClient, AppResources appResources, Moshi.Builder moshiBuilder, AppPrefs appPrefs) {
    // Throws a NullPointerException if the module returns null, instead of passing null on to the
    // builder's users.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBase(okHttpClient, appResources, moshiBuilder, appPrefs));
  }
}
