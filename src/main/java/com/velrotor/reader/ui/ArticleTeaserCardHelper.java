/*
 * Fills a TeaserCardViewHolder from a Teaser: category, headline, page number, image and blurb. It
 * dims the parts of teasers already read, and on tap it decides between opening an article screen
 * and the activity's provisional view. setupArticleCardView is the entry point; it binds content,
 * which ends with updateReadStatus, then attaches the click listener. Blurb HTML is parsed off the
 * main thread, and a view-tag token makes recycled views ignore stale results. One greyscale
 * filter is built lazily and shared by every read image the helper dims.
 */
package com.velrotor.reader.ui;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.velrotor.reader.Application;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.DynamicArticleActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.model.Teaser;
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.ui.kioskcontent.TeaserCardViewHolder;
import com.velrotor.reader.view.TopCropImageView;
import com.velrotor.reader.view.images.GlideHelper;

public class ArticleTeaserCardHelper {
    public static final String TAG = "ArticleTeaserCardHelper";
    /**
     * Created on first use by getColorFilter and reused for every dimmed image afterwards.
     */
    private ColorMatrixColorFilter mColorMatrixColorFilter;
    /**
     * Either a positive pixel height or -1, which equals LayoutParams.MATCH_PARENT.
     */
    private final int mTeaserCardTextLayoutHeight;

    private boolean mShowCategories;

    private final BaseActivity mActivity;
    private final ProvisionalKt.ProvisionalItem mProvisional;

    public ArticleTeaserCardHelper(BaseActivity activity, ProvisionalKt.ProvisionalItem provisional) {
        super();
        mShowCategories = true;
        mActivity = activity;
        mProvisional = provisional;

        int teaserCardTextLayoutHeight = Application.getVR().getDimensionPixelSize(R.dimen.teaser_card_text_layout_height);
        // A resource of 120 px stays 120. A value of 0 or below becomes -1, so the text layout
        // fills its parent instead of collapsing to zero height.
        mTeaserCardTextLayoutHeight = (teaserCardTextLayoutHeight <= 0) ? -1 : teaserCardTextLayoutHeight;
        // The resource value decides the initial setting. setShowCategories can change it later,
        // and the change affects only later binds.
        mShowCategories = Application.getVR().getBoolean(R.bool.show_kiosk_teaser_category);
    }

