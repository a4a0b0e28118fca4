package com.velrotor.reader.base.di

import android.annotation.SuppressLint
import android.app.Application

class CoreComponentWrapper private constructor() {

    private var coreComponent: CoreComponent? = null

    private fun initializeAppComponent(app: Application) {
        coreComponent = DaggerCoreComponent
            .builder()
            .application(app)
            .build()
    }

    companion object {
        /**
         * Holds the Application, which lives as long as the process, so the static reference
         * outlasts no Activity.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var coreComponentWrapper: CoreComponentWrapper? = null

        /**
         * Never null here, since getInstance always builds the component before returning.
         */
        fun getCoreComponent(app: Application): CoreComponent {
            return getInstance(app).coreComponent!!
        }

        // Lazily creates the single wrapper and its component on first access.
        fun getInstance(app: Application): CoreComponentWrapper {
            if (coreComponentWrapper == null) {
                // Double-checked so only one thread builds the component; the wrapper is
                // published only once its component is set.
                synchronized(CoreComponentWrapper::class) {
                    if (coreComponentWrapper == null) {
                        val wrapper = CoreComponentWrapper()
                        // Only the first caller's Application is used; later arguments are
                        // ignored.
                        wrapper.initializeAppComponent(app)
                        coreComponentWrapper = wrapper
                    }
                }
            }
            return coreComponentWrapper!!
        }
    }
}
