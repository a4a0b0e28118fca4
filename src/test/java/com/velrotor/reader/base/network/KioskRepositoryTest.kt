/*
 * Pages through one title's issues with a KioskRepository built by hand from the core component's
 * content API, database helper and app resources. Each request asks for 14 issues older than a
 * given publication date. The third request shows that the listing ends after the second page.
 */
package com.velrotor.reader.base.network

import com.velrotor.reader.base.di.CoreComponentWrapper
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.network.repository.TeaserRepository
import com.velrotor.reader.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KioskRepositoryTest {
    private lateinit var server: StubServer
    private lateinit var repository: KioskRepository

    @Before
    fun setUp() {
        server = StubServer().start(0)
        URLHelper.setServerUrl(server.baseUrl)
        val core = CoreComponentWrapper.getCoreComponent(RuntimeEnvironment.getApplication())
        val teasers = TeaserRepository(core.contentApi(), core.appResources(), core.databaseHelper())
        repository = KioskRepository(core.contentApi(), core.databaseHelper(), teasers, core.appResources())
    }

    @After
    fun tearDown() {
        URLHelper.setServerUrl(null)
        server.stop()
    }

    @Test
    fun kioskLoadsATitlesIssuesAndPagesToThePast() {
        val titles = arrayOf("velrotor/101")
        // The first result is the day before the given date, so that date itself is excluded.
        // Fourteen results spanning fourteen days means one issue per day, newest first.
        val newest = repository.getProvisionals(titles, "2026-11-30", 14).blockingGet().provisionalItems
        assertEquals(14, newest.size)
        assertEquals("2026-11-29", newest.first().publicationDate)
        assertEquals("2026-11-16", newest.last().publicationDate)
        assertEquals(setOf("velrotor"), newest.map { it.customer }.toSet())

        // As the grid's scroll listener asks: from the last date, skipping the issues already shown on it.
        val older = repository.getProvisionals(titles, newest.last().publicationDate, 14, ApiDateDirections.PAST.direction, 1)
            .blockingGet().provisionalItems
        assertEquals(14, older.size)
        // The second page starts the day before the first page's last issue, so no issue repeats.
        assertEquals("2026-11-15", older.first().publicationDate)
        assertEquals("2026-11-02", older.last().publicationDate)
        // Starting from the second page's last date, nothing older is returned.
        assertEquals(0, repository.getProvisionals(titles, "2026-11-02", 14, ApiDateDirections.PAST.direction, 1).blockingGet().provisionalItems.size)
    }
}
