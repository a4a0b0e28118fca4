/*
 * Runs the kiosk's podcast card against a stub server under Robolectric. Each test starts from
 * fresh components, a new stub server whose URL is handed to URLHelper, and a reset kiosk.
 * tearDown releases the player and stops the server. The tests cover the listed episodes, playing
 * one to its end, the show-all button, an episode with zero duration, and the disposal of row
 * subscriptions when rows are dropped or the card's view models are cleared.
 */
package com.velrotor.reader.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.velrotor.reader.R;
import com.velrotor.reader.audio.universe.AudioUniverseActivity;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.stubs.server.StubServer;
import com.velrotor.reader.ui.KioskActivity;
import com.velrotor.reader.ui.KioskTestSupport;
import com.velrotor.reader.ui.StoredIssues;
import com.velrotor.reader.ui.kioskcontent.podcastmodule.PodcastKioskItem;
import com.velrotor.reader.ui.kioskcontent.podcastmodule.PodcastModuleListAdapter;
import com.velrotor.reader.ui.kioskcontent.podcastmodule.PodcastModuleViewModel;

import io.reactivex.disposables.Disposable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The kiosk's podcast card lists the newest episodes of the feed, plays one to its end and shows all in the audio universe. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PodcastCardTest {
    /**
     * May be replaced inside a test, as in the zero-duration test, so tearDown stops whichever
     * server is current.
     */
    private StubServer server;

    /**
     * Holds the rewritten server data for the zero-duration test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AudioTestSupport.freshComponents();
        // The server is started before URLHelper is set, so its base URL exists when the kiosk
        // first loads.
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        KioskTestSupport.reset();
    }

    @After
    public void tearDown() {
        // The player is released before the server goes away, so no playback is left reading from
        // a stopped server.
        AudioTestSupport.releasePlayer();
        URLHelper.setServerUrl(null);
        server.stop();
    }

    @Test
    public void cardShowsNewestEpisodesPlaysOneToItsEndAndShowsAll() throws Exception {
        KioskActivity kiosk = KioskTestSupport.kioskAtFirstIssue();
        View pager = kiosk.findViewById(R.id.kiosk_view_pager);
        // Waits until the card's list exists and holds three rows, because the card loads
        // asynchronously.
        StoredIssues.settle(() -> episodes(pager) != null && episodes(pager).getChildCount() == 3);

        RecyclerView episodes = episodes(pager);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < episodes.getChildCount(); i++) {
            titles.add(((TextView) episodes.getChildAt(i).findViewById(R.id.audio_title)).getText().toString());
        }
        // Rows are expected newest first.
        assertEquals(Arrays.asList("Morning Brief #3", "Morning Brief #2", "Morning Brief #1"), titles);

        List<String> played = new ArrayList<>();
        // The subscription starts before the click so the Playing emission for the clicked episode
        // is captured; only Playing states are recorded, by media ID.
        Disposable states = AudioTestSupport.player().getStateStream().subscribe(state -> {
            if (state instanceof AudioPlayerHelper.AudioPlayerState.Playing) {
                played.add(((AudioPlayerHelper.AudioPlayerState.Playing) state).getMediaId());
            }
        });
        // The second row is "Morning Brief #2", so the expected media ID is "morning-brief-2".
        episodes.getChildAt(1).performClick();
        StoredIssues.settle(() -> !played.isEmpty());
        states.dispose();
        assertEquals("morning-brief-2", played.get(0));
        ImageView icon = episodes.getChildAt(1).findViewById(R.id.audio_play_pause_button);
        // The row's icon switches to pause while its episode plays. The test then waits for the
        // player to reach STATE_ENDED and idles the main looper, so the posted UI update runs
        // before the play icon is checked.
        StoredIssues.settle(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_pause_audio_black);
        StoredIssues.settle(() -> AudioTestSupport.player().getPlayer().getPlaybackState() == Player.STATE_ENDED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_play_audio_black, shadowOf(icon.getDrawable()).getCreatedFromResId());

        ((ViewGroup) episodes.getParent()).findViewById(R.id.podcast_card_show_all).performClick();
        // Starting the audio universe goes through the application. Because it is not started from
        // an activity, the intent must carry FLAG_ACTIVITY_NEW_TASK.
        StoredIssues.settle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AudioUniverseActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void episodeWithoutADurationPlaysWithoutATimeLeft() throws Exception {
        // Replaces the default server with one whose data is rewritten. Any
        // "podcast.morning-brief=" line ending in "|digits" loses that number: for example
        // "podcast.morning-brief=X|120" becomes "podcast.morning-brief=X|0", where greedy .* keeps
        // everything up to the last "|digits".
        server.stop();
        server = KioskTestSupport.serverWith(folder.getRoot().toPath(), "(podcast\\.morning-brief=.*)\\|\\d+", "$1|0");
        KioskActivity kiosk = KioskTestSupport.kioskAtFirstIssue();
        View pager = kiosk.findViewById(R.id.kiosk_view_pager);
        StoredIssues.settle(() -> episodes(pager) != null && episodes(pager).getChildCount() == 3);
        View episode = episodes(pager).getChildAt(0);
        // A zero duration is shown as "0 seconds" rather than hidden.
        assertEquals("0 seconds", ((TextView) episode.findViewById(R.id.tv_podcast_module_duration)).getText().toString());

        episode.performClick();
        StoredIssues.settle(() -> AudioTestSupport.state() instanceof AudioPlayerHelper.AudioPlayerState.Playing);
        // Three seconds of main-looper time pass during playback. The label must still read "0
        // seconds", so no countdown runs below zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals("0 seconds", ((TextView) episode.findViewById(R.id.tv_podcast_module_duration)).getText().toString());
    }

    @Test
    public void droppedRowsAndTheRowsOfAClearedCardStopFollowingThePlayer() throws Exception {
        KioskActivity kiosk = KioskTestSupport.kioskAtFirstIssue();
        View pager = kiosk.findViewById(R.id.kiosk_view_pager);
        StoredIssues.settle(() -> episodes(pager) != null && episodes(pager).getChildCount() == 3);
        PodcastModuleListAdapter adapter = kiosk.getViewModel(PodcastModuleViewModel.class).getAdapter();
        List<PodcastKioskItem> rows = adapter.getAllItems();

        // Keeping only the first row drops the other two, whose player subscriptions must then be
        // disposed while the kept row stays subscribed.
        adapter.submitList(rows.subList(0, 1));
        StoredIssues.settle(() -> episodes(pager).getChildCount() == 1);
        assertTrue(rows.get(1).getDisposable().isDisposed() && rows.get(2).getDisposable().isDisposed());
        assertFalse(rows.get(0).getDisposable().isDisposed());

        // Clearing the store clears the kiosk's view models, which must dispose the remaining
        // row's subscription too.
        kiosk.getViewModelStore().clear();
        assertTrue(rows.get(0).getDisposable().isDisposed());
    }

    private static RecyclerView episodes(View pager) {
        // Returns the podcast card as currently shown in the pager, or null before it appears.
        return (RecyclerView) KioskTestSupport.findShown(pager, R.id.kiosk_podcast_card);
    }
}
