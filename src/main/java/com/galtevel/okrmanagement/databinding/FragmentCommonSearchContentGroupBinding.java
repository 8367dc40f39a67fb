/*
 * Binds the common search content group layout: a RelativeLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a TextView. The two inflate overloads differ only in how they handle the
 * parent, and both return whatever bind builds from the inflated root. bind fails fast with a
 * NullPointerException naming the first id it cannot find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommonSearchContentGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlvResultList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvConfirm;

  private FragmentCommonSearchContentGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlvResultList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rlvResultList = rlvResultList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonSearchContentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSearchContentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the branch below adds the root only on request, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_common_search_content_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonSearchContentGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is rlvResultList, smartRefreshLayout, tvConfirm; a null at any step leaves the
    // block with id set to that step's value.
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

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentCommonSearchContentGroupBinding((RelativeLayout) rootView, rlvResultList,
          smartRefreshLayout, tvConfirm);
    }
    // getResourceName turns the int id into a readable name, so the message shows which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
