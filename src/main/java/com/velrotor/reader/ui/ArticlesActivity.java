/*
 * Reads the customer and catalog id from its intent and loads that issue's articles on an I/O
 * thread through DynamicArticleActivity.loadArticles. The articles are shown in a RecyclerView
 * that is the single page of a ViewPager. The loaded articles are kept in mArticles, which the
 * inner adapter reads for both counting and binding, and the first article's catalog supplies the
 * screen title. Tapping a card starts the article reader with the article's reference id and a
 * copy of the whole list.
 */
package com.velrotor.reader.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.DynamicArticleActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.base.model.Article;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The articles of a stored issue as a list; a tap opens the article reader on it.
 */
public class ArticlesActivity extends BaseActivity {

    private static final String TAG = "ArticlesActivity";

    /**
     * Filled only by the load callback and read by the adapter. It starts empty, so no rows show
     * until loading succeeds.
     */
    private final List<Article> mArticles = new ArrayList<>();
    private String mCustomer;
    private int mCatalog;

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles);
        mCustomer = getIntent().getStringExtra("extra_customer");
        // Missing extras give a null customer and catalog 0, and those values are passed to the
        // loader unchanged.
        mCatalog = getIntent().getIntExtra("extra_catalog_id", 0);
        final View progressBar = findViewById(R.id.progress_bar);
        // Inflated with no parent, so the XML root's layout parameters are dropped. The list is
        // attached only through the ViewPager's adapter.
        final RecyclerView list = (RecyclerView) getLayoutInflater().inflate(R.layout.articles_content_fragment, null);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new ArticlesAdapter());
        ((ViewPager) findViewById(R.id.articles_view_pager)).setAdapter(new SingleViewPagerAdapter(list));
        // Loading runs on Schedulers.io(). The callbacks run on the main thread because they
        // change views. The subscription is composed with bindToLifecycle.
        Single.fromCallable(() -> DynamicArticleActivity.loadArticles(mCustomer, mCatalog))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<Article>>bindToLifecycle())
                .subscribe(articles -> {
                    progressBar.setVisibility(View.GONE);
                    // Appends rather than replacing the list. mArticles is still empty at this
                    // point, because this callback is the only place that adds to it.
                    mArticles.addAll(articles);
                    list.getAdapter().notifyDataSetChanged();
                    // An empty result leaves the activity's default title.
                    if (!articles.isEmpty()) {
                        setTitle(articles.get(0).getCatalog().getFormattedTitle());
                    }
                }, e -> {
                    // On failure the spinner goes away, the list stays empty and the error is only
                    // logged.
                    progressBar.setVisibility(View.GONE);
                    L.e(TAG, "Loading articles failed", e);
                });
    }

    /**
     * Reads the enclosing activity's mArticles directly, so it keeps no data of its own. Its view
     * holder is an empty anonymous subclass because every bind looks views up by id.
     */
    private class ArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.articles_card_normal, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final Article article = mArticles.get(position);
            final View view = holder.itemView;
            ((TextView) view.findViewById(R.id.article_headline)).setText(article.getTitle());
            final TextView subtitle = (TextView) view.findViewById(R.id.article_subtitle_text);
            subtitle.setText(article.getSubtitle());
            // Hidden for a null or empty subtitle. It is set on every bind because a recycled row
            // keeps the previous row's visibility.
            subtitle.setVisibility(TextUtils.isEmpty(article.getSubtitle()) ? View.GONE : View.VISIBLE);
            ((TextView) view.findViewById(R.id.article_page_number)).setText(getString(R.string.page, article.getPage()));
            view.findViewById(R.id.article_category).setVisibility(View.GONE);
            final ImageView image = (ImageView) view.findViewById(R.id.article_image);
            // Only the first image is loaded. The visibility is set in both branches so that
            // reused rows are reset.
            if (article.getImages() != null && !article.getImages().isEmpty()) {
                image.setVisibility(View.VISIBLE);
                Glide.with(image).load(article.getImages().get(0).getImageURL(false)).into(image);
            } else {
                image.setVisibility(View.GONE);
            }
            view.setOnClickListener(v -> {
                // A fresh ArrayList copy goes into the intent as a Serializable extra, so later
                // changes to mArticles do not reach it.
                final android.content.Intent intent = LibraryCoverImageCardHelper.getDynamicArticleIntent(ArticlesActivity.this, mCustomer, mCatalog, article.getRefID());
                intent.putExtra("extra_articles", new ArrayList<>(mArticles));
                // Request code 1002 identifies this launch when a result comes back.
                startActivityForResult(intent, 1002);
            });
        }

        @Override
        public int getItemCount() {
            return mArticles.size();
        }
    }
}
