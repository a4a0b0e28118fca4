/*
 * Base class for analytics back ends. Subclasses implement three event methods, and
 * getTrackerClassInformation reports the runtime class name unless it is overridden.
 */
package com.velrotor.reader.base.tracking

import com.velrotor.reader.base.model.FullRSS

/** One analytics back end; registered with [TrackingUtilities]. */
abstract class AbstractTracker {

    abstract fun trackScreenOpening(screen: String?)

    abstract fun userLoginChanged()

    abstract fun trackRSS(rss: FullRSS)

    open fun getTrackerClassInformation(): String = javaClass.name
}
