/*
 * Models one downloaded issue and reads it from its catalog XML. fromXml walks the XML once with a
 * pull parser. It builds the Catalog from the catalog element, buffers each article's attributes,
 * content and images until the article's end tag, and collects the page entries. Articles and page
 * entries live only in transient lists, so a deserialized Catalog gets empty ones from readObject.
 * Page and thumbnail paths derive from getDirectory, and getFiles and deletePotentialBlankPages
 * build on those same paths.
 */
package com.velrotor.reader.base.model;

import android.util.Xml;

import com.velrotor.reader.base.utils.storage.Storage;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A downloaded issue. Page n is stored as page_n.jpg with its thumbnail thumb_n.jpg in the catalog
 * directory.
 */
public class Catalog extends AbstractCatalogData {
    private final String title;
    private final String publicationDate;
    private final int width;
    private final int height;
    private final int pageCount;
    /**
     * Comma-separated page numbers such as "3,4"; null or empty means no page is listed.
     */
    private String blankPages;
    /**
     * Transient, so Java serialization skips it; readObject replaces the null it would leave with
     * an empty list.
     */
    private transient List<Article> articles = new ArrayList<>();
    private transient List<String[]> pages = new ArrayList<>();

    public Catalog(String customer, int catalog, long folderId, String title, String publicationDate, int width, int height,
            int pageCount, int spreadVersion, PartialContent partialContent, String blankPages) {
        super(customer, catalog, folderId, spreadVersion, partialContent);
        this.title = title;
        this.publicationDate = publicationDate;
        this.width = width;
        this.height = height;
        this.pageCount = pageCount;
        this.blankPages = blankPages;
    }

