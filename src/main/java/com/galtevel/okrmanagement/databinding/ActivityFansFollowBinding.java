/*
 * Binds the fans and follow list layout: a ConstraintLayout root with a search row, a search field
 * of the app's ContainsEmojiEditText type, a SmartRefreshLayout pull-to-refresh container and the
 * list itself. Control runs from either inflate overload to bind, which looks up the four required
 * ids in declaration order and constructs the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 粉丝\关注列表ViewBinding
 */
public final class ActivityFansFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlvFans;

  /**
   * The lookup casts to ContainsEmojiEditText, so the element with id search_et must be that class
   * or a subclass.
   */
  @NonNull
  public final ContainsEmojiEditText searchEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityFansFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rlvFans,
      @NonNull ContainsEmojiEditText searchEt, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.rlvFans = rlvFans;
    this.searchEt = searchEt;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fans_follow, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, since parent is
    // used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlvFans;
      RecyclerView rlvFans = rootView.findViewById(id);
      if (rlvFans == null) {
        break missingId;
      }

      id = R.id.search_et;
      ContainsEmojiEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      // Lookups run in declaration order, so if both search_et and smartRefreshLayout are absent
      // the message names search_et only.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast last, after all four lookups have succeeded.
      return new ActivityFansFollowBinding((ConstraintLayout) rootView, llSearch, rlvFans,
          searchEt, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
