/*
 * Copies a DownloadManager, an AudioPlayerHelper and an AudioRepository into the package-visible
 * fields of an AudioDownloadService. injectMembers draws one value from each of the three
 * providers held since construction and hands it to a static setter. The component can also call
 * those setters directly. AudioDownloadService.onCreate triggers this injection before calling its
 * superclass, because the base class reads the download manager field through getDownloadManager
 * while it starts up.
 */
package com.velrotor.reader.base.audio.download;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an AudioDownloadService.
 */
public final class AudioDownloadService_MembersInjector implements MembersInjector<AudioDownloadService> {
  /**
   * Providers are kept rather than values, so every injectMembers call resolves the dependencies
   * again at that moment.
   */
  private final Provider<DownloadManager> audioDownloadManagerProvider;

  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  public AudioDownloadService_MembersInjector(Provider<DownloadManager> audioDownloadManagerProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<AudioRepository> audioRepositoryProvider) {
    this.audioDownloadManagerProvider = audioDownloadManagerProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
  }

  public static MembersInjector<AudioDownloadService> create(Provider<DownloadManager> audioDownloadManagerProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<AudioRepository> audioRepositoryProvider) {
    return new AudioDownloadService_MembersInjector(audioDownloadManagerProvider, audioPlayerHelperProvider, audioRepositoryProvider);
  }

  @Override
  public void injectMembers(AudioDownloadService instance) {
    // The download manager is set first; if this field is still null when DownloadService.onCreate
    // runs, the base class receives no manager to work with.
    injectAudioDownloadManager(instance, audioDownloadManagerProvider.get());
    injectAudioPlayerHelper(instance, audioPlayerHelperProvider.get());
    injectAudioRepository(instance, audioRepositoryProvider.get());
  }

  /**
   * These static setters write straight into the fields, with no null check and no check that the
   * fields were empty before.
   */
  public static void injectAudioDownloadManager(AudioDownloadService instance, DownloadManager audioDownloadManager) {
    instance.audioDownloadManager = audioDownloadManager;
  }

  public static void injectAudioPlayerHelper(AudioDownloadService instance, AudioPlayerHelper audioPlayerHelper) {
    instance.audioPlayerHelper = audioPlayerHelper;
  }

  public static void injectAudioRepository(AudioDownloadService instance, AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }
}
