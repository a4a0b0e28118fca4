/*
 * Supplies PodcastOverviewViewModel instances to Dagger through the Factory interface. It holds
 * one Provider per constructor argument, resolves all six on each get() and passes them to
 * newInstance in constructor order. The static create builds the factory from providers. The
 * static newInstance builds the view model from values already in hand, skipping the providers.
 */
package com.velrotor.reader.audio.universe.overview;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.utils.AudioPlayerManager;
import com.velrotor.reader.base.database.dao.PodcastDaoHelper;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.AudioPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PodcastOverviewViewModel from its 6 dependencies; a new instance on every get().
 */
public final class PodcastOverviewViewModel_Factory implements Factory<PodcastOverviewViewModel> {
  /**
   * Providers are held rather than values, so nothing is resolved when the factory is built and
   * every get() asks again. Whether that yields shared or fresh dependencies depends on each
   * provider's binding.
   */
  private final Provider<AppResources> appResourcesProvider;

  private final Provider<AudioPlayerManager> audioPlayerManagerProvider;

  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private final Provider<PodcastDaoHelper> podcastDaoHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AudioPreferences> audioPreferencesProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public PodcastOverviewViewModel_Factory(Provider<AppResources> appResourcesProvider, Provider<AudioPlayerManager> audioPlayerManagerProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<PodcastDaoHelper> podcastDaoHelperProvider, Provider<Navigator> navigatorProvider, Provider<AudioPreferences> audioPreferencesProvider) {
    this.appResourcesProvider = appResourcesProvider;
    this.audioPlayerManagerProvider = audioPlayerManagerProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
    this.podcastDaoHelperProvider = podcastDaoHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.audioPreferencesProvider = audioPreferencesProvider;
  }

  @Override
  public PodcastOverviewViewModel get() {
    // The arguments follow the constructor order of PodcastOverviewViewModel. The six parameter
    // types differ, so reordering the constructor without updating this call fails to compile.
    return newInstance(appResourcesProvider.get(), audioPlayerManagerProvider.get(), audioPlayerHelperProvider.get(), podcastDaoHelperProvider.get(), navigatorProvider.get(), audioPreferencesProvider.get());
  }

  public static PodcastOverviewViewModel_Factory create(Provider<AppResources> appResourcesProvider, Provider<AudioPlayerManager> audioPlayerManagerProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<PodcastDaoHelper> podcastDaoHelperProvider, Provider<Navigator> navigatorProvider, Provider<AudioPreferences> audioPreferencesProvider) {
    // Equivalent to the public constructor, offered as a static entry point.
    return new PodcastOverviewViewModel_Factory(appResourcesProvider, audioPlayerManagerProvider, audioPlayerHelperProvider, podcastDaoHelperProvider, navigatorProvider, audioPreferencesProvider);
  }

  public static PodcastOverviewViewModel newInstance(AppResources appResources, AudioPlayerManager audioPlayerManager, AudioPlayerHelper audioPlayerHelper, PodcastDaoHelper podcastDaoHelper, Navigator navigator, AudioPreferences audioPreferences) {
    return new PodcastOverviewViewModel(appResources, audioPlayerManager, audioPlayerHelper, podcastDaoHelper, navigator, audioPreferences);
  }
}
