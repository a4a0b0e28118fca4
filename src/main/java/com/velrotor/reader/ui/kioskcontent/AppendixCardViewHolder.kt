/*
 * Holds the appendix card's inner list and title view. A snap helper with start gravity makes
 * horizontal scrolling come to rest with an item lined up at the start.
 */
package com.velrotor.reader.ui.kioskcontent

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.R
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class AppendixCardViewHolder(itemView: View) : ViewHolder(itemView) {

    val appendixRecyclerView = mView.findViewById<RecyclerView>(R.id.appendix_recycler_view)
    val titleView = mView.findViewById<TextView>(R.id.kiosk_appendix_card_title)

    init {
        val snapHelper = GravitySnapHelper(Gravity.START)
        snapHelper.attachToRecyclerView(appendixRecyclerView)
    }
}
