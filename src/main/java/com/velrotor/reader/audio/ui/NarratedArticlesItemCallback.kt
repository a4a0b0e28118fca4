/*
 * Receives taps on an article card or on play-all.
 */
package com.velrotor.reader.audio.ui

import com.velrotor.reader.base.model.NarratedArticle

interface NarratedArticlesItemCallback {
    fun onPlayPauseAudioItemClicked(article: NarratedArticle)
    fun onPlayAllButtonClick()
}
