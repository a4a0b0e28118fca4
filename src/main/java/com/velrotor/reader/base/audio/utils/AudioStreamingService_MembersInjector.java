/*
 * Copies an AudioPlayerHelper, a Navigator and an AudioRepository into the fields of an
 * AudioStreamingService. These fields are Kotlin lateinit properties, which is why direct
 * assignment works here. injectMembers resolves the three providers and passes each value to a
 * static setter. AudioStreamingService.onCreate triggers this injection after super.onCreate and
 * before it reads the player from the helper.
 */
package com.velrotor.reader.base.audio.utils;

import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.navigator.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an AudioStreamingService.
 */
public final class AudioStreamingService_MembersInjector implements MembersInjector<AudioStreamingService> {
  /**
   * Stored providers; each injectMembers call resolves them again.
   */
  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  public AudioStreamingService_MembersInjector(Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<Navigator> navigatorProvider, Provider<AudioRepository> audioRepositoryProvider) {
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
  }

  public static MembersInjector<AudioStreamingService> create(Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<Navigator> navigatorProvider, Provider<AudioRepository> audioRepositoryProvider) {
    return new AudioStreamingService_MembersInjector(audioPlayerHelperProvider, navigatorProvider, audioRepositoryProvider);
  }

  @Override
  public void injectMembers(AudioStreamingService instance) {
    // The player helper is set first, because the service's onCreate reads its player right after
    // injection.
    injectAudioPlayerHelper(instance, audioPlayerHelperProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAudioRepository(instance, audioRepositoryProvider.get());
  }

  /**
   * These setters assign the lateinit properties directly; once set, the properties no longer
   * throw when read.
   */
  public static void injectAudioPlayerHelper(AudioStreamingService instance, AudioPlayerHelper audioPlayerHelper) {
    instance.audioPlayerHelper = audioPlayerHelper;
  }

  public static void injectNavigator(AudioStreamingService instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAudioRepository(AudioStreamingService instance, AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }
}
