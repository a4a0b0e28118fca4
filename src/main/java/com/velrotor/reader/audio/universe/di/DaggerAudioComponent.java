/*
 * Builds the dependency graph for the audio screens on top of a CoreComponent and injects six
 * activity and fragment types. The Builder checks that a core component was supplied. The private
 * constructor then calls initialize, which wraps core component accessors as providers and feeds
 * them into the ViewModel factories. Those factories go into a class-keyed map behind a single
 * cached ViewModelFactory. Each inject method then sets the target's fields, taking the factory
 * from that cache and every other value straight from the core component.
 */
package com.velrotor.reader.audio.universe.di;

import androidx.lifecycle.ViewModel;

import com.velrotor.reader.audio.universe.AudioUniverseActivity;
import com.velrotor.reader.audio.universe.AudioUniverseActivity_MembersInjector;
import com.velrotor.reader.audio.universe.AudioUniverseFragment;
import com.velrotor.reader.audio.universe.AudioUniverseViewModel;
import com.velrotor.reader.audio.universe.AudioUniverseViewModel_Factory;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewActivity;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewFragment;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewViewModel_Factory;
import com.velrotor.reader.audio.universe.queue.AudioQueueActivity;
import com.velrotor.reader.audio.universe.queue.AudioQueueFragment;
import com.velrotor.reader.audio.universe.queue.AudioQueueFragment_MembersInjector;
import com.velrotor.reader.audio.universe.queue.AudioQueueViewModel;
import com.velrotor.reader.audio.universe.queue.AudioQueueViewModel_Factory;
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
import com.velrotor.reader.base.database.dao.PodcastDaoHelper;
import com.velrotor.reader.base.di.CoreComponent;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.di.factory.ViewModelFactory_Factory;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.AudioPreferences;
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel;

