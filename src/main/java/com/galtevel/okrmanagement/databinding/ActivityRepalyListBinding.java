/*
 * Binds the activity_repaly_list layout, a LinearLayout root holding two buttons, two
 * LinearLayouts, two CenterTextDrawableView items, a SmartRefreshLayout and two RecyclerViews. The
 * inflate overloads build the layout and pass the root to bind. bind checks all nine ids and
 * either builds a binding with each field set or throws, naming the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRepalyListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button deleteBtn;

  public final LinearLayout filterLayout;

  public final Button modifyBtn;

  public final LinearLayout operationLayout;

  public final CenterTextDrawableView raisePersonTv;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Separate from recyclerView; the two are told apart only by the ids tag_recycler_view and
   * recycler_view, and bind requires both.
   */
  public final RecyclerView tagRecyclerView;

  public final CenterTextDrawableView titleNameTv;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityRepalyListBinding(LinearLayout rootView, Button deleteBtn,
      LinearLayout filterLayout, Button modifyBtn, LinearLayout operationLayout,
      CenterTextDrawableView raisePersonTv, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, RecyclerView tagRecyclerView,
      CenterTextDrawableView titleNameTv) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.filterLayout = filterLayout;
    this.modifyBtn = modifyBtn;
    this.operationLayout = operationLayout;
    this.raisePersonTv = raisePersonTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tagRecyclerView = tagRecyclerView;
    this.titleNameTv = titleNameTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRepalyListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater for layout params but never attaches there; attachment, if asked
   * for, happens through addView, which needs parent to be non-null.
   */
  public static ActivityRepalyListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repaly_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRepalyListBinding bind(View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id name; if delete_btn and title_name_tv were both
      // missing, only delete_btn would be named, since the first null ends the block.
      id = R.id.delete_btn;
      Button deleteBtn = (Button) rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = (LinearLayout) rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.modify_btn;
      Button modifyBtn = (Button) rootView.findViewById(id);
      if (modifyBtn == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      LinearLayout operationLayout = (LinearLayout) rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.raise_person_tv;
      // The cast requires the layout to declare a CenterTextDrawableView, or a subclass of it,
      // under this id.
      CenterTextDrawableView raisePersonTv = (CenterTextDrawableView) rootView.findViewById(id);
      if (raisePersonTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tag_recycler_view;
      RecyclerView tagRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (tagRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      CenterTextDrawableView titleNameTv = (CenterTextDrawableView) rootView.findViewById(id);
      if (titleNameTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityRepalyListBinding((LinearLayout) rootView, deleteBtn, filterLayout,
          modifyBtn, operationLayout, raisePersonTv, recyclerView, smartRefreshLayout,
          tagRecyclerView, titleNameTv);
    }
    // Builds a readable message from the id left by the break rather than reporting the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
