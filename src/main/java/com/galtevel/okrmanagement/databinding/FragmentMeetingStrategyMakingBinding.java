/*
 * Binds the fragment_meeting_strategy_making layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up five child views by id and hands them, with the root,
 * to the private constructor. bind throws rather than returning a partly filled object, so every
 * public field of a returned binding is non-null. getRoot gives the ConstraintLayout at the top.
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
import com.galtevel.okrmanagement.customview.BLMView;
import com.galtevel.okrmanagement.customview.HideSoftRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMeetingStrategyMakingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLMView blmView;

  @NonNull
  public final HideSoftRecyclerView rlvQuestion;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvSubmit;

  private FragmentMeetingStrategyMakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLMView blmView, @NonNull HideSoftRecyclerView rlvQuestion,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSaveDraft,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.blmView = blmView;
    this.rlvQuestion = rlvQuestion;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingStrategyMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingStrategyMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, with parent only supplying layout params. Attaching is
    // done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meeting_strategy_making, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingStrategyMakingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup. If blmView and rlvQuestion are found but smartRefreshLayout is
    // not, the block ends with id equal to R.id.smartRefreshLayout, and the two text views are
    // never searched.
    missingId: {
      id = R.id.blmView;
      BLMView blmView = rootView.findViewById(id);
      if (blmView == null) {
        break missingId;
      }

      id = R.id.rlvQuestion;
      HideSoftRecyclerView rlvQuestion = rootView.findViewById(id);
      if (rlvQuestion == null) {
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

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMeetingStrategyMakingBinding((ConstraintLayout) rootView, blmView,
          rlvQuestion, smartRefreshLayout, tvSaveDraft, tvSubmit);
    }
    // The id is turned into its resource name so the message names the missing view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
