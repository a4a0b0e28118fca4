/*
 * Shows one feed item in a WebView. newInstance stores the item in the fragment arguments, and
 * onCreateView reads it back. It then either renders an HTML page built from the title and
 * description or loads the item's URL. A progress bar stays visible until the WebView reports a
 * finished page.
 */
package com.velrotor.reader.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.velrotor.reader.R;
import com.velrotor.reader.base.model.FullRSS;

/**
 * One RSS item: its text when the feed carries one, otherwise its web page.
 */
public class RssDetailFragment extends Fragment {

    private static final String RSS = "rss";

    public static Fragment newInstance(FullRSS rss) {
        RssDetailFragment fragment = new RssDetailFragment();
        Bundle args = new Bundle();
        // Stored as a Serializable in the arguments bundle, so the item is still there when the
        // system recreates the fragment.
        args.putSerializable(RSS, rss);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.rss_detail_layout, container, false);
        final FullRSS rss = (FullRSS) getArguments().getSerializable(RSS);
        final ProgressBar progressBar = (ProgressBar) root.findViewById(R.id.progress_bar);
        final WebView webView = (WebView) root.findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        if (!TextUtils.isEmpty(rss.getDescription())) {
            // The title is HTML-escaped, and a null title becomes an empty heading. The
            // description goes in as markup.
            final String html = "<html><body><h2>" + TextUtils.htmlEncode(rss.getTitle() != null ? rss.getTitle() : "") + "</h2>" + rss.getDescription() + "</body></html>";
            // The item URL is the base URL, so relative links and images in the description
            // resolve against it.
            webView.loadDataWithBaseURL(rss.getUrl(), html, "text/html", "UTF-8", null);
        } else {
            webView.loadUrl(rss.getUrl());
        }
        return root;
    }
}
