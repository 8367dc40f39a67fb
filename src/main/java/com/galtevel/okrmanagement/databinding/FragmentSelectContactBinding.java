/*
 * Holds typed references to the views of the fragment_select_contact layout: a ConstraintLayout
 * root with a Barrier, a RecyclerView and three TextViews. inflate creates the tree from the
 * layout resource and hands its root to bind. bind finds each child by id, stops at the first one
 * that is absent, and reports it by resource name in a NullPointerException. Only a complete set
 * of views reaches the private constructor, so no field of a returned instance is null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentSelectContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view. It is looked up like any child, so the layout must
   * declare it under R.id.barrier or bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView rlvItem;

  @NonNull
  public final TextView topLine;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvSubmit;

  private FragmentSelectContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull RecyclerView rlvItem, @NonNull TextView topLine,
      @NonNull TextView tvPageTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.rlvItem = rlvItem;
    this.topLine = topLine;
    this.tvPageTitle = tvPageTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_select_contact, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectContactBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.barrier;
      // Lookups run in declaration order. If barrier and tv_submit are both absent, only barrier
      // is named in the thrown message.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.rlv_item;
      RecyclerView rlvItem = rootView.findViewById(id);
      if (rlvItem == null) {
        break missingId;
      }

      id = R.id.top_line;
      TextView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException here.
      return new FragmentSelectContactBinding((ConstraintLayout) rootView, barrier, rlvItem,
          topLine, tvPageTitle, tvSubmit);
    }
    // id holds the id whose lookup failed. For example, after barrier and rlv_item are found, an
    // absent top_line leaves id at R.id.top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
