/*
 * Chooses which podcast source to read and publishes each emitted list through the podcasts
 * LiveData, which the fragment observes. The flow is collected in viewModelScope, so collection
 * stops when the view model is cleared.
 */
package com.velrotor.reader.audio.universe

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.model.room.PodcastWithEpisodes
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.preferences.AudioPreferences
import com.velrotor.reader.base.utils.AppConfig
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.utils.android.audioDirectory
import com.velrotor.reader.base.utils.android.audioFileName
import com.velrotor.reader.base.utils.android.audioConfiguration
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AudioUniverseViewModel(
    private val audioRepository: AudioRepository,
    private val audioPreferences: AudioPreferences,
    private val appResources: AppResources,
    private val navigator: Navigator
) : BaseViewModel<Any>() {

    val podcasts = MutableLiveData<List<PodcastWithEpisodes>>()

    /** Loads the given feed, else the app's configured audio feed, else every stored podcast. */
    fun load(directory: String?, fileName: String?) {
        val configuration = AppConfig.config.audioConfiguration
        // Each blank argument falls back to its configured value independently, so a caller's
        // directory can pair with the configured file name.
        val feedDirectory = if (directory.isNullOrBlank()) configuration?.audioDirectory else directory
        val feedFileName = if (fileName.isNullOrBlank()) configuration?.audioFileName else fileName
        // Example: directory "d" with no file name given and none configured falls back to
        // getAllPodcasts. If both values resolve, say to "d" and "f", the call is getPodcasts("d",
        // "f").
        val flow = if (feedDirectory.isNullOrBlank() || feedFileName.isNullOrBlank()) {
            audioRepository.getAllPodcasts()
        } else {
            audioRepository.getPodcasts(feedDirectory, feedFileName)
        }
        // A failure is logged and ends the flow, and podcasts keeps its last value. Values are set
        // on the main dispatcher that viewModelScope uses, so value can be assigned directly.
        flow.catch { Logging.error(this@AudioUniverseViewModel, "Failed to load podcasts $feedDirectory/$feedFileName", it) }
            .onEach { podcasts.value = it }
            .launchIn(viewModelScope)
    }

    fun openPodcast(podcast: PodcastWithEpisodes) = navigator.startPodcastOverviewActivity(podcast.podcast.id)

    fun openQueue() = navigator.startAudioQueueActivity()
}
