/*
 * Supplies UserPreferences: get calls the module, which builds it with no arguments, and the
 * result is checked for null before it is returned.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.preferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls CoreModule.provideUserPreferences; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreModule_ProvideUserPreferencesFactory implements Factory<UserPreferences> {
  private final CoreModule module;

  public CoreModule_ProvideUserPreferencesFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public UserPreferences get() {
    // Each call yields a new UserPreferences. The audio HTTP client factory resolves one through
    // its provider on every get.
    return provideUserPreferences(module);
  }

  public static CoreModule_ProvideUserPreferencesFactory create(CoreModule module) {
    return new CoreModule_ProvideUserPreferencesFactory(module);
  }

  public static UserPreferences provideUserPreferences(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreferences());
  }
}
