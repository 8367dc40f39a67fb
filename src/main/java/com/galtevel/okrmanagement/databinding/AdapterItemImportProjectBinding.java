/*
 * Holds direct references to the views of the adapter_item_import_project layout, so callers can
 * set text, images, progress and nested lists without searching the tree each time. Either inflate
 * overload creates the layout and hands its root to bind, or bind can be called on a root that was
 * inflated elsewhere. bind looks up every required id under that root and wraps the included
 * comment layout in its own binding. Only when all of them are found does it build the instance
 * through the private constructor. The first id that cannot be found stops the work with a
 * NullPointerException naming that id.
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

public final class AdapterItemImportProjectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout, so
   * callers get the concrete layout type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStruture;

  /**
   * Holds the nested binding of the included comment layout rather than a plain view; its inner
   * views are reached through that binding.
   */
  @NonNull
  public final IncludeProjectCommentBinding layoutComment;

  @NonNull
  public final DoubleNumberProgressBar projectProgress;

  @NonNull
  public final TextView ratingBar;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets its adapter or layout
   * manager, so the caller has to configure it before it can show any items.
   */
  @NonNull
  public final RecyclerView rlvSubProject;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvHistoryProgress;

  @NonNull
  public final TextView tvLastUpdateDate;

  @NonNull
  public final TextView tvLatestProgress;

  @NonNull
  public final TextView tvLatestProgressTag;

  @NonNull
  public final TextView tvProjectProgressTag;

  @NonNull
  public final TextView tvProjectStartTag;

  @NonNull
  public final TextView tvProjectType;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvResponsible;

  @NonNull
  public final TextView tvSubProjectNum;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskPath;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final UserHeaderView userHeaderView;

  private AdapterItemImportProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMore, @NonNull ImageView ivStruture,
      @NonNull IncludeProjectCommentBinding layoutComment,
      @NonNull DoubleNumberProgressBar projectProgress, @NonNull TextView ratingBar,
      @NonNull RecyclerView rlvSubProject, @NonNull TextView tvAttention,
      @NonNull TextView tvCustomer, @NonNull TextView tvHistoryProgress,
      @NonNull TextView tvLastUpdateDate, @NonNull TextView tvLatestProgress,
      @NonNull TextView tvLatestProgressTag, @NonNull TextView tvProjectProgressTag,
      @NonNull TextView tvProjectStartTag, @NonNull TextView tvProjectType,
      @NonNull TextView tvRating, @NonNull TextView tvRemind, @NonNull TextView tvResponsible,
      @NonNull TextView tvSubProjectNum, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskPath, @NonNull TextView tvTimeRange,
      @NonNull UserHeaderView userHeaderView) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivStruture = ivStruture;
    this.layoutComment = layoutComment;
    this.projectProgress = projectProgress;
    this.ratingBar = ratingBar;
    this.rlvSubProject = rlvSubProject;
    this.tvAttention = tvAttention;
    this.tvCustomer = tvCustomer;
    this.tvHistoryProgress = tvHistoryProgress;
    this.tvLastUpdateDate = tvLastUpdateDate;
    this.tvLatestProgress = tvLatestProgress;
    this.tvLatestProgressTag = tvLatestProgressTag;
    this.tvProjectProgressTag = tvProjectProgressTag;
    this.tvProjectStartTag = tvProjectStartTag;
    this.tvProjectType = tvProjectType;
    this.tvRating = tvRating;
    this.tvRemind = tvRemind;
    this.tvResponsible = tvResponsible;
    this.tvSubProjectNum = tvSubProjectNum;
    this.tvTaskName = tvTaskName;
    this.tvTaskPath = tvTaskPath;
    this.tvTimeRange = tvTimeRange;
    this.userHeaderView = userHeaderView;
  }

  /**
   * Returns the same view object that bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created without layout params from any parent
   * and is not attached; the caller has to add it to a view hierarchy itself.
   */
  @NonNull
  public static AdapterItemImportProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemImportProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned View is the layout root, which
    // bind needs; with true, LayoutInflater would return the parent instead. Passing the parent
    // still lets it supply the root's layout params.
    View root = inflater.inflate(R.layout.adapter_item_import_project, parent, false);
    // Attaching is done here by hand when asked; parent must be non-null in that case, since it is
    // dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView in a fixed order and stops at the first one that is
   * missing. rootView must be the root of this layout, whether it came from inflate or from
   * elsewhere.
   */
  @NonNull
  public static AdapterItemImportProjectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its id is reported below.
    int id;
    // id is set before every lookup, so when a break leaves this block, id still holds the
    // resource id that failed.
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivStruture;
      ImageView ivStruture = rootView.findViewById(id);
      if (ivStruture == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      // The included comment layout is found as a plain View by its id, and only then passed to
      // IncludeProjectCommentBinding.bind, whose result is what the layoutComment field stores.
      View layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }
      IncludeProjectCommentBinding binding_layoutComment = IncludeProjectCommentBinding.bind(layoutComment);

      id = R.id.projectProgress;
      DoubleNumberProgressBar projectProgress = rootView.findViewById(id);
      if (projectProgress == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      TextView ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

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

      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvHistoryProgress;
      TextView tvHistoryProgress = rootView.findViewById(id);
      if (tvHistoryProgress == null) {
        break missingId;
      }

      id = R.id.tvLastUpdateDate;
      TextView tvLastUpdateDate = rootView.findViewById(id);
      if (tvLastUpdateDate == null) {
        break missingId;
      }

      id = R.id.tvLatestProgress;
      TextView tvLatestProgress = rootView.findViewById(id);
      if (tvLatestProgress == null) {
        break missingId;
      }

      id = R.id.tvLatestProgressTag;
      TextView tvLatestProgressTag = rootView.findViewById(id);
      if (tvLatestProgressTag == null) {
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

      id = R.id.tvProjectType;
      TextView tvProjectType = rootView.findViewById(id);
      if (tvProjectType == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      TextView tvRemind = rootView.findViewById(id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tvResponsible;
      TextView tvResponsible = rootView.findViewById(id);
      if (tvResponsible == null) {
        break missingId;
      }

      id = R.id.tvSubProjectNum;
      TextView tvSubProjectNum = rootView.findViewById(id);
      if (tvSubProjectNum == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskPath;
      TextView tvTaskPath = rootView.findViewById(id);
      if (tvTaskPath == null) {
        break missingId;
      }

      id = R.id.tvTimeRange;
      TextView tvTimeRange = rootView.findViewById(id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.userHeaderView;
      UserHeaderView userHeaderView = rootView.findViewById(id);
      if (userHeaderView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; a root of any other type fails here
      // with ClassCastException even after every lookup has succeeded.
      return new AdapterItemImportProjectBinding((ConstraintLayout) rootView, ivMore, ivStruture,
          binding_layoutComment, projectProgress, ratingBar, rlvSubProject, tvAttention, tvCustomer,
          tvHistoryProgress, tvLastUpdateDate, tvLatestProgress, tvLatestProgressTag,
          tvProjectProgressTag, tvProjectStartTag, tvProjectType, tvRating, tvRemind, tvResponsible,
          tvSubProjectNum, tvTaskName, tvTaskPath, tvTimeRange, userHeaderView);
    }
    // Turns the failing id into its full resource name, in the form package:id/entry. For example,
    // if tvCustomer and tvRating are both absent, the block breaks at tvCustomer because it is
    // checked first, and the message ends in id/tvCustomer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
