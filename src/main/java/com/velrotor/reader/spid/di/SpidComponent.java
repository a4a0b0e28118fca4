package com.velrotor.reader.spid.di;

import com.velrotor.reader.base.di.CoreComponent;
import com.velrotor.reader.base.di.factory.CoreViewModelModule;
import com.velrotor.reader.spid.SPiDLoginFragment;

import dagger.Component;

/**
 * Injects the SPiD login fragment from CoreComponent and SpidModule.
 */
@Component(dependencies = CoreComponent.class, modules = {SpidModule.class, CoreViewModelModule.class})
public interface SpidComponent {
  // Fills the fragment's injected fields from SpidModule, and from CoreComponent only for the
  // types it exposes.
  void inject(SPiDLoginFragment spiDLoginFragment);
}
