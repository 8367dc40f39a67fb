/*
 * Binds the activity_task_list layout: a RelativeLayout root holding lists, buttons, a search
 * field, a refresh container and two included sub-layouts. bind looks up each child by id in a
 * fixed order and stops at the first absent one, throwing with its resource name. The two included
 * sub-layouts are found as plain views and handed to their own binding classes' bind methods, so
 * the resulting fields are nested binding objects rather than views. The root itself fills two
 * roles, as the value of getRoot and as the rlContain field.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTaskListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSwitchModel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  /**
   * A nested binding built from the view with id layout_apply, so its children are reached through
   * this object rather than through this class.
   */
  @NonNull
  public final AdapterItemProjectAwaitFocusBinding layoutApply;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ConstraintLayout llTab;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlContain;

  @NonNull
  public final RecyclerView rlvTaskClassify;

  @NonNull
  public final RecyclerView rlvTaskList;

  @NonNull
  public final RecyclerView rlvTaskStatus;

  @NonNull
  public final RTextView rtvAdd;

  @NonNull
  public final RTextView rtvAddProject;

  @NonNull
  public final RTextView rtvSellService;

  @NonNull
  public final RTextView rtvSellServiceHw;

  @NonNull
  public final TextView searchEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Nested binding built from the view with id switch_model, giving typed access to that included
   * layout's children.
   */
  @NonNull
  public final PopupSwitchTaskListModelBinding switchModel;

  @NonNull
  public final TextView tvSwitchType;

  /**
   * Private; only bind calls it, once every required view and nested binding exists.
   */
  private ActivityTaskListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbSwitchModel, @NonNull ImageView ivBack, @NonNull ImageView ivFilter,
      @NonNull AdapterItemProjectAwaitFocusBinding layoutApply,
      @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout llSearch,
      @NonNull ConstraintLayout llTab, @NonNull RelativeLayout rlContain,
      @NonNull RecyclerView rlvTaskClassify, @NonNull RecyclerView rlvTaskList,
      @NonNull RecyclerView rlvTaskStatus, @NonNull RTextView rtvAdd,
      @NonNull RTextView rtvAddProject, @NonNull RTextView rtvSellService,
      @NonNull RTextView rtvSellServiceHw, @NonNull TextView searchEt,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull PopupSwitchTaskListModelBinding switchModel, @NonNull TextView tvSwitchType) {
    this.rootView = rootView;
    this.cbSwitchModel = cbSwitchModel;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.layoutApply = layoutApply;
    this.layoutTitle = layoutTitle;
    this.llSearch = llSearch;
    this.llTab = llTab;
    this.rlContain = rlContain;
    this.rlvTaskClassify = rlvTaskClassify;
    this.rlvTaskList = rlvTaskList;
    this.rlvTaskStatus = rlvTaskStatus;
    this.rtvAdd = rtvAdd;
    this.rtvAddProject = rtvAddProject;
    this.rtvSellService = rtvSellService;
    this.rtvSellServiceHw = rtvSellServiceHw;
    this.searchEt = searchEt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.switchModel = switchModel;
    this.tvSwitchType = tvSwitchType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id holding the lookup that failed and drops to the error path
    // below.
    missingId: {
      id = R.id.cbSwitchModel;
      CheckBox cbSwitchModel = (CheckBox) rootView.findViewById(id);
      if (cbSwitchModel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = (ImageView) rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.layout_apply;
      // Looked up as a plain View, so only its existence is checked here; its own children are
      // resolved by the bind call that follows.
      View layoutApply = rootView.findViewById(id);
      if (layoutApply == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before the remaining lookups, so a problem inside
      // the included layout surfaces before any missing view further down this list.
      AdapterItemProjectAwaitFocusBinding binding_layoutApply = AdapterItemProjectAwaitFocusBinding.bind(layoutApply);

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      ConstraintLayout llTab = (ConstraintLayout) rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups, so a root of the wrong type throws
      // ClassCastException before the later ids are checked.
      RelativeLayout rlContain = (RelativeLayout) rootView;

      id = R.id.rlv_task_classify;
      RecyclerView rlvTaskClassify = (RecyclerView) rootView.findViewById(id);
      if (rlvTaskClassify == null) {
        break missingId;
      }

      id = R.id.rlv_task_list;
      RecyclerView rlvTaskList = (RecyclerView) rootView.findViewById(id);
      if (rlvTaskList == null) {
        break missingId;
      }

      id = R.id.rlv_task_status;
      RecyclerView rlvTaskStatus = (RecyclerView) rootView.findViewById(id);
      if (rlvTaskStatus == null) {
        break missingId;
      }

      id = R.id.rtv_add;
      RTextView rtvAdd = (RTextView) rootView.findViewById(id);
      if (rtvAdd == null) {
        break missingId;
      }

      id = R.id.rtv_add_project;
      RTextView rtvAddProject = (RTextView) rootView.findViewById(id);
      if (rtvAddProject == null) {
        break missingId;
      }

      id = R.id.rtv_sell_service;
      RTextView rtvSellService = (RTextView) rootView.findViewById(id);
      if (rtvSellService == null) {
        break missingId;
      }

      id = R.id.rtv_sell_service_hw;
      RTextView rtvSellServiceHw = (RTextView) rootView.findViewById(id);
      if (rtvSellServiceHw == null) {
        break missingId;
      }

      id = R.id.search_et;
      TextView searchEt = (TextView) rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switch_model;
      // Like layout_apply, this is checked only for presence and then wrapped in its own binding.
      View switchModel = rootView.findViewById(id);
      if (switchModel == null) {
        break missingId;
      }
      PopupSwitchTaskListModelBinding binding_switchModel = PopupSwitchTaskListModelBinding.bind(switchModel);

      id = R.id.tv_switch_type;
      TextView tvSwitchType = (TextView) rootView.findViewById(id);
      if (tvSwitchType == null) {
        break missingId;
      }

      // Passes the two nested bindings in place of the raw views found for layout_apply and
      // switch_model.
      return new ActivityTaskListBinding((RelativeLayout) rootView, cbSwitchModel, ivBack, ivFilter,
          binding_layoutApply, layoutTitle, llSearch, llTab, rlContain, rlvTaskClassify,
          rlvTaskList, rlvTaskStatus, rtvAdd, rtvAddProject, rtvSellService, rtvSellServiceHw,
          searchEt, smartRefreshLayout, binding_switchModel, tvSwitchType);
    }
    // id still holds the first absent id in lookup order; getResourceName gives its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
