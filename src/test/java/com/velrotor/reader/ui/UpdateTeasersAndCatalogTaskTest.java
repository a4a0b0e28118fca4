/*
 * Tests of what the kiosk does on resume against a StubServer. The first test opens and downloads
 * the first issue, publishes a newer version on the server, and checks that after pause/resume the
 * notice appears while the stored XML is newer but the stored spread version is still 1. The
 * second checks that item decoration gaps survive a resume, that the main thread is never held 2 s
 * or more while the update check runs, and that a page swiped to after the server stops shows its
 * cover placeholder rather than a spinner. newsCard and gapAfterFirstRow support the layout
 * checks.
 */
package com.velrotor.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.R;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem;
import com.velrotor.reader.base.network.DownloadManager;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.utils.User;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.stubs.server.StubServer;
import com.velrotor.reader.ui.kioskcontent.CategoryListCardViewHolder;
import com.velrotor.reader.ui.kioskcontent.KioskFragmentAdapter;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Back in the kiosk, newer articles of a stored issue are fetched and offered with a snackbar. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTeasersAndCatalogTaskTest {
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

    @Test
    public void newerArticlesOfAStoredIssueAreFetchedAndOffered() throws Exception {
        // Access and saved credentials let open download the issue without a login screen.
        server.grantAccess("reader");
        User.setCredentials("reader", "secret");
        ActivityController<KioskActivity> controller = Robolectric.buildActivity(KioskActivity.class, KioskTestSupport.kioskIntent()).setup();
        KioskActivity kiosk = controller.get();
        KioskTestSupport.settle(() -> kiosk.mListOfProvisionals.size() > 0);
        ProvisionalItem first = kiosk.mListOfProvisionals.get(0);
        // Waits until the first issue's teaser version is stored above zero, so the later check
        // has a stored version to compare.
        KioskTestSupport.settle(() -> DatabaseHelper.getDatabaseHelper().getArticleTeaserVersion(first.getCustomer(), first.getCatalog()) > 0);
        kiosk.open(first, null, false, 0);
        // open starts another activity; waiting for it and then for the downloads means the issue
        // is fully stored before the server publishes a new version.
        KioskTestSupport.settle(() -> shadowOf(kiosk).peekNextStartedActivity() != null);
        DownloadManager.waitForDownloads();

        server.publishNewVersion(first.getCustomer(), first.getCatalog());
        // Resuming the kiosk starts the update check against the new version.
        controller.pause().resume();
        KioskTestSupport.settle(() -> KioskTestSupport.findText(kiosk.getWindow().getDecorView(), "New articles available") != null, 200);

        assertNotNull(KioskTestSupport.findText(kiosk.getWindow().getDecorView(), "New articles available"));
        // the XML is the new one; the stored pages, and their version, wait for the user's replace
        Catalog stored = DatabaseHelper.getDatabaseHelper().getCatalog(first.getCustomer(), first.getCatalog());
        // The stored XML file is read whole and decoded with the default charset; the new spread
        // version text must appear in it.
        assertTrue(new String(Files.readAllBytes(Storage.getInstance().getFile(stored.getXmlPath()).toPath())).contains("spreadVersion=\"2\""));
        assertEquals(1, stored.getSpreadVersion());
    }

    @Test
    public void kioskComingBackKeepsItsGapsAndAnswersDuringTheUpdateCheckAndAnIssueWhoseTeasersFailShowsItsCover() throws Exception {
        ActivityController<KioskActivity> controller = Robolectric.buildActivity(KioskActivity.class, KioskTestSupport.kioskIntent()).setup();
        KioskActivity kiosk = controller.get();
        ViewPager pager = kiosk.findViewById(R.id.kiosk_view_pager);
        // More than five pages are needed because page 5 is used at the end.
        KioskTestSupport.settle(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 5);
        pager.setCurrentItem(1, false);
        RecyclerView cards = KioskTestSupport.firstIssueCards(kiosk);
        // the gaps between section thumbnails and between news rows stay as they were when the kiosk comes back
        int sectionsGap = gapAfterFirstRow(KioskTestSupport.showCard(cards, 0).findViewById(R.id.sections_recycler_view));
        // Each gap is measured once before the resume, then compared after it.
        int newsGap = gapAfterFirstRow(newsCard(cards).findViewById(R.id.category_list_recycler_view));
        controller.pause().resume();
        assertEquals(sectionsGap, gapAfterFirstRow(KioskTestSupport.showCard(cards, 0).findViewById(R.id.sections_recycler_view)));
        assertEquals(newsGap, gapAfterFirstRow(newsCard(cards).findViewById(R.id.category_list_recycler_view)));

        ProvisionalItem first = kiosk.mListOfProvisionals.get(0);
        KioskTestSupport.settle(() -> DatabaseHelper.getDatabaseHelper().getArticleTeaserVersion(first.getCustomer(), first.getCatalog()) > 0);
        server.publishNewVersion(first.getCustomer(), first.getCatalog());
        // the update check waits 2 s before it asks the server; meanwhile the kiosk is never held that long
        long[] held = {System.nanoTime(), 0};
        controller.pause().resume();
        KioskTestSupport.settle(() -> {
            // Each interval spans one settle round including main looper work, so any long block
            // on the main thread makes it long.
            held[1] = Math.max(held[1], System.nanoTime() - held[0]);
            held[0] = System.nanoTime();
            return KioskTestSupport.findText(kiosk.getWindow().getDecorView(), "New articles available") != null;
        }, 200);
        assertNotNull(KioskTestSupport.findText(kiosk.getWindow().getDecorView(), "New articles available"));
        // The limit is 2,000,000,000 ns, i.e. 2 s; the message shows nanoseconds divided by
        // 1,000,000, i.e. milliseconds.
        assertTrue("the kiosk was held " + held[1] / 1000000 + " ms", held[1] < 2000000000L);

        // the server goes away: the teasers of the issue swiped to next can't be had
        server.stop();
        // Page 5 is reached only after the server stops, so its teasers cannot load.
        pager.setCurrentItem(5, false);
        View page = ((KioskFragmentAdapter) pager.getAdapter()).getRegisteredFragment(5).getView();
        // findShown returns null for a view that is not shown, so the placeholder must be visible
        // and the progress bar hidden.
        KioskTestSupport.settle(() -> KioskTestSupport.findShown(page, R.id.front_page_card_view_placeholder) != null);
        assertNotNull(KioskTestSupport.findShown(page, R.id.front_page_card_view_placeholder));
        assertNull(KioskTestSupport.findShown(page, R.id.kiosk_content_progress_bar));
    }

    /** The news card of the issue's card list, laid out. */
    private static View newsCard(RecyclerView cards) {
        View card = null;
        // Walks positions until a card's holder is a CategoryListCardViewHolder; showCard lays out
        // each card on the way.
        for (int position = 0; !(cards.findContainingViewHolder(card = KioskTestSupport.showCard(cards, position)) instanceof CategoryListCardViewHolder); position++) {
        }
        return card;
    }

    /** The space the list leaves after its first row: right of a thumbnail, below a news row. */
    private static int gapAfterFirstRow(RecyclerView list) {
        // Uses the first attached child, so the list must have at least one laid-out row.
        View row = list.getChildAt(0);
        // Right width plus bottom height lets one helper measure both the horizontal thumbnail
        // list and the vertical news list.
        return list.getLayoutManager().getRightDecorationWidth(row) + list.getLayoutManager().getBottomDecorationHeight(row);
    }
}
