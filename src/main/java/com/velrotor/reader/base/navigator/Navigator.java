package com.velrotor.reader.base.navigator;

/**
 * Opens the audio screens from anywhere, background threads included: an implementation starts
 * the activities from the Application context with FLAG_ACTIVITY_NEW_TASK.
 */
public interface Navigator {

    void startAudioUniverse();

    void startAudioQueueActivity();

    /**
     * podcastId is the id of the Podcast whose overview opens.
     */
    void startPodcastOverviewActivity(String podcastId);
}
