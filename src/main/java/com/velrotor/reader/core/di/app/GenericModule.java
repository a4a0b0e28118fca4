package com.velrotor.reader.core.di.app;

import dagger.Module;

/**
 * Contributes the view models of GenericViewModelModule, including the two inherited core ones.
 */
@Module(includes = GenericViewModelModule.class)
public abstract class GenericModule {
}
