package com.velrotor.reader.ui.tracking.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.velrotor.reader.R;
import com.velrotor.reader.SplashScreenActivity;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.preferences.ConsentPreferences;
import com.velrotor.reader.base.utils.AppConfig;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;
import com.velrotor.reader.layout.NavDrawerItemLayout;
import com.velrotor.reader.stubs.server.StubServer;
import com.velrotor.reader.ui.KioskActivity;
import com.velrotor.reader.ui.KioskTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GDPR3ConsentDialogTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        ConsentPreferences.Companion.instance().setFromNavdrawer(false);
    }

    @After
    public void tearDown() {
        URLHelper.setServerUrl(null);
        server.stop();
    }

    @Test
    public void consentFromTheDrawerIsStoredAndRestartsTheApp() throws Exception {
        KioskActivity kiosk = Robolectric.buildActivity(KioskActivity.class, new Intent(RuntimeEnvironment.getApplication(), KioskActivity.class)
                .putExtra(NavDrawerItemLayout.EXTRA_NAV_DRAWER_ITEM, "nav_drawer_item_start")).setup().get();
        shadowOf(kiosk).clearNextStartedActivities();
        KioskTestSupport.drawerEntry(kiosk, "Privacy").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) kiosk.getSupportFragmentManager().findFragmentByTag("GDPR3ConsentDialog");
        assertNotNull(dialog);
        assertTrue(ConsentPreferences.Companion.instance().getFromNavdrawer());

        dialog.getDialog().findViewById(R.id.accept_button).performClick();
        KioskTestSupport.settle(kiosk::isFinishing);
        assertTrue(kiosk.isFinishing());
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(kiosk).getNextStartedActivity().getComponent().getClassName());
        ConsentPreferences consent = ConsentPreferences.Companion.instance();
        assertFalse(consent.getFromNavdrawer());
        assertEquals(AppConfig.getConfig().getSettings().optJSONArray("consent_groups").toString(), consent.getConsentGroupData());
        assertNotNull(consent.getConsentDateShown());
        AppPrefs prefs = GenericComponentWrapper.Companion.getGenericComponent(RuntimeEnvironment.getApplication()).appPrefs();
        assertTrue(prefs.isTrackingEnabled());
        assertTrue(prefs.haveSeenGDPRDialog());
    }
}
