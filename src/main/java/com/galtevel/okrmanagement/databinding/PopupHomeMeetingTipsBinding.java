/*
 * Binds the popup_home_meeting_tips layout to typed view fields. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up seven required child IDs in a fixed order
 * and either returns a binding holding all of them or throws on the first one it cannot find. The
 * private constructor sets every field once, so a binding can only be obtained through inflate or
 * bind.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.mvp.ui.newpbc.activity.MaxHeightRecyclerView;
import com.ruffian.library.RTextView;

/**
 * Each field refers to a view from one inflated tree, and none can be reassigned, so a binding
 * stays tied to that tree and a new one must be built if the tree is replaced.
 */
public final class PopupHomeMeetingTipsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final AppCompatCheckBox cbNoHint;

  @NonNull
  public final ImageView ivClose;

  /**
   * The declared type is the app's MaxHeightRecyclerView, so the view under rlv_meeting_list must
   * be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView rlvMeetingList;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final RTextView tvMore;

  @NonNull
  public final TextView tvTips;

  private PopupHomeMeetingTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewContent, @NonNull AppCompatCheckBox cbNoHint,
      @NonNull ImageView ivClose, @NonNull MaxHeightRecyclerView rlvMeetingList,
      @NonNull RTextView tvConfirm, @NonNull RTextView tvMore, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cardViewContent = cardViewContent;
    this.cbNoHint = cbNoHint;
    this.ivClose = ivClose;
    this.rlvMeetingList = rlvMeetingList;
    this.tvConfirm = tvConfirm;
    this.tvMore = tvMore;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeMeetingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeMeetingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches separately, so bind receives the layout's own root and not
    // the parent, while the parent still supplies layout parameters; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.popup_home_meeting_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeMeetingTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first view
    // not found, and the code after the block reports that ID.
    missingId: {
      id = R.id.cardView_content;
      CardView cardViewContent = rootView.findViewById(id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.cb_no_hint;
      AppCompatCheckBox cbNoHint = rootView.findViewById(id);
      if (cbNoHint == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlv_meeting_list;
      MaxHeightRecyclerView rlvMeetingList = rootView.findViewById(id);
      if (rlvMeetingList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_more;
      RTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new PopupHomeMeetingTipsBinding((ConstraintLayout) rootView, cardViewContent, cbNoHint,
          ivClose, rlvMeetingList, tvConfirm, tvMore, tvTips);
    }
    // Yields a name such as "com.galtevel.okrmanagement:id/tv_tips" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
