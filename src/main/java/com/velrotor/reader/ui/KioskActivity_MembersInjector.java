/*
 * Fills the dependency fields of a KioskActivity through Dagger's MembersInjector contract. The
 * constructor, or the static create() factory, stores seven providers, and injectMembers takes one
 * value from each provider. The first five values go to fields inherited from the base activity,
 * through BaseKtActivity_MembersInjector. The last two go to the KioskActivity's own fields,
 * through the two static setters at the end. Two providers supply AudioRepository, one for each
 * field, so each field receives whatever its own provider returns.
 */
package com.velrotor.reader.ui;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseKtActivity_MembersInjector;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.network.repository.TeaserRepository;
import com.velrotor.reader.base.preferences.AppPrefs;

public final class KioskActivity_MembersInjector implements MembersInjector<KioskActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<TeaserRepository> teaserRepositoryProvider;

  /**
   * Second AudioRepository provider, used only for the field declared on KioskActivity itself;
   * audioRepositoryProvider feeds the inherited field of the same type.
   */
  private final Provider<AudioRepository> audioRepositoryProvider2;

  public KioskActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppResources> appResourcesProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<AudioPlayerHelper> audioPlayerHelperProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<TeaserRepository> teaserRepositoryProvider,
      Provider<AudioRepository> audioRepositoryProvider2) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.audioPlayerHelperProvider = audioPlayerHelperProvider;
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.teaserRepositoryProvider = teaserRepositoryProvider;
    this.audioRepositoryProvider2 = audioRepositoryProvider2;
  }

  public static MembersInjector<KioskActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppResources> appResourcesProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<AudioPlayerHelper> audioPlayerHelperProvider,
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<TeaserRepository> teaserRepositoryProvider,
      Provider<AudioRepository> audioRepositoryProvider2) {
    return new KioskActivity_MembersInjector(viewModelFactoryProvider, appResourcesProvider, appPrefsProvider, audioPlayerHelperProvider, audioRepositoryProvider, teaserRepositoryProvider, audioRepositoryProvider2);
  }

  @Override
  public void injectMembers(KioskActivity instance) {
    // Base-class members are set first and the subclass's own fields last. Every call asks its
    // provider again through get(), so whether an instance is shared depends on how each provider
    // is scoped.
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, appPrefsProvider.get());
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, audioPlayerHelperProvider.get());
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, audioRepositoryProvider.get());
    injectTeaserRepository(instance, teaserRepositoryProvider.get());
    // This fills KioskActivity's own audioRepository field, while the call five lines up fills the
    // inherited one through the base injector.
    injectAudioRepository(instance, audioRepositoryProvider2.get());
  }

  /**
   * Static setters assign the fields directly, so audioRepository and teaserRepository must stay
   * visible to this package; they also let callers inject a single field without building the
   * whole injector.
   */
  public static void injectAudioRepository(KioskActivity instance,
      AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }

  public static void injectTeaserRepository(KioskActivity instance,
      TeaserRepository teaserRepository) {
    instance.teaserRepository = teaserRepository;
  }
}
