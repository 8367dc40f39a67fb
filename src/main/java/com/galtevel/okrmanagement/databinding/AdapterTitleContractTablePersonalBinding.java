/*
 * Turns the adapter_title_contract_table_personal layout into an object that holds typed
 * references to its root LinearLayout and sixteen child views. Five of those children form image,
 * layout and text triples for month, percent, quarter, target and year, and tvClassify stands
 * alone. Each inflate overload inflates the layout and passes the root to bind. bind finds every
 * child in a fixed order and builds the instance only when none is missing. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The references never change after
 * construction, so a caller may keep the binding for as long as it keeps the root view.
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

public final class AdapterTitleContractTablePersonalBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout's top element must be
   * a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five triples is looked up as image, then layout, then text, and each piece is
   * checked separately, so a partly present triple still fails on the first piece it lacks.
   */
  @NonNull
  public final ImageView monthImg;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final ImageView percentImg;

  @NonNull
  public final LinearLayout percentLayout;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final ImageView quarterImg;

  @NonNull
  public final LinearLayout quarterLayout;

  @NonNull
  public final TextView quarterTv;

  @NonNull
  public final ImageView targetImg;

  @NonNull
  public final LinearLayout targetLayout;

  @NonNull
  public final TextView targetTv;

  /**
   * The only child outside the five triples.
   */
  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final ImageView yearImg;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  /**
   * Private, so instances come only from bind after all sixteen lookups have returned non-null
   * views.
   */
  private AdapterTitleContractTablePersonalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView monthImg, @NonNull LinearLayout monthLayout, @NonNull TextView monthTv,
      @NonNull ImageView percentImg, @NonNull LinearLayout percentLayout,
      @NonNull TextView percentTv, @NonNull ImageView quarterImg,
      @NonNull LinearLayout quarterLayout, @NonNull TextView quarterTv,
      @NonNull ImageView targetImg, @NonNull LinearLayout targetLayout, @NonNull TextView targetTv,
      @NonNull TextView tvClassify, @NonNull ImageView yearImg, @NonNull LinearLayout yearLayout,
      @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.monthImg = monthImg;
    this.monthLayout = monthLayout;
    this.monthTv = monthTv;
    this.percentImg = percentImg;
    this.percentLayout = percentLayout;
    this.percentTv = percentTv;
    this.quarterImg = quarterImg;
    this.quarterLayout = quarterLayout;
    this.quarterTv = quarterTv;
    this.targetImg = targetImg;
    this.targetLayout = targetLayout;
    this.targetTv = targetTv;
    this.tvClassify = tvClassify;
    this.yearImg = yearImg;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTitleContractTablePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTitleContractTablePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the next step so that it
    // happens once and only on request.
    View root = inflater.inflate(R.layout.adapter_title_contract_table_personal, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null. Callers must
      // pair true with a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTitleContractTablePersonalBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    // Every lookup writes id first, so when one returns null the exit keeps that id. For example,
    // if month_img and month_layout are present but month_tv is missing, id is month_tv and the
    // percent, quarter, target and year lookups never run.
    missingId: {
      id = R.id.month_img;
      // findViewById checks the root and all its descendants. A view with this id but a different
      // type causes ClassCastException instead of the missing-view error.
      ImageView monthImg = (ImageView) rootView.findViewById(id);
      if (monthImg == null) {
        break missingId;
      }

      id = R.id.month_layout;
      LinearLayout monthLayout = (LinearLayout) rootView.findViewById(id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = (TextView) rootView.findViewById(id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.percent_img;
      ImageView percentImg = (ImageView) rootView.findViewById(id);
      if (percentImg == null) {
        break missingId;
      }

      id = R.id.percent_layout;
      LinearLayout percentLayout = (LinearLayout) rootView.findViewById(id);
      if (percentLayout == null) {
        break missingId;
      }

      id = R.id.percent_tv;
      TextView percentTv = (TextView) rootView.findViewById(id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.quarter_img;
      ImageView quarterImg = (ImageView) rootView.findViewById(id);
      if (quarterImg == null) {
        break missingId;
      }

      id = R.id.quarter_layout;
      LinearLayout quarterLayout = (LinearLayout) rootView.findViewById(id);
      if (quarterLayout == null) {
        break missingId;
      }

      id = R.id.quarter_tv;
      TextView quarterTv = (TextView) rootView.findViewById(id);
      if (quarterTv == null) {
        break missingId;
      }

      id = R.id.target_img;
      ImageView targetImg = (ImageView) rootView.findViewById(id);
      if (targetImg == null) {
        break missingId;
      }

      id = R.id.target_layout;
      LinearLayout targetLayout = (LinearLayout) rootView.findViewById(id);
      if (targetLayout == null) {
        break missingId;
      }

      id = R.id.target_tv;
      TextView targetTv = (TextView) rootView.findViewById(id);
      if (targetTv == null) {
        break missingId;
      }

      id = R.id.tvClassify;
      TextView tvClassify = (TextView) rootView.findViewById(id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.year_img;
      ImageView yearImg = (ImageView) rootView.findViewById(id);
      if (yearImg == null) {
        break missingId;
      }

      id = R.id.year_layout;
      LinearLayout yearLayout = (LinearLayout) rootView.findViewById(id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = (TextView) rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      // Reached only when all sixteen locals are non-null.
      return new AdapterTitleContractTablePersonalBinding((LinearLayout) rootView, monthImg,
          monthLayout, monthTv, percentImg, percentLayout, percentTv, quarterImg, quarterLayout,
          quarterTv, targetImg, targetLayout, targetTv, tvClassify, yearImg, yearLayout, yearTv);
    }
    // Converts the id back to its full resource name so the error shows which view is absent
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
