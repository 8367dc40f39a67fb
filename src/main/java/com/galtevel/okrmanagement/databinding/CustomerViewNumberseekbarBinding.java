/*
 * Binds the customer_view_numberseekbar layout, whose LinearLayout root holds an AppCompatSeekBar
 * and two progress TextViews. inflate creates the view tree and passes it to bind. bind checks the
 * seek bar, then the current-progress text, then the second-progress text, and throws naming the
 * first one that is missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Auto-generated class from XML binding.
 * 自动生成的XML绑定类。
 */
public final class CustomerViewNumberseekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although it is named progressBar, this field is typed as an AppCompatSeekBar, so the view
   * under that ID must be a seek bar.
   */
  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final TextView tvCurrentProgress;

  @NonNull
  public final TextView tvSecondProgress;

  private CustomerViewNumberseekbarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar progressBar, @NonNull TextView tvCurrentProgress,
      @NonNull TextView tvSecondProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCurrentProgress = tvCurrentProgress;
    this.tvSecondProgress = tvSecondProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerViewNumberseekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerViewNumberseekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching. The addView that follows
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customer_view_numberseekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerViewNumberseekbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves the id of the missing view for
    // the message below.
    missingId: {
      id = R.id.progressBar;
      AppCompatSeekBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCurrentProgress;
      TextView tvCurrentProgress = rootView.findViewById(id);
      if (tvCurrentProgress == null) {
        break missingId;
      }

      id = R.id.tvSecondProgress;
      TextView tvSecondProgress = rootView.findViewById(id);
      if (tvSecondProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found. Any other root
      // type throws ClassCastException here.
      return new CustomerViewNumberseekbarBinding((LinearLayout) rootView, progressBar,
          tvCurrentProgress, tvSecondProgress);
    }
    // For example, if progressBar is found but tvCurrentProgress is not, the exception names
    // tvCurrentProgress and tvSecondProgress is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
