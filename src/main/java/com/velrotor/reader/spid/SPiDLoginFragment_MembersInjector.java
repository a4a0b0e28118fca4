/*
 * Fills the five injected fields of a SPiDLoginFragment from providers that the constructor or
 * create only stores. injectMembers fetches each value when it runs: the view-model factory and
 * app resources through BaseFragment_MembersInjector, then spidPreferences, userPreferences and
 * authenticateManager through this class's static setters. Whether fragments share an object
 * depends only on how each provider is scoped.
 */
package com.velrotor.reader.spid;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseFragment_MembersInjector;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.preferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a SPiDLoginFragment, base-class fields first.
 */
public final class SPiDLoginFragment_MembersInjector implements MembersInjector<SPiDLoginFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<SpidPreferences> spidPreferencesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AuthenticateManager> authenticateManagerProvider;

  /**
   * Only stores the providers. No get() is called here, so building the injector creates none of
   * the dependencies.
   */
  public SPiDLoginFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<SpidPreferences> spidPreferencesProvider, Provider<UserPreferences> userPreferencesProvider, Provider<AuthenticateManager> authenticateManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.spidPreferencesProvider = spidPreferencesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.authenticateManagerProvider = authenticateManagerProvider;
  }

  /**
   * Same result as the constructor, through a static factory.
   */
  public static MembersInjector<SPiDLoginFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<SpidPreferences> spidPreferencesProvider, Provider<UserPreferences> userPreferencesProvider, Provider<AuthenticateManager> authenticateManagerProvider) {
    return new SPiDLoginFragment_MembersInjector(viewModelFactoryProvider, appResourcesProvider, spidPreferencesProvider, userPreferencesProvider, authenticateManagerProvider);
  }

  /**
   * Every call fetches new values from the providers, so injecting the same fragment twice
   * replaces all five fields.
   */
  @Override
  public void injectMembers(SPiDLoginFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    // If a provider throws, the fields assigned before it stay set and the later ones stay
    // uninitialized.
    injectSpidPreferences(instance, spidPreferencesProvider.get());
    injectUserPreferences(instance, userPreferencesProvider.get());
    injectAuthenticateManager(instance, authenticateManagerProvider.get());
  }

  /**
   * Writes the lateinit property's backing field directly. Kotlin exposes that field with the
   * property's visibility, which makes it reachable here.
   */
  public static void injectSpidPreferences(SPiDLoginFragment instance, SpidPreferences spidPreferences) {
    instance.spidPreferences = spidPreferences;
  }

  /**
   * Assigning null would make later Kotlin reads of the property throw
   * UninitializedPropertyAccessException.
   */
  public static void injectUserPreferences(SPiDLoginFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }

  /**
   * Same direct field write as the other setters.
   */
  public static void injectAuthenticateManager(SPiDLoginFragment instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}
