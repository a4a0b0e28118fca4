/*
 * Creates view models for ViewModelProvider by calling a provider taken from a Dagger-built map
 * keyed by class. It first tries an exact key, then falls back to a subtype match.
 */
package com.velrotor.reader.base.di.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel

import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private var creators: MutableMap<Class<out ViewModel>, Provider<BaseViewModel<*>>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<*>? = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                // The fallback takes the first entry, in map iteration order, whose key is a
                // subtype of the requested class. For example, asking for BaseViewModel returns
                // whichever registered subclass comes first.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return try {
            @Suppress("UNCHECKED_CAST")
            creator.get() as T
        } catch (e: Exception) {
            // Any failure in the provider is rethrown as a RuntimeException that keeps the
            // original exception as its cause.
            throw RuntimeException(e)
        }
    }
}
