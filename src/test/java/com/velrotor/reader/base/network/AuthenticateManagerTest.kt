/*
 * Checks, against the stub server, that authenticating saved credentials for a catalog fails with
 * AuthenticationException and the server's message. It keeps failing until the server grants
 * access to that user name. validateUserWithSavedCredentials also fails before the grant.
 */
package com.velrotor.reader.base.network

import com.velrotor.reader.base.authenticate.AuthenticationException
import com.velrotor.reader.base.di.CoreComponentWrapper
import com.velrotor.reader.base.utils.User
import com.velrotor.reader.stubs.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthenticateManagerTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start(0)
        URLHelper.setServerUrl(server.baseUrl)
    }

    @After
    fun tearDown() {
        URLHelper.setServerUrl(null)
        server.stop()
    }

    @Test
    fun paidIssueIsRefusedUntilTheServerGrantsAccess() {
        val auth = CoreComponentWrapper.getCoreComponent(RuntimeEnvironment.getApplication()).authManager()
        User.setCredentials("reader@example.com", "secret")

        val refusal = assertThrows(AuthenticationException::class.java) {
            // The manager's methods suspend, so runBlocking runs them inside assertThrows.
            runBlocking { auth.authenticateWithSavedCredentials("velrotor", 101028) }
        }
        assertEquals("This issue is not part of your subscription.", refusal.message)
        assertThrows(AuthenticationException::class.java) { runBlocking { auth.validateUserWithSavedCredentials("rss") } }

        server.grantAccess("reader@example.com")
        // After grantAccess the same call returns normally; any exception thrown here fails the
        // test.
        runBlocking { auth.authenticateWithSavedCredentials("velrotor", 101028) }
    }
}
