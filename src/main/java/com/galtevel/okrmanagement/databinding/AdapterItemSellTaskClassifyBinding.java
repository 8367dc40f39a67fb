/*
 * Binds the task-classify row, whose one required child is a styled text view. The layout id is
 * tv_item, with an underscore, while the field is tvItem. bind resolves that id and throws with
 * its resource name when it is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemSellTaskClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvItem;

  private AdapterItemSellTaskClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSellTaskClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSellTaskClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the row itself with the parent's layout params. The
    // manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_sell_task_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSellTaskClassifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its id is reported below.
    int id;
    missingId: {
      RTextView tvItem = rootView.findViewById(R.id.tv_item);
      if (tvItem == null) {
        id = R.id.tv_item;
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new AdapterItemSellTaskClassifyBinding((ConstraintLayout) rootView, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
