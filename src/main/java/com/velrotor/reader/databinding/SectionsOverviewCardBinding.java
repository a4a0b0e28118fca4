/*
 * Gives typed access to the sections_overview_card layout: a CardView root, also exposed as
 * sectionsOverviewCard, and the RecyclerView under sections_recycler_view. inflate builds the
 * layout and hands the root to bind, which returns a binding only when the RecyclerView is found.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class SectionsOverviewCardBinding {
  private final CardView rootView;

  public final CardView sectionsOverviewCard;

  public final RecyclerView sectionsRecyclerView;

  private SectionsOverviewCardBinding(CardView rootView, CardView sectionsOverviewCard,
      RecyclerView sectionsRecyclerView) {
    this.rootView = rootView;
    this.sectionsOverviewCard = sectionsOverviewCard;
    this.sectionsRecyclerView = sectionsRecyclerView;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static SectionsOverviewCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionsOverviewCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.sections_overview_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionsOverviewCardBinding bind(View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before the RecyclerView is checked.
    CardView sectionsOverviewCard = (CardView) rootView;

    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sections_recycler_view;
      RecyclerView sectionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionsRecyclerView == null) {
        break missingId;
      }

      return new SectionsOverviewCardBinding((CardView) rootView, sectionsOverviewCard, sectionsRecyclerView);
    }
    // Only reached when sections_recycler_view is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
