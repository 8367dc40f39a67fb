/*
 * Binds a layout with a LinearLayout root holding a confirm Button, a RecyclerView, a
 * SmartRefreshLayout and a total-score row made of a RelativeLayout and a TextView. inflate
 * creates the tree and passes it to bind, which finds the five children in a fixed order. It
 * builds the binding only if all five are present; the first missing id is named in a
 * NullPointerException.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are built only by bind, so every public field refers to a view found in the tree under
 * getRoot.
 */
public final class ActivityTargetSettingTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout totalScoreLayout;

  @NonNull
  public final TextView totalScoreTv;

  private ActivityTargetSettingTargetBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmBtn, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout totalScoreLayout,
      @NonNull TextView totalScoreTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.totalScoreLayout = totalScoreLayout;
    this.totalScoreTv = totalScoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetSettingTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetSettingTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when attachToParent is true; addView below attaches the
    // root and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_target_setting_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetSettingTargetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are tried as confirm_btn, recycler_view, smart_refresh_layout, total_score_layout,
    // total_score_tv. If total_score_layout is absent, bind stops there and never looks up
    // total_score_tv.
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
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

      id = R.id.total_score_layout;
      RelativeLayout totalScoreLayout = rootView.findViewById(id);
      if (totalScoreLayout == null) {
        break missingId;
      }

      id = R.id.total_score_tv;
      TextView totalScoreTv = rootView.findViewById(id);
      if (totalScoreTv == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException unless the
      // top element is a LinearLayout.
      return new ActivityTargetSettingTargetBinding((LinearLayout) rootView, confirmBtn,
          recyclerView, smartRefreshLayout, totalScoreLayout, totalScoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
