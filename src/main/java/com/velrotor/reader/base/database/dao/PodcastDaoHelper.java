/*
 * Reads and writes podcasts and episodes in the audio database through plain SQLiteDatabase calls.
 * Podcasts are grouped by feed source. savePodcasts replaces one source's podcasts and episodes as
 * a whole, carrying position and progress over to episodes whose media id reappears.
 * updatePosition changes a single episode between refreshes. Podcast reads go through
 * queryPodcasts, which runs queryEpisodes once per podcast to attach its episodes.
 */
package com.velrotor.reader.base.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.velrotor.reader.base.database.VelrotorDatabase;
import com.velrotor.reader.base.model.room.AudioItem;
import com.velrotor.reader.base.model.room.Podcast;
import com.velrotor.reader.base.model.room.PodcastEpisode;
import com.velrotor.reader.base.model.room.PodcastWithEpisodes;
import com.velrotor.reader.base.preferences.AudioPreferences;
import com.velrotor.reader.base.utils.storage.Storage;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Podcasts and episodes in {@link VelrotorDatabase}. Blocking: call off the main thread. The audio of a
 * removed episode is dropped from the audio cache (keyed by its audio url) and its stored image deleted.
 */
public class PodcastDaoHelper {
    private final VelrotorDatabase mDatabase;
    private final Storage mStorage;
    private final Cache mCache;

    public PodcastDaoHelper(VelrotorDatabase database, AudioPreferences audioPreferences, Storage storage, Cache cache) {
        mDatabase = database;
        mStorage = storage;
        mCache = cache;
    }

