/*
 * Binds fragment_kpi_panel, a LinearLayout-rooted panel with a title, bottom text, a
 * TwoOvalProgressView and an operation overlay with add and delete labels. inflate delegates to
 * bind. bind resolves nine children by ID in a fixed order and throws a NullPointerException
 * naming the first missing one. wholeLayout and getRoot both expose the root, so callers can use
 * either.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.TwoOvalProgressView;

public final class FragmentKpiPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPanelTv;

  @NonNull
  public final View blockView;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final FrameLayout clickOperationLayout;

  @NonNull
  public final TextView deletePanelTv;

  @NonNull
  public final ImageView operationImg;

  @NonNull
  public final LinearLayout operationLayout;

  /**
   * Declared with the app's own TwoOvalProgressView type, so the result of findViewById is
   * assigned with an implicit cast. The XML element must be that class or a subclass, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final TwoOvalProgressView ovalView;

  @NonNull
  public final TextView titleTv;

  /**
   * Same object as rootView and as what getRoot returns; it is not looked up by ID.
   */
  @NonNull
  public final LinearLayout wholeLayout;

  private FragmentKpiPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView addPanelTv,
      @NonNull View blockView, @NonNull TextView bottomTv,
      @NonNull FrameLayout clickOperationLayout, @NonNull TextView deletePanelTv,
      @NonNull ImageView operationImg, @NonNull LinearLayout operationLayout,
      @NonNull TwoOvalProgressView ovalView, @NonNull TextView titleTv,
      @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.addPanelTv = addPanelTv;
    this.blockView = blockView;
    this.bottomTv = bottomTv;
    this.clickOperationLayout = clickOperationLayout;
    this.deletePanelTv = deletePanelTv;
    this.operationImg = operationImg;
    this.operationLayout = operationLayout;
    this.ovalView = ovalView;
    this.titleTv = titleTv;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKpiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKpiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the returned view is the panel root even when parent is non-null; a
    // parent then only resolves the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_kpi_panel, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKpiPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If bottom_tv and title_tv are both missing, id is bottom_tv
    // when the break happens, because that view is checked earlier.
    missingId: {
      id = R.id.add_panel_tv;
      TextView addPanelTv = rootView.findViewById(id);
      if (addPanelTv == null) {
        break missingId;
      }

      id = R.id.block_view;
      View blockView = rootView.findViewById(id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.bottom_tv;
      TextView bottomTv = rootView.findViewById(id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.click_operation_layout;
      FrameLayout clickOperationLayout = rootView.findViewById(id);
      if (clickOperationLayout == null) {
        break missingId;
      }

      id = R.id.delete_panel_tv;
      TextView deletePanelTv = rootView.findViewById(id);
      if (deletePanelTv == null) {
        break missingId;
      }

      id = R.id.operation_img;
      ImageView operationImg = rootView.findViewById(id);
      if (operationImg == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.oval_view;
      TwoOvalProgressView ovalView = rootView.findViewById(id);
      if (ovalView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // No lookup is done for the whole layout: it is the root itself, cast once here and again
      // for the constructor's first argument.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new FragmentKpiPanelBinding((LinearLayout) rootView, addPanelTv, blockView, bottomTv,
          clickOperationLayout, deletePanelTv, operationImg, operationLayout, ovalView, titleTv,
          wholeLayout);
    }
    // Turns the failing numeric ID back into its resource name, so the exception message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
