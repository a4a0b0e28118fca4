/*
 * Fills a KioskGridFragment's injected fields from three providers. create builds the injector.
 * Each injectMembers call then takes one value from each provider. It sets the view model factory
 * and app resources through the base fragment's injector, then sets the kiosk repository directly
 * on the fragment.
 */
package com.velrotor.reader.ui.kioskcontent;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseFragment_MembersInjector;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.network.repository.KioskRepository;

public final class KioskGridFragment_MembersInjector implements MembersInjector<KioskGridFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<KioskRepository> kioskRepositoryProvider;

  public KioskGridFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppResources> appResourcesProvider, Provider<KioskRepository> kioskRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.kioskRepositoryProvider = kioskRepositoryProvider;
  }

  public static MembersInjector<KioskGridFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppResources> appResourcesProvider, Provider<KioskRepository> kioskRepositoryProvider) {
    return new KioskGridFragment_MembersInjector(viewModelFactoryProvider, appResourcesProvider, kioskRepositoryProvider);
  }

  /**
   * Static so the repository field can be set on its own; it writes the fragment's field directly,
   * so that field must be reachable from this package.
   */
  public static void injectKioskRepository(KioskGridFragment instance,
      KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  @Override
  public void injectMembers(KioskGridFragment instance) {
    // get is called on every injection, so whether fragments share instances depends on how each
    // provider was bound.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    injectKioskRepository(instance, kioskRepositoryProvider.get());
  }
}
