package com.velrotor.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.R;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem;
import com.velrotor.reader.base.network.DownloadManager;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.utils.User;
import com.velrotor.reader.stubs.server.StubServer;
import com.velrotor.reader.ui.kioskcontent.KioskFragmentAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** J4: a stored issue that the server has a newer version of, or a new issue for, is replaced on request. */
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
        ActivityController<KioskActivity> controller = Robolectric.buildActivity(KioskActivity.class, KioskTestSupport.kioskIntent()).setup();
        View pager = controller.get().findViewById(R.id.kiosk_view_pager);
        KioskTestSupport.settle(() -> KioskTestSupport.findShown(pager, R.id.front_page_card_view_placeholder) != null);
        return controller;
    }

    @Test
    public void outdatedStoredIssueIsDownloadedAgainWhenTheUserAsks() throws Exception {
        ActivityController<KioskActivity> controller = signedInKiosk();
        KioskActivity kiosk = controller.get();
        ViewPager pager = kiosk.findViewById(R.id.kiosk_view_pager);
        ProvisionalItem first = kiosk.mListOfProvisionals.get(0);
        kiosk.open(first, null, false, 0);
        KioskStart.nextOpened(kiosk);
        DownloadManager.waitForDownloads();
        server.publishNewVersion(first.getCustomer(), first.getCatalog());
        controller.pause().resume();
        KioskTestSupport.settle(() -> ((KioskFragmentAdapter) pager.getAdapter()).getProvisionals().get(0).getSpreadVersion() == 2);
        // the update check refreshes the stored issue's XML first, and says so
        KioskTestSupport.settle(() -> KioskTestSupport.findText(kiosk.getWindow().getDecorView(), "New articles available") != null, 200);
        pager.setCurrentItem(1, false);
        KioskTestSupport.settle(() -> KioskTestSupport.findShown(pager, R.id.front_page_card_view_placeholder) != null);

        KioskTestSupport.findShown(pager, R.id.front_page_card_view_placeholder).performClick();
        KioskTestSupport.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(prompt);
        assertEquals("A new version of this issue is available.", shadowOf(prompt).getMessage().toString());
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
        kiosk.open(old, null, false, 0);
        KioskStart.nextOpened(kiosk);
        DownloadManager.waitForDownloads();
        server.publishReplacement(first.getCustomer(), first.getCatalog(), old.getCustomer(), old.getCatalog());
        controller.pause().resume();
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
        assertNull(DatabaseHelper.getDatabaseHelper().getCatalog(old.getCustomer(), old.getCatalog()));
        assertNotNull(DatabaseHelper.getDatabaseHelper().getCatalog(first.getCustomer(), first.getCatalog()));
    }
}
