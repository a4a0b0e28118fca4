/*
 * Builds an AudioPlayerUIViewModel from providers for its repository, player helper and navigator.
 * get resolves all three providers and constructs a new view model on each call, so nothing is
 * cached here. The static newInstance constructs one from values that were already resolved.
 */
package com.velrotor.reader.base.audio.player;

import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.navigator.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AudioPlayerUIViewModel from its 3 dependencies; a new instance on every get().
 */
public final class AudioPlayerUIViewModel_Factory implements Factory<AudioPlayerUIViewModel> {
  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  public AudioPlayerUIViewModel_Factory(Provider<AudioRepository> audioRepositoryProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<Navigator> navigatorProvider) {
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AudioPlayerUIViewModel get() {
    // The arguments are resolved in constructor order: the repository, then the player helper,
    // then the navigator.
    return newInstance(audioRepositoryProvider.get(), audioPlayerHelperProvider.get(), navigatorProvider.get());
  }

  public static AudioPlayerUIViewModel_Factory create(Provider<AudioRepository> audioRepositoryProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<Navigator> navigatorProvider) {
    return new AudioPlayerUIViewModel_Factory(audioRepositoryProvider, audioPlayerHelperProvider, navigatorProvider);
  }

  /**
   * It calls the Kotlin constructor directly, so the argument order must match the one declared in
   * AudioPlayerUIViewModel.
   */
  public static AudioPlayerUIViewModel newInstance(AudioRepository audioRepository, AudioPlayerHelper audioPlayerHelper, Navigator navigator) {
    return new AudioPlayerUIViewModel(audioRepository, audioPlayerHelper, navigator);
  }
}
