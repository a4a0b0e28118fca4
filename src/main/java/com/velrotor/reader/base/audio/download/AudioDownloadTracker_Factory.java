/*
 * Builds an AudioDownloadTracker from a DownloadManager provider. get constructs a new tracker on
 * each call; newInstance builds one from a manager already at hand.
 */
package com.velrotor.reader.base.audio.download;

import com.google.android.exoplayer2.offline.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AudioDownloadTracker from its one dependency; a new instance on every get().
 */
public final class AudioDownloadTracker_Factory implements Factory<AudioDownloadTracker> {
  private final Provider<DownloadManager> downloadManagerProvider;

  public AudioDownloadTracker_Factory(Provider<DownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public AudioDownloadTracker get() {
    // Every new tracker adds another listener to the manager in its constructor, so each get
    // leaves one more listener registered.
    return newInstance(downloadManagerProvider.get());
  }

  public static AudioDownloadTracker_Factory create(Provider<DownloadManager> downloadManagerProvider) {
    return new AudioDownloadTracker_Factory(downloadManagerProvider);
  }

  public static AudioDownloadTracker newInstance(DownloadManager downloadManager) {
    return new AudioDownloadTracker(downloadManager);
  }
}
