/*
 * Binds the common search content meeting layout, a RelativeLayout root with a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and passes it to bind, which confirms both children
 * exist before constructing the binding. If either is missing, bind throws a NullPointerException
 * naming that id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommonSearchContentMeetingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlvResultList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCommonSearchContentMeetingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlvResultList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvResultList = rlvResultList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonSearchContentMeetingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false: the view is created but not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSearchContentMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means bind always sees the inflated layout root. With attachToParent true and
    // no parent, the addView call throws.
    View root = inflater.inflate(R.layout.fragment_common_search_content_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonSearchContentMeetingBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups. If rlvResultList is missing, smartRefreshLayout is never
    // searched and the message names rlvResultList.
    missingId: {
      id = R.id.rlvResultList;
      RecyclerView rlvResultList = rootView.findViewById(id);
      if (rlvResultList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentCommonSearchContentMeetingBinding((RelativeLayout) rootView, rlvResultList,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
