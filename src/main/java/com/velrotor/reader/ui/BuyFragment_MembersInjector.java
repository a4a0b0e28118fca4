/*
 * Fills a BuyFragment's injected fields from four providers. The constructor or create keeps the
 * providers, and injectMembers is then called once per fragment instance. It writes the two
 * base-fragment fields through BaseFragment_MembersInjector before the fragment's own
 * kioskRepository and appResources. The static setters can also be called alone to set a single
 * field.
 */
package com.velrotor.reader.ui;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.BaseFragment_MembersInjector;
import com.velrotor.reader.base.di.factory.ViewModelFactory;
import com.velrotor.reader.base.network.repository.KioskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a BuyFragment, base-class fields first.
 */
public final class BuyFragment_MembersInjector implements MembersInjector<BuyFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppResources> appResourcesProvider;

  private final Provider<KioskRepository> kioskRepositoryProvider;

  /**
   * Feeds only the fragment's own appResources field, while appResourcesProvider feeds the
   * base-class field. Each one is asked through its own get() call.
   */
  private final Provider<AppResources> appResources2Provider;

  public BuyFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<KioskRepository> kioskRepositoryProvider, Provider<AppResources> appResources2Provider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appResourcesProvider = appResourcesProvider;
    this.kioskRepositoryProvider = kioskRepositoryProvider;
    this.appResources2Provider = appResources2Provider;
  }

  public static MembersInjector<BuyFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<AppResources> appResourcesProvider, Provider<KioskRepository> kioskRepositoryProvider, Provider<AppResources> appResources2Provider) {
    return new BuyFragment_MembersInjector(viewModelFactoryProvider, appResourcesProvider, kioskRepositoryProvider, appResources2Provider);
  }

  /**
   * Each provider is asked once per call, so a provider that hands out new objects gives each
   * fragment its own instances. Base-class fields are set first, then the fragment's own.
   */
  @Override
  public void injectMembers(BuyFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectAppResources(instance, appResourcesProvider.get());
    injectKioskRepository(instance, kioskRepositoryProvider.get());
    injectAppResources(instance, appResources2Provider.get());
  }

  public static void injectKioskRepository(BuyFragment instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  public static void injectAppResources(BuyFragment instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}
