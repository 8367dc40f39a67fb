/*
 * Binds the fragment_sell_task_template layout: a LinearLayout root with one RecyclerView under
 * rlv_custom_field. inflate creates the tree and hands its root to bind. bind finds the
 * RecyclerView and either constructs the binding or throws a NullPointerException naming the
 * absent id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentSellTaskTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvCustomField;

  private FragmentSellTaskTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvCustomField) {
    this.rootView = rootView;
    this.rlvCustomField = rlvCustomField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellTaskTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellTaskTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the LinearLayout root, not the parent. If attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_sell_task_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellTaskTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.rlv_custom_field;
      // A view of another type under this id throws ClassCastException on assignment rather than
      // reaching the null test.
      RecyclerView rlvCustomField = rootView.findViewById(id);
      if (rlvCustomField == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new FragmentSellTaskTemplateBinding((LinearLayout) rootView, rlvCustomField);
    }
    // With a single lookup, id here is always R.id.rlv_custom_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
