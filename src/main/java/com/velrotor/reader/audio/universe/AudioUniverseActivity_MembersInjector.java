/*
 * Fills the injectable fields of an AudioUniverseActivity from six providers: five through the
 * shared BaseKtActivity member injector and the navigator through this class's own static setter.
 * The providers are fixed at construction, and each injectMembers call reads them again, so one
 * injector instance can serve any number of activities.
 */
package com.velrotor.reader.audio.universe;

import dagger.MembersInjector;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseKtActivity_MembersInjector;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.AppPrefs;

import javax.inject.Provider;

public final class AudioUniverseActivity_MembersInjector implements MembersInjector<AudioUniverseActivity> {
  /**
   * One provider per injected field. None is null-checked here, so a null provider only fails
   * later, when injectMembers calls get on it.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public AudioUniverseActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppResources> appResourcesProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<AudioPlayerHelper> audioPlayerHelperProvider,
      Provider<AudioRepository> audioRepositoryProvider, Provider<Navigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static entry point that does nothing beyond the constructor. The argument order must match the
   * constructor's, because every parameter is passed straight through.
   */
  public static MembersInjector<AudioUniverseActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppResources> appResourcesProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<AudioPlayerHelper> audioPlayerHelperProvider,
      Provider<AudioRepository> audioRepositoryProvider, Provider<Navigator> navigatorProvider) {
    return new AudioUniverseActivity_MembersInjector(viewModelFactoryProvider, appResourcesProvider, appPrefsProvider, audioPlayerHelperProvider, audioRepositoryProvider, navigatorProvider);
  }

  /**
   * Assigns the navigator field directly, so that field has to be reachable from this package. The
   * value is stored as given, with no null check.
   */
  public static void injectNavigator(AudioUniverseActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @Override
  public void injectMembers(AudioUniverseActivity instance) {
    // Base-class fields are set first and the navigator last. Each get runs at injection time, so
    // the instance receives whatever the providers return at that moment.
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, audioPlayerHelperProvider.get());
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, audioRepositoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }
}
