/*
 * Supplies Storage by calling the module, which returns Storage.getInstance instead of
 * constructing it; the result is checked for null.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.utils.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls CoreModule.provideStorage; the component wraps it in DoubleCheck, so it runs once per CoreComponent.
 */
public final class CoreModule_ProvideStorageFactory implements Factory<Storage> {
  private final CoreModule module;

  public CoreModule_ProvideStorageFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Storage get() {
    // Each call repeats Storage.getInstance.
    return provideStorage(module);
  }

  /**
   * create and the constructor are interchangeable.
   */
  public static CoreModule_ProvideStorageFactory create(CoreModule module) {
    return new CoreModule_ProvideStorageFactory(module);
  }

  public static Storage provideStorage(CoreModule instance) {
    // A null instance from the accessor throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStorage());
  }
}
