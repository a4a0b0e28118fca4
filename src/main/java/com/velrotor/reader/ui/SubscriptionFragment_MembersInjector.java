/*
 * Dagger members injector for SubscriptionFragment, holding one Provider per injected field.
 * injectMembers first sets the two BaseFragment fields through BaseFragment_MembersInjector and
 * then sets authenticateManager and userPrefs. The static per-field methods write single fields
 * directly.
 */
package com.velrotor.reader.ui;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseFragment_MembersInjector;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a SubscriptionFragment, base-class fields first.
 */
public final class SubscriptionFragment_MembersInjector implements MembersInjector<SubscriptionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<AuthenticateManager> authenticateManagerProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  /**
   * The providers are stored in the same order as the parameters of create, which forwards them
   * unchanged.
   */
  public SubscriptionFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<AuthenticateManager> authenticateManagerProvider, Provider<UserPreferences> userPrefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.authenticateManagerProvider = authenticateManagerProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static MembersInjector<SubscriptionFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<AuthenticateManager> authenticateManagerProvider, Provider<UserPreferences> userPrefsProvider) {
    return new SubscriptionFragment_MembersInjector(viewModelFactoryProvider, appResourcesProvider, authenticateManagerProvider, userPrefsProvider);
  }

  @Override
  public void injectMembers(SubscriptionFragment instance) {
    // Each provider is asked for a value at injection time, so the provider binding decides
    // whether that value is shared or new.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    injectAuthenticateManager(instance, authenticateManagerProvider.get());
    injectUserPrefs(instance, userPrefsProvider.get());
  }

  /**
   * A Kotlin lateinit var exposes its backing field with the setter's visibility, so this direct
   * public field write compiles.
   */
  public static void injectAuthenticateManager(SubscriptionFragment instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  public static void injectUserPrefs(SubscriptionFragment instance, UserPreferences userPrefs) {
    instance.userPrefs = userPrefs;
  }
}
