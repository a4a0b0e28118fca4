/*
 * Holds the display state of one narrated-article card and applies it to whichever view holder it
 * is given. The three private fields remember the spinner visibility, the play/pause icon and the
 * play/pause visibility. Because of this, onBind can redraw a recycled holder to match the latest
 * toggle calls. The toggle methods update a field and the holder together. Taps on the card or the
 * play-all button go to the callback.
 */
package com.velrotor.reader.audio.ui

import android.text.format.DateUtils
import android.view.View

import com.bumptech.glide.RequestManager
import com.velrotor.reader.R
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.model.NarratedArticle
import com.velrotor.reader.base.utils.extensions.loadImage

class NarratedArticleItem(
    val narratedArticle: NarratedArticle,
    val resources: AppResources,
    val callback: NarratedArticlesItemCallback
) {

    /**
     * Starts idle: the spinner is hidden and the play icon is shown.
     */
    private var bufferVisibility = View.GONE
    private var playPauseDrawable = R.drawable.ic_play_audio_card
    private var playPauseVisibility = View.VISIBLE

    /**
     * One listener serves both views. It picks the callback by the clicked view's id, and any
     * other id does nothing.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.narrated_article_holder -> callback.onPlayPauseAudioItemClicked(narratedArticle)
            R.id.audio_play_all_button -> callback.onPlayAllButtonClick()
        }
    }

    fun onBind(viewHolder: NarratedArticlesGridAdapter.NarratedArticleViewHolder, glide: RequestManager) {
        viewHolder.bufferProgress?.setVisibility(bufferVisibility)
        viewHolder.playPauseButton?.setVisibility(playPauseVisibility)
        viewHolder.playPauseButton?.setImageResource(playPauseDrawable)
        viewHolder.titleTextView?.setText(narratedArticle.title)
        // A page of -1 or lower skips setting the page text, so a recycled holder keeps whatever
        // page text it last had.
        if (narratedArticle.page > -1) {
            viewHolder.pageNumberTextView?.setText(
                resources.getString(
                    R.string.page,
                    narratedArticle.page
                )
            )
        }
        viewHolder.authorTextView?.setText(narratedArticle.author)

        viewHolder.categoryTextView?.setText(narratedArticle.category)
        viewHolder.categoryTextView?.setVisibility(
            if (!narratedArticle.category.isNullOrBlank()) View.VISIBLE else View.GONE
        )
        // The duration is converted to whole seconds using its own unit. For example, 90000 in
        // milliseconds gives 90, shown as 01:30.
        viewHolder.timeTextView?.setText(
            DateUtils.formatElapsedTime(
                narratedArticle.durationUnit.toSeconds(
                    narratedArticle.duration
                )
            )
        )
        if (viewHolder.imageView != null) {
            val imageurl = narratedArticle.imageUrl
            // A null or blank URL requests no image. Otherwise the local image path is passed to
            // loadImage along with the URL.
            if (!imageurl.isNullOrBlank()) {
                val absolutePath = narratedArticle.absolutePathToLocaleImage()
                glide.loadImage(
                    viewHolder.imageView,
                    imageurl,
                    absolutePath
                )
            }
        }
        viewHolder.constraintLayout?.setOnClickListener(onClickListener)
        viewHolder.playAllButton?.setOnClickListener(onClickListener)
    }

    fun toggleBufferVisibility(
        viewHolder: NarratedArticlesGridAdapter.NarratedArticleViewHolder,
        isBuffering: Boolean
    ) {
        bufferVisibility = if (isBuffering) View.VISIBLE else View.GONE
        viewHolder.bufferProgress?.setVisibility(bufferVisibility)
        // Buffering hides the play/pause button. Turning buffering off leaves the button hidden
        // until toggleIsPlaying shows it again.
        if (bufferVisibility == View.VISIBLE) {
            playPauseVisibility = View.GONE
            viewHolder.playPauseButton?.setVisibility(playPauseVisibility)
        }
    }

    fun toggleIsPlaying(
        viewHolder: NarratedArticlesGridAdapter.NarratedArticleViewHolder,
        isPlaying: Boolean
    ) {
        // A play-state change always ends buffering. The button is shown and the spinner hidden,
        // and the icon is pause when playing and play otherwise.
        playPauseVisibility = View.VISIBLE
        bufferVisibility = View.GONE
        viewHolder.playPauseButton?.setVisibility(playPauseVisibility)
        viewHolder.bufferProgress?.setVisibility(bufferVisibility)
        playPauseDrawable =
            if (isPlaying) R.drawable.ic_pause_audio_card else R.drawable.ic_play_audio_card
        viewHolder.playPauseButton?.setImageResource(playPauseDrawable)
    }
}
