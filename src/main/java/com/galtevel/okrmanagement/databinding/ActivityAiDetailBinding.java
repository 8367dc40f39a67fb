/*
 * Holds typed references to the views of the activity_ai_detail layout that this class looks up by
 * id, so callers do not need their own findViewById calls. Either inflate overload creates the
 * layout and passes its root to bind. bind can also be called on a tree that is already inflated;
 * it searches for each id in a fixed order and builds the instance through the private
 * constructor. The root must be a LinearLayout and every listed id must be present, or bind throws
 * before any instance exists. The comment footer is held as its own binding, not as a raw view.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.galtevel.okrmanagement.customview.NumberProgressBar;

/**
 * Every field is final and set only by the private constructor, and only bind calls that
 * constructor, so each instance holds the references found in one tree.
 */
public final class ActivityAiDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the same view that was
   * passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  /**
   * Nested binding built from the view found under R.id.commentFooter; views inside the footer are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final CommonIncludeCommentFooterBinding commentFooter;

  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final RecyclerView rlvAttachments;

  @NonNull
  public final RecyclerView rlvCommentList;

  @NonNull
  public final RecyclerView rlvProgress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddProgress;

  @NonNull
  public final TextView tvAiDesc;

  @NonNull
  public final TextView tvAiDescTag;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvAiProgressTag;

  @NonNull
  public final TextView tvAttachTag;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvProgressTag;

  @NonNull
  public final TextView tvPromise;

  @NonNull
  public final TextView tvRaise;

  @NonNull
  public final TextView tvRaiseTag;

  @NonNull
  public final TextView tvRaiseTime;

  @NonNull
  public final TextView tvRaiseTimeTag;

  @NonNull
  public final TextView tvRelationTask;

  @NonNull
  public final TextView tvRelationTaskTag;

  @NonNull
  public final TextView tvResponsible;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceTag;

  @NonNull
  public final TextView tvTracker;

  @NonNull
  public final TextView tvTrackerTag;

  @NonNull
  public final TextView tvVisibleRange;

  @NonNull
  public final TextView tvVisibleRangeTag;

  /**
   * Only stores references and does no lookup or null check, relying on bind to have found every
   * argument. A new view needs a field, a parameter, an assignment, a lookup in bind and an
   * argument in matching positions.
   */
  private ActivityAiDetailBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull CommonIncludeCommentFooterBinding commentFooter,
      @NonNull View divide1, @NonNull View divide2, @NonNull CircleImageView ivUserHead,
      @NonNull NumberProgressBar numberProgressBar, @NonNull RecyclerView rlvAttachments,
      @NonNull RecyclerView rlvCommentList, @NonNull RecyclerView rlvProgress,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddProgress,
      @NonNull TextView tvAiDesc, @NonNull TextView tvAiDescTag, @NonNull TextView tvAiName,
      @NonNull TextView tvAiProgressTag, @NonNull TextView tvAttachTag, @NonNull TextView tvFollow,
      @NonNull TextView tvLookMore, @NonNull TextView tvProgressTag, @NonNull TextView tvPromise,
      @NonNull TextView tvRaise, @NonNull TextView tvRaiseTag, @NonNull TextView tvRaiseTime,
      @NonNull TextView tvRaiseTimeTag, @NonNull TextView tvRelationTask,
      @NonNull TextView tvRelationTaskTag, @NonNull TextView tvResponsible,
      @NonNull TextView tvSource, @NonNull TextView tvSourceTag, @NonNull TextView tvTracker,
      @NonNull TextView tvTrackerTag, @NonNull TextView tvVisibleRange,
      @NonNull TextView tvVisibleRangeTag) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.commentFooter = commentFooter;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.ivUserHead = ivUserHead;
    this.numberProgressBar = numberProgressBar;
    this.rlvAttachments = rlvAttachments;
    this.rlvCommentList = rlvCommentList;
    this.rlvProgress = rlvProgress;
    this.scrollView = scrollView;
    this.tvAddProgress = tvAddProgress;
    this.tvAiDesc = tvAiDesc;
    this.tvAiDescTag = tvAiDescTag;
    this.tvAiName = tvAiName;
    this.tvAiProgressTag = tvAiProgressTag;
    this.tvAttachTag = tvAttachTag;
    this.tvFollow = tvFollow;
    this.tvLookMore = tvLookMore;
    this.tvProgressTag = tvProgressTag;
    this.tvPromise = tvPromise;
    this.tvRaise = tvRaise;
    this.tvRaiseTag = tvRaiseTag;
    this.tvRaiseTime = tvRaiseTime;
    this.tvRaiseTimeTag = tvRaiseTimeTag;
    this.tvRelationTask = tvRelationTask;
    this.tvRelationTaskTag = tvRelationTaskTag;
    this.tvResponsible = tvResponsible;
    this.tvSource = tvSource;
    this.tvSourceTag = tvSourceTag;
    this.tvTracker = tvTracker;
    this.tvTrackerTag = tvTrackerTag;
    this.tvVisibleRange = tvVisibleRange;
    this.tvVisibleRangeTag = tvVisibleRangeTag;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout_ attributes on the root element are not turned into
   * layout parameters and the root is not attached; the caller must place it.
   */
  @NonNull
  public static ActivityAiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. When attachment is asked for, addView
   * does it afterward, which needs a non-null parent.
   */
  @NonNull
  public static ActivityAiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value equal to the layout's own root; with true the inflater would
    // return parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_ai_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in declaration order; findViewById checks rootView
   * itself and its descendants. Example: if barrier1 is found but barrier2 is not, id holds
   * R.id.barrier2 at the break, and the message ends with a name such as package:id/barrier2. When
   * several ids are absent, only the first one in this order is reported.
   */
  @NonNull
  public static ActivityAiDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The label and the String declared after the block share the name missingId without conflict,
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is set before every lookup, so whichever lookup fails, id names that view when control
      // leaves the block.
      id = R.id.barrier1;
      Barrier barrier1 = rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.commentFooter;
      // Looked up as a plain View. Only after the null check is it handed to the footer binding's
      // bind, and the constructor receives that result rather than the raw view.
      View commentFooter = rootView.findViewById(id);
      if (commentFooter == null) {
        break missingId;
      }
      // If this call throws, none of the lookups below it run.
      CommonIncludeCommentFooterBinding binding_commentFooter = CommonIncludeCommentFooterBinding.bind(commentFooter);

      id = R.id.divide1;
      View divide1 = rootView.findViewById(id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.divide2;
      View divide2 = rootView.findViewById(id);
      if (divide2 == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.numberProgressBar;
      NumberProgressBar numberProgressBar = rootView.findViewById(id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.rlvAttachments;
      RecyclerView rlvAttachments = rootView.findViewById(id);
      if (rlvAttachments == null) {
        break missingId;
      }

      id = R.id.rlvCommentList;
      RecyclerView rlvCommentList = rootView.findViewById(id);
      if (rlvCommentList == null) {
        break missingId;
      }

      id = R.id.rlvProgress;
      RecyclerView rlvProgress = rootView.findViewById(id);
      if (rlvProgress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddProgress;
      TextView tvAddProgress = rootView.findViewById(id);
      if (tvAddProgress == null) {
        break missingId;
      }

      id = R.id.tvAiDesc;
      TextView tvAiDesc = rootView.findViewById(id);
      if (tvAiDesc == null) {
        break missingId;
      }

      id = R.id.tvAiDescTag;
      TextView tvAiDescTag = rootView.findViewById(id);
      if (tvAiDescTag == null) {
        break missingId;
      }

      id = R.id.tvAiName;
      TextView tvAiName = rootView.findViewById(id);
      if (tvAiName == null) {
        break missingId;
      }

      id = R.id.tvAiProgressTag;
      TextView tvAiProgressTag = rootView.findViewById(id);
      if (tvAiProgressTag == null) {
        break missingId;
      }

      id = R.id.tvAttachTag;
      TextView tvAttachTag = rootView.findViewById(id);
      if (tvAttachTag == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tvProgressTag;
      TextView tvProgressTag = rootView.findViewById(id);
      if (tvProgressTag == null) {
        break missingId;
      }

      id = R.id.tvPromise;
      TextView tvPromise = rootView.findViewById(id);
      if (tvPromise == null) {
        break missingId;
      }

      id = R.id.tvRaise;
      TextView tvRaise = rootView.findViewById(id);
      if (tvRaise == null) {
        break missingId;
      }

      id = R.id.tvRaiseTag;
      TextView tvRaiseTag = rootView.findViewById(id);
      if (tvRaiseTag == null) {
        break missingId;
      }

      id = R.id.tvRaiseTime;
      TextView tvRaiseTime = rootView.findViewById(id);
      if (tvRaiseTime == null) {
        break missingId;
      }

      id = R.id.tvRaiseTimeTag;
      TextView tvRaiseTimeTag = rootView.findViewById(id);
      if (tvRaiseTimeTag == null) {
        break missingId;
      }

      id = R.id.tvRelationTask;
      TextView tvRelationTask = rootView.findViewById(id);
      if (tvRelationTask == null) {
        break missingId;
      }

      id = R.id.tvRelationTaskTag;
      TextView tvRelationTaskTag = rootView.findViewById(id);
      if (tvRelationTaskTag == null) {
        break missingId;
      }

      id = R.id.tvResponsible;
      TextView tvResponsible = rootView.findViewById(id);
      if (tvResponsible == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvSourceTag;
      TextView tvSourceTag = rootView.findViewById(id);
      if (tvSourceTag == null) {
        break missingId;
      }

      id = R.id.tvTracker;
      TextView tvTracker = rootView.findViewById(id);
      if (tvTracker == null) {
        break missingId;
      }

      id = R.id.tvTrackerTag;
      TextView tvTrackerTag = rootView.findViewById(id);
      if (tvTrackerTag == null) {
        break missingId;
      }

      id = R.id.tvVisibleRange;
      TextView tvVisibleRange = rootView.findViewById(id);
      if (tvVisibleRange == null) {
        break missingId;
      }

      id = R.id.tvVisibleRangeTag;
      TextView tvVisibleRangeTag = rootView.findViewById(id);
      if (tvVisibleRangeTag == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the root element is a
      // LinearLayout; any other type throws ClassCastException here.
      return new ActivityAiDetailBinding((LinearLayout) rootView, barrier1, barrier2,
          binding_commentFooter, divide1, divide2, ivUserHead, numberProgressBar, rlvAttachments,
          rlvCommentList, rlvProgress, scrollView, tvAddProgress, tvAiDesc, tvAiDescTag, tvAiName,
          tvAiProgressTag, tvAttachTag, tvFollow, tvLookMore, tvProgressTag, tvPromise, tvRaise,
          tvRaiseTag, tvRaiseTime, tvRaiseTimeTag, tvRelationTask, tvRelationTaskTag, tvResponsible,
          tvSource, tvSourceTag, tvTracker, tvTrackerTag, tvVisibleRange, tvVisibleRangeTag);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // get a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
