/*
 * Opens velrotor.db at schema version 1 and creates two tables. One holds podcasts, each tagged
 * with the feed source it came from. The other holds episodes, linked to a podcast by podcast_id,
 * with each episode's listening position and percentage progress.
 */
package com.velrotor.reader.base.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The audio database: podcasts and their episodes with each episode's listening position.
 */
public class VelrotorDatabase extends SQLiteOpenHelper {

    public VelrotorDatabase(Context context) {
        // Keeping the application context means the helper does not hold on to the context passed
        // in.
        super(context.getApplicationContext(), "velrotor.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE podcasts (id TEXT PRIMARY KEY, title TEXT, image_url TEXT, source TEXT NOT NULL)");
        // media_id is the key across all podcasts, so one episode id can belong to only one
        // podcast at a time.
        db.execSQL("CREATE TABLE episodes (media_id TEXT PRIMARY KEY, podcast_id TEXT NOT NULL, audio_url TEXT NOT NULL, title TEXT,"
                + " author TEXT, image_url TEXT, date INTEGER, duration INTEGER, duration_unit TEXT, position INTEGER DEFAULT 0,"
                + " progress INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
