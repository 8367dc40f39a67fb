/*
 * Binds the agenda document item layout, whose root is a RelativeLayout, to typed view fields.
 * inflate builds the tree and hands its root to bind. bind looks up ten views by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding has every field set. Unlike the daily item, the swipe menu here is a descendant found by
 * its own id, not the root.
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
import com.ruffian.library.RTextView;

public final class AdapterItemAgendaDocBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivDrop;

  /**
   * Found by R.id.swipeMenu inside the tree, so it is a different object from the RelativeLayout
   * returned by getRoot.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLatestProgress;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvUnRead;

  @NonNull
  public final RTextView tvUpdate;

  private AdapterItemAgendaDocBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivDrop, @NonNull SwipeMenuLayout swipeMenu, @NonNull TextView tvComment,
      @NonNull TextView tvLatestProgress, @NonNull TextView tvLike, @NonNull TextView tvRemove,
      @NonNull TextView tvTitle, @NonNull RTextView tvUnRead, @NonNull RTextView tvUpdate) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDrop = ivDrop;
    this.swipeMenu = swipeMenu;
    this.tvComment = tvComment;
    this.tvLatestProgress = tvLatestProgress;
    this.tvLike = tvLike;
    this.tvRemove = tvRemove;
    this.tvTitle = tvTitle;
    this.tvUnRead = tvUnRead;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAgendaDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the layout file are not turned into real
    // params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAgendaDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so that bind receives the item root and not the parent
    // the inflater would return after attaching.
    View root = inflater.inflate(R.layout.adapter_item_agenda_doc, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAgendaDocBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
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

      // findViewById also checks the view it is called on, so this succeeds only if some view in
      // the tree carries this id.
      id = R.id.swipeMenu;
      SwipeMenuLayout swipeMenu = rootView.findViewById(id);
      if (swipeMenu == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLatestProgress;
      TextView tvLatestProgress = rootView.findViewById(id);
      if (tvLatestProgress == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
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

      id = R.id.tvUnRead;
      RTextView tvUnRead = rootView.findViewById(id);
      if (tvUnRead == null) {
        break missingId;
      }

      id = R.id.tv_update;
      RTextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing view is reported
      // before any ClassCastException from a root that is not a RelativeLayout.
      return new AdapterItemAgendaDocBinding((RelativeLayout) rootView, cardView, ivDrop, swipeMenu,
          tvComment, tvLatestProgress, tvLike, tvRemove, tvTitle, tvUnRead, tvUpdate);
    }
    // id still holds the id of the view that failed, and getResourceName turns it into its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
