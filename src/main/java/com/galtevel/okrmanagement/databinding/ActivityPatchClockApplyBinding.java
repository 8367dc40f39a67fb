/*
 * Binds the views of the activity_patch_clock_apply layout to typed public fields so callers reach
 * them without doing their own lookups. A caller either passes an already inflated root to bind,
 * or calls an inflate overload, which inflates the layout and then hands its root to bind. bind
 * resolves twenty-eight child views by id in a fixed order and builds an instance only when every
 * one is found; otherwise it throws, naming the first id it could not find. Once built, an
 * instance never changes, because every field is final and holds the view found at bind time.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.galtevel.okrmanagement.customview.UserHeaderView;

/**
 * Implementing ViewBinding lets code written against that interface get the top-level view through
 * getRoot; every other view is exposed as a public final field.
 */
public final class ActivityPatchClockApplyBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, reachable only through getRoot; bind casts the view it is given
   * to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier places itself against the outer edge of the views it references and
   * draws nothing of its own.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final View dividerInfo;

  @NonNull
  public final View dividerReason;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ContainsEmojiEditText etApprovalReason;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one shows or hides those views together.
   */
  @NonNull
  public final Group groupPatchImg;

  @NonNull
  public final Group groupReason;

  @NonNull
  public final ImageView ivApprovalStatus;

  @NonNull
  public final ImageView ivPatchImg;

  /**
   * Holds no items until a caller gives it a layout manager and an adapter; bind only finds it.
   */
  @NonNull
  public final RecyclerView rlvApprovalProgress;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApprovalNumber;

  @NonNull
  public final TextView tvApprovalNumberTag;

  @NonNull
  public final TextView tvApprovalStatus;

  @NonNull
  public final TextView tvClockReasonTag;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvDeptTag;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPatchImgTag;

  @NonNull
  public final TextView tvPatchReason;

  @NonNull
  public final TextView tvPatchReasonTag;

  @NonNull
  public final TextView tvPatchShift;

  @NonNull
  public final TextView tvPatchShiftTag;

  @NonNull
  public final TextView tvPatchTime;

  @NonNull
  public final TextView tvPatchTimeTag;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserHeaderView userHeaderView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself stores the arguments as given without checks.
   */
  private ActivityPatchClockApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTop, @NonNull View dividerInfo, @NonNull View dividerReason,
      @NonNull View dividerTop, @NonNull ContainsEmojiEditText etApprovalReason,
      @NonNull Group groupPatchImg, @NonNull Group groupReason, @NonNull ImageView ivApprovalStatus,
      @NonNull ImageView ivPatchImg, @NonNull RecyclerView rlvApprovalProgress,
      @NonNull TextView tvAgree, @NonNull TextView tvApprovalNumber,
      @NonNull TextView tvApprovalNumberTag, @NonNull TextView tvApprovalStatus,
      @NonNull TextView tvClockReasonTag, @NonNull TextView tvDept, @NonNull TextView tvDeptTag,
      @NonNull TextView tvHistory, @NonNull TextView tvPatchImgTag,
      @NonNull TextView tvPatchReason, @NonNull TextView tvPatchReasonTag,
      @NonNull TextView tvPatchShift, @NonNull TextView tvPatchShiftTag,
      @NonNull TextView tvPatchTime, @NonNull TextView tvPatchTimeTag, @NonNull TextView tvReject,
      @NonNull TextView tvUserName, @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.barrierTop = barrierTop;
    this.dividerInfo = dividerInfo;
    this.dividerReason = dividerReason;
    this.dividerTop = dividerTop;
    this.etApprovalReason = etApprovalReason;
    this.groupPatchImg = groupPatchImg;
    this.groupReason = groupReason;
    this.ivApprovalStatus = ivApprovalStatus;
    this.ivPatchImg = ivPatchImg;
    this.rlvApprovalProgress = rlvApprovalProgress;
    this.tvAgree = tvAgree;
    this.tvApprovalNumber = tvApprovalNumber;
    this.tvApprovalNumberTag = tvApprovalNumberTag;
    this.tvApprovalStatus = tvApprovalStatus;
    this.tvClockReasonTag = tvClockReasonTag;
    this.tvDept = tvDept;
    this.tvDeptTag = tvDeptTag;
    this.tvHistory = tvHistory;
    this.tvPatchImgTag = tvPatchImgTag;
    this.tvPatchReason = tvPatchReason;
    this.tvPatchReasonTag = tvPatchReasonTag;
    this.tvPatchShift = tvPatchShift;
    this.tvPatchShiftTag = tvPatchShiftTag;
    this.tvPatchTime = tvPatchTime;
    this.tvPatchTimeTag = tvPatchTimeTag;
    this.tvReject = tvReject;
    this.tvUserName = tvUserName;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which for the inflate overloads is the newly inflated
    // layout root.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityPatchClockApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatchClockApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets LayoutInflater take layout params from the
    // parent without adding the root to it; the add is done below so bind always receives the
    // layout root itself. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_patch_clock_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPatchClockApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block to the code after it, with id still holding
    // the failing lookup's id; the return at the end of the block is reached only when every
    // lookup has succeeded.
    missingId: {
      id = R.id.barrier_top;
      // findViewById searches rootView and all its descendants and returns a match or null; the
      // assignment to a typed local is a cast, so a view of another type carrying this id throws
      // ClassCastException here instead of being reported as missing.
      Barrier barrierTop = rootView.findViewById(id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.divider_info;
      View dividerInfo = rootView.findViewById(id);
      if (dividerInfo == null) {
        break missingId;
      }

      id = R.id.divider_reason;
      View dividerReason = rootView.findViewById(id);
      if (dividerReason == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.et_approval_reason;
      ContainsEmojiEditText etApprovalReason = rootView.findViewById(id);
      if (etApprovalReason == null) {
        break missingId;
      }

      id = R.id.groupPatchImg;
      Group groupPatchImg = rootView.findViewById(id);
      if (groupPatchImg == null) {
        break missingId;
      }

      id = R.id.group_reason;
      Group groupReason = rootView.findViewById(id);
      if (groupReason == null) {
        break missingId;
      }

      id = R.id.iv_approval_status;
      ImageView ivApprovalStatus = rootView.findViewById(id);
      if (ivApprovalStatus == null) {
        break missingId;
      }

      id = R.id.iv_patch_img;
      ImageView ivPatchImg = rootView.findViewById(id);
      if (ivPatchImg == null) {
        break missingId;
      }

      id = R.id.rlv_approval_progress;
      RecyclerView rlvApprovalProgress = rootView.findViewById(id);
      if (rlvApprovalProgress == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_approval_number;
      TextView tvApprovalNumber = rootView.findViewById(id);
      if (tvApprovalNumber == null) {
        break missingId;
      }

      id = R.id.tv_approval_number_tag;
      TextView tvApprovalNumberTag = rootView.findViewById(id);
      if (tvApprovalNumberTag == null) {
        break missingId;
      }

      id = R.id.tv_approval_status;
      TextView tvApprovalStatus = rootView.findViewById(id);
      if (tvApprovalStatus == null) {
        break missingId;
      }

      id = R.id.tv_clock_reason_tag;
      TextView tvClockReasonTag = rootView.findViewById(id);
      if (tvClockReasonTag == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_dept_tag;
      TextView tvDeptTag = rootView.findViewById(id);
      if (tvDeptTag == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_patch_img_tag;
      TextView tvPatchImgTag = rootView.findViewById(id);
      if (tvPatchImgTag == null) {
        break missingId;
      }

      id = R.id.tv_patch_reason;
      TextView tvPatchReason = rootView.findViewById(id);
      if (tvPatchReason == null) {
        break missingId;
      }

      id = R.id.tv_patch_reason_tag;
      TextView tvPatchReasonTag = rootView.findViewById(id);
      if (tvPatchReasonTag == null) {
        break missingId;
      }

      id = R.id.tv_patch_shift;
      TextView tvPatchShift = rootView.findViewById(id);
      if (tvPatchShift == null) {
        break missingId;
      }

      id = R.id.tv_patch_shift_tag;
      TextView tvPatchShiftTag = rootView.findViewById(id);
      if (tvPatchShiftTag == null) {
        break missingId;
      }

      id = R.id.tv_patch_time;
      TextView tvPatchTime = rootView.findViewById(id);
      if (tvPatchTime == null) {
        break missingId;
      }

      id = R.id.tv_patch_time_tag;
      TextView tvPatchTimeTag = rootView.findViewById(id);
      if (tvPatchTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is another view type, even when every
      // child view was found.
      return new ActivityPatchClockApplyBinding((ConstraintLayout) rootView, barrierTop, dividerInfo,
          dividerReason, dividerTop, etApprovalReason, groupPatchImg, groupReason, ivApprovalStatus,
          ivPatchImg, rlvApprovalProgress, tvAgree, tvApprovalNumber, tvApprovalNumberTag,
          tvApprovalStatus, tvClockReasonTag, tvDept, tvDeptTag, tvHistory, tvPatchImgTag,
          tvPatchReason, tvPatchReasonTag, tvPatchShift, tvPatchShiftTag, tvPatchTime,
          tvPatchTimeTag, tvReject, tvUserName, userHeaderView);
    }
    // getResourceName returns the "package:type/entry" form, for example
    // "com.galtevel.okrmanagement:id/tv_agree". It throws Resources.NotFoundException for an id
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
