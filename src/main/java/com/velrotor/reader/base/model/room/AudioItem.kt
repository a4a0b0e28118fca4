package com.velrotor.reader.base.model.room

import com.velrotor.reader.base.utils.storage.Storage
import java.util.concurrent.TimeUnit

/** Something the audio player can play: a podcast episode or a narrated article. */
interface AudioItem {
    val mediaId: String
    val audioUrl: String
    val title: String
    val author: String?
    val imageUrl: String?
    val duration: Long
    val durationUnit: TimeUnit
    val lastKnowPositionInMillis: Long

    /** The stored copy of [imageUrl], if it has been downloaded. */
    fun absolutePathToLocaleImage(): String? {
        // Null without a URL, and null until the image file exists.
        val url = imageUrl ?: return null
        val file = Storage.getInstance().getFile(localImagePath(url))
        return if (file.exists()) file.absolutePath else null
    }

    /**
     * The file name is the URL's hashCode as unsigned hex, so -1 gives "ffffffff". Equal URLs
     * always map to the same file.
     */
    companion object {
        /** Storage-relative path of a downloaded audio image. */
        @JvmStatic
        fun localImagePath(url: String) = "audio/images/" + Integer.toHexString(url.hashCode())
    }
}
