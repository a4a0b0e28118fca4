package com.velrotor.reader.base.network;

import a7.a_2;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.network.repository.KioskRepository;

/**
 * Sets the two injected fields of AutoDownloadReceiver; it is used by the inject call in
 * onReceive.
 */
public final class AutoDownloadReceiver_MembersInjector implements a_2<AutoDownloadReceiver> {
  private final k7.a_2<KioskRepository> kioskRepositoryProvider;

  private final k7.a_2<AuthenticateManager> authenticateManagerProvider;

  public AutoDownloadReceiver_MembersInjector(k7.a_2<KioskRepository> kioskRepositoryProvider,
      k7.a_2<AuthenticateManager> authenticateManagerProvider) {
    this.kioskRepositoryProvider = kioskRepositoryProvider;
    this.authenticateManagerProvider = authenticateManagerProvider;
  }

  public static a_2<AutoDownloadReceiver> create(k7.a_2<KioskRepository> kioskRepositoryProvider,
      k7.a_2<AuthenticateManager> authenticateManagerProvider) {
    return new AutoDownloadReceiver_MembersInjector(kioskRepositoryProvider, authenticateManagerProvider);
  }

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
