package com.velrotor.reader.layout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.velrotor.reader.R;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.stubs.server.StubServer;
import com.velrotor.reader.ui.KioskActivity;
import com.velrotor.reader.ui.KioskTestSupport;
import com.velrotor.reader.ui.SettingsActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavDrawerTest {
	private StubServer server;

	@Before
	public void setUp() throws Exception {
		server = new StubServer().start(0);
		URLHelper.setServerUrl(server.getBaseUrl());
	}

	@After
	public void tearDown() {
		URLHelper.setServerUrl(null);
		ReaderPreferenceUtilities.setPreferenceValue("configuration", (String) null);
		server.stop();
	}

	@Test
	public void drawerEntriesOpenWhatTheyName() throws Exception {
		JSONObject config = new JSONObject(RuntimeEnvironment.getApplication().getString(R.string.configuration));
		config.getJSONArray("navigation").put(new JSONObject().put("id", "crosswords_app").put("type", "app_link")
				.put("title", "Crosswords").put("application_id", "com.example.crosswords"));
		ReaderPreferenceUtilities.setPreferenceValue("configuration", config.toString());
		ResolveInfo crosswords = new ResolveInfo();
		crosswords.activityInfo = new ActivityInfo();
		crosswords.activityInfo.packageName = "com.example.crosswords";
		crosswords.activityInfo.name = "com.example.crosswords.Main";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.crosswords"), crosswords);

		KioskActivity kiosk = Robolectric.buildActivity(KioskActivity.class, new Intent(RuntimeEnvironment.getApplication(), KioskActivity.class)
				.putExtra(NavDrawerItemLayout.EXTRA_NAV_DRAWER_ITEM, "nav_drawer_item_start")).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(kiosk).clearNextStartedActivities();

		KioskTestSupport.drawerEntry(kiosk, "Archive").performClick();
		Intent archive = shadowOf(kiosk).getNextStartedActivity();
		assertEquals(KioskActivity.class.getName(), archive.getComponent().getClassName());
		assertEquals("nav_drawer_item_archive", archive.getStringExtra(NavDrawerItemLayout.EXTRA_NAV_DRAWER_ITEM));

		KioskTestSupport.drawerEntry(kiosk, "Settings").performClick();
		assertEquals(SettingsActivity.class.getName(), shadowOf(kiosk).getNextStartedActivity().getComponent().getClassName());

		KioskTestSupport.drawerEntry(kiosk, "Crosswords").performClick();
		assertEquals("com.example.crosswords", shadowOf(kiosk).getNextStartedActivity().getComponent().getPackageName());
	}
}
