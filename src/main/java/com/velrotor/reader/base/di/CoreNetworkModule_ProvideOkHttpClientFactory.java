/*
 * Supplies the OkHttpClient built by CoreNetworkModule to the dependency graph. get() forwards to
 * the static provideOkHttpClient, which calls the module and rejects a null result, so a caller
 * holding the module can run the provision without a factory object.
 */
package com.velrotor.reader.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Calls CoreNetworkModule.provideOkHttpClient; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final CoreNetworkModule module;

  public CoreNetworkModule_ProvideOkHttpClientFactory(CoreNetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static CoreNetworkModule_ProvideOkHttpClientFactory create(CoreNetworkModule module) {
    return new CoreNetworkModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(CoreNetworkModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null client ever reaches its users.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
