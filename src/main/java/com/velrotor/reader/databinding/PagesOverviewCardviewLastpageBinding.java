/*
 * Inflates or wraps the pages_overview_cardview_lastpage layout and keeps typed references to its
 * ConstraintLayout root and four descendants: a guideline, a card, an AspectImageView and a text
 * view. Both inflate overloads end in bind, which looks each descendant up by ID in a fixed order.
 * It builds the holder only when every lookup succeeds. Callers keep the returned object and reach
 * the views through its public fields and getRoot.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;

public final class PagesOverviewCardviewLastpageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CardView pagesOverviewLeftCard;

  @NonNull
  public final AspectImageView pagesOverviewLeftImageview;

  @NonNull
  public final TextView pagesOverviewLeftTextview;

  private PagesOverviewCardviewLastpageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull CardView pagesOverviewLeftCard,
      @NonNull AspectImageView pagesOverviewLeftImageview,
      @NonNull TextView pagesOverviewLeftTextview) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.pagesOverviewLeftCard = pagesOverviewLeftCard;
    this.pagesOverviewLeftImageview = pagesOverviewLeftImageview;
    this.pagesOverviewLeftTextview = pagesOverviewLeftTextview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagesOverviewCardviewLastpageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root element's layout_ attributes, so callers that
    // need them must use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagesOverviewCardviewLastpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. The
    // addView below does the attaching, and passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pages_overview_cardview_lastpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagesOverviewCardviewLastpageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pages_overview_left_card;
      CardView pagesOverviewLeftCard = rootView.findViewById(id);
      if (pagesOverviewLeftCard == null) {
        break missingId;
      }

      id = R.id.pages_overview_left_imageview;
      AspectImageView pagesOverviewLeftImageview = rootView.findViewById(id);
      if (pagesOverviewLeftImageview == null) {
        break missingId;
      }

      id = R.id.pages_overview_left_textview;
      TextView pagesOverviewLeftTextview = rootView.findViewById(id);
      if (pagesOverviewLeftTextview == null) {
        break missingId;
      }

      // The cast assumes the layout's outer element is a ConstraintLayout; any other root type
      // throws ClassCastException here rather than the missing-view error.
      return new PagesOverviewCardviewLastpageBinding((ConstraintLayout) rootView, guideline,
          pagesOverviewLeftCard, pagesOverviewLeftImageview, pagesOverviewLeftTextview);
    }
    // The block is left only through a break, so id still holds the failed lookup. For example, a
    // missing card yields a message ending in id/pages_overview_left_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
