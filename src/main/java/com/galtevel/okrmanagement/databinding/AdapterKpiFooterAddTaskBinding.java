/*
 * Binds the adapter_kpi_footer_add_task layout, a LinearLayout root holding an ImageView and a
 * TextView. inflate creates the tree and may add it to a parent, then bind finds both children by
 * id and returns an instance, or throws NullPointerException naming the first id that could not be
 * found.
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

/**
 * Represents adapter_kpi_footer_add_task binding.
 */
public final class AdapterKpiFooterAddTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewTag;

  @NonNull
  public final TextView tvNewDesc;

  private AdapterKpiFooterAddTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewTag, @NonNull TextView tvNewDesc) {
    this.rootView = rootView;
    this.ivNewTag = ivNewTag;
    this.tvNewDesc = tvNewDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKpiFooterAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKpiFooterAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the LinearLayout root itself, which bind
    // casts; adding to the parent happens only in the branch below.
    View root = inflater.inflate(R.layout.adapter_kpi_footer_add_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKpiFooterAddTaskBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, a failure reports either ivNewTag, even if tvNewDesc is also missing,
    // or tvNewDesc alone.
    missingId: {
      ImageView ivNewTag = rootView.findViewById(R.id.ivNewTag);
      if (ivNewTag == null) {
        id = R.id.ivNewTag;
        break missingId;
      }
      TextView tvNewDesc = rootView.findViewById(R.id.tvNewDesc);
      if (tvNewDesc == null) {
        id = R.id.tvNewDesc;
        break missingId;
      }
      return new AdapterKpiFooterAddTaskBinding((LinearLayout) rootView, ivNewTag, tvNewDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
