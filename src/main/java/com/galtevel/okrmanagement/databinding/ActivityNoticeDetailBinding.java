/*
 * Binds the notice detail layout's attachment list and six text views to typed fields, so callers
 * need no repeated lookups. Either inflate overload builds the layout from its resource and hands
 * the root to bind. Callers can also call bind directly on a view inflated elsewhere. bind
 * resolves each child by id and builds the instance only when all seven are present. Otherwise it
 * throws a NullPointerException naming the first absent id, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlvAttach;

  @NonNull
  public final TextView tvAttachTag;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeSendDate;

  @NonNull
  public final TextView tvNoticeSender;

  @NonNull
  public final TextView tvNoticeTitle;

  private ActivityNoticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlvAttach, @NonNull TextView tvAttachTag,
      @NonNull TextView tvCompanyName, @NonNull TextView tvNoticeContent,
      @NonNull TextView tvNoticeSendDate, @NonNull TextView tvNoticeSender,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.rlvAttach = rlvAttach;
    this.tvAttachTag = tvAttachTag;
    this.tvCompanyName = tvCompanyName;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeSendDate = tvNoticeSendDate;
    this.tvNoticeSender = tvNoticeSender;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always false here and done separately below, so the returned root is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rlvAttach;
      // findViewById searches the root and all its descendants, so a view nested inside other
      // groups is still found.
      RecyclerView rlvAttach = rootView.findViewById(id);
      if (rlvAttach == null) {
        break missingId;
      }

      id = R.id.tvAttachTag;
      TextView tvAttachTag = rootView.findViewById(id);
      if (tvAttachTag == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvNoticeContent;
      TextView tvNoticeContent = rootView.findViewById(id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tvNoticeSendDate;
      TextView tvNoticeSendDate = rootView.findViewById(id);
      if (tvNoticeSendDate == null) {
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

      // The cast throws a ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityNoticeDetailBinding((ConstraintLayout) rootView, rlvAttach, tvAttachTag,
          tvCompanyName, tvNoticeContent, tvNoticeSendDate, tvNoticeSender, tvNoticeTitle);
    }
    // Example: if tvCompanyName and tvNoticeTitle are both absent, the break after tvCompanyName
    // leaves id at that value, so the message names tvCompanyName only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
