/*
 * Gives typed access to the section_card_layout views: a CardView root and the AspectImageView
 * found under front_page_image. inflate builds the layout and passes the root to bind, which
 * returns a binding only when that image is found and throws NullPointerException with the id's
 * resource name otherwise.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.velrotor.reader.R;
import com.velrotor.reader.base.view.AspectImageView;

import androidx.viewbinding.ViewBindings;

public final class SectionCardLayoutBinding {
  private final CardView rootView;

  public final AspectImageView frontPageImage;

  public final CardView sectionCard;

  private SectionCardLayoutBinding(CardView rootView, AspectImageView frontPageImage,
      CardView sectionCard) {
    this.rootView = rootView;
    this.frontPageImage = frontPageImage;
    this.sectionCard = sectionCard;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static SectionCardLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionCardLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionCardLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.front_page_image;
      // The result is typed by the target variable, so a view with this id of another class would
      // fail with ClassCastException here.
      AspectImageView frontPageImage = ViewBindings.findChildViewById(rootView, id);
      if (frontPageImage == null) {
        break missingId;
      }

      // sectionCard and rootView end up as the same CardView object.
      CardView sectionCard = (CardView) rootView;

      return new SectionCardLayoutBinding((CardView) rootView, frontPageImage, sectionCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
