/*
 * Supplies AudioPreferences: get resolves the Application and the module constructs
 * AudioPreferences with it. A null result from the module throws a NullPointerException.
 */
package com.velrotor.reader.base.di;

import android.app.Application;

import com.velrotor.reader.base.preferences.AudioPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CoreModule.provideAudioPreferences; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreModule_ProvideAudioPreferencesFactory implements Factory<AudioPreferences> {
  private final CoreModule module;

  /**
   * The Application is passed straight to the AudioPreferences constructor.
   */
  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideAudioPreferencesFactory(CoreModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioPreferences get() {
    // A new AudioPreferences is made on each call.
    return provideAudioPreferences(module, applicationProvider.get());
  }

  /**
   * Equivalent to the constructor; both just store the module and the provider.
   */
  public static CoreModule_ProvideAudioPreferencesFactory create(CoreModule module, Provider<Application> applicationProvider) {
    return new CoreModule_ProvideAudioPreferencesFactory(module, applicationProvider);
  }

  public static AudioPreferences provideAudioPreferences(CoreModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPreferences(application));
  }
}
