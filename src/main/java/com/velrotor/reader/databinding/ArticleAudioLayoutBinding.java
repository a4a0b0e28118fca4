/*
 * Binds a LinearLayout-rooted layout holding one TextView for the audio duration. bind casts the
 * root, looks up the TextView by ID and throws with its resource name if it is absent. The root
 * then fills both rootView and articleAudioDurationContainer.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ArticleAudioLayoutBinding {
    private final LinearLayout rootView;

    /**
     * Same instance as rootView and the one getRoot returns.
     */
    public final LinearLayout articleAudioDurationContainer;

    public final TextView articleAudioDurationTv;

    private ArticleAudioLayoutBinding(LinearLayout rootView, LinearLayout articleAudioContainer,
                                      TextView articleAudioDurationTv) {
        this.rootView = rootView;
        this.articleAudioDurationContainer = articleAudioContainer;
        this.articleAudioDurationTv = articleAudioDurationTv;
    }

    public static ArticleAudioLayoutBinding bind(View rootView) {
        // The cast comes before the lookup, so a wrong root type fails with ClassCastException
        // before any missing-view check.
        LinearLayout articleAudioDurationContainer = (LinearLayout)rootView;
        int id = R.id.article_audio_duration_tv;
        TextView articleAudioDurationTv = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (articleAudioDurationTv == null) {
            // getResourceName yields package:id/article_audio_duration_tv for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new ArticleAudioLayoutBinding(articleAudioDurationContainer, articleAudioDurationContainer, articleAudioDurationTv);
        }
    }

    public static ArticleAudioLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ArticleAudioLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; addView attaches the root when requested.
        View root = inflater.inflate(R.layout.article_audio_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
