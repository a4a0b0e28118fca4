/*
 * Wires the reader's activities, fragments and one broadcast receiver to shared services by field
 * injection, building everything on top of a CoreComponent that must be supplied through the
 * Builder. Construction runs initialize once. It chains delegating providers for core objects into
 * ViewModel factories, gathers eight of those factories into a class-keyed map and wraps a
 * ViewModelFactory over that map. Each inject overload hands its target to a private helper, and
 * most helpers fill the base-class members before the subclass's own. KioskRepository and
 * TeaserRepository are built new on each request, while core objects are fetched from
 * CoreComponent at each use and checked for null.
 */
package com.velrotor.reader.core.di.app;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.velrotor.reader.ArchiveSearchActivity;
import com.velrotor.reader.DebugSettingsActivity;
import com.velrotor.reader.DynamicActivity;
import com.velrotor.reader.DynamicActivityViewModel;
import com.velrotor.reader.DynamicActivityViewModel_Factory;
import com.velrotor.reader.DynamicArticleActivity;
import com.velrotor.reader.ForegroundBackgroundListener;
import com.velrotor.reader.ForegroundBackgroundListener_Factory;
import com.velrotor.reader.ImageGalleryActivity;
import com.velrotor.reader.SplashScreenActivity;
import com.velrotor.reader.SplashScreenActivity_MembersInjector;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.VersionActivity;
import com.velrotor.reader.audio.ui.KioskNarratedArticleFragment;
import com.velrotor.reader.audio.ui.KioskNarratedArticleFragment_MembersInjector;
import com.velrotor.reader.audio.ui.KioskNarratedArticleViewModel;
import com.velrotor.reader.audio.ui.KioskNarratedArticleViewModel_Factory;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseFragment_MembersInjector;
import com.velrotor.reader.base.BaseKtActivity_MembersInjector;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel;
import com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel_Factory;
import com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel;
import com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel_Factory;
import com.velrotor.reader.base.audio.utils.AudioPlayerManager;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.database.dao.PodcastDaoHelper;
import com.velrotor.reader.base.di.CoreComponent;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.di.factory.ViewModelFactory_Factory;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.network.AutoDownloadReceiver;
import com.velrotor.reader.base.network.AutoDownloadReceiver_MembersInjector;
import com.velrotor.reader.base.network.api.CacheApi;
import com.velrotor.reader.base.network.api.ContentApi;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.network.repository.TeaserRepository;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.preferences.AudioPreferences;
import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.base.utils.VolatileResources;
import com.velrotor.reader.fragments.DebugSettingsFragment;
import com.velrotor.reader.fragments.DebugSettingsFragment_MembersInjector;
import com.velrotor.reader.login.StandardLoginFragment;
import com.velrotor.reader.login.StandardLoginFragmentViewModel;
import com.velrotor.reader.login.StandardLoginFragmentViewModel_Factory;
import com.velrotor.reader.login.StandardLoginFragment_MembersInjector;
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel;
import com.velrotor.reader.ui.ArticlesActivity;
import com.velrotor.reader.ui.BookmarksActivity;
import com.velrotor.reader.ui.BuyFragment;
import com.velrotor.reader.ui.BuyFragment_MembersInjector;
import com.velrotor.reader.ui.GridActivity;
import com.velrotor.reader.ui.KioskActivity;
import com.velrotor.reader.ui.KioskActivity_MembersInjector;
import com.velrotor.reader.ui.LibraryActivity;
import com.velrotor.reader.ui.LoginBuyActivity;
import com.velrotor.reader.ui.LoginBuyActivity_MembersInjector;
import com.velrotor.reader.ui.PagesOverviewActivity;
import com.velrotor.reader.ui.RssActivity;
import com.velrotor.reader.ui.RssDetailActivity;
import com.velrotor.reader.ui.SectionsOverviewActivity;
import com.velrotor.reader.ui.SettingsActivity;
import com.velrotor.reader.ui.SubscriptionFragment;
import com.velrotor.reader.ui.SubscriptionFragment_MembersInjector;
import com.velrotor.reader.ui.VoucherFragment;
import com.velrotor.reader.ui.VoucherFragment_MembersInjector;
import com.velrotor.reader.ui.WebActivity;
import com.velrotor.reader.ui.YoutubeOverviewActivity;
import com.velrotor.reader.ui.fragment.LibraryFragment;
import com.velrotor.reader.ui.fragment.LibraryFragment_MembersInjector;
import com.velrotor.reader.ui.kioskcontent.KioskContentFragment;
import com.velrotor.reader.ui.kioskcontent.KioskContentFragment_MembersInjector;
import com.velrotor.reader.ui.kioskcontent.KioskGridFragment;
import com.velrotor.reader.ui.kioskcontent.KioskGridFragment_MembersInjector;
import com.velrotor.reader.ui.kioskcontent.podcastmodule.PodcastModuleViewModel;
import com.velrotor.reader.ui.kioskcontent.podcastmodule.PodcastModuleViewModel_Factory;
import com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel;
import com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel_Factory;
import com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel;
import com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements GenericComponent by delegating nearly every object to CoreComponent. Its own state is
 * limited to the memoized ForegroundBackgroundListener, the ViewModelFactory and the provider
 * graph behind it. Instances come only from Builder.build(), because the constructor is private.
 */
