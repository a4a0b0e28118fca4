/*
 * Binds the category_list_more_items_button layout, a lone Button root. inflate creates the view
 * and passes it to bind, which checks for null and casts it. getRoot and button return the same
 * Button.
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

public final class CategoryListMoreItemsButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button button;

  private CategoryListMoreItemsButtonBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListMoreItemsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListMoreItemsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the Button rather than parent; attaching
    // is left to the optional step below.
    View root = inflater.inflate(R.layout.category_list_more_items_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListMoreItemsButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One cast serves both fields because the root is the button. A root that is not a Button
    // throws ClassCastException.
    Button button = (Button) rootView;

    return new CategoryListMoreItemsButtonBinding((Button) rootView, button);
  }
}
