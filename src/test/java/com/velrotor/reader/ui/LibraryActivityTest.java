/*
 * Drives the library screen under Robolectric against a local StubServer. Each test installs the
 * server's base URL in URLHelper before it runs and clears it afterwards. Issues are put in place
 * through StoredIssues and the activity is built. The tests then tap, long-press and use the menu
 * on RecyclerView rows, and check the rows' views against the database catalogs and the stored
 * files. One test completes, opens and deletes a partly stored issue; the other deletes just one
 * long-pressed issue out of two.
 */
package com.velrotor.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.utils.User;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // The URL is read back from the running server, so whatever port it bound is the one the
        // app talks to.
        URLHelper.setServerUrl(server.getBaseUrl());
    }

    @After
    public void tearDown() {
        // URLHelper holds the URL statically, so it is cleared to keep later tests from reaching
        // this stopped server.
        URLHelper.setServerUrl(null);
        server.stop();
    }

    @Test
    public void incompleteIssueDownloadsItsRestOpensAndIsDeleted() throws Exception {
        Catalog demo = StoredIssues.store("velrotor", 900001);
        // Removing the file for page 3 leaves a stored but incomplete issue, which is why its
        // download toggle must be visible.
        Storage.getInstance().getFile(demo.getPageForPage(3)).delete();
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.library_recycler_view);
        // The list is filled asynchronously, so settle until exactly one row is bound before child
        // 0 is read.
        StoredIssues.settle(() -> list.getChildCount() == 1);
        View item = list.getChildAt(0);
        assertEquals(demo.getTitle(), ((TextView) item.findViewById(R.id.library_item_title)).getText().toString());
        View download = item.findViewById(R.id.library_toggle_download_status);
        assertEquals(View.VISIBLE, download.getVisibility());

        // Tapping the toggle fetches the missing page; the toggle turning GONE marks completion,
        // and checkAllFilesExist confirms the page file is back.
        download.performClick();
        StoredIssues.settle(() -> list.getChildAt(0).findViewById(R.id.library_toggle_download_status).getVisibility() == View.GONE);
        // The row is looked up again so the following checks see it as it is bound now.
        item = list.getChildAt(0);
        assertEquals(View.GONE, item.findViewById(R.id.library_toggle_download_status).getVisibility());
        assertTrue(demo.checkAllFilesExist());

        item.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpreadActivity.class.getName(), opened.getComponent().getClassName());
        // A complete issue opens SpreadActivity at page 1; the -1 default would show up if the
        // extra were missing.
        assertEquals(1, opened.getIntExtra(SpreadActivity.EXTRA_PAGE, -1));

        // Select-all from the menu swaps in the delete toolbar, whose icon then deletes every
        // selected issue.
        shadowOf(activity).clickMenuItem(R.id.library_select_all);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_library_delete).getVisibility());
        activity.findViewById(R.id.library_delete_icon).performClick();
        StoredIssues.settle(() -> list.getChildCount() == 0);
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.library_empty_state_layout).getVisibility());
        // Deletion is checked in three places: the list and empty state, the database catalogs,
        // and the issue's directory in storage.
        assertTrue(DatabaseHelper.getDatabaseHelper().getCatalogs().isEmpty());
        assertFalse(Storage.getInstance().getFile(demo.getDirectory()).exists());
    }

    @Test
    public void longPressSelectsOneIssueAndDeleteRemovesOnlyIt() throws Exception {
        // The same id is granted on the server and set as the user's subscription before the two
        // issues are stored.
        server.grantAccess("4711");
        User.setSubscription("4711");
        StoredIssues.store("velrotor", 900001);
        StoredIssues.store("velrotor", 101028);
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.library_recycler_view);
        StoredIssues.settle(() -> list.getChildCount() == 2);
        // The second row's title is taken before deleting, as the issue expected to survive.
        String kept = ((TextView) list.getChildAt(1).findViewById(R.id.library_item_title)).getText().toString();

        // A long press selects the first row, shown by its overlay becoming visible, while the
        // second row's overlay stays GONE.
        list.getChildAt(0).performLongClick();
        StoredIssues.settle(() -> list.getChildAt(0).findViewById(R.id.overlay_for_displaying_selected_to_delete).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.overlay_for_displaying_selected_to_delete).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.overlay_for_displaying_selected_to_delete).getVisibility());
        activity.findViewById(R.id.library_delete_icon).performClick();
        StoredIssues.settle(() -> list.getChildCount() == 1);

        assertEquals(1, DatabaseHelper.getDatabaseHelper().getCatalogs().size());
        assertEquals(kept, DatabaseHelper.getDatabaseHelper().getCatalogs().get(0).getTitle());
        assertEquals(kept, ((TextView) list.getChildAt(0).findViewById(R.id.library_item_title)).getText().toString());
        // After the delete, the regular toolbar is visible again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_actionbar).getVisibility());
    }
}
