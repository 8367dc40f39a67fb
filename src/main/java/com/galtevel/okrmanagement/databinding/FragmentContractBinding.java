/*
 * Turns the fragment_contract layout, whose root must be a ConstraintLayout, into typed references
 * for its search container, search field, list and refresh layout. Callers either use the inflate
 * methods, which load the layout and then call bind, or pass an already inflated root to bind
 * directly. bind resolves each child once, so later access through the public fields needs no
 * further lookups. getRoot returns the root the fragment should display.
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

public final class FragmentContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlvContract;

  @NonNull
  public final ContainsEmojiEditText searchEt;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rlvContract,
      @NonNull ContainsEmojiEditText searchEt, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.rlvContract = rlvContract;
    this.searchEt = searchEt;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, which leaves the caller to add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to inflate itself, so the view passed to bind is always the layout
    // root, whether or not a parent is given.
    View root = inflater.inflate(R.layout.fragment_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of the labeled block past the return, so id still holds the first
    // missing view's id when the exception below is built. For example, if search_et is absent,
    // llSearch and rlvContract resolve, id is R.id.search_et, and smartRefreshLayout is never
    // looked up.
    missingId: {
      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlvContract;
      RecyclerView rlvContract = (RecyclerView) rootView.findViewById(id);
      if (rlvContract == null) {
        break missingId;
      }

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

      // Reached only when all four lookups succeed. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException if it is not.
      return new FragmentContractBinding((ConstraintLayout) rootView, llSearch, rlvContract,
          searchEt, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
