/*
 * Fills the injected fields of the narrated article fragment from three providers. The view model
 * factory and app resources are set through the base fragment's injector, and the audio player
 * helper is assigned here. A fresh value is fetched from each provider on every injection, so
 * whether instances are shared depends on how the providers are scoped.
 */
package com.velrotor.reader.audio.ui;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KioskNarratedArticleFragment_MembersInjector implements MembersInjector<KioskNarratedArticleFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  public KioskNarratedArticleFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<AudioPlayerHelper> audioPlayerHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
  }

  public static MembersInjector<KioskNarratedArticleFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppResources> appResourcesProvider,
      Provider<AudioPlayerHelper> audioPlayerHelperProvider) {
    return new KioskNarratedArticleFragment_MembersInjector(viewModelFactoryProvider, appResourcesProvider, audioPlayerHelperProvider);
  }

  @Override
  public void injectMembers(KioskNarratedArticleFragment instance) {
    com.velrotor.reader.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    com.velrotor.reader.base.BaseFragment_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    injectAudioPlayerHelper(instance, audioPlayerHelperProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's audioPlayerHelper must stay accessible from this
   * package; it can also be called alone to set just this member.
   */
  public static void injectAudioPlayerHelper(KioskNarratedArticleFragment instance,
      AudioPlayerHelper audioPlayerHelper) {
    instance.audioPlayerHelper = audioPlayerHelper;
  }
}
