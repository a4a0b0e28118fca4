/*
 * Supplies AuthenticateManager objects to Dagger. The factory keeps one Provider for each of the
 * five constructor arguments and resolves them only when get() is called. It then hands the values
 * to newInstance, which calls the constructor. create() is the static way to build the factory
 * from the providers, and newInstance can also be called directly with ready values, which skips
 * the providers.
 */
package com.velrotor.reader.base.authenticate;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.preferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AuthenticateManager from its 5 dependencies; a new instance on every get().
 */
public final class AuthenticateManager_Factory implements Factory<AuthenticateManager> {
  private final Provider<AuthenticateApi> authenticateApiProvider;

  private final Provider<KioskRepository> kioskRepositoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AppResources> appResourcesProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public AuthenticateManager_Factory(Provider<AuthenticateApi> authenticateApiProvider, Provider<KioskRepository> kioskRepositoryProvider, Provider<Navigator> navigatorProvider, Provider<UserPreferences> userPreferencesProvider, Provider<AppResources> appResourcesProvider) {
    this.authenticateApiProvider = authenticateApiProvider;
    this.kioskRepositoryProvider = kioskRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.appResourcesProvider = appResourcesProvider;
  }

  @Override
  public AuthenticateManager get() {
    // The providers are asked in constructor-argument order on each call. Whether they return
    // shared or new objects depends on their own bindings, so only the manager itself is sure to
    // be new.
    return newInstance(authenticateApiProvider.get(), kioskRepositoryProvider.get(), navigatorProvider.get(), userPreferencesProvider.get(), appResourcesProvider.get());
  }

  public static AuthenticateManager_Factory create(Provider<AuthenticateApi> authenticateApiProvider, Provider<KioskRepository> kioskRepositoryProvider, Provider<Navigator> navigatorProvider, Provider<UserPreferences> userPreferencesProvider, Provider<AppResources> appResourcesProvider) {
    return new AuthenticateManager_Factory(authenticateApiProvider, kioskRepositoryProvider, navigatorProvider, userPreferencesProvider, appResourcesProvider);
  }

  public static AuthenticateManager newInstance(AuthenticateApi authenticateApi, KioskRepository kioskRepository, Navigator navigator, UserPreferences userPreferences, AppResources appResources) {
    return new AuthenticateManager(authenticateApi, kioskRepository, navigator, userPreferences, appResources);
  }
}
