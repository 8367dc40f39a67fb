/*
 * Binds the strategy_decode_recycler_header layout, a LinearLayout root holding eleven views.
 * These are three RecyclerViews, a HorizontalScrollView, a ConstraintLayout, two LinearLayouts and
 * four TextViews. Both inflate overloads end in bind, which checks each id in a fixed order and
 * builds the object only when all are present. Every field is final and non-null once constructed.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * A view binding class for the strategy_decode_recycler_header layout file.
 */
@SuppressWarnings("ConstantConditions")
public final class StrategyDecodeRecyclerHeaderBinding implements ViewBinding {
  /** The root view of this binding. */
  @NonNull
  private final LinearLayout rootView;

  /** A reference to the {@link #getRoot()} view, declared as non-null. */
  @NonNull
  public final LinearLayout getRoot() {
    // The LinearLayout root checked in bind.
    return rootView;
  }

  /**
   * csf_total_num is looked up first, so its absence is reported before any other view is checked.
   */
  @NonNull
  public final TextView csfTotalNum;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout layoutCsf;

  /**
   * Despite the ll prefix, llTableLayout is bound as a ConstraintLayout, so the view with that id
   * must be one.
   */
  @NonNull
  public final ConstraintLayout llTableLayout;

  @NonNull
  public final LinearLayout moreCsfLayout;

  /**
   * recyclerCsf, rlvOperation and rlvTableTask are three distinct RecyclerViews, each with its own
   * id. Each must be set up separately by callers.
   */
  @NonNull
  public final RecyclerView recyclerCsf;

  @NonNull
  public final RecyclerView rlvOperation;

  @NonNull
  public final RecyclerView rlvTableTask;

  @NonNull
  public final TextView tvAddCsf;

  @NonNull
  public final TextView tvCsfAdjust;

  @NonNull
  public final TextView tvNewDecode;

  /**
   * Private, reached only from bind after all eleven lookups pass.
   */
  private StrategyDecodeRecyclerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView csfTotalNum, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout layoutCsf, @NonNull ConstraintLayout llTableLayout,
      @NonNull LinearLayout moreCsfLayout, @NonNull RecyclerView recyclerCsf,
      @NonNull RecyclerView rlvOperation, @NonNull RecyclerView rlvTableTask,
      @NonNull TextView tvAddCsf, @NonNull TextView tvCsfAdjust, @NonNull TextView tvNewDecode) {
    this.rootView = rootView;
    this.csfTotalNum = csfTotalNum;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutCsf = layoutCsf;
    this.llTableLayout = llTableLayout;
    this.moreCsfLayout = moreCsfLayout;
    this.recyclerCsf = recyclerCsf;
    this.rlvOperation = rlvOperation;
    this.rlvTableTask = rlvTableTask;
    this.tvAddCsf = tvAddCsf;
    this.tvCsfAdjust = tvCsfAdjust;
    this.tvNewDecode = tvNewDecode;
  }

  @NonNull
  public static StrategyDecodeRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyDecodeRecyclerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so bind always gets this layout's root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.strategy_decode_recycler_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyDecodeRecyclerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The eleven ids mix snake_case and camelCase names exactly as in R.id. A break leaves id on
    // the first miss. For example, if more_csf_layout is absent, four lookups succeed, the last
    // six never run, and the message names more_csf_layout.
    missingId: {
      id = R.id.csf_total_num;
      TextView csfTotalNum = rootView.findViewById(id);
      if (csfTotalNum == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layout_csf;
      LinearLayout layoutCsf = rootView.findViewById(id);
      if (layoutCsf == null) {
        break missingId;
      }

      id = R.id.llTableLayout;
      ConstraintLayout llTableLayout = rootView.findViewById(id);
      if (llTableLayout == null) {
        break missingId;
      }

      id = R.id.more_csf_layout;
      LinearLayout moreCsfLayout = rootView.findViewById(id);
      if (moreCsfLayout == null) {
        break missingId;
      }

      id = R.id.recycler_csf;
      RecyclerView recyclerCsf = rootView.findViewById(id);
      if (recyclerCsf == null) {
        break missingId;
      }

      id = R.id.rlvOperation;
      RecyclerView rlvOperation = rootView.findViewById(id);
      if (rlvOperation == null) {
        break missingId;
      }

      id = R.id.rlvTableTask;
      RecyclerView rlvTableTask = rootView.findViewById(id);
      if (rlvTableTask == null) {
        break missingId;
      }

      id = R.id.tv_add_csf;
      TextView tvAddCsf = rootView.findViewById(id);
      if (tvAddCsf == null) {
        break missingId;
      }

      id = R.id.tv_csf_adjust;
      TextView tvCsfAdjust = rootView.findViewById(id);
      if (tvCsfAdjust == null) {
        break missingId;
      }

      id = R.id.tvNewDecode;
      TextView tvNewDecode = rootView.findViewById(id);
      if (tvNewDecode == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new StrategyDecodeRecyclerHeaderBinding((LinearLayout) rootView, csfTotalNum,
          horizontalScrollView, layoutCsf, llTableLayout, moreCsfLayout, recyclerCsf, rlvOperation,
          rlvTableTask, tvAddCsf, tvCsfAdjust, tvNewDecode);
    }
    // Names the first missing view by its full resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
