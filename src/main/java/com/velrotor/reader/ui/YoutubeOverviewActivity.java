/*
 * Shows a list of video items that is loaded on a background thread and then drawn in a vertical
 * RecyclerView. A tap on a row opens that item's video URL through
 * WebActivity.startExternalBrowser. The list mItems is shared by the inline adapter and the load
 * callback. The adapter reads rows from it by position. The callback, which runs on the main
 * thread, appends the loaded items and then tells the adapter to redraw.
 */
package com.velrotor.reader.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrotor.reader.BaseActivity;
import com.velrotor.reader.R;
import com.velrotor.reader.core.di.app.GenericComponentWrapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The videos of the configured YouTube playlist; a tap plays the video outside the app.
 */
public class YoutubeOverviewActivity extends BaseActivity {

    /**
     * Starts empty, so the adapter shows no rows until the load callback fills it; it is read and
     * written only on the main thread.
     */
    private final List<YoutubeContentItem> mItems = new ArrayList<>();

    @Override
    public void injectDaggerComponent() {
        GenericComponentWrapper.Companion.getGenericComponent(getApplication()).inject(this);
    }

    @Override
    protected String getSelfNavDrawerItem() {
        return "nav_drawer_item_youtube";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtubeplayer);
        final View progressBar = findViewById(R.id.youtube_player_progressbar);
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.youtube_player_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps no fields of its own: it reads mItems directly and looks its views up
        // by id at each bind.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // inflated card.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.youtube_content_cardview, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final YoutubeContentItem item = mItems.get(position);
                ((TextView) holder.itemView.findViewById(R.id.youtube_content_title)).setText(item.getTitle());
                final ImageView thumbnail = (ImageView) holder.itemView.findViewById(R.id.youtube_content_thumbnail);
                Glide.with(thumbnail).load(item.getThumbnailUrl()).into(thumbnail);
                // The listener is set again at each bind, so a recycled row opens the item it now
                // shows, not the one it showed before.
                holder.itemView.setOnClickListener(v -> WebActivity.startExternalBrowser(YoutubeOverviewActivity.this, item.getVideoUrl()));
            }

            @Override
            public int getItemCount() {
                return mItems.size();
            }
        });
        // The loader runs on the io scheduler and its result is observed on the main thread, so
        // touching mItems and the views in the callback happens on the UI thread; the stream also
        // passes through the activity's bindToLifecycle transformer.
        Single.fromCallable(() -> new YoutubeContentLoader().getYouTubeItems(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ArrayList<YoutubeContentItem>>bindToLifecycle())
                .subscribe(items -> {
                    // The progress bar is hidden only in the success callback, so it stays visible
                    // if no item list arrives.
                    progressBar.setVisibility(View.GONE);
                    mItems.addAll(items);
                    // The whole list is redrawn because the rows go from none to all loaded items
                    // in one step.
                    recyclerView.getAdapter().notifyDataSetChanged();
                });
    }
}
