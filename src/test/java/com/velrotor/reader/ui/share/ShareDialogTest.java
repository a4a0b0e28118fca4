package com.velrotor.reader.ui.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velrotor.reader.R;
import com.velrotor.reader.base.model.FullRSS;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.stubs.server.StubServer;
import com.velrotor.reader.ui.RssDetailActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sharing a news item from its detail screen offers the apps that take plain text and sends the
 * item's link.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        // Forgets when the full RSS XML was last downloaded, so this run doesn't go by a time
        // stored earlier.
        ReaderPreferenceUtilities.removePreferenceKey("com.velrotor.reader.full_rss_xml_last_downloaded_key" + FullRSS.xmlFileNameSuffix());
    }

    @After
    public void tearDown() {
        URLHelper.setServerUrl(null);
        server.stop();
    }

    @Test
    public void sharingANewsItemListsTheAppsThatTakeText() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Both apps answer a plain-text send; Chat, added second, is listed second.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, app("org.example.mail", "Mail"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, app("org.example.chat", "Chat"));
        // Copied into an ArrayList so the list can go into the intent as an extra.
        ArrayList<FullRSS> news = new ArrayList<>(FullRSS.getFullRSSItems().getFullRSSItems());
        RssDetailActivity detail = Robolectric.buildActivity(RssDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), RssDetailActivity.class)
                .putExtra("extra_rss_guid", "news-2").putExtra("extra_rss_list", news)).setup().get();

        // The menu item with id 1 opens the share dialog.
        shadowOf(detail).clickMenuItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The dialog lists exactly the two registered apps.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Chat", ((TextView) list.getChildAt(1).findViewById(R.id.share_dialog_textview)).getText().toString());

        // Clicking Chat sends the item's link to that app.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent shared = shadowOf(detail).getNextStartedActivity();
        assertEquals("org.example.chat", shared.getComponent().getPackageName());
        // The shared text is the item's page on the stub server.
        assertEquals(server.getBaseUrl() + "/news/2.html", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The label is what the dialog shows, and the package name is what the shared intent is aimed
     * at.
     */
    private static ResolveInfo app(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".ShareActivity";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = label;
        return info;
    }
}
