/*
 * Gives typed access to the views of the header_view_indedx_contract layout: a CombinedChart, a
 * TagFlowLayout and fourteen TextViews under a LinearLayout root. Both inflate overloads inflate
 * that layout and pass its root to bind. Callers holding an already inflated view can call bind
 * directly. bind looks up each required id in a fixed order and only then calls the private
 * constructor, so once an instance exists all of its fields refer to views found in the root's
 * subtree. A missing view ends in a NullPointerException that names the resource id.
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

import com.github.mikephil.charting.charts.CombinedChart;
import com.galtevel.okrmanagement.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class HeaderViewIndedxContractBinding implements ViewBinding {
  /**
   * Root of the inflated header. bind gets it by casting the view it was given, so a root of any
   * type other than LinearLayout fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDescTv;

  /**
   * Declared as CombinedChart, so the view with id bar_chart must be of that class. The generic
   * findViewById in bind casts to this type and throws ClassCastException otherwise.
   */
  @NonNull
  public final CombinedChart barChart;

  @NonNull
  public final TextView compareTitleTv;

  @NonNull
  public final TextView currentDataTv;

  @NonNull
  public final TextView currentTitleTv;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final TextView huanbiDescTv;

  @NonNull
  public final TextView huanbiFeeTv;

  @NonNull
  public final TextView huanbiTv;

  @NonNull
  public final TextView tongbiDescTv;

  @NonNull
  public final TextView tongbiFeeTv;

  @NonNull
  public final TextView tongbiTv;

  @NonNull
  public final TextView totalDescTv;

  @NonNull
  public final TextView totalFeeTv;

  @NonNull
  public final TextView trendTitleTv;

  @NonNull
  public final TagFlowLayout typeFlowLayout;

  /**
   * Private, so bind is the only caller, and bind has checked every argument for null beforehand.
   */
  private HeaderViewIndedxContractBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addDescTv, @NonNull CombinedChart barChart,
      @NonNull TextView compareTitleTv, @NonNull TextView currentDataTv,
      @NonNull TextView currentTitleTv, @NonNull TextView currentTv, @NonNull TextView huanbiDescTv,
      @NonNull TextView huanbiFeeTv, @NonNull TextView huanbiTv, @NonNull TextView tongbiDescTv,
      @NonNull TextView tongbiFeeTv, @NonNull TextView tongbiTv, @NonNull TextView totalDescTv,
      @NonNull TextView totalFeeTv, @NonNull TextView trendTitleTv,
      @NonNull TagFlowLayout typeFlowLayout) {
    this.rootView = rootView;
    this.addDescTv = addDescTv;
    this.barChart = barChart;
    this.compareTitleTv = compareTitleTv;
    this.currentDataTv = currentDataTv;
    this.currentTitleTv = currentTitleTv;
    this.currentTv = currentTv;
    this.huanbiDescTv = huanbiDescTv;
    this.huanbiFeeTv = huanbiFeeTv;
    this.huanbiTv = huanbiTv;
    this.tongbiDescTv = tongbiDescTv;
    this.tongbiFeeTv = tongbiFeeTv;
    this.tongbiTv = tongbiTv;
    this.totalDescTv = totalDescTv;
    this.totalFeeTv = totalFeeTv;
    this.trendTitleTv = trendTitleTv;
    this.typeFlowLayout = typeFlowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout params, and the view
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static HeaderViewIndedxContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewIndedxContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. With true, the inflater would return
    // parent instead of the header root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.header_view_indedx_contract, parent, false);
    // parent is used here without a check, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so this works on any view whose
   * subtree holds the sixteen ids.
   */
  @NonNull
  public static HeaderViewIndedxContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the checks decides the error text. If both bar_chart and type_flow_layout were
    // absent, the walk stops at bar_chart and only that name is reported.
    missingId: {
      id = R.id.add_desc_tv;
      TextView addDescTv = rootView.findViewById(id);
      if (addDescTv == null) {
        break missingId;
      }

      id = R.id.bar_chart;
      CombinedChart barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.compare_title_tv;
      TextView compareTitleTv = rootView.findViewById(id);
      if (compareTitleTv == null) {
        break missingId;
      }

      id = R.id.current_data_tv;
      TextView currentDataTv = rootView.findViewById(id);
      if (currentDataTv == null) {
        break missingId;
      }

      id = R.id.current_title_tv;
      TextView currentTitleTv = rootView.findViewById(id);
      if (currentTitleTv == null) {
        break missingId;
      }

      id = R.id.current_tv;
      TextView currentTv = rootView.findViewById(id);
      if (currentTv == null) {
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

      id = R.id.total_desc_tv;
      TextView totalDescTv = rootView.findViewById(id);
      if (totalDescTv == null) {
        break missingId;
      }

      id = R.id.total_fee_tv;
      TextView totalFeeTv = rootView.findViewById(id);
      if (totalFeeTv == null) {
        break missingId;
      }

      id = R.id.trend_title_tv;
      TextView trendTitleTv = rootView.findViewById(id);
      if (trendTitleTv == null) {
        break missingId;
      }

      id = R.id.type_flow_layout;
      TagFlowLayout typeFlowLayout = rootView.findViewById(id);
      if (typeFlowLayout == null) {
        break missingId;
      }

      return new HeaderViewIndedxContractBinding((LinearLayout) rootView, addDescTv, barChart,
          compareTitleTv, currentDataTv, currentTitleTv, currentTv, huanbiDescTv, huanbiFeeTv,
          huanbiTv, tongbiDescTv, tongbiFeeTv, tongbiTv, totalDescTv, totalFeeTv, trendTitleTv,
          typeFlowLayout);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
