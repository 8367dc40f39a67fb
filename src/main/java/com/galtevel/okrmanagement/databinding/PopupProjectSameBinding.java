/*
 * Gives typed handles into the popup_project_same layout: a LinearLayout root with a RecyclerView
 * rlvProjectList, the TextView tvDesc, and three RTextViews (tvContinueEdit, tvCreate and
 * tvStopCreate). inflate builds the tree and calls bind, which resolves the five ids in turn and
 * builds the holder only when none of them is missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class PopupProjectSameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvProjectList;

  @NonNull
  public final RTextView tvContinueEdit;

  @NonNull
  public final RTextView tvCreate;

  /**
   * Unlike the neighbouring fields, this one is a plain TextView, so only TextView methods are
   * reachable through it.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RTextView tvStopCreate;

  private PopupProjectSameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvProjectList, @NonNull RTextView tvContinueEdit,
      @NonNull RTextView tvCreate, @NonNull TextView tvDesc, @NonNull RTextView tvStopCreate) {
    this.rootView = rootView;
    this.rlvProjectList = rlvProjectList;
    this.tvContinueEdit = tvContinueEdit;
    this.tvCreate = tvCreate;
    this.tvDesc = tvDesc;
    this.tvStopCreate = tvStopCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProjectSameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProjectSameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the inflater call itself never adds the view to the
    // parent.
    View root = inflater.inflate(R.layout.popup_project_same, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProjectSameBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    // The first null records its id and jumps past the return to the throw. Example: if
    // rlvProjectList and tvContinueEdit are found but tvCreate is not, id is R.id.tvCreate and
    // tvDesc and tvStopCreate are skipped.
    missingId: {
      RecyclerView rlvProjectList = rootView.findViewById(R.id.rlvProjectList);
      if (rlvProjectList == null) {
        id = R.id.rlvProjectList;
        break missingId;
      }

      RTextView tvContinueEdit = rootView.findViewById(R.id.tvContinueEdit);
      if (tvContinueEdit == null) {
        id = R.id.tvContinueEdit;
        break missingId;
      }

      RTextView tvCreate = rootView.findViewById(R.id.tvCreate);
      if (tvCreate == null) {
        id = R.id.tvCreate;
        break missingId;
      }

      TextView tvDesc = rootView.findViewById(R.id.tvDesc);
      if (tvDesc == null) {
        id = R.id.tvDesc;
        break missingId;
      }

      RTextView tvStopCreate = rootView.findViewById(R.id.tvStopCreate);
      if (tvStopCreate == null) {
        id = R.id.tvStopCreate;
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new PopupProjectSameBinding((LinearLayout) rootView, rlvProjectList, tvContinueEdit,
          tvCreate, tvDesc, tvStopCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by its resource name in a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
