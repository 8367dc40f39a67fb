/*
 * Binds layout_for_custom_marker_view, a LinearLayout root holding the LinearLayouts ll1 and ll2
 * and four text views: tv_title, tv_title_other, tv_value and tv_value_other. The inflate methods
 * inflate the layout and pass the root to bind. bind resolves all six ids in order and returns the
 * binding only if each is present; otherwise it throws NullPointerException naming the first
 * absent id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class LayoutForCustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOther;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueOther;

  private LayoutForCustomMarkerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleOther, @NonNull TextView tvValue, @NonNull TextView tvValueOther) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvTitle = tvTitle;
    this.tvTitleOther = tvTitleOther;
    this.tvValue = tvValue;
    this.tvValueOther = tvValueOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied until a caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind receives the new root. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_for_custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForCustomMarkerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error below.
    int id;
    // Because the lookups stop at the first gap, missing ll2 and tv_value together would be
    // reported as ll2 only.
    missingId: {
      id = R.id.ll1;
      // findViewById searches the root and its descendants. A view under ll1 that is not a
      // LinearLayout makes this assignment throw ClassCastException.
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_other;
      TextView tvTitleOther = rootView.findViewById(id);
      if (tvTitleOther == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_other;
      TextView tvValueOther = rootView.findViewById(id);
      if (tvValueOther == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutForCustomMarkerViewBinding((LinearLayout) rootView, ll1, ll2, tvTitle,
          tvTitleOther, tvValue, tvValueOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
