/*
 * Checks the kiosk's narrated-articles tab against the stub server, with a user the server has
 * granted access. The tab is located by the type of fragment the pager adapter returns, and the
 * grid by what is shown in the window. Playback is checked by waiting for the player to end and
 * then comparing what played with the player's queue.
 */
package com.velrotor.reader.audio;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.Player;
import com.velrotor.reader.R;
import com.velrotor.reader.audio.ui.KioskNarratedArticleFragment;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.model.room.AudioItem;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.utils.User;
import com.velrotor.reader.stubs.server.StubServer;
import com.velrotor.reader.ui.KioskActivity;
import com.velrotor.reader.ui.KioskTestSupport;
import com.velrotor.reader.ui.StoredIssues;
import com.velrotor.reader.ui.kioskcontent.KioskFragmentPagerAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The kiosk's narrated-articles tab lists the first issue's read-aloud articles and plays them. */
@RunWith(RobolectricTestRunner.class)
public class NarratedArticlesTabTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        AudioTestSupport.freshComponents();
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        KioskTestSupport.reset();
        // The stub grants access to the same name the saved credentials use, which
        // AuthenticateManagerTest shows authentication needs.
        server.grantAccess("reader");
        User.setCredentials("reader", "secret");
    }

    @After
    public void tearDown() {
        AudioTestSupport.releasePlayer();
        URLHelper.setServerUrl(null);
        server.stop();
    }

    @Test
    public void tappingTheFirstArticlePlaysTheIssuesArticlesInTurn() throws Exception {
        KioskActivity kiosk = (KioskActivity) KioskTestSupport.launch();
        ViewPager pager = kiosk.findViewById(R.id.kiosk_view_pager);
        // Waits until the pager has an adapter that contains the narrated tab; before then tab
        // returns -1.
        StoredIssues.settle(() -> tab(pager.getAdapter()) >= 0);
        pager.setCurrentItem(tab(pager.getAdapter()), false);
        // The grid may not be shown yet right after switching tabs, so this waits out both a null
        // result and an empty grid.
        StoredIssues.settle(() -> grid(kiosk) != null && grid(kiosk).getChildCount() > 0);

        RecyclerView grid = grid(kiosk);
        // Counts the adapter's items rather than the laid-out children: the issue has two narrated
        // articles.
        assertEquals(2, grid.getAdapter().getItemCount());
        View first = grid.getChildAt(0);
        assertEquals("00:02", ((TextView) first.findViewById(R.id.audio_time_text)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.audio_play_all_button).getVisibility());

        List<String> played = new ArrayList<>();
        Disposable states = AudioTestSupport.player().getStateStream().subscribe(state -> {
            if (state instanceof AudioPlayerHelper.AudioPlayerState.Playing) {
                played.add(((AudioPlayerHelper.AudioPlayerState.Playing) state).getMediaId());
            }
        });
        first.findViewById(R.id.narrated_article_holder).performClick();
        // ExoPlayer enters STATE_ENDED when it reaches the end of what it was given, so this waits
        // for the whole queue to play.
        StoredIssues.settle(() -> AudioTestSupport.player().getPlayer().getPlaybackState() == Player.STATE_ENDED);

        states.dispose();
        List<AudioItem> queue = AudioTestSupport.player().queue();
        assertEquals(2, queue.size());
        // The first Playing state was the queue's first article, and after the end the current
        // item is the second, so both articles played in queue order.
        assertEquals(queue.get(0).getMediaId(), played.get(0));
        assertEquals(queue.get(1).getMediaId(), AudioTestSupport.player().currentPlayingSong().getMediaId());
        assertEquals(View.VISIBLE, first.findViewById(R.id.narrated_article_play_pause).getVisibility());
    }

    /**
     * Returns the index of the first tab whose fragment is a KioskNarratedArticleFragment. It
     * returns -1 when no tab matches or when the adapter is null.
     */
    private static int tab(PagerAdapter adapter) {
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (((KioskFragmentPagerAdapter) adapter).getItem(i) instanceof KioskNarratedArticleFragment) {
                return i;
            }
        }
        return -1;
    }

    private static RecyclerView grid(KioskActivity kiosk) {
        return (RecyclerView) KioskTestSupport.findShown(kiosk.getWindow().getDecorView(), R.id.audio_grid_view);
    }
}
