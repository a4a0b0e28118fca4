/*
 * Gives typed access to the views of the search_empty_state_watermark layout. Both inflate
 * overloads build the layout, optionally add it to a parent and pass its root to bind, which can
 * also wrap a view that already exists. bind finds the one required child by id and returns a
 * binding only if it is present; otherwise it throws NullPointerException naming the missing id.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class SearchEmptyStateWatermarkBinding {
  private final LinearLayout rootView;

  public final TextView noSearchItemsText;

  /**
   * Holds the same object as the root, because bind fills it by casting rootView rather than by an
   * id lookup.
   */
  public final LinearLayout searchEmptyStateLayout;

  private SearchEmptyStateWatermarkBinding(LinearLayout rootView, TextView noSearchItemsText,
      LinearLayout searchEmptyStateLayout) {
    this.rootView = rootView;
    this.noSearchItemsText = noSearchItemsText;
    this.searchEmptyStateLayout = searchEmptyStateLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SearchEmptyStateWatermarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchEmptyStateWatermarkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach, so the root is added only by the addView below;
    // attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.search_empty_state_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchEmptyStateWatermarkBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.no_search_items_text;
      // ViewBindings.findChildViewById is given the root and an id and returns null when that view is absent, which ends
      // the lookup.
      TextView noSearchItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noSearchItemsText == null) {
        break missingId;
      }

      LinearLayout searchEmptyStateLayout = (LinearLayout) rootView;

      return new SearchEmptyStateWatermarkBinding((LinearLayout) rootView, noSearchItemsText,
          searchEmptyStateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
