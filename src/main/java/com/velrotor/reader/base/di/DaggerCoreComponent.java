/*
 * Wires the app's core object graph with Dagger. The private constructor, reached through Builder,
 * hands the three modules and the Application to initialize(), which links a provider for each
 * dependency to the providers it needs. Most providers are wrapped in DoubleCheck, so each such
 * object is built lazily on its first get() and then shared. The repositories and the player UI
 * view model are built fresh on each request. Accessor methods expose these objects, and the
 * inject methods fill the fields of services, a receiver and a bottom sheet from the same
 * providers.
 */
package com.velrotor.reader.base.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.squareup.moshi.Moshi;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioPlayerHelper_Factory;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.audio.AudioRepository_Factory;
import com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel;
import com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel_Factory;
import com.velrotor.reader.base.audio.download.AudioDownloadQueueService;
import com.velrotor.reader.base.audio.download.AudioDownloadQueueService_MembersInjector;
import com.velrotor.reader.base.audio.download.AudioDownloadService;
import com.velrotor.reader.base.audio.download.AudioDownloadService_MembersInjector;
import com.velrotor.reader.base.audio.download.AudioDownloadTracker;
import com.velrotor.reader.base.audio.download.AudioDownloadTracker_Factory;
import com.velrotor.reader.base.audio.player.AudioPlayerUIBottomSheet;
import com.velrotor.reader.base.audio.player.AudioPlayerUIBottomSheet_MembersInjector;
import com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel;
import com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel_Factory;
import com.velrotor.reader.base.audio.utils.AudioPlayerManager;
import com.velrotor.reader.base.audio.utils.AudioPlayerManager_Factory;
import com.velrotor.reader.base.audio.utils.AudioStreamingService;
import com.velrotor.reader.base.audio.utils.AudioStreamingService_MembersInjector;
import com.velrotor.reader.base.authenticate.AuthenticateApi;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.authenticate.AuthenticateManager_Factory;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.database.VelrotorDatabase;
import com.velrotor.reader.base.database.dao.PodcastDaoHelper;
import com.velrotor.reader.base.database.dao.PodcastDaoHelper_Factory;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.di.factory.ViewModelFactory_Factory;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.network.AutoDownloadReceiver;
import com.velrotor.reader.base.network.AutoDownloadReceiver_MembersInjector;
import com.velrotor.reader.base.network.DownloadJobService;
import com.velrotor.reader.base.network.DownloadJobService_MembersInjector;
import com.velrotor.reader.base.network.DownloadService;
import com.velrotor.reader.base.network.DownloadService_MembersInjector;
import com.velrotor.reader.base.network.api.CacheApi;
import com.velrotor.reader.base.network.api.ContentApi;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.network.repository.KioskRepository_Factory;
import com.velrotor.reader.base.network.repository.TeaserRepository;
import com.velrotor.reader.base.network.repository.TeaserRepository_Factory;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.preferences.AudioPreferences;
import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.base.utils.VolatileResources;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * One component instance holds one set of singletons, so two components built from separate
 * Builders share none of their objects.
 */
public final class DaggerCoreComponent implements CoreComponent {
  /**
   * Kept directly as well as inside applicationProvider, so application() returns it without a
   * provider lookup.
   */
  private final Application application;

  private final DaggerCoreComponent coreComponent = this;

  /**
   * Each Provider field below is assigned once in initialize() and is null before that. The
   * constructor calls initialize() at once, so no accessor or inject method sees a null provider.
   */
  private Provider<OkHttpClient> getAudioHttpClientProvider;

  private Provider<KioskRepository> kioskRepositoryProvider;

  private Provider<Navigator> provideNavigatorProvider;

  private Provider<Application> applicationProvider;

  private Provider<AuthenticateManager> authenticateManagerProvider;

  private Provider<PodcastDaoHelper> podcastDaoHelperProvider;

