/*
 * Binds the views of a related-project recommendation card to final typed fields. These include a
 * nested comment section, a progress bar, a sub-project list and a user header. Both inflate
 * methods pass the inflated root to bind. bind checks the required children in a fixed order,
 * wraps the included section in its own binding, and throws with the first missing id's name. The
 * root must be a ConstraintLayout.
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
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar;
import com.galtevel.okrmanagement.customview.UserHeaderView;

/**
 * Holds nineteen child references plus the root. Each one is resolved once in bind and never
 * reassigned.
 */
public final class AdapterItemProjectRelatedRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object for the included section, not a View, so that section's views are
   * reached through this binding.
   */
  @NonNull
  public final IncludeProjectCommentBinding includeLayout;

  @NonNull
  public final ImageView ivStructure;

  @NonNull
  public final DoubleNumberProgressBar projectProgress;

  @NonNull
  public final TextView ratingBar;

  @NonNull
  public final RecyclerView rlvSubProject;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerNameTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHistoryProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressTag;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectProgressTag;

  @NonNull
  public final TextView tvProjectStartTag;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTaskPath;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserHeaderView userHeaderView;

  /**
   * Private, so instances come only from bind, which makes sure each argument was found.
   */
  private AdapterItemProjectRelatedRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeProjectCommentBinding includeLayout, @NonNull ImageView ivStructure,
      @NonNull DoubleNumberProgressBar projectProgress, @NonNull TextView ratingBar,
      @NonNull RecyclerView rlvSubProject, @NonNull TextView tvAttention,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerNameTag,
      @NonNull TextView tvDate, @NonNull TextView tvHistoryProgress, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressTag, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectProgressTag, @NonNull TextView tvProjectStartTag,
      @NonNull TextView tvRating, @NonNull TextView tvTaskPath, @NonNull TextView tvUserName,
      @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.includeLayout = includeLayout;
    this.ivStructure = ivStructure;
    this.projectProgress = projectProgress;
    this.ratingBar = ratingBar;
    this.rlvSubProject = rlvSubProject;
    this.tvAttention = tvAttention;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNameTag = tvCustomerNameTag;
    this.tvDate = tvDate;
    this.tvHistoryProgress = tvHistoryProgress;
    this.tvProgress = tvProgress;
    this.tvProgressTag = tvProgressTag;
    this.tvProjectName = tvProjectName;
    this.tvProjectProgressTag = tvProjectProgressTag;
    this.tvProjectStartTag = tvProjectStartTag;
    this.tvRating = tvRating;
    this.tvTaskPath = tvTaskPath;
    this.tvUserName = tvUserName;
    this.userHeaderView = userHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemProjectRelatedRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemProjectRelatedRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the card root, which bind casts. parent still
    // supplies layout parameters, and addView attaches only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_item_project_related_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemProjectRelatedRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out leaves the failing id in place for the
    // message after the block.
    missingId: {
      id = R.id.include_layout;
      // The include is found as a plain View because only its id matters here. Its children are
      // left to IncludeProjectCommentBinding.bind.
      View includeLayout = rootView.findViewById(id);
      if (includeLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before a missing ivStructure or later id could be reported.
      IncludeProjectCommentBinding binding_includeLayout = IncludeProjectCommentBinding.bind(includeLayout);

      id = R.id.ivStructure;
      ImageView ivStructure = rootView.findViewById(id);
      if (ivStructure == null) {
        break missingId;
      }

      id = R.id.projectProgress;
      DoubleNumberProgressBar projectProgress = rootView.findViewById(id);
      if (projectProgress == null) {
        break missingId;
      }

      // ratingBar is bound as a TextView, so the view with this id must be a TextView or a
      // subclass.
      id = R.id.ratingBar;
      TextView ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // rlvSubProject is only located here; nothing in bind configures the list.
      id = R.id.rlvSubProject;
      RecyclerView rlvSubProject = rootView.findViewById(id);
      if (rlvSubProject == null) {
        break missingId;
      }

      id = R.id.tvAttention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerNameTag;
      TextView tvCustomerNameTag = rootView.findViewById(id);
      if (tvCustomerNameTag == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHistoryProgress;
      TextView tvHistoryProgress = rootView.findViewById(id);
      if (tvHistoryProgress == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvProgressTag;
      TextView tvProgressTag = rootView.findViewById(id);
      if (tvProgressTag == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvProjectProgressTag;
      TextView tvProjectProgressTag = rootView.findViewById(id);
      if (tvProjectProgressTag == null) {
        break missingId;
      }

      id = R.id.tvProjectStartTag;
      TextView tvProjectStartTag = rootView.findViewById(id);
      if (tvProjectStartTag == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvTaskPath;
      TextView tvTaskPath = rootView.findViewById(id);
      if (tvTaskPath == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // userHeaderView is the last check, so reaching the constructor means all nineteen children
      // were found.
      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup. A wrong root type
      // therefore surfaces as ClassCastException only when all children exist.
      return new AdapterItemProjectRelatedRecommendBinding((ConstraintLayout) rootView,
          binding_includeLayout, ivStructure, projectProgress, ratingBar, rlvSubProject, tvAttention,
          tvCustomerName, tvCustomerNameTag, tvDate, tvHistoryProgress, tvProgress, tvProgressTag,
          tvProjectName, tvProjectProgressTag, tvProjectStartTag, tvRating, tvTaskPath, tvUserName,
          userHeaderView);
    }
    // If tvRating and tvTaskPath were both missing, id holds R.id.tvRating. getResourceName
    // expands it into the full resource name used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
