/*
 * Holds typed references to the views of the vl_tooltip layout: a RelativeLayout root with a top
 * and a bottom frame, a content holder, a content text view, up and down pointer images and a
 * shadow view. Both inflate overloads build the tree from R.layout.vl_tooltip and pass its root to
 * bind. bind looks up each child by id in a fixed order and throws with the name of the first id
 * it cannot find. Once built, every field is final, and callers read the public ones directly.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrotor.reader.R;

import androidx.viewbinding.ViewBindings;

public final class VlTooltipBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout tooltipBottomframe;

  @NonNull
  public final FrameLayout tooltipContentholder;

  @NonNull
  public final TextView tooltipContenttv;

  @NonNull
  public final ImageView tooltipPointerDown;

  @NonNull
  public final ImageView tooltipPointerUp;

  @NonNull
  public final View tooltipShadow;

  @NonNull
  public final FrameLayout tooltipTopframe;

  private VlTooltipBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout tooltipBottomframe, @NonNull FrameLayout tooltipContentholder,
      @NonNull TextView tooltipContenttv, @NonNull ImageView tooltipPointerDown,
      @NonNull ImageView tooltipPointerUp, @NonNull View tooltipShadow,
      @NonNull FrameLayout tooltipTopframe) {
    this.rootView = rootView;
    this.tooltipBottomframe = tooltipBottomframe;
    this.tooltipContentholder = tooltipContentholder;
    this.tooltipContenttv = tooltipContenttv;
    this.tooltipPointerDown = tooltipPointerDown;
    this.tooltipPointerUp = tooltipPointerUp;
    this.tooltipShadow = tooltipShadow;
    this.tooltipTopframe = tooltipTopframe;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VlTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the root gets no parent-derived layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VlTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the layout's root attributes produce matching
    // layout params. Because attachToRoot is false, the returned view is the layout's own root,
    // not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.vl_tooltip, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VlTooltipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Each lookup stores its id before searching, so the lookup that breaks leaves the failing id
    // behind for the message below. The first missing view in this order is the one reported, and
    // later ones are not checked. For example, if only tooltip_contenttv is absent, the first two
    // lookups succeed, id then holds R.id.tooltip_contenttv, and the break jumps to the name
    // lookup.
    missingId: {
      id = R.id.tooltip_bottomframe;
      // findChildViewById returns null when the id is absent under rootView. A view of another
      // type under this id fails with ClassCastException at this assignment instead.
      FrameLayout tooltipBottomframe = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBottomframe == null) {
        break missingId;
      }

      id = R.id.tooltip_contentholder;
      FrameLayout tooltipContentholder = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContentholder == null) {
        break missingId;
      }

      id = R.id.tooltip_contenttv;
      TextView tooltipContenttv = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContenttv == null) {
        break missingId;
      }

      id = R.id.tooltip_pointer_down;
      ImageView tooltipPointerDown = ViewBindings.findChildViewById(rootView, id);
      if (tooltipPointerDown == null) {
        break missingId;
      }

      id = R.id.tooltip_pointer_up;
      ImageView tooltipPointerUp = ViewBindings.findChildViewById(rootView, id);
      if (tooltipPointerUp == null) {
        break missingId;
      }

      id = R.id.tooltip_shadow;
      View tooltipShadow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipShadow == null) {
        break missingId;
      }

      id = R.id.tooltip_topframe;
      FrameLayout tooltipTopframe = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTopframe == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a root of any other type throws ClassCastException
      // here, after all seven children were found.
      return new VlTooltipBinding((RelativeLayout) rootView, tooltipBottomframe,
          tooltipContentholder, tooltipContenttv, tooltipPointerDown, tooltipPointerUp,
          tooltipShadow, tooltipTopframe);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
