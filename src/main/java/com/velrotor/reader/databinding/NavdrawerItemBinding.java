/*
 * Binds the icon and title of the navdrawer_item layout. Unlike the sibling bindings, this layout
 * is inflated straight into a required parent, so the parent itself serves as the root and the two
 * children are found beneath it.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class NavdrawerItemBinding {
  private final View rootView;

  public final ImageView icon;

  public final TextView title;

  private NavdrawerItemBinding(View rootView, ImageView icon,
      TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  public View getRoot() {
    return rootView;
  }

  public static NavdrawerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind searches
    // parent rather than a returned root.
    inflater.inflate(R.layout.navdrawer_item, parent);
    return bind(parent);
  }

  public static NavdrawerItemBinding bind(View rootView) {
    int id;
    // id tracks the current lookup so the exception can name whichever of icon or title is missing
    // first.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NavdrawerItemBinding(rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
