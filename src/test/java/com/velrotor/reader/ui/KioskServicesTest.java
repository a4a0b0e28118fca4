/*
 * Exercises kiosk behaviour driven by the stub server and preferences: a region change that
 * retitles the kiosk and reloads its issues, the server notice shown once per id, a push message
 * from the launching intent, the ads fetch on a region change, and the auto-delete suggestion
 * after an eleventh stored issue. setUp marks notice 7 as seen and drops the stored push titles
 * and the start item's region and tab choices. This gives each test the same starting kiosk; the
 * notice test removes that mark itself.
 */
package com.velrotor.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.R;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.utils.User;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.layout.NavDrawerItemLayout;
import com.velrotor.reader.stubs.server.StubServer;
import com.velrotor.reader.ui.kioskcontent.KioskFragmentAdapter;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The kiosk's region picker, server notice, push message, ads fetch and auto-delete hint. */
@RunWith(RobolectricTestRunner.class)
public class KioskServicesTest {
    /**
     * Preference key that holds the id of the last server notice shown.
     */
    private static final String PULL_ID = "PULL_NOTIFICATION_ID";
    private static final String NOTICE = "Welcome to the test edition.";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        // With 7 stored, the server's notice counts as seen and its dialog stays away;
        // pullNoticeIsShownOncePerId removes the key so it can see the notice.
        ReaderPreferenceUtilities.setPreferenceValue(PULL_ID, 7);
        ReaderPreferenceUtilities.removePreferenceKey("push_titles");
        ReaderPreferenceUtilities.removePreferenceKey("selected_region_nav_drawer_item_start");
        ReaderPreferenceUtilities.removePreferenceKey("selected_tab_nav_drawer_item_start");
    }

    @After
    public void tearDown() {
        URLHelper.setServerUrl(null);
        server.stop();
    }

    @Test
    public void newRegionRetitlesAndReloadsWithItsTitles() throws Exception {
        KioskActivity kiosk = KioskStart.launch();
        click(kiosk, "Evening Star");
        // Waits, for up to 200 rounds of 50 ms, until no loaded issue has folder id 101, the one
        // loaded before the switch.
        KioskTestSupport.settle(() -> kiosk.mListOfProvisionals.stream().noneMatch(p -> p.getFolderId() == 101), 200);

        assertEquals("Evening Star", kiosk.getSupportActionBar().getTitle().toString());
        assertFalse(kiosk.mListOfProvisionals.isEmpty());
        // Every issue loaded after the switch must belong to folder 102 or 103.
        for (ProvisionalKt.ProvisionalItem provisional : kiosk.mListOfProvisionals) {
            assertTrue(provisional.getFolderId() == 102 || provisional.getFolderId() == 103);
        }

        ViewPager pager = kiosk.findViewById(R.id.kiosk_view_pager);
        KioskTestSupport.settle(() -> firstIssueShown(pager) == 102, 200);
        // The pager goes back to page 0, the region picker, so the first region's row is on screen
        // to click.
        pager.setCurrentItem(0);
        click(kiosk, "Morning Post");
        KioskTestSupport.settle(() -> firstIssueShown(pager) == 101, 200);
        // After choosing a region the pager must stand on page 1, that region's first issue.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void pullNoticeIsShownOncePerId() throws Exception {
        ReaderPreferenceUtilities.removePreferenceKey(PULL_ID);
        ActivityController<KioskActivity> controller = Robolectric.buildActivity(KioskActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                KioskActivity.class).putExtra(NavDrawerItemLayout.EXTRA_NAV_DRAWER_ITEM, "nav_drawer_item_start")).setup();
        KioskTestSupport.settle(() -> showing(NOTICE) != null, 200);
        // Showing the notice stores its id, here 7, in the preference.
        assertEquals(7, ReaderPreferenceUtilities.getPreferencesInt(PULL_ID, 0));
        showing(NOTICE).dismiss();

        controller.pause().resume();
        KioskTestSupport.settle(() -> false, 40);
        // After pause and resume, forty idle rounds pass with a condition that never holds, so a
        // dialog raised on resume has had time to show before asserting that none carries the
        // notice text.
        assertNull(showing(NOTICE));
    }

    @Test
    public void pushMessageThatOpenedTheAppIsShownAndTitlesAreRegistered() throws Exception {
        ReaderPreferenceUtilities.setPreferenceValue("push_registration_id", "token-1");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), KioskActivity.class)
                .putExtra("com.velrotor.reader.push_notification_title", "Breaking")
                .putExtra("com.velrotor.reader.push_notification_message", "Extra edition out now");
        KioskActivity kiosk = Robolectric.buildActivity(KioskActivity.class, push).setup().get();

        Dialog dialog = showing("Extra edition out now");
        assertEquals("Breaking", shadowOf((AlertDialog) dialog).getTitle().toString());
        // Once shown, the message extra must be gone from the activity's intent.
        assertNull(kiosk.getIntent().getStringExtra("com.velrotor.reader.push_notification_message"));
        // With a registration id stored above, the registered titles must be saved as this
        // comma-separated list, in this order.
        assertEquals("velrotor/101,velrotor/103,velrotor/102", ReaderPreferenceUtilities.getPreferencesString("push_titles"));
    }

    @Test
    public void regionChangeFetchesTheAds() throws Exception {
        File ads = Storage.getInstance().getFile("ads.json");
        // The ads file is deleted first, so its presence later shows the fetch made after the
        // region change.
        ads.delete();
        KioskActivity kiosk = KioskStart.launch();
        click(kiosk, "Evening Star");
        // Three seconds of looper time let any delayed fetch begin before the test waits on the
        // file.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        KioskTestSupport.settle(ads::exists, 200);
        // The stored JSON must contain the quoted id kiosk-1.
        assertTrue(new String(Files.readAllBytes(ads.toPath())).contains("\"kiosk-1\""));
    }

    @Test
    public void storingAnIssueBeyondTenRaisesTheAutoDeleteSuggestionWhichOpensTheAutoDeleteChoice() throws Exception {
        // The server grants access to subscription 4711 and the user holds it while the issues are
        // stored.
        server.grantAccess("4711");
        User.setSubscription("4711");
        for (int catalog = 101001; catalog <= 101010; catalog++) {
            StoredIssues.store("velrotor", catalog);
        }
        // After ten stored issues the suggestion flag must still be false; only the eleventh,
        // stored next, may raise it.
        assertFalse(ReaderPreferenceUtilities.getPreferenceBoolean("auto_delete_suggestion_display_message"));
        StoredIssues.store("velrotor", 101011);
        // The subscription is dropped before launch, and the suggestion dialog must still show.
        User.setSubscription(null);
        KioskActivity kiosk = KioskStart.launch();
        KioskTestSupport.settle(() -> withButton("Show me") != null, 200);
        withButton("Show me").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the click, so the settings screen's start is recorded.
        shadowOf(Looper.getMainLooper()).idle();

        Intent settings = shadowOf(kiosk).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertTrue(ReaderPreferenceUtilities.getPreferenceBoolean("auto_delete_suggestion_message_shown", false));
        // Building SettingsActivity from the started intent must open the auto-delete choice
        // dialog straight away.
        Robolectric.buildActivity(SettingsActivity.class, settings).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Auto delete issues", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
    }

    /** The title (folder id) of the first issue that the kiosk's pages show. */
    private static long firstIssueShown(ViewPager pager) {
        // Reads the first of the adapter's provisionals; the pager's adapter must be a
        // KioskFragmentAdapter.
        return ((KioskFragmentAdapter) pager.getAdapter()).getProvisionals().get(0).getFolderId();
    }

    /** Clicks the region picker's row with the text. */
    private static void click(KioskActivity kiosk, String text) throws InterruptedException {
        android.view.View pager = kiosk.findViewById(R.id.kiosk_view_pager);
        KioskTestSupport.settle(() -> KioskTestSupport.findText(pager, text) != null, 200);
        android.view.View row = KioskTestSupport.findText(pager, text);
        // The matching text may sit in a view with no listener of its own, so the walk climbs
        // through parents to the first view that has a click listener.
        while (!row.hasOnClickListeners()) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
    }

    /**
     * Returns the first shown dialog that is still showing and whose android message view holds
     * exactly the text, or null; dialogs without that view are skipped.
     */
    private static Dialog showing(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && text != null && message.contentEquals(text.getText())) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Returns the first showing AlertDialog whose positive button text matches exactly, or null.
     */
    private static AlertDialog withButton(String positive) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && positive.contentEquals(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).getText())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
