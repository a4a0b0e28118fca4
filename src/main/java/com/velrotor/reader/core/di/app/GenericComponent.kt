/*
 * Declares a Dagger component in the generic scope that takes CoreComponent as a dependency and
 * installs GenericModule. Its no-argument methods let other code and dependent components obtain
 * shared objects such as caches, preferences, APIs, database helpers, audio managers and the login
 * manager. Its inject methods fill the @Inject members of the listed activities, fragments and
 * AutoDownloadReceiver. Dagger generates DaggerGenericComponent from this interface, and
 * GenericComponentWrapper builds one instance of it, passing in the core component.
 */
package com.velrotor.reader.core.di.app

import android.app.Application

import com.google.android.exoplayer2.upstream.cache.Cache
import com.velrotor.reader.ArchiveSearchActivity
import com.velrotor.reader.DebugSettingsActivity
import com.velrotor.reader.DynamicActivity
import com.velrotor.reader.DynamicArticleActivity
import com.velrotor.reader.ForegroundBackgroundListener
import com.velrotor.reader.ImageGalleryActivity
import com.velrotor.reader.SplashScreenActivity
import com.velrotor.reader.SpreadActivity
import com.velrotor.reader.VersionActivity
import com.velrotor.reader.audio.ui.KioskNarratedArticleFragment
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.di.CoreComponent
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.network.AutoDownloadReceiver
import com.velrotor.reader.base.network.api.CacheApi
import com.velrotor.reader.base.network.api.ContentApi
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.preferences.AudioPreferences
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.utils.VolatileResources
import com.velrotor.reader.fragments.DebugSettingsFragment
import com.velrotor.reader.login.StandardLoginFragment
import com.velrotor.reader.ui.ArticlesActivity
import com.velrotor.reader.ui.BookmarksActivity
import com.velrotor.reader.ui.BuyFragment
import com.velrotor.reader.ui.GridActivity
import com.velrotor.reader.ui.KioskActivity
import com.velrotor.reader.ui.LibraryActivity
import com.velrotor.reader.ui.LoginBuyActivity
import com.velrotor.reader.ui.PagesOverviewActivity
import com.velrotor.reader.ui.RssActivity
import com.velrotor.reader.ui.RssDetailActivity
import com.velrotor.reader.ui.SectionsOverviewActivity
import com.velrotor.reader.ui.SettingsActivity
import com.velrotor.reader.ui.SubscriptionFragment
import com.velrotor.reader.ui.VoucherFragment
import com.velrotor.reader.ui.WebActivity
import com.velrotor.reader.ui.YoutubeOverviewActivity
import com.velrotor.reader.ui.fragment.LibraryFragment
import com.velrotor.reader.ui.kioskcontent.KioskContentFragment
import com.velrotor.reader.ui.kioskcontent.KioskGridFragment

import dagger.Component
import retrofit2.Retrofit

/**
 * Dependency Injection exposing public elements of generic module to apps using this module
 */

@GenericScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [GenericModule::class]
)
interface GenericComponent {

    // Via Core
    fun cache(): Cache
    /**
     * A type that GenericModule does not bind can only be satisfied from CoreComponent if
     * CoreComponent exposes it through a provision method, because Dagger sees nothing else of a
     * component dependency.
     */
    fun application(): Application
    fun volatileResources(): VolatileResources

    // Via Core
    fun retrofitBuilder(): Retrofit.Builder
    fun appPrefs(): AppPrefs
    fun userPrefs(): UserPreferences

    // Via Core
    fun contentApi(): ContentApi
    fun cacheApi(): CacheApi
    fun databaseHelper(): DatabaseHelper
    fun podcastDaoHelper(): PodcastDaoHelper
    fun appResources(): AppResources

    // Via Core
    fun navigator(): Navigator
    fun audioPlayerManager(): AudioPlayerManager
    fun audioPlayerHelper(): AudioPlayerHelper
    fun audioPrefs(): AudioPreferences

    // Login
    fun authenticateManager(): AuthenticateManager

    // KioskRepository
    fun kioskRepository(): KioskRepository

    // Listener
    fun foregroundBackgroundListener(): ForegroundBackgroundListener

    // Done inject in all modules subClasses
    fun inject(target: DynamicArticleActivity)
    fun inject(target: DynamicActivity)
    fun inject(target: SubscriptionFragment)
    fun inject(target: StandardLoginFragment)
    fun inject(target: VoucherFragment)
    fun inject(target: KioskContentFragment)
    fun inject(target: KioskNarratedArticleFragment)
    fun inject(target: WebActivity)
    /**
     * AutoDownloadReceiver is listed here like the screens, so it draws on the same scoped
     * instances, such as the AuthenticateManager that auto-download needs.
     */
    fun inject(target: AutoDownloadReceiver)
    fun inject(target: KioskGridFragment)
    fun inject(target: LibraryFragment)
    fun inject(target: ArchiveSearchActivity)
    fun inject(target: SpreadActivity)
    fun inject(target: ImageGalleryActivity)
    fun inject(target: LibraryActivity)
    fun inject(target: PagesOverviewActivity)
    fun inject(target: DebugSettingsActivity)
    fun inject(target: DebugSettingsFragment)
    fun inject(target: SplashScreenActivity)
    fun inject(target: VersionActivity)
    fun inject(target: SectionsOverviewActivity)
    fun inject(target: SettingsActivity)
    fun inject(target: RssActivity)
    fun inject(target: RssDetailActivity)
    fun inject(target: YoutubeOverviewActivity)
    fun inject(target: BookmarksActivity)
    fun inject(target: ArticlesActivity)
    fun inject(target: GridActivity)
    fun inject(target: KioskActivity)
    fun inject(target: BuyFragment)
    fun inject(target: LoginBuyActivity)
}