    /**
     * Parses HTML off the main thread and applies the result in onPostExecute on the main thread;
     * results from an older bind of a recycled holder are dropped.
     */
    private void convertAndSetText(final TextView textView, final String htmlContent) {
        final Object token = new Object();
        textView.setTag(token);
        AsyncTask<Void, Void, Spanned> task = new AsyncTask<Void, Void, Spanned>() {
            @Override
            protected Spanned doInBackground(final Void... params) {
                return Html.fromHtml(htmlContent);
            }

            @Override
            protected void onPostExecute(Spanned spanned) {
                if (textView.getTag() != token) {
                    return;
                }

                // The text is capped at 1199 characters. For example, a 1500-character result
                // keeps indices 0 to 1198, because the end index is 1200 - 1.
                if (spanned.length() > 1200) {
                    spanned = (Spanned) spanned.subSequence(0, 1200 - 1);
                }
                // When the parsed HTML is empty, the view is hidden instead of showing a blank
                // area.
                if (spanned.length() > 0) {
                    textView.setVisibility(View.VISIBLE);
                    // An exception from setText is swallowed, so the view stays visible with
                    // whatever text it already held.
                    try {
                        textView.setText(spanned);
                    } catch (Exception e) {
                        // do nothing
                    }

                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        };
        // The thread pool runs parses in parallel, so they can finish out of order; the token
        // check keeps only the last one.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }



    /**
     * A null teaser skips all content binding, but updateReadStatus is still called and ignores
     * it.
     */
    private void createContentForTextView(final Teaser teaser, TeaserCardViewHolder viewHolder) {
        if (teaser != null) {
            if (viewHolder.mArticleCategory != null) {
                // Only visibility depends on mShowCategories; the text is set either way, so
                // toggling visibility later shows correct text.
                viewHolder.mArticleCategory.setVisibility(mShowCategories ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(teaser.getCategory())) {
                    viewHolder.mArticleCategory.setText(teaser.getCategory());
                } else {
                    viewHolder.mArticleCategory.setText(Application.getVR().getString(R.string.article));
                }
            }
            // The headline view has no null check, unlike the other views. Its HTML is parsed on
            // the main thread.
            viewHolder.mArticleHeadline.setText(Html.fromHtml(teaser.getTitle()));
            if (viewHolder.mArticlePageNumber != null) {
                viewHolder.mArticlePageNumber.setText(Application.getVR().getString(R.string.page, teaser.getPage()));
            }

            if (viewHolder.mArticleImage != null) {
                // With width 0, LinearLayout splits space by weight. A text-only card gets weight
                // 10, and a card with an image gets weight 6 so the image can take the rest.
                if (teaser.getImageURL() == null || teaser.getImageURL().length() <= 0) {
                    viewHolder.mArticleImage.setVisibility(View.GONE);
                    if (viewHolder.mArticleTextLayout != null) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, mTeaserCardTextLayoutHeight, 10f);
                        viewHolder.mArticleTextLayout.setLayoutParams(layoutParams);
                    }
                } else {
                    viewHolder.mArticleImage.setVisibility(View.VISIBLE);
                    if (viewHolder.mArticleTextLayout != null) {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, mTeaserCardTextLayoutHeight, 6f);
                        viewHolder.mArticleTextLayout.setLayoutParams(layoutParams);
                    }
                    // Teasers with square images are fitted whole. Otherwise a TopCropImageView is
                    // switched to MATRIX, and any other ImageView keeps its current scale type.
                    boolean openChartDesign = teaser.getSquareImages() != null;
                    if (openChartDesign) {
                        viewHolder.mArticleImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    } else if (viewHolder.mArticleImage instanceof TopCropImageView) {
                        viewHolder.mArticleImage.setScaleType(ImageView.ScaleType.MATRIX);
                    }
                    // The aspect ratio is set before loading so the view can size itself before
                    // the image arrives.
                    if (viewHolder.mArticleImage instanceof AspectImageView) {
                        ((AspectImageView) viewHolder.mArticleImage).setAspectRatio(teaser.getImageWidth(), teaser.getImageHeight());
                    }
                    fetchImageToImageView(teaser.getImageURL(), viewHolder.mArticleImage);
                }
            }
            if (viewHolder.mArticleSubTitle != null) {
                viewHolder.mArticleSubTitle.setVisibility(View.GONE);
            }
            if (viewHolder.mArticleContent != null) {
                String blurb = teaser.getBlurb();
                // The literal string "null" counts as no blurb, just like null or empty.
                if (blurb != null && blurb.length() > 0 && !blurb.equals("null")) {
                    viewHolder.mArticleContent.setVisibility(View.VISIBLE);
                    convertAndSetText(viewHolder.mArticleContent, blurb);
                } else {
                    // Clearing the tag makes any parse still running for this view fail its token
                    // check, so it cannot show the view again after it is hidden here.
                    viewHolder.mArticleContent.setTag(null);
                    viewHolder.mArticleContent.setVisibility(View.GONE);
                }
            }

        }
        updateReadStatus(teaser, viewHolder);
    }

    /**
     * Loads with a 400 ms cross-fade and shows the missing-image drawable on error. Using the
     * application context ties the request to the application's lifecycle rather than the
     * activity's.
     */
    private void fetchImageToImageView(final String imageURL, final ImageView articleImage) {

        if(articleImage != null ) {
            if (imageURL != null && imageURL.length() > 0) {

                RequestOptions options = new RequestOptions().error(R.drawable.missing_image_landscape);
                DrawableTransitionOptions transition = new DrawableTransitionOptions().crossFade(400);
                Glide.with(Application.getAppContext())
                        .load(imageURL)
                        .apply(options)
                        .transition(transition)
                        .listener(GlideHelper.getExceptionLoggerListener())
                        .into(articleImage);
            }
        }
    }

    /**
     * Saturation 0 turns colours into greyscale. The filter is built once and cached in
     * mColorMatrixColorFilter.
     */
    private ColorMatrixColorFilter getColorFilter() {
        if (mColorMatrixColorFilter == null) {
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            mColorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
        }
        return mColorMatrixColorFilter;
    }

    public void setShowCategories(boolean showCategories) {
        mShowCategories = showCategories;
    }

