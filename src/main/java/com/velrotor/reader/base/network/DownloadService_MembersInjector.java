/*
 * Dagger members injector for DownloadService. Each injectMembers call takes one
 * AuthenticateManager from the provider and writes it into the service's package-visible field.
 */
package com.velrotor.reader.base.network;

import com.velrotor.reader.base.authenticate.AuthenticateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a DownloadService.
 */
public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  private final Provider<AuthenticateManager> authenticateManagerProvider;

  public DownloadService_MembersInjector(Provider<AuthenticateManager> authenticateManagerProvider) {
    this.authenticateManagerProvider = authenticateManagerProvider;
  }

  public static MembersInjector<DownloadService> create(Provider<AuthenticateManager> authenticateManagerProvider) {
    return new DownloadService_MembersInjector(authenticateManagerProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    // The provider is asked on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectAuthenticateManager(instance, authenticateManagerProvider.get());
  }

  /**
   * Static so that a caller already holding an instance can set the field without building an
   * injector.
   */
  public static void injectAuthenticateManager(DownloadService instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}
