/*
 * Binds the activity_meeting_create layout, whose LinearLayout root must contain a RecyclerView
 * with ID rlvConferee. The inflate overloads build the layout, attach it only when asked, and then
 * call bind. bind looks up that view once and throws NullPointerException naming the ID if it is
 * missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivityMeetingCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvConferee;

  private ActivityMeetingCreateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvConferee) {
    this.rootView = rootView;
    this.rlvConferee = rlvConferee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_meeting_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlvConferee;
      RecyclerView rlvConferee = rootView.findViewById(id);
      if (rlvConferee == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityMeetingCreateBinding((LinearLayout) rootView, rlvConferee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
