/*
 * Shows PodcastKioskItem rows in a RecyclerView. The adapter only inflates rows and forwards
 * binding, and each item fills and subscribes its own row. submitList swaps the whole list and
 * disposes the old items' subscriptions. The view holder looks up its views once, and each is
 * nullable so items skip any that are missing.
 */
package com.velrotor.reader.ui.kioskcontent.podcastmodule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.R

class PodcastModuleListAdapter : RecyclerView.Adapter<PodcastModuleListAdapter.PodcastModuleItemViewHolder>() {

    private var listOfViewModels: List<PodcastKioskItem> = emptyList()

    override fun getItemCount(): Int {
        return listOfViewModels.size
    }

    /**
     * Ids come from the episode's hashCode, so equal episodes share an id. RecyclerView uses them
     * only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long = listOfViewModels[position].podcastEpisode.hashCode().toLong()

    fun getAllItems(): List<PodcastKioskItem> = listOfViewModels

    /**
     * Replaces the whole list and redraws every row; no diffing is done. The dropped rows stop
     * following the player.
     */
    fun submitList(newListOfViewModels: List<PodcastKioskItem>) {
        // Runs before the swap, while the old items are still reachable. The new items subscribe
        // when they are bound.
        listOfViewModels.forEach { it.disposable?.dispose() }
        listOfViewModels = newListOfViewModels
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: PodcastModuleItemViewHolder,
        position: Int
    ) {
        // Binding also starts the item's subscription to player state.
        listOfViewModels[position].onBindView(holder)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PodcastModuleItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.kiosk_podcast_audio_item, parent, false)

        return PodcastModuleItemViewHolder(view)
    }

    /**
     * Views are found once per holder. A safe cast gives null when an id is absent or the view has
     * another type.
     */
    inner class PodcastModuleItemViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        val audioImageView: ImageView? = view.findViewById<View>(R.id.audio_image) as? ImageView
        val playPauseButton: ImageView? = view.findViewById<View>(R.id.audio_play_pause_button) as? ImageView
        val titleTextView: TextView? = view.findViewById<View>(R.id.audio_title) as? TextView
        val authorTextView: TextView? = view.findViewById<View>(R.id.audio_author) as? TextView
        val durationTextView: TextView? = view.findViewById<View>(R.id.tv_podcast_module_duration) as? TextView
        val podcastModuleItemContainer: ConstraintLayout? = view.findViewById<View>(R.id.cl_podcast_module_container) as? ConstraintLayout
        val playingBuffer: ProgressBar? = view.findViewById<View>(R.id.episode_buffer) as? ProgressBar
        val podcastNameTextView: TextView? = view.findViewById<View>(R.id.tv_podcast_name) as? TextView
    }
}
