/*
 * Binds the fragment_meeting_materail_text layout to two fields: a RecyclerView and the
 * SmartRefreshLayout. inflate creates the hierarchy and passes its root to bind, which finds both
 * children by ID and throws when either is absent. A returned binding therefore always has both
 * views set.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMeetingMaterailTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvMaterailList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private FragmentMeetingMaterailTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvMaterailList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvMaterailList = rlvMaterailList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingMaterailTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so it gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingMaterailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the inflated root, which bind needs. Any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_meeting_materail_text, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingMaterailTextBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the refresh layout. If rlvMaterailList is absent, id still equals
    // R.id.rlvMaterailList at the break, and smartRefreshLayout is not looked up.
    missingId: {
      id = R.id.rlvMaterailList;
      RecyclerView rlvMaterailList = rootView.findViewById(id);
      if (rlvMaterailList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the top-level view of the layout to be a ConstraintLayout.
      return new FragmentMeetingMaterailTextBinding((ConstraintLayout) rootView, rlvMaterailList,
          smartRefreshLayout);
    }
    // Gives the exception the readable resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
