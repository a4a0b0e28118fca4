package com.velrotor.reader.base.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Audio player settings.
 */
public class AudioPreferences {
	protected final SharedPreferences mPreferences;

	public AudioPreferences(Context context) {
		mPreferences = context.getSharedPreferences("audio_prefs", Context.MODE_PRIVATE);
	}
}
