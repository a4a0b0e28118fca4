/*
 * Supplies AudioUniverseViewModel instances to Dagger through the Factory interface. It keeps one
 * Provider per constructor argument. On each get() it asks every provider for a value and passes
 * the values to newInstance in constructor order. The static create and newInstance let callers
 * build the factory, or the view model, directly.
 */
package com.velrotor.reader.audio.universe;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.AudioPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AudioUniverseViewModel from its 4 dependencies; a new instance on every get().
 */
public final class AudioUniverseViewModel_Factory implements Factory<AudioUniverseViewModel> {
  /**
   * Providers are stored instead of instances, so each dependency is resolved only when get() is
   * called.
   */
  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<AudioPreferences> audioPreferencesProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<Navigator> navigatorProvider;

  public AudioUniverseViewModel_Factory(Provider<AudioRepository> audioRepositoryProvider, Provider<AudioPreferences> audioPreferencesProvider, Provider<AppResources> appResourcesProvider, Provider<Navigator> navigatorProvider) {
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.audioPreferencesProvider = audioPreferencesProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AudioUniverseViewModel get() {
    // The argument order must match the view model constructor. The four types differ, so a
    // mismatch fails to compile.
    return newInstance(audioRepositoryProvider.get(), audioPreferencesProvider.get(), appResourcesProvider.get(), navigatorProvider.get());
  }

  public static AudioUniverseViewModel_Factory create(Provider<AudioRepository> audioRepositoryProvider, Provider<AudioPreferences> audioPreferencesProvider, Provider<AppResources> appResourcesProvider, Provider<Navigator> navigatorProvider) {
    return new AudioUniverseViewModel_Factory(audioRepositoryProvider, audioPreferencesProvider, appResourcesProvider, navigatorProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold the four dependencies.
   */
  public static AudioUniverseViewModel newInstance(AudioRepository audioRepository, AudioPreferences audioPreferences, AppResources appResources, Navigator navigator) {
    return new AudioUniverseViewModel(audioRepository, audioPreferences, appResources, navigator);
  }
}
