/*
 * Holds a provider for each of the seven AudioPlayerHelper constructor arguments and builds the
 * helper on demand. The constructor and create() only store providers, so no dependency is
 * resolved until get(). get() reads all seven in constructor order and passes them to newInstance,
 * which calls the constructor directly and can also be used with values already in hand.
 */
package com.velrotor.reader.base.audio;

import android.app.Application;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.velrotor.reader.base.audio.download.AudioDownloadTracker;
import com.velrotor.reader.base.database.VelrotorDatabase;
import com.velrotor.reader.base.preferences.AudioPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AudioPlayerHelper from its 7 dependencies; a new instance on every get().
 */
public final class AudioPlayerHelper_Factory implements Factory<AudioPlayerHelper> {
  private final Provider<Cache> cacheProvider;

  private final Provider<DataSource.Factory> dataSourceFactoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AudioPreferences> audioPreferencesProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<AudioDownloadTracker> audioDownloadTrackerProvider;

  private final Provider<VelrotorDatabase> velrotorDatabaseProvider;

  /**
   * Parameters follow the order of AudioPlayerHelper's constructor, and no two share a type, so
   * the compiler catches a misplaced argument.
   */
  public AudioPlayerHelper_Factory(Provider<Cache> cacheProvider, Provider<DataSource.Factory> dataSourceFactoryProvider, Provider<Application> applicationProvider, Provider<AudioPreferences> audioPreferencesProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<AudioDownloadTracker> audioDownloadTrackerProvider, Provider<VelrotorDatabase> velrotorDatabaseProvider) {
    this.cacheProvider = cacheProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.audioPreferencesProvider = audioPreferencesProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.audioDownloadTrackerProvider = audioDownloadTrackerProvider;
    this.velrotorDatabaseProvider = velrotorDatabaseProvider;
  }

  @Override
  public AudioPlayerHelper get() {
    // Each provider is asked for a value on every call, so a provider that hands out new objects
    // gives each helper fresh dependencies.
    return newInstance(cacheProvider.get(), dataSourceFactoryProvider.get(), applicationProvider.get(), audioPreferencesProvider.get(), audioRepositoryProvider.get(), audioDownloadTrackerProvider.get(), velrotorDatabaseProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static AudioPlayerHelper_Factory create(Provider<Cache> cacheProvider, Provider<DataSource.Factory> dataSourceFactoryProvider, Provider<Application> applicationProvider, Provider<AudioPreferences> audioPreferencesProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<AudioDownloadTracker> audioDownloadTrackerProvider, Provider<VelrotorDatabase> velrotorDatabaseProvider) {
    return new AudioPlayerHelper_Factory(cacheProvider, dataSourceFactoryProvider, applicationProvider, audioPreferencesProvider, audioRepositoryProvider, audioDownloadTrackerProvider, velrotorDatabaseProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all seven values.
   */
  public static AudioPlayerHelper newInstance(Cache cache, DataSource.Factory dataSourceFactory, Application application, AudioPreferences audioPreferences, AudioRepository audioRepository, AudioDownloadTracker audioDownloadTracker, VelrotorDatabase velrotorDatabase) {
    return new AudioPlayerHelper(cache, dataSourceFactory, application, audioPreferences, audioRepository, audioDownloadTracker, velrotorDatabase);
  }
}
