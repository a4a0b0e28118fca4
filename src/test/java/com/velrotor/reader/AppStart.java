/*
 * Drives the app screen by screen under Robolectric. Each hop builds the activity an intent
 * resolves to, waits for posted work, prints its visible texts and takes the next started intent.
 * The last screen is then rendered to a PNG. The stub server wraps the whole run, so it is stopped
 * even when a step throws.
 */
package com.velrotor.reader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.velrotor.reader.stubs.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the server replacement on 127.0.0.1:8080, launches the
 * manifest's launcher activity with the launcher intent (or the deep link given as -Dlink=...),
 * follows the activities it starts, prints what each screen shows and saves the last one as
 * app/target/screen.png. Not a test: the build's test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer().start(8080);
        try {
            android.content.Context context = RuntimeEnvironment.getApplication();
            // Empty by default, which selects the launcher intent below.
            String link = System.getProperty("link", "");
            Intent intent = link.isEmpty()
                    ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
            Activity activity = null;
            // Ends when a screen started nothing or after six screens, so a chain of redirects
            // stays bounded.
            for (int hop = 0; intent != null && hop < 6; hop++) {
                Class<? extends Activity> screen = Class.forName(intent.resolveActivity(context.getPackageManager()).getClassName()).asSubclass(Activity.class);
                // setup drives the activity through create, start and resume before it is
                // inspected.
                activity = Robolectric.buildActivity(screen, intent).setup().get();
                settle();
                System.out.println("== " + screen.getSimpleName());
                print(activity.getWindow().getDecorView(), "  ");
                // Removes the intent from the shadow's queue; the result is null when the screen
                // started nothing.
                intent = shadowOf(activity).getNextStartedActivity();
            }
            if (activity != null) {
                View root = activity.getWindow().getDecorView();
                // createBitmap rejects zero sizes, so a view that was never laid out still gets a
                // 1 by 1 bitmap.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                // Resolved against the working directory of the run.
                File png = new File("target/screen.png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    // PNG is lossless, so the quality argument has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Saved " + png.getAbsolutePath());
            }
        } finally {
            server.stop();
        }
    }

    /** Lets background work (network, database) post its results to the main thread. */
    static void settle() throws InterruptedException {
        // Thirty rounds of running queued main-thread tasks with 100 ms pauses, about three
        // seconds in all, give other threads time to post their results.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    private static void print(View view, String indent) {
        // Skips invisible and gone views together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the same indent, so the output is a flat list of texts in layout
                // order.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
