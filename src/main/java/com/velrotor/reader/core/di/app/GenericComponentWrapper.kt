/*
 * Holds the single GenericComponent for the process and builds it on first request from the core
 * component for the given Application. Double-checked locking on a volatile field means that
 * concurrent first callers build it only once, and later calls ignore the app argument.
 */
package com.velrotor.reader.core.di.app

import android.app.Application

import com.velrotor.reader.base.di.CoreComponentWrapper

class GenericComponentWrapper private constructor() {

    private var genericComponent: GenericComponent? = null

    private fun initializeAppComponent(app: Application) {
        genericComponent = DaggerGenericComponent.builder()
            .coreComponent(CoreComponentWrapper.getCoreComponent(app))
            .build()
    }

    companion object {

        fun getGenericComponent(app: Application): GenericComponent =
            getInstance(app).genericComponent!!

        @Volatile
        private var genericComponentWrapper: GenericComponentWrapper? = null

        fun getInstance(app: Application): GenericComponentWrapper {
            if (genericComponentWrapper == null) {
                synchronized(GenericComponentWrapper::class) {
                    if (genericComponentWrapper == null) {
                        // The wrapper is fully built before it is assigned to the volatile field,
                        // so other threads never see one whose component is still null.
                        val wrapper = GenericComponentWrapper()
                        wrapper.initializeAppComponent(app)
                        genericComponentWrapper = wrapper
                    }
                }
            }
            return genericComponentWrapper!!
        }
    }
}
