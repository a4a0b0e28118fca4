/*
 * Tests how the kiosk handles a stored issue for which the server has a newer version or a
 * replacing issue, plus first-start and consent behaviour. Each test starts a StubServer and
 * resets KioskTestSupport, and tearDown waits for downloads before the server stops. signedInKiosk
 * returns the ActivityController, so a test can pause and resume the kiosk to make it notice what
 * the server newly publishes. The replace tests store an issue, publish the change, tap a cover,
 * accept or keep in the alert, and check the opened catalog and what the database holds.
 */
package com.velrotor.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.R;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem;
import com.velrotor.reader.base.network.DownloadManager;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.utils.User;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.stubs.server.StubServer;
import com.velrotor.reader.ui.kioskcontent.KioskFragmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** A stored issue that the server has a newer version of, or a new issue for, is replaced on request. */
@RunWith(RobolectricTestRunner.class)
public class ReplaceIssueTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        KioskTestSupport.reset();
    }

    @After
    public void tearDown() throws Exception {
        DownloadManager.waitForDownloads();
        URLHelper.setServerUrl(null);
        server.stop();
    }

    /** The kiosk of a reader with access, once its issues show. */
    private ActivityController<KioskActivity> signedInKiosk() throws Exception {
        server.grantAccess("reader");
        User.setCredentials("reader", "secret");
        // The controller is returned rather than the activity, so callers can drive the lifecycle
        // with pause and resume.
        ActivityController<KioskActivity> controller = Robolectric.buildActivity(KioskActivity.class, KioskTestSupport.kioskIntent()).setup();
        View pager = controller.get().findViewById(R.id.kiosk_view_pager);
        // Settle until a cover is shown, so callers start with the issues loaded.
        KioskTestSupport.settle(() -> KioskTestSupport.findShown(pager, R.id.front_page_card_view_placeholder) != null);
        return controller;
    }

    @Test
    public void outdatedStoredIssueIsDownloadedAgainWhenTheUserAsks() throws Exception {
        ActivityController<KioskActivity> controller = signedInKiosk();
        KioskActivity kiosk = controller.get();
        ViewPager pager = kiosk.findViewById(R.id.kiosk_view_pager);
        ProvisionalItem first = kiosk.mListOfProvisionals.get(0);
        // Opening and waiting stores the first issue at its original version before the server
        // publishes version 2.
        kiosk.open(first, null, false, 0);
        KioskStart.nextOpened(kiosk);
        DownloadManager.waitForDownloads();
        server.publishNewVersion(first.getCustomer(), first.getCatalog());
        // Pausing and resuming makes the kiosk pick up the new version; settle until the adapter's
        // first provisional reports spread version 2.
        controller.pause().resume();
        KioskTestSupport.settle(() -> ((KioskFragmentAdapter) pager.getAdapter()).getProvisionals().get(0).getSpreadVersion() == 2);
        // the update check refreshes the stored issue's XML first, and says so
        KioskTestSupport.settle(() -> KioskTestSupport.findText(kiosk.getWindow().getDecorView(), "New articles available") != null, 200);
        // Paging to item 1 and waiting for a shown cover before tapping it.
        pager.setCurrentItem(1, false);
        KioskTestSupport.settle(() -> KioskTestSupport.findShown(pager, R.id.front_page_card_view_placeholder) != null);

        KioskTestSupport.findShown(pager, R.id.front_page_card_view_placeholder).performClick();
        KioskTestSupport.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(prompt);
        assertEquals("A new version of this issue is available.", shadowOf(prompt).getMessage().toString());
        // Accepting the prompt downloads the issue again; once downloads finish, the stored
        // catalog must carry version 2.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent spread = KioskStart.nextOpened(kiosk);
        assertEquals(SpreadActivity.class.getName(), spread.getComponent().getClassName());
        DownloadManager.waitForDownloads();
        Catalog stored = DatabaseHelper.getDatabaseHelper().getCatalog(first.getCustomer(), first.getCatalog());
        assertEquals(2, stored.getSpreadVersion());
    }

    @Test
    public void storedIssueThatANewOneReplacesIsDeletedWhenTheUserTakesTheNewOne() throws Exception {
        ActivityController<KioskActivity> controller = signedInKiosk();
        KioskActivity kiosk = controller.get();
        ViewPager pager = kiosk.findViewById(R.id.kiosk_view_pager);
        ProvisionalItem first = kiosk.mListOfProvisionals.get(0);
        ProvisionalItem old = kiosk.mListOfProvisionals.get(1);
        // The older issue is stored first, then the server publishes the first issue as its
        // replacement.
        kiosk.open(old, null, false, 0);
        KioskStart.nextOpened(kiosk);
        DownloadManager.waitForDownloads();
        server.publishReplacement(first.getCustomer(), first.getCatalog(), old.getCustomer(), old.getCatalog());
        controller.pause().resume();
        // Settle until the adapter's first provisional is flagged as able to replace a stored
        // catalog.
        KioskTestSupport.settle(() -> ((KioskFragmentAdapter) pager.getAdapter()).getProvisionals().get(0).getCanThisReplaceAnExistingCatalog());
        pager.setCurrentItem(1, false);
        KioskTestSupport.settle(() -> KioskTestSupport.findShown(pager, R.id.front_page_card_view_placeholder) != null);

        KioskTestSupport.findShown(pager, R.id.front_page_card_view_placeholder).performClick();
        KioskTestSupport.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("A new version of this issue is available.", shadowOf(prompt).getMessage().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent spread = KioskStart.nextOpened(kiosk);
        assertEquals(first.getCatalog(), ((Catalog) spread.getSerializableExtra(SpreadActivity.EXTRA_CATALOG)).getCatalog());
        DownloadManager.waitForDownloads();
        // Taking the new issue removes the old catalog from the database and stores the new one.
        assertNull(DatabaseHelper.getDatabaseHelper().getCatalog(old.getCustomer(), old.getCatalog()));
        assertNotNull(DatabaseHelper.getDatabaseHelper().getCatalog(first.getCustomer(), first.getCatalog()));
    }

    @Test
    public void offlineStartKeepsTheRegionPickerAndKeepOpensAReplacingIssueAndOnlyNecessaryTurnsTrackingOff() throws Exception {
        // a first start without network goes to the library and leaves the kiosk's first start for later
        ReaderPreferenceUtilities.removePreferenceKey(KioskActivity.KIOSK_FIRST_START_SHOW_REGION_PICKER);
        ReaderPreferenceUtilities.removePreferenceKey("selected_region_nav_drawer_item_start");
        ReaderPreferenceUtilities.removePreferenceKey("selected_tab_nav_drawer_item_start");
        Intent start = KioskTestSupport.kioskIntent();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept, so it can be restored after it is set to null to
        // simulate being offline.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        // Only create() is run; offline, the kiosk finishes straight away and starts
        // LibraryActivity.
        ActivityController<KioskActivity> offline = Robolectric.buildActivity(KioskActivity.class, start).create();
        assertTrue(offline.get().isFinishing());
        assertEquals(LibraryActivity.class.getName(), shadowOf(offline.get()).getNextStartedActivity().getComponent().getClassName());
        // The offline activity is destroyed before the network is restored, so it cannot react to
        // the change.
        offline.destroy();
        shadowOf(network).setActiveNetworkInfo(online);

        // the first start with network shows the region picker
        KioskActivity kiosk = KioskStart.launch();
        // Current item 0 is where the region picker shows on this first start with a network.
        assertEquals(0, ((ViewPager) kiosk.findViewById(R.id.kiosk_view_pager)).getCurrentItem());

        // the next start's first issue replaces one that was never stored; "Keep" opens it
        ProvisionalItem first = kiosk.mListOfProvisionals.get(0);
        ProvisionalItem old = kiosk.mListOfProvisionals.get(1);
        // The old issue was never stored in this test, so the replacement has nothing to delete.
        server.publishReplacement(first.getCustomer(), first.getCatalog(), old.getCustomer(), old.getCatalog());
        server.grantAccess("reader");
        User.setCredentials("reader", "secret");
        kiosk = KioskStart.launch();
        ViewPager pager = kiosk.findViewById(R.id.kiosk_view_pager);
        KioskTestSupport.settle(() -> KioskTestSupport.findShown(pager, R.id.front_page_card_view_placeholder) != null);
        KioskTestSupport.findShown(pager, R.id.front_page_card_view_placeholder).performClick();
        KioskTestSupport.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The negative button is "Keep"; it still opens the replacing issue's catalog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Intent spread = KioskStart.nextOpened(kiosk);
        assertEquals(first.getCatalog(), ((Catalog) spread.getSerializableExtra(SpreadActivity.EXTRA_CATALOG)).getCatalog());

        // "Only necessary" after an earlier "Accept all" turns tracking off
        AppPrefs prefs = GenericComponentWrapper.Companion.getGenericComponent(RuntimeEnvironment.getApplication()).appPrefs();
        // Accept comes first, so the later decline has tracking to turn off; each answer ends its
        // kiosk, hence a fresh launch for the second.
        consentFromTheDrawer(kiosk, R.id.accept_button);
        assertTrue(prefs.isTrackingEnabled());
        consentFromTheDrawer(KioskStart.launch(), R.id.decline_button);
        assertFalse(prefs.isTrackingEnabled());
    }

    /** Opens "Privacy" in the kiosk's drawer and answers with the button, which ends the flow and the kiosk. */
    private static void consentFromTheDrawer(KioskActivity kiosk, int button) throws InterruptedException {
        KioskTestSupport.drawerEntry(kiosk, "Privacy").performClick();
        // The main looper is idled so the consent dialog fragment is attached before it is looked
        // up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) kiosk.getSupportFragmentManager().findFragmentByTag("GDPR3ConsentDialog")).getDialog().findViewById(button).performClick();
        // Settle until the kiosk is finishing, which the consent answer causes.
        KioskTestSupport.settle(kiosk::isFinishing);
    }
}
