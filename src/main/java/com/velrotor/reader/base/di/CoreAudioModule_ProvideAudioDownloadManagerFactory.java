/*
 * Assembles ExoPlayer's DownloadManager from four dependencies: the Application, the
 * DatabaseProvider that stores download state, the audio Cache the downloaded bytes are written
 * into, and the DataSource.Factory that fetches them. get resolves all four, and the module passes
 * them on together with a new executor for download work.
 */
package com.velrotor.reader.base.di;

import android.app.Application;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CoreAudioModule.provideAudioDownloadManager; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreAudioModule_ProvideAudioDownloadManagerFactory implements Factory<DownloadManager> {
  private final CoreAudioModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<DatabaseProvider> databaseProviderProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  /**
   * Arguments keep the order of the module method's parameters; create and the static method use
   * the same order.
   */
  public CoreAudioModule_ProvideAudioDownloadManagerFactory(CoreAudioModule module, Provider<Application> applicationProvider, Provider<DatabaseProvider> databaseProviderProvider, Provider<Cache> cacheProvider, Provider<DataSource.Factory> dataSourceFactoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.databaseProviderProvider = databaseProviderProvider;
    this.cacheProvider = cacheProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public DownloadManager get() {
    // Providers are resolved left to right. Resolving the cache and the data source factory may
    // build them, and their own dependencies, first.
    return provideAudioDownloadManager(module, applicationProvider.get(), databaseProviderProvider.get(), cacheProvider.get(), dataSourceFactoryProvider.get());
  }

  public static CoreAudioModule_ProvideAudioDownloadManagerFactory create(CoreAudioModule module, Provider<Application> applicationProvider, Provider<DatabaseProvider> databaseProviderProvider, Provider<Cache> cacheProvider, Provider<DataSource.Factory> dataSourceFactoryProvider) {
    return new CoreAudioModule_ProvideAudioDownloadManagerFactory(module, applicationProvider, databaseProviderProvider, cacheProvider, dataSourceFactoryProvider);
  }

  public static DownloadManager provideAudioDownloadManager(CoreAudioModule instance, Application application, DatabaseProvider databaseProvider, Cache cache, DataSource.Factory dataSourceFactory) {
    // Each call creates a new DownloadManager with its own fixed pool of two threads. A null
    // result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioDownloadManager(application, databaseProvider, cache, dataSourceFactory));
  }
}
