/*
 * Binds the category_list_card layout: a CardView root holding a FontTextView for the category and
 * a RecyclerView for the list. inflate builds the tree and calls bind. bind finds the two children
 * by id and returns a binding only when both exist; otherwise it throws naming the first missing
 * id. categoryListCard is the root card.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;
import com.velrotor.reader.view.FontTextView;

import androidx.viewbinding.ViewBindings;

public final class CategoryListCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextView category;

  @NonNull
  public final CardView categoryListCard;

  @NonNull
  public final RecyclerView categoryListRecyclerView;

  private CategoryListCardBinding(@NonNull CardView rootView, @NonNull FontTextView category,
      @NonNull CardView categoryListCard, @NonNull RecyclerView categoryListRecyclerView) {
    this.rootView = rootView;
    this.category = category;
    this.categoryListCard = categoryListCard;
    this.categoryListRecyclerView = categoryListRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The category view is tried first. If it is missing, id still equals R.id.category at the
      // break, and the recycler view is never looked up.
      id = R.id.category;
      FontTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // The card is the root, so this is a cast. It throws ClassCastException for a non-CardView
      // root, but only after the category view was found.
      CardView categoryListCard = (CardView) rootView;

      id = R.id.category_list_recycler_view;
      // Second lookup. If only this one fails, id holds R.id.category_list_recycler_view and the
      // message names it.
      RecyclerView categoryListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListRecyclerView == null) {
        break missingId;
      }

      return new CategoryListCardBinding((CardView) rootView, category, categoryListCard,
          categoryListRecyclerView);
    }
    // Runs only after a break, turning the stored int id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
