package com.velrotor.reader.base.di;

import android.app.Application;
import android.net.Uri;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.ResolvingDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.preferences.UserPreferences;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.Executors;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * ExoPlayer's audio cache, data sources and download manager.
 */
@Module
public class CoreAudioModule {
  @Provides
  @Singleton
  DatabaseProvider provideAudioDatabaseProvider(Application application) {
    // The cache and the download manager both receive this one provider, so the cache index and
    // the download records are kept through the same ExoPlayer database.
    return new ExoDatabaseProvider(application);
  }

  /**
   * Downloaded episodes live in the cache, so nothing is evicted.
   */
  @Provides
  @Singleton
  Cache provideAudioCache(AppResources appResources, DatabaseProvider databaseProvider) {
    // The folder is under getFilesDir(), which the system does not clear the way it clears the
    // cache directory. SimpleCache allows only one live instance per folder, so this must stay a
    // single instance.
    return new SimpleCache(new File(appResources.getContext().getFilesDir(), "audio"), new NoOpCacheEvictor(), databaseProvider);
  }

  /**
   * The app's client: ExoPlayer's own HTTP source fetches the audio and takes only its timeouts.
   */
  @Provides
  @Singleton
  @Named("audio")
  OkHttpClient getAudioHttpClient(OkHttpClient okHttpClient, UserPreferences userPreferences) {
    // This returns the shared client itself, so a timeout set on the app client also applies to
    // audio.
    return okHttpClient;
  }

  /**
   * ExoPlayer's OkHttp extension is not available, so audio is fetched with ExoPlayer's own HTTP
   * source, using the audio client's timeouts, at the server URLHelper points at.
   */
  @Provides
  @Singleton
  DataSource.Factory provideDefaultDataSourceFactory(Application application, @Named("audio") OkHttpClient okHttpClient) {
    // Only the two timeouts carry over. Interceptors, headers and other settings of the OkHttp
    // client never reach audio requests.
    DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
        .setConnectTimeoutMs(okHttpClient.connectTimeoutMillis())
        .setReadTimeoutMs(okHttpClient.readTimeoutMillis());
    // DefaultDataSourceFactory reads file, asset and content URIs locally, so only remote URIs
    // pass through URLHelper.resolve. The download manager gets this same factory, so downloads
    // are resolved the same way.
    return new DefaultDataSourceFactory(application, new ResolvingDataSource.Factory(httpFactory,
        dataSpec -> dataSpec.withUri(Uri.parse(URLHelper.resolve(dataSpec.uri.toString())))));
  }

  @Provides
  @Singleton
  DownloadManager provideAudioDownloadManager(Application application, DatabaseProvider databaseProvider, Cache cache,
      DataSource.Factory dataSourceFactory) {
    // The pool has two threads, so at most two downloads transfer data at the same time.
    return new DownloadManager(application, databaseProvider, cache, dataSourceFactory, Executors.newFixedThreadPool(2));
  }
}
