package com.velrotor.reader.model.network

import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.AbstractCatalogData
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem
import com.velrotor.reader.base.network.DownloadManager
import com.velrotor.reader.base.network.repository.TeaserRepository
import com.velrotor.reader.base.utils.ArticleDataHolder
import com.velrotor.reader.base.utils.Logging
import io.reactivex.Single

/**
 * Checks whether the provisional's content version is newer than the stored teaser version and, if
 * the repository confirms it, refreshes the catalog. Bit 2 of the emitted mask flags that teasers
 * were updated.
 */
class UpdateTeasersAndCatalogTask(
    private val provisional: ProvisionalItem,
    private val teaserRepository: TeaserRepository
) {

    private val db: DatabaseHelper by lazy { DatabaseHelper.getDatabaseHelper() }

    /**
     * Blank pages are removed only when every catalog file is present.
     */
    private fun deletePotentialBlankPages(catalog: Catalog) {
        if (catalog.checkAllFilesExist() && catalog.deletePotentialBlankPages()) {
            Logging.debug(this, "Some blank pages removed")
        }
    }

    /**
     * Stored content is deleted before the XML is re-downloaded, and cached article data is
     * cleared so stale articles are not served.
     */
    private fun updateCatalog(catalog: Catalog?) {
        DatabaseHelper.getDatabaseHelper().deleteCatalogContent(catalog)
        val downloadManager = DownloadManager()
        downloadManager.downloadXml(catalog)
        ArticleDataHolder.getInstance().clear()
    }

    /**
     * Returns 0 when there is nothing to do. The sleep and the version comparison run on the
     * calling thread, so callers defer this call onto a background scheduler; the repository query
     * and the follow-up work inside map run in the Single.
     */
    fun checkForUpdates(): Single<Int> {
        var updateMask = 0
        val customer = provisional.customer
        val catalog = provisional.catalog
        val oldTeaserVersion = db.getArticleTeaserVersion(customer, catalog)

        //Nothing to update if there is no version available
        if (oldTeaserVersion == 0) {
            return Single.just(updateMask)
        }

        //if contentVersion is null. We cannot detect new teaser version. Mean that we dont have any useful information.
        if (provisional.contentVersion != null) {
            val aNewVersion = provisional.contentVersion
            if (aNewVersion!! > oldTeaserVersion) {

                // teaser updated
                Logging.debug(this, "UpdateTeasersTask, catalog=$catalog")
                try {
                    // Short pause before querying for the new teaser version
                    Thread.sleep(2000)

                    // The repository is asked again because contentVersion only hints at a change.
                    // Work runs only if the returned version also exceeds the stored one.
                    return teaserRepository.checkForTeaserUpdates(
                        customer,
                        catalog,
                        oldTeaserVersion
                    ).map { newVersion ->
                        if (newVersion > oldTeaserVersion) {
                            val catalogData =
                                db.getCatalog(customer, catalog)
                            // Only catalogs stored with Full partial content are cleaned and
                            // re-downloaded.
                            if (catalogData != null && catalogData.partialContent == AbstractCatalogData.PartialContent.Full) {
                                // Only check for blank pages when spread version has changed
                                if (provisional.spreadVersion > catalogData.spreadVersion) {

                                    // Check for blank pages
                                    deletePotentialBlankPages(catalogData)
                                }

                                // Update catalog content
                                updateCatalog(catalogData)
                            }
                            Logging.debug(
                                this,
                                "Teaser data updated from $oldTeaserVersion to $newVersion"
                            )
                            // Flag that the teasers were updated
                            updateMask = updateMask or 2
                        } else {
                            Logging.debug(this, "No new teasers, version=$oldTeaserVersion")
                        }
                        updateMask
                    }
                } catch (ex: Exception) {
                    Logging.log(ex, javaClass)
                    return Single.error(ex)
                }
            }
        }
        return Single.just(updateMask)
    }

}
