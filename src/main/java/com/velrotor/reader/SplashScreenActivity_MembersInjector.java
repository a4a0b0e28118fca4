package com.velrotor.reader;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseKtActivity_MembersInjector;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.preferences.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a SplashScreenActivity, base-class fields first.
 */
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<AudioRepository> audioRepository2Provider;

  private final Provider<AppPrefs> appPrefs2Provider;

  private final Provider<AppResources> appResources2Provider;

  public SplashScreenActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<AppPrefs> appPrefsProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<AudioRepository> audioRepository2Provider, Provider<AppPrefs> appPrefs2Provider, Provider<AppResources> appResources2Provider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.audioRepository2Provider = audioRepository2Provider;
    this.appPrefs2Provider = appPrefs2Provider;
    this.appResources2Provider = appResources2Provider;
  }

  public static MembersInjector<SplashScreenActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<AppPrefs> appPrefsProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<AudioRepository> audioRepository2Provider, Provider<AppPrefs> appPrefs2Provider, Provider<AppResources> appResources2Provider) {
    return new SplashScreenActivity_MembersInjector(viewModelFactoryProvider, appResourcesProvider, appPrefsProvider, audioPlayerHelperProvider, audioRepositoryProvider, audioRepository2Provider, appPrefs2Provider, appResources2Provider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, audioPlayerHelperProvider.get());
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, audioRepositoryProvider.get());
    injectAudioRepository(instance, audioRepository2Provider.get());
    injectAppPrefs(instance, appPrefs2Provider.get());
    injectAppResources(instance, appResources2Provider.get());
  }

  public static void injectAudioRepository(SplashScreenActivity instance, AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }

  public static void injectAppPrefs(SplashScreenActivity instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectAppResources(SplashScreenActivity instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}
