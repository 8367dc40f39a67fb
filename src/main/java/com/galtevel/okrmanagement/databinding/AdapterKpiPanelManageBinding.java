/*
 * Binds the adapter_kpi_panel_manage layout: a RelativeLayout root with a divider view, a name
 * TextView and two ImageViews. inflate builds the tree from the layout resource and hands it to
 * bind, which looks up four children by id and returns an instance holding them, or throws naming
 * the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Represents adapter_kpi_panel_manage binding.
 */
public final class AdapterKpiPanelManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView operationImg;

  @NonNull
  public final ImageView sortImg;

  /**
   * Not a separate child: bind assigns the root itself here, so wholeLayout and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout wholeLayout;

  private AdapterKpiPanelManageBinding(@NonNull RelativeLayout rootView,
      @NonNull View divideLine, @NonNull TextView nameTv, @NonNull ImageView operationImg,
      @NonNull ImageView sortImg, @NonNull RelativeLayout wholeLayout) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.nameTv = nameTv;
    this.operationImg = operationImg;
    this.sortImg = sortImg;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKpiPanelManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKpiPanelManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent; attaching, if asked for, is left to addView below.
    View root = inflater.inflate(R.layout.adapter_kpi_panel_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKpiPanelManageBinding bind(@NonNull View rootView) {
    int id;
    // Only four ids are checked, divide_line, name_tv, operation_img and sort_img, in that order;
    // the first null one stops the block.
    missingId: {
      View divideLine = rootView.findViewById(R.id.divide_line);
      if (divideLine == null) {
        id = R.id.divide_line;
        break missingId;
      }
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        id = R.id.name_tv;
        break missingId;
      }
      ImageView operationImg = rootView.findViewById(R.id.operation_img);
      if (operationImg == null) {
        id = R.id.operation_img;
        break missingId;
      }
      ImageView sortImg = rootView.findViewById(R.id.sort_img);
      if (sortImg == null) {
        id = R.id.sort_img;
        break missingId;
      }
      // No lookup and no null check for wholeLayout: the cast of the root cannot yield null, and
      // if the root were not a RelativeLayout it would throw ClassCastException here.
      RelativeLayout wholeLayout = (RelativeLayout) rootView;

      return new AdapterKpiPanelManageBinding((RelativeLayout) rootView, divideLine, nameTv,
          operationImg, sortImg, wholeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
