/*
 * Supplies a Moshi.Builder: get calls the module, which returns a new empty builder, then checks
 * it for null.
 */
package com.velrotor.reader.base.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls CoreModule.provideMoshiBuilder; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreModule_ProvideMoshiBuilderFactory implements Factory<Moshi.Builder> {
  private final CoreModule module;

  public CoreModule_ProvideMoshiBuilderFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Moshi.Builder get() {
    // Each call yields a separate builder, so adapters added to one are not seen by another.
    return provideMoshiBuilder(module);
  }

  public static CoreModule_ProvideMoshiBuilderFactory create(CoreModule module) {
    return new CoreModule_ProvideMoshiBuilderFactory(module);
  }

  public static Moshi.Builder provideMoshiBuilder(CoreModule instance) {
    // checkNotNullFromProvides returns its argument unchanged when it is not null.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiBuilder());
  }
}
