/*
 * Builds the audio Cache. get resolves AppResources and the ExoPlayer DatabaseProvider, and the
 * module opens a SimpleCache in the "audio" folder under the app's files directory, indexed
 * through that database.
 */
package com.velrotor.reader.base.di;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.velrotor.reader.base.AppResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CoreAudioModule.provideAudioCache; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreAudioModule_ProvideAudioCacheFactory implements Factory<Cache> {
  private final CoreAudioModule module;

  private final Provider<AppResources> appResourcesProvider;

  /**
   * The same DatabaseProvider type is also a dependency of the download manager factory, so the
   * cache index and the download records can live in one database.
   */
  private final Provider<DatabaseProvider> databaseProviderProvider;

  public CoreAudioModule_ProvideAudioCacheFactory(CoreAudioModule module, Provider<AppResources> appResourcesProvider, Provider<DatabaseProvider> databaseProviderProvider) {
    this.module = module;
    this.appResourcesProvider = appResourcesProvider;
    this.databaseProviderProvider = databaseProviderProvider;
  }

  @Override
  public Cache get() {
    // Each call opens a new SimpleCache. SimpleCache locks its folder, so a second live instance
    // on "audio" fails with an IllegalStateException.
    return provideAudioCache(module, appResourcesProvider.get(), databaseProviderProvider.get());
  }

  public static CoreAudioModule_ProvideAudioCacheFactory create(CoreAudioModule module, Provider<AppResources> appResourcesProvider, Provider<DatabaseProvider> databaseProviderProvider) {
    return new CoreAudioModule_ProvideAudioCacheFactory(module, appResourcesProvider, databaseProviderProvider);
  }

  public static Cache provideAudioCache(CoreAudioModule instance, AppResources appResources, DatabaseProvider databaseProvider) {
    // A null cache from the module ends in a NullPointerException here instead of at the first
    // read.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioCache(appResources, databaseProvider));
  }
}
