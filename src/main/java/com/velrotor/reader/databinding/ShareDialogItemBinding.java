/*
 * Gives typed access to the share_dialog_item layout: a LinearLayout root holding an ImageView and
 * a TextView. inflate builds the layout and passes the root to bind, which looks the two children
 * up in turn and throws NullPointerException for the first one it cannot find.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class ShareDialogItemBinding {
  private final LinearLayout rootView;

  public final ImageView shareDialogImageview;

  public final TextView shareDialogTextview;

  private ShareDialogItemBinding(LinearLayout rootView, ImageView shareDialogImageview,
      TextView shareDialogTextview) {
    this.rootView = rootView;
    this.shareDialogImageview = shareDialogImageview;
    this.shareDialogTextview = shareDialogTextview;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShareDialogItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShareDialogItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShareDialogItemBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.share_dialog_imageview;
      ImageView shareDialogImageview = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogImageview == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it holds the id that failed; with
      // the image present and the text missing, the message names share_dialog_textview.
      id = R.id.share_dialog_textview;
      TextView shareDialogTextview = ViewBindings.findChildViewById(rootView, id);
      if (shareDialogTextview == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new ShareDialogItemBinding((LinearLayout) rootView, shareDialogImageview,
          shareDialogTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
