/*
 * Builds an AudioPlayerManager from seven providers: authentication, the player helper, the kiosk
 * repository, the database, the podcast DAO helper, audio preferences and the download tracker.
 * create wraps the providers in a factory. get resolves all seven and constructs a new manager on
 * each call, even though the class is annotated as a singleton, so any sharing has to come from
 * how the component wraps this factory. newInstance skips the providers and builds from values the
 * caller supplies.
 */
package com.velrotor.reader.base.audio.utils;

import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.download.AudioDownloadTracker;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.database.VelrotorDatabase;
import com.velrotor.reader.base.database.dao.PodcastDaoHelper;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.preferences.AudioPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AudioPlayerManager from its 7 dependencies; a new instance on every get().
 */
public final class AudioPlayerManager_Factory implements Factory<AudioPlayerManager> {
  /**
   * Each field holds a provider, not a value, so a dependency is looked up only when get runs, not
   * when the factory is created.
   */
  private final Provider<AuthenticateManager> authenticateManagerProvider;

  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private final Provider<KioskRepository> kioskRepositoryProvider;

  private final Provider<VelrotorDatabase> velrotorDatabaseProvider;

  private final Provider<PodcastDaoHelper> podcastDaoHelperProvider;

  private final Provider<AudioPreferences> audioPreferencesProvider;

  private final Provider<AudioDownloadTracker> audioDownloadTrackerProvider;

  /**
   * Only stores the seven providers. No dependency is resolved and nothing is checked for null
   * here.
   */
  public AudioPlayerManager_Factory(Provider<AuthenticateManager> authenticateManagerProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<KioskRepository> kioskRepositoryProvider, Provider<VelrotorDatabase> velrotorDatabaseProvider, Provider<PodcastDaoHelper> podcastDaoHelperProvider, Provider<AudioPreferences> audioPreferencesProvider, Provider<AudioDownloadTracker> audioDownloadTrackerProvider) {
    this.authenticateManagerProvider = authenticateManagerProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
    this.kioskRepositoryProvider = kioskRepositoryProvider;
    this.velrotorDatabaseProvider = velrotorDatabaseProvider;
    this.podcastDaoHelperProvider = podcastDaoHelperProvider;
    this.audioPreferencesProvider = audioPreferencesProvider;
    this.audioDownloadTrackerProvider = audioDownloadTrackerProvider;
  }

  @Override
  public AudioPlayerManager get() {
    // The seven providers are resolved in the order of the AudioPlayerManager constructor
    // parameters. Resolving the tracker provider may construct an AudioDownloadTracker, which
    // registers a listener on its download manager.
    return newInstance(authenticateManagerProvider.get(), audioPlayerHelperProvider.get(), kioskRepositoryProvider.get(), velrotorDatabaseProvider.get(), podcastDaoHelperProvider.get(), audioPreferencesProvider.get(), audioDownloadTrackerProvider.get());
  }

  /**
   * A static entry point that a component can call instead of the constructor; it returns a new
   * factory each time.
   */
  public static AudioPlayerManager_Factory create(Provider<AuthenticateManager> authenticateManagerProvider, Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<KioskRepository> kioskRepositoryProvider, Provider<VelrotorDatabase> velrotorDatabaseProvider, Provider<PodcastDaoHelper> podcastDaoHelperProvider, Provider<AudioPreferences> audioPreferencesProvider, Provider<AudioDownloadTracker> audioDownloadTrackerProvider) {
    return new AudioPlayerManager_Factory(authenticateManagerProvider, audioPlayerHelperProvider, kioskRepositoryProvider, velrotorDatabaseProvider, podcastDaoHelperProvider, audioPreferencesProvider, audioDownloadTrackerProvider);
  }

  /**
   * The arguments go straight to the Kotlin constructor in declared order. Swapping two providers
   * of the same type here would not be caught by the compiler.
   */
  public static AudioPlayerManager newInstance(AuthenticateManager authenticateManager, AudioPlayerHelper audioPlayerHelper, KioskRepository kioskRepository, VelrotorDatabase velrotorDatabase, PodcastDaoHelper podcastDaoHelper, AudioPreferences audioPreferences, AudioDownloadTracker audioDownloadTracker) {
    return new AudioPlayerManager(authenticateManager, audioPlayerHelper, kioskRepository, velrotorDatabase, podcastDaoHelper, audioPreferences, audioDownloadTracker);
  }
}
