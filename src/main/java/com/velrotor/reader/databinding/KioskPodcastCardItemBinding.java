/*
 * Binds the kiosk_podcast_card_item layout, a MaterialCardView root containing a ConstraintLayout,
 * a RecyclerView, a Button and a title TextView. Both inflate overloads produce the detached card
 * root and pass it to bind. bind resolves the children by ID in declaration order and throws on
 * the first one missing. The root is exposed both through getRoot and as kioskPodcastModuleCard,
 * so both refer to one view.
 */
package com.velrotor.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velrotor.reader.R;

public final class KioskPodcastCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView kioskPodcastCard;

  @NonNull
  public final MaterialCardView kioskPodcastModuleCard;

  @NonNull
  public final ConstraintLayout kioskPodcastModuleContainer;

  @NonNull
  public final Button podcastCardShowAll;

  @NonNull
  public final TextView podcastModuleTitle;

  private KioskPodcastCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView kioskPodcastCard, @NonNull MaterialCardView kioskPodcastModuleCard,
      @NonNull ConstraintLayout kioskPodcastModuleContainer, @NonNull Button podcastCardShowAll,
      @NonNull TextView podcastModuleTitle) {
    this.rootView = rootView;
    this.kioskPodcastCard = kioskPodcastCard;
    this.kioskPodcastModuleCard = kioskPodcastModuleCard;
    this.kioskPodcastModuleContainer = kioskPodcastModuleContainer;
    this.podcastCardShowAll = podcastCardShowAll;
    this.podcastModuleTitle = podcastModuleTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KioskPodcastCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KioskPodcastCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the card root; parent, if given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.kiosk_podcast_card_item, parent, false);
    if (attachToParent) {
      // addView needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KioskPodcastCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.kiosk_podcast_card;
      RecyclerView kioskPodcastCard = ViewBindings.findChildViewById(rootView, id);
      if (kioskPodcastCard == null) {
        break missingId;
      }

      // The card is the root itself, so it is cast rather than looked up; this throws
      // ClassCastException if the root is some other view type.
      MaterialCardView kioskPodcastModuleCard = (MaterialCardView) rootView;

      id = R.id.kiosk_podcast_module_container;
      ConstraintLayout kioskPodcastModuleContainer = ViewBindings.findChildViewById(rootView, id);
      if (kioskPodcastModuleContainer == null) {
        break missingId;
      }

      id = R.id.podcast_card_show_all;
      Button podcastCardShowAll = ViewBindings.findChildViewById(rootView, id);
      if (podcastCardShowAll == null) {
        break missingId;
      }

      id = R.id.podcast_module_title;
      TextView podcastModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (podcastModuleTitle == null) {
        break missingId;
      }

      return new KioskPodcastCardItemBinding((MaterialCardView) rootView, kioskPodcastCard,
          kioskPodcastModuleCard, kioskPodcastModuleContainer, podcastCardShowAll,
          podcastModuleTitle);
    }
    // Example: a card whose recycler view and container exist but which lacks the show-all button
    // leaves id at podcast_card_show_all, and the title lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
