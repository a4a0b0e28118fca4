/*
 * View and Glide helpers: inflating a layout with or without a parent, setting equal margins on
 * all sides, and loading an image from a local file before falling back to its url.
 */
package com.velrotor.reader.base.utils.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.LayoutRes
import com.bumptech.glide.RequestManager
import com.velrotor.reader.base.ContextHolder
import java.io.File

/**
 * Passing this ViewGroup as parent lets the layout's root take layout params suited to it, even
 * when attachToRoot is false.
 */
fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)

/**
 * No parent is given, so the layout_ attributes of the layout's root are not applied.
 */
fun Context.inflate(@LayoutRes layout: Int): View = LayoutInflater.from(this).inflate(layout, null)

/** Sets all four margins. */
fun View.setMargin(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(margin, margin, margin, margin)
        // Assigning layoutParams again makes the view lay out anew; a view without margin params
        // is left as it was.
        layoutParams = it
    }
}

/**
 * Loads the stored local copy of an image when it exists, else the url; debug builds can toast
 * each network load.
 */
fun RequestManager.loadImage(imageView: ImageView, urlString: String, absolutePathToLocaleImage: String?, showNetworkRequestDebugToast: Boolean = false) {
    val local = absolutePathToLocaleImage?.let { File(it) }
    // A null path and a path whose file no longer exists both fall through to loading the url.
    if (local != null && local.exists()) {
        load(local).into(imageView)
    } else {
        if (showNetworkRequestDebugToast && ContextHolder.getInstance().appResources.isDebug) {
            Toast.makeText(imageView.context, "Network request: $urlString", Toast.LENGTH_SHORT).show()
        }
        load(urlString).into(imageView)
    }
}
