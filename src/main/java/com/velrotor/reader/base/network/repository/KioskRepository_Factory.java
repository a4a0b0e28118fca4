/*
 * Dagger factory for KioskRepository that holds one provider per constructor argument. On each
 * get() it asks every provider for a value and passes the values, in constructor order, to
 * newInstance. Nothing is cached here, so every get() builds a new repository, and any sharing is
 * left to a scope around this factory.
 */
package com.velrotor.reader.base.network.repository;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.network.api.ContentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a KioskRepository from its 4 dependencies; a new instance on every get().
 */
public final class KioskRepository_Factory implements Factory<KioskRepository> {
  private final Provider<ContentApi> contentApiProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<TeaserRepository> teaserRepositoryProvider;

  private final Provider<AppResources> appResourcesProvider;

  public KioskRepository_Factory(Provider<ContentApi> contentApiProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<TeaserRepository> teaserRepositoryProvider, Provider<AppResources> appResourcesProvider) {
    this.contentApiProvider = contentApiProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.teaserRepositoryProvider = teaserRepositoryProvider;
    this.appResourcesProvider = appResourcesProvider;
  }

  @Override
  public KioskRepository get() {
    // The argument order must match the KioskRepository constructor: content API, database helper,
    // teaser repository, app resources.
    return newInstance(contentApiProvider.get(), databaseHelperProvider.get(), teaserRepositoryProvider.get(), appResourcesProvider.get());
  }

  /**
   * The providers are stored and not called, so no dependency is built until get().
   */
  public static KioskRepository_Factory create(Provider<ContentApi> contentApiProvider, Provider<DatabaseHelper> databaseHelperProvider, Provider<TeaserRepository> teaserRepositoryProvider, Provider<AppResources> appResourcesProvider) {
    return new KioskRepository_Factory(contentApiProvider, databaseHelperProvider, teaserRepositoryProvider, appResourcesProvider);
  }

  /**
   * Builds from ready values without touching the providers, for callers that already hold the
   * dependencies.
   */
  public static KioskRepository newInstance(ContentApi contentApi, DatabaseHelper databaseHelper, TeaserRepository teaserRepository, AppResources appResources) {
    return new KioskRepository(contentApi, databaseHelper, teaserRepository, appResources);
  }
}
