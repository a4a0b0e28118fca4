/*
 * Supplies PodcastDaoHelper objects to Dagger. The factory keeps one Provider per constructor
 * argument, resolves all four in constructor order on each get(), and passes them to newInstance,
 * which calls the constructor. create() builds the factory from the providers, and newInstance can
 * be called directly with ready values.
 */
package com.velrotor.reader.base.database.dao;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.velrotor.reader.base.database.VelrotorDatabase;
import com.velrotor.reader.base.preferences.AudioPreferences;
import com.velrotor.reader.base.utils.storage.Storage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PodcastDaoHelper from its 4 dependencies; a new instance on every get().
 */
public final class PodcastDaoHelper_Factory implements Factory<PodcastDaoHelper> {
  private final Provider<VelrotorDatabase> velrotorDatabaseProvider;

  private final Provider<AudioPreferences> audioPreferencesProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<Cache> cacheProvider;

  /**
   * Holds the providers without calling them, so no database, storage or cache is obtained until
   * get() runs.
   */
  public PodcastDaoHelper_Factory(Provider<VelrotorDatabase> velrotorDatabaseProvider, Provider<AudioPreferences> audioPreferencesProvider, Provider<Storage> storageProvider, Provider<Cache> cacheProvider) {
    this.velrotorDatabaseProvider = velrotorDatabaseProvider;
    this.audioPreferencesProvider = audioPreferencesProvider;
    this.storageProvider = storageProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PodcastDaoHelper get() {
    return newInstance(velrotorDatabaseProvider.get(), audioPreferencesProvider.get(), storageProvider.get(), cacheProvider.get());
  }

  public static PodcastDaoHelper_Factory create(Provider<VelrotorDatabase> velrotorDatabaseProvider, Provider<AudioPreferences> audioPreferencesProvider, Provider<Storage> storageProvider, Provider<Cache> cacheProvider) {
    return new PodcastDaoHelper_Factory(velrotorDatabaseProvider, audioPreferencesProvider, storageProvider, cacheProvider);
  }

  public static PodcastDaoHelper newInstance(VelrotorDatabase velrotorDatabase, AudioPreferences audioPreferences, Storage storage, Cache cache) {
    return new PodcastDaoHelper(velrotorDatabase, audioPreferences, storage, cache);
  }
}
