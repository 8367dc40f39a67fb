/*
 * Binds a meeting row showing a name, a responsible person with its label, and a progress bar with
 * its label, all inside a ConstraintLayout root. Either inflate method builds the tree from the
 * layout resource and hands the root to bind. bind resolves five children in order, starting with
 * the app's NumberProgressBar, and keeps them in final public fields. The first absent child stops
 * the lookups and leads to a NullPointerException that names it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.NumberProgressBar;

public final class AdapterItemMeetingAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgressTag;

  @NonNull
  public final TextView tvResponsible;

  @NonNull
  public final TextView tvResponsibleTag;

  private AdapterItemMeetingAiBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberProgressBar progressBar, @NonNull TextView tvName,
      @NonNull TextView tvProgressTag, @NonNull TextView tvResponsible,
      @NonNull TextView tvResponsibleTag) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvProgressTag = tvProgressTag;
    this.tvResponsible = tvResponsible;
    this.tvResponsibleTag = tvResponsibleTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMeetingAiBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMeetingAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this row's root, not the parent.
    View root = inflater.inflate(R.layout.adapter_item_meeting_ai, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMeetingAiBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.progressBar;
      // The result is assigned straight to NumberProgressBar, so a view with this id of another
      // type throws ClassCastException instead of yielding null.
      NumberProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgressTag;
      TextView tvProgressTag = rootView.findViewById(id);
      if (tvProgressTag == null) {
        break missingId;
      }

      id = R.id.tvResponsible;
      TextView tvResponsible = rootView.findViewById(id);
      if (tvResponsible == null) {
        break missingId;
      }

      // Checked last, so it is named in the message only when the four earlier lookups all
      // succeeded.
      id = R.id.tvResponsibleTag;
      TextView tvResponsibleTag = rootView.findViewById(id);
      if (tvResponsibleTag == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, or it throws ClassCastException.
      return new AdapterItemMeetingAiBinding((ConstraintLayout) rootView, progressBar, tvName,
          tvProgressTag, tvResponsible, tvResponsibleTag);
    }
    // The message is in "package:type/name" form, e.g. com.galtevel.okrmanagement:id/progressBar
    // when that lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither bind nor inflate catches this; it reaches whoever created the row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
