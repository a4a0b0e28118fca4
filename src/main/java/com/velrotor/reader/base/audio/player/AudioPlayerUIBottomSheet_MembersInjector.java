/*
 * Copies an AudioPlayerHelper, a PodcastDaoHelper, an AppResources and an AudioPreferences into
 * the package-visible fields of an AudioPlayerUIBottomSheet. injectMembers resolves the four
 * providers in a fixed order and hands each value to a matching static setter. A component can
 * also call the setters directly. Because the providers are kept and asked again on every call,
 * injecting a second bottom sheet may give it the same or new objects, depending on how each
 * provider is scoped.
 */
package com.velrotor.reader.base.audio.player;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.database.dao.PodcastDaoHelper;
import com.velrotor.reader.base.preferences.AudioPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of an AudioPlayerUIBottomSheet.
 */
public final class AudioPlayerUIBottomSheet_MembersInjector implements MembersInjector<AudioPlayerUIBottomSheet> {
  /**
   * One provider per injected field. The constructor and create take them in the same order as the
   * setters below.
   */
  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private final Provider<PodcastDaoHelper> podcastDaoHelperProvider;

  private final Provider<AppResources> resourcesProvider;

  private final Provider<AudioPreferences> audioPreferencesProvider;

  public AudioPlayerUIBottomSheet_MembersInjector(Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<PodcastDaoHelper> podcastDaoHelperProvider, Provider<AppResources> resourcesProvider, Provider<AudioPreferences> audioPreferencesProvider) {
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
    this.podcastDaoHelperProvider = podcastDaoHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.audioPreferencesProvider = audioPreferencesProvider;
  }

  public static MembersInjector<AudioPlayerUIBottomSheet> create(Provider<AudioPlayerHelper> audioPlayerHelperProvider, Provider<PodcastDaoHelper> podcastDaoHelperProvider, Provider<AppResources> resourcesProvider, Provider<AudioPreferences> audioPreferencesProvider) {
    return new AudioPlayerUIBottomSheet_MembersInjector(audioPlayerHelperProvider, podcastDaoHelperProvider, resourcesProvider, audioPreferencesProvider);
  }

  @Override
  public void injectMembers(AudioPlayerUIBottomSheet instance) {
    // The providers are resolved one after another, in the order written, and each value is stored
    // as soon as it is fetched. If a provider throws, the fields that come after it stay unset.
    injectAudioPlayerHelper(instance, audioPlayerHelperProvider.get());
    injectPodcastDaoHelper(instance, podcastDaoHelperProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectAudioPreferences(instance, audioPreferencesProvider.get());
  }

  public static void injectAudioPlayerHelper(AudioPlayerUIBottomSheet instance, AudioPlayerHelper audioPlayerHelper) {
    instance.audioPlayerHelper = audioPlayerHelper;
  }

  public static void injectPodcastDaoHelper(AudioPlayerUIBottomSheet instance, PodcastDaoHelper podcastDaoHelper) {
    instance.podcastDaoHelper = podcastDaoHelper;
  }

  /**
   * The field is named resources but holds the app's AppResources wrapper.
   */
  public static void injectResources(AudioPlayerUIBottomSheet instance, AppResources resources) {
    instance.resources = resources;
  }

  public static void injectAudioPreferences(AudioPlayerUIBottomSheet instance, AudioPreferences audioPreferences) {
    instance.audioPreferences = audioPreferences;
  }
}
