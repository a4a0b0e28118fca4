/*
 * Holds the root of the navdrawer_item_audio_universe layout, a NavDrawerItemAudioUniverse with no
 * child views bound, under both getRoot and the public field. The inflate overloads create the
 * view and bind builds the holder.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velrotor.reader.R;
import com.velrotor.reader.layout.NavDrawerItemAudioUniverse;

public final class NavdrawerItemAudioUniverseBinding {
  private final NavDrawerItemAudioUniverse rootView;

  public final NavDrawerItemAudioUniverse navDrawerItemAudioUniverse;

  private NavdrawerItemAudioUniverseBinding(NavDrawerItemAudioUniverse rootView,
      NavDrawerItemAudioUniverse navDrawerItemAudioUniverse) {
    this.rootView = rootView;
    this.navDrawerItemAudioUniverse = navDrawerItemAudioUniverse;
  }

  public NavDrawerItemAudioUniverse getRoot() {
    return rootView;
  }

  public static NavdrawerItemAudioUniverseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavdrawerItemAudioUniverseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the value handed to bind is always the
    // new root; passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.navdrawer_item_audio_universe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavdrawerItemAudioUniverseBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NavDrawerItemAudioUniverse navDrawerItemAudioUniverse = (NavDrawerItemAudioUniverse) rootView;

    // rootView and navDrawerItemAudioUniverse are the same cast reference; a root of another type
    // throws ClassCastException at the cast above.
    return new NavdrawerItemAudioUniverseBinding((NavDrawerItemAudioUniverse) rootView, navDrawerItemAudioUniverse);
  }
}