public final class DaggerGenericComponent implements GenericComponent {
  private final DaggerGenericComponent genericComponent = this;

  /**
   * The provider fields are assigned once in initialize and never reassigned afterwards. Those
   * backed by the nested adapter classes ask CoreComponent again on every get(), so they add no
   * caching of their own.
   */
  private Provider<AudioRepository> audioRepositoryProvider;

  private Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<AudioPlayerUIViewModel> audioPlayerUIViewModelProvider;

  private Provider<AudioPlayerManager> audioPlayerManagerProvider;

  private Provider<KioskNarratedArticleViewModel> kioskNarratedArticleViewModelProvider;

  private Provider<DynamicActivityViewModel> dynamicActivityViewModelProvider;

  private Provider<AuthenticateManager> authManagerProvider;

  private Provider<AppResources> appResourcesProvider;

  private Provider<UserPreferences> userPrefsProvider;

  private Provider<StandardLoginFragmentViewModel> standardLoginFragmentViewModelProvider;

  private Provider<PodcastDaoHelper> podcastDaoHelperProvider;

  private Provider<PodcastModuleViewModel> podcastModuleViewModelProvider;

  private Provider<ConsentSharedViewModel> consentSharedViewModelProvider;

  private Provider<Consent3SharedViewModel> consent3SharedViewModelProvider;

  /**
   * Maps each ViewModel class to the provider that creates it. This map is the only input
   * ViewModelFactory_Factory receives here, so a ViewModel class that is not put into it has no
   * provider from this component.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<BaseViewModel<?>>>> mapOfClassOfAndProviderOfBaseViewModelOfProvider;

  /**
   * Wrapped in SingleCheck, so repeated get() calls normally reuse one ViewModelFactory.
   * SingleCheck does not lock, so two threads racing on the first call may each build one.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Wrapped in DoubleCheck, so this component hands out a single ForegroundBackgroundListener for
   * its lifetime, even under concurrent first calls. A second component built from the same
   * Builder gets its own listener.
   */
  private Provider<ForegroundBackgroundListener> foregroundBackgroundListenerProvider;

  /**
   * Source of every core object used after construction. The inject helpers and accessors read it
   * directly rather than through the adapter providers.
   */
  private final CoreComponent coreComponent;

