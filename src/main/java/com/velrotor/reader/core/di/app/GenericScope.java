package com.velrotor.reader.core.di.app;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Bindings with this scope live as long as the GenericComponent that holds them.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface GenericScope {
}
