/*
 * Shows each ShareProvider as a row with its icon and app name. getView inflates the layout only
 * when it gets no recycled view, and stores the row's image and text views in a ViewHolder saved
 * as the view's tag. Later calls read that tag back instead of searching the view again.
 */
package com.velrotor.reader.ui.share

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.velrotor.reader.R
import com.velrotor.reader.base.utils.extensions.inflate
import com.velrotor.reader.ui.share.ShareDialog.ShareProvider

class ChooserArrayAdapter(
        context: Context,
        val resource: Int,
        private var shareProviders: List<ShareProvider>
) : ArrayAdapter<ShareProvider>(context, resource, shareProviders) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val shareProvider = shareProviders[position]

        val viewHolder: ViewHolder
        if (view == null) {
            view = context.inflate(resource)
            val imageView = view.findViewById<ImageView>(R.id.share_dialog_imageview)
            val textView = view.findViewById<TextView>(R.id.share_dialog_textview)
            viewHolder = ViewHolder(imageView, textView)
            view.tag = viewHolder
        } else {
            // A recycled row was built by this adapter, so its tag already holds the ViewHolder
            // set when it was inflated.
            viewHolder = convertView?.tag as ViewHolder
        }

        viewHolder.imageView.setImageDrawable(shareProvider.mIcon)
        viewHolder.textView.text = shareProvider.mAppName

        return view
    }

    data class ViewHolder(
            var imageView: ImageView,
            var textView: TextView
    )
}
