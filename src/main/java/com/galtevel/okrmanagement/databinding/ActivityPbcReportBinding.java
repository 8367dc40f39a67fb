/*
 * Binds the activity_pbc_report layout, a LinearLayout root holding an ImageView, a
 * ZoomRecyclerView and a TextView, to typed fields. inflate builds the layout and passes its root
 * to bind, and bind can also wrap a root inflated elsewhere. bind looks up the three children in
 * order and throws at the first absent one, so a returned binding has no null fields.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.newpbc.ZoomRecyclerView;

public final class ActivityPbcReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ZoomRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private ActivityPbcReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ZoomRecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPbcReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPbcReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind must search
    // and cast, rather than the parent.
    View root = inflater.inflate(R.layout.activity_pbc_report, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPbcReportBinding bind(@NonNull View rootView) {
    // Each step stores its ID here before searching, so a break leaves the failing ID in place for
    // the throw.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // findViewById's generic result is cast to ZoomRecyclerView, so a plain RecyclerView under
      // recycler_view fails with ClassCastException, not with the missing-view error.
      ZoomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new ActivityPbcReportBinding((LinearLayout) rootView, ivBack, recyclerView, tvTitle);
    }
    // If iv_back and tv_title are both absent, iv_back is the one reported, since it is searched
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
