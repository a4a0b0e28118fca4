/*
 * Robolectric test of the archive search against a stub server. It submits a query, checks the
 * first result batch and scrolls to load a second one. It then checks that a hit in a paid issue
 * opens the login screen, while a hit in a locally stored issue opens the reader at the hit's
 * page.
 */
package com.velrotor.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.utils.User;
import com.velrotor.reader.model.content.search.ArchiveSearchResult;
import com.velrotor.reader.model.content.search.SearchResultSet;
import com.velrotor.reader.stubs.server.StubServer;
import com.velrotor.reader.ui.LoginBuyActivity;
import com.velrotor.reader.ui.StoredIssues;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArchiveSearchActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh stub, and its base URL replaces the app's server URL until
        // tearDown clears it.
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
    }

    @After
    public void tearDown() {
        URLHelper.setServerUrl(null);
        server.stop();
    }

    @Test
    public void searchPagesThroughHitsAndOpensStoredOrAsksForLoginOnPaid() throws Exception {
        // The stub grants subscription 4711, so issue 102028 can be stored while it is active;
        // clearing the subscription afterwards leaves that issue as the only one readable without
        // login.
        server.grantAccess("4711");
        User.setSubscription("4711");
        StoredIssues.store("velrotor", 102028);
        User.setSubscription(null);

        ArchiveSearchActivity activity = Robolectric.buildActivity(ArchiveSearchActivity.class).setup().get();
        ((SearchView) activity.findViewById(R.id.archive_search_view)).setQuery("the", true);
        RecyclerView list = activity.findViewById(R.id.archive_recycler_view);
        // Waits for the first 21 items from the submitted query before the top card's title and
        // date are checked.
        StoredIssues.settle(() -> list.getAdapter().getItemCount() == 21);
        assertEquals(21, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Morning Post", ((TextView) first.findViewById(R.id.archive_search_title)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.archive_search_date)).getText().toString().endsWith("29 Nov 2026"));

        // Scrolling far past the end loads the next batch, raising the count by 20 to 41.
        list.scrollBy(0, 100000);
        StoredIssues.settle(() -> list.getAdapter().getItemCount() == 41);
        assertEquals(41, list.getAdapter().getItemCount());

        list.scrollBy(0, -1000000);
        // The condition never holds, so nothing cuts the wait short, and pending layout and
        // binding can run after the jump back to the top.
        StoredIssues.settle(() -> false);
        list.getChildAt(0).findViewById(R.id.archive_search_cardview).performClick();
        // A one-element array lets the lambda store the started intent, since captured locals must
        // be effectively final.
        Intent[] opened = new Intent[1];
        StoredIssues.settle(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The top hit is in an unstored issue and there is no subscription, so the login screen
        // opens with an error message.
        assertEquals(LoginBuyActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("Log in to read this issue.", opened[0].getStringExtra("error_login_key"));

        View stored = null;
        // Scrolls in 100 px steps, at most 50 times, until the card whose title matches the stored
        // issue is on screen; if none appears, stored stays null and the click below throws.
        for (int i = 0; i < 50 && stored == null; i++) {
            for (int child = 0; child < list.getChildCount(); child++) {
                TextView title = list.getChildAt(child).findViewById(R.id.archive_search_title);
                if (stored == null && title != null && "Evening Star".equals(title.getText().toString())) {
                    stored = list.getChildAt(child);
                }
            }
            if (stored == null) {
                list.scrollBy(0, 100);
            }
        }
        stored.findViewById(R.id.archive_search_cardview).performClick();
        // No wait is used here; the reader intent for the stored issue is already queued when the
        // click returns.
        Intent spread = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpreadActivity.class.getName(), spread.getComponent().getClassName());
        SearchResultSet hits = (SearchResultSet) spread.getSerializableExtra(SpreadActivity.EXTRA_SEARCH_RESULT_SET);
        ArchiveSearchResult hit = (ArchiveSearchResult) hits.getSearchResults().get(0);
        // The reader opens at the page of the first hit in the passed result set, and that hit
        // belongs to the stored issue.
        assertEquals(hit.getPage(), spread.getIntExtra(SpreadActivity.EXTRA_PAGE, -1));
        assertEquals(102028, hit.getCatalogNumber());
    }
}
