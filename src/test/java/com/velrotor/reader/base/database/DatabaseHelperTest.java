/*
 * Round-trips a parsed catalog through DatabaseHelper. The XML below is parsed with
 * Catalog.fromXml, saved, and read back through getCatalog, getDownloadInfo and searchArticles.
 * The second test checks that deleting a catalog also removes the download status stored under the
 * same customer and catalog number.
 */
package com.velrotor.reader.base.database;

import android.app.Application;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.model.AbstractCatalogData;
import com.velrotor.reader.base.model.Article;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.DownloadInfo;
import com.velrotor.reader.base.utils.VolatileResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    /**
     * One catalog holding one article. The article's content is entity-escaped markup and it has a
     * single 800 by 600 image. The folderId, pages and spreadVersion attributes reappear in the
     * assertions below.
     */
    private static final String XML = "<catalog customer=\"demo\" catalog=\"1001\" folderId=\"42\" title=\"Demo Daily\""
            + " publicationDate=\"2026-12-12\" width=\"1024\" height=\"1420\" pages=\"8\" spreadVersion=\"3\" blankPages=\"7\">"
            + "<article refID=\"a1\" page=\"2\" title=\"Harbour bridge opens\" subtitle=\"Traffic from Monday\">"
            + "<content>&lt;p&gt;The new bridge opens.&lt;/p&gt;</content>"
            + "<image width=\"800\" height=\"600\" medium=\"http://127.0.0.1:8080/img/a1.jpg\"/></article></catalog>";

    private DatabaseHelper db;

    @Before
    public void setUp() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // App resources are installed on the shared holder before the database helper is fetched.
        ContextHolder.Companion.getInstance().setAppResources(new AppResources(application, new VolatileResources(application)));
        db = DatabaseHelper.getDatabaseHelper();
    }

    @Test
    public void storesCatalogWithArticlesAndDownloadStatus() throws Exception {
        assertNull(db.getCatalog("demo", 1001));
        Catalog parsed = Catalog.fromXml(new ByteArrayInputStream(XML.getBytes(StandardCharsets.UTF_8)), AbstractCatalogData.PartialContent.Full);
        db.saveCatalog(parsed);
        db.saveDownloadInfo(new DownloadInfo("demo", 1001, DownloadInfo.STATUS_RUNNING, 3, 8));

        // Read back with getCatalog after the save; each field asserted below comes from an
        // attribute in the XML.
        Catalog stored = DatabaseHelper.getDatabaseHelper().getCatalog("demo", 1001);
        assertEquals(42L, stored.getFolderId());
        assertEquals("Demo Daily", stored.getTitle());
        assertEquals(8, stored.getPageCount());
        assertEquals(3, stored.getSpreadVersion());
        assertEquals(AbstractCatalogData.PartialContent.Full, stored.getPartialContent());
        // The thumbnail path is built from customer, catalog number and page: demo, 1001 and page
        // 1 give demo/1001/thumb_1.jpg.
        assertEquals("demo/1001/thumb_1.jpg", stored.getThumbnailForPage(1));

        DownloadInfo info = db.getDownloadInfo("demo", 1001);
        assertEquals(DownloadInfo.STATUS_RUNNING, info.mStatus);
        assertEquals(3, info.mPagesDownloaded);

        // Saving again under the same customer and catalog replaces the earlier status; the
        // assertion also shows that STATUS_SUCCESS is 200.
        db.saveDownloadInfo(new DownloadInfo("demo", 1001, DownloadInfo.STATUS_SUCCESS, 8, 8));
        assertEquals(200, db.getDownloadInfo("demo", 1001).mStatus);

        // The query word occurs in the article's title. The hit carries its catalog and the one
        // image from the XML.
        List<Article> found = db.searchArticles("bridge");
        assertEquals(1, found.size());
        assertEquals("a1", found.get(0).getRefID());
        assertEquals("Demo Daily", found.get(0).getCatalog().getTitle());
        assertEquals(1, found.get(0).getLandscapeImages().size());
    }

    @Test
    public void deletingCatalogRemovesItsDownloadStatus() throws Exception {
        Catalog parsed = Catalog.fromXml(new ByteArrayInputStream(XML.getBytes(StandardCharsets.UTF_8)), AbstractCatalogData.PartialContent.ArticlesOnly);
        db.saveCatalog(parsed);
        db.saveDownloadInfo(new DownloadInfo("demo", 1001, DownloadInfo.STATUS_SUCCESS, 8, 8));
        db.deleteCatalog(db.getCatalog("demo", 1001));
        assertNull(db.getCatalog("demo", 1001));
        assertNull(db.getDownloadInfo("demo", 1001));
    }
}
