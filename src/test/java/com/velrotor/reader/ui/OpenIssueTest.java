/*
 * Tests what happens when the kiosk opens an issue, whether it is stored or not. Each test starts
 * a StubServer and resets KioskTestSupport. tearDown waits for DownloadManager before clearing the
 * URL and stopping the server. kioskOfReader grants access and sets credentials before the kiosk
 * is shown at its first issue. The cases are a download that opens pages, a supplement card, a
 * stored issue opened with the server gone, refused access, a server error, and a paused download
 * that cannot resume.
 */
package com.velrotor.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;
import com.velrotor.reader.R;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.adapters.RegisteringFragmentStatePagerAdapter;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.DownloadInfo;
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem;
import com.velrotor.reader.base.network.DownloadManager;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.utils.User;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.stubs.server.StubServer;

import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A tap on an issue or a supplement opens it, downloading it first when it is not stored. */
@RunWith(RobolectricTestRunner.class)
public class OpenIssueTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        KioskTestSupport.reset();
    }

    @After
    public void tearDown() throws Exception {
        // Downloads are waited for first, so none of them runs on after its server has stopped.
        DownloadManager.waitForDownloads();
        URLHelper.setServerUrl(null);
        server.stop();
    }

    private static KioskActivity kioskOfReader(StubServer server) throws Exception {
        // Access is granted and credentials are set before the kiosk appears, so its first
        // requests already come from a reader with access.
        server.grantAccess("reader");
        User.setCredentials("reader", "secret");
        return KioskTestSupport.kioskAtFirstIssue();
    }

    @Test
    public void coverOfAnIssueNotStoredDownloadsItAndOpensItsPages() throws Exception {
        KioskActivity kiosk = kioskOfReader(server);
        ProvisionalItem first = kiosk.mListOfProvisionals.get(0);

        // findShown picks the cover placeholder on the pager's visible page.
        KioskTestSupport.findShown(kiosk.findViewById(R.id.kiosk_view_pager), R.id.front_page_card_view_placeholder).performClick();

        Intent spread = KioskStart.nextOpened(kiosk);
        assertEquals(SpreadActivity.class.getName(), spread.getComponent().getClassName());
        assertEquals(first.getCatalog(), ((Catalog) spread.getSerializableExtra(SpreadActivity.EXTRA_CATALOG)).getCatalog());
        // An issue opened from its cover starts at page 0.
        assertEquals(0, spread.getIntExtra(SpreadActivity.EXTRA_PAGE, -1));
        // The intent is checked before the download is waited for; the issue's stored status must
        // then be success.
        DownloadManager.waitForDownloads();
        assertEquals(DownloadInfo.STATUS_SUCCESS, DatabaseHelper.getDatabaseHelper().getDownloadInfo(first.getCustomer(), first.getCatalog()).mStatus);
    }

    @Test
    public void supplementCardOfAnIssueOpensTheOtherTitlesIssueOfThatDay() throws Exception {
        KioskActivity kiosk = kioskOfReader(server);
        ViewPager pager = kiosk.findViewById(R.id.kiosk_view_pager);
        pager.setCurrentItem(3, false);
        // A one-element array lets the lambda below keep the view it finds, since a lambda cannot
        // assign a local.
        View[] page = new View[1];
        // Paging to item 3 without animation builds that fragment asynchronously, so settle until
        // its view exists and shows a cover.
        KioskTestSupport.settle(() -> (page[0] = ((RegisteringFragmentStatePagerAdapter) pager.getAdapter()).getRegisteredFragment(3).getView()) != null
                && KioskTestSupport.findShown(page[0], R.id.front_page_card_view_placeholder) != null);
        // The supplement card sits at position 1 of that page's content list.
        View card = KioskTestSupport.showCard((RecyclerView) page[0].findViewById(R.id.kiosk_content_recycler_view), 1);
        assertEquals("Supplements", ((TextView) card.findViewById(R.id.kiosk_appendix_card_title)).getText().toString());
        assertEquals("Weekend Review", ((TextView) card.findViewById(R.id.appendix_text)).getText().toString());
        assertEquals("28 Nov 2026", ((TextView) card.findViewById(R.id.appendix_date)).getText().toString());

        card.findViewById(R.id.front_page_image).performClick();

        Intent spread = KioskStart.nextOpened(kiosk);
        assertEquals(SpreadActivity.class.getName(), spread.getComponent().getClassName());
        // The supplement on page 3 opens the issue of provisional 1.
        assertEquals(kiosk.mListOfProvisionals.get(1).getCatalog(), ((Catalog) spread.getSerializableExtra(SpreadActivity.EXTRA_CATALOG)).getCatalog());
    }

    @Test
    public void storedIssueOpensItsArticleListWithoutTheServer() throws Exception {
        KioskActivity kiosk = kioskOfReader(server);
        ProvisionalItem first = kiosk.mListOfProvisionals.get(0);
        // The first open downloads the issue; once the download is done the server is stopped, so
        // the second open can only use what is stored.
        kiosk.open(first, null, false, 1);
        KioskStart.nextOpened(kiosk);
        DownloadManager.waitForDownloads();
        server.stop();

        // With "" instead of null as the second argument, the stored issue opens ArticlesActivity
        // for its customer and catalog id.
        kiosk.open(first, "", false, 1);

        Intent articles = KioskStart.nextOpened(kiosk);
        assertEquals(ArticlesActivity.class.getName(), articles.getComponent().getClassName());
        assertEquals(first.getCustomer(), articles.getStringExtra("extra_customer"));
        assertEquals(first.getCatalog(), articles.getIntExtra("extra_catalog_id", -1));
        // A fresh server is started so that tearDown has a running server to stop.
        server = new StubServer().start(0);
    }

    @Test
    public void refusedIssueEndsInLoginBuyWithTheServersMessage() throws Exception {
        // Unlike the other tests, no access or credentials are set up, so the server refuses the
        // issue.
        KioskActivity kiosk = KioskTestSupport.kioskAtFirstIssue();

        KioskTestSupport.findShown(kiosk.findViewById(R.id.kiosk_view_pager), R.id.front_page_card_view_placeholder).performClick();

        Intent login = KioskStart.nextOpened(kiosk);
        assertEquals(LoginBuyActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("Log in to read this issue.", login.getStringExtra("error_login_key"));
        // A refused issue leaves no catalog stored.
        assertNull(DatabaseHelper.getDatabaseHelper().getCatalog(kiosk.mListOfProvisionals.get(0).getCustomer(), kiosk.mListOfProvisionals.get(0).getCatalog()));
    }

    @Test
    public void serverErrorOnOpeningAnIssueShowsTheNetworkError() throws Exception {
        KioskActivity kiosk = kioskOfReader(server);
        // A JDK HttpServer on an ephemeral port answers every path with status 500 and no body,
        // since -1 means no response body.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        // The URL is switched only after the kiosk is shown, so only the open itself hits the
        // failing server.
        URLHelper.setServerUrl("http://127.0.0.1:" + failing.getAddress().getPort());
        try {
            KioskTestSupport.findShown(kiosk.findViewById(R.id.kiosk_view_pager), R.id.front_page_card_view_placeholder).performClick();

            KioskTestSupport.settle(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Network error", ShadowToast.getTextOfLatestToast());
            // A failed open starts no activity.
            assertNull(shadowOf(kiosk).getNextStartedActivity());
        } finally {
            // The failing server is stopped even when an assertion fails.
            failing.stop(0);
        }
    }

    @Test
    public void downloadThatCannotResumeShowsTheDownloadError() throws Exception {
        KioskActivity kiosk = kioskOfReader(server);
        ProvisionalItem first = kiosk.mListOfProvisionals.get(0);
        kiosk.open(first, null, false, 1);
        KioskStart.nextOpened(kiosk);
        DownloadManager.waitForDownloads();
        Catalog stored = DatabaseHelper.getDatabaseHelper().getCatalog(first.getCustomer(), first.getCatalog());
        // Deleting the stored XML and recording the issue as a paused download leaves a download
        // that has to resume but cannot.
        Storage.getInstance().getFile(stored.getXmlPath()).delete();
        DatabaseHelper.getDatabaseHelper().saveDownloadInfo(new DownloadInfo(first.getCustomer(), first.getCatalog(), DownloadInfo.STATUS_PAUSED, 2, 4));

        // Reopening must then end in the download error toast, with nothing started.
        kiosk.open(first, null, false, 1);

        KioskTestSupport.settle(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals("Error downloading issue", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(kiosk).getNextStartedActivity());
    }
}
