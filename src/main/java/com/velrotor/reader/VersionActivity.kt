/*
 * Shows the app's package, version and device ID, and hides a diagnostics report behind gestures
 * on an overlay. FlingListener appends each fling direction to the shared swipes list, and the
 * sequence up, up, down, down, left, right, left, right calls showSecretInfo. showSecretInfo
 * builds an HTML report from the features, trackers, configuration and template packages, stores
 * it in htmlContent and loads it into a WebView. The button's listener emails that same
 * htmlContent, and three confirmed single taps open a chooser for sending log files. showInfo is
 * saved into the instance state and read back in onCreate, so a recreated activity reopens the
 * report.
 */
package com.velrotor.reader

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannedString
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnTouchListener
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.google.firebase.FirebaseApp
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.network.URLHelper
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities
import com.velrotor.reader.base.tracking.AbstractTracker
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.base.utils.AppConfig
import com.velrotor.reader.base.utils.DebugPrefsUtil
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.utils.Replace
import com.velrotor.reader.base.utils.StringHelper
import com.velrotor.reader.base.utils.User
import com.velrotor.reader.core.di.app.GenericComponentWrapper
import com.velrotor.reader.fragments.dialogs.EasterEggDialog
import com.velrotor.reader.providers.AdProviderFactory
import com.velrotor.reader.receivers.CloudMessagingUtilities
import com.velrotor.reader.ui.WebActivity
import com.velrotor.reader.utilities.ActivityUtility
import com.velrotor.reader.utilities.AdUtility

import java.io.File
import java.util.Collections
import java.util.regex.Pattern

import kotlin.LazyThreadSafetyMode

import org.json.JSONObject

class VersionActivity : BaseActivity() {
    private val SWIPE_MIN_DISTANCE = 0
    /**
     * GestureDetector reports fling velocity in pixels per second, so a fling counts only if it is
     * faster than 150 px/s along its dominant axis.
     */
    private val SWIPE_THRESHOLD_VELOCITY = 150
    /**
     * Holds every recognized fling direction in order and is cleared only when the full sequence
     * matches, so only the last eight entries are ever inspected.
     */
    private val swipes = arrayListOf<Direction>()
    /**
     * Created on first use on the UI thread. FlingListener is an inner class, so its callbacks
     * write straight into this activity's swipes and clickCount.
     */
    private val gestureDetector by lazy(LazyThreadSafetyMode.NONE) { GestureDetector(this@VersionActivity, FlingListener()) }
    /**
     * Returns the detector's result; since onDown returns true, the overlay keeps receiving the
     * rest of each gesture.
     */
    private val gestureListener by lazy(LazyThreadSafetyMode.NONE) { OnTouchListener { _, event -> gestureDetector.onTouchEvent(event) } }
    private var configuration: String? = null

    private val features = ArrayList<String>()
    private lateinit var htmlContent: String
    /**
     * Counts confirmed single taps on the overlay; it resets to zero on the third tap and again in
     * onCreate.
     */
    private var clickCount = 0
    /**
     * Mirrors whether the report is visible, so onSaveInstanceState can persist it under
     * STATE_OF_SHOW_KEY.
     */
    private var showInfo: Boolean = false

    private enum class Direction {
        Up,
        Down,
        Left,
        Right
    }

    private val activeFeatures: String
        get() {
            // Sorts the shared list in place on each read, so the report lists features
            // alphabetically, each followed by an HTML break.
            Collections.sort(features)
            val sb = StringBuilder()
            for (feature in features) {
                sb.append(feature).append(LINE_BREAK)
            }
            return sb.toString()
        }

    /**
     * Expands the authenticate URL resource and passes empty strings for the CUSTOMER, CATALOG and
     * EXTRAS placeholders; showSecretInfo removes the password before displaying it.
     */
    private val authenticateUrl: String
        get() = URLHelper.enrichUrl(Replace.`in`(appResources.getString(R.string.url_authenticate)))
                .replaceOptional("CUSTOMER", "")
                .replaceOptional("CATALOG", "")
                .replaceOptional("EXTRAS", "")
                .format()
                .toString()

    /**
     * Each template package becomes customer/folderID, hash and path on separate lines plus a
     * blank line; for example, customer "a" with folder 3 yields
     * "a/3<br/>hash<br/>path<br/><br/>".
     */
    private val templatePackages: String
        get() {
            val templatePackages = DatabaseHelper.getDatabaseHelper().getTemplatePackages()
            val sb = StringBuilder()
            for (templatePackage in templatePackages) {
                sb.append(templatePackage.customer)
                        .append("/")
                        .append(templatePackage.folderID)
                        .append(LINE_BREAK)
                        .append(templatePackage.hash)
                        .append(LINE_BREAK)
                        .append(templatePackage.path)
                        .append(LINE_BREAK).append(LINE_BREAK)
            }

            return sb.toString()
        }

