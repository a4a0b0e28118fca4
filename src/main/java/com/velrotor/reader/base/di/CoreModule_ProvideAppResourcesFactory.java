/*
 * Supplies AppResources. get resolves the Application and VolatileResources, the module builds
 * AppResources from both, and a null result is rejected. The audio cache factory and the API
 * factories resolve AppResources before running their own module methods.
 */
package com.velrotor.reader.base.di;

import android.app.Application;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.utils.VolatileResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CoreModule.provideAppResources; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreModule_ProvideAppResourcesFactory implements Factory<AppResources> {
  private final CoreModule module;

  private final Provider<Application> applicationProvider;

  /**
   * In get this provider is resolved after the Application provider, following argument order.
   */
  private final Provider<VolatileResources> volatileResourcesProvider;

  public CoreModule_ProvideAppResourcesFactory(CoreModule module, Provider<Application> applicationProvider, Provider<VolatileResources> volatileResourcesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.volatileResourcesProvider = volatileResourcesProvider;
  }

  @Override
  public AppResources get() {
    // Both providers are resolved on every call, and the module constructs a new AppResources each
    // time.
    return provideAppResources(module, applicationProvider.get(), volatileResourcesProvider.get());
  }

  public static CoreModule_ProvideAppResourcesFactory create(CoreModule module, Provider<Application> applicationProvider, Provider<VolatileResources> volatileResourcesProvider) {
    return new CoreModule_ProvideAppResourcesFactory(module, applicationProvider, volatileResourcesProvider);
  }

  public static AppResources provideAppResources(CoreModule instance, Application application, VolatileResources volatileResources) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppResources(application, volatileResources));
  }
}
