/*
 * Shows a list of provisional items in the horizontal recycler view of an appendix card.
 * setupCardView gives the card's list the helper's layout manager, a divider and an inner adapter.
 * The adapter draws each item's front page, title and date, and sets a click listener on the
 * image. A tap looks up the item's catalog off the main thread. If every file of that catalog
 * exists, SpreadActivity is started with the catalog and the item; otherwise the item is passed to
 * activity.open. The adapter and the listeners read the same provisionals list.
 */
package com.velrotor.reader.ui.kioskcontent

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velrotor.reader.Application
import com.velrotor.reader.BaseActivity
import com.velrotor.reader.R
import com.velrotor.reader.SpreadActivity
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.ProvisionalItem
import com.velrotor.reader.base.utils.DateHelper
import com.velrotor.reader.base.utils.android.SystemUtil
import com.velrotor.reader.base.utils.extensions.inflate
import com.velrotor.reader.base.utils.load
import com.velrotor.reader.base.view.AspectImageView
import com.velrotor.reader.view.DividerItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppendixCardHelper(private val activity: BaseActivity, private val provisionals: List<ProvisionalItem>?) {

    /**
     * Created once per helper and given to the card's list in setupCardView.
     */
    private val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

    fun setupCardView(holder: AppendixCardViewHolder) {
        holder.appendixRecyclerView.layoutManager = layoutManager
        // Item decorations accumulate, so each call on the same holder adds one more divider.
        holder.appendixRecyclerView.addItemDecoration(DividerItemDecoration(Application.getAppContext(), LinearLayoutManager.HORIZONTAL))
        holder.appendixRecyclerView.adapter = AppendixAdapter()
    }

    inner class AppendixAdapter : RecyclerView.Adapter<AppendixAdapter.ViewHolder>() {

        init {
            // With stable ids taken from getItemId, RecyclerView can match item views to the same
            // customer and catalog when the data changes.
            setHasStableIds(true)
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val imageView = itemView.findViewById<AspectImageView>(R.id.front_page_image)
            val titleTextView = itemView.findViewById<TextView>(R.id.appendix_text)
            val dateTextView = itemView.findViewById<TextView>(R.id.appendix_date)
        }

        private fun getOnClickListener(provisional: ProvisionalItem?): View.OnClickListener {
            return View.OnClickListener {
                // A null item makes the tap do nothing, and the spinner is not shown.
                provisional ?: return@OnClickListener

                activity.setSpinnerState(true)

                GlobalScope.launch(Dispatchers.Main) {
                    // The catalog lookup and the file check run on the Default dispatcher, so the
                    // main thread is not blocked. Both results come back in one pair. exist is
                    // false when no catalog is found.
                    val pair = withContext(Dispatchers.Default) {
                        val catalog = DatabaseHelper.getDatabaseHelper().getCatalog(provisional.customer, provisional.catalog)
                        Pair(catalog?.checkAllFilesExist() == true, catalog)
                    }

                    val exist = pair.first
                    val catalog = pair.second
                    if (exist) {
                        // REORDER_TO_FRONT brings a running SpreadActivity forward instead of
                        // stacking a new one. Catalog and item travel as extras under these two
                        // keys.
                        activity.startActivity((Intent(activity, SpreadActivity::class.java)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).putExtra("com.velrotor.reader.catalog", catalog).putExtra("com.velrotor.reader.provisional", provisional))

                        if (SystemUtil.isBelowLargeHeap()) {
                            // Finish the current activity on devices without a large heap
                            activity.finish()
                        }
                    } else {
                        // This branch also covers a catalog that was not found, because exist is
                        // then false.
                        activity.open(provisional, null, false, 0)
                    }
                }
            }
        }

        /**
         * A null list gives zero items, so the !! in getItemId and onBindViewHolder is reached
         * only when the list is present.
         */
        override fun getItemCount() = provisionals?.size ?: 0

        /**
         * The id is the hash of customer and catalog joined together, widened from Int to Long.
         */
        override fun getItemId(position: Int): Long = provisionals!![position].let {
            (it.customer + it.catalog).hashCode().toLong()
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val provisional = provisionals!![position]
            val frontPage = provisional.largestFrontPage

            // Without a front page the image is cleared; listener and text are always set.
            if (frontPage != null) {
                viewHolder.imageView.load(frontPage.url, frontPage.width, frontPage.height)
            } else {
                Glide.with(viewHolder.imageView).clear(viewHolder.imageView)
            }
            viewHolder.imageView.setOnClickListener(getOnClickListener(provisional))
            viewHolder.titleTextView.text = provisional.titleWithNoDate
            // The publication date is formatted with the pattern from the cover_card_date string
            // resource.
            viewHolder.dateTextView.text = DateHelper.convertYYYYMMDD2Format(provisional.publicationDate, Application.getVR().getString(R.string.cover_card_date))
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(viewGroup.inflate(R.layout.appendix_item_layout))
        }
    }
}
