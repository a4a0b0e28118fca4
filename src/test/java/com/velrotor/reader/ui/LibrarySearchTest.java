/*
 * Tests article search across the stored library under Robolectric. Each test stores one issue and
 * reads its articles back through searchArticles("") to build queries from real titles. It then
 * types into the library SearchView with submit and checks the no-results text or the hit list.
 * The cases are a miss, a phrase-plus-word query whose hit opens DynamicArticleActivity with both
 * highlights, a search kept through two recreations, and subtitle visibility under a server whose
 * section list has an empty entry.
 */
package com.velrotor.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.DynamicArticleActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Article;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.stubs.server.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LibrarySearchTest {
    private StubServer server;

    /**
     * The folder backs the custom server in the subtitle test; JUnit creates it fresh for each
     * test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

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
    public void firstSearchWithoutHitsSaysNoResultsThenPhraseAndWordFindTheArticleWhichOpensWithBothHighlighted() throws Exception {
        StoredIssues.store("velrotor", 900001);
        // The first article the empty query returns becomes the target, and its title supplies the
        // search words.
        Article wanted = DatabaseHelper.getDatabaseHelper().searchArticles("").get(0);
        // The title is split on single spaces and the test uses words 0 to 2, so the title needs
        // at least three words.
        String[] words = wanted.getTitle().split(" ");
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        SearchView search = activity.findViewById(R.id.search_button_library);

        // Passing true submits the query; this nonsense word must produce the "No results" view.
        search.setQuery("xyzzy", true);
        StoredIssues.settle(() -> activity.findViewById(R.id.no_search_items_text) != null);
        assertEquals("No results", ((TextView) activity.findViewById(R.id.no_search_items_text)).getText().toString());

        // Builds a quoted phrase followed by a loose word; for a title "Rain over the harbour" the
        // query is "\"Rain over\" the".
        search.setQuery("\"" + words[0] + " " + words[1] + "\" " + words[2], true);
        StoredIssues.settle(() -> activity.findViewById(R.id.library_search_recycler_view) != null
                && ((RecyclerView) activity.findViewById(R.id.library_search_recycler_view)).getChildCount() > 0);
        RecyclerView hits = activity.findViewById(R.id.library_search_recycler_view);
        // Only the wanted article may match both the phrase and the word.
        assertEquals(1, hits.getChildCount());
        assertEquals(wanted.getTitle(), ((TextView) hits.getChildAt(0).findViewById(R.id.library_search_headline)).getText().toString());

        hits.getChildAt(0).findViewById(R.id.library_search_card).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DynamicArticleActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(wanted.getRefID(), opened.getStringExtra("extra_article_ref"));
        // The highlights carry the phrase without its quotes and the word separately, for the
        // example ["Rain over", "the"].
        assertEquals(Arrays.asList(words[0] + " " + words[1], words[2]), opened.getStringArrayListExtra("extra_highlights"));
        // The article list passed along holds just the one hit.
        assertEquals(1, ((List<?>) opened.getSerializableExtra("extra_articles")).size());
    }

    @Test
    public void searchingLibrarySurvivesTwoRotations() throws Exception {
        StoredIssues.store("velrotor", 900001);
        String title = DatabaseHelper.getDatabaseHelper().searchArticles("").get(0).getTitle();
        // The controller is kept instead of the activity, because each recreate makes a new
        // activity that only controller.get() returns.
        ActivityController<LibraryActivity> controller = Robolectric.buildActivity(LibraryActivity.class).setup();
        ((SearchView) controller.get().findViewById(R.id.search_button_library)).setQuery(title, true);
        StoredIssues.settle(() -> controller.get().findViewById(R.id.library_search_recycler_view) != null);

        // After two recreations the submitted query's hits must still be shown, so the search
        // survives being restored twice in a row.
        controller.recreate();
        controller.recreate();
        // hits is taken from the newest activity, and settle then waits for its rows to be bound.
        RecyclerView hits = controller.get().findViewById(R.id.library_search_recycler_view);
        StoredIssues.settle(() -> hits.getChildCount() > 0);
        assertEquals(title, ((TextView) hits.getChildAt(0).findViewById(R.id.library_search_headline)).getText().toString());
    }

    @Test
    public void hitWithoutASubtitleHidesItAndTheNextSearchsHitShowsItsSubtitleAgain() throws Exception {
        // The default server is replaced, and the field is reassigned so tearDown stops the new
        // one.
        server.stop();
        // The section list given has an empty second entry between News and Culture; the tests
        // expect the second article's hit without a subtitle and the first article's hit with
        // "News".
        server = KioskTestSupport.serverWith(folder.getRoot().toPath(), "sections=.*", "sections=News,,Culture,Business");
        KioskTestSupport.reset();
        StoredIssues.store("velrotor", 900001);
        List<Article> articles = DatabaseHelper.getDatabaseHelper().searchArticles("");
        LibraryActivity activity = Robolectric.buildActivity(LibraryActivity.class).setup().get();
        SearchView search = activity.findViewById(R.id.search_button_library);

        // Quoting the second article's full title searches for it as one phrase.
        search.setQuery("\"" + articles.get(1).getTitle() + "\"", true);
        StoredIssues.settle(() -> activity.findViewById(R.id.library_search_recycler_view) != null
                && ((RecyclerView) activity.findViewById(R.id.library_search_recycler_view)).getChildCount() > 0);
        RecyclerView hits = activity.findViewById(R.id.library_search_recycler_view);
        assertEquals(View.GONE, hits.getChildAt(0).findViewById(R.id.library_subtitle_text).getVisibility());

        search.setQuery("\"" + articles.get(0).getTitle() + "\"", true);
        // The same RecyclerView is reused, so settle until its first row is rebound with the first
        // article's title before reading the subtitle.
        StoredIssues.settle(() -> articles.get(0).getTitle().equals(((TextView) hits.getChildAt(0).findViewById(R.id.library_search_headline)).getText().toString()));
        TextView subtitle = hits.getChildAt(0).findViewById(R.id.library_subtitle_text);
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        assertEquals("News", subtitle.getText().toString());
    }
}