    /**
     * Each tracker returned by TrackingUtilities must be an AbstractTracker, otherwise the cast
     * throws a ClassCastException out of showSecretInfo.
     */
    private val trackerClasses: String
        get() {
            var trackerClasses: String = ""
            for (tracker in TrackingUtilities.getTrackers()) {
                trackerClasses += (tracker as AbstractTracker).getTrackerClassInformation() + "</br>"
            }

            return trackerClasses
        }

    override fun injectDaggerComponent() {
        // Pulls the generic component from the application and injects this activity's
        // dependencies from it.
        val genericComponent = GenericComponentWrapper.getGenericComponent(application)
        genericComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_version)

        (findViewById<Button>(R.id.button)).setOnClickListener(SecretEmailOnClickListener())
        (findViewById<TextView>(R.id.app_id)).text = packageName
        (findViewById<TextView>(R.id.version)).text = appResources.getString(R.string.preference_app_version_summary, Application.getVersionName(), Application.getVersionCode(), "2.21.03b.java.1.8")
        (findViewById<TextView>(R.id.device_id)).text = User.getDeviceId()

        (findViewById<ImageView>(R.id.velrotor_logo)).setOnClickListener {
            // Removes any dialog already shown under the same tag in the transaction that shows
            // the new one, so repeated logo taps replace the dialog instead of stacking it; the
            // back stack entry lets Back dismiss it.
            val fm = fragmentManager
            val ft = fm.beginTransaction()
            val prev = fm.findFragmentByTag("dialog_velrotor")
            if (prev != null) {
                ft.remove(prev)
            }
            ft.addToBackStack(null)

            val dialog = EasterEggDialog()
            dialog.show(ft, "dialog_velrotor")
        }

        (findViewById<LinearLayout>(R.id.internal_overlay)).setOnTouchListener(gestureListener)

        // Read before showSecretInfo can run, because the report embeds it; the string resource is
        // the fallback when no preference is stored.
        configuration = ReaderPreferenceUtilities.getPreferencesString("configuration", Application.getAppContext().getString(R.string.configuration))
        // Must also run before showSecretInfo, which reads the list. It appends without clearing,
        // and it is called once per activity instance.
        setupFeaturesList()

