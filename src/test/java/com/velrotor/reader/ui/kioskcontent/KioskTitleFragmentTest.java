package com.velrotor.reader.ui.kioskcontent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.layout.NavDrawerItemLayout;
import com.velrotor.reader.stubs.server.StubServer;
import com.velrotor.reader.ui.GridActivity;
import com.velrotor.reader.ui.KioskActivity;
import com.velrotor.reader.ui.KioskTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The titles kiosk lists each title once and opens a grid of that title's issues.
 */
@RunWith(RobolectricTestRunner.class)
public class KioskTitleFragmentTest {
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
    public void titleKioskShowsNewestTitleFirstAndOpensItsGrid() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KioskActivity.class)
                .putExtra(NavDrawerItemLayout.EXTRA_NAV_DRAWER_ITEM, "nav_drawer_item_titles");
        KioskActivity kiosk = Robolectric.buildActivity(KioskActivity.class, intent).setup().get();
        RecyclerView titles = kiosk.findViewById(R.id.archive_recycler_view);
        // Three titles, each listed once.
        KioskTestSupport.settle(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() == 3, 200);

        // Morning Post and Evening Star have issues on 29 Nov, Weekend Review last on 28 Nov.
        View weekendReview = KioskTestSupport.showCard(titles, 2);
        assertEquals("Weekend Review", ((TextView) weekendReview.findViewById(R.id.kiosk_frontpage_text)).getText().toString());
        // The click goes to the cover placeholder of the card.
        weekendReview.findViewById(R.id.front_page_card_view_placeholder).performClick();

        ShadowActivity.IntentForResult started = shadowOf(kiosk).getNextStartedActivityForResult();
        assertEquals(GridActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(7001, started.requestCode);
        // The grid receives only the clicked title.
        assertArrayEquals(new String[] {"velrotor/103"}, started.intent.getStringArrayExtra(GridActivity.EXTRA_TITLES));

        // Robolectric only records a started intent, so the grid is built from it here.
        GridActivity grid = Robolectric.buildActivity(GridActivity.class, started.intent).setup().get();
        RecyclerView issues = grid.findViewById(R.id.archive_recycler_view);
        KioskTestSupport.settle(() -> issues.getChildCount() > 0, 200);
        assertEquals("Weekend Review", ((TextView) issues.getChildAt(0).findViewById(R.id.kiosk_frontpage_text)).getText().toString());
        // The kiosk must not show its "No issues" text.
        assertNull(KioskTestSupport.findText(kiosk.getWindow().getDecorView(), "No issues"));
    }
}