    public int getCountOfPodcasts() {
        try (Cursor c = mDatabase.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM podcasts", null)) {
            // COUNT(*) always yields one row; the 0 fallback only covers an empty cursor.
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public List<PodcastWithEpisodes> getAllPodcasts() {
        return queryPodcasts(null, null);
    }

    /** The podcasts read from the feed source ("directory/fileName"). */
    public List<PodcastWithEpisodes> getPodcastsFromSource(String source) {
        return queryPodcasts("source = ?", new String[]{source});
    }

    public PodcastWithEpisodes getPodcast(String id) {
        List<PodcastWithEpisodes> podcasts = queryPodcasts("id = ?", new String[]{id});
        // id is the primary key, so at most one podcast matches; returns null for an unknown id.
        return podcasts.isEmpty() ? null : podcasts.get(0);
    }

    public PodcastEpisode getEpisode(String mediaId) {
        List<PodcastEpisode> episodes = queryEpisodes("media_id = ?", new String[]{mediaId});
        return episodes.isEmpty() ? null : episodes.get(0);
    }

    /** Stores the listening position of an episode. */
    public void updatePosition(String mediaId, long positionMillis) {
        PodcastEpisode episode = getEpisode(mediaId);
        // An unknown media id changes nothing.
        if (episode != null) {
            // Duration is stored as an amount plus a TimeUnit name, so it is turned into
            // milliseconds before computing progress.
            long duration = episode.getDurationUnit().toMillis(episode.getDuration());
            ContentValues values = new ContentValues();
            values.put("position", positionMillis);
            // Progress is a whole percentage capped at 100. For example, 30 MINUTES is 1,800,000
            // ms, so a position of 900,000 ms stores 50, and any position past the end stores 100.
            // A zero duration stores 0 instead of dividing by zero.
            values.put("progress", duration > 0 ? (int) Math.min(100, positionMillis * 100 / duration) : 0);
            mDatabase.getWritableDatabase().update("episodes", values, "media_id = ?", new String[]{mediaId});
        }
    }

    /**
     * Replaces the podcasts of a feed source with those read from it; listening positions of
     * episodes still in the feed are kept.
     */
    public void savePodcasts(String source, List<PodcastWithEpisodes> podcasts) {
        // Collects the media ids in the new feed, which decide which stored episodes are dropped.
        Set<String> mediaIds = new HashSet<>();
        for (PodcastWithEpisodes podcast : podcasts) {
            for (PodcastEpisode episode : podcast.getEpisodes()) {
                mediaIds.add(episode.getMediaId());
            }
        }
        Map<String, PodcastEpisode> stored = new HashMap<>();
        // Stored episodes of this source are kept by media id so their position and progress can
        // be copied onto the re-inserted rows. Those missing from the new feed lose their cached
        // audio and image file here, before the database is written.
        for (PodcastWithEpisodes old : getPodcastsFromSource(source)) {
            for (PodcastEpisode episode : old.getEpisodes()) {
                stored.put(episode.getMediaId(), episode);
                if (!mediaIds.contains(episode.getMediaId())) {
                    deleteEpisodeFiles(episode);
                }
            }
        }
        SQLiteDatabase db = mDatabase.getWritableDatabase();
        db.beginTransaction();
        try {
            // Episodes must be deleted first: the subquery finds them through this source's
            // podcast rows, which would no longer match once those rows are deleted.
            db.delete("episodes", "podcast_id IN (SELECT id FROM podcasts WHERE source = ?)", new String[]{source});
            db.delete("podcasts", "source = ?", new String[]{source});
            for (PodcastWithEpisodes podcast : podcasts) {
                ContentValues values = new ContentValues();
                values.put("id", podcast.getPodcast().getId());
                values.put("title", podcast.getPodcast().getTitle());
                values.put("image_url", podcast.getPodcast().getImageUrl());
                values.put("source", source);
                // CONFLICT_REPLACE also takes over a podcast id stored under another source and
                // moves it to this one.
                db.insertWithOnConflict("podcasts", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                for (PodcastEpisode episode : podcast.getEpisodes()) {
                    PodcastEpisode old = stored.get(episode.getMediaId());
                    values = new ContentValues();
                    values.put("media_id", episode.getMediaId());
                    values.put("podcast_id", episode.getPodcastId());
                    values.put("audio_url", episode.getAudioUrl());
                    values.put("title", episode.getTitle());
                    values.put("author", episode.getAuthor());
                    values.put("image_url", episode.getImageUrl());
                    values.put("date", episode.getDate().getTime());
                    values.put("duration", episode.getDuration());
                    values.put("duration_unit", episode.getDurationUnit().name());
                    // Only positions stored under this source are carried over; new episodes start
                    // at 0.
                    values.put("position", old != null ? old.getLastKnowPositionInMillis() : 0);
                    values.put("progress", old != null ? old.getSongProgress() : 0);
                    // media_id is the primary key, so an episode stored elsewhere with the same id
                    // is replaced by this row.
                    db.insertWithOnConflict("episodes", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void deleteEpisodeFiles(PodcastEpisode episode) {
        // Drops every cached span stored under the audio url key.
        mCache.removeResource(episode.getAudioUrl());
        if (episode.getImageUrl() != null) {
            // Only episodes with an image url have a local image file, at the path derived from
            // that url.
            mStorage.getFile(AudioItem.localImagePath(episode.getImageUrl())).delete();
        }
    }

    private List<PodcastWithEpisodes> queryPodcasts(String selection, String[] args) {
        List<PodcastWithEpisodes> podcasts = new ArrayList<>();
        try (Cursor c = mDatabase.getReadableDatabase().query("podcasts", new String[]{"id", "title", "image_url", "source"},
                selection, args, null, null, "title")) {
            while (c.moveToNext()) {
                Podcast podcast = new Podcast(c.getString(0), c.getString(1), c.getString(2), c.getString(3));
                podcasts.add(new PodcastWithEpisodes(podcast, queryEpisodes("podcast_id = ?", new String[]{podcast.getId()})));
            }
        }
        return podcasts;
    }

    private List<PodcastEpisode> queryEpisodes(String selection, String[] args) {
        List<PodcastEpisode> episodes = new ArrayList<>();
        try (Cursor c = mDatabase.getReadableDatabase().query("episodes", new String[]{"media_id", "podcast_id", "audio_url", "title",
                "author", "image_url", "date", "duration", "duration_unit", "position", "progress"}, selection, args, null, null, "date DESC")) {
            while (c.moveToNext()) {
                // Constructor arguments follow the projection order; duration_unit holds a
                // TimeUnit name written by savePodcasts.
                episodes.add(new PodcastEpisode(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getString(5), new Date(c.getLong(6)), c.getLong(7), TimeUnit.valueOf(c.getString(8)), c.getLong(9), c.getInt(10)));
            }
        }
        return episodes;
    }
}
