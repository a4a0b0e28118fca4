/*
 * Dagger factory for DynamicActivityViewModel holding one provider per constructor argument. get()
 * asks each provider for a value on every call and passes both to newInstance. create() builds the
 * factory from the two providers, and newInstance builds the view model without a factory.
 */
package com.velrotor.reader;

import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.utils.AudioPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DynamicActivityViewModel from its 2 dependencies; a new instance on every get().
 */
public final class DynamicActivityViewModel_Factory implements Factory<DynamicActivityViewModel> {
  private final Provider<AudioPlayerManager> audioPlayerManagerProvider;

  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  public DynamicActivityViewModel_Factory(Provider<AudioPlayerManager> audioPlayerManagerProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider) {
    this.audioPlayerManagerProvider = audioPlayerManagerProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
  }

  @Override
  public DynamicActivityViewModel get() {
    // The two provider values are fetched in constructor-argument order on every call; nothing is
    // cached here.
    return newInstance(audioPlayerManagerProvider.get(), audioPlayerHelperProvider.get());
  }

  public static DynamicActivityViewModel_Factory create(Provider<AudioPlayerManager> audioPlayerManagerProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider) {
    return new DynamicActivityViewModel_Factory(audioPlayerManagerProvider, audioPlayerHelperProvider);
  }

  public static DynamicActivityViewModel newInstance(AudioPlayerManager audioPlayerManager, AudioPlayerHelper audioPlayerHelper) {
    return new DynamicActivityViewModel(audioPlayerManager, audioPlayerHelper);
  }
}
