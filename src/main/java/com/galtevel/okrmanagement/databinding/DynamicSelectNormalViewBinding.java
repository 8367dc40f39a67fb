/*
 * Turns the dynamic_select_normal_view layout into a view tree with a ConstraintLayout root and
 * holds four TextView children in final public fields. bind checks them in the order space,
 * tvFileContent, tvFileContentStart, tvFileTitle and throws on the first absent one, so a returned
 * binding has all four set.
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

public final class DynamicSelectNormalViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under id space must be a TextView or a subclass of it; a view of another class there
   * fails in bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextView space;

  @NonNull
  public final TextView tvFileContent;

  @NonNull
  public final TextView tvFileContentStart;

  @NonNull
  public final TextView tvFileTitle;

  private DynamicSelectNormalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView space, @NonNull TextView tvFileContent,
      @NonNull TextView tvFileContentStart, @NonNull TextView tvFileTitle) {
    this.rootView = rootView;
    this.space = space;
    this.tvFileContent = tvFileContent;
    this.tvFileContentStart = tvFileContentStart;
    this.tvFileTitle = tvFileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicSelectNormalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicSelectNormalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; the root joins parent only through the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.dynamic_select_normal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicSelectNormalViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.space;
      TextView space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvFileContent;
      TextView tvFileContent = rootView.findViewById(id);
      if (tvFileContent == null) {
        break missingId;
      }

      id = R.id.tvFileContentStart;
      TextView tvFileContentStart = rootView.findViewById(id);
      if (tvFileContentStart == null) {
        break missingId;
      }

      id = R.id.tvFileTitle;
      TextView tvFileTitle = rootView.findViewById(id);
      if (tvFileTitle == null) {
        break missingId;
      }

      // Building the binding is the only normal exit from the labeled block; every other path
      // leaves by break and ends in the exception below.
      return new DynamicSelectNormalViewBinding((ConstraintLayout) rootView, space, tvFileContent,
          tvFileContentStart, tvFileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
