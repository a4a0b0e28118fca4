/*
 * Choices are stored in preferences, with tab and region keys suffixed by the kiosk id so each
 * kiosk keeps its own; kiosk "k1", for example, stores its region under "selected_region_k1". The
 * title readers look kiosks up in the app configuration's navigation, and where a region is
 * selected they find it through selectedRegion, which reads the stored id back through
 * getSelectedRegion. A missing title array yields an empty array through toArray, so only
 * getTitlesFromSelectedRegion uses null, to mean no kiosk or no selected region.
 */
package com.velrotor.reader.base.utils;

import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The user's kiosk, tab and region choices, stored in preferences, and the titles they select
 * from the app configuration.
 */
public class UserConfig {
    private static final String SELECTED_KIOSK = "selected_kiosk";
    private static final String SELECTED_TAB = "selected_tab_";
    private static final String SELECTED_REGION = "selected_region_";

    public static void saveSelectedKiosk(String kioskId) {
        ReaderPreferenceUtilities.setPreferenceValue(SELECTED_KIOSK, kioskId);
    }

    /** Id of the kiosk last opened, or of the first kiosk. */
    public static String getSelectedKiosk() {
        String id = ReaderPreferenceUtilities.getPreferencesString(SELECTED_KIOSK);
        // A stored kiosk id is returned as it is, even if the configuration no longer lists it;
        // only when nothing is stored does this fall back to the first kiosk, and with no kiosks
        // at all the result is null.
        if (id == null) {
            List<JSONObject> kiosks = AppConfig.getConfig().getNavigation().getItems("kiosk");
            id = kiosks.isEmpty() ? null : kiosks.get(0).optString("id");
        }
        return id;
    }

    public static void saveSelectedTab(int position, String kioskId) {
        ReaderPreferenceUtilities.setPreferenceValue(SELECTED_TAB + kioskId, position);
    }

    public static int getSelectedTab(String kioskId, int defaultPosition) {
        return ReaderPreferenceUtilities.getPreferencesInt(SELECTED_TAB + kioskId, defaultPosition);
    }

    public static void saveSelectedRegion(int regionId, String kioskId) {
        ReaderPreferenceUtilities.setPreferenceValue(SELECTED_REGION + kioskId, regionId);
    }

    /** The selected region id of the kiosk, -1 when none is selected. */
    public static int getSelectedRegion(String kioskId) {
        return ReaderPreferenceUtilities.getPreferencesInt(SELECTED_REGION + kioskId, -1);
    }

    /** The kiosk's own titles ("customer/folderId"). */
    public static String[] getTitles(String kioskId) {
        JSONObject kiosk = AppConfig.getConfig().getNavigation().getItem(kioskId);
        return kiosk == null ? new String[0] : toArray(kiosk.optJSONArray("titles"));
    }

    /** Titles of the kiosk's selected region, or null when it has none selected. */
    public static String[] getTitlesFromSelectedRegion(String kioskId) {
        JSONObject kiosk = AppConfig.getConfig().getNavigation().getItem(kioskId);
        JSONObject region = kiosk == null ? null : selectedRegion(kiosk);
        // A region that exists but has no titles array gives an empty array, not null.
        return region == null ? null : toArray(region.optJSONArray("titles"));
    }

    public static String[] getTitlesFromFirstKiosk() {
        List<JSONObject> kiosks = AppConfig.getConfig().getNavigation().getItems("kiosk");
        return kiosks.isEmpty() ? new String[0] : toArray(kiosks.get(0).optJSONArray("titles"));
    }

    /** Every title the user follows: per kiosk, its selected region's titles or else its own. */
    public static List<String> getAllTitles() {
        // A LinkedHashSet drops titles shared by several kiosks and keeps first-seen order: kiosk
        // A with [x, y] and kiosk B with [y, z] give [x, y, z].
        Set<String> titles = new LinkedHashSet<>();
        for (JSONObject kiosk : AppConfig.getConfig().getNavigation().getItems("kiosk")) {
            JSONObject region = selectedRegion(kiosk);
            // A kiosk with a selected region contributes only that region's titles, never its own.
            for (String title : toArray((region != null ? region : kiosk).optJSONArray("titles"))) {
                titles.add(title);
            }
        }
        return new ArrayList<>(titles);
    }

    private static JSONObject selectedRegion(JSONObject kiosk) {
        JSONArray regions = kiosk.optJSONArray("regions");
        int selected = getSelectedRegion(kiosk.optString("id"));
        // Only a stored id above zero counts as a selection, so the -1 default means none, and a
        // region whose id is 0 is never matched.
        if (regions != null && selected > 0) {
            for (int i = 0; i < regions.length(); i++) {
                JSONObject region = regions.optJSONObject(i);
                // optInt gives 0 for a region without an id, which the check above keeps from
                // matching; when several regions share the id, the first one wins.
                if (region != null && region.optInt("id") == selected) {
                    return region;
                }
            }
        }
        return null;
    }

    private static String[] toArray(JSONArray array) {
        // A null array gives a zero-length result, so callers can loop over it without a null
        // check; optString turns a non-string entry into its string form.
        String[] result = new String[array == null ? 0 : array.length()];
        for (int i = 0; i < result.length; i++) {
            result[i] = array.optString(i);
        }
        return result;
    }
}
