package com.velrotor.reader.ui.kioskcontent.podcastmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.velrotor.reader.R;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;
import com.velrotor.reader.base.utils.AppConfig;
import com.velrotor.reader.stubs.server.StubServer;
import com.velrotor.reader.ui.KioskActivity;
import com.velrotor.reader.ui.KioskTestSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The podcast card's feed: the module's own, else the selected region's, else the kiosk's; half a feed is rejected. */
@RunWith(RobolectricTestRunner.class)
public class PodcastModuleViewModelTest {
    private StubServer server;
    private KioskActivity kiosk;
    private JSONObject config;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        URLHelper.setServerUrl(server.getBaseUrl());
        kiosk = KioskTestSupport.kioskAtFirstIssue();
        // The selected kiosk's live JSON is changed in place, so the model reads these feeds on
        // its next setup.
        config = AppConfig.Companion.getConfig().getNavigation().getSelectedKiosk();
        config.put("audio", feed("kiosk", "kiosk.json"));
        // Only the first region gets its own feed.
        config.getJSONArray("regions").getJSONObject(0).put("audio", feed("region", "region.json"));
    }

    @After
    public void tearDown() {
        URLHelper.setServerUrl(null);
        server.stop();
    }

    @Test
    public void feedIsTheModulesElseTheRegionsElseTheKiosks() throws Exception {
        PodcastModuleViewModel model = kiosk.getViewModel(PodcastModuleViewModel.class);
        // Region id 1 is the one given a feed above; id 2 has none, so it falls back to the
        // kiosk's.
        selectRegion(1);
        // A feed passed to the module wins over the region's and the kiosk's.
        model.setupPodcastModule("own.json", "own", null, card());
        assertEquals("own/own.json", model.getAudioDirectory() + "/" + model.getAudioFileName());

        model.setupPodcastModule(null, null, null, card());
        assertEquals("region/region.json", model.getAudioDirectory() + "/" + model.getAudioFileName());

        selectRegion(2);
        model.setupPodcastModule(null, null, null, card());
        assertEquals("kiosk/kiosk.json", model.getAudioDirectory() + "/" + model.getAudioFileName());

        // With no region selected at all, the kiosk's feed is used; it is swapped first to show it
        // is read at setup time.
        ReaderPreferenceUtilities.removePreferenceKey("selected_region_nav_drawer_item_start");
        config.put("audio", feed("plain", "plain.json"));
        model.setupPodcastModule(null, null, null, card());
        assertEquals("plain/plain.json", model.getAudioDirectory() + "/" + model.getAudioFileName());
    }

    @Test
    public void aRegionWithHalfAFeedKeepsItAndTheCardIsLeftAlone() throws Exception {
        PodcastModuleViewModel model = kiosk.getViewModel(PodcastModuleViewModel.class);
        // The region's feed has a directory but no file name.
        config.getJSONArray("regions").getJSONObject(0).put("audio", new JSONObject().put("directory", "region"));
        selectRegion(1);
        PodcastModuleViewHolder card = card();
        model.setupPodcastModule(null, null, null, card);
        // The condition is never true, so this only lets pending work run before the card is
        // checked.
        KioskTestSupport.settle(() -> false, 20);

        assertEquals("region", model.getAudioDirectory());
        assertNull(model.getAudioFileName());
        // The card keeps the visibility it had.
        assertEquals(View.VISIBLE, card.getPodcastModuleContainer().getVisibility());
    }

    private PodcastModuleViewHolder card() {
        return new PodcastModuleViewHolder(kiosk.getLayoutInflater().inflate(R.layout.kiosk_podcast_card_item, null));
    }

    private static void selectRegion(int id) {
        ReaderPreferenceUtilities.setPreferenceValue("selected_region_nav_drawer_item_start", id);
    }

    private static JSONObject feed(String directory, String fileName) throws Exception {
        return new JSONObject().put("directory", directory).put("file_name", fileName);
    }
}
