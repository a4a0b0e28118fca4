/*
 * Binds the category_list_expand_collapse_button layout, whose root is a single Button. inflate
 * creates it and bind null-checks and casts it. getRoot and button therefore refer to the same
 * view.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrotor.reader.R;

public final class CategoryListExpandCollapseButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private CategoryListExpandCollapseButtonBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListExpandCollapseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListExpandCollapseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the Button itself; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.category_list_expand_collapse_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListExpandCollapseButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root, so both fields come from one cast. A root of another type throws
    // ClassCastException.
    Button button = (Button) rootView;

    return new CategoryListExpandCollapseButtonBinding((Button) rootView, button);
  }
}
