package com.velrotor.reader.layout

import android.content.Context
import android.util.AttributeSet
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.utilities.ApplicationUtility

open class NavDrawerItemAppLink(context: Context, attrs: AttributeSet) : NavDrawerItemLayout(context, attrs) {

    var tracking: String? = null //Tracking name
    var applicationId: String? = null // Id of the external application to open

    /**
     * Nothing happens when no application id is set, and tracking runs only after the external app
     * has been asked to open.
     */
    override fun startActivity() { // If an application id is set. Try to open an external app.
        if (applicationId != null) {
            ApplicationUtility.openExternalApplication(mActivity,applicationId!!)

            //Track selecting of item
            trackScreen()
        }
    }

    /**
     * The explicit tracking name wins; the title is the fallback, and an empty or null title
     * tracks nothing.
     */
    fun trackScreen() { //Track
        if (tracking != null) {
            TrackingUtilities.trackScreenOpening(tracking!!)
        } else if (mTitle != null && mTitle!!.length > 0) {
            TrackingUtilities.trackScreenOpening(mTitle)
        }
    }
}
