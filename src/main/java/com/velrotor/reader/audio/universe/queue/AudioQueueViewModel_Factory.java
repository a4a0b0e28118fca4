/*
 * Supplies AudioQueueViewModel instances to Dagger through the Factory interface. It keeps one
 * Provider per constructor argument. Each get() resolves all five and passes them to newInstance
 * in constructor order. The static create and newInstance let callers build the factory, or the
 * view model, directly.
 */
package com.velrotor.reader.audio.universe.queue;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.audio.utils.AudioPlayerManager;
import com.velrotor.reader.base.preferences.AudioPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AudioQueueViewModel from its 5 dependencies; a new instance on every get().
 */
public final class AudioQueueViewModel_Factory implements Factory<AudioQueueViewModel> {
  /**
   * Providers are kept so that resolution waits for get(), and each call asks every provider
   * again. Whether that yields shared objects depends on each provider's binding.
   */
  private final Provider<AppResources> appResourcesProvider;

  private final Provider<AudioPreferences> audioPreferencesProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private final Provider<AudioPlayerManager> audioPlayerManagerProvider;

  public AudioQueueViewModel_Factory(Provider<AppResources> appResourcesProvider, Provider<AudioPreferences> audioPreferencesProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<AudioPlayerManager> audioPlayerManagerProvider) {
    this.appResourcesProvider = appResourcesProvider;
    this.audioPreferencesProvider = audioPreferencesProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
    this.audioPlayerManagerProvider = audioPlayerManagerProvider;
  }

  @Override
  public AudioQueueViewModel get() {
    // Follows the constructor order appResources, audioPreferences, audioRepository,
    // audioPlayerHelper, audioPlayerManager. The five types differ, so a mismatch fails to
    // compile.
    return newInstance(appResourcesProvider.get(), audioPreferencesProvider.get(), audioRepositoryProvider.get(), audioPlayerHelperProvider.get(), audioPlayerManagerProvider.get());
  }

  public static AudioQueueViewModel_Factory create(Provider<AppResources> appResourcesProvider, Provider<AudioPreferences> audioPreferencesProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<AudioPlayerManager> audioPlayerManagerProvider) {
    // Same as calling the constructor, offered as a static entry point.
    return new AudioQueueViewModel_Factory(appResourcesProvider, audioPreferencesProvider, audioRepositoryProvider, audioPlayerHelperProvider, audioPlayerManagerProvider);
  }

  /**
   * Builds the view model without the providers, from values the caller already has.
   */
  public static AudioQueueViewModel newInstance(AppResources appResources, AudioPreferences audioPreferences, AudioRepository audioRepository, AudioPlayerHelper audioPlayerHelper, AudioPlayerManager audioPlayerManager) {
    return new AudioQueueViewModel(appResources, audioPreferences, audioRepository, audioPlayerHelper, audioPlayerManager);
  }
}
