/*
 * Holds a provider for each of the six AudioRepository constructor arguments. Construction and
 * create() only store them. get() asks every provider for a value in constructor order and builds
 * the repository through newInstance, which also serves callers that already hold the six values
 * and want no providers involved.
 */
package com.velrotor.reader.base.audio;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.database.dao.PodcastDaoHelper;
import com.velrotor.reader.base.network.api.CacheApi;
import com.velrotor.reader.base.network.repository.TeaserRepository;
import com.velrotor.reader.base.preferences.AudioPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AudioRepository from its 6 dependencies; a new instance on every get().
 */
public final class AudioRepository_Factory implements Factory<AudioRepository> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<PodcastDaoHelper> podcastDaoHelperProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<TeaserRepository> teaserRepositoryProvider;

  private final Provider<CacheApi> cacheApiProvider;

  private final Provider<AudioPreferences> audioPreferencesProvider;

  /**
   * Parameter order matches AudioRepository's constructor; the six types differ, so a misplaced
   * provider fails to compile.
   */
  public AudioRepository_Factory(Provider<DatabaseHelper> databaseHelperProvider, Provider<PodcastDaoHelper> podcastDaoHelperProvider, Provider<AppResources> appResourcesProvider, Provider<TeaserRepository> teaserRepositoryProvider, Provider<CacheApi> cacheApiProvider, Provider<AudioPreferences> audioPreferencesProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.podcastDaoHelperProvider = podcastDaoHelperProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.teaserRepositoryProvider = teaserRepositoryProvider;
    this.cacheApiProvider = cacheApiProvider;
    this.audioPreferencesProvider = audioPreferencesProvider;
  }

  @Override
  public AudioRepository get() {
    // Providers are read on each call and never kept, so the objects the repository receives
    // depend on how each provider is scoped.
    return newInstance(databaseHelperProvider.get(), podcastDaoHelperProvider.get(), appResourcesProvider.get(), teaserRepositoryProvider.get(), cacheApiProvider.get(), audioPreferencesProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static method.
   */
  public static AudioRepository_Factory create(Provider<DatabaseHelper> databaseHelperProvider, Provider<PodcastDaoHelper> podcastDaoHelperProvider, Provider<AppResources> appResourcesProvider, Provider<TeaserRepository> teaserRepositoryProvider, Provider<CacheApi> cacheApiProvider, Provider<AudioPreferences> audioPreferencesProvider) {
    return new AudioRepository_Factory(databaseHelperProvider, podcastDaoHelperProvider, appResourcesProvider, teaserRepositoryProvider, cacheApiProvider, audioPreferencesProvider);
  }

  public static AudioRepository newInstance(DatabaseHelper databaseHelper, PodcastDaoHelper podcastDaoHelper, AppResources appResources, TeaserRepository teaserRepository, CacheApi cacheApi, AudioPreferences audioPreferences) {
    // Calls the constructor directly without touching any provider.
    return new AudioRepository(databaseHelper, podcastDaoHelper, appResources, teaserRepository, cacheApi, audioPreferences);
  }
}