        // Reads the flag from the intent or the saved state, defaulting to false, so the report
        // reappears after recreation.
        val shouldShowInfo = ActivityUtility[intent, savedInstanceState, STATE_OF_SHOW_KEY, false]
        if (shouldShowInfo) {
            showSecretInfo()
        }
        // Keeps showInfo consistent on both branches: showSecretInfo already set it to true, and
        // otherwise it becomes false.
        showInfo = shouldShowInfo
        clickCount = 0
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_OF_SHOW_KEY, showInfo)
    }

    private inner class FlingListener : SimpleOnGestureListener() {

        /**
         * Picks the axis with the larger absolute velocity, then the direction from the sign of
         * the coordinate difference. For example, velocityX -400 and velocityY 100 is horizontal,
         * and with e1.x greater than e2.x and 400 > 150 it records Left. It always returns true,
         * and any exception is logged instead of being propagated.
         */
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    // Right to left swipe
                    if (e1.x - e2.x > 0 && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                        swipes.add(Direction.Left)
                        // Left to right swipe
                    } else if (e2.x - e1.x > 0 && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                        swipes.add(Direction.Right)
                        // The secret sequence ends with Right, so checking only after a Right
                        // fling is enough.
                        checkForCorrectSwipeOrder()
                    }
                } else {
                    // Bottom to top swipe
                    if (e1.y - e2.y > 0 && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                        swipes.add(Direction.Up)
                        // Top to bottom swipe
                    } else if (e2.y - e1.y > 0 && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                        swipes.add(Direction.Down)
                    }
                }
            } catch (e: Exception) {
                Logging.log(e, FlingListener::class.java, null)
            }
            return true
        }

        /**
         * Returning true here makes the detector keep tracking the gesture; without it no fling or
         * tap would be reported.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        private fun checkForCorrectSwipeOrder() {
            // Compares the last eight entries, counted from the end, with up, up, down, down,
            // left, right, left, right. A nine-entry list with an extra leading Left still
            // matches, and the size check keeps index size-8 from going negative.
            if (swipes.size > 7
                    && swipes[swipes.size - 8] == Direction.Up
                    && swipes[swipes.size - 7] == Direction.Up
                    && swipes[swipes.size - 6] == Direction.Down
                    && swipes[swipes.size - 5] == Direction.Down
                    && swipes[swipes.size - 4] == Direction.Left
                    && swipes[swipes.size - 3] == Direction.Right
                    && swipes[swipes.size - 2] == Direction.Left
                    && swipes[swipes.size - 1] == Direction.Right) {
                swipes.clear()
                showSecretInfo()
            }
        }

        /**
         * Fires only once the double-tap timeout has passed, so a quick double tap is not counted
         * as two taps here. The toast shows the running count.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            clickCount++
            val t = Toast.makeText(this@VersionActivity, clickCount.toString() + " click(s)", Toast.LENGTH_SHORT)
            t.show()
            if (clickCount >= 3) {
                clickCount = 0
                openSendLogChooser()
            }
            return true
        }
    }

    /**
     * Does nothing when external storage is unavailable and getExternalFilesDir returns null. Logs
     * are shared through FileProvider under the authority packageName plus ".fileprovider", which
     * has to match the provider the app declares. A missing or unreadable log file is skipped, so
     * the stream list can be empty.
     */
    private fun openSendLogChooser() {
        val externalFilesDir = Application.getAppContext().getExternalFilesDir(null)
        if (externalFilesDir != null) {
            val sendIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            val filecurrent = File(externalFilesDir.absolutePath + "/current.log")
            val fileprevious = File(externalFilesDir.absolutePath + "/previous.log")
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(appResources.getString(R.string.supportEmail)))
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, appResources.getString(R.string.app_name) + " logs")
            val uris = ArrayList<Uri>()
            if (filecurrent.exists() && filecurrent.canRead()) {
                uris.add(FileProvider.getUriForFile(applicationContext, applicationContext.packageName + ".fileprovider", filecurrent))
            }
            if (fileprevious.exists() && fileprevious.canRead()) {
                uris.add(FileProvider.getUriForFile(applicationContext, applicationContext.packageName + ".fileprovider", fileprevious))
            }
            sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            startActivity(Intent.createChooser(sendIntent, "Send log files..."))
        }
    }

    /**
     * Builds the feature labels from bool resources. Two labels are added unconditionally, and the
     * RSS flag yields exactly one of two labels depending on its sub-flag.
     */
    private fun setupFeaturesList() {
        if (appResources.getBoolean(R.bool.archive)) {
            features.add("Archive")
        }
        if (appResources.isMobileEdition()) {
            features.add("Mobile Edition")
        }
        if (appResources.getBoolean(R.bool.archive_search)) {
            features.add("Archive search")
        }
        features.add("Pictures in article view")
        if (appResources.getBoolean(R.bool.enable_article_sharing)) {
            features.add("Email and Social Sharing")
        }
        features.add("Picture galleries in the article view")
        if (appResources.getBoolean(R.bool.use_page_bar)) {
            features.add("Horizontal Page Overview")
        }
        if (appResources.getBoolean(R.bool.use_bookmarks)) {
            features.add("Bookmarks")
        }
        if (appResources.getBoolean(R.bool.show_enrichment_blinks)) {
            features.add("Clickable Ads")
        }
        if (appResources.getBoolean(R.bool.auto_delete_enable)) {
            features.add("Auto delete")
        }
        if (appResources.getBoolean(R.bool.auto_download_enable)) {
            features.add("Automatic download")
        }
        if (appResources.getBoolean(R.bool.rss_enabled)) {
            if (appResources.getBoolean(R.bool.rss_cards_in_kiosk_opens_link)) {
                features.add("Newsticker")
            } else {
                features.add("Live feed")
            }
        }
        if (appResources.getBoolean(R.bool.use_cloud_messaging)) {
            features.add("Push Notifications")
        }
        if (appResources.getBoolean(R.bool.rate_this_app_enabled)) {
            features.add("Rate this app")
        }
        // An optional SDK is detected by whether its class lookup throws ClassNotFoundException;
        // if it does, its label is omitted.
        try {
            AdProviderFactory.getCxenseClass()
            features.add("Cxense SDK integration")
        } catch (e: ClassNotFoundException) {
            // does not have dependency, skip
        }

        try {
            AdProviderFactory.getAdtechClass()
            features.add("Adtech SDK integration")
        } catch (e: ClassNotFoundException) {
            // does not have dependency, skip
        }

        // Adds Region Picker when any kiosk navigation item has a "regions" key.
        val regionsObject: JSONObject? = AppConfig.getConfig().navigation.getItems("kiosk").find { it.has("regions") }
        if (regionsObject != null) {
            features.add("Region Picker")
        }
    }

    private inner class SecretEmailOnClickListener : OnClickListener {

        override fun onClick(v: View) {
            // Sends the report as HTML text through a chooser; when no app can handle it, a toast
            // is shown instead of letting the activity crash.
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = getString(R.string.text_html)
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Debug data from " + appResources.getString(R.string.app_name))
            // htmlContent is lateinit and assigned only in showSecretInfo, which also shows the
            // diagnostics that hold this button, so no click comes before it.
            emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlContent))

            try {
                startActivity(Intent.createChooser(emailIntent, "Send mail..."))
            } catch (ex: ActivityNotFoundException) {
                val t = Toast.makeText(this@VersionActivity, "There are no email clients installed.", Toast.LENGTH_SHORT)
                t.show()
            }
        }
    }

    /**
     * Turns on the debug-menu preference and swaps the overlay for the content view before
     * assembling the report.
     */
    private fun showSecretInfo() {
        DebugPrefsUtil.setShowDebugMenu(true)
        showInfo = true
        (findViewById<FrameLayout>(R.id.content)).visibility = View.VISIBLE
        (findViewById<LinearLayout>(R.id.internal_app_info)).visibility = View.GONE
        // Builds a test link from the scheme resource and the package name; it is shown in the
        // report as an anchor.
        val urlToAppPackageId = "http://test.reader-demo.example/clh/index.php?prefix=" + Application.getVR().getString(R.string.scheme) + "&packageId=" + Application.getAppContext().getPackageName()
        val sb: StringBuilder = StringBuilder()

        sb.append("<!DOCTYPE HTML>")
        sb.append("<html>")
        sb.append("<body>")
        sb.append(getHtml(R.string.app_name))

        sb.append("<br/><b>Push notification registration id:</b><br/>").append(CloudMessagingUtilities.getRegistrationId())
        sb.append("<br/><br/><b>Features:</b><br/>").append(activeFeatures)
        sb.append("<br/><br/><b>Tracker classes:</b><br/>").append(trackerClasses)
        // FirebaseApp.getInstance() requires the default Firebase app to be initialized; the
        // project ID section is omitted when the ID is null.
        val firebaseProjectId = FirebaseApp.getInstance().options.projectId
        if (firebaseProjectId != null) {
            sb.append("<br/><b>FirebaseProject ID:</b><br/>").append(firebaseProjectId + " <br/>")
        }
        sb.append("<br/><b>Generic version tag:</b><br/>").append("2.21.03b.java.1.8")
        sb.append("<br/><br/><b>Generic branch:</b><br/>").append("java1.8").append(LINE_BREAK)

        sb.append("<br/><b>Configuration:</b><br/>").append(configuration)
        sb.append("<br/><b>Deep link examples:</b><br/>")
                .append("<a href=\"" + urlToAppPackageId + "\">Open deep-linking test page</a>")

        sb.append("<br/><br/><b>Ads URL:</b><br/>").append(AdUtility.getAdsUrl())
        sb.append("<br/><br/><b>Available URL:</b><br/>").append(getString(R.string.url_kiosk))
        sb.append("<br/><br/><b>Authenticate URL:</b><br/>").append(URLHelper.removePassword(authenticateUrl))
        sb.append("<br/><br/><b>Template packages:</b><br/>").append(templatePackages)
        // Indents the config JSON by two spaces and passes it through Html.toHtml, which escapes
        // characters such as < and &, so the JSON shows as text instead of being parsed as markup.
        sb.append("<br/><b>App config JSON:</b><br/>").append(Html.toHtml(SpannedString(AppConfig.getConfig().toString(2))))

        sb.append("</body>")
        sb.append("</html>")

        // Stored here because the email button reads it; this is the only place it is assigned.
        htmlContent = sb.toString()
        // The debugging call exists only from API 19; it enables remote inspection of every
        // WebView in the app process.
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        (findViewById<WebView>(R.id.webview)).settings.allowFileAccess = true
        (findViewById<WebView>(R.id.webview)).settings.allowContentAccess = true
        (findViewById<WebView>(R.id.webview)).setBackgroundColor(0)
        (findViewById<WebView>(R.id.webview)).webViewClient = object : WebViewClient() {
            // Sends every tapped link to the external browser; returning true keeps the WebView on
            // the report.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                WebActivity.startExternalBrowser(this@VersionActivity, url)

                return true
            }
        }
        (findViewById<WebView>(R.id.webview)).loadData(htmlContent.toString(), appResources.getString(R.string.text_html), "UTF-8")
    }

    /**
     * Turns a string resource into a labelled HTML entry. The entry name's underscores become
     * spaces and its first letter is capitalized, so app_name gives the label "App name", followed
     * by the resource value and a break.
     */
    private fun getHtml(resId: Int): String {
        val resName = appResources.getResourceEntryName(resId)
        var parameterName = Pattern.compile("_").matcher(resName).replaceAll(" ")
        parameterName = StringHelper.upperCaseFirstLetter(parameterName)

        return "<br/><b>$parameterName:</b><br/>" + appResources.getString(resId) + LINE_BREAK
    }

    companion object {

        /**
         * The HTML break that ends each line in the report.
         */
        private const val LINE_BREAK = "<br/>"

        // State consts
        const val STATE_OF_SHOW_KEY = "com.velrotor.reader.debug_show_info"
    }
}
