/*
 * Binds adapter_report_view, a LinearLayout that holds two RecyclerViews and a
 * CustomHorizontalScrollView from the app's customview package. Instances are built only by bind,
 * reached either directly or through inflate, after all three children are found by ID. A missing
 * child ends binding with a NullPointerException that names it. The class only hands out
 * references and does not connect the recyclers or the scroll view to each other.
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
import com.galtevel.okrmanagement.customview.CustomHorizontalScrollView;

public final class AdapterReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lockRecyclerview;

  @NonNull
  public final CustomHorizontalScrollView lockScrollViewParent;

  @NonNull
  public final RecyclerView mainRecyclerview;

  private AdapterReportViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lockRecyclerview,
      @NonNull CustomHorizontalScrollView lockScrollViewParent,
      @NonNull RecyclerView mainRecyclerview) {
    this.rootView = rootView;
    this.lockRecyclerview = lockRecyclerview;
    this.lockScrollViewParent = lockScrollViewParent;
    this.mainRecyclerview = mainRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind receives this layout's root; a non-null parent still provides
    // the layout params.
    View root = inflater.inflate(R.layout.adapter_report_view, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    // Checks go lock_recyclerview, lockScrollView_parent, main_recyclerview. A layout that lacks
    // only main_recyclerview fails on the third check, and the message cites main_recyclerview.
    missingId: {
      id = R.id.lock_recyclerview;
      RecyclerView lockRecyclerview = rootView.findViewById(id);
      if (lockRecyclerview == null) {
        break missingId;
      }

      id = R.id.lockScrollView_parent;
      // The result is assigned to the CustomHorizontalScrollView type, so if the layout declared a
      // different view class at this ID, the assignment throws ClassCastException instead of
      // taking the null path.
      CustomHorizontalScrollView lockScrollViewParent = rootView.findViewById(id);
      if (lockScrollViewParent == null) {
        break missingId;
      }

      id = R.id.main_recyclerview;
      RecyclerView mainRecyclerview = rootView.findViewById(id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new AdapterReportViewBinding((LinearLayout) rootView, lockRecyclerview,
          lockScrollViewParent, mainRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
