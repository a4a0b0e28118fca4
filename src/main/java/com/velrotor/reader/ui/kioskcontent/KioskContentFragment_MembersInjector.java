/*
 * Dagger members injector for the kiosk content fragment: it holds one provider per dependency,
 * and create is the static factory. injectMembers takes one instance from each provider and sets
 * it, the view model factory and app resources through the base fragment's injector and the teaser
 * repository through the fragment's package-private field.
 */
package com.velrotor.reader.ui.kioskcontent;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseFragment_MembersInjector;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.network.repository.TeaserRepository;

public final class KioskContentFragment_MembersInjector implements MembersInjector<KioskContentFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<TeaserRepository> teaserRepositoryProvider;

  public KioskContentFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppResources> appResourcesProvider, Provider<TeaserRepository> teaserRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.teaserRepositoryProvider = teaserRepositoryProvider;
  }

  public static MembersInjector<KioskContentFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider,
      Provider<TeaserRepository> teaserRepositoryProvider) {
    return new KioskContentFragment_MembersInjector(
        viewModelFactoryProvider, appResourcesProvider, teaserRepositoryProvider);
  }

  @Override
  public void injectMembers(KioskContentFragment instance) {
    // The base fragment's members are set first, then the field declared by this fragment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    injectTeaserRepository(instance, teaserRepositoryProvider.get());
  }

  /**
   * A static setter that writes the field directly, which works because it lives in the fragment's
   * package.
   */
  public static void injectTeaserRepository(
      KioskContentFragment instance, TeaserRepository teaserRepository) {
    instance.teaserRepository = teaserRepository;
  }
}
