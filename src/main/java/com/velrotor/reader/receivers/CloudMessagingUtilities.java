package com.velrotor.reader.receivers;

import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.utils.L;

/**
 * Push messaging registration. The push back end is not part of this build: no token is ever
 * issued, so the registration id stays empty and nothing is registered.
 */
public class CloudMessagingUtilities {
    private static final String TAG = "CloudMessaging";
    /**
     * The preference key under which the push token is stored.
     */
    public static final String REGISTRATION_ID = "push_registration_id";

    /** The push token the messaging service stored, or "" when there is none. */
    public static String getRegistrationId() {
        // Returns "" rather than null when no token is stored.
        return ReaderPreferenceUtilities.getPreferencesString(REGISTRATION_ID, "");
    }

    /** Registers the titles in preference push_titles for the token; blocking. */
    public static void sendRegisterNotification(String registrationId) {
        // Only logs; nothing is sent, whatever the registration id.
        L.d(TAG, "No push back end: titles " + ReaderPreferenceUtilities.getPreferencesString("push_titles")
                + " not registered for " + registrationId);
    }
}
