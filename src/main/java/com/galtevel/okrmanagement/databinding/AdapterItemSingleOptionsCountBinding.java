/*
 * Holds the views of the single-option count item: a NumberProgressBar and three TextViews under a
 * ConstraintLayout root. inflate builds the tree from adapter_item_single_options_count and
 * delegates to bind, which resolves the four children by id one after another. If any lookup
 * returns null, the remaining lookups are skipped and a NullPointerException names the missing id,
 * so a returned binding always has every field set.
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
import com.galtevel.okrmanagement.customview.NumberProgressBar;

public final class AdapterItemSingleOptionsCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final TextView tvAnswerName;

  @NonNull
  public final TextView tvCountNum;

  @NonNull
  public final TextView tvOptionsTitle;

  /**
   * Reachable only through bind, after all four lookups have succeeded.
   */
  private AdapterItemSingleOptionsCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberProgressBar numberProgressBar, @NonNull TextView tvAnswerName,
      @NonNull TextView tvCountNum, @NonNull TextView tvOptionsTitle) {
    this.rootView = rootView;
    this.numberProgressBar = numberProgressBar;
    this.tvAnswerName = tvAnswerName;
    this.tvCountNum = tvCountNum;
    this.tvOptionsTitle = tvOptionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSingleOptionsCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSingleOptionsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so root stays the item view; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_item_single_options_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSingleOptionsCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order numberProgressBar, tv_answer_name, tv_count_num, tv_options_title.
    // If both tv_answer_name and tv_count_num are absent, the break happens while id still holds
    // tv_answer_name, and only that name is reported.
    missingId: {
      id = R.id.numberProgressBar;
      NumberProgressBar numberProgressBar = rootView.findViewById(id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_answer_name;
      TextView tvAnswerName = rootView.findViewById(id);
      if (tvAnswerName == null) {
        break missingId;
      }

      id = R.id.tv_count_num;
      TextView tvCountNum = rootView.findViewById(id);
      if (tvCountNum == null) {
        break missingId;
      }

      id = R.id.tv_options_title;
      TextView tvOptionsTitle = rootView.findViewById(id);
      if (tvOptionsTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast fails with ClassCastException.
      return new AdapterItemSingleOptionsCountBinding((ConstraintLayout) rootView, numberProgressBar,
          tvAnswerName, tvCountNum, tvOptionsTitle);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
