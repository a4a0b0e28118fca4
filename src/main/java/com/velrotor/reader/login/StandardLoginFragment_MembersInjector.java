/*
 * Fills a StandardLoginFragment's three injected fields from providers that the constructor or
 * create only stores. injectMembers fetches each value when it runs, so every injected fragment
 * gets whatever its provider returns at that moment. The view-model factory and app resources go
 * through BaseFragment_MembersInjector's static setters. userPrefs is assigned by this class's own
 * static setter.
 */
package com.velrotor.reader.login;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseFragment_MembersInjector;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a StandardLoginFragment, base-class fields first.
 */
public final class StandardLoginFragment_MembersInjector implements MembersInjector<StandardLoginFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  public StandardLoginFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<UserPreferences> userPrefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static MembersInjector<StandardLoginFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<UserPreferences> userPrefsProvider) {
    return new StandardLoginFragment_MembersInjector(viewModelFactoryProvider, appResourcesProvider, userPrefsProvider);
  }

  /**
   * Each provider's get() runs once per call. If one throws, the fields assigned before it stay
   * set on the fragment.
   */
  @Override
  public void injectMembers(StandardLoginFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    injectUserPrefs(instance, userPrefsProvider.get());
  }

  /**
   * Static, so a caller that already holds a UserPreferences can set the field without a provider.
   * It writes the fragment's field directly, so that field cannot be private.
   */
  public static void injectUserPrefs(StandardLoginFragment instance, UserPreferences userPrefs) {
    instance.userPrefs = userPrefs;
  }
}
