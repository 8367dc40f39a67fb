/*
 * Binds the item_knowledge_base layout, whose root is a SwipeMenuLayout holding a delete Button, a
 * FrameLayout, an ImageView and three TextViews. bind finds the six children by ID, then reuses
 * the root as wholeLayout, so wholeLayout and getRoot return the same object. A missing child ends
 * binding with a NullPointerException naming its ID. Otherwise all eight final references are set
 * once.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;

public final class ItemKnowledgeBaseBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final FrameLayout itemBaseLayout;

  @NonNull
  public final ImageView kbItemPic;

  @NonNull
  public final TextView kbItemTime;

  @NonNull
  public final TextView kbItemTitle;

  @NonNull
  public final TextView kbItemZan;

  @NonNull
  public final SwipeMenuLayout wholeLayout;

  private ItemKnowledgeBaseBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button deleteBtn,
      @NonNull FrameLayout itemBaseLayout, @NonNull ImageView kbItemPic,
      @NonNull TextView kbItemTime, @NonNull TextView kbItemTitle, @NonNull TextView kbItemZan,
      @NonNull SwipeMenuLayout wholeLayout) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.itemBaseLayout = itemBaseLayout;
    this.kbItemPic = kbItemPic;
    this.kbItemTime = kbItemTime;
    this.kbItemTitle = kbItemTitle;
    this.kbItemZan = kbItemZan;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so bind receives the SwipeMenuLayout root and not
    // the parent.
    View root = inflater.inflate(R.layout.item_knowledge_base, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the root is appended as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_btn;
      // Lookups run in the order delete_btn, item_base_layout, kb_item_pic, kb_item_time,
      // kb_item_title, kb_item_zan; the first null stops the search.
      Button deleteBtn = (Button) rootView.findViewById(id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.item_base_layout;
      // A view under item_base_layout that is not a FrameLayout throws ClassCastException here
      // instead of reaching the null check.
      FrameLayout itemBaseLayout = (FrameLayout) rootView.findViewById(id);
      if (itemBaseLayout == null) {
        break missingId;
      }

      id = R.id.kb_item_pic;
      ImageView kbItemPic = (ImageView) rootView.findViewById(id);
      if (kbItemPic == null) {
        break missingId;
      }

      id = R.id.kb_item_time;
      TextView kbItemTime = (TextView) rootView.findViewById(id);
      if (kbItemTime == null) {
        break missingId;
      }

      id = R.id.kb_item_title;
      TextView kbItemTitle = (TextView) rootView.findViewById(id);
      if (kbItemTitle == null) {
        break missingId;
      }

      id = R.id.kb_item_zan;
      TextView kbItemZan = (TextView) rootView.findViewById(id);
      if (kbItemZan == null) {
        break missingId;
      }

      // wholeLayout is not looked up. The root is cast to SwipeMenuLayout here, so a root of
      // another type throws ClassCastException once all six children were found.
      SwipeMenuLayout wholeLayout = (SwipeMenuLayout) rootView;

      // The same root object is passed as both rootView and wholeLayout.
      return new ItemKnowledgeBaseBinding((SwipeMenuLayout) rootView, deleteBtn, itemBaseLayout,
          kbItemPic, kbItemTime, kbItemTitle, kbItemZan, wholeLayout);
    }
    // Only reached by a break, where id still holds the ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
