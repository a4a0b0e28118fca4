/*
 * Provides SpidPreferences built on the context from Application.getAppContext(), making a new
 * wrapper on each call because the method carries no scope annotation.
 */
package com.velrotor.reader.spid.di;

import com.velrotor.reader.Application;
import com.velrotor.reader.spid.SpidPreferences;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the SPiD login state store.
 */
@Module
public class SpidModule {
  @Provides
  SpidPreferences provideSpidPreferences() {
    return new SpidPreferences(Application.getAppContext());
  }
}
