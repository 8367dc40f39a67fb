/*
 * Binds the fourteen child views of the activity_patch_clock_apply_submit layout, plus its
 * ConstraintLayout root, to final fields. The inflate overloads inflate the layout, add it to a
 * parent if asked, and then hand the root to bind. bind looks up each child by id in declaration
 * order and either constructs the binding or throws, naming the first id it could not find. An
 * instance holds only these view references and has no other state.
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

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

public final class ActivityPatchClockApplySubmitBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerPicture;

  @NonNull
  public final View dividerReason;

  @NonNull
  public final ContainsEmojiEditText etClockReason;

  @NonNull
  public final ImageView ivDeletePicture;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final RecyclerView rlvApprovalProgress;

  @NonNull
  public final TextView tvApprovalProgressTag;

  @NonNull
  public final TextView tvClockDate;

  @NonNull
  public final TextView tvClockDateTag;

  @NonNull
  public final TextView tvClockPictureTag;

  @NonNull
  public final TextView tvClockReasonTag;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView tvClockTimeTag;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so every instance comes from bind after all fourteen lookups have returned non-null
   * views.
   */
  private ActivityPatchClockApplySubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerPicture, @NonNull View dividerReason,
      @NonNull ContainsEmojiEditText etClockReason, @NonNull ImageView ivDeletePicture,
      @NonNull ImageView ivPicture, @NonNull RecyclerView rlvApprovalProgress,
      @NonNull TextView tvApprovalProgressTag, @NonNull TextView tvClockDate,
      @NonNull TextView tvClockDateTag, @NonNull TextView tvClockPictureTag,
      @NonNull TextView tvClockReasonTag, @NonNull TextView tvClockTime,
      @NonNull TextView tvClockTimeTag, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.dividerPicture = dividerPicture;
    this.dividerReason = dividerReason;
    this.etClockReason = etClockReason;
    this.ivDeletePicture = ivDeletePicture;
    this.ivPicture = ivPicture;
    this.rlvApprovalProgress = rlvApprovalProgress;
    this.tvApprovalProgressTag = tvApprovalProgressTag;
    this.tvClockDate = tvClockDate;
    this.tvClockDateTag = tvClockDateTag;
    this.tvClockPictureTag = tvClockPictureTag;
    this.tvClockReasonTag = tvClockReasonTag;
    this.tvClockTime = tvClockTime;
    this.tvClockTimeTag = tvClockTimeTag;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatchClockApplySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no parent layout params;
    // the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatchClockApplySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root; adding it
    // happens below, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_patch_clock_apply_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatchClockApplySubmitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // A failed lookup leaves the block with id set to that lookup's id; only when all fourteen
    // succeed is the return at the end reached.
    missingId: {
      id = R.id.divider_picture;
      // The result is cast to the local's type, so a view of the wrong type under this id throws
      // ClassCastException rather than being reported as missing.
      View dividerPicture = rootView.findViewById(id);
      if (dividerPicture == null) {
        break missingId;
      }

      id = R.id.divider_reason;
      View dividerReason = rootView.findViewById(id);
      if (dividerReason == null) {
        break missingId;
      }

      id = R.id.et_clock_reason;
      ContainsEmojiEditText etClockReason = rootView.findViewById(id);
      if (etClockReason == null) {
        break missingId;
      }

      id = R.id.iv_delete_picture;
      ImageView ivDeletePicture = rootView.findViewById(id);
      if (ivDeletePicture == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.rlv_approval_progress;
      RecyclerView rlvApprovalProgress = rootView.findViewById(id);
      if (rlvApprovalProgress == null) {
        break missingId;
      }

      id = R.id.tv_approval_progress_tag;
      TextView tvApprovalProgressTag = rootView.findViewById(id);
      if (tvApprovalProgressTag == null) {
        break missingId;
      }

      id = R.id.tv_clock_date;
      TextView tvClockDate = rootView.findViewById(id);
      if (tvClockDate == null) {
        break missingId;
      }

      id = R.id.tv_clock_date_tag;
      TextView tvClockDateTag = rootView.findViewById(id);
      if (tvClockDateTag == null) {
        break missingId;
      }

      id = R.id.tv_clock_picture_tag;
      TextView tvClockPictureTag = rootView.findViewById(id);
      if (tvClockPictureTag == null) {
        break missingId;
      }

      id = R.id.tv_clock_reason_tag;
      TextView tvClockReasonTag = rootView.findViewById(id);
      if (tvClockReasonTag == null) {
        break missingId;
      }

      id = R.id.tv_clock_time;
      TextView tvClockTime = rootView.findViewById(id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.tv_clock_time_tag;
      TextView tvClockTimeTag = rootView.findViewById(id);
      if (tvClockTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-ConstraintLayout root, even when all
      // children were found.
      return new ActivityPatchClockApplySubmitBinding((ConstraintLayout) rootView, dividerPicture,
          dividerReason, etClockReason, ivDeletePicture, ivPicture, rlvApprovalProgress,
          tvApprovalProgressTag, tvClockDate, tvClockDateTag, tvClockPictureTag, tvClockReasonTag,
          tvClockTime, tvClockTimeTag, tvSubmit);
    }
    // Example: if only tv_submit is absent, thirteen lookups succeed, id holds R.id.tv_submit, and
    // the message ends with com.galtevel.okrmanagement:id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    // The only way out of bind other than a complete binding is this exception, so no partly
    // filled instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
