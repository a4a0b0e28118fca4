package com.velrotor.reader.ui;

import a7.a_2;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseKtActivity_MembersInjector;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.network.repository.TeaserRepository;
import com.velrotor.reader.base.preferences.AppPrefs;

/**
 * Fills the fields of a KioskActivity from one provider per dependency; the base activity's fields
 * come first, then the two declared on KioskActivity itself.
 */
public final class KioskActivity_MembersInjector implements a_2<KioskActivity> {
  private final k7.a_2<ViewModelFactory> viewModelFactoryProvider;

  private final k7.a_2<AppResources> appResourcesProvider;

  private final k7.a_2<AppPrefs> appPrefsProvider;

  private final k7.a_2<AudioPlayerHelper> audioPlayerHelperProvider;

  private final k7.a_2<AudioRepository> audioRepositoryProvider;

  private final k7.a_2<TeaserRepository> teaserRepositoryProvider;

  /**
   * A second AudioRepository provider, distinct from the one passed to the base activity's
   * injection, so the two fields can receive different instances.
   */
  private final k7.a_2<AudioRepository> audioRepositoryProvider2;

  public KioskActivity_MembersInjector(k7.a_2<ViewModelFactory> viewModelFactoryProvider,
      k7.a_2<AppResources> appResourcesProvider, k7.a_2<AppPrefs> appPrefsProvider,
      k7.a_2<AudioPlayerHelper> audioPlayerHelperProvider,
      k7.a_2<AudioRepository> audioRepositoryProvider,
      k7.a_2<TeaserRepository> teaserRepositoryProvider,
      k7.a_2<AudioRepository> audioRepositoryProvider2) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.teaserRepositoryProvider = teaserRepositoryProvider;
    this.audioRepositoryProvider2 = audioRepositoryProvider2;
  }

  public static a_2<KioskActivity> create(
      k7.a_2<ViewModelFactory> viewModelFactoryProvider,
      k7.a_2<AppResources> appResourcesProvider, k7.a_2<AppPrefs> appPrefsProvider,
      k7.a_2<AudioPlayerHelper> audioPlayerHelperProvider,
      k7.a_2<AudioRepository> audioRepositoryProvider,
      k7.a_2<TeaserRepository> teaserRepositoryProvider,
      k7.a_2<AudioRepository> audioRepositoryProvider2) {
    return new KioskActivity_MembersInjector(viewModelFactoryProvider, appResourcesProvider, appPrefsProvider, audioPlayerHelperProvider, audioRepositoryProvider, teaserRepositoryProvider, audioRepositoryProvider2);
  }

  @Override
  public void injectMembers(KioskActivity instance) {
    // Each get() is called once per injectMembers call, so every injection asks the provider anew
    // rather than reusing a value from an earlier call.
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, audioPlayerHelperProvider.get());
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, audioRepositoryProvider.get());
    injectTeaserRepository(instance, teaserRepositoryProvider.get());
    // Runs after the base injector, so this assignment writes KioskActivity's own audioRepository
    // field from the second provider.
    injectAudioRepository(instance, audioRepositoryProvider2.get());
  }

  public static void injectAudioRepository(KioskActivity instance,
      AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }

  public static void injectTeaserRepository(KioskActivity instance,
      TeaserRepository teaserRepository) {
    instance.teaserRepository = teaserRepository;
  }
}
