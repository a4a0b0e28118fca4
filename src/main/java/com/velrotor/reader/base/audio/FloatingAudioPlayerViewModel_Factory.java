/*
 * Each get() returns a new FloatingAudioPlayerViewModel, while every create() call returns the
 * same factory held in InstanceHolder.
 */
package com.velrotor.reader.base.audio;

import dagger.internal.Factory;

/**
 * Builds a FloatingAudioPlayerViewModel, which takes no dependencies.
 */
public final class FloatingAudioPlayerViewModel_Factory implements Factory<FloatingAudioPlayerViewModel> {
  @Override
  public FloatingAudioPlayerViewModel get() {
    return newInstance();
  }

  public static FloatingAudioPlayerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FloatingAudioPlayerViewModel newInstance() {
    return new FloatingAudioPlayerViewModel();
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the shared factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final FloatingAudioPlayerViewModel_Factory INSTANCE = new FloatingAudioPlayerViewModel_Factory();
  }
}
