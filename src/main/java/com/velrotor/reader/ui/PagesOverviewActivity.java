/*
 * Shows thumbnails of every page of a stored issue, two pages per row. The Catalog comes from the
 * intent, and a RecyclerView of rows is inflated by hand and placed as the only page of a
 * ViewPager. SpreadsAdapter binds each row's left and right card, and tapping a thumbnail opens
 * SpreadActivity on that page.
 */
package com.velrotor.reader.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;

/**
 * Thumbnails of all pages of a stored issue, two per row as spreads; a tap opens the reader on
 * the page.
 */
public class PagesOverviewActivity extends BaseActivity {

    private Catalog mCatalog;

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pages_overview_layout);
        // The intent must carry a Catalog under EXTRA_CATALOG, since the next line dereferences
        // it.
        mCatalog = (Catalog) getIntent().getSerializableExtra(SpreadActivity.EXTRA_CATALOG);
        setTitle(mCatalog.getFormattedTitle());
        // Inflated with no parent because the ViewPager adapter, not this layout, attaches the
        // list to the screen.
        final RecyclerView list = (RecyclerView) getLayoutInflater().inflate(R.layout.pages_overview_fragment_layout, null);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new SpreadsAdapter());
        ((ViewPager) findViewById(R.id.pages_overview_viewpager)).setAdapter(new SingleViewPagerAdapter(list));
    }

    private class SpreadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pages_overview_cardview, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final View view = holder.itemView;
            // Row p shows page 2p+1 on the left and 2p+2 on the right, so row 0 holds pages 1 and
            // 2 and row 2 holds pages 5 and 6.
            bindPage(view.findViewById(R.id.pages_overview_left_card), (AspectImageView) view.findViewById(R.id.pages_overview_left_imageview),
                    (TextView) view.findViewById(R.id.pages_overview_left_textview), position * 2 + 1);
            bindPage(view.findViewById(R.id.pages_overview_right_card), (AspectImageView) view.findViewById(R.id.pages_overview_right_imageview),
                    (TextView) view.findViewById(R.id.pages_overview_right_textview), position * 2 + 2);
        }

        private void bindPage(View card, AspectImageView imageView, TextView textView, final int page) {
            // A page past the end hides its card. Visibility is set both ways because holders are
            // reused, so a card hidden in a short last row shows again when its holder is bound to
            // a full row.
            final int visibility = page <= mCatalog.getPageCount() ? View.VISIBLE : View.GONE;
            card.setVisibility(visibility);
            imageView.setVisibility(visibility);
            textView.setVisibility(visibility);
            if (visibility == View.VISIBLE) {
                textView.setText(String.valueOf(page));
                imageView.setAspectRatio(mCatalog.getWidth(), mCatalog.getHeight());
                Glide.with(imageView).load(Storage.getInstance().getFile(mCatalog.getThumbnailForPage(page))).into(imageView);
                // Opens the reader on this page with request code 1003. The page is final, so each
                // listener keeps the value of its own binding.
                imageView.setOnClickListener(v -> SpreadActivity.startSpreadOnPage(PagesOverviewActivity.this, mCatalog, null, page, 1003));
            }
        }

        @Override
        public int getItemCount() {
            // Rounds up so an odd last page still gets a row. For example, 5 pages give 3 rows
            // with the right card of the last row hidden, and 0 pages give no rows.
            return (mCatalog.getPageCount() + 1) / 2;
        }
    }
}
