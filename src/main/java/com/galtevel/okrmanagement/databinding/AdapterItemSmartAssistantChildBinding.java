/*
 * Binds the smart-assistant child item layout: a ConstraintLayout root with two TextViews and two
 * RTextViews from the ruffian library. inflate builds the tree from
 * adapter_item_smart_assistant_child and passes it to bind. bind resolves tvContent, tvStatus,
 * tvTag and tvTime in that order. The first lookup returning null ends the search and is reported
 * by name in a NullPointerException, so a binding exists only when all four views are present.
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

public final class AdapterItemSmartAssistantChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvStatus;

  @NonNull
  public final RTextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; construction goes through bind, which has checked each view is non-null.
   */
  private AdapterItemSmartAssistantChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull RTextView tvStatus, @NonNull RTextView tvTag,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSmartAssistantChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSmartAssistantChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so the returned root is the item view and not
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_smart_assistant_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSmartAssistantChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The declared type is not checked against the found view; a view with one of these ids but an
    // incompatible class fails on assignment with ClassCastException rather than on the null
    // check.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      RTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTag;
      RTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AdapterItemSmartAssistantChildBinding((ConstraintLayout) rootView, tvContent,
          tvStatus, tvTag, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
