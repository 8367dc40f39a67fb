/*
 * Gives typed access to six views of the activity_select_doc layout, whose top element is a
 * ConstraintLayout. The inflate overloads inflate the layout without letting LayoutInflater attach
 * it, optionally add it to the parent, and then call bind. bind looks up each view under the root
 * by id in a fixed order and builds the object only when every lookup succeeds. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.EditTextWithDelAndSearch;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The search field is the project's EditTextWithDelAndSearch type, so the etSearch element in
   * the layout must be that class or a subclass.
   */
  @NonNull
  public final EditTextWithDelAndSearch etSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rlvDocList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A plain TextView here, so any TextView subclass in the layout passes the cast in bind.
   */
  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private ActivitySelectDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextWithDelAndSearch etSearch, @NonNull ImageView ivAdd,
      @NonNull RecyclerView rlvDocList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivAdd = ivAdd;
    this.rlvDocList = rlvDocList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_select_doc, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDocBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below.
    int id;
    // id is updated before every lookup, so after a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.etSearch;
      EditTextWithDelAndSearch etSearch = (EditTextWithDelAndSearch) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rlvDocList;
      RecyclerView rlvDocList = (RecyclerView) rootView.findViewById(id);
      if (rlvDocList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException if the layout's
      // top element is any other type.
      return new ActivitySelectDocBinding((ConstraintLayout) rootView, etSearch, ivAdd, rlvDocList,
          smartRefreshLayout, tabLayout, tvConfirm);
    }
    // Turns the numeric id into its resource name so the exception message identifies the layout
    // element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