import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAudioComponent implements AudioComponent {
  // Source of every dependency this component does not create itself. The inject methods call it
  // directly, and the nested provider classes delegate to it.
  private final CoreComponent coreComponent;

  private final DaggerAudioComponent audioComponent = this;

  private Provider<AudioRepository> audioRepositoryProvider;

  private Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<AudioPlayerUIViewModel> audioPlayerUIViewModelProvider;

  private Provider<AudioPreferences> audioPrefsProvider;

  private Provider<AppResources> appResourcesProvider;

  private Provider<AudioUniverseViewModel> audioUniverseViewModelProvider;

  private Provider<AudioPlayerManager> audioPlayerManagerProvider;

  private Provider<PodcastDaoHelper> podcastDaoHelperProvider;

  private Provider<PodcastOverviewViewModel> podcastOverviewViewModelProvider;

  private Provider<AudioQueueViewModel> audioQueueViewModelProvider;

  // Maps each ViewModel class to a provider rather than an instance, so a ViewModel is only built
  // when the factory is asked for that class.
  private Provider<Map<Class<? extends ViewModel>, Provider<BaseViewModel<?>>>> mapOfClassOfAndProviderOfBaseViewModelOfProvider;

  // Wrapped in SingleCheck, so within one component instance the first get creates the factory and
  // later inject calls reuse it.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Private so that instances come only from Builder, which has already rejected a missing core
  // component. initialize must run here because every injection path reads the providers it
  // assigns.
  private DaggerAudioComponent(CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    initialize(coreComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here. Each create call captures the provider objects held in the fields at that
  // moment, so every core provider must be assigned before the factory that takes it, or the
  // factory would hold null.
  @SuppressWarnings("unchecked")
  private void initialize(final CoreComponent coreComponentParam) {
    this.audioRepositoryProvider = new com_velrotor_reader_base_di_CoreComponent_audioRepository(coreComponentParam);
    this.audioPlayerHelperProvider = new com_velrotor_reader_base_di_CoreComponent_audioPlayerHelper(coreComponentParam);
    this.navigatorProvider = new com_velrotor_reader_base_di_CoreComponent_navigator(coreComponentParam);
    // Uses the repository, player helper and navigator providers set on the three lines above.
    this.audioPlayerUIViewModelProvider = AudioPlayerUIViewModel_Factory.create(audioRepositoryProvider, audioPlayerHelperProvider, navigatorProvider);
    this.audioPrefsProvider = new com_velrotor_reader_base_di_CoreComponent_audioPrefs(coreComponentParam);
    this.appResourcesProvider = new com_velrotor_reader_base_di_CoreComponent_appResources(coreComponentParam);
    // Shares the repository and navigator providers with the player UI factory, and adds the prefs
    // and resources providers assigned just before it.
    this.audioUniverseViewModelProvider = AudioUniverseViewModel_Factory.create(audioRepositoryProvider, audioPrefsProvider, appResourcesProvider, navigatorProvider);
    this.audioPlayerManagerProvider = new com_velrotor_reader_base_di_CoreComponent_audioPlayerManager(coreComponentParam);
    this.podcastDaoHelperProvider = new com_velrotor_reader_base_di_CoreComponent_podcastDaoHelper(coreComponentParam);
    // Needs all six of its providers, including the player manager and DAO helper providers
    // assigned just before it.
    this.podcastOverviewViewModelProvider = PodcastOverviewViewModel_Factory.create(appResourcesProvider, audioPlayerManagerProvider, audioPlayerHelperProvider, podcastDaoHelperProvider, navigatorProvider, audioPrefsProvider);
    // Reuses five providers that are already assigned. Unlike the other three factories assigned
    // in this method, it takes no navigator.
    this.audioQueueViewModelProvider = AudioQueueViewModel_Factory.create(appResourcesProvider, audioPrefsProvider, audioRepositoryProvider, audioPlayerHelperProvider, audioPlayerManagerProvider);
    // The builder capacity of 5 matches the five put calls. The floating player factory takes no
    // arguments, so that ViewModel draws nothing from this component. The raw Provider casts let
    // each typed factory fit the common BaseViewModel value type.
    this.mapOfClassOfAndProviderOfBaseViewModelOfProvider = MapProviderFactory.<Class<? extends ViewModel>, BaseViewModel<?>>builder(5).put(AudioPlayerUIViewModel.class, (Provider) audioPlayerUIViewModelProvider).put(FloatingAudioPlayerViewModel.class, (Provider) FloatingAudioPlayerViewModel_Factory.create()).put(AudioUniverseViewModel.class, (Provider) audioUniverseViewModelProvider).put(PodcastOverviewViewModel.class, (Provider) podcastOverviewViewModelProvider).put(AudioQueueViewModel.class, (Provider) audioQueueViewModelProvider).build();
    // Depends on the map provider, so it is assigned last.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create((Provider) mapOfClassOfAndProviderOfBaseViewModelOfProvider));
  }

  // Sets the five fields shared by activities through the base injector, then the navigator. Apart
  // from the factory, each value is read from the core component at this call rather than through
  // the stored providers. A null from the core component stops injection with an exception.
  private AudioUniverseActivity injectAudioUniverseActivity(AudioUniverseActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    AudioUniverseActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(coreComponent.navigator()));
    return instance;
  }

  // Fragments receive only the ViewModel factory and app resources from the base fragment
  // injector.
  private AudioUniverseFragment injectAudioUniverseFragment(AudioUniverseFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    return instance;
  }

  // Sets the same five base fields as the audio universe activity, but no navigator.
  private PodcastOverviewActivity injectPodcastOverviewActivity(PodcastOverviewActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  private PodcastOverviewFragment injectPodcastOverviewFragment(PodcastOverviewFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    return instance;
  }

  // Identical to the podcast overview activity injection; the two differ only in target type.
  private AudioQueueActivity injectAudioQueueActivity(AudioQueueActivity instance) {
    BaseKtActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseKtActivity_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    BaseKtActivity_MembersInjector.injectAppPrefs(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPrefs()));
    BaseKtActivity_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    BaseKtActivity_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    return instance;
  }

  // Beyond the two base fragment fields, the queue fragment also gets the audio repository and
  // player helper through its own injector.
  private AudioQueueFragment injectAudioQueueFragment(AudioQueueFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    AudioQueueFragment_MembersInjector.injectAudioRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioRepository()));
    AudioQueueFragment_MembersInjector.injectAudioPlayerHelper(instance, Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper()));
    return instance;
  }

  // Each public inject overload only delegates. The private helpers return the instance, which
  // these void overloads discard.
  @Override
  public void inject(AudioUniverseActivity activity) {
    injectAudioUniverseActivity(activity);
  }

  @Override
  public void inject(PodcastOverviewActivity activity) {
    injectPodcastOverviewActivity(activity);
  }

  @Override
  public void inject(AudioQueueActivity activity) {
    injectAudioQueueActivity(activity);
  }

  @Override
  public void inject(AudioUniverseFragment fragment) {
    injectAudioUniverseFragment(fragment);
  }

  @Override
  public void inject(PodcastOverviewFragment fragment) {
    injectPodcastOverviewFragment(fragment);
  }

  @Override
  public void inject(AudioQueueFragment fragment) {
    injectAudioQueueFragment(fragment);
  }

  // Collects the single required dependency. build may be called more than once, and each call
  // creates a separate component with its own cached ViewModelFactory.
  public static final class Builder {
    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      // Rejects null at once, so the failure points at the caller rather than surfacing later
      // during injection.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public AudioComponent build() {
      // Fails if coreComponent was never called, since no component can be built without it.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerAudioComponent(coreComponent);
    }
  }

  // Adapts one core component accessor to a Provider. get calls the accessor every time and caches
  // nothing, so any reuse of the returned object is decided by the core component.
  private static final class com_velrotor_reader_base_di_CoreComponent_appResources implements Provider<AppResources> {
    private final CoreComponent coreComponent;

    com_velrotor_reader_base_di_CoreComponent_appResources(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AppResources get() {
      // Throws instead of returning null, so factories that call get never receive a null
      // AppResources.
      return Preconditions.checkNotNullFromComponent(coreComponent.appResources());
    }
  }

  private static final class com_velrotor_reader_base_di_CoreComponent_audioPlayerHelper implements Provider<AudioPlayerHelper> {
    private final CoreComponent coreComponent;

    com_velrotor_reader_base_di_CoreComponent_audioPlayerHelper(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AudioPlayerHelper get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerHelper());
    }
  }

  // Used only by the podcast overview and queue ViewModel factories.
  private static final class com_velrotor_reader_base_di_CoreComponent_audioPlayerManager implements Provider<AudioPlayerManager> {
    private final CoreComponent coreComponent;

    com_velrotor_reader_base_di_CoreComponent_audioPlayerManager(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AudioPlayerManager get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.audioPlayerManager());
    }
  }

  private static final class com_velrotor_reader_base_di_CoreComponent_audioPrefs implements Provider<AudioPreferences> {
    private final CoreComponent coreComponent;

    com_velrotor_reader_base_di_CoreComponent_audioPrefs(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AudioPreferences get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.audioPrefs());
    }
  }

  // Shared by the player UI, audio universe and queue ViewModel factories.
  private static final class com_velrotor_reader_base_di_CoreComponent_audioRepository implements Provider<AudioRepository> {
    private final CoreComponent coreComponent;

    com_velrotor_reader_base_di_CoreComponent_audioRepository(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public AudioRepository get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.audioRepository());
    }
  }

  // Feeds the player UI, audio universe and podcast overview factories. The AudioUniverseActivity
  // navigator field is filled from coreComponent.navigator() directly instead.
  private static final class com_velrotor_reader_base_di_CoreComponent_navigator implements Provider<Navigator> {
    private final CoreComponent coreComponent;

    com_velrotor_reader_base_di_CoreComponent_navigator(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Navigator get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.navigator());
    }
  }

  // Only the podcast overview ViewModel factory uses this provider.
  private static final class com_velrotor_reader_base_di_CoreComponent_podcastDaoHelper implements Provider<PodcastDaoHelper> {
    private final CoreComponent coreComponent;

    com_velrotor_reader_base_di_CoreComponent_podcastDaoHelper(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public PodcastDaoHelper get() {
      return Preconditions.checkNotNullFromComponent(coreComponent.podcastDaoHelper());
    }
  }
}
