/*
 * An AudioItem episode tied to its podcast through podcastId. Playback position and progress
 * default to 0, so a newly parsed episode starts unplayed, and instances are Serializable.
 */
package com.velrotor.reader.base.model.room

import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit

data class PodcastEpisode(
    override val mediaId: String,
    val podcastId: String,
    override val audioUrl: String,
    override val title: String,
    override val author: String?,
    override val imageUrl: String?,
    val date: Date,
    override val duration: Long,
    override val durationUnit: TimeUnit,
    override val lastKnowPositionInMillis: Long = 0,
    /** Played share of the episode in percent. */
    val songProgress: Int = 0
) : AudioItem, Serializable
