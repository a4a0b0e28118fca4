package com.velrotor.reader.base.di.factory;

import androidx.lifecycle.h0_2;

import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel;

import dagger.internal.d_2;

import java.util.Map;

import k7.a_2;

/**
 * Builds a ViewModelFactory from a provider of the view-model creator map; the map is fetched
 * afresh on every get().
 */
public final class ViewModelFactory_Factory implements d_2<ViewModelFactory> {
  private final a_2<Map<Class<? extends h0_2>, a_2<BaseViewModel<?>>>> creatorsProvider;

  public ViewModelFactory_Factory(
      a_2<Map<Class<? extends h0_2>, a_2<BaseViewModel<?>>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  public static ViewModelFactory_Factory create(
      a_2<Map<Class<? extends h0_2>, a_2<BaseViewModel<?>>>> creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Lets callers that already hold the creator map build the factory without going through a
   * provider.
   */
  public static ViewModelFactory newInstance(Map<Class<? extends h0_2>, a_2<BaseViewModel<?>>> creators) {
    return new ViewModelFactory(creators);
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }
}
