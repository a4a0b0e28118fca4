/*
 * Checks the demo card on the kiosk's first issue page: its text, that its open button starts
 * SpreadActivity on the demo issue at page 1 and sets the demo flag, and that the card is no
 * longer shown afterwards. tearDown waits for downloads before stopping the server, so no download
 * the button began is still running when the server stops.
 */
package com.velrotor.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem;
import com.velrotor.reader.base.network.DownloadManager;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.stubs.server.StubServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The free demo issue's card opens the demo issue for anyone and then goes away. */
@RunWith(RobolectricTestRunner.class)
public class DemoCardTest {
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
    public void openingTheDemoCardDownloadsAndOpensTheFreeIssue() throws Exception {
        KioskActivity kiosk = KioskTestSupport.kioskAtFirstIssue();
        RecyclerView cards = KioskTestSupport.firstIssueCards(kiosk);
        // Card position 1 is scrolled to and laid out first, since a card off screen has no view
        // holder to search.
        View card = KioskTestSupport.showCard(cards, 1);
        TextView text = card.findViewById(R.id.demo_card_text);
        assertEquals("Read Demo Edition for free. You find it under My issues.", text.getText().toString());

        card.findViewById(R.id.demo_card_open_button).performClick();

        // nextOpened waits both for a started activity and for the open-or-download job to end, so
        // the asserts below run after that job is done.
        Intent spread = KioskStart.nextOpened(kiosk);
        assertEquals(SpreadActivity.class.getName(), spread.getComponent().getClassName());
        assertEquals("Demo Edition", ((ProvisionalItem) spread.getSerializableExtra(SpreadActivity.EXTRA_PROVISIONAL)).getTitleWithNoDate());
        assertEquals(1, spread.getIntExtra(SpreadActivity.EXTRA_PAGE, -1));
        assertTrue(ReaderPreferenceUtilities.getPreferenceBoolean("has_demo_catalog_been_downloaded", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A second of looper time and then five idle rounds, with a condition that never holds,
        // give the card list time to drop the demo card before the check that it is not shown.
        KioskTestSupport.settle(() -> false, 5);
        assertNull(KioskTestSupport.findShown(cards, R.id.demo_issue_card_view));
    }
}
