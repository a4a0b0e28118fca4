/*
 * Wraps the inflated navdrawer layout, whose root is a ScrimInsetsScrollView. It keeps final
 * references to the account header views, the profile image, the email text and the list container
 * for drawer items. inflate builds the tree and defers to bind, which looks up each child by ID in
 * a fixed order and throws, naming the first one that is absent.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velrotor.reader.R;
import com.velrotor.reader.view.BezelImageView;
import com.velrotor.reader.view.ScrimInsetsScrollView;

import androidx.viewbinding.ViewBindings;

public final class NavdrawerBinding {
  private final ScrimInsetsScrollView rootView;

  public final RelativeLayout chosenAccountContentView;

  public final FrameLayout chosenAccountView;

  /**
   * Same object as rootView: bind takes it from the root by a cast instead of an ID lookup.
   */
  public final ScrimInsetsScrollView navdrawer;

  public final LinearLayout navdrawerItemsList;

  public final ImageView profileCoverImage;

  public final TextView profileEmailText;

  public final BezelImageView profileImage;

  private NavdrawerBinding(ScrimInsetsScrollView rootView,
      RelativeLayout chosenAccountContentView,
      FrameLayout chosenAccountView, ScrimInsetsScrollView navdrawer,
      LinearLayout navdrawerItemsList, ImageView profileCoverImage,
      TextView profileEmailText, BezelImageView profileImage) {
    this.rootView = rootView;
    this.chosenAccountContentView = chosenAccountContentView;
    this.chosenAccountView = chosenAccountView;
    this.navdrawer = navdrawer;
    this.navdrawerItemsList = navdrawerItemsList;
    this.profileCoverImage = profileCoverImage;
    this.profileEmailText = profileEmailText;
    this.profileImage = profileImage;
  }

  public ScrimInsetsScrollView getRoot() {
    return rootView;
  }

  public static NavdrawerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavdrawerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so bind always receives the layout's root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.navdrawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavdrawerBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so after a break it still names the view that was not found
    // and no later lookup runs.
    missingId: {
      id = R.id.chosen_account_content_view;
      RelativeLayout chosenAccountContentView = ViewBindings.findChildViewById(rootView, id);
      if (chosenAccountContentView == null) {
        break missingId;
      }

      id = R.id.chosen_account_view;
      FrameLayout chosenAccountView = ViewBindings.findChildViewById(rootView, id);
      if (chosenAccountView == null) {
        break missingId;
      }

      // The root must itself be a ScrimInsetsScrollView. This cast runs after the first two
      // lookups, so a root of another type throws ClassCastException before the remaining IDs are
      // checked.
      ScrimInsetsScrollView navdrawer = (ScrimInsetsScrollView) rootView;

      id = R.id.navdrawer_items_list;
      LinearLayout navdrawerItemsList = ViewBindings.findChildViewById(rootView, id);
      if (navdrawerItemsList == null) {
        break missingId;
      }

      id = R.id.profile_cover_image;
      ImageView profileCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (profileCoverImage == null) {
        break missingId;
      }

      id = R.id.profile_email_text;
      TextView profileEmailText = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailText == null) {
        break missingId;
      }

      id = R.id.profile_image;
      BezelImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      return new NavdrawerBinding((ScrimInsetsScrollView) rootView, chosenAccountContentView,
          chosenAccountView, navdrawer, navdrawerItemsList, profileCoverImage, profileEmailText,
          profileImage);
    }
    // Example: with profile_image absent, the four lookups before it succeed, id is
    // R.id.profile_image, and the NullPointerException message ends with a name of the form
    // package:id/profile_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
