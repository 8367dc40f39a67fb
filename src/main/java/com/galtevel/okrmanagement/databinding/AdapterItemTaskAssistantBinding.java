/*
 * Wraps a view tree inflated from the adapter_item_task_assistant layout and exposes its
 * twenty-three child views as typed final fields, ranging from plain Views and nested layouts to a
 * DoubleNumberProgressBar and RTextViews. Both inflate overloads end in bind, so they go through
 * the same id checks. bind looks the children up one after another in a fixed order and hands the
 * full set to the private constructor. If a child cannot be resolved, bind throws a
 * NullPointerException that names the first such id. Nothing is reassigned after construction, so
 * the binding reflects the tree it was bound to.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar;
import com.ruffian.library.RTextView;

public final class AdapterItemTaskAssistantBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the element with this id may be of any view class without failing
   * the lookup.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ConstraintLayout layoutTask;

  @NonNull
  public final LinearLayout layoutUnRead;

  @NonNull
  public final ImageView leftUserImg;

  /**
   * Declared as DoubleNumberProgressBar, so bind needs the element with this id to be that class
   * or a subclass of it.
   */
  @NonNull
  public final DoubleNumberProgressBar projectProgress;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvCreatorTag;

  @NonNull
  public final RTextView tvDeadline;

  @NonNull
  public final TextView tvDutyOfficer;

  @NonNull
  public final TextView tvDutyOfficerTag;

  @NonNull
  public final TextView tvProgressDesc;

  @NonNull
  public final RTextView tvRefuse;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTaskAssistantDesc;

  @NonNull
  public final TextView tvTaskLeaveMessage;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskTag;

  @NonNull
  public final RTextView tvUnRead;

  /**
   * Private, so instances come only from bind, which passes the views in field order after finding
   * each one non-null.
   */
  private AdapterItemTaskAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divide, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutProgress, @NonNull ConstraintLayout layoutTask,
      @NonNull LinearLayout layoutUnRead, @NonNull ImageView leftUserImg,
      @NonNull DoubleNumberProgressBar projectProgress, @NonNull TextView timeTv,
      @NonNull RTextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvCreator,
      @NonNull TextView tvCreatorTag, @NonNull RTextView tvDeadline,
      @NonNull TextView tvDutyOfficer, @NonNull TextView tvDutyOfficerTag,
      @NonNull TextView tvProgressDesc, @NonNull RTextView tvRefuse, @NonNull TextView tvTag,
      @NonNull TextView tvTaskAssistantDesc, @NonNull TextView tvTaskLeaveMessage,
      @NonNull TextView tvTaskName, @NonNull TextView tvTaskTag, @NonNull RTextView tvUnRead) {
    this.rootView = rootView;
    this.divide = divide;
    this.layoutContent = layoutContent;
    this.layoutProgress = layoutProgress;
    this.layoutTask = layoutTask;
    this.layoutUnRead = layoutUnRead;
    this.leftUserImg = leftUserImg;
    this.projectProgress = projectProgress;
    this.timeTv = timeTv;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvCreator = tvCreator;
    this.tvCreatorTag = tvCreatorTag;
    this.tvDeadline = tvDeadline;
    this.tvDutyOfficer = tvDutyOfficer;
    this.tvDutyOfficerTag = tvDutyOfficerTag;
    this.tvProgressDesc = tvProgressDesc;
    this.tvRefuse = tvRefuse;
    this.tvTag = tvTag;
    this.tvTaskAssistantDesc = tvTaskAssistantDesc;
    this.tvTaskLeaveMessage = tvTaskLeaveMessage;
    this.tvTaskName = tvTaskName;
    this.tvTaskTag = tvTaskTag;
    this.tvUnRead = tvUnRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTaskAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which gives a detached tree whose root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTaskAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, so the parent only supplies layout
    // parameters and the add happens below; a true attachToParent with a null parent fails in
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_task_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only rootView and its descendants are searched, so a view from another tree, or a subtree
   * lacking any of these ids, ends in the NullPointerException below.
   */
  @NonNull
  public static AdapterItemTaskAssistantBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Control leaves this block either by the return at its end or by a break, and id keeps the
    // value of the last lookup attempted, which is the missing one.
    missingId: {
      id = R.id.divide;
      // Each findViewById result is cast to the type of its local, so an element with the right id
      // but the wrong type throws ClassCastException here and in the lookups that follow, instead
      // of reaching the break.
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      ConstraintLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layoutTask;
      ConstraintLayout layoutTask = rootView.findViewById(id);
      if (layoutTask == null) {
        break missingId;
      }

      id = R.id.layoutUnRead;
      LinearLayout layoutUnRead = rootView.findViewById(id);
      if (layoutUnRead == null) {
        break missingId;
      }

      id = R.id.left_user_img;
      ImageView leftUserImg = rootView.findViewById(id);
      if (leftUserImg == null) {
        break missingId;
      }

      id = R.id.projectProgress;
      // If both projectProgress and tvUnRead are absent, the block stops here, and the message
      // names projectProgress, not tvUnRead.
      DoubleNumberProgressBar projectProgress = rootView.findViewById(id);
      if (projectProgress == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      TextView tvCreator = rootView.findViewById(id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvCreatorTag;
      TextView tvCreatorTag = rootView.findViewById(id);
      if (tvCreatorTag == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      RTextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvDutyOfficer;
      TextView tvDutyOfficer = rootView.findViewById(id);
      if (tvDutyOfficer == null) {
        break missingId;
      }

      id = R.id.tvDutyOfficerTag;
      TextView tvDutyOfficerTag = rootView.findViewById(id);
      if (tvDutyOfficerTag == null) {
        break missingId;
      }

      id = R.id.tvProgressDesc;
      TextView tvProgressDesc = rootView.findViewById(id);
      if (tvProgressDesc == null) {
        break missingId;
      }

      id = R.id.tvRefuse;
      RTextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTaskAssistantDesc;
      TextView tvTaskAssistantDesc = rootView.findViewById(id);
      if (tvTaskAssistantDesc == null) {
        break missingId;
      }

      id = R.id.tvTaskLeaveMessage;
      TextView tvTaskLeaveMessage = rootView.findViewById(id);
      if (tvTaskLeaveMessage == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskTag;
      TextView tvTaskTag = rootView.findViewById(id);
      if (tvTaskTag == null) {
        break missingId;
      }

      id = R.id.tvUnRead;
      RTextView tvUnRead = rootView.findViewById(id);
      if (tvUnRead == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups have succeeded; the cast requires rootView
      // itself to be a ConstraintLayout, and the argument order must match the constructor's
      // parameter list, because many neighbouring arguments share a type and a swap would still
      // compile.
      return new AdapterItemTaskAssistantBinding((ConstraintLayout) rootView, divide, layoutContent,
          layoutProgress, layoutTask, layoutUnRead, leftUserImg, projectProgress, timeTv,
          tvConfirm, tvContent, tvCreator, tvCreatorTag, tvDeadline, tvDutyOfficer,
          tvDutyOfficerTag, tvProgressDesc, tvRefuse, tvTag, tvTaskAssistantDesc,
          tvTaskLeaveMessage, tvTaskName, tvTaskTag, tvUnRead);
    }
    // getResourceName turns the numeric id into its full name, such as <package>:id/tvConfirm, so
    // the message names the element rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
