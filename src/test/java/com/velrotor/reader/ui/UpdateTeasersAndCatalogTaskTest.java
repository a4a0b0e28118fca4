package com.velrotor.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem;
import com.velrotor.reader.base.network.DownloadManager;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.utils.User;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.stubs.server.StubServer;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J6: back in the kiosk, newer articles of a stored issue are fetched and offered with a snackbar. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTeasersAndCatalogTaskTest {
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
    public void newerArticlesOfAStoredIssueAreFetchedAndOffered() throws Exception {
        server.grantAccess("reader");
        User.setCredentials("reader", "secret");
        ActivityController<KioskActivity> controller = Robolectric.buildActivity(KioskActivity.class, KioskTestSupport.kioskIntent()).setup();
        KioskActivity kiosk = controller.get();
        KioskTestSupport.settle(() -> kiosk.mListOfProvisionals.size() > 0);
        ProvisionalItem first = kiosk.mListOfProvisionals.get(0);
        KioskTestSupport.settle(() -> DatabaseHelper.getDatabaseHelper().getArticleTeaserVersion(first.getCustomer(), first.getCatalog()) > 0);
        kiosk.open(first, null, false, 0);
        KioskTestSupport.settle(() -> shadowOf(kiosk).peekNextStartedActivity() != null);
        DownloadManager.waitForDownloads();

        server.publishNewVersion(first.getCustomer(), first.getCatalog());
        controller.pause().resume();
        KioskTestSupport.settle(() -> KioskTestSupport.findText(kiosk.getWindow().getDecorView(), "New articles available") != null, 200);

        assertNotNull(KioskTestSupport.findText(kiosk.getWindow().getDecorView(), "New articles available"));
        // the XML is the new one; the stored pages, and their version, wait for the user's replace
        Catalog stored = DatabaseHelper.getDatabaseHelper().getCatalog(first.getCustomer(), first.getCatalog());
        assertTrue(new String(Files.readAllBytes(Storage.getInstance().getFile(stored.getXmlPath()).toPath())).contains("spreadVersion=\"2\""));
        assertEquals(1, stored.getSpreadVersion());
    }
}