  private Provider<DownloadManager> provideAudioDownloadManagerProvider;

  private Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<AudioPlayerUIViewModel> audioPlayerUIViewModelProvider;

  private Provider<AudioDownloadTracker> audioDownloadTrackerProvider;

  private Provider<DataSource.Factory> provideDefaultDataSourceFactoryProvider;

  private Provider<AudioRepository> audioRepositoryProvider;

  private Provider<VolatileResources> provideVolatileResourcesProvider;

  private Provider<AppResources> provideAppResourcesProvider;

  private Provider<AppPrefs> provideAppPrefProvider;

  private Provider<AudioPreferences> provideAudioPreferencesProvider;

  private Provider<Moshi.Builder> provideMoshiBuilderProvider;

  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  private Provider<VelrotorDatabase> provideRoomDatabaseProvider;

  private Provider<DatabaseProvider> provideAudioDatabaseProvider;

  private Provider<Cache> provideAudioCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit.Builder> provideRetrofitBaseProvider;

  private Provider<ContentApi> provideContentApiProvider;

  private Provider<TeaserRepository> teaserRepositoryProvider;

  private Provider<CacheApi> provideCacheApiProvider;

  private Provider<UserPreferences> provideUserPreferencesProvider;

  private Provider<AuthenticateApi> provideAuthenticateApiProvider;

  private Provider<Storage> provideStorageProvider;

