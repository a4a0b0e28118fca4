/*
 * Dagger factory for ConsentSharedViewModel: each get() takes an AppResources from the held
 * provider and passes it to the static newInstance, which calls the constructor, and create is the
 * static way to wrap a provider.
 */
package com.velrotor.reader.ui.tracking.consent;

import com.velrotor.reader.base.AppResources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ConsentSharedViewModel from its one dependency; a new instance on every get().
 */
public final class ConsentSharedViewModel_Factory implements Factory<ConsentSharedViewModel> {
  private final Provider<AppResources> appResourcesProvider;

  public ConsentSharedViewModel_Factory(Provider<AppResources> appResourcesProvider) {
    this.appResourcesProvider = appResourcesProvider;
  }

  @Override
  public ConsentSharedViewModel get() {
    // No result is kept, so two calls give two view models even when the provider returns the same
    // AppResources.
    return newInstance(appResourcesProvider.get());
  }

  public static ConsentSharedViewModel_Factory create(Provider<AppResources> appResourcesProvider) {
    return new ConsentSharedViewModel_Factory(appResourcesProvider);
  }

  public static ConsentSharedViewModel newInstance(AppResources appResources) {
    return new ConsentSharedViewModel(appResources);
  }
}
