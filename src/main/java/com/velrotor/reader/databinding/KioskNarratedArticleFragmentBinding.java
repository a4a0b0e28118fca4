/*
 * Binds kiosk_narrated_article_fragment: a ConstraintLayout root with one required RecyclerView,
 * audio_grid_view. The inflate overloads inflate, optionally attach, and delegate to bind. bind
 * looks up the RecyclerView, throws a NullPointerException naming the id if it is missing, and
 * only then casts the root. The root is kept private and reached through getRoot.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class KioskNarratedArticleFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView audioGridView;

  private KioskNarratedArticleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView audioGridView) {
    this.rootView = rootView;
    this.audioGridView = audioGridView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskNarratedArticleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskNarratedArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by the addView call below rather than by the inflater, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kiosk_narrated_article_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskNarratedArticleFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.audio_grid_view;
    // A view under audio_grid_view that is not a RecyclerView throws ClassCastException here
    // instead of the missing-view error.
    RecyclerView audioGridView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (audioGridView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the lookup succeeds, so a non-ConstraintLayout root surfaces as
    // ClassCastException at this point.
    return new KioskNarratedArticleFragmentBinding((ConstraintLayout) rootView, audioGridView);
  }
}
