/*
 * Dagger members injector for VoucherFragment, with one Provider per injected field. injectMembers
 * first sets the two BaseFragment fields through BaseFragment_MembersInjector and then sets
 * authenticateManager and userPrefs. The static per-field methods write single fields directly.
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
 * Sets the injected fields of a VoucherFragment, base-class fields first.
 */
public final class VoucherFragment_MembersInjector implements MembersInjector<VoucherFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<AuthenticateManager> authenticateManagerProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  public VoucherFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<AuthenticateManager> authenticateManagerProvider, Provider<UserPreferences> userPrefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.authenticateManagerProvider = authenticateManagerProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static MembersInjector<VoucherFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<AuthenticateManager> authenticateManagerProvider, Provider<UserPreferences> userPrefsProvider) {
    return new VoucherFragment_MembersInjector(viewModelFactoryProvider, appResourcesProvider, authenticateManagerProvider, userPrefsProvider);
  }

  @Override
  public void injectMembers(VoucherFragment instance) {
    // Each get() runs at injection time, so the provider binding decides whether values are shared
    // or newly created.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    injectAuthenticateManager(instance, authenticateManagerProvider.get());
    injectUserPrefs(instance, userPrefsProvider.get());
  }

  /**
   * A Kotlin lateinit var exposes its backing field publicly, which allows this direct assignment.
   */
  public static void injectAuthenticateManager(VoucherFragment instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  public static void injectUserPrefs(VoucherFragment instance, UserPreferences userPrefs) {
    instance.userPrefs = userPrefs;
  }
}
