/*
 * Gives typed access to seven child views of the adapter_item_agenda layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which searches the tree for divider,
 * ivDrop, ivMore, line and then the three text views, in that order. A successful bind holds
 * non-null references to all seven views plus the root. A missing view stops the search and raises
 * a NullPointerException that names that view's id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemAgendaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View; it and line are the only two bound without a more specific type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDrop;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAgendaDesc;

  @NonNull
  public final TextView tvAgendaTitle;

  @NonNull
  public final TextView tvNoMaterial;

  private AdapterItemAgendaBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivDrop, @NonNull ImageView ivMore, @NonNull View line,
      @NonNull TextView tvAgendaDesc, @NonNull TextView tvAgendaTitle,
      @NonNull TextView tvNoMaterial) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDrop = ivDrop;
    this.ivMore = ivMore;
    this.line = line;
    this.tvAgendaDesc = tvAgendaDesc;
    this.tvAgendaTitle = tvAgendaTitle;
    this.tvNoMaterial = tvNoMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout's root. Attaching, when
    // requested, is done separately on the next line.
    View root = inflater.inflate(R.layout.adapter_item_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAgendaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDrop;
      ImageView ivDrop = rootView.findViewById(id);
      if (ivDrop == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAgendaDesc;
      TextView tvAgendaDesc = rootView.findViewById(id);
      if (tvAgendaDesc == null) {
        break missingId;
      }

      id = R.id.tvAgendaTitle;
      TextView tvAgendaTitle = rootView.findViewById(id);
      if (tvAgendaTitle == null) {
        break missingId;
      }

      // The id uses snake case while the field is named tvNoMaterial, so a failure here reports
      // tv_no_material in the message.
      id = R.id.tv_no_material;
      TextView tvNoMaterial = rootView.findViewById(id);
      if (tvNoMaterial == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout. A different root type
      // fails with ClassCastException instead of the missing-view message.
      return new AdapterItemAgendaBinding((ConstraintLayout) rootView, divider, ivDrop, ivMore,
          line, tvAgendaDesc, tvAgendaTitle, tvNoMaterial);
    }
    // getResourceName resolves the id through rootView's resources, so a failure here produces a
    // readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
