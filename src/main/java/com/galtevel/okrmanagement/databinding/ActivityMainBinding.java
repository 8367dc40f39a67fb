/*
 * Wraps the activity_main layout in an object holding typed references to its RelativeLayout root
 * and twenty-one child views, one of them a nested CustomviewSpeedClockBinding. Callers either use
 * one of the two inflate overloads, both of which end in bind, or call bind directly on a view
 * tree that is already inflated. bind resolves each ID once, so later code reads the public final
 * fields instead of repeating findViewById. If any required ID is absent, bind throws instead of
 * returning a partly filled object.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the references never change after construction.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addTab;

  @NonNull
  public final RadioButton collectTab;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RadioButton indexTab;

  @NonNull
  public final ImageView ivNewMsg;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final ConstraintLayout layoutNews;

  @NonNull
  public final LinearLayout layoutSchedule;

  @NonNull
  public final ConstraintLayout layoutSmartAssistant;

  @NonNull
  public final RadioButton myTab;

  @NonNull
  public final RadioButton newsTab;

  /**
   * Holds a binding rather than a raw View: bind wraps the view found under speed_clock_view with
   * CustomviewSpeedClockBinding.bind, which gives access to that inner layout's own children.
   */
  @NonNull
  public final CustomviewSpeedClockBinding speedClockView;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final View translateView;

  @NonNull
  public final TextView tvAddAi;

  @NonNull
  public final TextView tvAddDoc;

  @NonNull
  public final TextView tvAddMeeting;

  @NonNull
  public final TextView tvAddPlan;

  @NonNull
  public final TextView tvAddProject;

  @NonNull
  public final RTextView unreadTv;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addTab,
      @NonNull RadioButton collectTab, @NonNull FrameLayout contentLayout,
      @NonNull View emptyView, @NonNull RadioButton indexTab, @NonNull ImageView ivNewMsg,
      @NonNull LinearLayout layoutAdd, @NonNull ConstraintLayout layoutNews,
      @NonNull LinearLayout layoutSchedule, @NonNull ConstraintLayout layoutSmartAssistant,
      @NonNull RadioButton myTab, @NonNull RadioButton newsTab,
      @NonNull CustomviewSpeedClockBinding speedClockView, @NonNull ConstraintLayout tabLayout,
      @NonNull View translateView, @NonNull TextView tvAddAi, @NonNull TextView tvAddDoc,
      @NonNull TextView tvAddMeeting, @NonNull TextView tvAddPlan, @NonNull TextView tvAddProject,
      @NonNull RTextView unreadTv) {
    this.rootView = rootView;
    this.addTab = addTab;
    this.collectTab = collectTab;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.indexTab = indexTab;
    this.ivNewMsg = ivNewMsg;
    this.layoutAdd = layoutAdd;
    this.layoutNews = layoutNews;
    this.layoutSchedule = layoutSchedule;
    this.layoutSmartAssistant = layoutSmartAssistant;
    this.myTab = myTab;
    this.newsTab = newsTab;
    this.speedClockView = speedClockView;
    this.tabLayout = tabLayout;
    this.translateView = translateView;
    this.tvAddAi = tvAddAi;
    this.tvAddDoc = tvAddDoc;
    this.tvAddMeeting = tvAddMeeting;
    this.tvAddPlan = tvAddPlan;
    this.tvAddProject = tvAddProject;
    this.unreadTv = unreadTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attachment, so the root gets
   * no layout params from a container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself, and a non-null parent only
    // supplies layout params for the root. Attaching happens separately just below, so the root is
    // added at most once.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Still holds the failed ID after a break, which the error message below needs.
    int id;
    // Each lookup either succeeds and falls through to the next, or breaks out of this labeled
    // block, so only the path where all twenty-one IDs resolve reaches the return. Checks run in
    // field order, so the first missing view listed is the one reported: with both tv_add_ai and
    // unread_tv absent, the message names tv_add_ai.
    missingId: {
      id = R.id.add_tab;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID. The assignment is an unchecked cast, so a view of another class under this ID
      // fails with ClassCastException.
      ImageView addTab = rootView.findViewById(id);
      if (addTab == null) {
        break missingId;
      }

      id = R.id.collect_tab;
      RadioButton collectTab = rootView.findViewById(id);
      if (collectTab == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.index_tab;
      RadioButton indexTab = rootView.findViewById(id);
      if (indexTab == null) {
        break missingId;
      }

      id = R.id.ivNewMsg;
      ImageView ivNewMsg = rootView.findViewById(id);
      if (ivNewMsg == null) {
        break missingId;
      }

      id = R.id.layout_add;
      LinearLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layoutNews;
      ConstraintLayout layoutNews = rootView.findViewById(id);
      if (layoutNews == null) {
        break missingId;
      }

      id = R.id.layoutSchedule;
      LinearLayout layoutSchedule = rootView.findViewById(id);
      if (layoutSchedule == null) {
        break missingId;
      }

      id = R.id.layoutSmartAssistant;
      ConstraintLayout layoutSmartAssistant = rootView.findViewById(id);
      if (layoutSmartAssistant == null) {
        break missingId;
      }

      id = R.id.my_tab;
      RadioButton myTab = rootView.findViewById(id);
      if (myTab == null) {
        break missingId;
      }

      id = R.id.news_tab;
      RadioButton newsTab = rootView.findViewById(id);
      if (newsTab == null) {
        break missingId;
      }

      id = R.id.speed_clock_view;
      View speedClockView = rootView.findViewById(id);
      if (speedClockView == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root view is found, before tab_layout and the
      // later IDs are checked.
      CustomviewSpeedClockBinding binding_speedClockView = CustomviewSpeedClockBinding.bind(speedClockView);

      id = R.id.tab_layout;
      ConstraintLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.translate_view;
      View translateView = rootView.findViewById(id);
      if (translateView == null) {
        break missingId;
      }

      id = R.id.tv_add_ai;
      TextView tvAddAi = rootView.findViewById(id);
      if (tvAddAi == null) {
        break missingId;
      }

      id = R.id.tv_add_doc;
      TextView tvAddDoc = rootView.findViewById(id);
      if (tvAddDoc == null) {
        break missingId;
      }

      id = R.id.tv_add_meeting;
      TextView tvAddMeeting = rootView.findViewById(id);
      if (tvAddMeeting == null) {
        break missingId;
      }

      id = R.id.tv_add_plan;
      TextView tvAddPlan = rootView.findViewById(id);
      if (tvAddPlan == null) {
        break missingId;
      }

      id = R.id.tv_add_project;
      TextView tvAddProject = rootView.findViewById(id);
      if (tvAddProject == null) {
        break missingId;
      }

      id = R.id.unread_tv;
      RTextView unreadTv = rootView.findViewById(id);
      if (unreadTv == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout, or this cast throws ClassCastException even
      // when every child ID is present.
      return new ActivityMainBinding((RelativeLayout) rootView, addTab, collectTab, contentLayout,
          emptyView, indexTab, ivNewMsg, layoutAdd, layoutNews, layoutSchedule,
          layoutSmartAssistant, myTab, newsTab, binding_speedClockView, tabLayout, translateView,
          tvAddAi, tvAddDoc, tvAddMeeting, tvAddPlan, tvAddProject, unreadTv);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/add_tab, so the
    // message names the view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
