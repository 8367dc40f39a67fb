/*
 * Binds the views of the activity_select_model layout. It either inflates the layout or takes an
 * already inflated root, looks up eleven required children by id, and keeps them in final fields
 * next to the LinearLayout root. Both inflate overloads end in bind, so every instance goes
 * through the same lookup and the same missing-view check. Callers use getRoot as the content view
 * and the public fields to reach the two lists, the refresh layout, the search text, the recommend
 * group and tags, and the text buttons.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectModelBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout. A root of any other type fails with
   * ClassCastException in bind before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View actionTag;

  @NonNull
  public final View divide;

  @NonNull
  public final Group groupRecommend;

  @NonNull
  public final View recommendTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rlvRecommend;

  @NonNull
  public final TextView searchEdit;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllAction;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRecommend;

  private ActivitySelectModelBinding(@NonNull LinearLayout rootView, @NonNull View actionTag,
      @NonNull View divide, @NonNull Group groupRecommend, @NonNull View recommendTag,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rlvRecommend,
      @NonNull TextView searchEdit, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAllAction, @NonNull TextView tvConfirm, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.actionTag = actionTag;
    this.divide = divide;
    this.groupRecommend = groupRecommend;
    this.recommendTag = recommendTag;
    this.recyclerView = recyclerView;
    this.rlvRecommend = rlvRecommend;
    this.searchEdit = searchEdit;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllAction = tvAllAction;
    this.tvConfirm = tvConfirm;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and the view is added with addView below, so it joins the parent at most once.
    View root = inflater.inflate(R.layout.activity_select_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectModelBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before calling findViewById, so a break leaves id holding the first id
    // that was not found. For example, if actionTag is present but divide is absent, the block
    // exits with id equal to R.id.divide and the nine later lookups never run.
    missingId: {
      id = R.id.actionTag;
      View actionTag = rootView.findViewById(id);
      if (actionTag == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.groupRecommend;
      // Group comes from ConstraintLayout, and the assignment casts whatever view sits under
      // groupRecommend to it. A view of another type there throws ClassCastException rather than
      // reaching the null check.
      Group groupRecommend = rootView.findViewById(id);
      if (groupRecommend == null) {
        break missingId;
      }

      id = R.id.recommendTag;
      View recommendTag = rootView.findViewById(id);
      if (recommendTag == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlvRecommend;
      RecyclerView rlvRecommend = rootView.findViewById(id);
      if (rlvRecommend == null) {
        break missingId;
      }

      id = R.id.search_edit;
      TextView searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAllAction;
      TextView tvAllAction = rootView.findViewById(id);
      if (tvAllAction == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups found a view. The root itself is not searched
      // for; it is cast to LinearLayout.
      return new ActivitySelectModelBinding((LinearLayout) rootView, actionTag, divide,
          groupRecommend, recommendTag, recyclerView, rlvRecommend, searchEdit, smartRefreshLayout,
          tvAllAction, tvConfirm, tvRecommend);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
