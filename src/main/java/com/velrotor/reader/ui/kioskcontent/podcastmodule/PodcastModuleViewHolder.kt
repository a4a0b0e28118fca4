/*
 * Gives access to the views of the kiosk podcast module: the card, the container, the inner list,
 * the show-all button and the title. Each property is a getter, so every read runs findViewById
 * again. Each returns null when the view is missing or has another type.
 */
package com.velrotor.reader.ui.kioskcontent.podcastmodule

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.velrotor.reader.R
import com.velrotor.reader.ui.kioskcontent.ViewHolder

class PodcastModuleViewHolder(val view: View) : ViewHolder(view) {
    val podcastModuleCard get() = view.findViewById<View>(R.id.kiosk_podcast_module_card) as? MaterialCardView
    val podcastModuleContainer get() = view.findViewById<View>(R.id.kiosk_podcast_module_container) as? ConstraintLayout
    val podcastModuleRecyclerView get() = view.findViewById<View>(R.id.kiosk_podcast_card) as? RecyclerView
    val showAllButton get() = view.findViewById<View>(R.id.podcast_card_show_all) as? Button
    val moduleTitleTextView get() = view.findViewById<View>(R.id.podcast_module_title) as? TextView
}
