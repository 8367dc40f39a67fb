/*
 * Typed holder for one sub row of the task table: a LinearLayout with a content TextView and a
 * divider view. bind checks tvContent and then viewDivider, throwing a NullPointerException that
 * names the first missing id. Both inflate overloads end in bind.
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

public final class AdapterItemTaskTableSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewDivider;

  private AdapterItemTaskTableSubBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTaskTableSubBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate yields a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTaskTableSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It happens only in the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_task_table_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTaskTableSubBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // If both children are absent, only tvContent is reported, since the block is left at the
      // first failure.
      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new AdapterItemTaskTableSubBinding((LinearLayout) rootView, tvContent, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
