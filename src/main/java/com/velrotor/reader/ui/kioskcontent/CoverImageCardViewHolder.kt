/*
 * Holds the views of a cover image card. Title, date, image, headline and front page image are all
 * found inside the cover_image_card root layout, not in the whole item view.
 */
package com.velrotor.reader.ui.kioskcontent

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.velrotor.reader.R
import com.velrotor.reader.base.view.AspectImageView

class CoverImageCardViewHolder(itemView: View) : ViewHolder(itemView) {
    val rootLayout: ViewGroup = itemView.findViewById(R.id.cover_image_card)
    val title: TextView = rootLayout.findViewById(R.id.title)
    val date: TextView = rootLayout.findViewById(R.id.date)
    val imageView: ImageView = rootLayout.findViewById(R.id.image)
    val headline: TextView = rootLayout.findViewById(R.id.headline)
    val coverImageView: AspectImageView = rootLayout.findViewById(R.id.front_page_image)
}