  /**
   * Private so that Builder.build() is the only path in, and build() has already rejected a
   * missing CoreComponent. The field is stored before initialize runs, though initialize itself
   * works from the parameter.
   */
  private DaggerGenericComponent(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam);
  }

  /**
   * Entry point for callers: set coreComponent on the returned Builder, then call build(). Each
   * build() call yields a separate component with its own memoized providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the provider graph in dependency order. Each create call receives the current value of
   * the provider fields passed to it, so a field must be assigned before any line that passes it.
   * For example, moving the audioRepositoryProvider assignment below the AudioPlayerUIViewModel
   * line would hand that factory a null provider. The adapter providers only store the component
   * until their get() is called.
   */
  private void initialize(final CoreComponent coreComponentParam) {
    // Takes no dependencies, so it can be set up first. DoubleCheck delays construction of the
    // listener until the first foregroundBackgroundListener() call.
    this.foregroundBackgroundListenerProvider = DoubleCheck.provider(ForegroundBackgroundListener_Factory.create());
    // These adapter providers around CoreComponent are shared by several view model factories
    // below. For example, audioRepositoryProvider feeds the AudioPlayerUI, KioskNarratedArticle
    // and PodcastModule view models.
    this.audioRepositoryProvider = new AudioRepositoryProvider(coreComponentParam);
    this.audioPlayerHelperProvider = new AudioPlayerHelperProvider(coreComponentParam);
    this.navigatorProvider = new NavigatorProvider(coreComponentParam);
    // The three adapters are passed as providers, not as objects. Every get() on them reaches
    // CoreComponent and its null check.
    this.audioPlayerUIViewModelProvider = AudioPlayerUIViewModel_Factory.create(audioRepositoryProvider, audioPlayerHelperProvider, navigatorProvider);
    // Created just ahead of KioskNarratedArticleViewModel, its first user. The same provider is
    // reused for DynamicActivityViewModel and PodcastModuleViewModel.
    this.audioPlayerManagerProvider = new AudioPlayerManagerProvider(coreComponentParam);
    this.kioskNarratedArticleViewModelProvider = KioskNarratedArticleViewModel_Factory.create(audioRepositoryProvider, audioPlayerManagerProvider);
    this.dynamicActivityViewModelProvider = DynamicActivityViewModel_Factory.create(audioPlayerManagerProvider, audioPlayerHelperProvider);
    // These three adapters serve the login view model. appResourcesProvider is reused by the
    // PodcastModule view model and by both consent view models.
    this.authManagerProvider = new AuthenticateManagerProvider(coreComponentParam);
    this.appResourcesProvider = new AppResourcesProvider(coreComponentParam);
    this.userPrefsProvider = new UserPreferencesProvider(coreComponentParam);
    this.standardLoginFragmentViewModelProvider = StandardLoginFragmentViewModel_Factory.create(authManagerProvider, appResourcesProvider, userPrefsProvider);
    this.podcastDaoHelperProvider = new PodcastDaoHelperProvider(coreComponentParam);
    // PodcastModuleViewModel takes six providers, so it must come after every adapter it needs,
    // including podcastDaoHelperProvider from the previous line.
    this.podcastModuleViewModelProvider = PodcastModuleViewModel_Factory.create(appResourcesProvider, podcastDaoHelperProvider, audioRepositoryProvider, audioPlayerHelperProvider, audioPlayerManagerProvider, navigatorProvider);
    // Both consent view models need only AppResources, taken from the same shared adapter.
    this.consentSharedViewModelProvider = ConsentSharedViewModel_Factory.create(appResourcesProvider);
    this.consent3SharedViewModelProvider = Consent3SharedViewModel_Factory.create(appResourcesProvider);
    // Eight entries, matching the size hint of 8 passed to builder. Each provider is cast to the
    // raw Provider type because the map's value type is Provider<BaseViewModel<?>>, while each
    // factory is typed to its own ViewModel class. FloatingAudioPlayerViewModel's factory takes no
    // arguments and is created inline, so it has no field of its own. No entry is wrapped in
    // DoubleCheck or SingleCheck here, so this class adds no caching to view models.
    this.mapOfClassOfAndProviderOfBaseViewModelOfProvider = MapProviderFactory.<Class<? extends ViewModel>, BaseViewModel<?>>builder(8).put(AudioPlayerUIViewModel.class, (Provider) audioPlayerUIViewModelProvider).put(FloatingAudioPlayerViewModel.class, (Provider) FloatingAudioPlayerViewModel_Factory.create()).put(KioskNarratedArticleViewModel.class, (Provider) kioskNarratedArticleViewModelProvider).put(DynamicActivityViewModel.class, (Provider) dynamicActivityViewModelProvider).put(StandardLoginFragmentViewModel.class, (Provider) standardLoginFragmentViewModelProvider).put(PodcastModuleViewModel.class, (Provider) podcastModuleViewModelProvider).put(ConsentSharedViewModel.class, (Provider) consentSharedViewModelProvider).put(Consent3SharedViewModel.class, (Provider) consent3SharedViewModelProvider).build();
    // Must follow the map line, since the factory is given the map provider at this point. The map
    // contents are fixed once build() returns.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfBaseViewModelOfProvider));
  }

  /**
   * Each inject overload forwards to the private helper for that exact type. Java picks the
   * overload from the argument's compile-time type, so callers must pass the object typed as the
   * class they want filled.
   */
  @Override
  public void inject(KioskGridFragment fragment) {
    injectKioskGridFragment(fragment);
  }

  @Override
  public void inject(KioskNarratedArticleFragment fragment) {
    injectKioskNarratedArticleFragment(fragment);
  }

  @Override
  public void inject(KioskContentFragment fragment) {
    injectKioskContentFragment(fragment);
  }

  @Override
  public void inject(SubscriptionFragment fragment) {
    injectSubscriptionFragment(fragment);
  }

  @Override
  public void inject(StandardLoginFragment fragment) {
    injectStandardLoginFragment(fragment);
  }

  @Override
  public void inject(DebugSettingsFragment fragment) {
    injectDebugSettingsFragment(fragment);
  }

  @Override
  public void inject(BuyFragment fragment) {
    injectBuyFragment(fragment);
  }

  @Override
  public void inject(VoucherFragment fragment) {
    injectVoucherFragment(fragment);
  }

  @Override
  public void inject(LibraryFragment fragment) {
    injectLibraryFragment(fragment);
  }

  /**
   * The receiver is the one target here that is neither an activity nor a fragment. Its helper has
   * no base-class step.
   */
  @Override
  public void inject(AutoDownloadReceiver receiver) {
    injectAutoDownloadReceiver(receiver);
  }

  @Override
  public void inject(DebugSettingsActivity activity) {
    injectDebugSettingsActivity(activity);
  }

  @Override
  public void inject(VersionActivity activity) {
    injectVersionActivity(activity);
  }

  @Override
  public void inject(DynamicArticleActivity activity) {
    injectDynamicArticleActivity(activity);
  }

  @Override
  public void inject(ImageGalleryActivity activity) {
    injectImageGalleryActivity(activity);
  }

  @Override
  public void inject(GridActivity activity) {
    injectGridActivity(activity);
  }

  @Override
  public void inject(RssDetailActivity activity) {
    injectRssDetailActivity(activity);
  }

  @Override
  public void inject(LibraryActivity activity) {
    injectLibraryActivity(activity);
  }

  @Override
  public void inject(ArticlesActivity activity) {
    injectArticlesActivity(activity);
  }

  @Override
  public void inject(PagesOverviewActivity activity) {
    injectPagesOverviewActivity(activity);
  }

  @Override
  public void inject(BookmarksActivity activity) {
    injectBookmarksActivity(activity);
  }

  @Override
  public void inject(RssActivity activity) {
    injectRssActivity(activity);
  }

  @Override
  public void inject(ArchiveSearchActivity activity) {
    injectArchiveSearchActivity(activity);
  }

  @Override
  public void inject(WebActivity activity) {
    injectWebActivity(activity);
  }

  @Override
  public void inject(YoutubeOverviewActivity activity) {
    injectYoutubeOverviewActivity(activity);
  }

  @Override
  public void inject(SectionsOverviewActivity activity) {
    injectSectionsOverviewActivity(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  @Override
  public void inject(SpreadActivity activity) {
    injectSpreadActivity(activity);
  }

  @Override
  public void inject(KioskActivity activity) {
    injectKioskActivity(activity);
  }

  @Override
  public void inject(SplashScreenActivity activity) {
    injectSplashScreenActivity(activity);
  }

  @Override
  public void inject(LoginBuyActivity activity) {
    injectLoginBuyActivity(activity);
  }

  @Override
  public void inject(DynamicActivity activity) {
    injectDynamicActivity(activity);
  }

  /**
   * Sets only this fragment's own three members: VolatileResources, AppPrefs and
   * AuthenticateManager. Unlike the other fragments here, it gets no view model factory and no
   * base AppResources. Each value comes straight from CoreComponent, and the null check throws
   * NullPointerException if CoreComponent returns null.
   */
  @CanIgnoreReturnValue
  private DebugSettingsFragment injectDebugSettingsFragment(DebugSettingsFragment instance) {
    DebugSettingsFragment_MembersInjector.injectRes(instance, Preconditions.checkNotNullFromComponent(coreComponent.volatileResources()));
    DebugSettingsFragment_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    DebugSettingsFragment_MembersInjector.injectAuthenticateManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.authManager()));
    return instance;
  }

  /**
   * Fills the base members first, then BuyFragment's own. Each injection gets a fresh
   * KioskRepository, which holds its own fresh TeaserRepository. BuyFragment's own appResources
   * member is filled in addition to the base one, each from a separate
   * coreComponent.appResources() call.
   */
  @CanIgnoreReturnValue
  private BuyFragment injectBuyFragment(BuyFragment instance) {
    // viewModelFactoryProvider.get() goes through SingleCheck, so the fragments and activities
    // injected here normally share one ViewModelFactory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BuyFragment_MembersInjector.injectKioskRepository(instance, kioskRepository());
    BuyFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    return instance;
  }

  /**
   * Base members, then AuthenticateManager and UserPreferences, both read from CoreComponent at
   * injection time.
   */
  @CanIgnoreReturnValue
  private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    SubscriptionFragment_MembersInjector.injectAuthenticateManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.authManager()));
    SubscriptionFragment_MembersInjector.injectUserPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.userPrefs()));
    return instance;
  }

  /**
   * Needs only UserPreferences beyond the base members. StandardLoginFragmentViewModel gets its
   * authenticate manager, resources and preferences separately, through its entry in the factory
   * map.
   */
  @CanIgnoreReturnValue
  private StandardLoginFragment injectStandardLoginFragment(StandardLoginFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    StandardLoginFragment_MembersInjector.injectUserPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.userPrefs()));
    return instance;
  }

  /**
   * Same member set as SubscriptionFragment: the base members plus AuthenticateManager and
   * UserPreferences.
   */
  @CanIgnoreReturnValue
  private VoucherFragment injectVoucherFragment(VoucherFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    VoucherFragment_MembersInjector.injectAuthenticateManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.authManager()));
    VoucherFragment_MembersInjector.injectUserPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.userPrefs()));
    return instance;
  }

  /**
   * Base members plus AuthenticateManager only.
   */
  @CanIgnoreReturnValue
  private LibraryFragment injectLibraryFragment(LibraryFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    LibraryFragment_MembersInjector.injectAuthenticateManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.authManager()));
    return instance;
  }

  /**
   * Gets a TeaserRepository built just for this injection, so two KioskContentFragment instances
   * never share one.
   */
  @CanIgnoreReturnValue
  private KioskContentFragment injectKioskContentFragment(KioskContentFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    KioskContentFragment_MembersInjector.injectTeaserRepository(instance, teaserRepository());
    return instance;
  }

  /**
   * Besides the base members, it receives AudioPlayerHelper directly from CoreComponent rather
   * than through audioPlayerHelperProvider. Both routes call coreComponent.audioPlayerHelper().
   */
  @CanIgnoreReturnValue
  private KioskNarratedArticleFragment injectKioskNarratedArticleFragment(
      KioskNarratedArticleFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    KioskNarratedArticleFragment_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    return instance;
  }

  /**
   * Like BuyFragment, it gets a new KioskRepository per injection, and that repository builds its
   * own TeaserRepository.
   */
  @CanIgnoreReturnValue
  private KioskGridFragment injectKioskGridFragment(KioskGridFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    KioskGridFragment_MembersInjector.injectKioskRepository(instance, kioskRepository());
    return instance;
  }

  /**
   * Fills the five BaseKtActivity members in a fixed order: view model factory, AppResources,
   * AppPrefs, AudioPlayerHelper, AudioRepository. RssActivity needs nothing else. Every activity
   * helper below repeats this block and differs only in the extra members noted on it.
   */
  @CanIgnoreReturnValue
  private RssActivity injectRssActivity(RssActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * Only the five base activity members; nothing specific to VersionActivity is injected.
   */
  @CanIgnoreReturnValue
  private VersionActivity injectVersionActivity(VersionActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * Only the base activity block. The gallery has no member of its own filled here.
   */
  @CanIgnoreReturnValue
  private ImageGalleryActivity injectImageGalleryActivity(ImageGalleryActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * Only the base activity block, the same as RssActivity.
   */
  @CanIgnoreReturnValue
  private RssDetailActivity injectRssDetailActivity(RssDetailActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * Gets only the base activity members. The debug-specific VolatileResources and
   * AuthenticateManager go to DebugSettingsFragment instead.
   */
  @CanIgnoreReturnValue
  private DebugSettingsActivity injectDebugSettingsActivity(DebugSettingsActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * After the base block, it adds a TeaserRepository created just for this activity. It also
   * writes AudioRepository into KioskActivity's own member, so the activity holds values from two
   * separate coreComponent.audioRepository() calls, one per member.
   */
  @CanIgnoreReturnValue
  private KioskActivity injectKioskActivity(KioskActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    KioskActivity_MembersInjector.injectTeaserRepository(instance, teaserRepository());
    KioskActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * After the base block, SplashScreenActivity's own AudioRepository, AppPrefs and AppResources
   * members are filled from fresh CoreComponent calls, in that order. These are separate from the
   * base-class members of the same types.
   */
  @CanIgnoreReturnValue
  private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    SplashScreenActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    SplashScreenActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    SplashScreenActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    return instance;
  }

  /**
   * Only the base activity block.
   */
  @CanIgnoreReturnValue
  private SpreadActivity injectSpreadActivity(SpreadActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * Only the base activity block. Settings gets its preferences through the base AppPrefs member.
   */
  @CanIgnoreReturnValue
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * Only the base activity block.
   */
  @CanIgnoreReturnValue
  private SectionsOverviewActivity injectSectionsOverviewActivity(
      SectionsOverviewActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * Only the base activity block.
   */
  @CanIgnoreReturnValue
  private YoutubeOverviewActivity injectYoutubeOverviewActivity(YoutubeOverviewActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * Only the base activity block.
   */
  @CanIgnoreReturnValue
  private WebActivity injectWebActivity(WebActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * Only the base activity block.
   */
  @CanIgnoreReturnValue
  private ArchiveSearchActivity injectArchiveSearchActivity(ArchiveSearchActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * Only the base activity block.
   */
  @CanIgnoreReturnValue
  private BookmarksActivity injectBookmarksActivity(BookmarksActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * Only the base activity block.
   */
  @CanIgnoreReturnValue
  private PagesOverviewActivity injectPagesOverviewActivity(PagesOverviewActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * Only the base activity block.
   */
  @CanIgnoreReturnValue
  private ArticlesActivity injectArticlesActivity(ArticlesActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * Only the base activity block. LibraryFragment gets the authenticate manager separately in its
   * own helper.
   */
  @CanIgnoreReturnValue
  private LibraryActivity injectLibraryActivity(LibraryActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * Only the base activity block.
   */
  @CanIgnoreReturnValue
  private GridActivity injectGridActivity(GridActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * The base block plus AuthenticateManager, read through coreComponent.authManager().
   */
  @CanIgnoreReturnValue
  private LoginBuyActivity injectLoginBuyActivity(LoginBuyActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    LoginBuyActivity_MembersInjector.injectAuthenticateManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.authManager()));
    return instance;
  }

  /**
   * Has no base injection step. It gets a new KioskRepository on each injection, then
   * AuthenticateManager. If CoreComponent returns null for contentApi, databaseHelper or
   * appResources while the repository is built, the null check throws before any member is set.
   */
  @CanIgnoreReturnValue
  private AutoDownloadReceiver injectAutoDownloadReceiver(AutoDownloadReceiver instance) {
    AutoDownloadReceiver_MembersInjector.injectKioskRepository(instance, kioskRepository());
    AutoDownloadReceiver_MembersInjector.injectAuthenticateManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.authManager()));
    return instance;
  }

  /**
   * Base activity members only. DynamicActivityViewModel is registered in the factory map rather
   * than injected as a member.
   */
  @CanIgnoreReturnValue
  private DynamicActivity injectDynamicActivity(DynamicActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * Base activity members only.
   */
  @CanIgnoreReturnValue
  private DynamicArticleActivity injectDynamicArticleActivity(DynamicArticleActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  /**
   * Builds a new TeaserRepository on every call from ContentApi, AppResources and DatabaseHelper.
   * Nothing caches it, so each target that receives one owns its own. Java evaluates the arguments
   * left to right, so a null contentApi throws before appResources is requested.
   */
  private TeaserRepository teaserRepository() {
    return new TeaserRepository(Preconditions.checkNotNullFromComponent(coreComponent.contentApi()), Preconditions.checkNotNullFromComponent(coreComponent.appResources()), Preconditions.checkNotNullFromComponent(coreComponent.databaseHelper()));
  }

  /**
   * Public accessor that builds a new KioskRepository on every call, including a new inner
   * TeaserRepository. For example, one kioskRepository() call creates two repository objects, and
   * injecting BuyFragment and KioskGridFragment once each creates four.
   */
  @Override
  public KioskRepository kioskRepository() {
    return new KioskRepository(Preconditions.checkNotNullFromComponent(coreComponent.contentApi()), Preconditions.checkNotNullFromComponent(coreComponent.databaseHelper()), teaserRepository(), Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
  }

  /**
   * From here to volatileResources, each accessor except foregroundBackgroundListener asks
   * CoreComponent again on every call. It adds no caching and throws NullPointerException if
   * CoreComponent returns null.
   */
  @Override
  public AppPrefs appPrefs() {
    return Preconditions.checkNotNullFromComponent(coreComponent.appPrefs());
  }

  @Override
  public AppResources appResources() {
    return Preconditions.checkNotNullFromComponent(coreComponent.appResources());
  }

  /**
   * The Application also comes from CoreComponent; this component holds no Android context of its
   * own.
   */
  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(coreComponent.application());
  }

  @Override
  public AudioPlayerHelper audioPlayerHelper() {
    return Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper());
  }

  @Override
  public AudioPlayerManager audioPlayerManager() {
    return Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerManager());
  }

  @Override
  public AudioPreferences audioPrefs() {
    return Preconditions.checkNotNullFromComponent(coreComponent.audioPrefs());
  }

  @Override
  public Cache cache() {
    return Preconditions.checkNotNullFromComponent(coreComponent.cache());
  }

  /**
   * Named authenticateManager here but reads coreComponent.authManager(), the same call the inject
   * helpers use.
   */
  @Override
  public AuthenticateManager authenticateManager() {
    return Preconditions.checkNotNullFromComponent(coreComponent.authManager());
  }

  @Override
  public CacheApi cacheApi() {
    return Preconditions.checkNotNullFromComponent(coreComponent.cacheApi());
  }

  @Override
  public ContentApi contentApi() {
    return Preconditions.checkNotNullFromComponent(coreComponent.contentApi());
  }

  @Override
  public DatabaseHelper databaseHelper() {
    return Preconditions.checkNotNullFromComponent(coreComponent.databaseHelper());
  }

  /**
   * The only accessor served from this component's own state. The DoubleCheck provider returns one
   * ForegroundBackgroundListener per component, created on the first call, and no CoreComponent
   * null check applies.
   */
  @Override
  public ForegroundBackgroundListener foregroundBackgroundListener() {
    return foregroundBackgroundListenerProvider.get();
  }

  @Override
  public Navigator navigator() {
    return Preconditions.checkNotNullFromComponent(coreComponent.navigator());
  }

  @Override
  public PodcastDaoHelper podcastDaoHelper() {
    return Preconditions.checkNotNullFromComponent(coreComponent.podcastDaoHelper());
  }

  @Override
  public Retrofit.Builder retrofitBuilder() {
    return Preconditions.checkNotNullFromComponent(coreComponent.retrofitBuilder());
  }

  @Override
  public UserPreferences userPrefs() {
    return Preconditions.checkNotNullFromComponent(coreComponent.userPrefs());
  }

  @Override
  public VolatileResources volatileResources() {
    return Preconditions.checkNotNullFromComponent(coreComponent.volatileResources());
  }

  /**
   * Adapts CoreComponent.podcastDaoHelper() to Provider. It keeps only the component reference and
   * performs the lookup and null check on each get(), so CoreComponent decides the object's
   * lifetime. Each nested provider below follows the same pattern for one core object.
   */
  @SuppressWarnings("unchecked")
  private static final class PodcastDaoHelperProvider implements Provider<PodcastDaoHelper> {
    private final CoreComponent coreComponent;

    PodcastDaoHelperProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PodcastDaoHelper get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.podcastDaoHelper());
    }
  }

  /**
   * Used only by the StandardLoginFragmentViewModel factory.
   */
  @SuppressWarnings("unchecked")
  private static final class UserPreferencesProvider implements Provider<UserPreferences> {
    private final CoreComponent coreComponent;

    UserPreferencesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public UserPreferences get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.userPrefs());
    }
  }

  /**
   * Shared by the login, PodcastModule and both consent view model factories.
   */
  @SuppressWarnings("unchecked")
  private static final class AppResourcesProvider implements Provider<AppResources> {
    private final CoreComponent coreComponent;

    AppResourcesProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppResources get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.appResources());
    }
  }

  /**
   * Adapts coreComponent.authManager(), the same call authenticateManager() makes.
   */
  @SuppressWarnings("unchecked")
  private static final class AuthenticateManagerProvider implements Provider<AuthenticateManager> {
    private final CoreComponent coreComponent;

    AuthenticateManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AuthenticateManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.authManager());
    }
  }

  /**
   * Feeds the KioskNarratedArticle, DynamicActivity and PodcastModule view model factories.
   */
  @SuppressWarnings("unchecked")
  private static final class AudioPlayerManagerProvider implements Provider<AudioPlayerManager> {
    private final CoreComponent coreComponent;

    AudioPlayerManagerProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AudioPlayerManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerManager());
    }
  }

  /**
   * Used by the AudioPlayerUIViewModel and PodcastModuleViewModel factories.
   */
  @SuppressWarnings("unchecked")
  private static final class NavigatorProvider implements Provider<Navigator> {
    private final CoreComponent coreComponent;

    NavigatorProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Navigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.navigator());
    }
  }

  /**
   * Feeds the AudioPlayerUIViewModel, DynamicActivityViewModel and PodcastModuleViewModel
   * factories.
   */
  @SuppressWarnings("unchecked")
  private static final class AudioPlayerHelperProvider implements Provider<AudioPlayerHelper> {
    private final CoreComponent coreComponent;

    AudioPlayerHelperProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AudioPlayerHelper get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper());
    }
  }

  /**
   * Feeds the AudioPlayerUIViewModel, KioskNarratedArticleViewModel and PodcastModuleViewModel
   * factories.
   */
  @SuppressWarnings("unchecked")
  private static final class AudioRepositoryProvider implements Provider<AudioRepository> {
    private final CoreComponent coreComponent;

    AudioRepositoryProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AudioRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.audioRepository());
    }
  }

  /**
   * Collects the single required dependency. Reusing one Builder for several build() calls gives
   * components that share the CoreComponent but each have their own ForegroundBackgroundListener
   * and ViewModelFactory.
   */
  public static final class Builder {
    private CoreComponent coreComponent;

    @CanIgnoreReturnValue
    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null at once with NullPointerException. A second call replaces the earlier
      // component.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public GenericComponent build() {
      // Throws IllegalStateException naming CoreComponent when coreComponent(...) was never
      // called, so no component can exist without its core.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerGenericComponent(coreComponent);
    }

    /**
     * Private so that builders come only from DaggerGenericComponent.builder().
     */
    private Builder() {
    }
  }
}
