/*
 * Dagger factory for Consent3SharedViewModel: get() asks the held provider for an AppResources on
 * each call and hands it to the static newInstance, which calls the constructor, while create
 * wraps a provider in a new factory.
 */
package com.velrotor.reader.ui.tracking.consent;

import com.velrotor.reader.base.AppResources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a Consent3SharedViewModel from its one dependency; a new instance on every get().
 */
public final class Consent3SharedViewModel_Factory implements Factory<Consent3SharedViewModel> {
  private final Provider<AppResources> appResourcesProvider;

  public Consent3SharedViewModel_Factory(Provider<AppResources> appResourcesProvider) {
    this.appResourcesProvider = appResourcesProvider;
  }

  @Override
  public Consent3SharedViewModel get() {
    // The provider is queried anew on each call, so its own scoping decides whether several view
    // models share one AppResources.
    return newInstance(appResourcesProvider.get());
  }

  public static Consent3SharedViewModel_Factory create(Provider<AppResources> appResourcesProvider) {
    return new Consent3SharedViewModel_Factory(appResourcesProvider);
  }

  public static Consent3SharedViewModel newInstance(AppResources appResources) {
    return new Consent3SharedViewModel(appResources);
  }
}
