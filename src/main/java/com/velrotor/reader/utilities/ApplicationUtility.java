/*
 * Sends the user to another app by its package id. It launches the app when installed, otherwise
 * opens its store listing through the market scheme, with the web listing as the fallback.
 */
package com.velrotor.reader.utilities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class ApplicationUtility {

    /** Opens the installed app, else its store page (in the store app, else the browser). */
    public static void openExternalApplication(Activity activity, String applicationId) {
        // Null when the package is not installed or has no launcher activity.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(applicationId);
        if (launch != null) {
            activity.startActivity(launch);
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + applicationId)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + applicationId)));
        }
    }
}
