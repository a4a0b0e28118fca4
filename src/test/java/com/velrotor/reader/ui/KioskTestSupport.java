package com.velrotor.reader.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.R;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.network.DownloadManager;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.utils.User;
import com.velrotor.reader.layout.NavDrawerItemLayout;
import com.velrotor.reader.stubs.server.StubServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher would and finds what the kiosk shows. */
public final class KioskTestSupport {

    private KioskTestSupport() {
    }

    /**
     * Forgets what earlier tests in this JVM left in the app's process-wide stores: stored issues,
     * the login and the demo card's flag.
     */
    public static void reset() throws InterruptedException {
        // Waits first, so no download is still writing while its catalog is deleted.
        DownloadManager.waitForDownloads();
        for (Catalog catalog : DatabaseHelper.getDatabaseHelper().getCatalogs()) {
            new DownloadManager().deleteDownload(catalog);
        }
        User.setCredentials(null, null);
        User.setSubscription(null);
        ReaderPreferenceUtilities.setPreferenceValue("has_demo_catalog_been_downloaded", false);
        // the server's notice counts as seen: its dialog would stand in front of the one a test waits for
        ReaderPreferenceUtilities.setPreferenceValue("PULL_NOTIFICATION_ID", 7);
    }

    /**
     * The server replacement, which the app is pointed at, on a copy of its data in dir whose
     * dataset.properties has what matches regex replaced: data of a test's own.
     */
    public static StubServer serverWith(Path dir, String regex, String replacement) throws IOException {
        Path source = Paths.get("").toAbsolutePath();
        // Walks up from the working directory. If no ancestor holds the data, getParent gives null
        // and the loop fails.
        while (!Files.isDirectory(source.resolve("stubs/server/data"))) {
            source = source.getParent();
        }
        try (Stream<Path> files = Files.list(source.resolve("stubs/server/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // The copy fails on a file that already exists, so dir must start empty.
                // Subdirectories arrive as empty directories.
                Files.copy(file, dir.resolve(file.getFileName()));
            }
        }
        Path dataset = dir.resolve("dataset.properties");
        // A Java regex and replacement, so $ and \ in the replacement are special. "sections=.*"
        // stops at the line end and swaps just that line, e.g. for
        // "sections=News,,Culture,Business".
        Files.write(dataset, new String(Files.readAllBytes(dataset), StandardCharsets.UTF_8).replaceAll(regex, replacement).getBytes(StandardCharsets.UTF_8));
        StubServer server = new StubServer(dir).start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        return server;
    }

    /** The launcher's activity with the launcher intent, then the screen it starts. */
    public static Activity launch() throws Exception {
        return start(kioskIntent());
    }

    /** The intent the launcher's activity, started with the launcher intent, starts the kiosk with. */
    public static Intent kioskIntent() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The splash screen hands over to the kiosk; this is null if it started nothing.
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Starts the activity the intent resolves to, as Android would. */
    public static Activity start(Intent intent) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Fails if no activity in the app resolves the intent.
        Class<? extends Activity> screen = Class.forName(intent.resolveActivity(app.getPackageManager()).getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The kiosk with its issues loaded, swiped to the first issue. */
    public static KioskActivity kioskAtFirstIssue() throws Exception {
        KioskActivity kiosk = (KioskActivity) launch();
        ViewPager pager = kiosk.findViewById(R.id.kiosk_view_pager);
        settle(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        // Page 1 holds the first issue and page 0 comes before it. No smooth scroll, so there is
        // no animation to wait for.
        pager.setCurrentItem(1, false);
        settle(() -> false, 10);
        return kiosk;
    }

    public static void settle(BooleanSupplier done) throws InterruptedException {
        settle(done, 100);
    }

    /** Idles the main looper until done holds or the rounds run out. */
    public static void settle(BooleanSupplier done, int rounds) throws InterruptedException {
        // Each round idles the main looper, then sleeps 50 ms so background threads can post their
        // results: 100 rounds is about 5 s, 200 about 10 s. Running out doesn't fail, so callers
        // assert after.
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Runs what was posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown view under root whose text is text, or null. */
    public static TextView findText(View root, String text) {
        // The cast holds because only TextViews pass; null passes through.
        return (TextView) find(root, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()));
    }

    /** The first issue's card list, once its cards are there. */
    public static RecyclerView firstIssueCards(KioskActivity kiosk) throws InterruptedException {
        ViewPager pager = kiosk.findViewById(R.id.kiosk_view_pager);
        settle(() -> findShown(pager, R.id.front_page_card_view_placeholder) != null);
        return (RecyclerView) findShown(pager, R.id.kiosk_content_recycler_view);
    }

    /** Scrolls the list to the card at position and lays it out, as a user's swipe would. */
    public static View showCard(RecyclerView cards, int position) {
        cards.scrollToPosition(position);
        // Measures at the current size and lays out again, so the holder for position is bound.
        // Without this, findViewHolderForAdapterPosition gives null.
        cards.measure(View.MeasureSpec.makeMeasureSpec(cards.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cards.getHeight(), View.MeasureSpec.EXACTLY));
        cards.layout(cards.getLeft(), cards.getTop(), cards.getRight(), cards.getBottom());
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first shown view under root with the id. */
    public static View findShown(View root, int id) {
        return find(root, view -> view.getId() == id);
    }

    /** The first shown view under root, depth first, that passes the test, or null. */
    private static View find(View root, Predicate<View> test) {
        // A view that isn't VISIBLE hides its whole subtree, so nothing in it matches.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The kiosk's drawer entry with the title. */
    public static NavDrawerItemLayout drawerEntry(KioskActivity kiosk, String title) {
        ViewGroup items = kiosk.findViewById(R.id.navdrawer_items_list);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (items.getChildAt(i) instanceof NavDrawerItemLayout
                    && title.contentEquals(((TextView) items.getChildAt(i).findViewById(R.id.title)).getText())) {
                return (NavDrawerItemLayout) items.getChildAt(i);
            }
        }
        // Throws instead of returning null, so a missing entry fails where it is looked for.
        throw new AssertionError("No drawer entry " + title);
    }
}
