/*
 * Provides the app-wide singletons of the base layer: resources, preferences, databases, storage,
 * a shared Moshi builder and the navigator. It also pulls in the view-model bindings of
 * CoreViewModelModule. Most objects are built from the Application, while DatabaseHelper and
 * Storage come from their own static accessors, so the graph only hands out those instances.
 */
package com.velrotor.reader.base.di;

import android.app.Application;

import com.squareup.moshi.Moshi;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.database.VelrotorDatabase;
import com.velrotor.reader.base.di.factory.CoreViewModelModule;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.preferences.AudioPreferences;
import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.base.utils.VolatileResources;
import com.velrotor.reader.base.utils.storage.Storage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Resources, preferences, storage and databases of the app.
 */
@Module(includes = CoreViewModelModule.class)
public class CoreModule {
  @Provides
  @Singleton
  VolatileResources provideVolatileResources(Application application) {
    return new VolatileResources(application);
  }

  @Provides
  @Singleton
  AppResources provideAppResources(Application application, VolatileResources volatileResources) {
    return new AppResources(application, volatileResources);
  }

  @Provides
  @Singleton
  UserPreferences provideUserPreferences() {
    return new UserPreferences();
  }

  @Provides
  @Singleton
  AudioPreferences provideAudioPreferences(Application application) {
    return new AudioPreferences(application);
  }

  @Provides
  @Singleton
  DatabaseHelper provideDatabaseHelper() {
    // The helper exists outside the graph; the singleton scope only caches the reference returned
    // here.
    return DatabaseHelper.getDatabaseHelper();
  }

  @Provides
  @Singleton
  VelrotorDatabase provideRoomDatabase(Application application) {
    return new VelrotorDatabase(application);
  }

  @Provides
  @Singleton
  Storage provideStorage() {
    return Storage.getInstance();
  }

  @Provides
  @Singleton
  Moshi.Builder provideMoshiBuilder() {
    // The builder is mutable and shared, so adapters one consumer adds to it show up in every
    // later build() call.
    return new Moshi.Builder();
  }

  @Provides
  @Singleton
  AppPrefs provideAppPref() {
    return new AppPrefs();
  }

  /**
   * The Application is the navigator: only the app knows the screens the base layer opens.
   */
  @Provides
  @Singleton
  Navigator provideNavigator(Application application) {
    // Fails with a ClassCastException when the Application does not implement Navigator, at the
    // point a Navigator is requested.
    return (Navigator) application;
  }
}
