/*
 * Gives typed, direct access to each child of the activity_meeting_daily_detail layout, so callers
 * resolve views once instead of on every use. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required id in turn and passes the results to the
 * private constructor. bind also works on a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout containing all the ids. The two included comment sections are kept as their own
 * binding objects rather than as raw views.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galtevel.okrmanagement.R;

public final class ActivityMeetingDailyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final CommonIncludeCommentFooterBinding commentFooter;

  @NonNull
  public final CommonIncludeCommentListBinding commentList;

  @NonNull
  public final RecyclerView rlvAction;

  @NonNull
  public final RecyclerView rlvDaily;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvFeeTag;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvWorkTimeTag;

  @NonNull
  public final TextView tvWorkTimeValue;

  /**
   * Private, so every instance comes from bind, which calls this only after all lookups returned
   * non-null. The four TextView parameters sit side by side, so swapping two of them would still
   * compile.
   */
  private ActivityMeetingDailyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout cardView, @NonNull CommonIncludeCommentFooterBinding commentFooter,
      @NonNull CommonIncludeCommentListBinding commentList, @NonNull RecyclerView rlvAction,
      @NonNull RecyclerView rlvDaily, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvFeeTag, @NonNull TextView tvFeeValue, @NonNull TextView tvWorkTimeTag,
      @NonNull TextView tvWorkTimeValue) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.cardView = cardView;
    this.commentFooter = commentFooter;
    this.commentList = commentList;
    this.rlvAction = rlvAction;
    this.rlvDaily = rlvDaily;
    this.scrollView = scrollView;
    this.tvFeeTag = tvFeeTag;
    this.tvFeeValue = tvFeeValue;
    this.tvWorkTimeTag = tvWorkTimeTag;
    this.tvWorkTimeValue = tvWorkTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, which suits callers that
    // attach it themselves, such as through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build fitting layout params
    // while still returning the layout's own root. With true it would return the parent, and bind
    // would receive the parent instead.
    View root = inflater.inflate(R.layout.activity_meeting_daily_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingDailyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past this block with id still holding the missing id, and only a
    // complete pass reaches the return. Lookups run in a fixed order, so only the first missing id
    // is named: if both cardView and rlv_daily are absent, the message cites cardView.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.commentFooter;
      View commentFooter = rootView.findViewById(id);
      if (commentFooter == null) {
        break missingId;
      }
      // Built right after its view is found, so anything the nested bind throws ends this method
      // before commentList is looked up.
      CommonIncludeCommentFooterBinding binding_commentFooter = CommonIncludeCommentFooterBinding.bind(commentFooter);

      id = R.id.commentList;
      View commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }
      CommonIncludeCommentListBinding binding_commentList = CommonIncludeCommentListBinding.bind(commentList);

      id = R.id.rlv_action;
      RecyclerView rlvAction = rootView.findViewById(id);
      if (rlvAction == null) {
        break missingId;
      }

      id = R.id.rlv_daily;
      RecyclerView rlvDaily = rootView.findViewById(id);
      if (rlvDaily == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvFeeTag;
      TextView tvFeeTag = rootView.findViewById(id);
      if (tvFeeTag == null) {
        break missingId;
      }

      id = R.id.tvFeeValue;
      TextView tvFeeValue = rootView.findViewById(id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeTag;
      TextView tvWorkTimeTag = rootView.findViewById(id);
      if (tvWorkTimeTag == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeValue;
      TextView tvWorkTimeValue = rootView.findViewById(id);
      if (tvWorkTimeValue == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout, even if
      // every child id was found.
      return new ActivityMeetingDailyDetailBinding((ConstraintLayout) rootView, calendarLayout,
          calendarView, cardView, binding_commentFooter, binding_commentList, rlvAction, rlvDaily,
          scrollView, tvFeeTag, tvFeeValue, tvWorkTimeTag, tvWorkTimeValue);
    }
    // getResourceName expands the numeric id into its full package:id/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
