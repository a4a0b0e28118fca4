/*
 * Shows a kiosk card with the newest podcast episodes from a configured audio feed, and keeps the
 * playing episode's progress current. setupPodcastModule resolves the feed's directory and file
 * name and collects the repository's podcast flow. It passes the newest episodes to updateUI,
 * which either hides the card or fills the shared adapter and starts a once-a-second progress
 * poll. Card callbacks forward download, remove and play actions to the audio player manager. The
 * resolved audioDirectory and audioFileName are kept as state for the show-all handler, so
 * setupPodcastModule must run before that button is used.
 */
package com.velrotor.reader.ui.kioskcontent.podcastmodule

import android.view.View
import androidx.lifecycle.viewModelScope
import com.velrotor.reader.R
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.exception.InvalidConfigurationException
import com.velrotor.reader.base.model.AudioTrackingSource
import com.velrotor.reader.base.model.config.JSONHelper
import com.velrotor.reader.base.model.room.AudioItem
import com.velrotor.reader.base.model.room.PodcastEpisode
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.utils.AppConfig
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.utils.UserConfig
import com.velrotor.reader.base.utils.android.audioDirectory
import com.velrotor.reader.base.utils.android.audioFileName
import com.velrotor.reader.base.utils.android.id
import com.velrotor.reader.base.utils.android.regionId
import com.velrotor.reader.base.utils.android.regions
import com.velrotor.reader.base.utils.extensions.setMargin
import com.velrotor.reader.mvvm.core.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

/**
 * Implements KioskPodcastCardCallback so each PodcastKioskItem built in updateUI can route its
 * row's actions back to this view model.
 */
