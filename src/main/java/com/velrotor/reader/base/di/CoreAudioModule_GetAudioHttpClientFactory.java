/*
 * Supplies the OkHttpClient that CoreAudioModule hands out for audio. get pulls the shared client
 * and the user preferences from their providers, passes both to the module, and returns the result
 * after a null check.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.preferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Calls CoreAudioModule.getAudioHttpClient; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreAudioModule_GetAudioHttpClientFactory implements Factory<OkHttpClient> {
  private final CoreAudioModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  /**
   * The providers are stored here, not resolved, so nothing is fetched until get runs.
   */
  public CoreAudioModule_GetAudioHttpClientFactory(CoreAudioModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are resolved on every call, in argument order, before the module method is
    // reached.
    return getAudioHttpClient(module, okHttpClientProvider.get(), userPreferencesProvider.get());
  }

  public static CoreAudioModule_GetAudioHttpClientFactory create(CoreAudioModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new CoreAudioModule_GetAudioHttpClientFactory(module, okHttpClientProvider, userPreferencesProvider);
  }

  public static OkHttpClient getAudioHttpClient(CoreAudioModule instance, OkHttpClient okHttpClient, UserPreferences userPreferences) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.getAudioHttpClient(okHttpClient, userPreferences));
  }
}
