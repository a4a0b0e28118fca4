/*
 * Watches a RecyclerView's scrolling and asks a subclass to load more provisional items when the
 * user nears an end. Near the bottom it asks for past items, and near the top for future ones,
 * starting from the date of the item at that end. lastLoadDate allows only one request per edge
 * date, and hitting minDate or maxDate a second time calls allItemIsInTheList instead. Every
 * scroll is also passed to an optional listener along with this page's position.
 */
package com.velrotor.reader.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem
import com.velrotor.reader.base.network.ApiDateDirections
import com.velrotor.reader.base.utils.Screen
import com.velrotor.reader.ui.kioskcontent.KioskFragment

abstract class EndlessScrollListener
(private val linearLayoutManager: LinearLayoutManager,
 private var provisionals: ArrayList<ProvisionalItem>,
 private val minDate: String, private val maxDate: String,
 private val position: Int) : RecyclerView.OnScrollListener() {

    // The number of rows from an edge at which loading starts: 4 on big screens, 2 otherwise.
    private val visibleThreshold = if (Screen.isBigScreen()) 4 else 2

    private var scrolledListener: KioskFragment.OnScrolledListener? = null

    // Counts the held items whose publication date matches, and onLoadMore gets this count as its
    // offset; for example, three items dated on the last date give an offset of 3.
    private fun getOffset(published: String): Int {
        var publicationCount = 0
        provisionals.forEach {
            if(published == it.publicationDate) publicationCount++
        }
        return  publicationCount
    }

    // Both directions share this field, so a request toward one end lets the other end's date be
    // requested again.
    private var lastLoadDate: String? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = recyclerView.childCount
        val totalItemCount = linearLayoutManager.itemCount
        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

        // Callbacks fired while the provisional list is empty are ignored.
        if ((totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold)
                && (provisionals.size > 0) && dy > 0) {
            val provisional = provisionals.last()
            val publicationDate = provisional.publicationDate
            if (publicationDate == minDate && publicationDate == lastLoadDate) {
                // We already loaded and handled the last issue
                allItemIsInTheList()
            } else if (publicationDate != lastLoadDate) {
                onLoadMore(publicationDate, ApiDateDirections.PAST, getOffset(publicationDate))
                lastLoadDate = publicationDate
            }
        }

        // Scrolling up triggers a load once the first visible position is within the threshold of
        // the top.
        if ((firstVisibleItem <= visibleThreshold) && (provisionals.size > 0) && dy < 0) {
            val provisional = provisionals.first()
            val publicationDate = provisional.publicationDate
            if (publicationDate == maxDate && publicationDate == lastLoadDate) {
                // We already loaded and handled the newest issue
                allItemIsInTheList()
            } else if (publicationDate != lastLoadDate) {
                onLoadMore(publicationDate, ApiDateDirections.FUTURE, getOffset(publicationDate))
                lastLoadDate = publicationDate
            }
        }

        // The listener is skipped while the list has no laid-out children.
        if (scrolledListener != null && recyclerView.getChildAt(0) != null) {
            scrolledListener?.scrollContent(position, recyclerView.computeVerticalScrollOffset(), dy)
        }
    }

    fun setOnScrolledListener(listener: KioskFragment.OnScrolledListener?) {
        this.scrolledListener = listener
    }

    fun updateProvisionalList(provisionals: ArrayList<ProvisionalItem>) {
        this.provisionals = provisionals
    }

    abstract fun onLoadMore(publicationDate: String, direction: ApiDateDirections, offset: Int)

    abstract fun isLoading(): Boolean

    abstract fun allItemIsInTheList()
}
