/*
 * Receives the user actions of a kiosk podcast row: start playback of an audio item, or start,
 * stop or remove the download of an episode.
 */
package com.velrotor.reader.ui.kioskcontent.podcastmodule

import com.velrotor.reader.base.model.room.AudioItem
import com.velrotor.reader.base.model.room.PodcastEpisode

interface KioskPodcastCardCallback {
    fun onPlayClick(
        audioItem: AudioItem
    )

    fun onDownloadClicked(
        podcastEpisode: PodcastEpisode
    )

    fun onStopDownloadClicked(
        podcastEpisode: PodcastEpisode
    )

    fun onRemoveDownloadClicked(
        podcastEpisode: PodcastEpisode
    )
}
