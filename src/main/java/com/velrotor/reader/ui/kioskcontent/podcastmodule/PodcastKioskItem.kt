/*
 * Holds the display state of one podcast episode row and writes it into a recycled row view. The
 * init block fills the length label from the episode. onBindView writes the title, author and
 * date, artwork, duration and current play state into the holder. It then subscribes to the
 * player's state stream so the play/pause button and buffering spinner follow the player.
 * updateProgress takes a playback position and recomputes the percentage and the remaining-time
 * label. Each bind disposes both this item's earlier subscription and the one stored on the row
 * view before it starts a new one.
 */
package com.velrotor.reader.ui.kioskcontent.podcastmodule

import android.view.View
import com.bumptech.glide.Glide
import com.velrotor.reader.R
import com.velrotor.reader.audio.universe.overview.formatterPattern
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.model.room.Podcast
import com.velrotor.reader.base.model.room.PodcastEpisode
import com.velrotor.reader.base.utils.extensions.loadImage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class PodcastKioskItem(
    val podcastEpisode: PodcastEpisode,
    private val podcast: Podcast?,
    private val appResources: AppResources,
    val audioPlayerHelper: AudioPlayerHelper,
    private val callback: KioskPodcastCardCallback
) {

    /**
     * Subscriptions of the latest bind. It is replaced on every onBindView, and the adapter
     * disposes it when the list is replaced.
     */
    var disposable: CompositeDisposable? = null

    /**
     * Last applied play state, kept in fields so a rebind shows it at once, before the state
     * stream emits.
     */
    var playPauseVisibility: Int = View.VISIBLE
    var playPauseDrawable: Int = R.drawable.ic_play_audio_black
    var bufferVisibility: Int = View.GONE

    /**
     * Both are set here from the episode and later overwritten by updateProgress, where
     * songProgress becomes a rounded percentage.
     */
    var durationLeft: String
    var songProgress: Int

    init {
        // TimeUnit conversion truncates: 90 SECONDS gives 1 minute and the minutes plural, while
        // 45 SECONDS gives 0 minutes and falls to the seconds plural.
        val minutes = podcastEpisode.durationUnit.toMinutes(podcastEpisode.duration)

        durationLeft = when {
            minutes > 0L -> appResources.getQuantityString(
                R.plurals.minutes,
                minutes
            )
            else -> {
                val seconds = podcastEpisode.durationUnit.toSeconds(podcastEpisode.duration)
                appResources.getQuantityString(
                    R.plurals.seconds,
                    seconds
                )
            }
        }
        songProgress = podcastEpisode.songProgress
    }

    /**
     * The spinner shows only when this episode is the one buffering, and then play/pause turns
     * INVISIBLE, so it keeps its layout space. For another episode only the spinner is hidden and
     * the button is left as it was.
     */
    private fun toggleBufferVisibility(
        holder: PodcastModuleListAdapter.PodcastModuleItemViewHolder,
        isVisible: Boolean
    ) {
        bufferVisibility = if (isVisible) View.VISIBLE else View.GONE
        holder.playingBuffer?.visibility = bufferVisibility

        if (bufferVisibility == View.VISIBLE) {
            playPauseVisibility = View.INVISIBLE
            holder.playPauseButton?.visibility = playPauseVisibility
        }
    }

    /**
     * The spinner is always hidden and the button shown, with the pause icon only when isPlaying.
     * Without a button, playPauseDrawable keeps its old value.
     */
    private fun toggleIsPlaying(
        holder: PodcastModuleListAdapter.PodcastModuleItemViewHolder,
        isPlaying: Boolean
    ) {
        bufferVisibility = View.GONE
        playPauseVisibility = View.VISIBLE

        holder.playPauseButton?.let { button ->
            button.visibility = playPauseVisibility
            playPauseDrawable = if (isPlaying) {
                R.drawable.ic_pause_audio_black
            } else {
                R.drawable.ic_play_audio_black
            }

            button.setImageResource(playPauseDrawable)
        }

        holder.playingBuffer?.visibility = bufferVisibility
    }

    fun onBindView(viewHolder: PodcastModuleListAdapter.PodcastModuleItemViewHolder) {
        val onClickListener = View.OnClickListener { view ->
            when (view.id) {
                // The listener is set only on this container, so a tap anywhere on the row plays
                // this episode.
                R.id.cl_podcast_module_container -> callback.onPlayClick(podcastEpisode)
            }
        }

        viewHolder.podcastNameTextView?.text = podcast?.title

        viewHolder.audioImageView?.let { imageView ->
            val imageUrl = podcastEpisode.imageUrl
            // A null or blank URL gets the bundled fallback image. Otherwise the Glide extension
            // gets both the URL and the episode's local image path.
            if (imageUrl.isNullOrBlank()) {
                imageView.setImageResource(R.drawable.podcast_fallback_image)
            } else {
                Glide.with(viewHolder.view)
                    .loadImage(
                        imageView = imageView,
                        urlString = imageUrl,
                        absolutePathToLocaleImage = podcastEpisode.absolutePathToLocaleImage(),
                        showNetworkRequestDebugToast = true
                    )
            }
        }

        val authorName = podcastEpisode.author
        val dateName = formatterPattern.format(podcastEpisode.date)
        // Without an author only the formatted date is shown; otherwise the author and the date
        // are joined with " - ".
        val authorTag = if (authorName.isNullOrBlank()) dateName.toString() else "$authorName - $dateName"

        viewHolder.authorTextView?.text = authorTag
        viewHolder.titleTextView?.text = podcastEpisode.title
        // Restores the play state from earlier stream events, possibly from a previous bind of
        // this item.
        viewHolder.playPauseButton?.let { button ->
            button.visibility = playPauseVisibility
            button.setImageResource(playPauseDrawable)
        }
        viewHolder.podcastModuleItemContainer?.setOnClickListener(onClickListener)
        viewHolder.playingBuffer?.visibility = bufferVisibility
        viewHolder.durationTextView?.text = durationLeft

        // Drops this item's previous subscription so a rebind doesn't leave two subscriptions
        // writing to views.
        disposable?.dispose()
        (viewHolder.view.getTag(R.id.cl_podcast_module_container) as? CompositeDisposable)?.dispose()
        disposable = CompositeDisposable()
        viewHolder.view.setTag(R.id.cl_podcast_module_container, disposable)

        // Work is subscribed on io and observed on the main thread, so the view updates below run
        // on the UI thread.
        val newDisposable = audioPlayerHelper
            .stateStream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    // Idle and Pause show the play icon in every row, whichever episode they
                    // concern.
                    AudioPlayerHelper.AudioPlayerState.Idle -> {
                        toggleIsPlaying(viewHolder, false)
                    }
                    is AudioPlayerHelper.AudioPlayerState.Buffering -> {
                        // Buffering of another episode hides this row's spinner.
                        toggleBufferVisibility(
                            viewHolder,
                            state.mediaId == podcastEpisode.mediaId
                        )
                    }
                    is AudioPlayerHelper.AudioPlayerState.Playing -> {
                        // Playing another episode shows the play icon here, so only the matching
                        // row shows pause.
                        toggleIsPlaying(
                            viewHolder,
                            state.mediaId == podcastEpisode.mediaId
                        )
                    }
                    is AudioPlayerHelper.AudioPlayerState.Pause -> {
                        toggleIsPlaying(viewHolder, false)
                    }
                    else -> {
                        /* Not interested in these states */
                    }
                }
            }

        disposable?.add(newDisposable)
    }


    /**
     * Example: a duration of 600 SECONDS is 600000 ms, and progressMillis 150000 gives 25.0, so
     * songProgress is 25. The remaining 450000 ms is 7 minutes, which goes into
     * audio_duration_left. A remaining 30000 ms is 0 minutes and uses the seconds plural.
     */
    fun updateProgress(
        viewHolder: PodcastModuleListAdapter.PodcastModuleItemViewHolder,
        progressMillis: Long
    ) {
        val duration = podcastEpisode.durationUnit.toMillis(podcastEpisode.duration)
        // Without a duration (0 when the feed gives none) the progress is 0 and the label below
        // stays the full length.
        val progress = if (duration > 0L) progressMillis.toDouble() / duration * 100 else 0.0
        songProgress = progress.roundToInt()

        // Zero progress or zero duration falls to the full length, as in init, without the "left"
        // wording.
        durationLeft = when {
            progressMillis > 0L && duration > 0L -> {
                val remainingAsDuration = duration - progressMillis
                val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingAsDuration)

                val durationString = if (minutes > 0L) {
                    appResources.getQuantityString(
                        R.plurals.minutes,
                        minutes
                    )
                } else {
                    val seconds =
                        TimeUnit.MILLISECONDS.toSeconds(remainingAsDuration)
                    appResources.getQuantityString(
                        R.plurals.seconds,
                        seconds
                    )
                }
                appResources.getString(R.string.audio_duration_left, durationString)
            }
            else -> {
                val minutes =
                    podcastEpisode.durationUnit.toMinutes(podcastEpisode.duration)

                if (minutes > 0L) {
                    appResources.getQuantityString(
                        R.plurals.minutes,
                        minutes
                    )
                } else {
                    val seconds =
                        podcastEpisode.durationUnit.toSeconds(podcastEpisode.duration)
                    appResources.getQuantityString(
                        R.plurals.seconds,
                        seconds
                    )
                }
            }
        }


        // Only the label is written to the view; songProgress is kept in the field.
        viewHolder.durationTextView?.text = durationLeft
    }
}
