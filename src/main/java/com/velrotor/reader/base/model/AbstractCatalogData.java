package com.velrotor.reader.base.model;

import com.velrotor.reader.base.utils.storage.Storage;

import java.io.Serializable;
import java.util.List;

/**
 * A downloaded catalog (issue): its identity and the files stored for it under {@link #getDirectory()}.
 */
public abstract class AbstractCatalogData implements Serializable {

    /** What was downloaded: the whole issue, or its articles without the page files. */
    public enum PartialContent {
        Full, ArticlesOnly
    }

    protected final String customer;
    protected final int catalog;
    protected final long folderId;
    /**
     * Unlike the identity fields, spreadVersion and partialContent can change after construction;
     * only spreadVersion has a setter here.
     */
    protected int spreadVersion;
    protected PartialContent partialContent;

    protected AbstractCatalogData(String customer, int catalog, long folderId, int spreadVersion, PartialContent partialContent) {
        this.customer = customer;
        this.catalog = catalog;
        this.folderId = folderId;
        this.spreadVersion = spreadVersion;
        this.partialContent = partialContent;
    }

    public String getCustomer() {
        return customer;
    }

    public int getCatalog() {
        return catalog;
    }

    public long getFolderId() {
        return folderId;
    }

    public int getSpreadVersion() {
        return spreadVersion;
    }

    public void setSpreadVersion(int spreadVersion) {
        this.spreadVersion = spreadVersion;
    }

    public PartialContent getPartialContent() {
        return partialContent;
    }

    /** Storage-relative directory of the catalog's files. */
    public String getDirectory() {
        // Example: customer "demo" and catalog 12 give "demo/12"; catalog.xml and the page files
        // live below it.
        return customer + "/" + catalog;
    }

    /** Storage-relative path of the catalog XML. */
    public String getXmlPath() {
        return getDirectory() + "/catalog.xml";
    }

    /** Storage-relative paths of every file the catalog needs. */
    public abstract List<String> getFiles();

    /**
     * Stops at the first missing file; an empty getFiles list counts as complete.
     */
    public boolean checkAllFilesExist() {
        for (String path : getFiles()) {
            if (!Storage.getInstance().getFile(path).exists()) {
                return false;
            }
        }
        return true;
    }

    /**
     * An article (articleRef not null) can be shown once the catalog XML is stored; the pages need the
     * whole issue with all its files.
     */
    public boolean isCatalogReady(String articleRef) {
        if (!Storage.getInstance().getFile(getXmlPath()).exists()) {
            return false;
        }
        // For an article only the XML is checked; page files are checked only for a Full download.
        return articleRef != null || (partialContent == PartialContent.Full && checkAllFilesExist());
    }
}