class PodcastModuleViewModel(
    val appResources: AppResources,
    private val podcastDao: PodcastDaoHelper,
    private val audioRepository: AudioRepository,
    private val audioPlayerHelper: AudioPlayerHelper,
    private val audioPlayerManager: AudioPlayerManager,
    private val navigator: Navigator
) : BaseViewModel<Any>(), KioskPodcastCardCallback {

    /**
     * Holds the feed name resolved by setupPodcastModule; the show-all handler joins it with
     * audioDirectory as "directory/fileName" to find this card's podcasts.
     */
    var audioFileName: String? = null
    var audioDirectory: String? = null

    /**
     * At most one polling loop runs at a time; it is cancelled and replaced whenever a new episode
     * list is shown.
     */
    private var audioProgressUpdater: Job? = null
    /**
     * Stable ids are needed because the progress poll finds rows with findViewHolderForItemId,
     * using the episode's hashCode as the id.
     */
    val adapter: PodcastModuleListAdapter = PodcastModuleListAdapter().apply { setHasStableIds(true) }

    override fun onDownloadClicked(episode: PodcastEpisode) {
        viewModelScope.launch {
            audioPlayerManager.queueAudioItem(episode, AudioTrackingSource.AudioUniverse, dialogHelper)
        }
    }

    override fun onRemoveDownloadClicked(episode: PodcastEpisode) {
        audioPlayerManager.removeAudioItemFromQueue(episode)
    }

    override fun onPlayClick(audioItem: AudioItem) {
        viewModelScope.launch {
            audioPlayerManager.playAudioItem(audioItem, AudioTrackingSource.AudioUniverse, dialogHelper, true)
        }
    }

    /**
     * Stopping a running download and removing a finished one both end up as the same removal from
     * the player manager's queue.
     */
    override fun onStopDownloadClicked(episode: PodcastEpisode) {
        audioPlayerManager.removeAudioItemFromQueue(episode)
    }

private fun setupObserverForProgress(
    updateFlow: List<PodcastKioskItem>,
    holder: PodcastModuleViewHolder
) {
    // Without this cancel, every new emission of the podcast flow would add another loop updating
    // the same rows.
    audioProgressUpdater?.cancel()
    // Polls the currently playing song every second and refreshes the progress of its card
    audioProgressUpdater = viewModelScope.launch {
        // Read once before the loop and again after each delay, so a track change is noticed
        // within about one second.
        var currentPlayingSong = audioPlayerHelper.currentPlayingSong()
        while (true) {
            // Matches by mediaId; when nothing plays or the playing episode is not in this card,
            // the tick does nothing.
            val item = updateFlow.firstOrNull { it.podcastEpisode.mediaId == currentPlayingSong?.mediaId }
            if (item != null) {
                // The row lookup and updateProgress touch views, so they run on the main thread.
                withContext(Dispatchers.Main) {
                    val rv = holder.podcastModuleRecyclerView
                    // Returns null when the row is not currently bound, for example scrolled off
                    // screen; that tick then skips the update.
                    val viewHolder = rv?.findViewHolderForItemId(item.podcastEpisode.hashCode().toLong())

                    // The position shown comes from the repository's stored
                    // lastKnowPositionInMillis, not from the player directly.
                    val episodeProgress = audioRepository.getAudioItemForMediaId(item.podcastEpisode.mediaId)
                    if (episodeProgress != null && viewHolder is PodcastModuleListAdapter.PodcastModuleItemViewHolder) {
                        item.updateProgress(viewHolder, episodeProgress.lastKnowPositionInMillis)
                    }
                }
            }
            // The loop has no exit condition and ends only when its job is cancelled, either by
            // the next list or by viewModelScope.
            delay(1000)
            currentPlayingSong = audioPlayerHelper.currentPlayingSong()
        }
    }
}

    fun setupPodcastModule(audioFileName: String?, audioDirectory: String?, cardTitle: String?, viewHolder: PodcastModuleViewHolder) {

        val title = cardTitle ?: appResources.getString(R.string.kiosk_podcast_card_title)
        viewHolder.moduleTitleTextView?.text = title
        val showAllText = appResources.getString(R.string.kiosk_podcast_card_show_all)
        viewHolder.showAllButton?.text = showAllText
        viewHolder.showAllButton?.setOnClickListener(clickListener)

        viewHolder.podcastModuleRecyclerView?.adapter = adapter

        this.audioDirectory = audioDirectory
        this.audioFileName = audioFileName

        val kiosk = AppConfig.config.navigation.selectedKiosk

        // Without an explicit feed, use the selected region's feed, falling back to the kiosk's own feed
        if (this.audioDirectory.isNullOrBlank()) {
            val selectedRegion = UserConfig.getSelectedRegion(kiosk.id)
            if (selectedRegion != -1) {
                JSONHelper.iterator(kiosk.regions).forEach { region ->
                    if (region.regionId == selectedRegion) {
                        (region.opt("audio") as JSONObject?)?.let {
                            this.audioFileName = it.audioFileName
                            this.audioDirectory = it.audioDirectory
                        }
                    }
                }
            }
            // The kiosk fallback runs only when no region is selected or both names are still
            // blank. If only one name is set, the fallback is skipped and the check below fails.
            if (selectedRegion == -1 || (this.audioDirectory.isNullOrBlank() && this.audioFileName.isNullOrBlank())) {
                (kiosk.opt("audio") as JSONObject?)?.let {
                    this.audioFileName = it.audioFileName
                    this.audioDirectory = it.audioDirectory
                }
            }
        }


        // Debug builds throw here. Release builds leave the card as it is and collect no feed.
        if (this.audioDirectory.isNullOrBlank() || this.audioFileName.isNullOrBlank()) {
            if (appResources.isDebug) {
                throw InvalidConfigurationException(
                    "Podcast module for kiosk with id '${kiosk.id}' is invalid. " +
                        "Maybe you have setup a module which tries to use the general AudioObject, but the kiosk doesn't contain one? " +
                        "See the README (Use the kiosk/region feed) in the audio feature module for help."
                )
            }
        } else {
            // Both names are non-blank here because of the check above.
            audioRepository.getPodcasts(this.audioDirectory!!, this.audioFileName!!)
                .catch { throwable ->
                    Logging.error(
                        this,
                        "Failed to setup podcast card in kiosk with configuration ${this@PodcastModuleViewModel.audioDirectory}/${this@PodcastModuleViewModel.audioFileName}",
                        throwable
                    )
                    // A failing feed hides the card through the empty-list branch of updateUI. The
                    // flow stops after catch, so no later emissions arrive.
                    updateUI(viewHolder, emptyList(), throwable)
                }
                .onEach {
                    Logging.info(this@PodcastModuleViewModel, "Setting podcasts feed for ${this@PodcastModuleViewModel.audioDirectory}/${this@PodcastModuleViewModel.audioFileName}. Found ${it.map { podcast -> podcast.podcast.title }}")
                    // Example: two podcasts with 5 and 4 episodes and an integer resource of 3
                    // give the 3 most recent of all 9 episodes, by date.
                    updateUI(viewHolder, it.flatMap { podcast -> podcast.episodes }
                        .sortedByDescending { episode -> episode.date }
                        .take(appResources.getInteger(R.integer.amount_of_podcast_episodes_in_kiosk_card)))
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Runs on the main thread because it changes views and the adapter. An empty list and an error
     * are handled the same way.
     */
    private suspend fun updateUI(holder: PodcastModuleViewHolder, episodes: List<PodcastEpisode> = listOf(), error: Throwable? = null) {
        withContext(Dispatchers.Main) {
            if (episodes.isEmpty() || error != null) {
                adapter.submitList(emptyList())
                holder.podcastModuleContainer?.visibility = View.GONE
                // The margin is cleared as well, so the hidden card leaves no gap in the kiosk
                // layout.
                holder.podcastModuleCard?.setMargin(0)
            } else {
                holder.podcastModuleContainer?.visibility = View.VISIBLE
                val margin = appResources.getDimensionPixelSize(R.dimen.card_margin)
                holder.podcastModuleCard?.setMargin(margin)

                Logging.info(this, "Found these episodes to show ${episodes.map { it.title }}")

                val converted = episodes.map {
                    // If the podcast is not found, the item is still built, with a null podcast.
                    val podcast = audioRepository.getPodcastForId(it.podcastId)
                    PodcastKioskItem(it, podcast?.podcast, appResources, audioPlayerHelper, this@PodcastModuleViewModel)
                }
                adapter.submitList(converted)
                // Restarts the poll against the new list so it only looks for episodes that are
                // currently shown.
                setupObserverForProgress(converted, holder)
            }
        }
    }

    /**
     * Disposes each adapter item's subscription, skipping items whose disposable is null, before
     * the base class clears the rest.
     */
    override fun onCleared() {
        // The rows follow the app-wide player, so they stop with the view model.
        adapter.getAllItems().forEach { it.disposable?.dispose() }
        super.onCleared()
    }

    /**
     * Reacts only to the show-all button's id; clicks from any other view are ignored.
     */
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.podcast_card_show_all -> {
                // The boolean resource chooses between podcasts from this card's source and all
                // stored podcasts. Exactly one opens its overview; zero or several open the audio
                // universe.
                if (appResources.getBoolean(R.bool.show_single_feed_in_audio_universe)) {
                    viewModelScope.launch(Dispatchers.IO) {
                        val podcastsFromSource = podcastDao.getPodcastsFromSource(
                            "$audioDirectory/$audioFileName"
                        )
                        if (podcastsFromSource.size == 1) {
                            navigator.startPodcastOverviewActivity(podcastsFromSource.first().podcast.id)
                        } else {
                            navigator.startAudioUniverse()
                        }
                    }
                } else {
                    viewModelScope.launch(Dispatchers.IO) {
                        val allPodcasts = podcastDao.getAllPodcasts()
                        if (allPodcasts.size == 1) {
                            navigator.startPodcastOverviewActivity(allPodcasts.first().podcast.id)
                        } else {
                            navigator.startAudioUniverse()
                        }
                    }
                }
            }
        }
    }
}
