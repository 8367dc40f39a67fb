/*
 * Provides final fields for the three children of a row rooted at a ConstraintLayout: two
 * ImageViews, tvDeleteChild and tvEditChild, and the TextView tvTitle. The inflate methods create
 * the tree and call bind. bind resolves the ids in that order and returns a binding only when all
 * of them exist; otherwise it throws, naming the first absent id.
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

public final class AdapterStrategyBscLevel2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like tvEditChild, this is an ImageView despite its prefix. The lookup result is assigned as
   * ImageView, so a view of another class under this id throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView tvDeleteChild;

  @NonNull
  public final ImageView tvEditChild;

  @NonNull
  public final TextView tvTitle;

  private AdapterStrategyBscLevel2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tvDeleteChild, @NonNull ImageView tvEditChild,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDeleteChild = tvDeleteChild;
    this.tvEditChild = tvEditChild;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStrategyBscLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStrategyBscLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not the parent, which bind requires. The
    // parent, if given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.adapter_strategy_bsc_level_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStrategyBscLevel2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvDeleteChild;
      ImageView tvDeleteChild = rootView.findViewById(id);
      if (tvDeleteChild == null) {
        break missingId;
      }

      id = R.id.tvEditChild;
      ImageView tvEditChild = rootView.findViewById(id);
      if (tvEditChild == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new AdapterStrategyBscLevel2Binding((ConstraintLayout) rootView, tvDeleteChild,
          tvEditChild, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