    private Intent getDynamicArticleIntent(String customerId, int catalogId, String refId) {
        Intent intent = new Intent(mActivity, DynamicArticleActivity.class);
        intent.putExtra("extra_customer", customerId);
        intent.putExtra("extra_catalog_id", catalogId);
        // Every intent built here carries the fixed type 1 and the "Frontpage" tagging source.
        intent.putExtra("extra_type", 1);
        intent.putExtra("extra_article_ref", refId);
        intent.putExtra("extra_from_teaser_or_library", true);
        intent.putExtra("tagging_source", "Frontpage");

        return intent;
    }

    /**
     * Passing null removes the filter, which a recycled view needs if it last showed a read
     * teaser.
     */
    private void setColorFilter(ImageView imageView, boolean read) {

        if (read) {
            imageView.setColorFilter(getColorFilter());
        } else {
            imageView.setColorFilter(null);
        }
    }

    /**
     * Public so callers can refresh the dimming without rebinding the whole card. Nothing changes
     * unless the should_dim_read_articles resource is true.
     */
    public void updateReadStatus(Teaser teaser, TeaserCardViewHolder viewHolder) {
        if (teaser != null ) {
            if (Application.getVR().getBoolean(R.bool.should_dim_read_articles)) {
                boolean alreadyRead = teaser.isRead();
                if (viewHolder.mArticleCategory != null) {
                    // Read items are set to half opacity. Unread items are set back to full
                    // opacity, which undoes any dimming left on a recycled view.
                    viewHolder.mArticleCategory.setAlpha(alreadyRead ? 0.5f : 1.0f);
                }
                if (viewHolder.mArticleHeadline != null) {
                    viewHolder.mArticleHeadline.setAlpha(alreadyRead ? 0.5f : 1.0f);
                }
                if (viewHolder.mArticlePageNumber != null) {
                    viewHolder.mArticlePageNumber.setAlpha(alreadyRead ? 0.5f : 1.0f);
                }
                if (viewHolder.mArticleImage != null) {
                    // The image is filtered only when the teaser has an image URL, matching the
                    // case where it was loaded.
                    if (teaser.getImageURL() != null && teaser.getImageURL().length() > 0) {
                        setColorFilter(viewHolder.mArticleImage, alreadyRead);
                    }
                }
                if (viewHolder.mArticleContent != null) {
                    viewHolder.mArticleContent.setAlpha(alreadyRead ? 0.5f : 1.0f);
                }
            }
        }
    }

    private void setupOnClickListener(final Teaser teaser, TeaserCardViewHolder viewHolder) {
        // The listener keeps the teaser from this bind; rebinding the holder replaces the
        // listener.
        viewHolder.mRootLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (teaser != null) {
                    // The spinner is turned on before the background database lookup starts.
                    mActivity.setSpinnerState(true);
                    AsyncTask<Void, Void, Catalog> task = new AsyncTask<Void, Void, Catalog>() {
                        public boolean mCatalogReady;

                        @Override
                        protected Catalog doInBackground(Void... params) {
                            Catalog catalog = DatabaseHelper.getDatabaseHelper().getCatalog(teaser.getCustomer(), teaser.getCatalog());
                            // The catalog counts as ready only if it exists and reports the
                            // teaser's ref id as ready. It is computed on the worker thread and
                            // read in onPostExecute.
                            mCatalogReady = ((catalog != null) && catalog.isCatalogReady(teaser.getRefID()));
                            return catalog;
                        }

                        @Override
                        protected void onPostExecute(Catalog catalog) {
                            if (mCatalogReady) {
                                Intent intent = getDynamicArticleIntent(teaser.getCustomer(), teaser.getCatalog(), teaser.getRefID());
                                // The article screen starts with request code 1002, and only this
                                // branch switches the spinner off here.
                                mActivity.startActivityForResult(intent, 1002);
                                mActivity.setSpinnerState(false);
                            } else {
                                // Otherwise the activity's open is called with the provisional
                                // item and the teaser's ref id.
                                mActivity.open(mProvisional, teaser.getRefID(), false, 0);
                            }

                        }
                    };
                    // AsyncTask.execute uses the serial executor, so lookups from quick repeated
                    // taps run one after another.
                    task.execute();
                }
            }
        });
    }



    public void setupArticleCardView(final Teaser teaser, TeaserCardViewHolder viewHolder) {
        // Content is bound before the listener is attached; both use the same teaser and holder.
        createContentForTextView(teaser, viewHolder);
        setupOnClickListener(teaser, viewHolder);
    }
}
