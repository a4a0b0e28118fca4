/*
 * Shows a list of NarratedArticleItem objects in a RecyclerView, inflating one card layout per
 * row. Each holder is handed to its item's onBind together with the shared Glide RequestManager.
 * submitList swaps in the whole list, and onBindViewHolder then decides by position whether the
 * play-all button shows.
 */
package com.velrotor.reader.audio.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.velrotor.reader.Application
import com.velrotor.reader.R

class NarratedArticlesGridAdapter(val glide: RequestManager) :
    RecyclerView.Adapter<NarratedArticlesGridAdapter.NarratedArticleViewHolder>() {

    /**
     * This list is replaced only as a whole, by submitList. Adapter positions index straight into
     * it.
     */
    var listOfItems = emptyList<NarratedArticleItem>()


    override fun getItemCount(): Int {
        return listOfItems.size
    }

    /**
     * The row id comes from the article's hashCode, so articles that hash alike get the same id.
     */
    override fun getItemId(position: Int): Long {
        return listOfItems[position].narratedArticle.hashCode().toLong()
    }

    /**
     * There is no diffing here: every row is rebound after the swap.
     */
    fun submitList(newListOfItems: List<NarratedArticleItem>) {
        listOfItems = newListOfItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NarratedArticleViewHolder, position: Int) {
        listOfItems[position].onBind(holder, glide)
        // The play-all button shows on the first item only; on tablets the second item keeps its space
        val visibility = when (position) {
            0 -> View.VISIBLE
            // On a tablet, as read from the is_tablet boolean resource, position 1 keeps the
            // button's space by using INVISIBLE. Otherwise GONE collapses it.
            1 ->
                if (Application.getVR().getBoolean(R.bool.is_tablet)) {
                    View.INVISIBLE
                } else {
                    View.GONE
                }
            else -> View.GONE
        }
        // This is set after onBind, so it overrides whatever visibility the item's bind left on
        // the button.
        holder.playAllButton?.visibility = visibility
    }

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parrent: ViewGroup, viewType: Int): NarratedArticleViewHolder {
        val view =
            LayoutInflater.from(parrent.context)
                .inflate(R.layout.kiosk_narrated_article_item_view, parrent, false)
        return NarratedArticleViewHolder(view)
    }


    /**
     * Views are looked up once per holder. Each safe cast gives null when the id is missing or
     * belongs to another view type, which is why binding uses null-safe calls.
     */
    inner class NarratedArticleViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val playAllButton: Button? = view.findViewById<View>(R.id.audio_play_all_button) as? Button
        val constraintLayout: ConstraintLayout? =
            view.findViewById<View>(R.id.narrated_article_holder) as? ConstraintLayout
        val imageView: ImageView? =
            view.findViewById<View>(R.id.audio_image_view) as? ImageView
        val playPauseButton: ImageView? =
            view.findViewById<View>(R.id.narrated_article_play_pause) as? ImageView
        val timeTextView: TextView? =
            view.findViewById<View>(R.id.audio_time_text) as? TextView
        val titleTextView: TextView? =
            view.findViewById<View>(R.id.narrated_article_title) as? TextView
        val authorTextView: TextView? =
            view.findViewById<View>(R.id.author_of_audio) as? TextView
        val pageNumberTextView: TextView? =
            view.findViewById<View>(R.id.audio_page_number) as? TextView
        val bufferProgress: ProgressBar? =
            view.findViewById<View>(R.id.narrated_article_buffer) as? ProgressBar
        val categoryTextView: TextView? =
            view.findViewById<View>(R.id.audio_category) as? TextView
    }
}
