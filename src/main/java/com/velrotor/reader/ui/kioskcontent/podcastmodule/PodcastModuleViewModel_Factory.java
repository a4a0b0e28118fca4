/*
 * Supplies PodcastModuleViewModel objects through Dagger's Factory interface. The factory keeps
 * one provider per constructor dependency, and on each get() it asks every provider for a value
 * and passes the values to newInstance. Nothing is cached: every get() yields a separate view
 * model and queries each provider again. The static create method builds the factory, and
 * newInstance constructs the view model from values the caller already has.
 */
package com.velrotor.reader.ui.kioskcontent.podcastmodule;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.audio.utils.AudioPlayerManager;
import com.velrotor.reader.base.database.dao.PodcastDaoHelper;
import com.velrotor.reader.base.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PodcastModuleViewModel from its 6 dependencies; a new instance on every get().
 */
public final class PodcastModuleViewModel_Factory implements Factory<PodcastModuleViewModel> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when a view model
   * is actually built.
   */
  private final Provider<AppResources> appResourcesProvider;

  private final Provider<PodcastDaoHelper> podcastDaoProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private final Provider<AudioPlayerManager> audioPlayerManagerProvider;

  private final Provider<Navigator> navigatorProvider;

  public PodcastModuleViewModel_Factory(Provider<AppResources> appResourcesProvider, Provider<PodcastDaoHelper> podcastDaoProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<AudioPlayerManager> audioPlayerManagerProvider, Provider<Navigator> navigatorProvider) {
    this.appResourcesProvider = appResourcesProvider;
    this.podcastDaoProvider = podcastDaoProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
    this.audioPlayerManagerProvider = audioPlayerManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PodcastModuleViewModel get() {
    // Arguments go in the constructor's order: resources, podcast DAO, audio repository, player
    // helper, player manager, navigator.
    return newInstance(appResourcesProvider.get(), podcastDaoProvider.get(), audioRepositoryProvider.get(), audioPlayerHelperProvider.get(), audioPlayerManagerProvider.get(), navigatorProvider.get());
  }

  public static PodcastModuleViewModel_Factory create(Provider<AppResources> appResourcesProvider, Provider<PodcastDaoHelper> podcastDaoProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<AudioPlayerManager> audioPlayerManagerProvider, Provider<Navigator> navigatorProvider) {
    return new PodcastModuleViewModel_Factory(appResourcesProvider, podcastDaoProvider, audioRepositoryProvider, audioPlayerHelperProvider, audioPlayerManagerProvider, navigatorProvider);
  }

  public static PodcastModuleViewModel newInstance(AppResources appResources, PodcastDaoHelper podcastDao, AudioRepository audioRepository, AudioPlayerHelper audioPlayerHelper, AudioPlayerManager audioPlayerManager, Navigator navigator) {
    // A direct constructor call with the given values; no provider is consulted.
    return new PodcastModuleViewModel(appResources, podcastDao, audioRepository, audioPlayerHelper, audioPlayerManager, navigator);
  }
}
