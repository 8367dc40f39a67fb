/*
 * Binds the agenda paper item layout, whose root is a ConstraintLayout, to a divider and two text
 * views. inflate builds the tree and passes its root to bind. bind checks the three ids in order
 * and throws a NullPointerException that names the first one it cannot find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemAgendaPaperItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type carrying the divide id satisfies the lookup.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final RTextView tvItemType;

  private AdapterItemAgendaPaperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divide, @NonNull TextView tvItemTitle, @NonNull RTextView tvItemType) {
    this.rootView = rootView;
    this.divide = divide;
    this.tvItemTitle = tvItemTitle;
    this.tvItemType = tvItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemAgendaPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemAgendaPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only builds layout params from parent. The conditional below does the
    // attaching, leaving root as the item view.
    View root = inflater.inflate(R.layout.adapter_item_agenda_paper_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemAgendaPaperItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.divide;
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      RTextView tvItemType = rootView.findViewById(id);
      if (tvItemType == null) {
        break missingId;
      }

      // Only reached when all three lookups returned a view; the root must also be a
      // ConstraintLayout, or the cast throws.
      return new AdapterItemAgendaPaperItemBinding((ConstraintLayout) rootView, divide, tvItemTitle,
          tvItemType);
    }
    // id names the view that failed. For example, if tv_item_type is absent, the message carries
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
