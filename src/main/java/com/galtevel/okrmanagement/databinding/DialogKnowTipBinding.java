/*
 * Inflates the dialog_know_tip layout and keeps typed references to its RelativeLayout root and
 * three TextView children. inflate creates the tree, attaches it to a parent only on request, and
 * passes it to bind. bind looks each child up by id and builds the binding only when all three
 * exist.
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

public final class DialogKnowTipBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  private DialogKnowTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirmBtn,
      @NonNull TextView tipTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.tipTv = tipTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKnowTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKnowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens after inflation and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_know_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKnowTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error below names its id.
    int id;
    missingId: {
      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even though all three
      // children were found.
      return new DialogKnowTipBinding((RelativeLayout) rootView, confirmBtn, tipTv, titleTv);
    }
    // id is the first failed lookup; for example, if only title_tv is missing, the message names
    // title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
