/*
 * Wraps one row layout whose root is a SwipeMenuLayout and holds direct references to its
 * checkbox, document icon, edit icon, content area, delete text, name text and update-time text.
 * Callers get an instance from inflate, which builds the view tree and hands it to bind, or from
 * bind on a view inflated elsewhere. bind resolves every child once, so later code can use the
 * public fields without further lookups. A layout without any one of the expected ids makes bind
 * throw rather than return a partly filled object.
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
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;

public final class AdapterItemMeetingMaterialDocBinding implements ViewBinding {
  /**
   * Holds the same object as swipeMenu, because bind passes the root view for both.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * This view is not looked up by id; bind casts the root itself, so this field and getRoot()
   * return one view.
   */
  @NonNull
  public final SwipeMenuLayout swipeMenu;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvUpdateTime;

  private AdapterItemMeetingMaterialDocBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ImageView ivDoc, @NonNull ImageView ivEdit,
      @NonNull ConstraintLayout llContent, @NonNull SwipeMenuLayout swipeMenu,
      @NonNull TextView tvDelete, @NonNull TextView tvDocName, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivDoc = ivDoc;
    this.ivEdit = ivEdit;
    this.llContent = llContent;
    this.swipeMenu = swipeMenu;
    this.tvDelete = tvDelete;
    this.tvDocName = tvDocName;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMeetingMaterialDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMeetingMaterialDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it, and
    // attaching is done separately below. If attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_item_meeting_material_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMeetingMaterialDocBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each check sets id before its lookup, so a break leaves id naming the view that was missing.
    // Lookups stop at the first absent child, in the order written.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivDoc;
      ImageView ivDoc = rootView.findViewById(id);
      if (ivDoc == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root must itself be a SwipeMenuLayout; any other root type throws ClassCastException
      // here instead of the missing-view error.
      SwipeMenuLayout swipeMenu = (SwipeMenuLayout) rootView;

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextView tvDocName = rootView.findViewById(id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      TextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new AdapterItemMeetingMaterialDocBinding((SwipeMenuLayout) rootView, checkBox, ivDoc,
          ivEdit, llContent, swipeMenu, tvDelete, tvDocName, tvUpdateTime);
    }
    // For example, if the layout has no tvDocName, the checks for checkBox through tvDelete pass
    // and the message ends with tvDocName's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
