/*
 * Supplies the Navigator by resolving the Application and having the module cast it, so the
 * navigator and the Application are one object.
 */
package com.velrotor.reader.base.di;

import android.app.Application;

import com.velrotor.reader.base.navigator.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls CoreModule.provideNavigator; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final CoreModule module;

  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideNavigatorFactory(CoreModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Navigator get() {
    // The cast happens inside the module call, so an Application that is not a Navigator throws a
    // ClassCastException here.
    return provideNavigator(module, applicationProvider.get());
  }

  public static CoreModule_ProvideNavigatorFactory create(CoreModule module, Provider<Application> applicationProvider) {
    return new CoreModule_ProvideNavigatorFactory(module, applicationProvider);
  }

  public static Navigator provideNavigator(CoreModule instance, Application application) {
    // A null Application casts to null, and so throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(application));
  }
}
