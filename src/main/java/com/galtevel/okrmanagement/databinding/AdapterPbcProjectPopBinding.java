/*
 * Gives typed access to the nine views of an inflated adapter_pbc_project_pop layout, whose root
 * is a RelativeLayout. inflate builds the tree and calls bind, and bind finds each child by id in
 * a fixed order. Only a complete set reaches the private constructor, so none of the public fields
 * is ever null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterPbcProjectPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvKh;

  @NonNull
  public final TextView tvKhContent;

  @NonNull
  public final TextView tvKssj;

  @NonNull
  public final TextView tvKssjContent;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZrr;

  @NonNull
  public final TextView tvZrrContent;

  /**
   * A plain View, so the lookup accepts any widget type carrying view_left_div.
   */
  @NonNull
  public final View viewLeftDiv;

  private AdapterPbcProjectPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvKh,
      @NonNull TextView tvKhContent, @NonNull TextView tvKssj, @NonNull TextView tvKssjContent,
      @NonNull TextView tvMark, @NonNull TextView tvTitle, @NonNull TextView tvZrr,
      @NonNull TextView tvZrrContent, @NonNull View viewLeftDiv) {
    this.rootView = rootView;
    this.tvKh = tvKh;
    this.tvKhContent = tvKhContent;
    this.tvKssj = tvKssj;
    this.tvKssjContent = tvKssjContent;
    this.tvMark = tvMark;
    this.tvTitle = tvTitle;
    this.tvZrr = tvZrr;
    this.tvZrrContent = tvZrrContent;
    this.viewLeftDiv = viewLeftDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPbcProjectPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are created for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPbcProjectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Attaching is done separately below,
    // so the returned root is always the inflated layout.
    View root = inflater.inflate(R.layout.adapter_pbc_project_pop, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPbcProjectPopBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_kh;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth of the layout.
      TextView tvKh = rootView.findViewById(id);
      if (tvKh == null) {
        break missingId;
      }

      id = R.id.tv_kh_content;
      TextView tvKhContent = rootView.findViewById(id);
      if (tvKhContent == null) {
        break missingId;
      }

      id = R.id.tv_kssj;
      TextView tvKssj = rootView.findViewById(id);
      if (tvKssj == null) {
        break missingId;
      }

      id = R.id.tv_kssj_content;
      TextView tvKssjContent = rootView.findViewById(id);
      if (tvKssjContent == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zrr;
      TextView tvZrr = rootView.findViewById(id);
      if (tvZrr == null) {
        break missingId;
      }

      id = R.id.tv_zrr_content;
      TextView tvZrrContent = rootView.findViewById(id);
      if (tvZrrContent == null) {
        break missingId;
      }

      id = R.id.view_left_div;
      View viewLeftDiv = rootView.findViewById(id);
      if (viewLeftDiv == null) {
        break missingId;
      }

      // The root cast comes after all nine lookups, so a layout whose root is not a RelativeLayout
      // fails here with ClassCastException.
      return new AdapterPbcProjectPopBinding((RelativeLayout) rootView, tvKh, tvKhContent, tvKssj,
          tvKssjContent, tvMark, tvTitle, tvZrr, tvZrrContent, viewLeftDiv);
    }
    // If tv_mark and tv_zrr are both missing, the message names tv_mark, the one checked earlier.
    // The readable id name comes from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
