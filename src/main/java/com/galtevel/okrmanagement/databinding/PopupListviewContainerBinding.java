/*
 * Binds the popup_listview_container layout to its single RecyclerView child, rlv_item. inflate
 * creates the tree and passes the root to bind, which returns a binding if that child is found and
 * throws otherwise.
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

/**
 * The binding holds just the root and one list view, both final and non-null after construction.
 */
public final class PopupListviewContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvItem;

  private PopupListviewContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvItem) {
    this.rootView = rootView;
    this.rlvItem = rlvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind gets the layout root and not the parent because the inflater is told not to attach;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_listview_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListviewContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only ID the error can ever name is rlv_item.
      id = R.id.rlv_item;
      RecyclerView rlvItem = rootView.findViewById(id);
      if (rlvItem == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopupListviewContainerBinding((ConstraintLayout) rootView, rlvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves id to its resource name so the message identifies the view by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
