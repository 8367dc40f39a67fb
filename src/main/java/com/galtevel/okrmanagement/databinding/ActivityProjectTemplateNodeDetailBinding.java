/*
 * Wraps the activity_project_template_node_detail layout so callers get its fifteen child views as
 * typed final fields. Both inflate methods build the view tree and pass its top view to bind. bind
 * looks up each required child by id and hands them all to the private constructor. If any child
 * is absent, bind throws a NullPointerException naming that id, so a binding that is returned
 * always has every field filled. The top view must be a RelativeLayout, because bind casts it to
 * that type.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private. Each field is assigned once and
 * refers to the views found at bind time.
 */
public final class ActivityProjectTemplateNodeDetailBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns the same RelativeLayout that bind cast and stored.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSubTask;

  @NonNull
  public final LinearLayout llOutputTips;

  @NonNull
  public final RecyclerView rlvOutput;

  @NonNull
  public final RecyclerView rlvProgress;

  @NonNull
  public final RecyclerView rlvSubTask;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddOutput;

  @NonNull
  public final TextView tvAddProgress;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvOutputTag;

  @NonNull
  public final TextView tvProgressTag;

  @NonNull
  public final TextView tvSetSubTask;

  /**
   * tvStartFlow and tvTips are typed as the library RTextView, not TextView. The generic
   * findViewById result for tv_start_flow or tvTips must therefore be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RTextView tvStartFlow;

  @NonNull
  public final TextView tvSubTaskTag;

  @NonNull
  public final RTextView tvTips;

  private ActivityProjectTemplateNodeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layoutSubTask, @NonNull LinearLayout llOutputTips,
      @NonNull RecyclerView rlvOutput, @NonNull RecyclerView rlvProgress,
      @NonNull RecyclerView rlvSubTask, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAddOutput, @NonNull TextView tvAddProgress, @NonNull TextView tvLookMore,
      @NonNull TextView tvOutputTag, @NonNull TextView tvProgressTag, @NonNull TextView tvSetSubTask,
      @NonNull RTextView tvStartFlow, @NonNull TextView tvSubTaskTag, @NonNull RTextView tvTips) {
    this.rootView = rootView;
    this.layoutSubTask = layoutSubTask;
    this.llOutputTips = llOutputTips;
    this.rlvOutput = rlvOutput;
    this.rlvProgress = rlvProgress;
    this.rlvSubTask = rlvSubTask;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddOutput = tvAddOutput;
    this.tvAddProgress = tvAddProgress;
    this.tvLookMore = tvLookMore;
    this.tvOutputTag = tvOutputTag;
    this.tvProgressTag = tvProgressTag;
    this.tvSetSubTask = tvSetSubTask;
    this.tvStartFlow = tvStartFlow;
    this.tvSubTaskTag = tvSubTaskTag;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() into a view
   * tree itself.
   */
  @NonNull
  public static ActivityProjectTemplateNodeDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against parent but not attached, so its layout params come from parent.
   * It is then added by hand only when attachToParent is true. In that case parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityProjectTemplateNodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_template_node_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and only the first missing id is reported. For example, if both
   * rlvOutput and tvTips are absent, the block exits at the rlvOutput check, and the message names
   * rlvOutput's resource.
   */
  @NonNull
  public static ActivityProjectTemplateNodeDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // The R.id names layout_sub_task and tv_start_flow use underscores, while their fields use
      // camel case. Renaming either id in the layout means changing the reference here as well.
      id = R.id.layout_sub_task;
      ConstraintLayout layoutSubTask = rootView.findViewById(id);
      if (layoutSubTask == null) {
        break missingId;
      }

      id = R.id.llOutputTips;
      LinearLayout llOutputTips = rootView.findViewById(id);
      if (llOutputTips == null) {
        break missingId;
      }

      id = R.id.rlvOutput;
      RecyclerView rlvOutput = rootView.findViewById(id);
      if (rlvOutput == null) {
        break missingId;
      }

      id = R.id.rlvProgress;
      RecyclerView rlvProgress = rootView.findViewById(id);
      if (rlvProgress == null) {
        break missingId;
      }

      id = R.id.rlvSubTask;
      RecyclerView rlvSubTask = rootView.findViewById(id);
      if (rlvSubTask == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAddOutput;
      TextView tvAddOutput = rootView.findViewById(id);
      if (tvAddOutput == null) {
        break missingId;
      }

      id = R.id.tvAddProgress;
      TextView tvAddProgress = rootView.findViewById(id);
      if (tvAddProgress == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tvOutputTag;
      TextView tvOutputTag = rootView.findViewById(id);
      if (tvOutputTag == null) {
        break missingId;
      }

      id = R.id.tvProgressTag;
      TextView tvProgressTag = rootView.findViewById(id);
      if (tvProgressTag == null) {
        break missingId;
      }

      id = R.id.tvSetSubTask;
      TextView tvSetSubTask = rootView.findViewById(id);
      if (tvSetSubTask == null) {
        break missingId;
      }

      id = R.id.tv_start_flow;
      RTextView tvStartFlow = rootView.findViewById(id);
      if (tvStartFlow == null) {
        break missingId;
      }

      id = R.id.tvSubTaskTag;
      TextView tvSubTaskTag = rootView.findViewById(id);
      if (tvSubTaskTag == null) {
        break missingId;
      }

      id = R.id.tvTips;
      RTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // If the view passed to bind is not a RelativeLayout, this cast throws ClassCastException.
      // bind must therefore receive the layout's top view, not one of its children.
      return new ActivityProjectTemplateNodeDetailBinding((RelativeLayout) rootView,
          layoutSubTask, llOutputTips, rlvOutput, rlvProgress, rlvSubTask, smartRefreshLayout,
          tvAddOutput, tvAddProgress, tvLookMore, tvOutputTag, tvProgressTag, tvSetSubTask,
          tvStartFlow, tvSubTaskTag, tvTips);
    }
    // Reached only through a break, with id still holding the value set just before the failed
    // lookup. getResourceName returns the qualified package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
