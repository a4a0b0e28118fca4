/*
 * Holds one shared Glide request listener that logs failed image loads with their model and
 * exception and otherwise leaves how requests complete unchanged.
 */
package com.velrotor.reader.view.images;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velrotor.reader.base.utils.L;

public class GlideHelper {

    private static final String TAG = "GlideHelper";

    private static final RequestListener<Drawable> EXCEPTION_LOGGER = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            L.e(TAG, "Image load failed: " + model, e);
            // Returning false means the failure is not handled here, so Glide still passes it to
            // the target, which shows any error drawable.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // Returning false lets the target receive the resource as usual.
            return false;
        }
    };

    /** Logs a failed load with its cause and lets Glide show the error drawable. */
    public static RequestListener<Drawable> getExceptionLoggerListener() {
        return EXCEPTION_LOGGER;
    }
}
