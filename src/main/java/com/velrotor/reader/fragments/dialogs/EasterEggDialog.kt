/*
 * Shows a dialog holding an animated vector image with a single OK button. The animation starts
 * 400 ms after the dialog is built, and only when the system's animation setting allows it. If the
 * drawable cannot be created, the dialog still appears, with an empty image view.
 */
package com.velrotor.reader.fragments.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.velrotor.reader.R
import com.velrotor.reader.base.utils.UIHelper

class EasterEggDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val imageView = ImageView(activity)
        val animation = AnimatedVectorDrawableCompat.create(activity, R.drawable.velrotor_animation)

        if (animation != null) {
            imageView.setImageDrawable(animation)
            if (UIHelper.animationEnabled(activity.contentResolver)) {
                imageView.postDelayed({
                    animation.start()
                }, 400)
            }
        }

        return AlertDialog.Builder(activity)
                .setView(imageView)
                .setPositiveButton(R.string.ok, null)
                .create()
    }
}
