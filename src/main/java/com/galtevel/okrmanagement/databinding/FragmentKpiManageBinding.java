/*
 * Binds fragment_kpi_manage, whose root is a NestedScrollView, to final fields for the content
 * layout, a fragment container and the time layout frame. inflate creates the tree and passes it
 * to bind. bind requires all three IDs and otherwise throws, naming the missing one.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentKpiManageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final FrameLayout kpiTimeLayout;

  /**
   * Refers to the same object as rootView; it is exposed publicly because rootView is private and
   * getRoot is the only other way to reach it.
   */
  @NonNull
  public final NestedScrollView parentScrollView;

  private FragmentKpiManageBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout fragmentContainer,
      @NonNull FrameLayout kpiTimeLayout, @NonNull NestedScrollView parentScrollView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.kpiTimeLayout = kpiTimeLayout;
    this.parentScrollView = parentScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKpiManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKpiManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides LayoutParams here. Attaching is left to the branch below, so
    // bind receives the scroll view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_kpi_manage, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKpiManageBinding bind(@NonNull View rootView) {
    int id;
    // Only three IDs are searched. The scroll view is taken from rootView directly, so it can
    // never be the ID reported missing.
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      LinearLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.kpi_time_layout;
      FrameLayout kpiTimeLayout = rootView.findViewById(id);
      if (kpiTimeLayout == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a NestedScrollView;
      // this happens only after the three lookups have passed.
      NestedScrollView parentScrollView = (NestedScrollView) rootView;

      return new FragmentKpiManageBinding((NestedScrollView) rootView, contentLayout,
          fragmentContainer, kpiTimeLayout, parentScrollView);
    }
    // id still holds the last ID tried; for example, it is kpi_time_layout when only that frame is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
