/*
 * Lists the selected kiosk's regions under a header and reports the user's choice to the host. The
 * regions come from the kiosk's "regions" array in AppConfig, and the chosen region from
 * UserConfig, keyed by the kiosk's id. A tap calls sameRegionSelected when the tapped region is
 * already chosen, and newRegionSelected with its id and title otherwise.
 */
package com.velrotor.reader.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrotor.reader.R;
import com.velrotor.reader.base.utils.AppConfig;
import com.velrotor.reader.base.utils.UserConfig;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The first kiosk page when the kiosk has regions: a header and one row per region.
 */
public class RegionPickerFragment extends Fragment {

    /**
     * Implemented by the host activity. newRegionSelected receives the id and title read from the
     * tapped region's JSON.
     */
    public interface RegionPickerCallBack {
        void newRegionSelected(int regionId, String title);

        void sameRegionSelected();
    }

    private static final int HEADER = 0;
    private static final int REGION = 1;

    private RegionPickerCallBack mCallBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the host context, so a host that doesn't implement RegionPickerCallBack fails here
        // with a ClassCastException.
        mCallBack = (RegionPickerCallBack) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.regionpicker_fragment, container, false);
        final JSONObject kiosk = AppConfig.getConfig().getNavigation().getSelectedKiosk();
        // A kiosk without a regions array gives an empty list, so only the header is shown.
        final JSONArray regions = kiosk.optJSONArray("regions") != null ? kiosk.optJSONArray("regions") : new JSONArray();
        // Read once when the view is created and used only to highlight a row; the click handler
        // reads the selection again.
        final int selectedRegion = UserConfig.getSelectedRegion(kiosk.optString("id"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return position == 0 ? HEADER : REGION;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                final int layout = viewType == HEADER ? R.layout.regionpicker_header : R.layout.regionpicker_item;
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (position == 0) {
                    ((TextView) holder.itemView.findViewById(R.id.region_picker_header_text)).setText(R.string.region_picker_header);
                    return;
                }
                // Position 0 is the header, so region i sits at position i+1. With three regions
                // there are four items, and position 2 shows regions[1].
                final JSONObject region = regions.optJSONObject(position - 1);
                // A missing id reads as 0 and a missing title as an empty string.
                final int id = region.optInt("id");
                final String title = region.optString("title");
                ((TextView) holder.itemView.findViewById(R.id.region_picker_item_textview)).setText(title);
                final ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.region_picker_item_imageview);
                final String image = region.optString("image");
                // Visibility is set both ways because views are reused, so a region without an
                // image hides a view left visible by an earlier region.
                imageView.setVisibility(TextUtils.isEmpty(image) ? View.GONE : View.VISIBLE);
                if (!TextUtils.isEmpty(image)) {
                    Glide.with(imageView).load(image).into(imageView);
                }
                holder.itemView.setSelected(id == selectedRegion);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Compares against the selection at tap time rather than the value
                        // captured when the view was built, so a change made since then counts.
                        if (id == UserConfig.getSelectedRegion(kiosk.optString("id"))) {
                            mCallBack.sameRegionSelected();
                        } else {
                            mCallBack.newRegionSelected(id, title);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return regions.length() + 1;
            }
        });
        return recyclerView;
    }
}
