/*
 * Dagger factory for TeaserRepository that keeps three providers. Each get() asks all of them and
 * passes their values to newInstance, so every call yields a new repository.
 */
package com.velrotor.reader.base.network.repository;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.network.api.ContentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a TeaserRepository from its 3 dependencies; a new instance on every get().
 */
public final class TeaserRepository_Factory implements Factory<TeaserRepository> {
  private final Provider<ContentApi> contentApiProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public TeaserRepository_Factory(Provider<ContentApi> contentApiProvider, Provider<AppResources> appResourcesProvider, Provider<DatabaseHelper> databaseHelperProvider) {
    this.contentApiProvider = contentApiProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public TeaserRepository get() {
    // The order is content API, app resources, database helper, which differs from
    // KioskRepository's constructor order.
    return newInstance(contentApiProvider.get(), appResourcesProvider.get(), databaseHelperProvider.get());
  }

  /**
   * The providers are only stored here; no dependency is built until get().
   */
  public static TeaserRepository_Factory create(Provider<ContentApi> contentApiProvider, Provider<AppResources> appResourcesProvider, Provider<DatabaseHelper> databaseHelperProvider) {
    return new TeaserRepository_Factory(contentApiProvider, appResourcesProvider, databaseHelperProvider);
  }

  /**
   * Builds directly from values the caller already holds, bypassing the providers.
   */
  public static TeaserRepository newInstance(ContentApi contentApi, AppResources appResources, DatabaseHelper databaseHelper) {
    return new TeaserRepository(contentApi, appResources, databaseHelper);
  }
}
