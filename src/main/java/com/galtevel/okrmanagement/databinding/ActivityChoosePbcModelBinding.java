/*
 * Binds the activity_choose_pbc_model layout to typed references for a confirm TextView, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the view tree and bind looks up the three
 * ids in order. The private constructor runs only when every view is found, and a missing one
 * produces a NullPointerException naming its id. getRoot returns the LinearLayout that bind was
 * given.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChoosePbcModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityChoosePbcModelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePbcModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePbcModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the parent only lends layout params; the flag is applied by
    // the addView below.
    View root = inflater.inflate(R.layout.activity_choose_pbc_model, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePbcModelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The lookup is assigned to SmartRefreshLayout, so the view with this id must be of that
      // type.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // All three lookups are non-null by the time this line runs.
      return new ActivityChoosePbcModelBinding((LinearLayout) rootView, confirmTv, recyclerView,
          smartRefreshLayout);
    }
    // If recycler_view is the missing id, for example, the message names it and
    // smart_refresh_layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
