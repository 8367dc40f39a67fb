/*
 * Holds typed references to the views of the adapter_approve layout: a LinearLayout root, two
 * plain Views, two TextViews and a nested LinearLayout. Instances come only from bind, which both
 * inflate overloads reach after inflating the layout, or which a caller can invoke on a view
 * inflated elsewhere. bind resolves each child by ID and calls the private constructor only when
 * every lookup succeeds, so every public field of a returned instance is non-null and refers into
 * the same view tree as getRoot().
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

public final class AdapterApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final View topLine;

  private AdapterApproveBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView descTv, @NonNull TextView firstNameTv, @NonNull LinearLayout rightLayout,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.descTv = descTv;
    this.firstNameTv = firstNameTv;
    this.rightLayout = rightLayout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a parent and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added with addView only when asked, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApproveBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      // A view found under this ID but of another class fails the cast with ClassCastException
      // rather than taking the missing-view path.
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.first_name_tv;
      TextView firstNameTv = (TextView) rootView.findViewById(id);
      if (firstNameTv == null) {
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

      // The root is cast to LinearLayout, so binding a view whose root is of any other type throws
      // ClassCastException here.
      return new AdapterApproveBinding((LinearLayout) rootView, bottomLine, descTv, firstNameTv,
          rightLayout, topLine);
    }
    // getResourceName gives the package:type/entry form, e.g. com.galtevel.okrmanagement:id/desc_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
