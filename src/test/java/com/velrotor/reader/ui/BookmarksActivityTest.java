/*
 * Drives the bookmarks screen and the reader against a stub server, with issues stored through
 * StoredIssues. One test checks that a bookmarked article is listed with its headline and issue
 * title, that its deleted image file is fetched again, and that a tap starts the article. Another
 * toggles the bookmark in the reader. The third removes bookmarks from the reader and from the
 * list, then undoes one. setUp points URLHelper at the server and clears process-wide state, and
 * tearDown sets the URL back to null before stopping the server.
 */
package com.velrotor.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Article;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.Image;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.stubs.server.StubServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BookmarksActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, so the base URL is read from it after start.
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        // Earlier tests in the same JVM may have left stored issues, a login or flags behind;
        // reset clears them before each test stores its own.
        KioskTestSupport.reset();
    }

    @After
    public void tearDown() {
        URLHelper.setServerUrl(null);
        server.stop();
    }

    @Test
    public void bookmarkedArticleIsListedItsImageCachedAndOpens() throws Exception {
        Catalog demo = StoredIssues.store("velrotor", 900001);
        // Index 1 of a search with an empty query picks a stored article without naming one, so
        // the search must return at least two articles.
        Article bookmarked = DatabaseHelper.getDatabaseHelper().searchArticles("").get(1);
        DatabaseHelper.getDatabaseHelper().setBookmarked(bookmarked, true);
        Image image = bookmarked.getImages().get(0);
        File cached = Storage.getInstance().getFile(image.getImageLocation(image.getImageURL(false)));
        // Deleting the cached image first means the file can only exist later if the bookmarks
        // screen loads it again.
        cached.delete();

        BookmarksActivity activity = Robolectric.buildActivity(BookmarksActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.bookmarks_recycler_view);
        // settle idles the main looper until both the single row and the image file exist. The
        // asserts then repeat the check, so a timeout still fails with a clear message.
        StoredIssues.settle(() -> list.getChildCount() == 1 && cached.exists());
        assertEquals(1, list.getChildCount());
        assertEquals(bookmarked.getTitle(), ((TextView) list.getChildAt(0).findViewById(R.id.bookmark_headline)).getText().toString());
        assertEquals(demo.getFormattedTitle(), ((TextView) list.getChildAt(0).findViewById(R.id.bookmark_catalog_title)).getText().toString());
        assertTrue(cached.length() > 0);

        // The activity the tap starts is read from the shadow, not run; its extra_article_ref must
        // carry the bookmarked article's ref id.
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(bookmarked.getRefID(), opened.getStringExtra("extra_article_ref"));
    }

    @Test
    public void readerBookmarksTheArticleShownAndTakesTheBookmarkAwayAgain() throws Exception {
        StoredIssues.store("velrotor", 900001);
        Article article = DatabaseHelper.getDatabaseHelper().searchArticles("").get(1);
        // The reader is started from the intent the library builds for a dynamic article, resolved
        // to its activity as Android would.
        Activity reader = KioskTestSupport.start(LibraryCoverImageCardHelper.getDynamicArticleIntent(RuntimeEnvironment.getApplication(),
                article.getCustomer(), article.getCatalogNumber(), article.getRefID()));
        View decor = reader.getWindow().getDecorView();
        // The button text switches between "Bookmark" and "Remove bookmark", so each click is
        // followed by waiting for the other text to appear.
        StoredIssues.settle(() -> KioskTestSupport.findText(decor, "Bookmark") != null);

        KioskTestSupport.findText(decor, "Bookmark").performClick();
        StoredIssues.settle(() -> KioskTestSupport.findText(decor, "Remove bookmark") != null);
        assertEquals(1, DatabaseHelper.getDatabaseHelper().getBookmarks().size());
        assertEquals(article.getRefID(), DatabaseHelper.getDatabaseHelper().getBookmarks().get(0).getRefID());

        KioskTestSupport.findText(decor, "Remove bookmark").performClick();
        StoredIssues.settle(() -> KioskTestSupport.findText(decor, "Bookmark") != null);
        assertTrue(DatabaseHelper.getDatabaseHelper().getBookmarks().isEmpty());
    }

    @Test
    public void bookmarkRemovedInTheReaderLeavesTheListAndARemovedOneCanBeUndone() throws Exception {
        StoredIssues.store("velrotor", 900001);
        DatabaseHelper.getDatabaseHelper().setBookmarked(DatabaseHelper.getDatabaseHelper().searchArticles("").get(1), true);
        DatabaseHelper.getDatabaseHelper().setBookmarked(DatabaseHelper.getDatabaseHelper().searchArticles("").get(2), true);
        // The bookmarks screen is built from the intent the kiosk's drawer entry started, so the
        // test follows the same path as a user.
        KioskActivity kiosk = KioskStart.launch();
        KioskTestSupport.drawerEntry(kiosk, "Bookmarks").performClick();
        ActivityController<BookmarksActivity> bookmarks = Robolectric.buildActivity(BookmarksActivity.class, shadowOf(kiosk).getNextStartedActivity()).setup();
        RecyclerView list = bookmarks.get().findViewById(R.id.bookmarks_recycler_view);
        StoredIssues.settle(() -> list.getChildCount() == 2);

        list.getChildAt(0).performClick();
        View reader = KioskTestSupport.start(shadowOf(bookmarks.get()).getNextStartedActivity()).getWindow().getDecorView();
        StoredIssues.settle(() -> KioskTestSupport.findText(reader, "Remove bookmark") != null);
        KioskTestSupport.findText(reader, "Remove bookmark").performClick();
        // Driving the stopped bookmarks screen through restart to resume lets it see the removal
        // made in the reader while it was in the background.
        bookmarks.pause().stop().restart().start().resume();
        StoredIssues.settle(() -> list.getChildCount() == 1);
        assertEquals(1, list.getChildCount());
        String kept = ((TextView) list.getChildAt(0).findViewById(R.id.bookmark_headline)).getText().toString();

        View remove = list.getChildAt(0).findViewById(R.id.bookmark_button);
        remove.performClick();
        // The same row's button is clicked twice. After undo exactly one bookmark must come back,
        // with the kept headline, so the second click must not lose it.
        remove.performClick();
        StoredIssues.settle(() -> list.getChildCount() == 0);
        View undo = bookmarks.get().findViewById(R.id.undo_button);
        // getGlobalVisibleRect returns true only when some part of the undo button is on screen.
        assertTrue(undo.getGlobalVisibleRect(new Rect()));
        undo.performClick();
        StoredIssues.settle(() -> list.getChildCount() == 1);
        assertEquals(kept, ((TextView) list.getChildAt(0).findViewById(R.id.bookmark_headline)).getText().toString());
        assertEquals(1, DatabaseHelper.getDatabaseHelper().getBookmarks().size());
    }
}
