package com.velrotor.reader.base.model.room

/** A podcast; [source] is the feed path ("directory/fileName") it was read from. */
data class Podcast(val id: String, val title: String?, val imageUrl: String?, val source: String)
