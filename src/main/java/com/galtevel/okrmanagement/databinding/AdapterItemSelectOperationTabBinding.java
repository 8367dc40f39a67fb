/*
 * Gives typed access to the operation-tab selection row: a check box, an image, and name and
 * description texts. The inflate overloads inflate the layout and forward to bind. bind resolves
 * the four children in order and builds the binding only when all are present. On the first
 * missing child it throws with that id's resource name.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemSelectOperationTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivTabImg;

  @NonNull
  public final TextView tvTabDesc;

  @NonNull
  public final TextView tvTabName;

  private AdapterItemSelectOperationTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull ImageView ivTabImg, @NonNull TextView tvTabDesc,
      @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivTabImg = ivTabImg;
    this.tvTabDesc = tvTabDesc;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSelectOperationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSelectOperationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the row rather than the parent while still using
    // the parent's layout params. The row is attached by hand below, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_select_operation_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSelectOperationTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the first one missing. If ivTabImg and
      // tvTabName are both absent, only ivTabImg is reported.
      CheckBox cbCheck = rootView.findViewById(R.id.cbCheck);
      if (cbCheck == null) {
        id = R.id.cbCheck;
        break missingId;
      }

      ImageView ivTabImg = rootView.findViewById(R.id.ivTabImg);
      if (ivTabImg == null) {
        id = R.id.ivTabImg;
        break missingId;
      }

      TextView tvTabDesc = rootView.findViewById(R.id.tvTabDesc);
      if (tvTabDesc == null) {
        id = R.id.tvTabDesc;
        break missingId;
      }

      TextView tvTabName = rootView.findViewById(R.id.tvTabName);
      if (tvTabName == null) {
        id = R.id.tvTabName;
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // at this point.
      return new AdapterItemSelectOperationTabBinding((ConstraintLayout) rootView, cbCheck, ivTabImg,
          tvTabDesc, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
