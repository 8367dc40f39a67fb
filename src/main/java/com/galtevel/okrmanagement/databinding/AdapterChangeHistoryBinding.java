/*
 * Binds the adapter_change_history layout: a LinearLayout root with two plain Views, an ImageView,
 * three TextViews and a nested LinearLayout. The inflate overloads inflate the layout and pass the
 * root to bind; bind may also be called directly on a view inflated elsewhere. bind checks the
 * seven IDs in a fixed order and builds the binding through the private constructor only when all
 * are present, so no public field of a returned instance is null. The first absent ID ends the
 * lookups and is named in the NullPointerException.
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

public final class AdapterChangeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView markView;

  @NonNull
  public final TextView personTimeTv;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final View topLine;

  private AdapterChangeHistoryBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView descTv, @NonNull ImageView dot, @NonNull TextView markView,
      @NonNull TextView personTimeTv, @NonNull LinearLayout rightLayout, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.descTv = descTv;
    this.dot = dot;
    this.markView = markView;
    this.personTimeTv = personTimeTv;
    this.rightLayout = rightLayout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the view is added by addView afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_change_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChangeHistoryBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.dot;
      // findViewById returns the view under this ID in the root's tree; if that view is not an
      // ImageView the cast throws ClassCastException instead of reaching the missing-view path.
      ImageView dot = (ImageView) rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.mark_view;
      TextView markView = (TextView) rootView.findViewById(id);
      if (markView == null) {
        break missingId;
      }

      id = R.id.person_time_tv;
      TextView personTimeTv = (TextView) rootView.findViewById(id);
      if (personTimeTv == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = (LinearLayout) rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new AdapterChangeHistoryBinding((LinearLayout) rootView, bottomLine, descTv, dot,
          markView, personTimeTv, rightLayout, topLine);
    }
    // id still holds the ID of the lookup that failed; if dot and mark_view were both absent, the
    // loop stops at dot, so only dot is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
