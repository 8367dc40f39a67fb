/*
 * Binds the adapter_item_home_recommend layout, whose ConstraintLayout root holds a plain View, an
 * ImageView, two TextViews and an RTextView, to final fields. inflate builds the view tree and
 * hands it to bind. bind fetches the five children by id in order and constructs the binding only
 * when none is missing.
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
import com.ruffian.library.RTextView;

public final class AdapterItemHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final RTextView tvModuleName;

  private AdapterItemHomeRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView ivDelete, @NonNull TextView tvContent,
      @NonNull TextView tvDesc, @NonNull RTextView tvModuleName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivDelete = ivDelete;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so only the explicit addView step attaches the view. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemHomeRecommendBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing view by its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvModuleName;
      RTextView tvModuleName = rootView.findViewById(id);
      if (tvModuleName == null) {
        break missingId;
      }

      // Reached only when divider, ivDelete, tvContent, tvDesc and tvModuleName have all been
      // found. The cast requires a ConstraintLayout root.
      return new AdapterItemHomeRecommendBinding((ConstraintLayout) rootView, divider, ivDelete,
          tvContent, tvDesc, tvModuleName);
    }
    // Example: a layout without tvDesc breaks out with id set to R.id.tvDesc, so the exception
    // names tvDesc and tvModuleName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
