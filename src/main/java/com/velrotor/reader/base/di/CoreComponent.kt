/*
 * Defines the application-wide Dagger graph, assembled from core, network, audio and
 * view-model-factory modules. The Application is bound at build time through the Builder. The
 * provision methods decide which bindings dependent components such as AudioComponent can see, and
 * those components see nothing else. The inject methods fill @Inject fields on types the platform
 * creates, such as services, a receiver, a bottom sheet and the Application.
 */
package com.velrotor.reader.base.di

import android.app.Application

import androidx.lifecycle.ViewModelProvider

import com.google.android.exoplayer2.upstream.cache.Cache
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.audio.download.AudioDownloadQueueService
import com.velrotor.reader.base.audio.download.AudioDownloadService
import com.velrotor.reader.base.audio.download.AudioDownloadTracker
import com.velrotor.reader.base.audio.player.AudioPlayerUIBottomSheet
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.audio.utils.AudioStreamingService
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.di.factory.ViewModelFactoryModule
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.network.AutoDownloadReceiver
import com.velrotor.reader.base.network.DownloadJobService
import com.velrotor.reader.base.network.DownloadService
import com.velrotor.reader.base.network.api.CacheApi
import com.velrotor.reader.base.network.api.ContentApi
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.preferences.AudioPreferences
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.utils.VolatileResources

import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Singleton bindings live as long as this component instance. CoreComponentWrapper keeps one
 * instance per process, so these bindings are shared app-wide.
 */
@Singleton
@Component(
    modules = [
        CoreModule::class,
        CoreNetworkModule::class,
        CoreAudioModule::class,
        ViewModelFactoryModule::class,
    ]
)
interface CoreComponent {

    /**
     * Removing any provision method breaks every dependent graph that injects that type.
     */
    fun cacheApi(): CacheApi
    fun contentApi(): ContentApi
    fun retrofitBuilder(): Retrofit.Builder
    fun application(): Application
    fun navigator(): Navigator
    fun cache(): Cache

    fun volatileResources(): VolatileResources
    fun userPrefs(): UserPreferences
    fun appPrefs(): AppPrefs
    fun audioPrefs(): AudioPreferences
    /**
     * Exposes the ViewModelFactory bound in ViewModelFactoryModule, so dependent screens build
     * view models from the same creator map.
     */
    fun viewModelFactory(): ViewModelProvider.Factory
    fun audioRepository(): AudioRepository
    fun audioPlayerHelper(): AudioPlayerHelper
    fun podcastDaoHelper(): PodcastDaoHelper
    fun authManager(): AuthenticateManager
    fun appResources(): AppResources
    fun audioPlayerManager(): AudioPlayerManager
    fun audioDownloadTracker(): AudioDownloadTracker
    fun databaseHelper(): DatabaseHelper

    fun inject(audioStreamingService: AudioStreamingService)
    fun inject(audioDownloadQueueService: AudioDownloadQueueService)
    fun inject(audioDownloadService: AudioDownloadService)
    fun inject(audioPlayerUIBottomSheet: AudioPlayerUIBottomSheet)

    fun inject(application: Application)
    fun inject(downloadService: DownloadService)
    fun inject(autoDownloadReceiver: AutoDownloadReceiver)
    fun inject(downloadJobService: DownloadJobService)

    @Component.Builder
    interface Builder {
        fun build(): CoreComponent
        // @BindsInstance makes the given Application injectable. build() throws if application()
        // was never called.
        @BindsInstance
        fun application(application: Application): Builder
    }
}
