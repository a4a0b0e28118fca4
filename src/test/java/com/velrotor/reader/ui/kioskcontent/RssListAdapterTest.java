package com.velrotor.reader.ui.kioskcontent;

import static org.junit.Assert.assertEquals;

import com.velrotor.reader.base.model.FullRSS;
import com.velrotor.reader.ui.RssActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RssListAdapterTest {

    @Test
    public void collapsedShowsOneCardAndExpandedAtMostTwentyWithTheMoreButton() {
        RssActivity activity = Robolectric.buildActivity(RssActivity.class).get();
        // Collapsed, 25 items give one card plus the expand button.
        RssListAdapter adapter = new RssListAdapter(activity, null, items(25), false, null);
        assertEquals(2, adapter.getItemCount());
        assertEquals(RssListAdapter.EXPAND_COLLAPSE_BUTTON, adapter.getItemViewType(1));

        adapter.toggleExpand();
        // Expanded, at most 20 items show, followed by the more button and the collapse button: 20
        // + 2 = 22.
        assertEquals(22, adapter.getItemCount());
        assertEquals(RssListAdapter.MORE_ITEMS_BUTTON, adapter.getItemViewType(20));
        assertEquals(RssListAdapter.EXPAND_COLLAPSE_BUTTON, adapter.getItemViewType(21));
        // The layout follows the item's image: a square image goes left, no image is text only, a
        // wide image uses the plain layout.
        assertEquals(RssListAdapter.RSS_TYPE_LEFT_IMAGE, adapter.getItemViewType(1));
        assertEquals(RssListAdapter.RSS_TEXT_ONLY_TYPE, adapter.getItemViewType(2));
        assertEquals(RssListAdapter.RSS_TYPE, adapter.getItemViewType(3));

        // Two items collapsed still give one card and the button.
        assertEquals(2, new RssListAdapter(activity, null, items(2), false, null).getItemCount());
    }

    private static List<FullRSS> items(int count) {
        List<FullRSS> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Every third item has no image; of the rest, one in three is square (100 × 100), the
            // others wide (200 × 100).
            String image = i % 3 == 2 ? null : "http://127.0.0.1/images/" + i + ".png";
            items.add(new FullRSS("guid-" + i, "Item " + i, "", "", "News", "", image, i % 3 == 1 ? new FullRSS.ImageSize(100, 100) : new FullRSS.ImageSize(200, 100)));
        }
        return items;
    }
}
