/*
 * Checks the kiosk pager's page titles: the region page first, issue pages after it, and a tab
 * title at index 11. It also checks that the first issue's cover card shows the title's name and
 * issue date. The test waits with settle because the cover card only appears once the issues have
 * loaded.
 */
package com.velrotor.reader.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.R;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The kiosk pages hold the region picker, the configured titles' latest issues and the tabs. */
@RunWith(RobolectricTestRunner.class)
public class KioskLatestIssuesTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        KioskTestSupport.reset();
    }

    @After
    public void tearDown() {
        URLHelper.setServerUrl(null);
        server.stop();
    }

    @Test
    public void showsTheLatestIssuesOfTheSelectedRegion() throws Exception {
        KioskActivity kiosk = KioskTestSupport.kioskAtFirstIssue();
        ViewPager pager = kiosk.findViewById(R.id.kiosk_view_pager);

        assertEquals("Regions", pager.getAdapter().getPageTitle(0));
        assertEquals("29 Nov 2026", pager.getAdapter().getPageTitle(1));
        assertEquals("28 Nov 2026", pager.getAdapter().getPageTitle(2));
        // Index 11 holds a tab title, placed after the region page and the issue pages for this
        // server's data.
        assertEquals("News", pager.getAdapter().getPageTitle(11));
        // findShown skips views that are not VISIBLE, along with their children, so settle stops
        // only once a cover placeholder is really shown.
        KioskTestSupport.settle(() -> KioskTestSupport.findShown(pager, R.id.front_page_card_view_placeholder) != null);
        View cover = KioskTestSupport.findShown(pager, R.id.front_page_card_view_placeholder);
        assertEquals("Morning Post", ((TextView) cover.findViewById(R.id.kiosk_frontpage_text)).getText().toString());
        assertEquals("29 Nov 2026", ((TextView) cover.findViewById(R.id.kiosk_frontpage_date)).getText().toString());
    }
}
