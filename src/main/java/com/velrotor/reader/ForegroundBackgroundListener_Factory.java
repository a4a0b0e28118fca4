package com.velrotor.reader;

import dagger.internal.Factory;

/**
 * Builds a ForegroundBackgroundListener, which takes no dependencies.
 */
public final class ForegroundBackgroundListener_Factory implements Factory<ForegroundBackgroundListener> {
  @Override
  public ForegroundBackgroundListener get() {
    return newInstance();
  }

  public static ForegroundBackgroundListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForegroundBackgroundListener newInstance() {
    return new ForegroundBackgroundListener();
  }

  private static final class InstanceHolder {
    private static final ForegroundBackgroundListener_Factory INSTANCE = new ForegroundBackgroundListener_Factory();
  }
}
