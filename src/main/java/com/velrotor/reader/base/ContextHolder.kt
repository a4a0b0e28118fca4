package com.velrotor.reader.base

import android.content.Context
import com.velrotor.reader.base.utils.VolatileResources

/** Process-wide app singletons for code without injection; the Application sets both on create. */
class ContextHolder private constructor() {
    lateinit var appResources: AppResources
    lateinit var vlResources: VolatileResources

    /**
     * Before setup this throws UninitializedPropertyAccessException; check isSetUp first.
     */
    val context: Context
        get() = appResources.context

    /** False until the Application has set the holder up. */
    val isSetUp: Boolean
        get() = ::appResources.isInitialized

    companion object {
        /**
         * Created once, when the class loads.
         */
        private val instance = ContextHolder()

        fun getInstance(): ContextHolder = instance
    }
}
