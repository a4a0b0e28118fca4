/*
 * Keeps a single shared SQLiteOpenHelper over seven tables keyed by customer and catalog number,
 * plus ref id for rows about single articles. saveCatalog writes a catalog row and its articles in
 * one transaction. Downloads, teaser versions and template packages are upserts by primary key.
 * Every article read goes through queryArticles, which decodes the images JSON and attaches the
 * article's Catalog with a further lookup. Search, bookmarks and read marks all work on the
 * articles table, and search and bookmarks reach it through joins.
 */
package com.velrotor.reader.base.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.model.AbstractCatalogData;
import com.velrotor.reader.base.model.Article;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.DownloadInfo;
import com.velrotor.reader.base.model.Image;
import com.velrotor.reader.base.model.templatepackage.TemplatePackage;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The local database of downloaded catalogs with their articles, download status and teaser
 * version, stored template packages, bookmarks and the articles read.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String NAME = "reader.db";
    private static final int VERSION = 1;
    /**
     * Selection for the rows of one catalog; its two placeholders take the pair built by key(),
     * customer first.
     */
    private static final String WHERE_CATALOG = "customer = ? AND catalog = ?";
    /**
     * Same as WHERE_CATALOG plus the article's ref id; articleKey() fills it.
     */
    private static final String WHERE_BOOKMARK = "customer = ? AND catalog = ? AND ref_id = ?";
    /**
     * The shared helper, replaced by getDatabaseHelper when it was built with a different
     * application context from the current one.
     */
    private static DatabaseHelper sInstance;
    private final Context mContext;

    /** The helper of the running application. */
    public static synchronized DatabaseHelper getDatabaseHelper() {
        Context context = ContextHolder.Companion.getInstance().getContext().getApplicationContext();
        // Compared by identity: a different application context object gets a new helper over the
        // same reader.db file, while the same object reuses the existing helper.
        if (sInstance == null || sInstance.mContext != context) {
            sInstance = new DatabaseHelper(context);
        }
        return sInstance;
    }

    private DatabaseHelper(Context context) {
        super(context, NAME, null, VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every table is keyed by customer plus catalog number, and the article tables add ref_id,
        // so the same catalog number can exist for several customers without clashing.
        db.execSQL("CREATE TABLE catalogs (customer TEXT NOT NULL, catalog INTEGER NOT NULL, folder_id INTEGER, title TEXT, publication_date TEXT,"
                + " width INTEGER, height INTEGER, pages INTEGER, spread_version INTEGER, partial_content TEXT, blank_pages TEXT, PRIMARY KEY (customer, catalog))");
        db.execSQL("CREATE TABLE downloads (customer TEXT NOT NULL, catalog INTEGER NOT NULL, status INTEGER, pages_downloaded INTEGER,"
                + " pages_total INTEGER, PRIMARY KEY (customer, catalog))");
        db.execSQL("CREATE TABLE teaser_versions (customer TEXT NOT NULL, catalog INTEGER NOT NULL, version INTEGER, PRIMARY KEY (customer, catalog))");
        db.execSQL("CREATE TABLE template_packages (customer TEXT NOT NULL, folder_id TEXT NOT NULL, hash TEXT, path TEXT, PRIMARY KEY (customer, folder_id))");
        db.execSQL("CREATE TABLE articles (customer TEXT NOT NULL, catalog INTEGER NOT NULL, ref_id TEXT NOT NULL, page INTEGER, title TEXT,"
                + " subtitle TEXT, content TEXT, images TEXT, PRIMARY KEY (customer, catalog, ref_id))");
        db.execSQL("CREATE TABLE bookmarks (customer TEXT NOT NULL, catalog INTEGER NOT NULL, ref_id TEXT NOT NULL, PRIMARY KEY (customer, catalog, ref_id))");
        db.execSQL("CREATE TABLE read_articles (customer TEXT NOT NULL, catalog INTEGER NOT NULL, ref_id TEXT NOT NULL, PRIMARY KEY (customer, catalog, ref_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The catalog number is bound as text. The INTEGER affinity of the catalog column converts it
     * for the comparison, so "7" matches a stored 7.
     */
    private static String[] key(String customer, int catalog) {
        return new String[]{customer, Integer.toString(catalog)};
    }

    public Catalog getCatalog(String customer, int catalog) {
        List<Catalog> catalogs = queryCatalogs(WHERE_CATALOG, key(customer, catalog));
        // The selection covers the full primary key, so at most one row comes back; null means the
        // catalog is not stored.
        return catalogs.isEmpty() ? null : catalogs.get(0);
    }

    /** All stored catalogs, newest first. */
    public List<Catalog> getCatalogs() {
        return queryCatalogs(null, null);
    }

    private List<Catalog> queryCatalogs(String selection, String[] args) {
        List<Catalog> catalogs = new ArrayList<>();
        // publication_date is a TEXT column, so newest-first is a string comparison; catalog
        // number breaks ties between catalogs with the same date.
        try (Cursor c = getReadableDatabase().query("catalogs", null, selection, args, null, null, "publication_date DESC, catalog DESC")) {
            while (c.moveToNext()) {
                // Columns are looked up by name because the query selects all columns.
                // partial_content holds the enum name() written by saveCatalog, which valueOf
                // turns back into the constant.
                catalogs.add(new Catalog(c.getString(c.getColumnIndexOrThrow("customer")), c.getInt(c.getColumnIndexOrThrow("catalog")),
                        c.getLong(c.getColumnIndexOrThrow("folder_id")), c.getString(c.getColumnIndexOrThrow("title")),
                        c.getString(c.getColumnIndexOrThrow("publication_date")), c.getInt(c.getColumnIndexOrThrow("width")),
                        c.getInt(c.getColumnIndexOrThrow("height")), c.getInt(c.getColumnIndexOrThrow("pages")),
                        c.getInt(c.getColumnIndexOrThrow("spread_version")),
                        AbstractCatalogData.PartialContent.valueOf(c.getString(c.getColumnIndexOrThrow("partial_content"))),
                        c.getString(c.getColumnIndexOrThrow("blank_pages"))));
            }
        }
        return catalogs;
    }

    /** Stores the catalog, replacing a stored one, and the articles parsed with it. */
    public void saveCatalog(Catalog catalog) {
        SQLiteDatabase db = getWritableDatabase();
        // The catalog row and all its articles commit together. If any insert throws,
        // endTransaction runs without setTransactionSuccessful and the whole call is rolled back.
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("customer", catalog.getCustomer());
            values.put("catalog", catalog.getCatalog());
            values.put("folder_id", catalog.getFolderId());
            values.put("title", catalog.getTitle());
            values.put("publication_date", catalog.getPublicationDate());
            values.put("width", catalog.getWidth());
            values.put("height", catalog.getHeight());
            values.put("pages", catalog.getPageCount());
            values.put("spread_version", catalog.getSpreadVersion());
            values.put("partial_content", catalog.getPartialContent().name());
            values.put("blank_pages", catalog.getBlankPages());
            // CONFLICT_REPLACE removes a row with the same customer and catalog before inserting,
            // so saving again overwrites every column.
            db.insertWithOnConflict("catalogs", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            // Articles are upserted by customer, catalog and ref id. Stored articles whose ref id
            // is absent from this catalog stay in the table until deleteCatalogContent or
            // deleteCatalog removes them.
            for (Article article : catalog.getArticles()) {
                values = new ContentValues();
                values.put("customer", article.getCustomer());
                values.put("catalog", article.getCatalogNumber());
                values.put("ref_id", article.getRefID());
                values.put("page", article.getPage());
                values.put("title", article.getTitle());
                values.put("subtitle", article.getSubtitle());
                values.put("content", article.getRawContent());
                // The images are stored as one JSON array string, which queryArticles reads back
                // through imagesFromJson.
                values.put("images", imagesToJson(article.getImages()));
                db.insertWithOnConflict("articles", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Removes the catalog and everything stored about it. */
    public void deleteCatalog(Catalog catalog) {
        SQLiteDatabase db = getWritableDatabase();
        String[] args = key(catalog.getCustomer(), catalog.getCatalog());
        // These are five separate deletes without a transaction. read_articles is not among the
        // tables, so the catalog's read marks are kept.
        for (String table : new String[]{"catalogs", "downloads", "teaser_versions", "articles", "bookmarks"}) {
            db.delete(table, WHERE_CATALOG, args);
        }
    }

    /** Removes the catalog's articles, before its content is downloaded again. */
    public void deleteCatalogContent(Catalog catalog) {
        // A null catalog does nothing.
        if (catalog != null) {
            getWritableDatabase().delete("articles", WHERE_CATALOG, key(catalog.getCustomer(), catalog.getCatalog()));
        }
    }

    public DownloadInfo getDownloadInfo(String customer, int catalog) {
        try (Cursor c = getReadableDatabase().query("downloads", new String[]{"status", "pages_downloaded", "pages_total"},
                WHERE_CATALOG, key(customer, catalog), null, null, null)) {
            // Column indices follow the projection order: status, pages_downloaded, pages_total.
            // Returns null when the catalog has no download row.
            return c.moveToFirst() ? new DownloadInfo(customer, catalog, c.getInt(0), c.getInt(1), c.getInt(2)) : null;
        }
    }

    public void saveDownloadInfo(DownloadInfo info) {
        ContentValues values = new ContentValues();
        values.put("customer", info.mCustomer);
        values.put("catalog", info.mCatalog);
        values.put("status", info.mStatus);
        values.put("pages_downloaded", info.mPagesDownloaded);
        values.put("pages_total", info.mPagesTotal);
        // There is one row per catalog, so saving replaces the previous status and page counts.
        getWritableDatabase().insertWithOnConflict("downloads", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The stored teaser version of the catalog, 0 when none. */
    public int getArticleTeaserVersion(String customer, int catalog) {
        try (Cursor c = getReadableDatabase().query("teaser_versions", new String[]{"version"}, WHERE_CATALOG, key(customer, catalog),
                null, null, null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public void setArticleTeaserVersion(String customer, int catalog, int version) {
        ContentValues values = new ContentValues();
        values.put("customer", customer);
        values.put("catalog", catalog);
        values.put("version", version);
        // Replaces any earlier version stored for the catalog.
        getWritableDatabase().insertWithOnConflict("teaser_versions", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<TemplatePackage> getTemplatePackages() {
        List<TemplatePackage> packages = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query("template_packages", new String[]{"customer", "folder_id", "hash", "path"},
                null, null, null, null, "customer, folder_id")) {
            while (c.moveToNext()) {
                packages.add(new TemplatePackage(c.getString(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        return packages;
    }

    public void saveTemplatePackage(TemplatePackage templatePackage) {
        ContentValues values = new ContentValues();
        values.put("customer", templatePackage.getCustomer());
        values.put("folder_id", templatePackage.getFolderID());
        values.put("hash", templatePackage.getHash());
        values.put("path", templatePackage.getPath());
        // A package with the same customer and folder id replaces the stored one, including its
        // hash and path.
        getWritableDatabase().insertWithOnConflict("template_packages", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Articles of stored catalogs whose title, subtitle or text contains every term of the query (each
     * double-quoted phrase, then each word), newest catalog first.
     */
    public List<Article> searchArticles(String query) {
        List<String> terms = new ArrayList<>();
        // The lazy match gives each pair of quotes its own phrase: for the query "red car" fast,
        // this loop adds the term red car.
        Matcher phrases = Pattern.compile("\"(.*?)\"").matcher(query);
        while (phrases.find()) {
            terms.add(phrases.group(1));
        }
        // Phrases are removed before the split on single spaces, and empty pieces from repeated
        // spaces or removed phrases are skipped. In the example, fast becomes the second term.
        for (String word : query.replaceAll("\"(.*?)\"", "").split(" ")) {
            if (!word.isEmpty()) {
                terms.add(word);
            }
        }
        // Starts from the always-true 1 so each term can append AND. With no terms, every article
        // whose catalog row exists matches.
        StringBuilder where = new StringBuilder("1");
        String[] likes = new String[terms.size()];
        for (int i = 0; i < likes.length; i++) {
            // The backslash is escaped first so the escapes added for % and _ are not doubled. For
            // example, 50% becomes %50\%%, which matches the literal text 50% anywhere.
            likes[i] = "%" + terms.get(i).replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%";
            // Numbered parameters let the three LIKE tests of a term share one bound value. Term 2
            // uses ?2 three times, so likes holds exactly one entry per term.
            String arg = "?" + (i + 1);
            where.append(" AND (a.title LIKE ").append(arg).append(" ESCAPE '\\' OR a.subtitle LIKE ").append(arg)
                    .append(" ESCAPE '\\' OR a.content LIKE ").append(arg).append(" ESCAPE '\\')");
        }
        // The join keeps only articles whose catalog row exists and supplies publication_date for
        // the newest-first order. Within a catalog, articles come in page order.
        return queryArticles("SELECT a.* FROM articles a JOIN catalogs c ON a.customer = c.customer AND a.catalog = c.catalog"
                + " WHERE " + where + " ORDER BY c.publication_date DESC, a.catalog DESC, a.page", likes);
    }

    public List<Article> getBookmarks() {
        // Because of the inner join, a bookmark is returned only while its article row exists.
        return queryArticles("SELECT a.* FROM bookmarks b JOIN articles a ON a.customer = b.customer AND a.catalog = b.catalog"
                + " AND a.ref_id = b.ref_id ORDER BY a.catalog DESC, a.page", null);
    }

    public boolean isBookmarked(Article article) {
        // True when a bookmark row exists for the article's customer, catalog and ref id.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "bookmarks", WHERE_BOOKMARK, articleKey(article)) > 0;
    }

    public void setBookmarked(Article article, boolean bookmarked) {
        String[] args = articleKey(article);
        if (bookmarked) {
            // INSERT OR IGNORE makes bookmarking twice a no-op instead of a primary-key error, and
            // removing an absent bookmark deletes nothing.
            getWritableDatabase().execSQL("INSERT OR IGNORE INTO bookmarks (customer, catalog, ref_id) VALUES (?, ?, ?)", args);
        } else {
            getWritableDatabase().delete("bookmarks", WHERE_BOOKMARK, args);
        }
    }

    public void setArticleRead(Article article) {
        // INSERT OR IGNORE also makes marking the same article read more than once a no-op.
        getWritableDatabase().execSQL("INSERT OR IGNORE INTO read_articles (customer, catalog, ref_id) VALUES (?, ?, ?)", articleKey(article));
    }

    /** The ref ids of the catalog's articles that were read. */
    public Set<String> getReadArticles(String customer, int catalog) {
        Set<String> refIds = new HashSet<>();
        try (Cursor c = getReadableDatabase().query("read_articles", new String[]{"ref_id"}, WHERE_CATALOG, key(customer, catalog),
                null, null, null)) {
            while (c.moveToNext()) {
                refIds.add(c.getString(0));
            }
        }
        return refIds;
    }

    private static String[] articleKey(Article article) {
        // The order must match WHERE_BOOKMARK and the INSERT column lists: customer, catalog as
        // text, then ref id.
        return new String[]{article.getCustomer(), Integer.toString(article.getCatalogNumber()), article.getRefID()};
    }

    private List<Article> queryArticles(String sql, String[] args) {
        List<Article> articles = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                Article article = new Article(c.getString(c.getColumnIndexOrThrow("customer")), c.getInt(c.getColumnIndexOrThrow("catalog")),
                        c.getString(c.getColumnIndexOrThrow("ref_id")), c.getInt(c.getColumnIndexOrThrow("page")),
                        c.getString(c.getColumnIndexOrThrow("title")), c.getString(c.getColumnIndexOrThrow("subtitle")),
                        c.getString(c.getColumnIndexOrThrow("content")), imagesFromJson(c.getString(c.getColumnIndexOrThrow("images"))));
                // Each article row triggers its own getCatalog query, so the article carries its
                // Catalog; that Catalog is null when no catalog row matches.
                article.setCatalog(getCatalog(article.getCustomer(), article.getCatalogNumber()));
                articles.add(article);
            }
        }
        return articles;
    }

    private static String imagesToJson(List<Image> images) {
        JSONArray array = new JSONArray();
        try {
            for (Image image : images) {
                array.put(image.toJson());
            }
        } catch (JSONException e) {
            // A JSONException while building the array surfaces as an unchecked
            // IllegalArgumentException, which also rolls back saveCatalog's transaction.
            throw new IllegalArgumentException(e);
        }
        return array.toString();
    }

    private static List<Image> imagesFromJson(String json) {
        try {
            // A stored images value that does not parse as a JSON array makes the whole read fail
            // with IllegalStateException.
            return Image.listFromJson(new JSONArray(json));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
