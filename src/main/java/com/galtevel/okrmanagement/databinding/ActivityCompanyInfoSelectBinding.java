/*
 * Gives typed access to the views of the activity_company_info_select layout, whose root is a
 * LinearLayout: a search row with an emoji-aware edit text, a RecyclerView of company entries
 * inside a SmartRefreshLayout, and a confirm text view. Both inflate overloads end in bind, which
 * requires all five IDs under the root and throws naming the first one not found. Every public
 * field is therefore non-null on any instance.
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

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCompanyInfoSelectBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout rather than the ConstraintLayout used
   * by other layouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlvCompanyInfo;

  @NonNull
  public final ContainsEmojiEditText searchEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so bind is the only constructor caller and it passes only views it has checked.
   */
  private ActivityCompanyInfoSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rlvCompanyInfo,
      @NonNull ContainsEmojiEditText searchEt, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.rlvCompanyInfo = rlvCompanyInfo;
    this.searchEt = searchEt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInfoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInfoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that the inflated layout root, not the parent, reaches bind;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_company_info_select, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInfoSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break fires it names the first view not found.
    missingId: {
      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlv_company_info;
      RecyclerView rlvCompanyInfo = (RecyclerView) rootView.findViewById(id);
      if (rlvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.search_et;
      ContainsEmojiEditText searchEt = (ContainsEmojiEditText) rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // The SmartRefreshLayout type is checked by the cast; another view class under this ID
      // throws ClassCastException.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Only reached when all five views are present; the root cast fails if the layout's root is
      // not a LinearLayout.
      return new ActivityCompanyInfoSelectBinding((LinearLayout) rootView, llSearch, rlvCompanyInfo,
          searchEt, smartRefreshLayout, tvConfirm);
    }
    // Example: if R.id.tv_confirm is missing, the message ends with its full resource name in
    // package:id/tv_confirm form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
