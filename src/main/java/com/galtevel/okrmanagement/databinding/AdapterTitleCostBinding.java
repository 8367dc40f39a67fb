/*
 * Turns the adapter_title_cost layout into an object that holds typed references to its root
 * LinearLayout and sixteen child views. Five of those children form image, layout and text triples
 * for month, quarter, week, year and yesterday, plus a single nameTv. Calls flow from inflate to
 * bind to the private constructor. bind searches for each child by id in a fixed order and gives
 * up at the first one it cannot find, throwing a NullPointerException that names it. The fields
 * are final and assigned once, so the binding is a fixed snapshot of the view tree it was built
 * from.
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

public final class AdapterTitleCostBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The root must be a LinearLayout because bind casts it without
   * checking.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five triples share the naming pattern xImg, xLayout, xTv, and bind fetches each triple in
   * that order.
   */
  @NonNull
  public final ImageView monthImg;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final TextView monthTv;

  /**
   * The only child outside the five triples.
   */
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView quarterImg;

  @NonNull
  public final LinearLayout quarterLayout;

  @NonNull
  public final TextView quarterTv;

  @NonNull
  public final ImageView weekImg;

  @NonNull
  public final LinearLayout weekLayout;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final ImageView yearImg;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  @NonNull
  public final ImageView yesterdayImg;

  @NonNull
  public final LinearLayout yesterdayLayout;

  @NonNull
  public final TextView yesterdayTv;

  /**
   * Private, so the only way in is bind, which guarantees that none of the seventeen arguments is
   * null.
   */
  private AdapterTitleCostBinding(@NonNull LinearLayout rootView, @NonNull ImageView monthImg,
      @NonNull LinearLayout monthLayout, @NonNull TextView monthTv, @NonNull TextView nameTv,
      @NonNull ImageView quarterImg, @NonNull LinearLayout quarterLayout,
      @NonNull TextView quarterTv, @NonNull ImageView weekImg, @NonNull LinearLayout weekLayout,
      @NonNull TextView weekTv, @NonNull ImageView yearImg, @NonNull LinearLayout yearLayout,
      @NonNull TextView yearTv, @NonNull ImageView yesterdayImg,
      @NonNull LinearLayout yesterdayLayout, @NonNull TextView yesterdayTv) {
    this.rootView = rootView;
    this.monthImg = monthImg;
    this.monthLayout = monthLayout;
    this.monthTv = monthTv;
    this.nameTv = nameTv;
    this.quarterImg = quarterImg;
    this.quarterLayout = quarterLayout;
    this.quarterTv = quarterTv;
    this.weekImg = weekImg;
    this.weekLayout = weekLayout;
    this.weekTv = weekTv;
    this.yearImg = yearImg;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
    this.yesterdayImg = yesterdayImg;
    this.yesterdayLayout = yesterdayLayout;
    this.yesterdayTv = yesterdayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTitleCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which yields a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTitleCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root matching layout params, while the false flag
    // keeps attaching separate so it can be controlled by attachToParent.
    View root = inflater.inflate(R.layout.adapter_title_cost, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise this call throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTitleCostBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    // Lookups write id before each search, so the value left at exit is the id that failed.
    // Example: if only yesterday_tv is missing, all fifteen earlier lookups succeed, id ends as
    // yesterday_tv, and the message names it.
    missingId: {
      id = R.id.month_img;
      // findViewById covers the root and every descendant. A view with this id but another type
      // throws ClassCastException here, not the missing-view error below.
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

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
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

      id = R.id.week_img;
      ImageView weekImg = (ImageView) rootView.findViewById(id);
      if (weekImg == null) {
        break missingId;
      }

      id = R.id.week_layout;
      LinearLayout weekLayout = (LinearLayout) rootView.findViewById(id);
      if (weekLayout == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = (TextView) rootView.findViewById(id);
      if (weekTv == null) {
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

      id = R.id.yesterday_img;
      ImageView yesterdayImg = (ImageView) rootView.findViewById(id);
      if (yesterdayImg == null) {
        break missingId;
      }

      id = R.id.yesterday_layout;
      LinearLayout yesterdayLayout = (LinearLayout) rootView.findViewById(id);
      if (yesterdayLayout == null) {
        break missingId;
      }

      id = R.id.yesterday_tv;
      TextView yesterdayTv = (TextView) rootView.findViewById(id);
      if (yesterdayTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new AdapterTitleCostBinding((LinearLayout) rootView, monthImg, monthLayout, monthTv,
          nameTv, quarterImg, quarterLayout, quarterTv, weekImg, weekLayout, weekTv, yearImg,
          yearLayout, yearTv, yesterdayImg, yesterdayLayout, yesterdayTv);
    }
    // The resource name makes the error message readable; the id alone is just an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; it either returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
