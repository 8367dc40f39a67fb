/*
 * Binds the adapter_item_notice_list layout. Inflate builds the layout and passes its root to
 * bind, which finds a divider and four text views by ID and passes them with the root to the
 * private constructor. If a view is missing, bind throws a NullPointerException naming it.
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

public final class AdapterItemNoticeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RTextView tvNoRead;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeSender;

  @NonNull
  public final TextView tvNoticeTitle;

  private AdapterItemNoticeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RTextView tvNoRead, @NonNull TextView tvNoticeContent,
      @NonNull TextView tvNoticeSender, @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvNoRead = tvNoRead;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeSender = tvNoticeSender;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root comes back because attach is false; the parent only supplies layout
    // params until addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_item_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNoticeListBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so breaking out carries the failed ID to the message; only the
    // first gap in lookup order is reported.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvNoRead;
      RTextView tvNoRead = rootView.findViewById(id);
      if (tvNoRead == null) {
        break missingId;
      }

      id = R.id.tvNoticeContent;
      TextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tvNoticeSender;
      TextView tvNoticeSender = rootView.findViewById(id);
      if (tvNoticeSender == null) {
        break missingId;
      }

      id = R.id.tvNoticeTitle;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new AdapterItemNoticeListBinding((ConstraintLayout) rootView, divider, tvNoRead,
          tvNoticeContent, tvNoticeSender, tvNoticeTitle);
    }
    // For example, a missing tvNoRead gives a message ending in id/tvNoRead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
