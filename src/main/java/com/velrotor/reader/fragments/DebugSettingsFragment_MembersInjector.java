/*
 * Fills the three injectable fields of a DebugSettingsFragment for Dagger. The instance built by
 * create holds one Provider per dependency, and injectMembers asks each provider for a value and
 * hands it to the matching static inject method, which only assigns the field. The static methods
 * can also be called directly with ready values, skipping the providers.
 */
package com.velrotor.reader.fragments;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.utils.VolatileResources;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a DebugSettingsFragment.
 */
public final class DebugSettingsFragment_MembersInjector implements MembersInjector<DebugSettingsFragment> {
  private final Provider<VolatileResources> resProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<AuthenticateManager> authenticateManagerProvider;

  public DebugSettingsFragment_MembersInjector(Provider<VolatileResources> resProvider, Provider<AppPrefs> appPrefsProvider, Provider<AuthenticateManager> authenticateManagerProvider) {
    this.resProvider = resProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.authenticateManagerProvider = authenticateManagerProvider;
  }

  public static MembersInjector<DebugSettingsFragment> create(Provider<VolatileResources> resProvider, Provider<AppPrefs> appPrefsProvider, Provider<AuthenticateManager> authenticateManagerProvider) {
    return new DebugSettingsFragment_MembersInjector(resProvider, appPrefsProvider, authenticateManagerProvider);
  }

  @Override
  public void injectMembers(DebugSettingsFragment instance) {
    // Each get() runs at injection time, so a provider that builds new objects gives every
    // fragment its own value. The order is res, then appPrefs, then authenticateManager.
    injectRes(instance, resProvider.get());
    injectAppPrefs(instance, appPrefsProvider.get());
    injectAuthenticateManager(instance, authenticateManagerProvider.get());
  }

  public static void injectRes(DebugSettingsFragment instance, VolatileResources res) {
    instance.res = res;
  }

  public static void injectAppPrefs(DebugSettingsFragment instance, AppPrefs appPrefs) {
    instance.appPrefs = appPrefs;
  }

  public static void injectAuthenticateManager(DebugSettingsFragment instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}
