package com.velrotor.reader.base.di.factory;

import androidx.lifecycle.ViewModel;

import com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel;
import com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel;
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * The audio player view models every component's view-model map holds; component modules extend
 * it to add their own.
 */
@Module
public abstract class CoreViewModelModule {
  /**
   * Keyed by class, so binding the same ViewModelKey again in another module of the component
   * fails the Dagger build with a duplicate key.
   */
  @Binds
  @IntoMap
  @ViewModelKey(AudioPlayerUIViewModel.class)
  abstract BaseViewModel<?> bindAudioPlayerUIViewModel(AudioPlayerUIViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(FloatingAudioPlayerViewModel.class)
  abstract BaseViewModel<?> bindFloatingAudioPlayerViewModel(FloatingAudioPlayerViewModel viewModel);
}
