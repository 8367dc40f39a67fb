/*
 * Wraps the adapter_select_model layout, a ConstraintLayout root holding an ImageView, a
 * FrameLayout and an RTextView, in final fields so callers skip repeated lookups. Both inflate
 * overloads end in bind, which resolves each child once and then either returns a fully populated
 * instance or throws, so no instance holds a null field.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterSelectModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView modelImg;

  @NonNull
  public final FrameLayout modelNameLayout;

  @NonNull
  public final RTextView modelNameTv;

  private AdapterSelectModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView modelImg, @NonNull FrameLayout modelNameLayout,
      @NonNull RTextView modelNameTv) {
    this.rootView = rootView;
    this.modelImg = modelImg;
    this.modelNameLayout = modelNameLayout;
    this.modelNameTv = modelNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root rather than parent,
    // which bind needs; parent only supplies layout params here, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.adapter_select_model, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectModelBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.model_img;
      ImageView modelImg = rootView.findViewById(id);
      if (modelImg == null) {
        break missingId;
      }

      id = R.id.model_name_layout;
      FrameLayout modelNameLayout = rootView.findViewById(id);
      if (modelNameLayout == null) {
        break missingId;
      }

      id = R.id.model_name_tv;
      RTextView modelNameTv = rootView.findViewById(id);
      if (modelNameTv == null) {
        break missingId;
      }

      // The cast means a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException rather than with a missing-ID message.
      return new AdapterSelectModelBinding((ConstraintLayout) rootView, modelImg, modelNameLayout,
          modelNameTv);
    }
    // Reached only by a break, so id holds the failed lookup: with model_img present and
    // model_name_layout absent, the message ends in a name of the form
    // com.galtevel.okrmanagement:id/model_name_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
