/*
 * Robolectric tests of app start against a stub server, with the kiosk support reset before each
 * test. They cover the launcher path to the kiosk and its issue list, and a deep link to a title's
 * latest issue opening the reader at a page. They also cover the removal of a stored issue once an
 * auto delete period is set.
 */
package com.velrotor.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.network.DownloadManager;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.utils.User;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.stubs.server.StubServer;
import com.velrotor.reader.ui.KioskActivity;
import com.velrotor.reader.ui.KioskTestSupport;
import com.velrotor.reader.ui.StoredIssues;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher goes on to the kiosk, which shows the server's issues, and deletes the issues past the auto delete choice. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // Points the app at this test's stub; tearDown clears the override before stopping the
        // server.
        URLHelper.setServerUrl(server.getBaseUrl());
        KioskTestSupport.reset();
    }

    @After
    public void tearDown() {
        URLHelper.setServerUrl(null);
        server.stop();
    }

    @Test
    public void launcherReachesKioskWithTheServersIssues() throws Exception {
        Activity screen = KioskTestSupport.launch();
        assertTrue(screen instanceof KioskActivity);
        // Waits until the newer issue's date text is on screen; the older one is then checked
        // without another wait.
        KioskTestSupport.settle(() -> KioskTestSupport.findText(screen.getWindow().getDecorView(), "29 Nov 2026") != null);
        assertNotNull(KioskTestSupport.findText(screen.getWindow().getDecorView(), "29 Nov 2026"));
        assertNotNull(KioskTestSupport.findText(screen.getWindow().getDecorView(), "28 Nov 2026"));
    }

    @Test
    public void latestLinkOfATitleOpensItsNewestIssueAtThePage() throws Exception {
        // The stub grants access to user reader, and the app logs in with those credentials, so
        // the latest issue may be opened.
        server.grantAccess("reader");
        User.setCredentials("reader", "secret");
        // The link names a title, its latest issue and page 3, and the activity it starts then
        // starts the reader.
        Activity splash = KioskTestSupport.start(new Intent(Intent.ACTION_VIEW, Uri.parse("velrotorreader://titles/velrotor/101/latest/pages/3"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));

        // peek leaves the intent queued for the get on the next line.
        KioskTestSupport.settle(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent spread = shadowOf(splash).getNextStartedActivity();
        // Waits for pending downloads before the assertions.
        DownloadManager.waitForDownloads();
        assertEquals(SpreadActivity.class.getName(), spread.getComponent().getClassName());
        // latest resolves to catalog 101028 of that title.
        assertEquals(101028, ((Catalog) spread.getSerializableExtra(SpreadActivity.EXTRA_CATALOG)).getCatalog());
        assertEquals(3, spread.getIntExtra(SpreadActivity.EXTRA_PAGE, -1));
    }

    @Test
    public void launcherDeletesStoredIssuesOlderThanTheAutoDeleteChoice() throws Exception {
        Catalog demo = StoredIssues.store("velrotor", 900001);
        // A kiosk intent with the default setting keeps the stored issue.
        KioskTestSupport.kioskIntent();
        assertNotNull(DatabaseHelper.getDatabaseHelper().getCatalog("velrotor", 900001));

        // With auto delete set to 7, the same call removes both the database row and the issue's
        // directory in storage.
        ReaderPreferenceUtilities.setPreferenceValue("auto_delete", "7");
        KioskTestSupport.kioskIntent();
        assertNull(DatabaseHelper.getDatabaseHelper().getCatalog("velrotor", 900001));
        assertFalse(Storage.getInstance().getFile(demo.getDirectory()).exists());
    }
}
