/*
 * Builds the objects that the SPiD login fragment needs and injects them into it. The Builder
 * collects a required CoreComponent and an optional SpidModule, then the constructor wires every
 * provider once in initialize. After that, inject copies values into the fragment's fields.
 * Objects owned by the core component are read through small Provider adapters that null-check
 * each result. The ViewModelFactory is built from a map of view model providers and cached, so
 * every injection receives the same factory.
 */
package com.velrotor.reader.spid.di;

import androidx.lifecycle.ViewModel;

import com.velrotor.reader.base.BaseFragment_MembersInjector;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel;
import com.velrotor.reader.base.audio.FloatingAudioPlayerViewModel_Factory;
import com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel;
import com.velrotor.reader.base.audio.player.AudioPlayerUIViewModel_Factory;
import com.velrotor.reader.base.di.CoreComponent;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.di.factory.ViewModelFactory_Factory;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel;
import com.velrotor.reader.spid.SPiDLoginFragment;
import com.velrotor.reader.spid.SPiDLoginFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerSpidComponent implements SpidComponent {
  private Provider<AudioPlayerHelper> audioPlayerHelperProvider;

  private Provider<AudioRepository> audioRepositoryProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<AudioPlayerUIViewModel> audioPlayerUIViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<BaseViewModel<?>>>> mapOfClassOfAndProviderOfBaseViewModelOfProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final CoreComponent coreComponent;

  private final DaggerSpidComponent spidComponent = this;

  private final SpidModule spidModule;

  /**
   * Only Builder.build reaches this constructor. The fields are set here because
   * injectSPiDLoginFragment reads them later, while initialize uses only the parameters.
   */
  private DaggerSpidComponent(SpidModule spidModuleParam, CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    this.spidModule = spidModuleParam;
    initialize(spidModuleParam, coreComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SpidModule spidModuleParam, final CoreComponent coreComponentParam) {
    // These three adapters must exist before the next line, which captures them as the audio
    // player view model's dependencies. Each adapter asks the core component again on every get.
    this.audioRepositoryProvider = new com_velrotor_reader_base_di_CoreComponent_audioRepository(coreComponentParam);
    this.audioPlayerHelperProvider = new com_velrotor_reader_base_di_CoreComponent_audioPlayerHelper(coreComponentParam);
    this.navigatorProvider = new com_velrotor_reader_base_di_CoreComponent_navigator(coreComponentParam);
    this.audioPlayerUIViewModelProvider = AudioPlayerUIViewModel_Factory.create(audioRepositoryProvider, audioPlayerHelperProvider, navigatorProvider);
    // The map is keyed by view model class and sized for its two entries. The raw Provider casts
    // widen each typed provider to Provider<BaseViewModel<?>> so both fit one value type.
    this.mapOfClassOfAndProviderOfBaseViewModelOfProvider = MapProviderFactory.<Class<? extends ViewModel>, BaseViewModel<?>>builder(2).put(AudioPlayerUIViewModel.class, (Provider) audioPlayerUIViewModelProvider).put(FloatingAudioPlayerViewModel.class, (Provider) FloatingAudioPlayerViewModel_Factory.create()).build();
    // DoubleCheck memoizes the factory with thread-safe double-checked locking: the first get
    // builds it and later gets return that same instance.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfBaseViewModelOfProvider));
  }

  private SPiDLoginFragment injectSPiDLoginFragment(SPiDLoginFragment instance) {
    // Base fragment fields are filled first, then the login fragment's own. Any null returned by
    // the core component fails at once with a NullPointerException instead of leaving a null
    // field.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, Preconditions.checkNotNullFromComponent(coreComponent.appResources()));
    // The module's provider method runs on each injection; nothing here caches the preferences it
    // returns.
    SPiDLoginFragment_MembersInjector.injectSpidPreferences(instance, SpidModule_ProvideSpidPreferencesFactory.provideSpidPreferences(spidModule));
    SPiDLoginFragment_MembersInjector.injectUserPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.userPrefs()));
    SPiDLoginFragment_MembersInjector.injectAuthenticateManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.authManager()));
    return instance;
  }

  @Override
  public void inject(SPiDLoginFragment spiDLoginFragment) {
    injectSPiDLoginFragment(spiDLoginFragment);
  }

  /**
   * Adapts the core component's navigator accessor to Provider so factories can take it; each get
   * delegates without caching.
   */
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

  public static final class Builder {
    private SpidModule spidModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * The module is optional and defaults to a fresh SpidModule. A missing core component makes
     * checkBuilderRequirement throw IllegalStateException before any wiring happens.
     */
    public SpidComponent build() {
      if(spidModule == null) {
      	this.spidModule = new SpidModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerSpidComponent(spidModule, coreComponent);
    }

    /**
     * A null argument throws NullPointerException immediately rather than at build time. Returns
     * this so calls can be chained.
     */
    public Builder spidModule(SpidModule spidModule) {
      this.spidModule = Preconditions.checkNotNull(spidModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }
}
