/*
 * Supplies VolatileResources: get resolves the Application, the module builds VolatileResources
 * from it, and a null result is rejected.
 */
package com.velrotor.reader.base.di;

import android.app.Application;

import com.velrotor.reader.base.utils.VolatileResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CoreModule.provideVolatileResources; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreModule_ProvideVolatileResourcesFactory implements Factory<VolatileResources> {
  private final CoreModule module;

  /**
   * Resolved on every get; VolatileResources needs only the Application.
   */
  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideVolatileResourcesFactory(CoreModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VolatileResources get() {
    // The AppResources factory resolves this through its own provider, so VolatileResources is
    // built before the AppResources that takes it.
    return provideVolatileResources(module, applicationProvider.get());
  }

  public static CoreModule_ProvideVolatileResourcesFactory create(CoreModule module, Provider<Application> applicationProvider) {
    return new CoreModule_ProvideVolatileResourcesFactory(module, applicationProvider);
  }

  public static VolatileResources provideVolatileResources(CoreModule instance, Application application) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVolatileResources(application));
  }
}
