/*
 * Map key for provider methods, so Dagger fills the class-keyed map that ViewModelFactory reads.
 */
package com.velrotor.reader.base.di.factory

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.reflect.KClass

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
