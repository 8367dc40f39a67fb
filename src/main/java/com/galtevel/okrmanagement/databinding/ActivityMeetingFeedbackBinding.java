/*
 * Binds activity_meeting_feedback and exposes six required views: a nested ConstraintLayout, a
 * HideSoftRecyclerView, a SmartRefreshLayout and three text views. Both inflate overloads lead
 * into bind, which checks each ID in turn and either builds the binding or throws, naming the
 * first view it could not find. All references are final and fixed when the object is built.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.HideSoftRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMeetingFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID inside the tree, so it is a separate view from the private root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Typed as HideSoftRecyclerView, so the view found under rlvTopic must be that class or a
   * subclass.
   */
  @NonNull
  public final HideSoftRecyclerView rlvTopic;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvSelectTopic;

  @NonNull
  public final TextView tvSubmit;

  private ActivityMeetingFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull HideSoftRecyclerView rlvTopic,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSaveDraft,
      @NonNull TextView tvSelectTopic, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.layout = layout;
    this.rlvTopic = rlvTopic;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSelectTopic = tvSelectTopic;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent to supplying layout params; attaching happens below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_meeting_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. A layout lacking smartRefreshLayout, for example, leaves
    // id at R.id.smartRefreshLayout, and the three text views after it are never checked.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rlvTopic;
      HideSoftRecyclerView rlvTopic = rootView.findViewById(id);
      if (rlvTopic == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSaveDraft;
      TextView tvSaveDraft = rootView.findViewById(id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.tvSelectTopic;
      TextView tvSelectTopic = rootView.findViewById(id);
      if (tvSelectTopic == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast fails even though every child was
      // found.
      return new ActivityMeetingFeedbackBinding((ConstraintLayout) rootView, layout, rlvTopic,
          smartRefreshLayout, tvSaveDraft, tvSelectTopic, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, not the raw integer ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
