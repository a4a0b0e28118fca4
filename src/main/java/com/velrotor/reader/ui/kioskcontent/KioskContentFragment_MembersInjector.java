package com.velrotor.reader.ui.kioskcontent;

import a7.a_2;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseFragment_MembersInjector;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.network.repository.TeaserRepository;

/**
 * Supplies the fragment's injected members: the two base-fragment fields first, then the teaser
 * repository. Each provider is read on every injection.
 */
public final class KioskContentFragment_MembersInjector implements a_2<KioskContentFragment> {
  private final k7.a_2<ViewModelFactory> viewModelFactoryProvider;

  private final k7.a_2<AppResources> appResourcesProvider;

  private final k7.a_2<TeaserRepository> teaserRepositoryProvider;

  public KioskContentFragment_MembersInjector(k7.a_2<ViewModelFactory> viewModelFactoryProvider,
      k7.a_2<AppResources> appResourcesProvider, k7.a_2<TeaserRepository> teaserRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.teaserRepositoryProvider = teaserRepositoryProvider;
  }

  public static a_2<KioskContentFragment> create(
      k7.a_2<ViewModelFactory> viewModelFactoryProvider, k7.a_2<AppResources> appResourcesProvider,
      k7.a_2<TeaserRepository> teaserRepositoryProvider) {
    return new KioskContentFragment_MembersInjector(
        viewModelFactoryProvider, appResourcesProvider, teaserRepositoryProvider);
  }

  @Override
  public void injectMembers(KioskContentFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    injectTeaserRepository(instance, teaserRepositoryProvider.get());
  }

  /**
   * Writes the package-private field directly, so the field must stay non-private and in this
   * package.
   */
  public static void injectTeaserRepository(
      KioskContentFragment instance, TeaserRepository teaserRepository) {
    instance.teaserRepository = teaserRepository;
  }
}
