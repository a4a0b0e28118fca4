/*
 * Registers three view models in the BaseViewModel map inherited from CoreViewModelModule, each
 * keyed by its own class.
 */
package com.velrotor.reader.audio.universe.di;

import com.velrotor.reader.audio.universe.AudioUniverseViewModel;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel;
import com.velrotor.reader.audio.universe.queue.AudioQueueViewModel;
import com.velrotor.reader.base.di.factory.CoreViewModelModule;
import com.velrotor.reader.base.di.factory.ViewModelKey;
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Adds the audio universe view models to the inherited core ones.
 */
@Module
public abstract class AudioModule extends CoreViewModelModule {
  /**
   * The key is the same class the fragments pass to ViewModelProvider.get. A second binding with
   * an equal key stops the Dagger graph from building.
   */
  @Binds
  @IntoMap
  @ViewModelKey(AudioUniverseViewModel.class)
  abstract BaseViewModel<?> bindAudioUniverseViewModel(AudioUniverseViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(PodcastOverviewViewModel.class)
  abstract BaseViewModel<?> bindPodcastOverviewViewModel(PodcastOverviewViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(AudioQueueViewModel.class)
  abstract BaseViewModel<?> bindAudioQueueViewModel(AudioQueueViewModel viewModel);
}
