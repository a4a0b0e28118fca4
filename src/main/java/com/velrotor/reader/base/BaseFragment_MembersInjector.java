/*
 * Sets a BaseFragment's viewModelFactory and appResources fields from two providers. injectMembers
 * asks each provider for a value at call time, factory first, and hands it to the matching static
 * setter; the setters can also be called alone with a value already in hand.
 */
package com.velrotor.reader.base;

import com.velrotor.reader.base.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a BaseFragment.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppResources> appResourcesProvider;

  public BaseFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appResourcesProvider = appResourcesProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider) {
    return new BaseFragment_MembersInjector(viewModelFactoryProvider, appResourcesProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Providers are read on each call, not in the constructor, so every injected fragment gets
    // whatever the providers return at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppResources(instance, appResourcesProvider.get());
  }

  public static void injectViewModelFactory(BaseFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppResources(BaseFragment instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}
