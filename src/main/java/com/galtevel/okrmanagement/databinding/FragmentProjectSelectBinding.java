/*
 * Binds the fragment_project_select layout, a ConstraintLayout root with a LinearLayout, a
 * ContainsEmojiEditText, two RecyclerViews and a SmartRefreshLayout. bind resolves the five
 * children by ID in a fixed order and returns a binding only when all of them exist. Both inflate
 * overloads build the tree and delegate to bind, so every path applies the same check.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentProjectSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up separately from searchEt; bind does not check whether that field sits inside this
   * view.
   */
  @NonNull
  public final LinearLayout llSearch;

  /**
   * rlvChild and rlvParent share a type, so only the IDs in bind keep the two lists apart;
   * swapping them there would still compile.
   */
  @NonNull
  public final RecyclerView rlvChild;

  @NonNull
  public final RecyclerView rlvParent;

  @NonNull
  public final ContainsEmojiEditText searchEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentProjectSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rlvChild, @NonNull RecyclerView rlvParent,
      @NonNull ContainsEmojiEditText searchEt, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.rlvChild = rlvChild;
    this.rlvParent = rlvParent;
    this.searchEt = searchEt;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the root. The addView below adds it only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_project_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectSelectBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break leaves the failing ID here.
    int id;
    missingId: {
      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlvChild;
      RecyclerView rlvChild = (RecyclerView) rootView.findViewById(id);
      if (rlvChild == null) {
        break missingId;
      }

      id = R.id.rlvParent;
      RecyclerView rlvParent = (RecyclerView) rootView.findViewById(id);
      if (rlvParent == null) {
        break missingId;
      }

      // This lookup uses the ID search_et, while the others here use camel-case IDs. Renaming it
      // in the layout means changing this constant too.
      id = R.id.search_et;
      ContainsEmojiEditText searchEt = (ContainsEmojiEditText) rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentProjectSelectBinding((ConstraintLayout) rootView, llSearch, rlvChild,
          rlvParent, searchEt, smartRefreshLayout);
    }
    // Reports the first missing ID in lookup order. For example, smartRefreshLayout is named only
    // if the four lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
