/*
 * Tests LoginBuyActivity as it is reached from the kiosk. setUp starts a StubServer, forgets any
 * stored login and launches the kiosk. press sends a key-up to the kiosk and keeps the intent of
 * the activity it starts as loginIntent, so each test calls press before logIn. logIn builds the
 * login screen from that intent, fills in the fields, taps sign-in and waits for either finishing
 * or a toast. The tests check a refusal carrying the server's message, empty fields, and a granted
 * login whose result makes the kiosk open the issue that was asked for.
 */
package com.velrotor.reader.ui;

import static com.velrotor.reader.ui.KioskTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.velrotor.reader.R;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.network.DownloadManager;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.utils.User;
import com.velrotor.reader.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginBuyActivityTest {
    private StubServer server;
    private KioskActivity kiosk;
    /**
     * Set only by press, so it is null until a key has been pressed.
     */
    private Intent loginIntent;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        KioskStart.forgetLogin();
        kiosk = KioskStart.launch();
    }

    private void press(int keyCode) throws InterruptedException {
        // Only the key-up event is dispatched; the kiosk acts on it without a matching key-down.
        kiosk.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        loginIntent = KioskStart.nextStarted(kiosk).intent;
    }

    @After
    public void tearDown() {
        URLHelper.setServerUrl(null);
        server.stop();
    }

    private LoginBuyActivity logIn(String user, String password) throws InterruptedException {
        LoginBuyActivity login = Robolectric.buildActivity(LoginBuyActivity.class, loginIntent).setup().get();
        // Settle until the username field is found before it is filled in.
        settle(() -> login.findViewById(R.id.login_username) != null);
        ((EditText) login.findViewById(R.id.login_username)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        // Clearing earlier toasts makes the wait below react only to this attempt.
        ShadowToast.reset();
        login.findViewById(R.id.sign_in_button).performClick();
        // Either outcome ends the wait: success finishes the activity, refusal shows a toast.
        settle(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login;
    }

    @Test
    public void refusedLoginShowsTheServersMessage() throws Exception {
        press(KeyEvent.KEYCODE_L);
        LoginBuyActivity login = logIn("reader@example.com", "secret");
        assertEquals("This content needs an active subscription.", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A refused login leaves no user stored.
        assertNull(User.getUser());
    }

    @Test
    public void emptyFieldsAreRefused() throws Exception {
        press(KeyEvent.KEYCODE_L);
        LoginBuyActivity login = logIn("", "");
        // Empty fields are answered with the app's own login_failed string.
        assertEquals(login.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void grantedLoginOpensTheIssueThatWasAskedFor() throws Exception {
        ProvisionalKt.ProvisionalItem first = kiosk.mListOfProvisionals.get(0);
        Catalog stored = DatabaseHelper.getDatabaseHelper().getCatalog(first.getCustomer(), first.getCatalog());
        // The first provisional's stored copy is deleted when there is one, so the run starts
        // without that issue stored.
        if (stored != null) {
            new DownloadManager().deleteDownload(stored);
        }
        press(KeyEvent.KEYCODE_SPACE);
        // The space key asks for an issue, and the login intent carries that provisional under
        // "loginbuy.provisional_key".
        ProvisionalKt.ProvisionalItem asked = (ProvisionalKt.ProvisionalItem) loginIntent.getSerializableExtra("loginbuy.provisional_key");
        // Access is granted only after the request, so this login succeeds where the refused one
        // fails.
        server.grantAccess("reader@example.com");
        LoginBuyActivity login = logIn("reader@example.com", "secret");
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // The login's result intent is handed back to the kiosk, which must then open
        // SpreadActivity for the catalog that was asked for.
        shadowOf(kiosk).receiveResult(loginIntent, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        Intent spread = KioskStart.nextStarted(kiosk).intent;
        assertEquals(SpreadActivity.class.getName(), spread.getComponent().getClassName());
        ProvisionalKt.ProvisionalItem opened = (ProvisionalKt.ProvisionalItem) spread.getSerializableExtra(SpreadActivity.EXTRA_PROVISIONAL);
        assertEquals(asked.getCatalog(), opened.getCatalog());
    }
}
