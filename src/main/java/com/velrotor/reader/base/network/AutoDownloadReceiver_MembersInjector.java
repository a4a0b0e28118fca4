/*
 * Fills AutoDownloadReceiver's kioskRepository and authenticateManager fields on an instance that
 * already exists. injectMembers takes one value from each provider, the repository first, and
 * writes it through the static inject methods. Callers can also use those methods to set a single
 * field.
 */
package com.velrotor.reader.base.network;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.network.repository.KioskRepository;

public final class AutoDownloadReceiver_MembersInjector implements MembersInjector<AutoDownloadReceiver> {
  private final Provider<KioskRepository> kioskRepositoryProvider;

  private final Provider<AuthenticateManager> authenticateManagerProvider;

  public AutoDownloadReceiver_MembersInjector(Provider<KioskRepository> kioskRepositoryProvider,
      Provider<AuthenticateManager> authenticateManagerProvider) {
    this.kioskRepositoryProvider = kioskRepositoryProvider;
    this.authenticateManagerProvider = authenticateManagerProvider;
  }

  public static MembersInjector<AutoDownloadReceiver> create(Provider<KioskRepository> kioskRepositoryProvider,
      Provider<AuthenticateManager> authenticateManagerProvider) {
    return new AutoDownloadReceiver_MembersInjector(kioskRepositoryProvider, authenticateManagerProvider);
  }

  /**
   * The target fields have no access modifier, so this class must stay in AutoDownloadReceiver's
   * package to assign them directly.
   */
  public static void injectKioskRepository(AutoDownloadReceiver instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  public static void injectAuthenticateManager(AutoDownloadReceiver instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  @Override
  public void injectMembers(AutoDownloadReceiver instance) {
    injectKioskRepository(instance, kioskRepositoryProvider.get());
    injectAuthenticateManager(instance, authenticateManagerProvider.get());
  }
}
