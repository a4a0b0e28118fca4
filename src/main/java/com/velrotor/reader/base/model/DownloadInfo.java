/*
 * Carries one catalog's download status and page progress in plain mutable public fields with no
 * checks. mStatus holds one of the STATUS constants, and progress is mPagesDownloaded out of
 * mPagesTotal.
 */
package com.velrotor.reader.base.model;

/**
 * Download state of a catalog; statuses as the platform download provider's (200 = complete).
 */
public class DownloadInfo {
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_SUCCESS = 200;

    public String mCustomer;
    public int mCatalog;
    public int mStatus;
    public int mPagesDownloaded;
    public int mPagesTotal;

    public DownloadInfo(String customer, int catalog, int status, int pagesDownloaded, int pagesTotal) {
        mCustomer = customer;
        mCatalog = catalog;
        mStatus = status;
        mPagesDownloaded = pagesDownloaded;
        mPagesTotal = pagesTotal;
    }
}
