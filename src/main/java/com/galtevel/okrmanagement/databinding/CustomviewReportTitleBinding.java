/*
 * Binds the customview_report_title layout, a LinearLayout root with a CustomHorizontalScrollView
 * and two LinearLayout title containers. inflate creates the tree and bind fills the three fields
 * in order. An absent view stops binding with a NullPointerException that names its resource. The
 * root is kept private and returned through getRoot.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CustomHorizontalScrollView;

public final class CustomviewReportTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomHorizontalScrollView horizontalScrollview;

  @NonNull
  public final LinearLayout lockTitleLayout;

  @NonNull
  public final LinearLayout unlockTitleLayout;

  private CustomviewReportTitleBinding(@NonNull LinearLayout rootView,
      @NonNull CustomHorizontalScrollView horizontalScrollview,
      @NonNull LinearLayout lockTitleLayout, @NonNull LinearLayout unlockTitleLayout) {
    this.rootView = rootView;
    this.horizontalScrollview = horizontalScrollview;
    this.lockTitleLayout = lockTitleLayout;
    this.unlockTitleLayout = unlockTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewReportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewReportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent without attaching, then added explicitly; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.customview_report_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewReportTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run horizontal_scrollview, lock_title_layout, then unlock_title_layout. id always
    // holds the one being searched, so a break reports exactly that view.
    missingId: {
      id = R.id.horizontal_scrollview;
      CustomHorizontalScrollView horizontalScrollview = rootView.findViewById(id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.lock_title_layout;
      LinearLayout lockTitleLayout = rootView.findViewById(id);
      if (lockTitleLayout == null) {
        break missingId;
      }

      id = R.id.unlock_title_layout;
      LinearLayout unlockTitleLayout = rootView.findViewById(id);
      if (unlockTitleLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new CustomviewReportTitleBinding((LinearLayout) rootView, horizontalScrollview,
          lockTitleLayout, unlockTitleLayout);
    }
    // getResourceName yields the full package:type/entry form of the failing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
