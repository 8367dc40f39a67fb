/*
 * Binds the notice list layout's search field, list and refresh container to typed fields. The
 * inflate overloads build the layout from its resource and pass the root to bind. bind resolves
 * the three children by id in a fixed order, then either returns a binding or throws, naming the
 * first absent id. The root must be a ConstraintLayout.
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
import com.galtevel.okrmanagement.customview.DeleteEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNoticeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DeleteEditText etSearch;

  @NonNull
  public final RecyclerView rlvNoticeList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityNoticeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeleteEditText etSearch, @NonNull RecyclerView rlvNoticeList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rlvNoticeList = rlvNoticeList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root as the layout's own root, which bind
    // needs for its lookups and cast. Attachment, if requested, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etSearch;
      // The result is typed as the custom DeleteEditText. If the layout declared another class
      // under this id, the assignment throws a ClassCastException rather than taking the
      // missing-view path.
      DeleteEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rlvNoticeList;
      RecyclerView rlvNoticeList = rootView.findViewById(id);
      if (rlvNoticeList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityNoticeListBinding((ConstraintLayout) rootView, etSearch, rlvNoticeList,
          smartRefreshLayout);
    }
    // Only the first missing view is reported. For example, with rlvNoticeList absent,
    // smartRefreshLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
