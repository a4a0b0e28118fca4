/*
 * Gives typed access to the views of the search_empty_state_watermark_text_below layout: inflate
 * builds the layout and hands its root to bind, which resolves the required text view by id. The
 * one-argument inflate passes a null parent and false, so the root is left unattached.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class SearchEmptyStateWatermarkTextBelowBinding {
  private final LinearLayout rootView;

  public final TextView noSearchItemsText;

  public final LinearLayout searchEmptyStateLayout;

  private SearchEmptyStateWatermarkTextBelowBinding(LinearLayout rootView,
      TextView noSearchItemsText, LinearLayout searchEmptyStateLayout) {
    this.rootView = rootView;
    this.noSearchItemsText = noSearchItemsText;
    this.searchEmptyStateLayout = searchEmptyStateLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SearchEmptyStateWatermarkTextBelowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchEmptyStateWatermarkTextBelowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_empty_state_watermark_text_below, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchEmptyStateWatermarkTextBelowBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.no_search_items_text;
      TextView noSearchItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noSearchItemsText == null) {
        break missingId;
      }

      // The root doubles as searchEmptyStateLayout; a root that is not a LinearLayout throws
      // ClassCastException here, after the text lookup has succeeded.
      LinearLayout searchEmptyStateLayout = (LinearLayout) rootView;

      return new SearchEmptyStateWatermarkTextBelowBinding((LinearLayout) rootView, noSearchItemsText,
          searchEmptyStateLayout);
    }
    // Turns the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
