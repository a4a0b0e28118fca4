/*
 * Reopens the consent dialog from the navigation drawer and, once the user finishes it, stores
 * their choices and restarts the app. The dialog class is loaded by name from a string resource
 * and created through its static newInstance. It is shown under a fixed tag, so a second tap while
 * it is open does not add another. A view-model event stream, bound to the activity lifecycle,
 * carries the FinishedFlow event that triggers saving. fromNavdrawer is set true when the dialog
 * is shown and reset to false after saving.
 */
package com.velrotor.reader.layout

import android.content.Context
import android.util.AttributeSet
import com.velrotor.reader.Application
import com.velrotor.reader.BaseActivity
import com.velrotor.reader.R
import com.velrotor.reader.base.preferences.ConsentPreferences
import com.velrotor.reader.base.utils.AppConfig
import com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel
import com.velrotor.reader.ui.tracking.consent.GDPR3ConsentDialog
import com.velrotor.reader.utilities.ActivityUtility
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class NavDrawerItemConsentDialog(context: Context, attrs: AttributeSet) : NavDrawerItemLayout(context, attrs) {

    override fun handleNavDrawerClick(activity: BaseActivity?) {
        // Show Consent Dialog Fragment
        if (activity != null) {
            val fm = activity.supportFragmentManager
            val tag = "GDPR3ConsentDialog"
            // Only the dialog creation is guarded by the tag; the subscription below runs on every
            // call with a non-null activity.
            if (fm.findFragmentByTag(tag) == null) {
                try {
                    val consentClass: String = activity.appResources.getString(R.string.consent_dialog_class)

                    // invoke(null) works only for a static method, so the class named in the
                    // resource must expose a static no-argument newInstance returning a
                    // GDPR3ConsentDialog. Otherwise the exception is caught below, nothing is
                    // shown and fromNavdrawer stays unchanged.
                    val consentDialog = activity
                            .classLoader
                            .loadClass(consentClass)
                            .getMethod("newInstance")
                            .invoke(null)

                    (consentDialog as GDPR3ConsentDialog).show(fm, tag)
                    ConsentPreferences.instance().fromNavdrawer = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            //Save preferences
            activity.getViewModel(Consent3SharedViewModel::class.java)
                    .eventStream
                    .compose(activity.bindToLifecycle())
                    .delay(100, TimeUnit.MILLISECONDS)
                    .subscribe({ event: Consent3SharedViewModel.ViewModelEvents? ->
                        if (event is Consent3SharedViewModel.ViewModelEvents.FinishedFlow) {
                            activity.appPrefs.setTrackingEnabled(event.allowTracking)

                            //Add consent text to preferences
                            val volatileResources = Application.getVR()
                            // Joins the consent strings in this fixed order, with no separator,
                            // and stores the result.
                            ConsentPreferences.instance().consentDialogText = volatileResources.getString(R.string.consent_main_text) +
                                    volatileResources.getString(R.string.consent_headline) +
                                    volatileResources.getString(R.string.consent_necessary) +
                                    volatileResources.getString(R.string.consent_selected) +
                                    volatileResources.getString(R.string.consent_all) +
                                    volatileResources.getString(R.string.consent_group_necessary_name) +
                                    volatileResources.getString(R.string.consent_group_necessary_description) +
                                    volatileResources.getString(R.string.consent_group_tracking_name) +
                                    volatileResources.getString(R.string.consent_group_tracking_description) +
                                    volatileResources.getString(R.string.consent_group_targeting_name) +
                                    volatileResources.getString(R.string.consent_group_targeting_description)

                            //Add consent groups to preferences
                            val consentGroupData = AppConfig.getConfig().settings.optJSONArray("consent_groups")
                            // A missing consent_groups array clears the stored value rather than
                            // keeping an older one; consent_links below follows the same rule.
                            if (consentGroupData != null) {
                                ConsentPreferences.instance().consentGroupData = consentGroupData.toString()
                            } else {
                                ConsentPreferences.instance().consentGroupData = null
                            }

                            //Add consent link to preferences
                            val consentGroupLinks = AppConfig.getConfig().settings.optJSONArray("consent_links")
                            if (consentGroupLinks != null) {
                                ConsentPreferences.instance().consentLinkData = consentGroupLinks.toString()
                            } else {
                                ConsentPreferences.instance().consentLinkData = null
                            }

                            activity.appPrefs.setHaveSeenGDPRDialog(true)

                            //Save consent date
                            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                            val date = Calendar.getInstance().time
                            // The format is day/month/four-digit year in the device locale, so the
                            // ninth day of the third month gives 09/03 followed by the year.
                            val consentDate = dateFormat.format(date)
                            ConsentPreferences.instance().consentDateShown = consentDate
                            ConsentPreferences.instance().fromNavdrawer = false

                            //Restart app
                            ActivityUtility.startMainActivity(activity)
                            // These steps run only on FinishedFlow; other events on the stream are
                            // ignored.
                            activity.finish()
                        }
                    })
        }
    }
}
