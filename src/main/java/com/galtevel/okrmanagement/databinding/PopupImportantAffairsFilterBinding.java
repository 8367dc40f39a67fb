/*
 * Binds the popup_important_affairs_filter layout, whose root is a LinearLayout, to one
 * RecyclerView and two TextView fields. inflate builds the tree and passes the root to bind, which
 * checks the three IDs in order and fails on the first one missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * getRoot returns the LinearLayout root, so callers get that type without a cast.
 */
public final class PopupImportantAffairsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvScope;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  private PopupImportantAffairsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvScope, @NonNull TextView tvConfirm, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.rlvScope = rlvScope;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupImportantAffairsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupImportantAffairsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind always receives the layout's own root because the inflater is never asked to attach;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_important_affairs_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupImportantAffairsFilterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declared order rlvScope, tvConfirm, tvReset; if two are missing, only the
    // earlier one reaches the error.
    missingId: {
      id = R.id.rlvScope;
      RecyclerView rlvScope = rootView.findViewById(id);
      if (rlvScope == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new PopupImportantAffairsFilterBinding((LinearLayout) rootView, rlvScope, tvConfirm,
          tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name looked up from id, so a missing tvReset is reported by
    // its name and not by its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
