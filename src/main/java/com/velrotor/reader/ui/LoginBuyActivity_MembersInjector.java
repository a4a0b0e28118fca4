/*
 * Fills a LoginBuyActivity's injected fields from six providers. The constructor or create keeps
 * the providers, and injectMembers is then called once per activity. It sets the five base-class
 * fields through BaseKtActivity_MembersInjector and then the activity's own authenticateManager.
 * injectAuthenticateManager can also be called alone to set just that field.
 */
package com.velrotor.reader.ui;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseKtActivity_MembersInjector;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.preferences.AppPrefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a LoginBuyActivity, base-class fields first.
 */
public final class LoginBuyActivity_MembersInjector implements MembersInjector<LoginBuyActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  /**
   * Feeds authenticateManager, the only field the activity declares itself; the other five
   * providers feed base-class fields.
   */
  private final Provider<AuthenticateManager> authenticateManagerProvider;

  public LoginBuyActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<AppPrefs> appPrefsProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<AuthenticateManager> authenticateManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.authenticateManagerProvider = authenticateManagerProvider;
  }

  public static MembersInjector<LoginBuyActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<AppPrefs> appPrefsProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<AudioRepository> audioRepositoryProvider, Provider<AuthenticateManager> authenticateManagerProvider) {
    return new LoginBuyActivity_MembersInjector(viewModelFactoryProvider, appResourcesProvider, appPrefsProvider, audioPlayerHelperProvider, audioRepositoryProvider, authenticateManagerProvider);
  }

  /**
   * Base-class fields are set before the activity's own field, in the order the providers are
   * declared. Each provider's get() is called once per injection, so a provider that creates
   * objects gives each activity its own.
   */
  @Override
  public void injectMembers(LoginBuyActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, audioPlayerHelperProvider.get());
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, audioRepositoryProvider.get());
    injectAuthenticateManager(instance, authenticateManagerProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the activity's field must stay
   * visible within this package.
   */
  public static void injectAuthenticateManager(LoginBuyActivity instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}
