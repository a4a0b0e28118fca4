/*
 * Drives the audio screens end to end under Robolectric against a local stub server. Robolectric
 * only queues the intents that clicks produce, so the test follows each one by hand. nextStarted
 * or getNextStartedService consumes the intent, and the test then starts the activity or service
 * itself. Playback is observed through the player's state stream, and the finished download
 * through the download tracker.
 */
package com.velrotor.reader.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;
import com.velrotor.reader.audio.universe.AudioUniverseActivity;
import com.velrotor.reader.audio.universe.overview.PodcastOverviewActivity;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.download.AudioDownloadQueueService;
import com.velrotor.reader.base.audio.download.AudioDownloadService;
import com.velrotor.reader.base.audio.download.AudioDownloadTracker;
import com.velrotor.reader.base.di.CoreComponentWrapper;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.stubs.server.StubServer;
import com.velrotor.reader.ui.KioskActivity;
import com.velrotor.reader.ui.KioskTestSupport;
import com.velrotor.reader.ui.StoredIssues;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The drawer's audio entry opens the audio universe, a podcast there opens its episodes, which
 * play and download (ExoPlayer's download manager waits for a validated network).
 */
@RunWith(RobolectricTestRunner.class)
public class AudioUniverseTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        // Runs before anything asks for the core component, so player() and the tracker used below
        // belong to this test's Application.
        AudioTestSupport.freshComponents();
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        KioskTestSupport.reset();
    }

    @After
    public void tearDown() {
        // freshComponents only forgets the component and does not stop its player, so each test
        // releases its own player here.
        AudioTestSupport.releasePlayer();
        // URLHelper keeps the server URL statically, so it is cleared for later tests in the same
        // JVM.
        URLHelper.setServerUrl(null);
        server.stop();
    }

    @Test
    public void drawerOpensUniverseThenPodcastWhoseEpisodePlaysAndDownloads() throws Exception {
        KioskActivity kiosk = KioskTestSupport.kioskAtFirstIssue();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Drops intents queued while the kiosk was set up, so the next started activity is the one
        // the drawer click causes.
        app.clearNextStartedActivities();

        kiosk.findViewById(R.id.nav_drawer_item_audio_universe).performClick();
        Activity universe = KioskTestSupport.start(nextStarted(app, AudioUniverseActivity.class));
        RecyclerView podcasts = list(universe, 3);
        assertEquals("Morning Brief", title(podcasts, 2));

        podcasts.getChildAt(2).performClick();
        Intent overviewIntent = nextStarted(app, PodcastOverviewActivity.class);
        assertEquals("morning-brief", overviewIntent.getStringExtra(PodcastOverviewActivity.PODCAST_ID_KEY));
        RecyclerView episodes = list(KioskTestSupport.start(overviewIntent), 3);
        assertEquals("Morning Brief #3", title(episodes, 0));

        List<String> played = new ArrayList<>();
        // Subscribed before the click so no Playing state is missed; only Playing states are
        // recorded, by their media id.
        Disposable states = AudioTestSupport.player().getStateStream().subscribe(state -> {
            if (state instanceof AudioPlayerHelper.AudioPlayerState.Playing) {
                played.add(((AudioPlayerHelper.AudioPlayerState.Playing) state).getMediaId());
            }
        });
        episodes.getChildAt(0).performClick();
        StoredIssues.settle(() -> !played.isEmpty());
        // Disposed so that later states cannot change the list being asserted.
        states.dispose();
        assertEquals("morning-brief-3", played.get(0));

        app.clearStartedServices();
        episodes.getChildAt(0).findViewById(R.id.audio_row_action).performClick();
        // peekNextStartedService only looks at the queue; getNextStartedService below removes the
        // intent from the shadow's queue.
        StoredIssues.settle(() -> app.peekNextStartedService() != null);
        Intent download = app.getNextStartedService();
        assertEquals(AudioDownloadQueueService.class.getName(), download.getComponent().getClassName());
        assertEquals("morning-brief-3", download.getStringExtra(AudioDownloadQueueService.EXTRA_MEDIA_ID));

        // The queue service is created with the captured intent and sent onStartCommand with flags
        // 0 and start id 1. It in turn starts the download service, whose intent is run the same
        // way on the next line.
        Robolectric.buildService(AudioDownloadQueueService.class, download).create().startCommand(0, 1);
        StoredIssues.settle(() -> app.peekNextStartedService() != null);
        Robolectric.buildService(AudioDownloadService.class, app.getNextStartedService()).create().startCommand(0, 1);
        AudioDownloadTracker tracker = CoreComponentWrapper.Companion.getCoreComponent(RuntimeEnvironment.getApplication()).audioDownloadTracker();
        StoredIssues.settle(() -> tracker.isDownloaded("morning-brief-3"));
        assertTrue(tracker.isDownloaded("morning-brief-3"));
    }

    /**
     * Waits for an activity start, consumes it, checks that it targets the given screen, and
     * returns the intent so callers can read its extras or start it.
     */
    private static Intent nextStarted(ShadowApplication app, Class<?> screen) throws InterruptedException {
        StoredIssues.settle(() -> app.peekNextStartedActivity() != null);
        Intent intent = app.getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Returns the activity's audio list once its child count equals rows exactly.
     */
    private static RecyclerView list(Activity activity, int rows) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.audio_list);
        StoredIssues.settle(() -> list.getChildCount() == rows);
        return list;
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.audio_row_title)).getText().toString();
    }
}
