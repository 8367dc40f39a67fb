/*
 * Gives typed access to the header_view_plan_manage layout: a BarChart and nine TextViews inside a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be called on a view inflated elsewhere. bind looks up the ten required ids one after
 * another and calls the private constructor only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.github.mikephil.charting.charts.BarChart;
import com.galtevel.okrmanagement.R;

public final class HeaderViewPlanManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as BarChart, so the bar_chart view in this layout must be a BarChart for the cast
   * inside findViewById to succeed.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final TextView huanbiDescTv;

  @NonNull
  public final TextView huanbiFeeTv;

  @NonNull
  public final TextView huanbiTv;

  @NonNull
  public final TextView projectNumTv;

  @NonNull
  public final TextView projectTitleTv;

  @NonNull
  public final TextView tongbiDescTv;

  @NonNull
  public final TextView tongbiFeeTv;

  @NonNull
  public final TextView tongbiTv;

  @NonNull
  public final TextView totalFeeTv;

  /**
   * Private. bind is the only caller and passes only views it has checked for null.
   */
  private HeaderViewPlanManageBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull TextView huanbiDescTv, @NonNull TextView huanbiFeeTv, @NonNull TextView huanbiTv,
      @NonNull TextView projectNumTv, @NonNull TextView projectTitleTv,
      @NonNull TextView tongbiDescTv, @NonNull TextView tongbiFeeTv, @NonNull TextView tongbiTv,
      @NonNull TextView totalFeeTv) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.huanbiDescTv = huanbiDescTv;
    this.huanbiFeeTv = huanbiFeeTv;
    this.huanbiTv = huanbiTv;
    this.projectNumTv = projectNumTv;
    this.projectTitleTv = projectTitleTv;
    this.tongbiDescTv = tongbiDescTv;
    this.tongbiFeeTv = tongbiFeeTv;
    this.tongbiTv = tongbiTv;
    this.totalFeeTv = totalFeeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewPlanManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, supplies the layout params for the root. Attaching is a separate step below.
   */
  @NonNull
  public static HeaderViewPlanManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the header root rather than parent. With
    // attachToParent true, the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.header_view_plan_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because it is cast to one when the binding is built.
   */
  @NonNull
  public static HeaderViewPlanManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order. If project_num_tv and total_fee_tv were both absent, only
    // project_num_tv would be named, since the walk stops at the first failure.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.huanbi_desc_tv;
      TextView huanbiDescTv = rootView.findViewById(id);
      if (huanbiDescTv == null) {
        break missingId;
      }

      id = R.id.huanbi_fee_tv;
      TextView huanbiFeeTv = rootView.findViewById(id);
      if (huanbiFeeTv == null) {
        break missingId;
      }

      id = R.id.huanbi_tv;
      TextView huanbiTv = rootView.findViewById(id);
      if (huanbiTv == null) {
        break missingId;
      }

      id = R.id.project_num_tv;
      TextView projectNumTv = rootView.findViewById(id);
      if (projectNumTv == null) {
        break missingId;
      }

      id = R.id.project_title_tv;
      TextView projectTitleTv = rootView.findViewById(id);
      if (projectTitleTv == null) {
        break missingId;
      }

      id = R.id.tongbi_desc_tv;
      TextView tongbiDescTv = rootView.findViewById(id);
      if (tongbiDescTv == null) {
        break missingId;
      }

      id = R.id.tongbi_fee_tv;
      TextView tongbiFeeTv = rootView.findViewById(id);
      if (tongbiFeeTv == null) {
        break missingId;
      }

      id = R.id.tongbi_tv;
      TextView tongbiTv = rootView.findViewById(id);
      if (tongbiTv == null) {
        break missingId;
      }

      id = R.id.total_fee_tv;
      TextView totalFeeTv = rootView.findViewById(id);
      if (totalFeeTv == null) {
        break missingId;
      }

      return new HeaderViewPlanManageBinding((LinearLayout) rootView, barChart, huanbiDescTv,
          huanbiFeeTv, huanbiTv, projectNumTv, projectTitleTv, tongbiDescTv, tongbiFeeTv, tongbiTv,
          totalFeeTv);
    }
    // id holds the id whose lookup failed. getResourceName gives its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