    /**
     * Parses a catalog XML:
     * {@code <catalog customer catalog folderId title publicationDate="yyyy-MM-dd" width height pages spreadVersion
     * blankPages="3,4"><article refID page title subtitle><content>html</content><image width height medium large/>
     * </article><page number image thumbnail/></catalog>}. blankPages lists pages that were still placeholders.
     */
    public static Catalog fromXml(InputStream in, PartialContent partialContent) throws IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            // Stays null until the catalog element is seen; the end-tag check below drops any
            // article that ends before that.
            Catalog catalog = null;
            String[] article = null;
            List<Image> images = null;
            String content = null;
            // Gathered apart from the catalog, so page elements are kept wherever they appear, and
            // attached only once a catalog element was found.
            List<String[]> pages = new ArrayList<>();
            // next() advances one event at a time, while nextText() in the content case moves the
            // parser onto the content end tag itself.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    switch (parser.getName()) {
                        case "catalog":
                            // Missing int attributes become 0 through intAttribute. A missing
                            // folderId is different: Long.parseLong rejects null, and the error
                            // ends as an IOException.
                            catalog = new Catalog(parser.getAttributeValue(null, "customer"), intAttribute(parser, "catalog"),
                                    Long.parseLong(parser.getAttributeValue(null, "folderId")), parser.getAttributeValue(null, "title"),
                                    parser.getAttributeValue(null, "publicationDate"), intAttribute(parser, "width"), intAttribute(parser, "height"),
                                    intAttribute(parser, "pages"), intAttribute(parser, "spreadVersion"), partialContent,
                                    parser.getAttributeValue(null, "blankPages"));
                            break;
                        case "article":
                            // Attributes are kept as strings and converted only at the end tag,
                            // where the second entry, page, goes through Integer.parseInt.
                            article = new String[]{parser.getAttributeValue(null, "refID"), parser.getAttributeValue(null, "page"),
                                    parser.getAttributeValue(null, "title"), parser.getAttributeValue(null, "subtitle")};
                            images = new ArrayList<>();
                            // Reset so that an article without a content element gets null
                            // content, not the previous article's.
                            content = null;
                            break;
                        case "content":
                            // content must hold text only, because nextText fails on a child
                            // element, which surfaces as an IOException.
                            content = parser.nextText();
                            break;
                        case "image":
                            images.add(new Image(intAttribute(parser, "width"), intAttribute(parser, "height"),
                                    parser.getAttributeValue(null, "medium"), parser.getAttributeValue(null, "large")));
                            break;
                        case "page":
                            pages.add(new String[]{parser.getAttributeValue(null, "number"), parser.getAttributeValue(null, "image"),
                                    parser.getAttributeValue(null, "thumbnail")});
                            break;
                    }
                } else if (event == XmlPullParser.END_TAG && "article".equals(parser.getName()) && catalog != null) {
                    // Each Article gets the images list created fresh at its own start tag, so no
                    // two articles share a list.
                    catalog.articles.add(new Article(catalog.customer, catalog.catalog, article[0], Integer.parseInt(article[1]),
                            article[2], article[3], content, images));
                }
            }
            // A document without a catalog element is reported as an IOException rather than as a
            // null result.
            if (catalog == null) {
                throw new IOException("No catalog element");
            }
            catalog.pages = pages;
            return catalog;
        } catch (XmlPullParserException | NumberFormatException e) {
            throw new IOException(e);
        }
    }

    private static int intAttribute(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        // A missing attribute counts as 0, so a missing spreadVersion gives 0; a present but
        // non-numeric value throws NumberFormatException.
        return value == null ? 0 : Integer.parseInt(value);
    }

    public String getTitle() {
        return title;
    }

    /** yyyy-MM-dd */
    public String getPublicationDate() {
        return publicationDate;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPageCount() {
        return pageCount;
    }

    public String getBlankPages() {
        return blankPages;
    }

    /** The articles parsed from the XML; empty for a catalog read from the database. */
    public List<Article> getArticles() {
        return articles;
    }

    /** The {@code <page>} elements parsed from the XML as number, page URL, thumbnail URL; empty for a catalog read from the database. */
    public List<String[]> getPages() {
        return pages;
    }

    public String getFormattedTitle() {
        try {
            // Parses the stored date with a US locale so parsing does not depend on the device
            // locale, then formats it in the device's long date style. An unparsable date yields
            // the bare title.
            String date = DateFormat.getDateInstance(DateFormat.LONG).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(publicationDate));
            return title + ", " + date;
        } catch (ParseException e) {
            return title;
        }
    }

    public String getPageForPage(int page) {
        // Page numbers start at 1, as in getFiles; for example, page 5 of catalog 12 of customer x
        // maps to x/12/page_5.jpg.
        return getDirectory() + "/page_" + page + ".jpg";
    }

    public String getThumbnailForPage(int page) {
        return getDirectory() + "/thumb_" + page + ".jpg";
    }

    @Override
    public List<String> getFiles() {
        List<String> files = new ArrayList<>();
        files.add(getXmlPath());
        // An ArticlesOnly catalog lists only the XML, so checkAllFilesExist looks for that file
        // alone.
        if (partialContent == PartialContent.Full) {
            // Two files per page, so a 24-page issue lists 49 files once the XML is counted.
            for (int page = 1; page <= pageCount; page++) {
                files.add(getPageForPage(page));
                files.add(getThumbnailForPage(page));
            }
        }
        return files;
    }

    /**
     * Deletes the stored files of pages that were placeholders when downloaded, so that the next
     * download fetches them again. Returns whether any file was deleted.
     */
    public boolean deletePotentialBlankPages() {
        boolean deleted = false;
        if (blankPages != null && !blankPages.isEmpty()) {
            // Each comma-separated entry is trimmed, so "3, 4" also works; a non-numeric entry
            // throws NumberFormatException.
            for (String page : blankPages.split(",")) {
                int number = Integer.parseInt(page.trim());
                for (String path : new String[]{getPageForPage(number), getThumbnailForPage(number)}) {
                    File file = Storage.getInstance().getFile(path);
                    // |= keeps the result true once any delete succeeds; a file that does not
                    // exist just gives false.
                    deleted |= file.delete();
                }
            }
        }
        return deleted;
    }

    /**
     * Runs during deserialization; without it the transient lists would be null, and getArticles
     * and getPages would return null.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        articles = new ArrayList<>();
        pages = new ArrayList<>();
    }
}
