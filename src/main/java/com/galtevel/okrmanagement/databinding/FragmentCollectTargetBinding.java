/*
 * Binds the collect-target layout, a LinearLayout root with eight required children: four
 * CenterTextDrawableViews, a nested LinearLayout, two RecyclerViews and a SmartRefreshLayout. Both
 * inflate forms lead to bind, which looks up the children one at a time and returns a binding only
 * after all eight are found. Any absent child stops the lookups and raises a NullPointerException
 * naming that id. A binding that exists therefore always has non-null fields.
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
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenterTextDrawableView chooseTimeTv;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A second RecyclerView, found by tag_recycler_view; it is looked up separately from
   * recyclerView, and both must be present.
   */
  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final CenterTextDrawableView targetNameTv;

  @NonNull
  public final CenterTextDrawableView targetTypeTv;

  @NonNull
  public final CenterTextDrawableView timeTypeTv;

  private FragmentCollectTargetBinding(@NonNull LinearLayout rootView,
      @NonNull CenterTextDrawableView chooseTimeTv, @NonNull LinearLayout filterLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView tagRecyclerView, @NonNull CenterTextDrawableView targetNameTv,
      @NonNull CenterTextDrawableView targetTypeTv, @NonNull CenterTextDrawableView timeTypeTv) {
    this.rootView = rootView;
    this.chooseTimeTv = chooseTimeTv;
    this.filterLayout = filterLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.targetNameTv = targetNameTv;
    this.targetTypeTv = targetTypeTv;
    this.timeTypeTv = timeTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so that bind receives the inflated root. With
    // attachToParent true, the parent argument must not be null.
    View root = inflater.inflate(R.layout.fragment_collect_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectTargetBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order choose_time_tv, filter_layout, recycler_view,
    // smart_refresh_layout, tag_recycler_view, target_name_tv, target_type_tv, time_type_tv. Only
    // the first one missing is reported.
    missingId: {
      id = R.id.choose_time_tv;
      CenterTextDrawableView chooseTimeTv = rootView.findViewById(id);
      if (chooseTimeTv == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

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

      id = R.id.tag_recycler_view;
      RecyclerView tagRecyclerView = rootView.findViewById(id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.target_name_tv;
      CenterTextDrawableView targetNameTv = rootView.findViewById(id);
      if (targetNameTv == null) {
        break missingId;
      }

      id = R.id.target_type_tv;
      CenterTextDrawableView targetTypeTv = rootView.findViewById(id);
      if (targetTypeTv == null) {
        break missingId;
      }

      id = R.id.time_type_tv;
      CenterTextDrawableView timeTypeTv = rootView.findViewById(id);
      if (timeTypeTv == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the root to be a LinearLayout, otherwise it
      // throws ClassCastException.
      return new FragmentCollectTargetBinding((LinearLayout) rootView, chooseTimeTv, filterLayout,
          recyclerView, smartRefreshLayout, tagRecyclerView, targetNameTv, targetTypeTv,
          timeTypeTv);
    }
    // Example: with recycler_view absent, the block exits after two successful lookups, id equals
    // R.id.recycler_view, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
