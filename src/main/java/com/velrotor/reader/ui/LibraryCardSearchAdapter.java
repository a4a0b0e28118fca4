/*
 * Shows library search results as cards under sticky catalog headers, one card per article in
 * mArticles. Binding a card fills in the title, catalog title, subtitle, a preview image and the
 * article text. The text is parsed from HTML in the background and shortened before it is shown.
 * setSearchQuery turns the query into the list of highlight terms, and a tap on a card hands those
 * terms to DynamicArticleActivity. The tap also passes the articles that share the tapped
 * article's customer and catalog, plus the article's reference.
 */
package com.velrotor.reader.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrotor.reader.Application;
import com.velrotor.reader.DynamicArticleActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.model.Article;
import com.velrotor.reader.base.model.Image;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.base.view.AspectImageView;
import com.velrotor.reader.ui.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LibraryCardSearchAdapter extends RecyclerView.Adapter<LibraryCardSearchAdapter.LibrarySearchViewHolder> implements StickyRecyclerHeadersAdapter<LibraryCardSearchAdapter.LibrarySearchHeaderViewHolder> {

    public List<Article> mArticles = new ArrayList<>();
    public Activity mActivity;
    /**
     * Highlight terms taken from the last setSearchQuery call; the same list instance is put into
     * every article intent.
     */
    private final ArrayList<String> mHighlights = new ArrayList<>();
    /**
     * Set only while onClick runs, so a click that re-enters during that call returns without
     * starting a second activity.
     */
    private boolean mIsLaunchingActivity = false;


    public LibraryCardSearchAdapter(List<Article> articles, Activity activity) {
        mArticles = articles;
        mActivity = activity;
    }

    public static class LibrarySearchHeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView mCatalogTitleTextView;

        public LibrarySearchHeaderViewHolder(View itemView) {
            super(itemView);
            mCatalogTitleTextView = itemView.findViewById(R.id.library_search_heder_text_view);
        }
    }

    public static class LibrarySearchViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView;
        private TextView mHeadlineTextView;
        private TextView mContentTextView;
        private TextView mSubTitleTextView;
        private TextView mCatalogTitleTextView;
        private CardView mCardView;

        public LibrarySearchViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.library_search_image);
            mHeadlineTextView = itemView.findViewById(R.id.library_search_headline);
            mContentTextView = itemView.findViewById(R.id.library_content_text);
            mSubTitleTextView = itemView.findViewById(R.id.library_subtitle_text);
            mCatalogTitleTextView = itemView.findViewById(R.id.library_catalog_title);
            mCardView = itemView.findViewById(R.id.library_search_card);
        }
    }

    @Override
    public LibrarySearchHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.library_search_header_layout, parent, false);
        return new LibrarySearchHeaderViewHolder(v);
    }

    @Override
    public long getHeaderId(int position) {
        // Uses the catalog number as the header id, so articles from the same catalog map to the
        // same header id.
        return mArticles.get(position).getCatalogNumber();
    }

    @Override
    public void onBindHeaderViewHolder(LibrarySearchHeaderViewHolder holder, int position) {
        Article article = mArticles.get(position);
        holder.mCatalogTitleTextView.setText(article.getCatalog().getFormattedTitle());
    }

    @Override
    public LibrarySearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.library_search_card_layout, parent, false);
        return new LibrarySearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LibrarySearchViewHolder holder, int position) {
        final Article article = mArticles.get(position);
        holder.mHeadlineTextView.setText(article.getTitle());
        holder.mCatalogTitleTextView.setText(article.getCatalog().getFormattedTitle());
        // Each optional view is null-checked because the card layout may not contain it; the
        // headline, catalog title and card views are used without a check.
        if (holder.mImageView != null) {
            ImageView imageView = holder.mImageView;
            // Visibility depends on getImages(), but fetchImageToImageView picks the actual
            // picture from the landscape, square or portrait lists.
            if (article.getImages().size() > 0) {
                fetchImageToImageView(article, imageView);
                holder.mImageView.setVisibility(View.VISIBLE);
            } else {
                holder.mImageView.setVisibility(View.GONE);
            }
        }

        if (holder.mSubTitleTextView != null) {
            if (article.getSubtitle() != null && article.getSubtitle().length() > 0) {
                holder.mSubTitleTextView.setText(article.getSubtitle());
                holder.mSubTitleTextView.setVisibility(View.VISIBLE);
            } else {
                holder.mSubTitleTextView.setVisibility(View.GONE);
            }
        }

        if (holder.mContentTextView != null) {
            convertAndSetText(holder.mContentTextView, article.getRawContent());
        }

        // The listener is replaced on every bind so that it captures the article currently at this
        // position, not one from an earlier bind of a recycled holder.
        holder.mCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsLaunchingActivity) return;
                mIsLaunchingActivity = true;
                Intent intent = new Intent(mActivity, DynamicArticleActivity.class);
                intent.putExtra("extra_customer", article.getCustomer());
                intent.putExtra("extra_catalog_id", article.getCatalogNumber());
                intent.putExtra("extra_type", 1);
                // Passes only articles from the tapped article's customer and catalog, in adapter
                // order; the article's own reference is sent separately.
                intent.putExtra("extra_articles", filterArticles(article.getCustomer(), article.getCatalogNumber(), mArticles));
                intent.putExtra("extra_article_ref", article.getRefID());
                intent.putExtra("extra_from_teaser_or_library", true);
                intent.putExtra("extra_highlights", mHighlights);
                intent.putExtra("tagging_source", "Library");
                mActivity.startActivity(intent);
                mIsLaunchingActivity = false;
            }
        });
    }

    /**
     * Rebuilds the highlight list from the query. Quoted phrases are added first, then the
     * remaining space-separated words. Example: foo "bar baz" qux gives the phrase bar baz, then
     * foo and qux. The blank piece left by the removed phrase is skipped. A null query leaves the
     * list empty, and the adapter is not notified of any change.
     */
    public void setSearchQuery(String searchQuery) {
        mHighlights.clear();
        if (searchQuery != null) {
            Pattern patternMatcher = Pattern.compile("\"(.*?)\"");
            Matcher matcher = patternMatcher.matcher(searchQuery);
            while (matcher.find()) {
                String highlight = matcher.group(1);
                mHighlights.add(highlight);
            }
            // The same pattern removes the quoted phrases so they are not split again. An empty
            // pair of quotes still adds an empty highlight in the loop above.
            searchQuery = searchQuery.replaceAll("\"(.*?)\"", "");
            String[] highlights = searchQuery.split(" ");
            for (String highlight : highlights) {
                if (!TextUtils.isEmpty(highlight)) {
                    mHighlights.add(highlight);
                }
            }
        }
    }

    private void fetchImageToImageView(final Article article, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (article.getImages().size() > 0 && article.getImages().get(0) != null) {

            Image image = null;

            // Tries landscape, then square, then portrait images, taking the first image of the
            // first non-empty list; if none has one, no load is started.
            if (article.getLandscapeImages() != null && article.getLandscapeImages().size() > 0) {
                image = article.getLandscapeImages().get(0);
            }

            if (image == null && article.getSquareImages() != null && article.getSquareImages().size() > 0) {
                image = article.getSquareImages().get(0);
            }

            if (image == null && article.getPortraitImages() != null && article.getPortraitImages().size() > 0) {
                image = article.getPortraitImages().get(0);
            }

            if (image != null) {
                // Resolves the chosen image's URL to its location in local storage and loads it
                // through the path built with the file_absolute_path string resource. The file is
                // not checked for existence here.
                String imageLocation = image.getImageLocation(image.getImageURL(false));
                File file = Storage.getInstance().getFile(imageLocation);
                String path = Application.getVR().getString(R.string.file_absolute_path, file.getAbsolutePath());
                if (imageView instanceof AspectImageView) {
                    AspectImageView aspectImageView = (AspectImageView) imageView;
                    // Sets the aspect ratio before the load starts, so the view can size itself
                    // from the image's width and height.
                    aspectImageView.setAspectRatio(image.getWidth(), image.getHeight());
                }
                Glide.with(Application.getAppContext()).load(path).into(imageView);
            }
        }

    }

    /**
     * Returns a new list that is empty for null or empty input. getCustomer() is called on each
     * article, so every article must have a non-null customer.
     */
    private ArrayList<Article> filterArticles(String customer, int catalogNumber,
                                              List<Article> articles) {

        ArrayList<Article> filteredArticles = new ArrayList<>();

        if (articles != null && articles.size() > 0) {
            for (Article article : articles) {
                if (article.getCustomer().equals(customer)
                        && article.getCatalogNumber() == catalogNumber) {
                    filteredArticles.add(article);
                }
            }
        }
        return filteredArticles;
    }

    @Override
    public int getItemCount() {
        return mArticles.size();
    }

    private void convertAndSetText(final TextView textView, final String content) {
        // Runs on the serial executor, so parsing happens off the main thread and one parse at a
        // time. Because the holder may be recycled before the result arrives, a result is dropped
        // if the view has since been bound to another article.
        final Object token = new Object();
        textView.setTag(token);
        new AsyncTask<Void, Void, Spanned>() {
            @Override
            protected Spanned doInBackground(Void... params) {
                return Html.fromHtml(content);
            }

            @Override
            protected void onPostExecute(Spanned text) {
                if (textView.getTag() != token) {
                    return;
                }
                // Limit the length of the shown content
                if (text.length() > 400) {
                    text = (Spanned) text.subSequence(0, 399);
                }

                // Empty content hides the view, so a card with no text takes no space.
                if (text.length() > 0) {
                    textView.setVisibility(View.VISIBLE);
                    // An exception from setText is ignored, which leaves the view visible with
                    // whatever text it showed before.
                    try {
                        textView.setText(text);
                    } catch (Exception ignored) {
                    }
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
        }.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }
}
