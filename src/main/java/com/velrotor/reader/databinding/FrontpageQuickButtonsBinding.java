/*
 * Binds the frontpage_quick_buttons layout: a LinearLayout root with one articles button found by
 * id. The inflate overloads build the tree and delegate to bind. bind throws a
 * NullPointerException naming the id when the button is absent, and otherwise wraps both views.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrotor.reader.R;

public final class FrontpageQuickButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button coverCardQuickButtonArticles;

  private FrontpageQuickButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button coverCardQuickButtonArticles) {
    this.rootView = rootView;
    this.coverCardQuickButtonArticles = coverCardQuickButtonArticles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontpageQuickButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontpageQuickButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives layout params suited to it; attaching is left to
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.frontpage_quick_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontpageQuickButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The only required child; when it is absent, the break leads to the error path with this
      // id.
      id = R.id.cover_card_quick_button_articles;
      Button coverCardQuickButtonArticles = ViewBindings.findChildViewById(rootView, id);
      if (coverCardQuickButtonArticles == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view exception.
      return new FrontpageQuickButtonsBinding((LinearLayout) rootView,
          coverCardQuickButtonArticles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
