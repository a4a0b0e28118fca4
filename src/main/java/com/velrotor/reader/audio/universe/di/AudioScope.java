package com.velrotor.reader.audio.universe.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Bindings with this scope live as long as the AudioComponent that holds them.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AudioScope {
}
