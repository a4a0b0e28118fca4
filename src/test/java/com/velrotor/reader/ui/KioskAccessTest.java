/*
 * Checks two paths into the kiosk's login. An entry requiring login, added to the stored
 * configuration, must start LoginBuyActivity for a result when no login is kept. A credential
 * handed to onActivityResult must become the user's login. setUp clears the stored user through
 * forgetLogin, and tearDown removes the stored configuration so later tests do not see the added
 * entry.
 */
package com.velrotor.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.credentials.Credential;
import com.velrotor.reader.R;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.utils.User;
import com.velrotor.reader.stubs.server.StubServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class KioskAccessTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        KioskStart.forgetLogin();
    }

    @After
    public void tearDown() {
        URLHelper.setServerUrl(null);
        ReaderPreferenceUtilities.setPreferenceValue("configuration", (String) null);
        server.stop();
    }

    @Test
    public void refusedValidationOpensLoginBuyActivity() throws Exception {
        JSONObject config = new JSONObject(RuntimeEnvironment.getApplication().getString(R.string.configuration));
        // The configuration starts from the app's bundled configuration string and gains one
        // navigation entry with requires_login set. It is stored as a preference before launch so
        // the kiosk's drawer can show that entry.
        config.getJSONArray("navigation").put(new JSONObject().put("id", "bookmarks").put("type", "bookmarks")
                .put("title", "Members' bookmarks").put("requires_login", true));
        ReaderPreferenceUtilities.setPreferenceValue("configuration", config.toString());
        KioskActivity kiosk = KioskStart.launch();

        KioskTestSupport.drawerEntry(kiosk, "Members' bookmarks").performClick();
        // nextStarted waits for a start for result and clears the queue, so both the started class
        // and its request code can be checked.
        ShadowActivity.IntentForResult started = KioskStart.nextStarted(kiosk);
        assertEquals(LoginBuyActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(9001, started.requestCode);
    }

    @Test
    public void smartLockCredentialIsSavedAsTheLogin() throws Exception {
        KioskActivity kiosk = KioskStart.launch();
        assertFalse(User.hasCredentials());

        Credential credential = new Credential.Builder("reader@example.com").setPassword("secret").build();
        // The credential is passed back in the intent under Credential.EXTRA_KEY with RESULT_OK
        // and request code 1001; no sign-in screen runs.
        kiosk.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra(Credential.EXTRA_KEY, credential));
        assertEquals("reader@example.com", User.getUser());
        assertEquals("secret", User.getPassword());
    }
}
