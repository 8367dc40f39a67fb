/*
 * Turns the empty_operation_view layout into a view tree with a FrameLayout root and holds two
 * TextView children in final public fields, plus the root itself under emptyView. bind throws on
 * the first absent child, so a returned binding has every field set.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class EmptyOperationViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, obtained in bind by cast rather than by lookup.
   */
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView operationTv;

  @NonNull
  public final TextView tvFailHint;

  private EmptyOperationViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout emptyView, @NonNull TextView operationTv,
      @NonNull TextView tvFailHint) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.operationTv = operationTv;
    this.tvFailHint = tvFailHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyOperationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_operation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyOperationViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      // The cast comes first, before id is ever assigned, so a root that is not a FrameLayout
      // throws ClassCastException before any child lookup. Breaks can only happen later, after id
      // has been set.
      FrameLayout emptyView = (FrameLayout) rootView;

      id = R.id.operation_tv;
      TextView operationTv = rootView.findViewById(id);
      if (operationTv == null) {
        break missingId;
      }

      id = R.id.tvFailHint;
      TextView tvFailHint = rootView.findViewById(id);
      if (tvFailHint == null) {
        break missingId;
      }

      return new EmptyOperationViewBinding((FrameLayout) rootView, emptyView, operationTv,
          tvFailHint);
    }
    // Here id holds operation_tv's or tvFailHint's id, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
