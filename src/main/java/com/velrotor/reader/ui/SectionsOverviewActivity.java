/*
 * Shows the section front pages of one provisional issue as a grid. The catalog and provisional
 * item come from extras whose keys SpreadActivity defines. Each cell loads the front page's
 * highest-resolution image and takes that image's aspect ratio. A tap starts SpreadActivity for a
 * result on that front page's page number. The column count is read from an integer resource, so
 * it can differ between configurations.
 */
package com.velrotor.reader.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.ProvisionalImage;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.model.ProvisionalSectionFrontPage;
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;

import java.util.List;

/**
 * The section front pages of a stored issue; a tap opens the reader on that section.
 */
public class SectionsOverviewActivity extends BaseActivity {

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sections_overview);
        // Both extras are required: the provisional item is dereferenced at once and the catalog
        // supplies the title.
        final Catalog catalog = (Catalog) getIntent().getSerializableExtra(SpreadActivity.EXTRA_CATALOG);
        final ProvisionalKt.ProvisionalItem provisional = (ProvisionalKt.ProvisionalItem) getIntent().getSerializableExtra(SpreadActivity.EXTRA_PROVISIONAL);
        final List<ProvisionalSectionFrontPage> frontPages = provisional.getFrontPages();
        setTitle(catalog.getFormattedTitle());
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.sections_recycler_view);
        // The span count comes from resources and can change with screen size or orientation.
        recyclerView.setLayoutManager(new GridLayoutManager(this, getResources().getInteger(R.integer.sections_overview_span_count)));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. The
                // image view is looked up again on each bind.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.section_card_layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final ProvisionalSectionFrontPage frontPage = frontPages.get(position);
                final AspectImageView imageView = (AspectImageView) holder.itemView.findViewById(R.id.front_page_image);
                final ProvisionalImage image = frontPage.findImageWithHighestResolution();
                if (image != null) {
                    // The aspect ratio is set before the load starts, so the cell has its final
                    // shape while Glide fetches the image.
                    imageView.setAspectRatio(image.getWidth(), image.getHeight());
                    Glide.with(imageView).load(image.getUrl()).into(imageView);
                }
                // The content description names the page number for accessibility services.
                imageView.setContentDescription(getString(R.string.page, frontPage.getPageNumber()));
                // The catalog and provisional item are passed on unchanged, and the result is
                // requested with code 1003.
                holder.itemView.setOnClickListener(v -> SpreadActivity.startSpreadOnPage(SectionsOverviewActivity.this, catalog, provisional, frontPage.getPageNumber(), 1003));
            }

            @Override
            public int getItemCount() {
                return frontPages.size();
            }
        });
    }
}
