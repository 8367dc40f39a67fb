/*
 * Binds the header_view_important_reminder_detail layout, a LinearLayout root holding an image,
 * several text views, an RTextView and a RecyclerView. The inflate overloads create the tree,
 * attach it to a parent only on request, and pass it to bind. bind resolves the six children by ID
 * and throws with the first missing view's resource name if any is absent.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class HeaderViewImportantReminderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView operationImg;

  @NonNull
  public final TextView personTimeTv;

  @NonNull
  public final RTextView relationTv;

  @NonNull
  public final RecyclerView soundRecyclerView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  private HeaderViewImportantReminderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView operationImg, @NonNull TextView personTimeTv,
      @NonNull RTextView relationTv, @NonNull RecyclerView soundRecyclerView,
      @NonNull TextView statusTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.operationImg = operationImg;
    this.personTimeTv = personTimeTv;
    this.relationTv = relationTv;
    this.soundRecyclerView = soundRecyclerView;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewImportantReminderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewImportantReminderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.header_view_important_reminder_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewImportantReminderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow alphabetical ID order, from operation_img to title_tv, and stop at the first
    // null, leaving that ID in id.
    missingId: {
      id = R.id.operation_img;
      ImageView operationImg = rootView.findViewById(id);
      if (operationImg == null) {
        break missingId;
      }

      id = R.id.person_time_tv;
      TextView personTimeTv = rootView.findViewById(id);
      if (personTimeTv == null) {
        break missingId;
      }

      id = R.id.relation_tv;
      // relation_tv must be an RTextView. A plain TextView with this ID makes the assignment throw
      // ClassCastException rather than reaching the missing-view error.
      RTextView relationTv = rootView.findViewById(id);
      if (relationTv == null) {
        break missingId;
      }

      id = R.id.sound_recycler_view;
      // Only the RecyclerView's presence is checked; this binding sets no adapter or layout
      // manager on it.
      RecyclerView soundRecyclerView = rootView.findViewById(id);
      if (soundRecyclerView == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HeaderViewImportantReminderDetailBinding((LinearLayout) rootView, operationImg,
          personTimeTv, relationTv, soundRecyclerView, statusTv, titleTv);
    }
    // Example: if status_tv and title_tv are both missing, the first four lookups succeed, the
    // fifth fails, and the message names only status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
