/*
 * Shows one list of RSS items in a vertical RecyclerView, with the list carried in the fragment's
 * arguments. Cards are created and bound by the RssCardHelper that CustomClassOverrider returns
 * for the host activity, so card content and click handling come from that helper. Items with an
 * image get a top-image card layout and the others a text-only one.
 */
package com.velrotor.reader.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.model.FullRSS;
import com.velrotor.reader.ui.kioskcontent.RssCardViewHolder;
import com.velrotor.reader.ui.rss.CustomClassOverrider;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the RSS screen: every item of its list as a card.
 */
public class RssContentFragment extends Fragment {

    private static final String RSS_ITEMS = "rss_items";

    /**
     * The list is copied into an ArrayList so it can be stored as a Serializable in the arguments,
     * which outlive recreation of the fragment.
     */
    public static Fragment newInstance(List<FullRSS> rssItems) {
        RssContentFragment fragment = new RssContentFragment();
        Bundle args = new Bundle();
        args.putSerializable(RSS_ITEMS, new ArrayList<>(rssItems));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_rss_content, container, false);
        // The arguments are only set through newInstance, and the list is read back on each view
        // creation.
        final List<FullRSS> rssItems = (List<FullRSS>) getArguments().getSerializable(RSS_ITEMS);
        // The host activity must be a BaseActivity, or this cast throws.
        final RssCardHelper<RssCardViewHolder> helper = CustomClassOverrider.INSTANCE.getRssCardHelper((BaseActivity) getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RssCardViewHolder>() {
            @Override
            public RssCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // View type 1 comes from getItemViewType and means the item has a non-empty image
                // URL.
                final int layout = viewType == 1 ? R.layout.rss_card_top_image : R.layout.rss_card_text_only;
                return helper.getViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
            }

            @Override
            public void onBindViewHolder(RssCardViewHolder holder, int position) {
                // The whole list is passed, so the opened item can be paged among all items of
                // this tab. No provisional item is given, and the category is shown.
                helper.setupCardView(rssItems.get(position), rssItems, null, holder, true);
            }

            @Override
            public int getItemViewType(int position) {
                final String image = rssItems.get(position).getImage();
                // A null or empty image gives type 0, the text-only card. For example, an image of
                // "" gives 0.
                return image != null && image.length() > 0 ? 1 : 0;
            }

            @Override
            public int getItemCount() {
                return rssItems.size();
            }
        });
        return recyclerView;
    }
}
