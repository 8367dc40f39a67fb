/*
 * Binds a list item for a reminder, rooted at a LinearLayout, to typed fields for nine required
 * children: seven TextViews, one divider View and a nested LinearLayout. Callers inflate through
 * either inflate method or pass an existing tree to bind. bind looks up every child by ID in
 * alphabetical order and stores the results in a binding whose fields are all non-null. The first
 * ID it cannot find stops binding with an exception that names that ID.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterImportantReminderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View divideLine;

  /**
   * This field is typed as LinearLayout, so the view carrying operate_layout must be a
   * LinearLayout or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout operateLayout;

  @NonNull
  public final TextView passTv;

  @NonNull
  public final TextView raiseTimeTv;

  @NonNull
  public final TextView responsiblePersonTv;

  @NonNull
  public final TextView settleTv;

  @NonNull
  public final TextView statusTv;

  /**
   * The constructor is private, so the only way in is bind, which runs after every lookup has
   * succeeded.
   */
  private AdapterImportantReminderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backTv, @NonNull TextView contentTv, @NonNull View divideLine,
      @NonNull LinearLayout operateLayout, @NonNull TextView passTv, @NonNull TextView raiseTimeTv,
      @NonNull TextView responsiblePersonTv, @NonNull TextView settleTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.contentTv = contentTv;
    this.divideLine = divideLine;
    this.operateLayout = operateLayout;
    this.passTv = passTv;
    this.raiseTimeTv = raiseTimeTv;
    this.responsiblePersonTv = responsiblePersonTv;
    this.settleTv = settleTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImportantReminderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImportantReminderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so the method always has the layout's own root to bind,
    // whatever the caller chooses.
    View root = inflater.inflate(R.layout.adapter_important_reminder_list_item, parent, false);
    // The view is added here, after inflation, which needs a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImportantReminderListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before it searches. A break then carries the failing ID to the error path
    // after the block, while the return inside the block skips that path once all nine children
    // are found.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      LinearLayout operateLayout = rootView.findViewById(id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.pass_tv;
      TextView passTv = rootView.findViewById(id);
      if (passTv == null) {
        break missingId;
      }

      id = R.id.raise_time_tv;
      TextView raiseTimeTv = rootView.findViewById(id);
      if (raiseTimeTv == null) {
        break missingId;
      }

      id = R.id.responsible_person_tv;
      TextView responsiblePersonTv = rootView.findViewById(id);
      if (responsiblePersonTv == null) {
        break missingId;
      }

      id = R.id.settle_tv;
      TextView settleTv = rootView.findViewById(id);
      if (settleTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      return new AdapterImportantReminderListItemBinding((LinearLayout) rootView, backTv, contentTv,
          divideLine, operateLayout, passTv, raiseTimeTv, responsiblePersonTv, settleTv, statusTv);
    }
    // If status_tv were the only one missing, all eight earlier lookups would pass and the message
    // would name status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
