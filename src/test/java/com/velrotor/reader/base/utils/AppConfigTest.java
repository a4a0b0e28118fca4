/*
 * Tests AppConfig and UserConfig reading the navigation configuration, both the one shipped as a
 * string resource and a JSON override stored in the configuration preference. Kiosk and region
 * selections are saved through UserConfig and change what the selection and title lookups return.
 */
package com.velrotor.reader.base.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velrotor.reader.R;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.utils.android.AppConfigExtensionsKt;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Uses the plain framework Application, so the app's own start-up does not run; setUp installs the
 * resources these classes read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppConfigTest {
    /**
     * Three navigation items, two of them kiosks. The first kiosk has two regions, and region 2
     * lists a title the kiosk itself does not.
     */
    private static final String TWO_KIOSKS = "{\"navigation\":["
            + "{\"id\":\"start\",\"type\":\"kiosk\",\"titles\":[\"a/1\",\"a/2\"],"
            + "\"regions\":[{\"id\":1,\"titles\":[\"a/1\"]},{\"id\":2,\"titles\":[\"a/2\",\"b/9\"]}]},"
            + "{\"id\":\"web\",\"type\":\"web_link\"},"
            + "{\"id\":\"archive\",\"type\":\"kiosk\",\"titles\":[\"c/3\"]}],"
            + "\"settings\":{\"category_colors\":{\"News\":\"#112233\"}}}";

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ContextHolder holder = ContextHolder.Companion.getInstance();
        holder.setVlResources(new VolatileResources(app));
        // AppResources is built from the VolatileResources set on the line above, so the order
        // matters.
        holder.setAppResources(new AppResources(app, holder.getVlResources()));
    }

    @Test
    public void shippedConfigurationStartsWithAKioskOfTitles() {
        JSONObject start = AppConfig.getConfig().getNavigation().getItem(0);
        assertEquals("kiosk", start.optString("type"));
        // The first item's id is used to look up that kiosk's titles through UserConfig.
        assertTrue(UserConfig.getTitles(start.optString("id")).length > 0);
        assertNotNull(AppConfig.getConfig().getSettings().optJSONArray("consent_groups"));
        assertNotNull(AppConfigExtensionsKt.getAudioConfiguration(AppConfig.getConfig()));
    }

    @Test
    public void configurationPreferenceReplacesTheShippedOne() {
        ReaderPreferenceUtilities.setPreferenceValue("configuration", TWO_KIOSKS);
        // getItems filters by type, so the web_link item between the two kiosks is not counted.
        assertEquals(2, AppConfig.getConfig().getNavigation().getItems("kiosk").size());
        assertEquals("#112233", AppConfig.getConfig().getSettings().optJSONObject("category_colors").optString("News"));
    }

    @Test
    public void selectedKioskIsTheSavedOneElseTheFirst() {
        ReaderPreferenceUtilities.setPreferenceValue("configuration", TWO_KIOSKS);
        assertEquals("start", AppConfig.getConfig().getNavigation().getSelectedKiosk().optString("id"));
        UserConfig.saveSelectedKiosk("archive");
        assertEquals("archive", AppConfig.getConfig().getNavigation().getSelectedKiosk().optString("id"));
        // Reads the first kiosk's titles whichever kiosk is selected.
        assertArrayEquals(new String[] {"a/1", "a/2"}, UserConfig.getTitlesFromFirstKiosk());
    }

    @Test
    public void selectedRegionGivesItsTitles() {
        ReaderPreferenceUtilities.setPreferenceValue("configuration", TWO_KIOSKS);
        // With no saved region, the selection is -1 and the region titles are null.
        assertEquals(-1, UserConfig.getSelectedRegion("start"));
        assertNull(UserConfig.getTitlesFromSelectedRegion("start"));
        UserConfig.saveSelectedRegion(2, "start");
        assertEquals(2, UserConfig.getSelectedRegion("start"));
        assertArrayEquals(new String[] {"a/2", "b/9"}, UserConfig.getTitlesFromSelectedRegion("start"));
        // getTitles still returns the kiosk's own list after a region is chosen.
        assertArrayEquals(new String[] {"a/1", "a/2"}, UserConfig.getTitles("start"));
    }

    @Test
    public void allTitlesFollowTheSelectedRegions() {
        ReaderPreferenceUtilities.setPreferenceValue("configuration", TWO_KIOSKS);
        // Without a region choice, the start kiosk contributes its own titles rather than the
        // union of its regions, so the region-only title is absent. Choosing region 1 narrows it
        // to that region's list.
        assertEquals(Arrays.asList("a/1", "a/2", "c/3"), UserConfig.getAllTitles());
        UserConfig.saveSelectedRegion(1, "start");
        assertEquals(Arrays.asList("a/1", "c/3"), UserConfig.getAllTitles());
    }

    @Test
    public void pullNotificationUrlResourceUsesTheTokenSyntax() {
        String template = RuntimeEnvironment.getApplication().getString(R.string.url_pull_notification);
        String url = Replace.in(template).replaceOptional("ID", "7").format().toString();
        // replaceOptional accepts a template without the token, so this ending is what shows the
        // resource actually contains it.
        assertTrue(url, url.endsWith("id=7"));
    }
}
