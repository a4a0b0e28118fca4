/*
 * Robolectric tests drive the kiosk's news card and the news screens against a StubServer whose
 * base URL is handed to URLHelper before each test. Each test builds an activity, then polls with
 * settle until background loads reach the UI, because feeds arrive off the main thread. The checks
 * go through views only: the helpers find a pager page by its title and gather the visible
 * rss_headline TextViews in layout order. Opened screens are read from the intents the shadow
 * activity recorded, then built from those intents to check what they load.
 */
package com.velrotor.reader.ui;

import static com.velrotor.reader.ui.KioskTestSupport.findText;
import static com.velrotor.reader.ui.KioskTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.R;
import com.velrotor.reader.adapters.RegisteringFragmentStatePagerAdapter;
import com.velrotor.reader.adapters.RegisteringSupportFragmentPagerAdapter;
import com.velrotor.reader.base.model.FullRSS;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.stubs.server.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RssTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // The base URL is read back from the running server, so no test depends on the port passed
        // to start.
        URLHelper.setServerUrl(server.getBaseUrl());
        // Removes the preference stored under this key plus the FullRSS suffix, so a value left by
        // an earlier test does not carry into this one.
        ReaderPreferenceUtilities.removePreferenceKey("com.velrotor.reader.full_rss_xml_last_downloaded_key" + FullRSS.xmlFileNameSuffix());
    }

    @After
    public void tearDown() {
        // Cleared before stopping, so later code in the same JVM does not keep calling a stopped
        // server.
        URLHelper.setServerUrl(null);
        server.stop();
    }

    @Test
    public void kioskNewsCardExpandsAndOpensTheLinkInWebActivity() throws Exception {
        ActivityController<KioskActivity> controller = Robolectric.buildActivity(KioskActivity.class, KioskTestSupport.kioskIntent()).setup();
        KioskActivity kiosk = controller.get();
        ViewPager pager = kiosk.findViewById(R.id.kiosk_view_pager);
        // page returns -1 until the adapter has a "News" title, so this waits for both the feed
        // and the pager.
        settle(() -> kiosk.mRssItems.size() == 3 && page(pager, "News") >= 0);
        int news = page(pager, "News");
        pager.setCurrentItem(news, false);
        // A one-element array lets the lambda below store the card view, since a lambda may only
        // capture effectively final locals.
        View[] card = new View[1];
        // The registered fragment's view is null until it is created, so the assignment is retried
        // until it exists and the collapsed card shows one headline.
        settle(() -> (card[0] = ((RegisteringFragmentStatePagerAdapter) pager.getAdapter()).getRegisteredFragment(news).getView()) != null
                && headlines(card[0]).size() == 1);
        assertEquals("Bridge reopening date set", headlines(card[0]).get(0).getText().toString());

        // Expanding the card makes all three headlines visible; headlines skips views that are not
        // shown, so the count moves from 1 to 3.
        findText(card[0], "Show all news").performClick();
        settle(() -> headlines(card[0]).size() == 3);
        assertEquals("Winter market opens", headlines(card[0]).get(2).getText().toString());

        ((RecyclerView) card[0].findViewById(R.id.category_list_recycler_view)).findContainingItemView(headlines(card[0]).get(1)).performClick();
        // Clicking the row of the second headline starts WebActivity; getNextStartedActivity
        // removes that intent from the recorded queue.
        Intent web = shadowOf(kiosk).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebActivity webActivity = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        // The web view must have loaded the item's link, which the stub server serves under its
        // own base URL.
        assertEquals(server.getBaseUrl() + "/news/2.html", shadowOf((WebView) webActivity.findViewById(R.id.web_view)).getLastLoadedUrl());

        // Keeping only the last two items makes the kiosk's list differ from the feed, so the
        // reload on resume finds a newer item, shows the notice and puts news-3 first.
        kiosk.mRssItems = new ArrayList<>(kiosk.mRssItems.subList(1, 3));
        controller.pause().resume();
        settle(() -> findText(kiosk.getWindow().getDecorView(), "New news available") != null);
        assertNotNull(findText(kiosk.getWindow().getDecorView(), "New news available"));
        assertEquals("news-3", kiosk.mRssItems.get(0).getGUID());
    }

    @Test
    public void newsScreenHasATabPerCategoryAndOpensTheItemInTheDetailPager() throws Exception {
        RssActivity rss = Robolectric.buildActivity(RssActivity.class, new Intent()).setup().get();
        ViewPager pager = rss.findViewById(R.id.rss_view_pager);
        // The news screen's pager must end up with three category tabs; the adapter is null until
        // the feed is in.
        settle(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("Sport", pager.getAdapter().getPageTitle(1));
        pager.setCurrentItem(1, false);
        View[] tab = new View[1];
        // Same capture pattern as above: waits for the Sport tab's fragment view and its single
        // headline.
        settle(() -> (tab[0] = ((RegisteringSupportFragmentPagerAdapter) pager.getAdapter()).getRegisteredFragment(1).getView()) != null
                && headlines(tab[0]).size() == 1);

        ((View) headlines(tab[0]).get(0).getParent()).performClick();
        // The headline row's click starts RssDetailActivity; its intent is reused to build that
        // screen and check what it shows.
        Intent detail = shadowOf(rss).getNextStartedActivity();
        RssDetailActivity detailActivity = Robolectric.buildActivity(RssDetailActivity.class, detail).setup().get();
        ViewPager detailPager = detailActivity.findViewById(R.id.rss_pager);
        // Idling the main looper lets the detail pager fill its adapter and load the article
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, detailPager.getAdapter().getCount());
        assertEquals("Sport", detailPager.getAdapter().getPageTitle(0));
        WebView page = detailActivity.findViewById(R.id.web_view);
        // The article is loaded as HTML data with a base URL rather than by URL, so its text is
        // checked in that data.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Derby ends in a late win"));
    }

    /**
     * Linear scan by title; contentEquals is used because page titles are CharSequences. It
     * returns -1 when the adapter is null or no title matches, and callers poll for a non-negative
     * result.
     */
    private static int page(ViewPager pager, String title) {
        for (int i = 0; pager.getAdapter() != null && i < pager.getAdapter().getCount(); i++) {
            if (title.contentEquals(pager.getAdapter().getPageTitle(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Collects depth first, so the list follows layout order and index 0 is the topmost headline
     * shown.
     */
    private static List<TextView> headlines(View root) {
        List<TextView> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    private static void collect(View view, List<TextView> found) {
        // Both INVISIBLE and GONE views end the walk, skipping their whole subtree, so only
        // headlines actually shown are counted.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == R.id.rss_headline) {
            // The cast requires every view with the rss_headline id to be a TextView; any other
            // view type throws ClassCastException.
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
