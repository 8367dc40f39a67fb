/*
 * Wraps the page_tips_doc_mindmap layout, exposing its ivArrowTop ImageView and tvTipsDesc
 * RTextView along with the ConstraintLayout root. inflate creates the layout and forwards the root
 * to bind. bind finds both views by id and either returns a binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class PageTipsDocMindmapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowTop;

  @NonNull
  public final RTextView tvTipsDesc;

  private PageTipsDocMindmapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowTop, @NonNull RTextView tvTipsDesc) {
    this.rootView = rootView;
    this.ivArrowTop = ivArrowTop;
    this.tvTipsDesc = tvTipsDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTipsDocMindmapBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience for a detached inflate; attaching to a parent needs the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTipsDocMindmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_tips_doc_mindmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTipsDocMindmapBinding bind(@NonNull View rootView) {
    // On the first missing view, jump out and report its resource name.
    int id;
    // id is declared before the labelled block so that after a break it still holds the id of the
    // lookup that failed. The code after the block turns that id into a resource name.
    missingId: {
      id = R.id.ivArrowTop;
      ImageView ivArrowTop = (ImageView) rootView.findViewById(id);
      if (ivArrowTop == null) {
        break missingId;
      }

      id = R.id.tvTipsDesc;
      RTextView tvTipsDesc = (RTextView) rootView.findViewById(id);
      if (tvTipsDesc == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; a different root
      // type throws ClassCastException here.
      return new PageTipsDocMindmapBinding((ConstraintLayout) rootView, ivArrowTop, tvTipsDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
