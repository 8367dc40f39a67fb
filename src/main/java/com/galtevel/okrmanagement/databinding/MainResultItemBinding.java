/*
 * Binds the main_result_item layout: a LinearLayout root with three TextViews held in
 * tvFallProgress, tvKrName and tvObjectiveName. The inflate overloads produce the tree and
 * delegate to bind. bind finds tv_fall_progress, tv_kr_Name and tv_objective_name in that order
 * and builds the binding only once all three are found; the first absent id is named in the
 * NullPointerException it throws.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class MainResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFallProgress;

  @NonNull
  public final TextView tvKrName;

  @NonNull
  public final TextView tvObjectiveName;

  private MainResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFallProgress, @NonNull TextView tvKrName,
      @NonNull TextView tvObjectiveName) {
    this.rootView = rootView;
    this.tvFallProgress = tvFallProgress;
    this.tvKrName = tvKrName;
    this.tvObjectiveName = tvObjectiveName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the item's own LinearLayout, which
    // bind then casts. The parent is still used for its layout params.
    View root = inflater.inflate(R.layout.main_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainResultItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tv_fall_progress;
      TextView tvFallProgress = (TextView) rootView.findViewById(id);
      if (tvFallProgress == null) {
        break missingId;
      }

      id = R.id.tv_kr_Name;
      TextView tvKrName = (TextView) rootView.findViewById(id);
      if (tvKrName == null) {
        break missingId;
      }

      id = R.id.tv_objective_name;
      TextView tvObjectiveName = (TextView) rootView.findViewById(id);
      if (tvObjectiveName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout, even after all
      // three children were found.
      return new MainResultItemBinding((LinearLayout) rootView, tvFallProgress, tvKrName,
          tvObjectiveName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
