/*
 * Dagger factory holding one Provider per constructor argument of StandardLoginFragmentViewModel.
 * get() pulls a value from each provider and calls newInstance, which runs the constructor with
 * them in order.
 */
package com.velrotor.reader.login;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.preferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a StandardLoginFragmentViewModel from its 3 dependencies; a new instance on every get().
 */
public final class StandardLoginFragmentViewModel_Factory implements Factory<StandardLoginFragmentViewModel> {
  private final Provider<AuthenticateManager> authenticateManagerProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public StandardLoginFragmentViewModel_Factory(Provider<AuthenticateManager> authenticateManagerProvider, Provider<AppResources> appResourcesProvider, Provider<UserPreferences> userPreferencesProvider) {
    this.authenticateManagerProvider = authenticateManagerProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public StandardLoginFragmentViewModel get() {
    // The providers are queried on each get(), in constructor order: authentication manager, app
    // resources, then user preferences. Whether a dependency is shared is left to its provider.
    return newInstance(authenticateManagerProvider.get(), appResourcesProvider.get(), userPreferencesProvider.get());
  }

  /**
   * create only wraps the providers; nothing is built until get() is called.
   */
  public static StandardLoginFragmentViewModel_Factory create(Provider<AuthenticateManager> authenticateManagerProvider, Provider<AppResources> appResourcesProvider, Provider<UserPreferences> userPreferencesProvider) {
    return new StandardLoginFragmentViewModel_Factory(authenticateManagerProvider, appResourcesProvider, userPreferencesProvider);
  }

  /**
   * Static, so code holding ready values can build the view model without providers.
   */
  public static StandardLoginFragmentViewModel newInstance(AuthenticateManager authenticateManager, AppResources appResources, UserPreferences userPreferences) {
    return new StandardLoginFragmentViewModel(authenticateManager, appResources, userPreferences);
  }
}
