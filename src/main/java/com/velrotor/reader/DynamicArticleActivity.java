package com.velrotor.reader;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.model.Article;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.storage.Storage;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The article reader: the articles of an issue, opened on the requested one. The articles come
 * with the intent, or from the stored issue. Each article shown is stored as read.
 */
public class DynamicArticleActivity extends DynamicActivity {

    private static final String TAG = "DynamicArticleActivity";

    private List<Article> mArticles;

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    /**
     * The articles of a stored issue, read from its catalog XML; empty when it is not stored.
     */
    public static List<Article> loadArticles(String customer, int catalogId) {
        final Catalog catalog = DatabaseHelper.getDatabaseHelper().getCatalog(customer, catalogId);
        if (catalog == null) {
            return Collections.emptyList();
        }
        try (InputStream in = new FileInputStream(Storage.getInstance().getFile(catalog.getXmlPath()))) {
            final List<Article> articles = Catalog.fromXml(in, catalog.getPartialContent()).getArticles();
            for (Article article : articles) {
                article.setCatalog(catalog);
            }
            return articles;
        } catch (Exception e) {
            L.e(TAG, "Reading the articles of " + customer + "/" + catalogId + " failed", e);
            return Collections.emptyList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String customer = getIntent().getStringExtra("extra_customer");
        final int catalogId = getIntent().getIntExtra("extra_catalog_id", 0);
        final String articleRef = getIntent().getStringExtra("extra_article_ref");
        final List<Article> given = (List<Article>) getIntent().getSerializableExtra("extra_articles");
        final List<String> highlights = getIntent().getStringArrayListExtra("extra_highlights");
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidateOptionsMenu();
                if (mArticles != null) {
                    DatabaseHelper.getDatabaseHelper().setArticleRead(mArticles.get(position));
                }
            }
        });
        Single.fromCallable(() -> given != null ? given : loadArticles(customer, catalogId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<Article>>bindToLifecycle())
                .subscribe(articles -> {
                    final List<String> pages = new ArrayList<>();
                    int start = 0;
                    for (int i = 0; i < articles.size(); i++) {
                        final Article article = articles.get(i);
                        if (article.getRefID().equals(articleRef)) {
                            start = i;
                        }
                        pages.add(toHtml(article, highlights));
                    }
                    showPages(pages, start);
                    mArticles = articles;
                    invalidateOptionsMenu();
                    // Every article shown counts as read, so that its teaser on the kiosk is dimmed
                    if (start < articles.size()) {
                        DatabaseHelper.getDatabaseHelper().setArticleRead(articles.get(start));
                    }
                }, e -> L.e(TAG, "Loading articles failed", e));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.article_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /** The bookmark item is shown once an article is, and offers to remove the bookmark when the article has one. */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        final Article article = getShownArticle();
        menu.findItem(R.id.menu_bookmark).setVisible(article != null)
                .setTitle(article != null && DatabaseHelper.getDatabaseHelper().isBookmarked(article) ? R.string.bookmark_remove : R.string.bookmark_add);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final Article article = getShownArticle();
        if (item.getItemId() == R.id.menu_bookmark && article != null) {
            DatabaseHelper.getDatabaseHelper().setBookmarked(article, !DatabaseHelper.getDatabaseHelper().isBookmarked(article));
            invalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private Article getShownArticle() {
        return mArticles == null || mArticles.isEmpty() ? null : mArticles.get(mPager.getCurrentItem());
    }

    private static String toHtml(Article article, List<String> highlights) {
        final StringBuilder sb = new StringBuilder("<html><body><h1>").append(article.getTitle() != null ? article.getTitle() : "").append("</h1>");
        if (!TextUtils.isEmpty(article.getSubtitle())) {
            sb.append("<h3>").append(article.getSubtitle()).append("</h3>");
        }
        String content = article.getRawContent() != null ? article.getRawContent() : "";
        if (highlights != null) {
            for (String highlight : highlights) {
                if (!TextUtils.isEmpty(highlight)) {
                    content = content.replace(highlight, "<mark>" + highlight + "</mark>");
                }
            }
        }
        return sb.append(content).append("</body></html>").toString();
    }
}
