/*
 * Gives typed access to the five views of the agenda item layout, which has a ConstraintLayout
 * root. inflate creates the tree and bind resolves the views in order. The first absent view stops
 * the lookup, and its resource name is thrown in a NullPointerException, so a binding that is
 * returned holds no null fields.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemAgendaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final TextView tvAgendaTitle;

  @NonNull
  public final TextView tvTips;

  private AdapterItemAgendaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivDelete, @NonNull ImageView ivDrop,
      @NonNull TextView tvAgendaTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDelete = ivDelete;
    this.ivDrop = ivDrop;
    this.tvAgendaTitle = tvAgendaTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAgendaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAgendaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params; attaching happens
    // separately, so bind gets the item root.
    View root = inflater.inflate(R.layout.adapter_item_agenda_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAgendaItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDrop;
      ImageView ivDrop = rootView.findViewById(id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.tvAgendaTitle;
      TextView tvAgendaTitle = rootView.findViewById(id);
      if (tvAgendaTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast comes last, so a missing view is reported before a root that is not a
      // ConstraintLayout can raise ClassCastException.
      return new AdapterItemAgendaItemBinding((ConstraintLayout) rootView, cardView, ivDelete,
          ivDrop, tvAgendaTitle, tvTips);
    }
    // For example, if iv_delete is absent, the loop breaks with id equal to R.id.iv_delete, and
    // that name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
