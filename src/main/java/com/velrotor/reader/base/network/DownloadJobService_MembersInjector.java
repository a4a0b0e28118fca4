/*
 * Sets DownloadJobService's package-private fields from three javax.inject Providers. Each
 * injectMembers call takes a fresh get() from every provider, so whether instances are shared
 * depends on how those providers are scoped.
 */
package com.velrotor.reader.base.network;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.network.repository.KioskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a DownloadJobService.
 */
public final class DownloadJobService_MembersInjector implements MembersInjector<DownloadJobService> {
  private final Provider<KioskRepository> kioskRepositoryProvider;

  private final Provider<AuthenticateManager> authenticateManagerProvider;

  private final Provider<AppResources> resourcesProvider;

  /**
   * The providers are kept unresolved, so nothing is created until injectMembers runs.
   */
  public DownloadJobService_MembersInjector(Provider<KioskRepository> kioskRepositoryProvider, Provider<AuthenticateManager> authenticateManagerProvider, Provider<AppResources> resourcesProvider) {
    this.kioskRepositoryProvider = kioskRepositoryProvider;
    this.authenticateManagerProvider = authenticateManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<DownloadJobService> create(Provider<KioskRepository> kioskRepositoryProvider, Provider<AuthenticateManager> authenticateManagerProvider, Provider<AppResources> resourcesProvider) {
    return new DownloadJobService_MembersInjector(kioskRepositoryProvider, authenticateManagerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(DownloadJobService instance) {
    // Fields are set in a fixed order: repository first, then authentication manager, then
    // resources.
    injectKioskRepository(instance, kioskRepositoryProvider.get());
    injectAuthenticateManager(instance, authenticateManagerProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * These static setters let a caller set a single field without an injector instance. They write
   * the field directly, which works only because this class shares the service's package.
   */
  public static void injectKioskRepository(DownloadJobService instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  public static void injectAuthenticateManager(DownloadJobService instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  public static void injectResources(DownloadJobService instance, AppResources resources) {
    instance.resources = resources;
  }
}
