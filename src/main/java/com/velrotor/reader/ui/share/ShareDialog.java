/*
 * Shows a dialog listing every activity that accepts a plain-text send, and starts the one the
 * user picks with the given subject and text. The intent built at the start serves twice: first to
 * query matching activities, then, copied and aimed at the chosen class, to launch it.
 */
package com.velrotor.reader.ui.share;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

import com.velrotor.reader.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick the app that receives a shared text.
 */
public class ShareDialog {

    public static class ShareProvider {
        public Drawable mIcon;
        public CharSequence mAppName;
        public final ResolveInfo mResolveInfo;

        public ShareProvider(ResolveInfo resolveInfo, PackageManager packageManager) {
            mResolveInfo = resolveInfo;
            // The icon and label are loaded once for each provider, while the list is built.
            mIcon = resolveInfo.loadIcon(packageManager);
            mAppName = resolveInfo.loadLabel(packageManager);
        }
    }

    public static void show(final Context context, String title, final String subject, final String text) {
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        final PackageManager packageManager = context.getPackageManager();
        final List<ShareProvider> providers = new ArrayList<>();
        // If no app matches, the list is empty and the dialog shows only its title.
        for (ResolveInfo info : packageManager.queryIntentActivities(shareIntent, 0)) {
            providers.add(new ShareProvider(info, packageManager));
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setAdapter(new ChooserArrayAdapter(context, R.layout.share_dialog_item, providers), (dialog, which) -> {
                    final ResolveInfo info = providers.get(which).mResolveInfo;
                    // A copy of the intent is made explicit, so the chosen activity opens
                    // directly, without the system chooser.
                    context.startActivity(new Intent(shareIntent).setClassName(info.activityInfo.packageName, info.activityInfo.name));
                })
                .show();
    }
}
