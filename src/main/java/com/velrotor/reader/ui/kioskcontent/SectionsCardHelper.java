/*
 * Fills a front-page card with a horizontal strip of one provisional's section front pages.
 * SectionsAdapter shows each page's highest-resolution image, optionally skipping the first
 * section. A tap looks up the provisional's catalog off the main thread. When all catalog files
 * exist, the reader activity opens straight on that page; otherwise the activity's open method
 * gets the page number. mActivity and mProvisional are shared by the helper, the adapter and every
 * click task.
 */
package com.velrotor.reader.ui.kioskcontent;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrotor.reader.Application;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.SpreadActivity;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.ProvisionalImage;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.model.ProvisionalSectionFrontPage;
import com.velrotor.reader.base.utils.android.SystemUtil;
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.view.DividerItemDecoration;

import java.util.List;

public class SectionsCardHelper {

    private BaseActivity mActivity;
    private LinearLayoutManager mLayoutManager;
    private ProvisionalKt.ProvisionalItem mProvisional;

    public SectionsCardHelper(final BaseActivity activity, final ProvisionalKt.ProvisionalItem provisional){
        mActivity = activity;
        mProvisional = provisional;
    }

    public void setupCardView(final FrontPageCardViewHolder holder) {
        // A fresh layout manager per call, since one LayoutManager cannot be attached to two
        // RecyclerViews.
        mLayoutManager = new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false);
        holder.mSectionsRecyclerView.setLayoutManager(mLayoutManager);
        // Added only once so reused holders do not stack dividers.
        if (holder.mSectionsRecyclerView.getItemDecorationCount() == 0) {
            holder.mSectionsRecyclerView.addItemDecoration(new DividerItemDecoration(Application.getAppContext(), 0));
        }

        final List<ProvisionalSectionFrontPage> frontPages = mProvisional.getFrontPages();
        holder.mSectionsRecyclerView.setAdapter(new SectionsAdapter(frontPages));

    }

    class SectionsAdapter extends RecyclerView.Adapter<SectionsAdapter.ViewHolder> {

        private final List<ProvisionalSectionFrontPage> mFrontPages;

        public SectionsAdapter(final List<ProvisionalSectionFrontPage> frontPages) {
            // With show_first_section_in_overview off, the first page is dropped through a subList
            // view of the same list, e.g. pages [1,2,3] show as [2,3].
            if (ContextHolder.Companion.getInstance().getVlResources().getBoolean(R.bool.show_first_section_in_overview)) {
                mFrontPages = frontPages;
            } else {
                mFrontPages = frontPages.subList(1 , frontPages.size());
            }
            // Stable ids come from page numbers, so each shown page number needs to be distinct.
            setHasStableIds(true);
        }

        @Override
        public long getItemId(int position) {
            return mFrontPages.get(position).getPageNumber();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final ProvisionalSectionFrontPage item = mFrontPages.get(position);
            // A page without an image gets a cleared view and no click listener, so a recycled
            // holder keeps neither an old picture nor an old page's click.
            final ProvisionalImage image = item.findImageWithHighestResolution();
            if (image != null) {

                // The aspect ratio is set before loading so the view has its final size before the
                // image arrives.
                holder.mImageView.setAspectRatio(image.getWidth(), image.getHeight());

                Glide
                        .with(Application.getAppContext())
                        .load(image.getUrl())
                        .into(holder.mImageView);

                // A lone page has its padding removed; with more pages the layout's padding stays.
                if (mFrontPages.size() == 1) {
                    holder.mImageView.setPadding(0, 0, 0, 0);
                }

                holder.mImageView.setOnClickListener(getOnClickListener(item));
            } else {
                Glide.with(Application.getAppContext()).clear(holder.mImageView);
                holder.mImageView.setImageDrawable(null);
                holder.mImageView.setOnClickListener(null);
            }
        }

        private View.OnClickListener getOnClickListener(final ProvisionalSectionFrontPage frontPage) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (frontPage == null) {
                        return;
                    }

                    // Shows the activity's spinner while the catalog lookup runs.
                    mActivity.setSpinnerState(true);

                    // The catalog is read on a background thread; mPagesExists carries the file
                    // check from doInBackground to onPostExecute, which runs on the main thread.
                    new AsyncTask<Void, Void, Catalog>() {
                        public boolean mPagesExists;
                        @Override
                        protected Catalog doInBackground(Void... params) {

                            Catalog catalog = DatabaseHelper.getDatabaseHelper().getCatalog(mProvisional.getCustomer(), mProvisional.getCatalog());
                            // A missing catalog counts the same as one with missing files.
                            mPagesExists = catalog != null && catalog.checkAllFilesExist();
                            return catalog;
                        }

                        @Override
                        protected void onPostExecute(Catalog catalog) {
                            if (mPagesExists) {
                                Intent intent = new Intent(mActivity, SpreadActivity.class);
                                // REORDER_TO_FRONT brings an existing reader activity forward
                                // instead of stacking another.
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                intent.putExtra("com.velrotor.reader.catalog", catalog);
                                intent.putExtra("com.velrotor.reader.provisional", mProvisional);
                                // Open the reader on the same page as the front page
                                intent.putExtra("com.velrotor.reader.action.PAGE_TO_OPEN_ON_START", frontPage.getPageNumber());
                                mActivity.startActivity(intent);
                                // On devices below the large-heap threshold, the current activity
                                // finishes after launching the reader.
                                if (SystemUtil.isBelowLargeHeap()) {
                                    mActivity.finish();
                                }

                            } else {
                                // Without all files, the activity's open path gets the provisional
                                // and the page number to start from.
                                mActivity.open(mProvisional, null, false, frontPage.getPageNumber());
                            }
                        }
                    }.execute();

                }
            };
        }

        @Override
        public int getItemCount() {
            return mFrontPages.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_overview_image_layout, parent, false);
            return new ViewHolder(v);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            public AspectImageView mImageView;

            public ViewHolder(View itemView) {
                super(itemView);
                mImageView = (AspectImageView) itemView.findViewById(R.id.front_page_image);
            }
        }

    }

}
