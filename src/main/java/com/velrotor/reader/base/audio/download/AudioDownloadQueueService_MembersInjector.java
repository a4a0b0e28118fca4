/*
 * Copies a VelrotorDatabase and an AudioRepository into the two package-visible fields of an
 * AudioDownloadQueueService, each value taken from its own Provider. A component either builds an
 * injector through create and calls injectMembers on a new service, or calls the static inject
 * methods itself with values it already holds. Nothing here checks for null: whatever a provider
 * returns is stored as is.
 */
package com.velrotor.reader.base.audio.download;

import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.database.VelrotorDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an AudioDownloadQueueService.
 */
public final class AudioDownloadQueueService_MembersInjector implements MembersInjector<AudioDownloadQueueService> {
  private final Provider<VelrotorDatabase> velrotorDatabaseProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  public AudioDownloadQueueService_MembersInjector(Provider<VelrotorDatabase> velrotorDatabaseProvider, Provider<AudioRepository> audioRepositoryProvider) {
    this.velrotorDatabaseProvider = velrotorDatabaseProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
  }

  public static MembersInjector<AudioDownloadQueueService> create(Provider<VelrotorDatabase> velrotorDatabaseProvider, Provider<AudioRepository> audioRepositoryProvider) {
    return new AudioDownloadQueueService_MembersInjector(velrotorDatabaseProvider, audioRepositoryProvider);
  }

  @Override
  public void injectMembers(AudioDownloadQueueService instance) {
    // The database is fetched and set before the repository, and each injectMembers call asks both
    // providers again, so scoping decides whether instances are shared.
    injectVelrotorDatabase(instance, velrotorDatabaseProvider.get());
    injectAudioRepository(instance, audioRepositoryProvider.get());
  }

  public static void injectVelrotorDatabase(AudioDownloadQueueService instance, VelrotorDatabase velrotorDatabase) {
    instance.velrotorDatabase = velrotorDatabase;
  }

  public static void injectAudioRepository(AudioDownloadQueueService instance, AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }
}
