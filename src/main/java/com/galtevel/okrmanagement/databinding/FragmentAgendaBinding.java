/*
 * Binds an agenda list layout whose root is itself a SmartRefreshLayout. inflate creates the tree
 * from the resource and optionally attaches it, then bind finds the one required child, an
 * AgendaRecycleView, or throws naming its ID. The refresh layout is not looked up but taken as the
 * root, so two fields refer to the same view.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.AgendaRecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAgendaBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * A custom list view class; a different class at this ID fails with ClassCastException when the
   * lookup result is assigned.
   */
  @NonNull
  public final AgendaRecycleView rlvAgendaList;

  /**
   * The same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentAgendaBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AgendaRecycleView rlvAgendaList, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rlvAgendaList = rlvAgendaList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgendaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup that can fail by absence, so every missing-view error from this
      // class names rlvAgendaList.
      id = R.id.rlvAgendaList;
      AgendaRecycleView rlvAgendaList = rootView.findViewById(id);
      if (rlvAgendaList == null) {
        break missingId;
      }

      // Cast rather than looked up, so this can never be missing, but a root that is not a
      // SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentAgendaBinding((SmartRefreshLayout) rootView, rlvAgendaList,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
