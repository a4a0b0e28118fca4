package com.velrotor.reader.base.utils;

import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Window;

import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.R;

public class UIHelper {
    private static final float TOP_PHOTO_BG_BRIGHTNESS = 0.7f;

    /** Animates the status bar from one color resource to another. */
    public static void animateStatusBarColor(final Window window, int fromColorRes, int toColorRes) {
        VolatileResources vr = ContextHolder.Companion.getInstance().getVlResources();
        // ofArgb blends each channel separately. Plain integer interpolation would pass through
        // unrelated colors.
        ValueAnimator animator = ValueAnimator.ofArgb(vr.getColor(fromColorRes), vr.getColor(toColorRes));
        // Runs every frame, so the window must outlive the animation.
        animator.addUpdateListener(animation -> window.setStatusBarColor((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    /** The color at 70% of its brightness, the background behind the top photo. */
    public static int scaleTopPhotoColorToDefaultBG(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Scales only the value. Hue, saturation and alpha stay. Example: value 1.0 becomes 0.7.
        hsv[2] *= TOP_PHOTO_BG_BRIGHTNESS;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    /** The top photo scrim at full strength (R.dimen.top_photo_scrim_alpha). */
    public static ColorFilter makeTopPhotoScrimColorFilter(int color) {
        TypedValue alpha = new TypedValue();
        // true resolves references. The dimen must hold a float for getFloat to be meaningful.
        ContextHolder.Companion.getInstance().getVlResources().getResources().getValue(R.dimen.top_photo_scrim_alpha, alpha, true);
        return makeTopPhotoScrimColorFilter(color, alpha.getFloat());
    }

    /** A layer of the color with the given alpha over the photo. */
    public static ColorFilter makeTopPhotoScrimColorFilter(int color, float alpha) {
        // Alpha goes from 0..1 to 0..255, e.g. 0.4 gives 102. SRC_ATOP paints only where the photo
        // has pixels.
        int scrim = Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
        return new PorterDuffColorFilter(scrim, PorterDuff.Mode.SRC_ATOP);
    }

    /** Reduces the image to the given saturation, then mixes the color in at the given alpha. */
    public static ColorFilter makeSessionImageScrimColorFilter(int color, float alpha, float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 gives greyscale and 1 leaves colors unchanged.
        matrix.setSaturation(saturation);
        float keep = 1 - alpha;
        // Applied after desaturation: each channel becomes keep·in + alpha·color. Example: alpha
        // 0.25, in 200, color 100 gives 175. Alpha is untouched.
        matrix.postConcat(new ColorMatrix(new float[] {
                keep, 0, 0, 0, alpha * Color.red(color),
                0, keep, 0, 0, alpha * Color.green(color),
                0, 0, keep, 0, alpha * Color.blue(color),
                0, 0, 0, 1, 0}));
        return new ColorMatrixColorFilter(matrix);
    }

    /** True when white text reads better than black on the color. */
    public static boolean isColorDark(int color) {
        // Rec. 601 luma weights. Pure red gives 0.299, below 0.5, so it counts as dark.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance < 0.5;
    }

    /** False when the user has switched animations off in the system settings. */
    public static boolean animationEnabled(ContentResolver resolver) {
        // Defaults to 1 when the setting is absent. Only exactly 0 counts as off.
        return Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }
}
