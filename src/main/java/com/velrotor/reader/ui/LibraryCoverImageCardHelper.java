/*
 * Binds one library cover card from a TopStoryCoverData item and the Catalog given at
 * construction. The headline comes from the item's HTML title. The item's image is chosen from its
 * medium and large URLs, preferring locally stored files. The cover image is the catalog's
 * page-one thumbnail, shown only when that file is stored locally. A static helper builds the
 * intent that opens an article of a catalog in DynamicArticleActivity.
 */
package com.velrotor.reader.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velrotor.reader.Application;
import com.velrotor.reader.DynamicArticleActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.Image;
import com.velrotor.reader.base.utils.NetworksUtility;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.ui.librarycontent.LibraryItemAdapter;
import com.velrotor.reader.ui.librarycontent.TopStoryCoverData;
import com.velrotor.reader.view.TopCropImageView;

import java.io.File;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class LibraryCoverImageCardHelper {

    /**
     * Supplies the cover aspect ratio and the page-one thumbnail path for every card bound by this
     * helper.
     */
    private final Catalog mCatalog;
    public static final String TAG = "LibraryCoverImageCardHelper";

    public LibraryCoverImageCardHelper(Catalog catalog) {
        mCatalog = catalog;
    }

    /**
     * Starts a load only for a non-null, non-empty URL; otherwise the image view is left as it is.
     */
    private void fetchImageToImageView(String url, ImageView imageView) {
        if (imageView != null && url != null) {
            if (url.length() > 0) {
                Glide.with(Application.getAppContext()).load(url).into(imageView);
                return;
            }
        }

    }

    /**
     * Carries the same extras as the search adapter's card intent, except the article list and
     * highlights, and adds the flag to reorder the article to the front.
     */
    public static Intent getDynamicArticleIntent(Context context, String customer, int catalogNumber, String articleRef) {
        Intent intent = new Intent(context, DynamicArticleActivity.class);
        intent.putExtra("extra_customer", customer);
        intent.putExtra("extra_catalog_id", catalogNumber);
        intent.putExtra("extra_type", 1);
        intent.putExtra("extra_article_ref", articleRef);
        intent.putExtra("extra_from_teaser_or_library", true);
        intent.putExtra("extra_reorder_article_to_front", true);
        intent.putExtra("tagging_source", "Library");
        return intent;
    }

    public void setupCoverImageCardView(TopStoryCoverData data, LibraryItemAdapter.LibraryCoverImageViewHolder holder) {

        if (data == null) {
            return;
        }

        // The title is parsed from HTML on the calling thread, unlike the search adapter's
        // background parsing.
        holder.mHeadline.setText(Html.fromHtml(data.getTitle()));

        if (holder.mImage != null) {
            if (data.getImage() != null) {
                Image cImage = data.getImage();
                holder.mImage.setVisibility(View.VISIBLE);

                if (holder.mImage instanceof TopCropImageView) {
                    holder.mImage.setScaleType(ImageView.ScaleType.MATRIX);
                }

                if (holder.mImage instanceof AspectImageView) {
                    AspectImageView aspectImageView = (AspectImageView) holder.mImage;
                    aspectImageView.setAspectRatio(cImage.getWidth(), cImage.getHeight());
                }

                // Picks the image source in order. The medium URL comes first, then the medium
                // file if it is stored, then the large file if stored, or else the large URL on
                // Wi-Fi. Example: a stored medium file, an unstored large image and Wi-Fi give the
                // remote large URL. Off Wi-Fi the stored medium file is kept. With neither URL,
                // the empty string loads nothing.
                String bestImage = "";
                String mediumUrl = cImage.getMedium();
                if (mediumUrl != null) {
                    bestImage = mediumUrl;
                    String imageLocation = cImage.getImageLocation(mediumUrl);
                    File file = Storage.getInstance().getFile(imageLocation);
                    if (file.exists()) {
                        bestImage = "file://" + file.getAbsolutePath();
                    }
                }

                // Prefer the large image when stored locally or when on Wi-Fi
                String largeUrl = cImage.getLarge();
                if (largeUrl != null) {
                    String imageLocation = cImage.getImageLocation(largeUrl);
                    File file = Storage.getInstance().getFile(imageLocation);
                    if (file.exists()) {
                        bestImage = "file://" + file.getAbsolutePath();
                    } else if (NetworksUtility.isWifiConnected()) {
                        bestImage = largeUrl;
                    }
                }
                fetchImageToImageView(bestImage, holder.mImage);
            } else {
                holder.mImage.setVisibility(View.GONE);
            }
        }

        if (holder.mCoverImage != null) {
            // The cover always shows the catalog's first page.
            int pageNumber = 1;

            holder.mCoverImage.setAspectRatio(mCatalog.getWidth(), mCatalog.getHeight());
            String thumb = mCatalog.getThumbnailForPage(pageNumber);
            File file = Storage.getInstance().getFile(thumb);
            if (file.exists()) {
                String url = Application.getVR().getString(R.string.file_absolute_path, file.getAbsolutePath());
                holder.mCoverImage.setVisibility(View.VISIBLE);
                // A missing or failing file shows the front-page placeholder drawable, and a
                // successful load fades in over 400 ms.
                Glide.with(Application.getAppContext()).load(url).apply(new RequestOptions()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .error(R.drawable.card_front_page_placeholder))
                        .transition(new DrawableTransitionOptions().crossFade(400))
                        .into(holder.mCoverImage);
            } else {
                // The cover is hidden when the page-one thumbnail has not been stored, and no
                // remote load is tried.
                holder.mCoverImage.setVisibility(View.GONE);
            }

        }

    }


}
