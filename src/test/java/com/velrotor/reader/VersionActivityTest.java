/*
 * Robolectric tests of the version screen and its hidden gestures. One test checks the shown ids
 * and version and opens the logo dialog. It then taps the overlay three times to start a share
 * chooser for a support mail with a log attached, and swipes a sequence that reveals the debug
 * content and enables the debug menu. The other test checks that a wrong order leaves the screen
 * unchanged and does not block a later right one. swipe and drag build the gestures from raw touch
 * events.
 */
package com.velrotor.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.utils.User;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionActivityTest {

    @Test
    public void versionScreenShowsTheAppAndItsHiddenPages() throws Exception {
        // The intent is empty, so no extras change the screen.
        VersionActivity version = Robolectric.buildActivity(VersionActivity.class, new Intent()).setup().get();
        assertEquals("com.velrotor.reader", ((TextView) version.findViewById(R.id.app_id)).getText().toString());
        assertEquals(User.getDeviceId(), ((TextView) version.findViewById(R.id.device_id)).getText().toString());
        assertTrue(((TextView) version.findViewById(R.id.version)).getText().toString().contains("2.21.03b.java.1.8"));
        assertFalse(version.findViewById(R.id.button).isShown());

        version.findViewById(R.id.velrotor_logo).performClick();
        // Runs the posted fragment transaction so the dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(version.getFragmentManager().findFragmentByTag("dialog_velrotor"));

        // A log file in the external files directory gives the mail an attachment to list.
        try (FileWriter log = new FileWriter(new File(version.getExternalFilesDir(null), "current.log"))) {
            log.write("a line\n");
        }
        View overlay = version.findViewById(R.id.internal_overlay);
        // Equal start and end points make these three taps, and together they open the chooser.
        for (int i = 0; i < 3; i++) {
            drag(overlay, 160, 400, 160, 400);
        }
        Intent chooser = shadowOf(version).getNextStartedActivity();
        // The chooser wraps the actual mail intent in EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals("support@velrotor.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        ArrayList<Uri> logs = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The log is shared through a file provider content URI, not a file path.
        assertEquals("content://com.velrotor.reader.fileprovider/logs/current.log", logs.get(0).toString());

        // This order swaps the info block for the content, shows the button, stores the debug flag
        // and loads a page into the web view.
        swipe(overlay, "Up", "Up", "Down", "Down", "Left", "Right", "Left", "Right");
        assertEquals(View.VISIBLE, version.findViewById(R.id.content).getVisibility());
        assertEquals(View.GONE, version.findViewById(R.id.internal_app_info).getVisibility());
        assertTrue(version.findViewById(R.id.button).isShown());
        assertTrue(ReaderPreferenceUtilities.getPreferenceBoolean("show_debug_menu", false));
        String page = shadowOf((WebView) version.findViewById(R.id.webview)).getLastLoadData().data;
        assertTrue(page, page.contains("Newsticker") && page.contains(version.getString(R.string.url_kiosk)));
    }

    @Test
    public void swipesInAnotherOrderKeepTheDiagnosticsHidden() throws Exception {
        VersionActivity version = Robolectric.buildActivity(VersionActivity.class, new Intent()).setup().get();
        View overlay = version.findViewById(R.id.internal_overlay);
        // Right and Left are swapped in fifth and sixth place, so the info block stays.
        swipe(overlay, "Up", "Up", "Down", "Down", "Right", "Left", "Left", "Right");
        assertEquals(View.VISIBLE, version.findViewById(R.id.internal_app_info).getVisibility());

        // The right order still works afterwards, so the wrong one left no blocking state.
        swipe(overlay, "Up", "Up", "Down", "Down", "Left", "Right", "Left", "Right");
        assertEquals(View.GONE, version.findViewById(R.id.internal_app_info).getVisibility());
    }

    /**
     * Any direction other than Up, Down or Left is taken as Right; vertical strokes run 180 px at
     * x = 160 and horizontal ones 240 px at y = 350.
     */
    public static void swipe(View view, String... directions) {
        for (String direction : directions) {
            switch (direction) {
                case "Up":
                    drag(view, 160, 440, 160, 260);
                    break;
                case "Down":
                    drag(view, 160, 260, 160, 440);
                    break;
                case "Left":
                    drag(view, 280, 350, 40, 350);
                    break;
                default:
                    drag(view, 40, 350, 280, 350);
            }
        }
    }

    /** A finger moving from one point to another within 50 ms, then lifted; equal points make a tap. */
    private static void drag(View view, float x1, float y1, float x2, float y2) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        // Five moves 10 ms apart, each a fifth further along: an Up stroke from y 440 to 260
        // passes 404, 368, 332, 296 and 260.
        for (int step = 1; step <= 5; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 5, y1 + (y2 - y1) * step / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x2, y2, 0));
        // Advances the main looper's clock by 500 ms so delayed callbacks from the gesture run
        // before the next one starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
