/*
 * Wraps an include_main_result layout, a LinearLayout root holding one FrameLayout, and gives
 * typed access to both. inflate builds the view tree, and bind checks that the FrameLayout is
 * present before creating the binding.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class IncludeMainResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMainResult;

  private IncludeMainResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMainResult) {
    this.rootView = rootView;
    this.flMainResult = flMainResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_main_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one view is looked up, so the only missing-ID error this can raise names
    // fl_main_result.
    missingId: {
      id = R.id.fl_main_result;
      FrameLayout flMainResult = rootView.findViewById(id);
      if (flMainResult == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new IncludeMainResultBinding((LinearLayout) rootView, flMainResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
