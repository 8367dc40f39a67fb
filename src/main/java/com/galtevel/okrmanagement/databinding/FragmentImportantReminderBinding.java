/*
 * Binds the fragment_important_reminder layout, exposing a RecyclerView, a SmartRefreshLayout, a
 * RadioGroup and two RadioButtons under a LinearLayout root. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves the five ids in order and returns the holder, or
 * throws naming the first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentImportantReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RadioButton switchLeftRb;

  /**
   * The group is resolved by its own id, like each button. bind does not check which views are the
   * group's children.
   */
  @NonNull
  public final RadioGroup switchRg;

  @NonNull
  public final RadioButton switchRightRb;

  private FragmentImportantReminderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RadioButton switchLeftRb, @NonNull RadioGroup switchRg,
      @NonNull RadioButton switchRightRb) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.switchLeftRb = switchLeftRb;
    this.switchRg = switchRg;
    this.switchRightRb = switchRightRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportantReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportantReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while the parent still shapes layout parameters. The
    // manual addView below runs only for a true flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_important_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportantReminderBinding bind(@NonNull View rootView) {
    // Breaks out to the error path with the id of the first missing view.
    int id;
    missingId: {
      // Layout ids here use snake_case, such as recycler_view, while fields use camelCase. A
      // rename on either side must keep each pair in step, since bind sees only the id.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switch_left_rb;
      RadioButton switchLeftRb = rootView.findViewById(id);
      if (switchLeftRb == null) {
        break missingId;
      }

      id = R.id.switch_rg;
      RadioGroup switchRg = rootView.findViewById(id);
      if (switchRg == null) {
        break missingId;
      }

      id = R.id.switch_right_rb;
      RadioButton switchRightRb = rootView.findViewById(id);
      if (switchRightRb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException here
      // rather than a missing-id error.
      return new FragmentImportantReminderBinding((LinearLayout) rootView, recyclerView,
          smartRefreshLayout, switchLeftRb, switchRg, switchRightRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
