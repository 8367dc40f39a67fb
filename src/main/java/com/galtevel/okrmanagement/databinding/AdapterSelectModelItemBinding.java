/*
 * Binds the adapter_select_model_item layout, whose LinearLayout root holds a remove ImageView and
 * two TextViews, to typed final fields. inflate creates the tree and hands it to bind. bind
 * resolves the three children by ID and exposes the root a second time as wholeLayout, so
 * getRoot() and wholeLayout return the same object.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterSelectModelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvActionHour;

  @NonNull
  public final LinearLayout wholeLayout;

  private AdapterSelectModelItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRemove, @NonNull TextView nameTv, @NonNull TextView tvActionHour,
      @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.nameTv = nameTv;
    this.tvActionHour = tvActionHour;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.adapter_select_model_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectModelItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the earliest in the order
      // ivRemove, name_tv, tvActionHour is the one reported.
      id = R.id.ivRemove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tvActionHour;
      TextView tvActionHour = rootView.findViewById(id);
      if (tvActionHour == null) {
        break missingId;
      }

      // The root itself serves as wholeLayout, so it needs no lookup and can never be the missing
      // view; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new AdapterSelectModelItemBinding((LinearLayout) rootView, ivRemove, nameTv,
          tvActionHour, wholeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
