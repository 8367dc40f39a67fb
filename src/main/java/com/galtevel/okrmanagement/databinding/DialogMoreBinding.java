/*
 * Inflates the dialog_more layout and keeps typed references to its LinearLayout root, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree, optionally attaches it, and
 * calls bind. bind finds both children by id in order and builds the binding only when both are
 * present.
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

public final class DialogMoreBinding implements ViewBinding {
  /**
   * The bound root; getRoot returns it so the caller can attach or display it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView moreRecycler;

  @NonNull
  public final SmartRefreshLayout moreRefreshLayout;

  private DialogMoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView moreRecycler,
      @NonNull SmartRefreshLayout moreRefreshLayout) {
    this.rootView = rootView;
    this.moreRecycler = moreRecycler;
    this.moreRefreshLayout = moreRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; with attachToParent true, the parent must be non-null for addView to
    // succeed.
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error below names its id.
    int id;
    missingId: {
      id = R.id.more_recycler;
      RecyclerView moreRecycler = rootView.findViewById(id);
      if (moreRecycler == null) {
        break missingId;
      }

      id = R.id.more_refreshLayout;
      // Assigned from the generic findViewById, so a view of another class under this id throws
      // ClassCastException instead of returning null.
      SmartRefreshLayout moreRefreshLayout = rootView.findViewById(id);
      if (moreRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new DialogMoreBinding((LinearLayout) rootView, moreRecycler, moreRefreshLayout);
    }
    // For example, if more_recycler is missing, the refresh layout is never looked up, and the
    // message names more_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
