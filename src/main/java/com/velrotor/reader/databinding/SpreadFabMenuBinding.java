/*
 * Gives typed access to the spread_fab_menu layout: a LinearLayout root holding seven
 * RoundedTextView entries found by id. inflate builds the layout and passes the root to bind,
 * which looks the seven ids up in the constructor's argument order and stops at the first one
 * missing. Either every field of the returned binding is set or bind throws NullPointerException
 * naming the missing id; the root is cast to LinearLayout only after all seven are found.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velrotor.reader.R;
import com.velrotor.reader.view.RoundedTextView;

import androidx.viewbinding.ViewBindings;

public final class SpreadFabMenuBinding {
  private final LinearLayout rootView;

  public final RoundedTextView spreadFabArticles;

  public final RoundedTextView spreadFabDynamic;

  public final RoundedTextView spreadFabHighContrastMode;

  public final RoundedTextView spreadFabNightMode;

  public final RoundedTextView spreadFabPages;

  public final RoundedTextView spreadFabSections;

  public final RoundedTextView spreadFabSharePdf;

  /**
   * Called only from bind, after every lookup has returned a view, so none of the stored
   * references is null.
   */
  private SpreadFabMenuBinding(LinearLayout rootView, RoundedTextView spreadFabArticles,
      RoundedTextView spreadFabDynamic, RoundedTextView spreadFabHighContrastMode,
      RoundedTextView spreadFabNightMode, RoundedTextView spreadFabPages,
      RoundedTextView spreadFabSections, RoundedTextView spreadFabSharePdf) {
    this.rootView = rootView;
    this.spreadFabArticles = spreadFabArticles;
    this.spreadFabDynamic = spreadFabDynamic;
    this.spreadFabHighContrastMode = spreadFabHighContrastMode;
    this.spreadFabNightMode = spreadFabNightMode;
    this.spreadFabPages = spreadFabPages;
    this.spreadFabSections = spreadFabSections;
    this.spreadFabSharePdf = spreadFabSharePdf;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SpreadFabMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpreadFabMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; when attachToParent is true the parent must be non-null, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.spread_fab_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpreadFabMenuBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so the code after the labeled block can read which one
      // failed; if only spread_fab_night_mode is missing, three lookups succeed and the fourth
      // breaks with that id.
      id = R.id.spread_fab_articles;
      RoundedTextView spreadFabArticles = ViewBindings.findChildViewById(rootView, id);
      if (spreadFabArticles == null) {
        break missingId;
      }

      id = R.id.spread_fab_dynamic;
      RoundedTextView spreadFabDynamic = ViewBindings.findChildViewById(rootView, id);
      if (spreadFabDynamic == null) {
        break missingId;
      }

      id = R.id.spread_fab_high_contrast_mode;
      RoundedTextView spreadFabHighContrastMode = ViewBindings.findChildViewById(rootView, id);
      if (spreadFabHighContrastMode == null) {
        break missingId;
      }

      id = R.id.spread_fab_night_mode;
      RoundedTextView spreadFabNightMode = ViewBindings.findChildViewById(rootView, id);
      if (spreadFabNightMode == null) {
        break missingId;
      }

      id = R.id.spread_fab_pages;
      RoundedTextView spreadFabPages = ViewBindings.findChildViewById(rootView, id);
      if (spreadFabPages == null) {
        break missingId;
      }

      id = R.id.spread_fab_sections;
      RoundedTextView spreadFabSections = ViewBindings.findChildViewById(rootView, id);
      if (spreadFabSections == null) {
        break missingId;
      }

      id = R.id.spread_fab_share_pdf;
      RoundedTextView spreadFabSharePdf = ViewBindings.findChildViewById(rootView, id);
      if (spreadFabSharePdf == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for a root of another type, and runs only
      // once all seven entries exist.
      return new SpreadFabMenuBinding((LinearLayout) rootView, spreadFabArticles, spreadFabDynamic,
          spreadFabHighContrastMode, spreadFabNightMode, spreadFabPages, spreadFabSections,
          spreadFabSharePdf);
    }
    // Converts the failing id into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
