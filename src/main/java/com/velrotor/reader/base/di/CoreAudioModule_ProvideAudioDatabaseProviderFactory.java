/*
 * Supplies ExoPlayer's DatabaseProvider. get resolves the Application, and the module wraps it in
 * an ExoDatabaseProvider, the SQLite store that the audio cache and the download manager both take
 * as a dependency.
 */
package com.velrotor.reader.base.di;

import android.app.Application;

import com.google.android.exoplayer2.database.DatabaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CoreAudioModule.provideAudioDatabaseProvider; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreAudioModule_ProvideAudioDatabaseProviderFactory implements Factory<DatabaseProvider> {
  private final CoreAudioModule module;

  /**
   * Only the Application is needed; it is the Context that ExoDatabaseProvider opens its database
   * with.
   */
  private final Provider<Application> applicationProvider;

  public CoreAudioModule_ProvideAudioDatabaseProviderFactory(CoreAudioModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DatabaseProvider get() {
    // Each call builds a new ExoDatabaseProvider around the Application.
    return provideAudioDatabaseProvider(module, applicationProvider.get());
  }

  public static CoreAudioModule_ProvideAudioDatabaseProviderFactory create(CoreAudioModule module, Provider<Application> applicationProvider) {
    return new CoreAudioModule_ProvideAudioDatabaseProviderFactory(module, applicationProvider);
  }

  public static DatabaseProvider provideAudioDatabaseProvider(CoreAudioModule instance, Application application) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioDatabaseProvider(application));
  }
}
