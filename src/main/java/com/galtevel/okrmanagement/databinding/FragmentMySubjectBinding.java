/*
 * Exposes the views of the fragment_my_subject layout, whose root is a LinearLayout. Inflating
 * builds the tree and passes its root to bind. bind finds the RecyclerView and then the
 * SmartRefreshLayout by id, and wraps them with the root in a holder of final fields. If either is
 * missing, a NullPointerException names the first absent id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMySubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mySubjectRecycler;

  @NonNull
  public final SmartRefreshLayout mySubjectRefreshLayout;

  private FragmentMySubjectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mySubjectRecycler,
      @NonNull SmartRefreshLayout mySubjectRefreshLayout) {
    this.rootView = rootView;
    this.mySubjectRecycler = mySubjectRecycler;
    this.mySubjectRefreshLayout = mySubjectRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding by hand keeps the returned root as the layout's own top view,
    // while parent still supplies its layout parameters. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySubjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.my_subject_recycler;
      RecyclerView mySubjectRecycler = rootView.findViewById(id);
      if (mySubjectRecycler == null) {
        break missingId;
      }

      id = R.id.my_subject_refreshLayout;
      SmartRefreshLayout mySubjectRefreshLayout = rootView.findViewById(id);
      if (mySubjectRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than with the missing-view error.
      return new FragmentMySubjectBinding((LinearLayout) rootView, mySubjectRecycler,
          mySubjectRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
