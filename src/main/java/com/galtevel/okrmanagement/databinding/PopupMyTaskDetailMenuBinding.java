/*
 * Binds the popup_my_task_detail_menu layout: a ConstraintLayout root holding a plain View
 * divider1, a RecyclerView rlvFunction and six TextViews. inflate creates the tree and passes it
 * to bind, which looks up the eight views one by one and constructs the holder only once all of
 * them are found. Callers then reach each view through the public final fields and the root
 * through getRoot.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class PopupMyTaskDetailMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as a plain View, so any widget-specific method would need a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final RecyclerView rlvFunction;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvImportJob;

  @NonNull
  public final TextView tvProjectDetail;

  @NonNull
  public final TextView tvSeekHelp;

  @NonNull
  public final TextView tvShare;

  /**
   * Only stores the references it is given; no view is changed.
   */
  private PopupMyTaskDetailMenuBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull RecyclerView rlvFunction, @NonNull TextView tvCancel, @NonNull TextView tvFocus,
      @NonNull TextView tvImportJob, @NonNull TextView tvProjectDetail,
      @NonNull TextView tvSeekHelp, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.rlvFunction = rlvFunction;
    this.tvCancel = tvCancel;
    this.tvFocus = tvFocus;
    this.tvImportJob = tvImportJob;
    this.tvProjectDetail = tvProjectDetail;
    this.tvSeekHelp = tvSeekHelp;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMyTaskDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMyTaskDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root, but the inflater does not
    // attach the view to it.
    View root = inflater.inflate(R.layout.popup_my_task_detail_menu, parent, false);
    // Calling with true and a null parent would fail at addView, so true must come with a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMyTaskDetailMenuBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // The lookups run in the same order as the constructor's arguments, and the first null ends
    // the search. Example: with divider1, rlvFunction and tvCancel present but tvFocus absent, id
    // is R.id.tvFocus and the remaining four lookups are skipped.
    missingId: {
      View divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
        break missingId;
      }

      RecyclerView rlvFunction = rootView.findViewById(R.id.rlvFunction);
      if (rlvFunction == null) {
        id = R.id.rlvFunction;
        break missingId;
      }

      TextView tvCancel = rootView.findViewById(R.id.tvCancel);
      if (tvCancel == null) {
        id = R.id.tvCancel;
        break missingId;
      }

      TextView tvFocus = rootView.findViewById(R.id.tvFocus);
      if (tvFocus == null) {
        id = R.id.tvFocus;
        break missingId;
      }

      TextView tvImportJob = rootView.findViewById(R.id.tvImportJob);
      if (tvImportJob == null) {
        id = R.id.tvImportJob;
        break missingId;
      }

      TextView tvProjectDetail = rootView.findViewById(R.id.tvProjectDetail);
      if (tvProjectDetail == null) {
        id = R.id.tvProjectDetail;
        break missingId;
      }

      TextView tvSeekHelp = rootView.findViewById(R.id.tvSeekHelp);
      if (tvSeekHelp == null) {
        id = R.id.tvSeekHelp;
        break missingId;
      }

      TextView tvShare = rootView.findViewById(R.id.tvShare);
      if (tvShare == null) {
        id = R.id.tvShare;
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopupMyTaskDetailMenuBinding((ConstraintLayout) rootView, divider1, rlvFunction,
          tvCancel, tvFocus, tvImportJob, tvProjectDetail, tvSeekHelp, tvShare);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
