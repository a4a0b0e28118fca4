package com.squareup.leakcanary;

/**
 * Stands in for LeakCanary 1.x's RefWatcher, which is not on the classpath: it watches nothing.
 */
public final class RefWatcher {
    public static final RefWatcher DISABLED = new RefWatcher();

    private RefWatcher() {
    }

    public void watch(Object watchedReference) {
    }
}
