/*
 * Gives typed access to six views of the adapter_item_agenda_collect layout, whose root is a
 * RelativeLayout, including a CardView and a SwipeMenuLayout. inflate builds the tree and hands
 * its root to bind. bind checks cardView, ivDrop, swipeMenu, tvLatestProgress, tvRemove and
 * tvTitle in that order. It returns an instance only if every lookup succeeds, and otherwise
 * throws with the name of the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;

public final class AdapterItemAgendaCollectBinding implements ViewBinding {
  /**
   * This is the same object that bind received, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvLatestProgress;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTitle;

  private AdapterItemAgendaCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivDrop, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull TextView tvLatestProgress, @NonNull TextView tvRemove, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDrop = ivDrop;
    this.swipeMenu = swipeMenu;
    this.tvLatestProgress = tvLatestProgress;
    this.tvRemove = tvRemove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAgendaCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAgendaCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the inflated root itself, because attachToRoot is false. When requested,
    // the root is attached to parent afterwards.
    View root = inflater.inflate(R.layout.adapter_item_agenda_collect, parent, false);
    // When attachToParent is true, a null parent causes a NullPointerException in the next call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAgendaCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivDrop;
      ImageView ivDrop = rootView.findViewById(id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.swipeMenu;
      // The view found under this id must be a SwipeMenuLayout. Any other class makes the generic
      // findViewById assignment throw ClassCastException.
      SwipeMenuLayout swipeMenu = rootView.findViewById(id);
      if (swipeMenu == null) {
        break missingId;
      }

      id = R.id.tvLatestProgress;
      TextView tvLatestProgress = rootView.findViewById(id);
      if (tvLatestProgress == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six references are non-null at this point. The cast fails if the root is not a
      // RelativeLayout.
      return new AdapterItemAgendaCollectBinding((RelativeLayout) rootView, cardView, ivDrop,
          swipeMenu, tvLatestProgress, tvRemove, tvTitle);
    }
    // Only reached by a break. For example, if cardView and ivDrop exist but swipeMenu does not,
    // the message names swipeMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
