/*
 * Supplies AudioDownloadQueueService objects to Dagger. get() builds a bare instance with the
 * no-argument constructor, then sets its database and audio repository fields through the members
 * injector, drawing a value from each provider on every call.
 */
package com.velrotor.reader.base.audio.download;

import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.database.VelrotorDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioDownloadQueueService_Factory implements Factory<AudioDownloadQueueService> {
  private final Provider<VelrotorDatabase> velrotorDatabaseProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  public AudioDownloadQueueService_Factory(
      Provider<VelrotorDatabase> velrotorDatabaseProvider,
      Provider<AudioRepository> audioRepositoryProvider) {
    this.velrotorDatabaseProvider = velrotorDatabaseProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
  }

  @Override
  public AudioDownloadQueueService get() {
    // Each get() creates a new service object. Nothing in this factory keeps it, so any sharing
    // depends on how the caller scopes the factory.
    AudioDownloadQueueService instance = newInstance();
    AudioDownloadQueueService_MembersInjector.injectVelrotorDatabase(instance, velrotorDatabaseProvider.get());
    AudioDownloadQueueService_MembersInjector.injectAudioRepository(instance, audioRepositoryProvider.get());
    return instance;
  }

  public static AudioDownloadQueueService_Factory create(
      Provider<VelrotorDatabase> velrotorDatabaseProvider,
      Provider<AudioRepository> audioRepositoryProvider) {
    return new AudioDownloadQueueService_Factory(velrotorDatabaseProvider, audioRepositoryProvider);
  }

  /**
   * An instance made here has its injected fields unset until both injector methods are applied,
   * as get() does.
   */
  public static AudioDownloadQueueService newInstance() {
    return new AudioDownloadQueueService();
  }
}
