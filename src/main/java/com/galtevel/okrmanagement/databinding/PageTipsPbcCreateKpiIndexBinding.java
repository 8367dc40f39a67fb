/*
 * Provides typed references into the page_tips_pbc_create_kpi_index layout: an ImageView line8,
 * the TextViews tvMini, tvMost and tvNormal, and the RTextViews tvNext and tvTips. inflate creates
 * the layout, optionally adds it to a parent, and passes the root to bind. bind fetches the six
 * ids in order and builds the binding only when all are present. The ConstraintLayout root is kept
 * privately and returned by getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class PageTipsPbcCreateKpiIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ImageView found under R.id.line8.
   */
  @NonNull
  public final ImageView line8;

  /**
   * tvMini, tvMost and tvNormal are plain TextViews bound to tv_mini, tv_most and tv_normal. The
   * field names are camelCase versions of those ids.
   */
  @NonNull
  public final TextView tvMini;

  @NonNull
  public final TextView tvMost;

  @NonNull
  public final RTextView tvNext;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final RTextView tvTips;

  private PageTipsPbcCreateKpiIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView line8, @NonNull TextView tvMini, @NonNull TextView tvMost,
      @NonNull RTextView tvNext, @NonNull TextView tvNormal, @NonNull RTextView tvTips) {
    this.rootView = rootView;
    this.line8 = line8;
    this.tvMini = tvMini;
    this.tvMost = tvMost;
    this.tvNext = tvNext;
    this.tvNormal = tvNormal;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTipsPbcCreateKpiIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no layout params come from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTipsPbcCreateKpiIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root rather than the
    // parent. Attaching is handled by the following step.
    View root = inflater.inflate(R.layout.page_tips_pbc_create_kpi_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTipsPbcCreateKpiIndexBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out and report its resource name.
    int id;
    // The six checks stop at the first null. For example, if tv_next is absent, id holds
    // R.id.tv_next, and tv_normal and tv_tips are never looked up.
    missingId: {
      id = R.id.line8;
      ImageView line8 = (ImageView) rootView.findViewById(id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.tv_mini;
      TextView tvMini = (TextView) rootView.findViewById(id);
      if (tvMini == null) {
        break missingId;
      }

      id = R.id.tv_most;
      TextView tvMost = (TextView) rootView.findViewById(id);
      if (tvMost == null) {
        break missingId;
      }

      id = R.id.tv_next;
      RTextView tvNext = (RTextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = (TextView) rootView.findViewById(id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      RTextView tvTips = (RTextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor's parameters. Reordering them
      // would put views into the wrong fields wherever two adjacent parameters share a type.
      return new PageTipsPbcCreateKpiIndexBinding((ConstraintLayout) rootView, line8, tvMini,
          tvMost, tvNext, tvNormal, tvTips);
    }
    // Builds the name before throwing, for example "com.galtevel.okrmanagement:id/tv_most" for a
    // missing tv_most.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
