/*
 * Holds the single switch that shows the debug menu, stored as a boolean preference under
 * SHOW_DEBUG_MENU, the key the debug settings screen reads back.
 */
package com.velrotor.reader.base.utils;

import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;

/** Debug switches kept in preferences. */
public class DebugPrefsUtil {
    public static final String SHOW_DEBUG_MENU = "show_debug_menu";

    public static void setShowDebugMenu(boolean show) {
        ReaderPreferenceUtilities.setPreferenceValue(SHOW_DEBUG_MENU, show);
    }
}
