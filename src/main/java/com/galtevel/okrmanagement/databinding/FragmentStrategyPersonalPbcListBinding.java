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
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStrategyPersonalPbcListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final RecyclerView knowledgeRecycler;

  /**
   * A child found by id under the root, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RTextView mineTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed TextView, so any TextView subclass placed under title_search_edit binds here.
   */
  @NonNull
  public final TextView titleSearchEdit;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private FragmentStrategyPersonalPbcListBinding(@NonNull LinearLayout rootView,
      @NonNull Button addBtn, @NonNull RecyclerView knowledgeRecycler,
      @NonNull LinearLayout llSearch, @NonNull RTextView mineTv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView titleSearchEdit) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.knowledgeRecycler = knowledgeRecycler;
    this.llSearch = llSearch;
    this.mineTv = mineTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleSearchEdit = titleSearchEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrategyPersonalPbcListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyPersonalPbcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null whenever attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_strategy_personal_pbc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyPersonalPbcListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so the error path can name it.
    int id;
    missingId: {
      id = R.id.add_btn;
      Button addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.knowledge_recycler;
      RecyclerView knowledgeRecycler = rootView.findViewById(id);
      if (knowledgeRecycler == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mine_tv;
      // The result is assigned straight to RTextView, so a plain TextView under mine_tv throws
      // ClassCastException instead of the missing-id error.
      RTextView mineTv = rootView.findViewById(id);
      if (mineTv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_search_edit;
      TextView titleSearchEdit = rootView.findViewById(id);
      if (titleSearchEdit == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last step, so a root of another type fails here
      // with ClassCastException.
      return new FragmentStrategyPersonalPbcListBinding((LinearLayout) rootView, addBtn,
          knowledgeRecycler, llSearch, mineTv, smartRefreshLayout, titleSearchEdit);
    }
    // Example: if llSearch is absent, add_btn and knowledge_recycler were found, and the message
    // ends with id/llSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
