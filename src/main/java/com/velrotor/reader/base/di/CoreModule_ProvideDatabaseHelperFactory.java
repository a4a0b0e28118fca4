/*
 * Supplies DatabaseHelper by calling the module, which returns the helper from
 * DatabaseHelper.getDatabaseHelper rather than building one.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls CoreModule.provideDatabaseHelper; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreModule_ProvideDatabaseHelperFactory implements Factory<DatabaseHelper> {
  private final CoreModule module;

  public CoreModule_ProvideDatabaseHelperFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public DatabaseHelper get() {
    // Repeated calls hand back whatever the static accessor returns at that moment.
    return provideDatabaseHelper(module);
  }

  public static CoreModule_ProvideDatabaseHelperFactory create(CoreModule module) {
    return new CoreModule_ProvideDatabaseHelperFactory(module);
  }

  public static DatabaseHelper provideDatabaseHelper(CoreModule instance) {
    // If the accessor yields null, the check throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseHelper());
  }
}
