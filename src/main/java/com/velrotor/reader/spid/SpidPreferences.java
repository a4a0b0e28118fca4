package com.velrotor.reader.spid;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences file that keeps the SPiD login state.
 */
public class SpidPreferences {
    private final SharedPreferences mPreferences;

    public SpidPreferences(Context context) {
        // Private mode keeps the file to this app. Every instance opens the same file by name, so
        // all instances see the same values.
        mPreferences = context.getSharedPreferences("spid_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return mPreferences;
    }
}
