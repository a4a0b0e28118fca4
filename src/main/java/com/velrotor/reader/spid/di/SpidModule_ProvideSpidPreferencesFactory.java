/*
 * Lets injection obtain SpidPreferences. get() delegates to the static provideSpidPreferences,
 * which calls the module's method and rejects a null result.
 */
package com.velrotor.reader.spid.di;

import com.velrotor.reader.spid.SpidPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls SpidModule.provideSpidPreferences; unscoped, so every injection gets a new instance.
 */
public final class SpidModule_ProvideSpidPreferencesFactory implements Factory<SpidPreferences> {
  private final SpidModule module;

  public SpidModule_ProvideSpidPreferencesFactory(SpidModule module) {
    this.module = module;
  }

  @Override
  public SpidPreferences get() {
    return provideSpidPreferences(module);
  }

  public static SpidModule_ProvideSpidPreferencesFactory create(SpidModule module) {
    return new SpidModule_ProvideSpidPreferencesFactory(module);
  }

  public static SpidPreferences provideSpidPreferences(SpidModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // failure shows at injection time instead of as a null field later.
    return Preconditions.checkNotNullFromProvides(instance.provideSpidPreferences());
  }
}
