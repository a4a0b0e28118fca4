/*
 * Value type for one video: its id, title, description and thumbnail URL, with fields fixed at
 * construction. Being Serializable, it can be put into intents and bundles.
 */
package com.velrotor.reader.ui;

import java.io.Serializable;

/**
 * One video of the configured YouTube playlist.
 */
public class YoutubeContentItem implements Serializable {

    private final String mVideoId;
    private final String mTitle;
    private final String mDescription;
    private final String mThumbnailUrl;

    public YoutubeContentItem(String videoId, String title, String description, String thumbnailUrl) {
        mVideoId = videoId;
        mTitle = title;
        mDescription = description;
        mThumbnailUrl = thumbnailUrl;
    }

    public String getVideoId() {
        return mVideoId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    /**
     * The id is appended without encoding. For example, id "abc" gives the watch URL ending in
     * "v=abc".
     */
    public String getVideoUrl() {
        return "https://www.youtube.com/watch?v=" + mVideoId;
    }
}
