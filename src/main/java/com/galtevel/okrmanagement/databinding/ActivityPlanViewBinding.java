/*
 * Wraps the activity_plan_view layout in an object that holds a typed reference to each of its 13
 * required child views. inflate() builds the view tree, adds it to a parent if asked, and passes
 * it to bind(). bind() looks up each child by ID in a fixed order, then casts the root to
 * LinearLayout. If any lookup returns null, it throws a NullPointerException naming the first
 * missing ID. Callers then read views from the final fields instead of calling findViewById again.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.UserHeaderView;

/**
 * Instances come only from bind(), because the constructor is private, so every field of an
 * existing instance was checked as non-null when it was built.
 */
public final class ActivityPlanViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is a nested binding rather than a View, and callers reach the footer's own children
   * through it.
   */
  @NonNull
  public final CommonIncludeCommentFooterBinding commentFooter;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView recyclerViewComments;

  @NonNull
  public final RecyclerView recyclerViewPlan;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView switchMode;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final UserHeaderView userHeaderView;

  private ActivityPlanViewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonIncludeCommentFooterBinding commentFooter, @NonNull ImageView ivChart,
      @NonNull ImageView ivMenu, @NonNull RecyclerView recyclerViewComments,
      @NonNull RecyclerView recyclerViewPlan, @NonNull NestedScrollView scrollView,
      @NonNull ImageView switchMode, @NonNull FrameLayout titleLayout,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCreator, @NonNull TextView tvFollow,
      @NonNull TextView tvPageTitle, @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.commentFooter = commentFooter;
    this.ivChart = ivChart;
    this.ivMenu = ivMenu;
    this.recyclerViewComments = recyclerViewComments;
    this.recyclerViewPlan = recyclerViewPlan;
    this.scrollView = scrollView;
    this.switchMode = switchMode;
    this.titleLayout = titleLayout;
    this.tvCreateTime = tvCreateTime;
    this.tvCreator = tvCreator;
    this.tvFollow = tvFollow;
    this.tvPageTitle = tvPageTitle;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor laid out with a parent's
    // params; the caller must place getRoot() itself, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToParent true LayoutInflater
    // returns the parent rather than the layout root, and bind() needs the layout root.
    View root = inflater.inflate(R.layout.activity_plan_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.commentFooter;
      View commentFooter = rootView.findViewById(id);
      if (commentFooter == null) {
        break missingId;
      }
      // The footer is bound as soon as it is found, so any failure inside its own bind happens
      // before the remaining IDs here are checked.
      CommonIncludeCommentFooterBinding binding_commentFooter = CommonIncludeCommentFooterBinding.bind(commentFooter);

      id = R.id.ivChart;
      ImageView ivChart = rootView.findViewById(id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.recycler_view_comments;
      RecyclerView recyclerViewComments = rootView.findViewById(id);
      if (recyclerViewComments == null) {
        break missingId;
      }

      id = R.id.recycler_view_plan;
      RecyclerView recyclerViewPlan = rootView.findViewById(id);
      if (recyclerViewPlan == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchMode;
      ImageView switchMode = rootView.findViewById(id);
      if (switchMode == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // with ClassCastException, not the missing-view message.
      return new ActivityPlanViewBinding((LinearLayout) rootView, binding_commentFooter, ivChart,
          ivMenu, recyclerViewComments, recyclerViewPlan, scrollView, switchMode, titleLayout,
          tvCreateTime, tvCreator, tvFollow, tvPageTitle, userHeaderView);
    }
    // Each assignment to id comes just before its lookup, so id still holds the ID whose lookup
    // returned null. If ivChart and ivMenu are both absent, the break happens at ivChart and only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
