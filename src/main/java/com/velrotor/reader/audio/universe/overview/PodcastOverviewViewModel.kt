/*
 * Holds one podcast's episodes in the episodes LiveData and forwards play and download actions to
 * AudioPlayerManager. Loading reads the podcast on the IO dispatcher and publishes its episodes on
 * the main one. A subscription to download changes re-publishes the same list so observers rebuild
 * their rows, and onCleared disposes it.
 */
package com.velrotor.reader.audio.universe.overview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.model.AudioTrackingSource
import com.velrotor.reader.base.model.room.PodcastEpisode
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.preferences.AudioPreferences
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PodcastOverviewViewModel(
    private val appResources: AppResources,
    private val audioPlayerManager: AudioPlayerManager,
    private val audioPlayerHelper: AudioPlayerHelper,
    private val podcastDaoHelper: PodcastDaoHelper,
    private val navigator: Navigator,
    private val audioPreferences: AudioPreferences
) : BaseViewModel<Any>() {

    val episodes = MutableLiveData<List<PodcastEpisode>>()

    /** Rows are redrawn when a download changes, so their download state stays current. */
    private val downloadChanges: Disposable = audioPlayerManager.downloadChanges()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { episodes.value = episodes.value }

    fun load(podcastId: String) {
        viewModelScope.launch {
            val podcast = withContext(Dispatchers.IO) {
                podcastDaoHelper.getPodcast(podcastId)
            }
            // A missing podcast gives an empty list rather than leaving the previous value.
            // Episodes are ordered newest first by date.
            episodes.value = podcast?.episodes?.sortedByDescending { it.date } ?: emptyList()
        }
    }

    fun isDownloaded(episode: PodcastEpisode) = audioPlayerManager.isDownloaded(episode)

    fun play(episode: PodcastEpisode) {
        // Launched in viewModelScope, so a call still pending when the view model is cleared is
        // cancelled.
        viewModelScope.launch {
            audioPlayerManager.playAudioItem(episode, AudioTrackingSource.AudioUniverse, dialogHelper, true)
        }
    }

    fun toggleDownload(episode: PodcastEpisode) {
        // The check runs at tap time. A tap on a row drawn before a download finished therefore
        // acts on the current state.
        if (audioPlayerManager.isDownloaded(episode)) {
            audioPlayerManager.removeAudioItemFromQueue(episode)
        } else {
            viewModelScope.launch {
                audioPlayerManager.queueAudioItem(episode, AudioTrackingSource.AudioUniverse, dialogHelper)
            }
        }
    }

    override fun onCleared() {
        // Disposing here stops the subscription from writing to episodes after the view model is
        // gone.
        downloadChanges.dispose()
        super.onCleared()
    }
}
