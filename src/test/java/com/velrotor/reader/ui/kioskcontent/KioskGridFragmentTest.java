/*
 * Robolectric tests of the archive grid against a StubServer. The first test opens the kiosk on
 * the archive item, loads more issues by scrolling down, replaces the list through the year
 * picker, then loads newer issues by scrolling up while the first visible item stays put. The
 * other two open GridActivity for one title: a picked date without an issue names the nearest
 * later date, and a picked year without one is named in the not-found message. Loads are waited
 * for with settle on the fragment's list size or the shown text.
 */
package com.velrotor.reader.ui.kioskcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.layout.NavDrawerItemLayout;
import com.velrotor.reader.stubs.server.StubServer;
import com.velrotor.reader.ui.GridActivity;
import com.velrotor.reader.ui.KioskActivity;
import com.velrotor.reader.ui.KioskTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The archive grid: paging both ways from the dates shown, and jumping to a picked date. */
@RunWith(RobolectricTestRunner.class)
public class KioskGridFragmentTest {
    private StubServer server;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        // the server's notice counts as seen: its dialog would race the year picker
        ReaderPreferenceUtilities.setPreferenceValue("PULL_NOTIFICATION_ID", 7);
    }

    @After
    public void tearDown() {
        URLHelper.setServerUrl(null);
        server.stop();
    }

    @Test
    public void archiveKioskPagesBothWaysAndJumpsToThePickedYear() throws Exception {
        // The nav drawer extra opens the kiosk on its archive item.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KioskActivity.class)
                .putExtra(NavDrawerItemLayout.EXTRA_NAV_DRAWER_ITEM, "nav_drawer_item_archive");
        KioskActivity kiosk = Robolectric.buildActivity(KioskActivity.class, intent).setup().get();
        RecyclerView grid = kiosk.findViewById(R.id.archive_recycler_view);
        // Waits up to 200 rounds for the grid adapter and for the date button to be shown.
        KioskTestSupport.settle(() -> grid.getAdapter() != null && kiosk.findViewById(R.id.archive_fab).isShown(), 200);
        KioskGridFragment fragment = (KioskGridFragment) kiosk.getSupportFragmentManager().findFragmentById(R.id.kiosk_fragment_placeholder);
        // The first load holds 14 issues, newest first.
        assertEquals(14, grid.getAdapter().getItemCount());
        assertEquals("2026-11-29", fragment.mProvisionals.get(0).getPublicationDate());

        grid.scrollBy(0, 100000);
        // Scrolling to the end loads the next page, appended: 28 issues, the last from 16
        // November.
        KioskTestSupport.settle(() -> fragment.mProvisionals.size() == 28, 200);
        assertEquals("2026-11-16", fragment.mProvisionals.get(27).getPublicationDate());

        kiosk.findViewById(R.id.archive_fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        KioskTestSupport.settle(() -> fragment.mProvisionals.size() == 6, 200);
        assertEquals("2026-11-04", fragment.mProvisionals.get(0).getPublicationDate());
        assertEquals("2026-11-02", fragment.mProvisionals.get(5).getPublicationDate());

        grid.scrollBy(0, 100000);
        // Runs settle for its full count after the scroll down, before scrolling up.
        KioskTestSupport.settle(() -> false, 10);
        grid.scrollBy(0, -100000);
        // Scrolling to the top loads newer issues ahead of the 6: 20 in all, from 11 November down
        // to 2 November.
        KioskTestSupport.settle(() -> fragment.mProvisionals.size() == 20, 200);
        assertEquals("2026-11-11", fragment.mProvisionals.get(0).getPublicationDate());
        assertEquals("2026-11-02", fragment.mProvisionals.get(19).getPublicationDate());
        // The issue at the first visible position is still the 4 November one, so the earlier
        // entries did not move the view.
        assertEquals("2026-11-04", fragment.mProvisionals.get(((GridLayoutManager) grid.getLayoutManager()).findFirstVisibleItemPosition()).getPublicationDate());
    }

    @Test
    public void pickedDateWithoutAnIssueJumpsToTheNearestLaterOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridActivity.class)
                .putExtra(GridActivity.EXTRA_TITLE, "Weekend Review")
                .putExtra(GridActivity.EXTRA_TITLES, new String[] {"velrotor/103"});
        GridActivity activity = Robolectric.buildActivity(GridActivity.class, intent).setup().get();
        KioskGridFragment fragment = (KioskGridFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        KioskTestSupport.settle(() -> activity.findViewById(R.id.archive_fab).isShown(), 200);

        fragment.showDatePicker();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 10 is November: the 10 November 2026 in the
        // expected message.
        picker.updateDate(2026, 10, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The message names the picked date and the nearest later issue date.
        KioskTestSupport.settle(() -> KioskTestSupport.findText(activity.getWindow().getDecorView(),
                "10 November 2026 not found. Nearest: 14 November 2026") != null, 200);
        assertNotNull(KioskTestSupport.findText(activity.getWindow().getDecorView(), "10 November 2026 not found. Nearest: 14 November 2026"));
        assertEquals("2026-11-28", fragment.mProvisionals.get(0).getPublicationDate());
    }

    @Test
    public void pickedYearWithoutAnIssueIsNamedInTheNotFoundMessage() throws Exception {
        server.stop();
        // A new server built over the temporary folder from this title's pattern and entry
        // replaces the default one; the old one is stopped first, and tearDown stops the new one
        // because the field is reassigned.
        server = KioskTestSupport.serverWith(folder.getRoot().toPath(), "title\\.velrotor/103=.*", "title.velrotor/103=Weekend Review|2024-12-01|2|500|culture|paid");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridActivity.class)
                .putExtra(GridActivity.EXTRA_TITLE, "Weekend Review")
                .putExtra(GridActivity.EXTRA_TITLES, new String[] {"velrotor/103"});
        GridActivity activity = Robolectric.buildActivity(GridActivity.class, intent).setup().get();
        KioskTestSupport.settle(() -> activity.findViewById(R.id.archive_fab).isShown(), 200);

        activity.findViewById(R.id.archive_fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.number_picker)).setValue(2025);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        KioskTestSupport.settle(() -> KioskTestSupport.findText(activity.getWindow().getDecorView(), "1 January 2025 not found") != null, 200);
        assertNotNull(KioskTestSupport.findText(activity.getWindow().getDecorView(), "1 January 2025 not found"));
    }
}
