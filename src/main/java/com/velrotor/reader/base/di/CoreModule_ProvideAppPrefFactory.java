/*
 * Supplies AppPrefs: get calls the module, which builds AppPrefs with no arguments, and checks the
 * result for null.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.preferences.AppPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls CoreModule.provideAppPref; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreModule_ProvideAppPrefFactory implements Factory<AppPrefs> {
  private final CoreModule module;

  public CoreModule_ProvideAppPrefFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public AppPrefs get() {
    // No providers are needed, so each call depends only on the module instance.
    return provideAppPref(module);
  }

  public static CoreModule_ProvideAppPrefFactory create(CoreModule module) {
    return new CoreModule_ProvideAppPrefFactory(module);
  }

  public static AppPrefs provideAppPref(CoreModule instance) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPref());
  }
}
