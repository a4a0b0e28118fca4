/*
 * Fills the five injected fields of a BaseKtActivity from five providers. The constructor and
 * create() only keep the providers. injectMembers reads each one when it runs, in the order view
 * model factory, resources, preferences, player helper, repository, and passes each value to its
 * static setter. The setters write the fields directly, so they also work on their own for code
 * that already holds a value.
 */
package com.velrotor.reader.base;

import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.preferences.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a BaseKtActivity.
 */
public final class BaseKtActivity_MembersInjector implements MembersInjector<BaseKtActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  /**
   * Each parameter has its own type, so a provider passed in the wrong slot fails to compile
   * rather than setting the wrong field.
   */
  public BaseKtActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<AppPrefs> appPrefsProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<AudioRepository> audioRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
  }

  /**
   * Same as the constructor, offered so callers can build the injector through a static method.
   */
  public static MembersInjector<BaseKtActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<AppPrefs> appPrefsProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<AudioRepository> audioRepositoryProvider) {
    return new BaseKtActivity_MembersInjector(viewModelFactoryProvider, appResourcesProvider, appPrefsProvider, audioPlayerHelperProvider, audioRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseKtActivity instance) {
    // Each get() runs here, once per injected activity; whether a provider hands out a shared or a
    // new object is decided by the provider, not by this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppResources(instance, appResourcesProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
    injectAudioPlayerHelper(instance, audioPlayerHelperProvider.get());
    injectAudioRepository(instance, audioRepositoryProvider.get());
  }

  public static void injectViewModelFactory(BaseKtActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppResources(BaseKtActivity instance, AppResources appResources) {
    instance.appResources = appResources;
  }

  public static void injectAppPrefs(BaseKtActivity instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectAudioPlayerHelper(BaseKtActivity instance, AudioPlayerHelper audioPlayerHelper) {
    instance.audioPlayerHelper = audioPlayerHelper;
  }

  public static void injectAudioRepository(BaseKtActivity instance, AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }
}
