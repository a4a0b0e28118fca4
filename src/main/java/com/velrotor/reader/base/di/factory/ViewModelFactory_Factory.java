/*
 * Builds a ViewModelFactory for Dagger from a provider of the map that links ViewModel classes to
 * BaseViewModel providers. The static create and newInstance methods let callers build the factory
 * or the instance directly, without going through get.
 */
package com.velrotor.reader.base.di.factory;

import androidx.lifecycle.ViewModel;

import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<BaseViewModel<?>>>> creatorsProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<BaseViewModel<?>>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<BaseViewModel<?>>>> creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<BaseViewModel<?>>> creators) {
    return new ViewModelFactory(creators);
  }

  @Override
  public ViewModelFactory get() {
    // Each call asks creatorsProvider for the map again, so whether callers share one map depends
    // on that provider.
    return newInstance(creatorsProvider.get());
  }
}
