/*
 * Binds the add-key-result layout. Inflate creates the view tree, and bind finds the four required
 * children under a LinearLayout root and hands them to the private constructor, or throws naming
 * the first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * A view binding class for the layout R.layout.activity_add_key_result.
 */
public final class ActivityAddKeyResultBinding implements ViewBinding {
  /**
   * LinearLayout because bind casts the root to it; any other root class gives a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView totalProgressTv;

  private ActivityAddKeyResultBinding(@NonNull LinearLayout rootView, @NonNull TextView addTv,
      @NonNull RecyclerView recyclerView, @NonNull Button submitBtn,
      @NonNull TextView totalProgressTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.recyclerView = recyclerView;
    this.submitBtn = submitBtn;
    this.totalProgressTv = totalProgressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddKeyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddKeyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_key_result, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddKeyResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order add_tv, recycler_view, submit_btn, total_progress_tv; when
    // several are missing, only the earliest is named.
    missingId: {
      id = R.id.add_tv;
      // The generic result of findViewById is cast to TextView here, so any TextView subclass
      // passes, while a view of an unrelated class under this id throws ClassCastException.
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.total_progress_tv;
      TextView totalProgressTv = rootView.findViewById(id);
      if (totalProgressTv == null) {
        break missingId;
      }

      return new ActivityAddKeyResultBinding((LinearLayout) rootView, addTv, recyclerView,
          submitBtn, totalProgressTv);
    }
    // Resolves the id to its resource name for the message; the exception raised is a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
