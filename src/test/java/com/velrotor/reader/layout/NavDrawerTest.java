/*
 * Opens each listed drawer entry of a kiosk backed by the stub server and checks the screen it
 * starts. The configuration is the shipped one plus an app-link entry, stored as the configuration
 * override. The test also makes the Debug entry appear with a swipe sequence on the Info screen,
 * and checks that the app link opens the external package.
 */
package com.velrotor.reader.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.webkit.WebView;

import com.velrotor.reader.ArchiveSearchActivity;
import com.velrotor.reader.DebugSettingsActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.VersionActivity;
import com.velrotor.reader.VersionActivityTest;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.stubs.server.StubServer;
import com.velrotor.reader.ui.BookmarksActivity;
import com.velrotor.reader.ui.KioskActivity;
import com.velrotor.reader.ui.KioskTestSupport;
import com.velrotor.reader.ui.LibraryActivity;
import com.velrotor.reader.ui.LoginBuyActivity;
import com.velrotor.reader.ui.RssActivity;
import com.velrotor.reader.ui.SettingsActivity;
import com.velrotor.reader.ui.WebActivity;
import com.velrotor.reader.ui.YoutubeOverviewActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavDrawerTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
    }

    @After
    public void tearDown() {
        URLHelper.setServerUrl(null);
        // Removes the override written by the test, so later tests read the shipped configuration
        // again.
        ReaderPreferenceUtilities.setPreferenceValue("configuration", (String) null);
        server.stop();
    }

    @Test
    public void drawerEntriesOpenWhatTheyName() throws Exception {
        // Starts from the shipped configuration, so only the extra app-link entry differs.
        JSONObject config = new JSONObject(RuntimeEnvironment.getApplication().getString(R.string.configuration));
        config.getJSONArray("navigation").put(new JSONObject().put("id", "crosswords_app").put("type", "app_link")
                .put("title", "Crosswords").put("application_id", "com.example.crosswords"));
        ReaderPreferenceUtilities.setPreferenceValue("configuration", config.toString());
        // The launcher intent for the external package resolves only if Robolectric's package
        // manager knows a matching activity, so one is registered.
        ResolveInfo crosswords = new ResolveInfo();
        crosswords.activityInfo = new ActivityInfo();
        crosswords.activityInfo.packageName = "com.example.crosswords";
        crosswords.activityInfo.name = "com.example.crosswords.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.crosswords"), crosswords);

        KioskActivity kiosk = (KioskActivity) KioskTestSupport.launch();
        // Runs pending main-thread work before the drawer is queried.
        shadowOf(Looper.getMainLooper()).idle();
        // Clears launch-time intents so each click's intent is the next one.
        shadowOf(kiosk).clearNextStartedActivities();
        // drawerEntry fails with AssertionError when no entry has that label; Debug is hidden at
        // first.
        assertThrows(AssertionError.class, () -> KioskTestSupport.drawerEntry(kiosk, "Debug"));

        // Each row pairs a label with the screen it should open. Archive and Newspapers both open
        // KioskActivity, Help and Website both open WebActivity, and Info comes last.
        Object[][] entries = {{"Archive", KioskActivity.class}, {"Newspapers", KioskActivity.class}, {"Archive search", ArchiveSearchActivity.class},
                {"Library", LibraryActivity.class}, {"Bookmarks", BookmarksActivity.class}, {"News", RssActivity.class},
                {"Videos", YoutubeOverviewActivity.class}, {"Settings", SettingsActivity.class}, {"Login", LoginBuyActivity.class},
                {"Help", WebActivity.class}, {"Website", WebActivity.class}, {"Info", VersionActivity.class}};
        Activity screen = null;
        for (Object[] entry : entries) {
            KioskTestSupport.drawerEntry(kiosk, (String) entry[0]).performClick();
            // getNextStartedActivity removes the intent, so each iteration reads only its own
            // click's intent.
            Intent opened = shadowOf(kiosk).getNextStartedActivity();
            screen = KioskTestSupport.start(opened);
            assertEquals((String) entry[0], entry[1], screen.getClass());
            if (entry[0].equals("Archive")) {
                assertEquals("nav_drawer_item_archive", opened.getStringExtra(NavDrawerItemLayout.EXTRA_NAV_DRAWER_ITEM));
            }
            if (screen instanceof WebActivity) {
                // Web entries load pages from the stub server under its /news/ path.
                assertTrue(shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl().startsWith(server.getBaseUrl() + "/news/"));
            }
        }

        // screen is now the Info entry's VersionActivity. The swipe sequence on its internal
        // overlay makes Debug appear in a newly launched kiosk's drawer.
        VersionActivityTest.swipe(screen.findViewById(R.id.internal_overlay), "Up", "Up", "Down", "Down", "Left", "Right", "Left", "Right");
        KioskActivity again = (KioskActivity) KioskTestSupport.launch();
        KioskTestSupport.drawerEntry(again, "Debug").performClick();
        assertEquals(DebugSettingsActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // Back on the first kiosk, the app-link entry starts an activity in the external package.
        KioskTestSupport.drawerEntry(kiosk, "Crosswords").performClick();
        assertEquals("com.example.crosswords", shadowOf(kiosk).getNextStartedActivity().getComponent().getPackageName());
    }
}
