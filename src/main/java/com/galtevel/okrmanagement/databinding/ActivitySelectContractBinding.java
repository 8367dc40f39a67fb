/*
 * Gives typed access to four views of the activity_select_contract layout, whose top element is a
 * LinearLayout. The inflate overloads inflate the layout detached, optionally add it to a parent,
 * and pass the root to bind. bind finds each view by id in order and throws a NullPointerException
 * naming the first id it cannot find. The fields are final and are set only by the private
 * constructor that bind calls.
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
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ContainsEmojiEditText searchEdit;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RTextView tvConfirm;

  private ActivitySelectContractBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ContainsEmojiEditText searchEdit,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RTextView tvConfirm) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the new root rather than the parent; attaching
    // happens on the next line only when asked.
    View root = inflater.inflate(R.layout.activity_select_contract, parent, false);
    // A null parent combined with attachToParent true makes this call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContractBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out to the error below.
    int id;
    // Ids here are snake_case, such as recycler_view and tv_confirm, while the fields are
    // camelCase; renaming an id in the layout means changing the matching R.id reference below.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit;
      ContainsEmojiEditText searchEdit = (ContainsEmojiEditText) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RTextView tvConfirm = (RTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new ActivitySelectContractBinding((LinearLayout) rootView, recyclerView, searchEdit,
          smartRefreshLayout, tvConfirm);
    }
    // The message names the missing resource rather than printing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
