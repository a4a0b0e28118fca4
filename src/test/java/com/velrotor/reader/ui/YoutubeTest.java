/*
 * Robolectric tests of the YouTube playlist against a StubServer. In the kiosk, the playlist card
 * is the last card of the first page not titled "Regions"; a tap on a video sends an ACTION_VIEW
 * intent for its watch URL, and a stale item list is replaced on resume with a "New videos
 * available" notice. The overview activity lists both playlist entries and hides its progress bar
 * once loaded. lastCardOfCurrentPage returns null until each part it needs exists, so settle can
 * poll it.
 */
package com.velrotor.reader.ui;

import static com.velrotor.reader.ui.KioskTestSupport.findText;
import static com.velrotor.reader.ui.KioskTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.R;
import com.velrotor.reader.adapters.RegisteringFragmentStatePagerAdapter;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.stubs.server.StubServer;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class YoutubeTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
    }

    @After
    public void tearDown() {
        URLHelper.setServerUrl(null);
        server.stop();
    }

    @Test
    public void kioskShowsThePlaylistAndOffersANewVideo() throws Exception {
        ActivityController<KioskActivity> controller = Robolectric.buildActivity(KioskActivity.class, KioskTestSupport.kioskIntent()).setup();
        KioskActivity kiosk = controller.get();
        ViewPager pager = kiosk.findViewById(R.id.kiosk_view_pager);
        settle(() -> pager.getAdapter() != null);
        // When page 0 is titled "Regions", page 1 is used; otherwise page 0.
        pager.setCurrentItem("Regions".contentEquals(pager.getAdapter().getPageTitle(0)) ? 1 : 0, false);
        // Waits for both videos and for the scrolled-to last card to be laid out.
        settle(() -> kiosk.mYouTubeItems.size() == 2 && lastCardOfCurrentPage(kiosk) != null);
        View video = findText(lastCardOfCurrentPage(kiosk), "Derby highlights");
        assertNotNull(video);

        ((View) video.getParent()).performClick();
        // The video row's click starts a view intent instead of an app screen, so action and data
        // string are checked.
        Intent play = shadowOf(kiosk).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // The watch URL carries the video id, here vid-derby.
        assertEquals("https://www.youtube.com/watch?v=vid-derby", play.getDataString());

        // A single older item makes the kiosk's list differ from the playlist, so the reload on
        // resume shows the notice and puts vid-bridge first.
        kiosk.mYouTubeItems = new ArrayList<>(Collections.singletonList(new YoutubeContentItem("vid-older", "Older video", "", "")));
        controller.pause().resume();
        settle(() -> findText(kiosk.getWindow().getDecorView(), "New videos available") != null);
        assertNotNull(findText(kiosk.getWindow().getDecorView(), "New videos available"));
        assertEquals("vid-bridge", kiosk.mYouTubeItems.get(0).getVideoId());
    }

    @Test
    public void overviewListsThePlaylist() throws Exception {
        YoutubeOverviewActivity overview = Robolectric.buildActivity(YoutubeOverviewActivity.class, new Intent()).setup().get();
        RecyclerView list = overview.findViewById(R.id.youtube_player_recycler_view);
        // Both adapter items and two laid-out children are needed before the first row's title can
        // be read.
        settle(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("The bridge from above", ((TextView) list.getChildAt(0).findViewById(R.id.youtube_content_title)).getText().toString());
        assertEquals(View.GONE, overview.findViewById(R.id.youtube_player_progressbar).getVisibility());
    }

    /** Scrolls the kiosk's current page to its end and returns the last card. */
    private static View lastCardOfCurrentPage(KioskActivity kiosk) {
        ViewPager pager = kiosk.findViewById(R.id.kiosk_view_pager);
        // Returns null instead of failing while the pager has no adapter yet, so polling can
        // retry.
        if (pager.getAdapter() == null) {
            return null;
        }
        View page = ((RegisteringFragmentStatePagerAdapter) pager.getAdapter()).getRegisteredFragment(pager.getCurrentItem()).getView();
        // The page view is null until the fragment creates it; the card list is looked up only
        // among shown views.
        RecyclerView cards = page != null ? (RecyclerView) KioskTestSupport.findShown(page, R.id.kiosk_content_recycler_view) : null;
        if (cards == null || cards.getAdapter() == null || cards.getAdapter().getItemCount() == 0) {
            return null;
        }
        int last = cards.getAdapter().getItemCount() - 1;
        // Scrolling first lets the last position be laid out; until the layout pass runs, no
        // holder is found and null is returned.
        cards.scrollToPosition(last);
        RecyclerView.ViewHolder holder = cards.findViewHolderForAdapterPosition(last);
        return holder != null ? holder.itemView : null;
    }
}
