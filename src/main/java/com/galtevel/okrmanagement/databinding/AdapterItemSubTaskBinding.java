/*
 * Exposes the five text views of the adapter_item_sub_task row over a ConstraintLayout root; one
 * of them is an RTextView. The inflate overloads create the row and pass it to bind. bind either
 * returns a binding with every field set or throws a NullPointerException naming the first ID it
 * could not find.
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

public final class AdapterItemSubTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The only RTextView field. findViewById takes its type from this assignment, so a view with
   * this ID of an incompatible class would fail with ClassCastException at lookup.
   */
  @NonNull
  public final RTextView tvSurname;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskPath;

  @NonNull
  public final TextView tvUserName;

  private AdapterItemSubTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStartTime, @NonNull RTextView tvSurname, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskPath, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvStartTime = tvStartTime;
    this.tvSurname = tvSurname;
    this.tvTaskName = tvTaskName;
    this.tvTaskPath = tvTaskPath;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so bind receives the row root. Attaching through addView then
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static AdapterItemSubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_sub_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSubTaskBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvSurname;
      RTextView tvSurname = rootView.findViewById(id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskPath;
      TextView tvTaskPath = rootView.findViewById(id);
      if (tvTaskPath == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Runs only if all five lookups returned views; the root is cast to ConstraintLayout here.
      return new AdapterItemSubTaskBinding((ConstraintLayout) rootView, tvStartTime, tvSurname,
          tvTaskName, tvTaskPath, tvUserName);
    }
    // For example, if tvTaskPath is absent, tvStartTime, tvSurname and tvTaskName pass, id is
    // R.id.tvTaskPath, and the message ends with id/tvTaskPath.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
