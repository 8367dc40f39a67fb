/*
 * Binds the create PBC layout: a ConstraintLayout root with three cards, two guidelines, two icons
 * and five labels. bind resolves all twelve ids in a fixed order and builds the binding only when
 * each lookup returns a view. The first failure throws with that view's resource name. Both
 * inflate methods inflate without attaching, add the root to the parent when asked, and then call
 * bind.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityCreatePbcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardCreateKeyWork;

  @NonNull
  public final CardView cardCreateKpi;

  @NonNull
  public final CardView cardPromise;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn. It only supplies a position that
   * other views are constrained to, and it is bound here like any other view.
   */
  @NonNull
  public final Guideline guidelineKeyWork;

  @NonNull
  public final Guideline guidelineKpi;

  @NonNull
  public final ImageView ivKeyWork;

  @NonNull
  public final ImageView ivKpi;

  @NonNull
  public final TextView tvCreateKeyWork;

  @NonNull
  public final TextView tvCreateKeyWorkTag;

  @NonNull
  public final TextView tvCreateKpi;

  @NonNull
  public final TextView tvCreateKpiTag;

  @NonNull
  public final TextView tvPromiseContent;

  /**
   * Private, and filled by bind in lookup order. Five TextView parameters sit side by side, so
   * swapping two of them still compiles but binds the wrong labels.
   */
  private ActivityCreatePbcBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardCreateKeyWork, @NonNull CardView cardCreateKpi,
      @NonNull CardView cardPromise, @NonNull Guideline guidelineKeyWork,
      @NonNull Guideline guidelineKpi, @NonNull ImageView ivKeyWork, @NonNull ImageView ivKpi,
      @NonNull TextView tvCreateKeyWork, @NonNull TextView tvCreateKeyWorkTag,
      @NonNull TextView tvCreateKpi, @NonNull TextView tvCreateKpiTag,
      @NonNull TextView tvPromiseContent) {
    this.rootView = rootView;
    this.cardCreateKeyWork = cardCreateKeyWork;
    this.cardCreateKpi = cardCreateKpi;
    this.cardPromise = cardPromise;
    this.guidelineKeyWork = guidelineKeyWork;
    this.guidelineKpi = guidelineKpi;
    this.ivKeyWork = ivKeyWork;
    this.ivKpi = ivKpi;
    this.tvCreateKeyWork = tvCreateKeyWork;
    this.tvCreateKeyWorkTag = tvCreateKeyWorkTag;
    this.tvCreateKpi = tvCreateKpi;
    this.tvCreateKpiTag = tvCreateKpiTag;
    this.tvPromiseContent = tvPromiseContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned with its ConstraintLayout type, narrowed from the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityCreatePbcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePbcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_create_pbc, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePbcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block past the constructor, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.card_create_key_work;
      CardView cardCreateKeyWork = (CardView) rootView.findViewById(id);
      if (cardCreateKeyWork == null) {
        break missingId;
      }

      id = R.id.card_create_kpi;
      CardView cardCreateKpi = (CardView) rootView.findViewById(id);
      if (cardCreateKpi == null) {
        break missingId;
      }

      id = R.id.card_promise;
      CardView cardPromise = (CardView) rootView.findViewById(id);
      if (cardPromise == null) {
        break missingId;
      }

      id = R.id.guideline_key_work;
      // The cast requires a ConstraintLayout Guideline under this id; another view type throws
      // ClassCastException instead of reaching the missing-view path.
      Guideline guidelineKeyWork = (Guideline) rootView.findViewById(id);
      if (guidelineKeyWork == null) {
        break missingId;
      }

      id = R.id.guideline_kpi;
      Guideline guidelineKpi = (Guideline) rootView.findViewById(id);
      if (guidelineKpi == null) {
        break missingId;
      }

      id = R.id.iv_key_work;
      ImageView ivKeyWork = (ImageView) rootView.findViewById(id);
      if (ivKeyWork == null) {
        break missingId;
      }

      id = R.id.iv_kpi;
      ImageView ivKpi = (ImageView) rootView.findViewById(id);
      if (ivKpi == null) {
        break missingId;
      }

      id = R.id.tv_create_key_work;
      TextView tvCreateKeyWork = (TextView) rootView.findViewById(id);
      if (tvCreateKeyWork == null) {
        break missingId;
      }

      id = R.id.tv_create_key_work_tag;
      TextView tvCreateKeyWorkTag = (TextView) rootView.findViewById(id);
      if (tvCreateKeyWorkTag == null) {
        break missingId;
      }

      id = R.id.tv_create_kpi;
      TextView tvCreateKpi = (TextView) rootView.findViewById(id);
      if (tvCreateKpi == null) {
        break missingId;
      }

      id = R.id.tv_create_kpi_tag;
      TextView tvCreateKpiTag = (TextView) rootView.findViewById(id);
      if (tvCreateKpiTag == null) {
        break missingId;
      }

      id = R.id.tv_promise_content;
      TextView tvPromiseContent = (TextView) rootView.findViewById(id);
      if (tvPromiseContent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root must be a ConstraintLayout, or
      // this cast throws.
      return new ActivityCreatePbcBinding((ConstraintLayout) rootView, cardCreateKeyWork,
          cardCreateKpi, cardPromise, guidelineKeyWork, guidelineKpi, ivKeyWork, ivKpi,
          tvCreateKeyWork, tvCreateKeyWorkTag, tvCreateKpi, tvCreateKpiTag, tvPromiseContent);
    }
    // The message carries the full resource name, such as
    // "com.galtevel.okrmanagement:id/tv_promise_content". getResourceName itself throws if the id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
