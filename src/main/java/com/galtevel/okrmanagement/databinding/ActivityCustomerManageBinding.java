/*
 * Gives typed access to the views of R.layout.activity_customer_manage: two CenterTextDrawableView
 * fields, a filter row, a RecyclerView inside a SmartRefreshLayout as the fields suggest, a
 * TabLayout and a title TextView. Either inflate overload builds the tree and calls bind, which
 * resolves seven views by ID in a fixed order and passes them to the private constructor. The
 * object keeps only these final references, plus the root returned by getRoot.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCustomerManageBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout's root must be
   * of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenterTextDrawableView customerTv;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final CenterTextDrawableView keywordTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView titleSearchEdit;

  /**
   * Private: bind is the only caller, and it passes each view only after a null check.
   */
  private ActivityCustomerManageBinding(@NonNull LinearLayout rootView,
      @NonNull CenterTextDrawableView customerTv, @NonNull LinearLayout filterLayout,
      @NonNull CenterTextDrawableView keywordTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tablayout,
      @NonNull TextView titleSearchEdit) {
    this.rootView = rootView;
    this.customerTv = customerTv;
    this.filterLayout = filterLayout;
    this.keywordTv = keywordTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tablayout = tablayout;
    this.titleSearchEdit = titleSearchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's root rather than the parent. The parent, if
    // given, only supplies layout params here. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_customer_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so on a break it names the failing view. For example,
    // if customer_tv and filter_layout are present but keyword_tv is not, the message names
    // keyword_tv, and the remaining four lookups are skipped.
    missingId: {
      id = R.id.customer_tv;
      CenterTextDrawableView customerTv = rootView.findViewById(id);
      if (customerTv == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.keyword_tv;
      CenterTextDrawableView keywordTv = rootView.findViewById(id);
      if (keywordTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_search_edit;
      TextView titleSearchEdit = rootView.findViewById(id);
      if (titleSearchEdit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityCustomerManageBinding((LinearLayout) rootView, customerTv, filterLayout,
          keywordTv, recyclerView, smartRefreshLayout, tablayout, titleSearchEdit);
    }
    // getResourceName gives the full "package:type/entry" name, making the missing view easy to
    // spot in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
