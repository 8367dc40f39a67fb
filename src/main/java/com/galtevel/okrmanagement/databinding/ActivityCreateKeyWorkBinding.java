/*
 * Wraps the create key work layout in typed fields: a ConstraintLayout root with a recommendation
 * pager, a key work card, a weight field, two Layer helpers, an indicator list, a key task list, a
 * scroll view and many labels. Both inflate methods reach bind. bind fetches twenty-four ids one
 * after another and builds the binding only when every one is found; otherwise it throws, naming
 * the first absent id. The fields are public and final, so once bind returns, callers read the
 * views directly with no further lookups.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galtevel.okrmanagement.R;

public final class ActivityCreateKeyWorkBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view given to bind. It is held privately and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ViewPager2 pages through items supplied by an adapter. None is set here, so no pages appear
   * until one is attached elsewhere.
   */
  @NonNull
  public final ViewPager2 bannerRecommend;

  @NonNull
  public final CardView cardKeyWork;

  @NonNull
  public final EditText etWeight;

  /**
   * Layer is a ConstraintLayout helper rather than a container. It refers to other views by id so
   * they can be shown, hidden or transformed together, and it can be looked up like any other
   * view.
   */
  @NonNull
  public final Layer layerKeyWork;

  @NonNull
  public final Layer layerRecommend;

  /**
   * A second ConstraintLayout found by id; getRoot returns rootView, not this one.
   */
  @NonNull
  public final ConstraintLayout layoutKeyWork;

  @NonNull
  public final RelativeLayout layoutRlv;

  @NonNull
  public final ImageView lineKeyTask;

  @NonNull
  public final ImageView lineKeyWork;

  @NonNull
  public final ImageView lineRecommend;

  @NonNull
  public final LinearLayout llAddTask;

  @NonNull
  public final RecyclerView rlvIndicator;

  @NonNull
  public final RecyclerView rlvKeyTask;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The androidx.legacy Space only takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvKeyTaskTag;

  @NonNull
  public final TextView tvKeyWork;

  @NonNull
  public final TextView tvKeyWorkTag;

  @NonNull
  public final TextView tvKeyWorkTitle;

  @NonNull
  public final TextView tvLookSample;

  @NonNull
  public final TextView tvRecommendTag;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWeighUnit;

  @NonNull
  public final TextView tvWeightTag;

  /**
   * Private, and called only by bind, which passes the views in the same order as these
   * parameters. Many neighbours share the TextView type, so swapping two arguments still compiles
   * but puts views into the wrong fields.
   */
  private ActivityCreateKeyWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bannerRecommend, @NonNull CardView cardKeyWork,
      @NonNull EditText etWeight, @NonNull Layer layerKeyWork, @NonNull Layer layerRecommend,
      @NonNull ConstraintLayout layoutKeyWork, @NonNull RelativeLayout layoutRlv,
      @NonNull ImageView lineKeyTask, @NonNull ImageView lineKeyWork,
      @NonNull ImageView lineRecommend, @NonNull LinearLayout llAddTask,
      @NonNull RecyclerView rlvIndicator, @NonNull RecyclerView rlvKeyTask,
      @NonNull NestedScrollView scrollView, @NonNull Space topSpace, @NonNull TextView tvKeyTaskTag,
      @NonNull TextView tvKeyWork, @NonNull TextView tvKeyWorkTag, @NonNull TextView tvKeyWorkTitle,
      @NonNull TextView tvLookSample, @NonNull TextView tvRecommendTag, @NonNull TextView tvSave,
      @NonNull TextView tvWeighUnit, @NonNull TextView tvWeightTag) {
    this.rootView = rootView;
    this.bannerRecommend = bannerRecommend;
    this.cardKeyWork = cardKeyWork;
    this.etWeight = etWeight;
    this.layerKeyWork = layerKeyWork;
    this.layerRecommend = layerRecommend;
    this.layoutKeyWork = layoutKeyWork;
    this.layoutRlv = layoutRlv;
    this.lineKeyTask = lineKeyTask;
    this.lineKeyWork = lineKeyWork;
    this.lineRecommend = lineRecommend;
    this.llAddTask = llAddTask;
    this.rlvIndicator = rlvIndicator;
    this.rlvKeyTask = rlvKeyTask;
    this.scrollView = scrollView;
    this.topSpace = topSpace;
    this.tvKeyTaskTag = tvKeyTaskTag;
    this.tvKeyWork = tvKeyWork;
    this.tvKeyWorkTag = tvKeyWorkTag;
    this.tvKeyWorkTitle = tvKeyWorkTitle;
    this.tvLookSample = tvLookSample;
    this.tvRecommendTag = tvRecommendTag;
    this.tvSave = tvSave;
    this.tvWeighUnit = tvWeighUnit;
    this.tvWeightTag = tvWeightTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateKeyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateKeyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params for the root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_create_key_work, parent, false);
    // Needs a non-null parent; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateKeyWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order. The first null result breaks out with id still holding that
    // view's id, and the lookups after it never run.
    missingId: {
      id = R.id.banner_recommend;
      ViewPager2 bannerRecommend = (ViewPager2) rootView.findViewById(id);
      if (bannerRecommend == null) {
        break missingId;
      }

      id = R.id.card_key_work;
      CardView cardKeyWork = (CardView) rootView.findViewById(id);
      if (cardKeyWork == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = (EditText) rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.layer_key_work;
      // The cast requires an androidx Layer under this id; a view of another type throws
      // ClassCastException instead of reaching the missing-view path.
      Layer layerKeyWork = (Layer) rootView.findViewById(id);
      if (layerKeyWork == null) {
        break missingId;
      }

      id = R.id.layer_recommend;
      Layer layerRecommend = (Layer) rootView.findViewById(id);
      if (layerRecommend == null) {
        break missingId;
      }

      id = R.id.layout_key_work;
      ConstraintLayout layoutKeyWork = (ConstraintLayout) rootView.findViewById(id);
      if (layoutKeyWork == null) {
        break missingId;
      }

      id = R.id.layout_rlv;
      RelativeLayout layoutRlv = (RelativeLayout) rootView.findViewById(id);
      if (layoutRlv == null) {
        break missingId;
      }

      id = R.id.line_key_task;
      ImageView lineKeyTask = (ImageView) rootView.findViewById(id);
      if (lineKeyTask == null) {
        break missingId;
      }

      id = R.id.line_key_work;
      ImageView lineKeyWork = (ImageView) rootView.findViewById(id);
      if (lineKeyWork == null) {
        break missingId;
      }

      id = R.id.line_recommend;
      ImageView lineRecommend = (ImageView) rootView.findViewById(id);
      if (lineRecommend == null) {
        break missingId;
      }

      id = R.id.ll_add_task;
      LinearLayout llAddTask = (LinearLayout) rootView.findViewById(id);
      if (llAddTask == null) {
        break missingId;
      }

      id = R.id.rlv_indicator;
      RecyclerView rlvIndicator = (RecyclerView) rootView.findViewById(id);
      if (rlvIndicator == null) {
        break missingId;
      }

      id = R.id.rlv_key_task;
      RecyclerView rlvKeyTask = (RecyclerView) rootView.findViewById(id);
      if (rlvKeyTask == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_space;
      // The cast needs androidx.legacy.widget.Space. The framework android.widget.Space is a
      // different class, so using it in the layout would throw ClassCastException here.
      Space topSpace = (Space) rootView.findViewById(id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_key_task_tag;
      TextView tvKeyTaskTag = (TextView) rootView.findViewById(id);
      if (tvKeyTaskTag == null) {
        break missingId;
      }

      id = R.id.tv_key_work;
      TextView tvKeyWork = (TextView) rootView.findViewById(id);
      if (tvKeyWork == null) {
        break missingId;
      }

      id = R.id.tv_key_work_tag;
      TextView tvKeyWorkTag = (TextView) rootView.findViewById(id);
      if (tvKeyWorkTag == null) {
        break missingId;
      }

      id = R.id.tv_key_work_title;
      TextView tvKeyWorkTitle = (TextView) rootView.findViewById(id);
      if (tvKeyWorkTitle == null) {
        break missingId;
      }

      id = R.id.tv_look_sample;
      TextView tvLookSample = (TextView) rootView.findViewById(id);
      if (tvLookSample == null) {
        break missingId;
      }

      id = R.id.tv_recommend_tag;
      TextView tvRecommendTag = (TextView) rootView.findViewById(id);
      if (tvRecommendTag == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_weigh_unit;
      TextView tvWeighUnit = (TextView) rootView.findViewById(id);
      if (tvWeighUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_tag;
      TextView tvWeightTag = (TextView) rootView.findViewById(id);
      if (tvWeightTag == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The root is cast to ConstraintLayout,
      // so a layout with another root type throws here.
      return new ActivityCreateKeyWorkBinding((ConstraintLayout) rootView, bannerRecommend,
          cardKeyWork, etWeight, layerKeyWork, layerRecommend, layoutKeyWork, layoutRlv,
          lineKeyTask, lineKeyWork, lineRecommend, llAddTask, rlvIndicator, rlvKeyTask, scrollView,
          topSpace, tvKeyTaskTag, tvKeyWork, tvKeyWorkTag, tvKeyWorkTitle, tvLookSample,
          tvRecommendTag, tvSave, tvWeighUnit, tvWeightTag);
    }
    // Example: if tv_save were the first view missing, the lookups before it have already
    // succeeded and id still holds R.id.tv_save. The message then ends with the resource name of
    // tv_save. Any later missing views, such as tv_weight_tag, surface only on a later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
