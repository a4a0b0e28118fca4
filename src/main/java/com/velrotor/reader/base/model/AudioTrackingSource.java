package com.velrotor.reader.base.model;

/**
 * Where the user started playback from.
 */
public enum AudioTrackingSource {
    /**
     * name() of this constant is the text "AudioUniverse"; renaming changes it.
     */
    AudioUniverse
}
