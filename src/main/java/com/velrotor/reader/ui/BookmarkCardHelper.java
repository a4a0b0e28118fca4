/*
 * Fills a bookmarks list ViewHolder from an Article: headline, catalog title, optional subtitle,
 * an image and HTML content. setupCardView stores the holder in a field before binding, so each
 * helper binds one holder at a time. The image is chosen in the order landscape, square, portrait.
 * A locally stored copy is loaded from its file path. Otherwise the remote URL is loaded and a
 * background download of the article's images starts. Content HTML is parsed on AsyncTask's serial
 * executor and capped at 399 characters.
 */
package com.velrotor.reader.ui;

import android.os.AsyncTask;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velrotor.reader.Application;
import com.velrotor.reader.R;
import com.velrotor.reader.base.model.Article;
import com.velrotor.reader.base.model.Image;
import com.velrotor.reader.base.network.DownloadArticleImagesTask;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.base.view.AspectImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BookmarkCardHelper {
    /**
     * Replaced on every setupCardView. The async text task captures the TextView itself, so a
     * later bind does not redirect an earlier result.
     */
    private BookmarksContentAdapter.ViewHolder mHolder;

    public static final String TAG = "BookmarkCardHelper";

    private void convertAndSetText(final TextView textView, final String htmlContent) {
        // A recycled holder drops the result of its earlier bind.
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

                // For example, a 500-character result keeps indices 0 to 398, so 399 characters
                // are shown.
                if (spanned.length() > 400) {
                    spanned = (Spanned) spanned.subSequence(0, 400 - 1);
                }
                if (spanned.length() > 0) {
                    textView.setVisibility(View.VISIBLE);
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
        // The serial executor parses one item at a time, in the order the parses were submitted.
        task.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    private void createContentForTextView(final Article item) {
        if (item != null) {
            mHolder.mHeadlineTextView.setText(item.getTitle());
            mHolder.mCatalogTitleTextView.setText(item.getCatalog().getFormattedTitle());

            if (mHolder.mImageView != null) {
                // Visibility follows the article's general image list. fetchImageToImageView
                // chooses from the landscape, square and portrait lists instead.
                if (item.getImages().size() > 0){
                    fetchImageToImageView(item, mHolder.mImageView);
                    mHolder.mImageView.setVisibility(View.VISIBLE);
                }else {
                    mHolder.mImageView.setVisibility(View.GONE);
                }
            }
            if (mHolder.mSubTitleTextView != null) {
                // The subtitle is shown only when it is non-null and non-empty; otherwise its view
                // is hidden.
                boolean useSubTitle = item.getSubtitle() != null && item.getSubtitle().length() > 0;
                if (useSubTitle) {
                    mHolder.mSubTitleTextView.setText(item.getSubtitle());
                    mHolder.mSubTitleTextView.setVisibility(View.VISIBLE);
                } else {
                    mHolder.mSubTitleTextView.setVisibility(View.GONE);
                }
            }
            if (mHolder.mContentTextView != null) {
                // The raw content is always passed on; an empty parse result hides the content
                // view in onPostExecute.
                convertAndSetText(mHolder.mContentTextView, item.getRawContent());
            }
}
}

    private void fetchImageToImageView(final Article article, final ImageView imageView) {
        if (imageView != null) {

            final Image image = getImage(article);
            if (image != null) {
                // The remote URL is the default; it is replaced when a local copy exists.
                String imageURL = image.getImageURL(false);

                final File file = Storage.getInstance().getFile(image.getImageLocation(imageURL));
                if (file.exists()) {
                    // The absolute path is formatted through the file_absolute_path string
                    // resource so Glide loads the local file.
                    imageURL = Application.getVR().getString(R.string.file_absolute_path, file.getAbsolutePath());
                }

                // When no local file exists, a download is started for a one-article list. This
                // bind still loads the remote URL.
                if (!file.exists()) {
                    @SuppressWarnings("unchecked")
                    DownloadArticleImagesTask downloadArticleImagesTask = new DownloadArticleImagesTask();
                    List<Article> articlesList = new ArrayList<Article>(1);
                    articlesList.add(article);
                    downloadArticleImagesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, articlesList);
                }

                imageView.setVisibility(View.VISIBLE);
                // The aspect ratio is set from the chosen image before loading, so the view is
                // sized up front.
                if (imageView instanceof AspectImageView) {
                    ((AspectImageView) imageView).setAspectRatio(image.getWidth(), image.getHeight());
                }
                Glide.with(Application.getAppContext()).load(imageURL).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Finds the first landscape image of the article, falling back to the
     * first square image and then the first portrait image.
     *
     * @param article The article which we want to extract the image from
     * @return the image from the article or null if the article has no image
     */
    private Image getImage(Article article) {
        Image image = null;
        // A null or empty list falls through to the next orientation.
        image = (article.getLandscapeImages() != null && article.getLandscapeImages().size() > 0) ? article.getLandscapeImages().get(0) : null;
        if (image == null) {
            image = (article.getSquareImages() != null && article.getSquareImages().size() > 0) ? article.getSquareImages().get(0) : null;
        }
        if (image == null) {
            image = (article.getPortraitImages() != null && article.getPortraitImages().size() > 0) ? article.getPortraitImages().get(0) : null;
        }
        return image;
    }

    public void setupCardView(final Article item, BookmarksContentAdapter.ViewHolder viewHolder) {
        // The holder must be stored before binding, because createContentForTextView reads it from
        // the field.
        mHolder = viewHolder;
        createContentForTextView(item);
    }
}
