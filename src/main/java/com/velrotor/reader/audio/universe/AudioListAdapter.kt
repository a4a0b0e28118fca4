/*
 * Shows rows of title, optional subtitle and optional action button in a RecyclerView, built from
 * AudioListRow values that callers pass to submitList. Each bind reads the row at its position,
 * fills a recycled RowHolder and wires both click callbacks to that row, so callers get the row
 * object back on a tap, including its untyped item.
 */
package com.velrotor.reader.audio.universe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.R

/** One row of an audio list; [actionIcon] 0 hides the action button. */
class AudioListRow(
    val title: CharSequence,
    val subtitle: CharSequence?,
    val actionIcon: Int,
    val item: Any?
)

/**
 * The plain list used by the audio universe, podcast overview and play queue screens: a title,
 * a subtitle and one action button per row.
 */
class AudioListAdapter(
    private val onRowClick: (AudioListRow) -> Unit,
    private val onActionClick: (AudioListRow) -> Unit = {}
) : RecyclerView.Adapter<AudioListAdapter.RowHolder>() {

    // Replaced whole on each submitList and starts empty, so getItemCount is 0 until the first
    // list arrives.
    private var rows = emptyList<AudioListRow>()

    fun submitList(newRows: List<AudioListRow>) {
        rows = newRows
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.audio_list_item, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = rows[position]
        holder.title?.text = row.title
        holder.subtitle?.text = row.subtitle
        // Visibility is set in both directions because holders are reused. A row without a
        // subtitle, or with one that is only spaces, must hide a view that a previous row showed.
        holder.subtitle?.visibility = if (row.subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.action?.visibility = if (row.actionIcon == 0) View.GONE else View.VISIBLE
        if (row.actionIcon != 0) holder.action?.setImageResource(row.actionIcon)
        // Listeners are replaced on each bind so that a recycled holder reports its current row,
        // not the one it showed before.
        holder.itemView.setOnClickListener { onRowClick(row) }
        holder.action?.setOnClickListener { onActionClick(row) }
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView? = view.findViewById(R.id.audio_row_title)
        val subtitle: TextView? = view.findViewById(R.id.audio_row_subtitle)
        val action: ImageView? = view.findViewById(R.id.audio_row_action)
    }
}
