/*
 * Holds the four child views of a row rooted at a ConstraintLayout: the TextViews tvDelete, tvEdit
 * and tvTitle, and an ImageView stored as tvNew. Inflation delegates to bind, which finds each
 * view by id in declaration order. It constructs the binding only if every lookup returns a view.
 * The fields are final, so the binding keeps pointing at the views found at bind time.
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

public final class AdapterStrategyBscLevel1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * Typed as ImageView, so TextView's text setters are not available on it.
   */
  @NonNull
  public final ImageView tvNew;

  @NonNull
  public final TextView tvTitle;

  private AdapterStrategyBscLevel1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull ImageView tvNew,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStrategyBscLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStrategyBscLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so that the returned view is this layout's root. Attaching
    // follows below if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.adapter_strategy_bsc_level_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStrategyBscLevel1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If any of the four lookups returns null, control leaves this block with id set to that
    // view's id, and nothing is constructed.
    missingId: {
      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvNew;
      ImageView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterStrategyBscLevel1Binding((ConstraintLayout) rootView, tvDelete, tvEdit,
          tvNew, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
