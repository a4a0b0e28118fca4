package com.velrotor.reader.base.utils

import com.bumptech.glide.Glide
import com.velrotor.reader.base.view.AspectImageView

/** Sizes the view to the image's aspect ratio, then loads the image. */
fun AspectImageView.load(url: String, width: Int, height: Int) {
    // The ratio is set before loading, so the view has its final size before the image arrives.
    setAspectRatio(width, height)
    Glide.with(this).load(url).into(this)
}
