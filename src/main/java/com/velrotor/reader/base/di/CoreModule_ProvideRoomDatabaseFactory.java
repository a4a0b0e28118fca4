/*
 * Supplies VelrotorDatabase: get resolves the Application, the module constructs the database
 * object with it, and the result is checked for null.
 */
package com.velrotor.reader.base.di;

import android.app.Application;

import com.velrotor.reader.base.database.VelrotorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CoreModule.provideRoomDatabase; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreModule_ProvideRoomDatabaseFactory implements Factory<VelrotorDatabase> {
  private final CoreModule module;

  /**
   * The Application is the only input, and it is resolved on every get.
   */
  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideRoomDatabaseFactory(CoreModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VelrotorDatabase get() {
    // Each call constructs a new VelrotorDatabase, so sharing one instance relies on the caller
    // caching the result.
    return provideRoomDatabase(module, applicationProvider.get());
  }

  public static CoreModule_ProvideRoomDatabaseFactory create(CoreModule module, Provider<Application> applicationProvider) {
    return new CoreModule_ProvideRoomDatabaseFactory(module, applicationProvider);
  }

  public static VelrotorDatabase provideRoomDatabase(CoreModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase(application));
  }
}