  /**
   * Keyed by view model class. It is the only dependency handed to ViewModelFactory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<BaseViewModel<?>>>> viewModelProvidersProvider;

  private Provider<AudioPlayerManager> audioPlayerManagerProvider;

  private DaggerCoreComponent(CoreModule coreModuleParam,
      CoreNetworkModule coreNetworkModuleParam, CoreAudioModule coreAudioModuleParam,
      Application applicationParam) {
    this.application = applicationParam;
    initialize(coreModuleParam, coreNetworkModuleParam, coreAudioModuleParam, applicationParam);

  }

  /**
   * Entry point for building a component. The caller must pass an Application to the builder
   * before build().
   */
  public static CoreComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Statements run in dependency order. Each create call captures the provider values passed to it
   * at that moment, so moving a line above the line that assigns a provider it uses would hand it
   * null. DoubleCheck makes a provider build its object once, under a lock, and return that same
   * object afterwards. The unchecked suppression covers the raw Provider casts in the view model
   * map.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CoreModule coreModuleParam,
      final CoreNetworkModule coreNetworkModuleParam,
      final CoreAudioModule coreAudioModuleParam, final Application applicationParam) {
    // applicationProvider is assigned inside this call's argument list, so it is set before every
    // later line that passes it. InstanceFactory returns applicationParam on each get().
    this.provideVolatileResourcesProvider = DoubleCheck.provider(CoreModule_ProvideVolatileResourcesFactory.create(coreModuleParam, applicationProvider = InstanceFactory.create(applicationParam)));
    this.provideAppResourcesProvider = DoubleCheck.provider(CoreModule_ProvideAppResourcesFactory.create(coreModuleParam, applicationProvider, provideVolatileResourcesProvider));
    this.provideAudioDatabaseProvider = DoubleCheck.provider(CoreAudioModule_ProvideAudioDatabaseProviderFactory.create(coreAudioModuleParam, applicationProvider));
    // Nothing is built here yet. The first get() on the cache provider pulls app resources (and,
    // through them, volatile resources) and the audio database provider; later gets reuse all
    // three.
    this.provideAudioCacheProvider = DoubleCheck.provider(CoreAudioModule_ProvideAudioCacheFactory.create(coreAudioModuleParam, provideAppResourcesProvider, provideAudioDatabaseProvider));
    this.provideOkHttpClientProvider = DoubleCheck.provider(CoreNetworkModule_ProvideOkHttpClientFactory.create(coreNetworkModuleParam));
    this.provideUserPreferencesProvider = DoubleCheck.provider(CoreModule_ProvideUserPreferencesFactory.create(coreModuleParam));
    // Takes the shared OkHttpClient and user preferences providers. Each of these builds its
    // object at most once, even though other providers also depend on them.
    this.getAudioHttpClientProvider = DoubleCheck.provider(CoreAudioModule_GetAudioHttpClientFactory.create(coreAudioModuleParam, provideOkHttpClientProvider, provideUserPreferencesProvider));
    this.provideDefaultDataSourceFactoryProvider = DoubleCheck.provider(CoreAudioModule_ProvideDefaultDataSourceFactoryFactory.create(coreAudioModuleParam, applicationProvider, getAudioHttpClientProvider));
    this.provideAudioPreferencesProvider = DoubleCheck.provider(CoreModule_ProvideAudioPreferencesFactory.create(coreModuleParam, applicationProvider));
    this.provideDatabaseHelperProvider = DoubleCheck.provider(CoreModule_ProvideDatabaseHelperFactory.create(coreModuleParam));
    this.provideRoomDatabaseProvider = DoubleCheck.provider(CoreModule_ProvideRoomDatabaseFactory.create(coreModuleParam, applicationProvider));
    this.provideStorageProvider = DoubleCheck.provider(CoreModule_ProvideStorageFactory.create(coreModuleParam));
    this.podcastDaoHelperProvider = DoubleCheck.provider(PodcastDaoHelper_Factory.create(provideRoomDatabaseProvider, provideAudioPreferencesProvider, provideStorageProvider, provideAudioCacheProvider));
    this.provideMoshiBuilderProvider = DoubleCheck.provider(CoreModule_ProvideMoshiBuilderFactory.create(coreModuleParam));
    this.provideAppPrefProvider = DoubleCheck.provider(CoreModule_ProvideAppPrefFactory.create(coreModuleParam));
    this.provideRetrofitBaseProvider = DoubleCheck.provider(CoreNetworkModule_ProvideRetrofitBaseFactory.create(coreNetworkModuleParam, provideOkHttpClientProvider, provideAppResourcesProvider, provideMoshiBuilderProvider, provideAppPrefProvider));
    this.provideContentApiProvider = DoubleCheck.provider(CoreNetworkModule_ProvideContentApiFactory.create(coreNetworkModuleParam, provideRetrofitBaseProvider, provideAppResourcesProvider));
    // Not wrapped in DoubleCheck, so every get() yields a new TeaserRepository.
    // audioRepositoryProvider and kioskRepositoryProvider therefore each get their own copy per
    // object they build.
    this.teaserRepositoryProvider = TeaserRepository_Factory.create(provideContentApiProvider, provideAppResourcesProvider, provideDatabaseHelperProvider);
    this.provideCacheApiProvider = DoubleCheck.provider(CoreNetworkModule_ProvideCacheApiFactory.create(coreNetworkModuleParam, provideRetrofitBaseProvider, provideAppResourcesProvider));
    // Also unscoped, so each request yields a fresh AudioRepository with a fresh TeaserRepository,
    // while its other five parts are shared singletons.
    this.audioRepositoryProvider = AudioRepository_Factory.create(provideDatabaseHelperProvider, podcastDaoHelperProvider, provideAppResourcesProvider, teaserRepositoryProvider, provideCacheApiProvider, provideAudioPreferencesProvider);
    // Receives the same audio database provider and Cache provider that PodcastDaoHelper and
    // AudioPlayerHelper draw from, so all of them get one shared Cache object.
    this.provideAudioDownloadManagerProvider = DoubleCheck.provider(CoreAudioModule_ProvideAudioDownloadManagerFactory.create(coreAudioModuleParam, applicationProvider, provideAudioDatabaseProvider, provideAudioCacheProvider, provideDefaultDataSourceFactoryProvider));
    this.audioDownloadTrackerProvider = DoubleCheck.provider(AudioDownloadTracker_Factory.create(provideAudioDownloadManagerProvider));
    this.audioPlayerHelperProvider = DoubleCheck.provider(AudioPlayerHelper_Factory.create(provideAudioCacheProvider, provideDefaultDataSourceFactoryProvider, applicationProvider, provideAudioPreferencesProvider, audioRepositoryProvider, audioDownloadTrackerProvider, provideRoomDatabaseProvider));
    this.provideAuthenticateApiProvider = DoubleCheck.provider(CoreNetworkModule_ProvideAuthenticateApiFactory.create(coreNetworkModuleParam, provideRetrofitBaseProvider, provideAppResourcesProvider));
    // Unscoped, so each get() builds a new KioskRepository along with its own new
    // TeaserRepository.
    this.kioskRepositoryProvider = KioskRepository_Factory.create(provideContentApiProvider, provideDatabaseHelperProvider, teaserRepositoryProvider, provideAppResourcesProvider);
    this.provideNavigatorProvider = DoubleCheck.provider(CoreModule_ProvideNavigatorFactory.create(coreModuleParam, applicationProvider));
    // AuthenticateManager is a singleton built from the unscoped kiosk provider. It receives its
    // own KioskRepository, separate from the ones built for injected services.
    this.authenticateManagerProvider = DoubleCheck.provider(AuthenticateManager_Factory.create(provideAuthenticateApiProvider, kioskRepositoryProvider, provideNavigatorProvider, provideUserPreferencesProvider, provideAppResourcesProvider));
    this.audioPlayerManagerProvider = DoubleCheck.provider(AudioPlayerManager_Factory.create(authenticateManagerProvider, audioPlayerHelperProvider, kioskRepositoryProvider, provideRoomDatabaseProvider, podcastDaoHelperProvider, provideAudioPreferencesProvider, audioDownloadTrackerProvider));
    // Unscoped, so each lookup through the view model map creates a new AudioPlayerUIViewModel.
    this.audioPlayerUIViewModelProvider = AudioPlayerUIViewModel_Factory.create(audioRepositoryProvider, audioPlayerHelperProvider, provideNavigatorProvider);
    // The map is sized for its two entries. The raw Provider casts let providers of concrete view
    // model types sit under the BaseViewModel<?> value type.
    // FloatingAudioPlayerViewModel_Factory.create() takes no providers.
    this.viewModelProvidersProvider = MapProviderFactory.<Class<? extends ViewModel>, BaseViewModel<?>>builder(2).put(AudioPlayerUIViewModel.class, (Provider) audioPlayerUIViewModelProvider).put(FloatingAudioPlayerViewModel.class, (Provider) FloatingAudioPlayerViewModel_Factory.create()).build();
    // SingleCheck caches the first ViewModelFactory but takes no lock, so two threads racing on
    // the first get() may each build one. Later calls return the cached factory.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelProvidersProvider));
  }

  @Override
  public void inject(DownloadJobService service) {
    injectDownloadJobService(service);
  }

  @Override
  public void inject(AutoDownloadReceiver receiver) {
    injectAutoDownloadReceiver(receiver);
  }

  @Override
  public void inject(AudioStreamingService service) {
    injectAudioStreamingService(service);
  }

  /**
   * Has no body, so calling it sets nothing on the Application.
   */
  @Override
  public void inject(Application application) {
  }

  @Override
  public void inject(DownloadService service) {
    injectDownloadService(service);
  }

  @Override
  public void inject(AudioDownloadService service) {
    injectAudioDownloadService(service);
  }

  @Override
  public void inject(AudioDownloadQueueService service) {
    injectAudioDownloadQueueService(service);
  }

  @Override
  public void inject(AudioPlayerUIBottomSheet audioPlayerUIBottomSheet) {
    injectAudioPlayerUIBottomSheet(audioPlayerUIBottomSheet);
  }

  @Override
  public AudioPlayerHelper audioPlayerHelper() {
    // The first call builds the helper's whole dependency chain, including the cache, data source
    // factory, tracker and room database. Later calls return the same helper.
    return audioPlayerHelperProvider.get();
  }

  @Override
  public ViewModelProvider.Factory viewModelFactory() {
    return viewModelFactoryProvider.get();
  }

  @Override
  public AudioDownloadTracker audioDownloadTracker() {
    return audioDownloadTrackerProvider.get();
  }

  @Override
  public UserPreferences userPrefs() {
    return provideUserPreferencesProvider.get();
  }

  @Override
  public AppPrefs appPrefs() {
    return provideAppPrefProvider.get();
  }

  @Override
  public AppResources appResources() {
    return provideAppResourcesProvider.get();
  }

  @Override
  public Retrofit.Builder retrofitBuilder() {
    return provideRetrofitBaseProvider.get();
  }

  @Override
  public ContentApi contentApi() {
    return provideContentApiProvider.get();
  }

  @Override
  public AuthenticateManager authManager() {
    return authenticateManagerProvider.get();
  }

  @Override
  public AudioRepository audioRepository() {
    // Builds a new AudioRepository on every call instead of going through audioRepositoryProvider,
    // with the same six arguments that provider would use. The TeaserRepository is new too, while
    // the other five arguments are shared singletons. For example, two calls give two distinct
    // repositories backed by one PodcastDaoHelper.
    return new AudioRepository(provideDatabaseHelperProvider.get(), podcastDaoHelperProvider.get(), provideAppResourcesProvider.get(), teaserRepository(), provideCacheApiProvider.get(), provideAudioPreferencesProvider.get());
  }

  @Override
  public CacheApi cacheApi() {
    return provideCacheApiProvider.get();
  }

  @Override
  public DatabaseHelper databaseHelper() {
    return provideDatabaseHelperProvider.get();
  }

  @Override
  public AudioPreferences audioPrefs() {
    return provideAudioPreferencesProvider.get();
  }

  @Override
  public PodcastDaoHelper podcastDaoHelper() {
    return podcastDaoHelperProvider.get();
  }

  @Override
  public Cache cache() {
    return provideAudioCacheProvider.get();
  }

  @Override
  public AudioPlayerManager audioPlayerManager() {
    return audioPlayerManagerProvider.get();
  }

  @Override
  public Navigator navigator() {
    return provideNavigatorProvider.get();
  }

  @Override
  public VolatileResources volatileResources() {
    return provideVolatileResourcesProvider.get();
  }

  @Override
  public Application application() {
    // Returns the stored Application directly, not through applicationProvider.
    return application;
  }

  /**
   * Each call fills the service's three fields. The KioskRepository is new for each call, while
   * the AuthenticateManager and the resources are shared singletons.
   */
  private DownloadJobService injectDownloadJobService(DownloadJobService instance) {
    DownloadJobService_MembersInjector.injectKioskRepository(instance, kioskRepository());
    DownloadJobService_MembersInjector.injectAuthenticateManager(instance, authenticateManagerProvider.get());
    DownloadJobService_MembersInjector.injectResources(instance, provideAppResourcesProvider.get());
    return instance;
  }

  /**
   * Matches what kioskRepositoryProvider builds, but is constructed directly. Each call also
   * builds its own TeaserRepository.
   */
  private KioskRepository kioskRepository() {
    return new KioskRepository(provideContentApiProvider.get(), provideDatabaseHelperProvider.get(), teaserRepository(), provideAppResourcesProvider.get());
  }

  /**
   * Matches teaserRepositoryProvider's output. Each call returns a new object over the shared
   * content API, resources and database helper.
   */
  private TeaserRepository teaserRepository() {
    return new TeaserRepository(provideContentApiProvider.get(), provideAppResourcesProvider.get(), provideDatabaseHelperProvider.get());
  }

  /**
   * The receiver gets a fresh KioskRepository and the singleton AuthenticateManager, the same
   * pairing that DownloadJobService gets.
   */
  private AutoDownloadReceiver injectAutoDownloadReceiver(AutoDownloadReceiver instance) {
    AutoDownloadReceiver_MembersInjector.injectKioskRepository(instance, kioskRepository());
    AutoDownloadReceiver_MembersInjector.injectAuthenticateManager(instance, authenticateManagerProvider.get());
    return instance;
  }

  /**
   * Helper and navigator are the shared singletons. The AudioRepository comes from
   * audioRepository(), so each injected service gets its own.
   */
  private AudioStreamingService injectAudioStreamingService(AudioStreamingService instance) {
    AudioStreamingService_MembersInjector.injectAudioPlayerHelper(instance, audioPlayerHelperProvider.get());
    AudioStreamingService_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
    AudioStreamingService_MembersInjector.injectAudioRepository(instance, audioRepository());
    return instance;
  }

  /**
   * Only the AuthenticateManager is set, and it is the same singleton the other services receive.
   */
  private DownloadService injectDownloadService(DownloadService instance) {
    DownloadService_MembersInjector.injectAuthenticateManager(instance, authenticateManagerProvider.get());
    return instance;
  }

  /**
   * The download manager here is the same singleton whose database and cache the player path also
   * uses. The repository is new for each injection.
   */
  private AudioDownloadService injectAudioDownloadService(AudioDownloadService instance) {
    AudioDownloadService_MembersInjector.injectAudioDownloadManager(instance, provideAudioDownloadManagerProvider.get());
    AudioDownloadService_MembersInjector.injectAudioPlayerHelper(instance, audioPlayerHelperProvider.get());
    AudioDownloadService_MembersInjector.injectAudioRepository(instance, audioRepository());
    return instance;
  }

  /**
   * Sets the same two fields that AudioDownloadQueueService_Factory.get() sets, but on an instance
   * created elsewhere. The database is the shared room database singleton.
   */
  private AudioDownloadQueueService injectAudioDownloadQueueService(
      AudioDownloadQueueService instance) {
    AudioDownloadQueueService_MembersInjector.injectVelrotorDatabase(instance, provideRoomDatabaseProvider.get());
    AudioDownloadQueueService_MembersInjector.injectAudioRepository(instance, audioRepository());
    return instance;
  }

  /**
   * All four values are shared singletons, so every injected bottom sheet sees the same helper,
   * DAO helper, resources and preferences.
   */
  private AudioPlayerUIBottomSheet injectAudioPlayerUIBottomSheet(
      AudioPlayerUIBottomSheet instance) {
    AudioPlayerUIBottomSheet_MembersInjector.injectAudioPlayerHelper(instance, audioPlayerHelperProvider.get());
    AudioPlayerUIBottomSheet_MembersInjector.injectPodcastDaoHelper(instance, podcastDaoHelperProvider.get());
    AudioPlayerUIBottomSheet_MembersInjector.injectResources(instance, provideAppResourcesProvider.get());
    AudioPlayerUIBottomSheet_MembersInjector.injectAudioPreferences(instance, provideAudioPreferencesProvider.get());
    return instance;
  }

  /**
   * Holds the one required input. The modules cannot be supplied from outside: build() always
   * creates new CoreModule, CoreNetworkModule and CoreAudioModule objects with their no-argument
   * constructors.
   */
  private static final class Builder implements CoreComponent.Builder {
    private Application application;

    @Override
    public CoreComponent build() {
      // Throws if application(...) was never called, so no component is created without an
      // Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerCoreComponent(new CoreModule(), new CoreNetworkModule(), new CoreAudioModule(), application);
    }

    @Override
    public Builder application(Application application) {
      // A null argument fails here at once through checkNotNull, rather than later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
