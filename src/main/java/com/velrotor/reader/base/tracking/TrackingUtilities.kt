package com.velrotor.reader.base.tracking

import com.velrotor.reader.base.model.FullRSS

/** The registry of trackers; each event goes to every registered tracker. */
object TrackingUtilities {
    private val trackers = mutableListOf<AbstractTracker>()

    /**
     * A copy, so callers cannot change the registry through the returned list.
     */
    fun getTrackers(): List<AbstractTracker> = trackers.toList()

    /**
     * With no trackers registered, events are silently dropped.
     */
    fun trackScreenOpening(screen: String?) = trackers.forEach { it.trackScreenOpening(screen) }

    fun userLoginChanged() = trackers.forEach { it.userLoginChanged() }

    fun trackRSS(rss: FullRSS) = trackers.forEach { it.trackRSS(rss) }
}
