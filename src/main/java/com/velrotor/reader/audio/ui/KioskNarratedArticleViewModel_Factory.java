/*
 * Creates narrated article view models from an audio repository and an audio player manager. The
 * get method pulls one value from each provider per call and passes them to newInstance, so each
 * call builds a new view model, while sharing of its two dependencies depends on the providers'
 * own scoping. newInstance builds one straight from given dependencies without providers.
 */
package com.velrotor.reader.audio.ui;

import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.audio.utils.AudioPlayerManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KioskNarratedArticleViewModel_Factory implements Factory<KioskNarratedArticleViewModel> {
  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<AudioPlayerManager> audioPlayerManagerProvider;

  public KioskNarratedArticleViewModel_Factory(
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<AudioPlayerManager> audioPlayerManagerProvider) {
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.audioPlayerManagerProvider = audioPlayerManagerProvider;
  }

  @Override
  public KioskNarratedArticleViewModel get() {
    return newInstance(audioRepositoryProvider.get(), audioPlayerManagerProvider.get());
  }

  public static KioskNarratedArticleViewModel_Factory create(
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<AudioPlayerManager> audioPlayerManagerProvider) {
    return new KioskNarratedArticleViewModel_Factory(audioRepositoryProvider, audioPlayerManagerProvider);
  }

  public static KioskNarratedArticleViewModel newInstance(AudioRepository audioRepository,
      AudioPlayerManager audioPlayerManager) {
    return new KioskNarratedArticleViewModel(audioRepository, audioPlayerManager);
  }
}
