/*
 * Fills the @Inject fields of AudioQueueFragment for Dagger through the MembersInjector interface.
 * It holds one provider per field, and injectMembers resolves each provider once per call. The
 * view model factory and app resources are written through BaseFragment's injector. The fragment's
 * own audio repository and player helper are written through the static methods here.
 */
package com.velrotor.reader.audio.universe.queue;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseFragment_MembersInjector;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an AudioQueueFragment, base-class fields first.
 */
public final class AudioQueueFragment_MembersInjector implements MembersInjector<AudioQueueFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  /**
   * Stores the providers; none of them is called until injectMembers runs.
   */
  public AudioQueueFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
  }

  public static MembersInjector<AudioQueueFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider) {
    return new AudioQueueFragment_MembersInjector(viewModelFactoryProvider, appResourcesProvider, audioRepositoryProvider, audioPlayerHelperProvider);
  }

  @Override
  public void injectMembers(AudioQueueFragment instance) {
    // The fragment's onCreate reads the view model factory set here, so injection has to happen
    // before that call.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    // These direct assignments need the lateinit fields to stay non-private in the fragment.
    injectAudioRepository(instance, audioRepositoryProvider.get());
    injectAudioPlayerHelper(instance, audioPlayerHelperProvider.get());
  }

  /**
   * Static, so a component can set one field without building this injector.
   */
  public static void injectAudioRepository(AudioQueueFragment instance, AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }

  public static void injectAudioPlayerHelper(AudioQueueFragment instance, AudioPlayerHelper audioPlayerHelper) {
    instance.audioPlayerHelper = audioPlayerHelper;
  }
}
