/*
 * Binds a meeting agenda row whose root is a LinearLayout with a single required
 * AppCompatTextView. inflate builds the layout and bind checks for that one child, returning the
 * holder or throwing NullPointerException with the missing id's name.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterItemMeetingAgendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView checkbox;

  private AdapterItemMeetingAgendaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind was given.
    return rootView;
  }

  @NonNull
  public static AdapterItemMeetingAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMeetingAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root for bind.
    View root = inflater.inflate(R.layout.adapter_item_meeting_agenda, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMeetingAgendaBinding bind(@NonNull View rootView) {
    // With one child, id is always R.id.checkbox when the break is taken, so the message below
    // names that id.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatTextView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new AdapterItemMeetingAgendaBinding((LinearLayout) rootView, checkbox);
    }
    // Gives a name such as com.galtevel.okrmanagement:id/checkbox for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
