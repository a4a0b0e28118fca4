/*
 * A settings holder with no state: the constructor ignores its context.
 */
package com.velrotor.reader.base.preferences;

import android.content.Context;

/**
 * Audio player settings.
 */
public class AudioPreferences {
    public AudioPreferences(Context context) {
    }
}
