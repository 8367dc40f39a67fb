/*
 * Binds the views of a header row layout to typed fields, so callers reach the blue line label,
 * the top divider and the header name text without repeated lookups. Both inflate methods build
 * the view tree and hand it to bind, which finds each required child by ID in a fixed order and
 * throws on the first one that is absent. bind also works on a tree inflated elsewhere, as long as
 * its root is a ConstraintLayout.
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

public final class AdapterHeaderStaffGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RTextView lineBlue;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvHeaderName;

  private AdapterHeaderStaffGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView lineBlue, @NonNull View topDivider, @NonNull TextView tvHeaderName) {
    this.rootView = rootView;
    this.lineBlue = lineBlue;
    this.topDivider = topDivider;
    this.tvHeaderName = tvHeaderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeaderStaffGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeaderStaffGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so the returned view is the layout root that bind
    // expects; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.adapter_header_staff_grade, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeaderStaffGradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.line_blue;
      RTextView lineBlue = rootView.findViewById(id);
      if (lineBlue == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_header_name;
      TextView tvHeaderName = rootView.findViewById(id);
      if (tvHeaderName == null) {
        break missingId;
      }

      return new AdapterHeaderStaffGradeBinding((ConstraintLayout) rootView, lineBlue, topDivider,
          tvHeaderName);
    }
    // Only a break reaches this point, so id still holds the lookup that failed; a missing
    // top_divider, for example, puts that ID's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
