/*
 * Binds adapter_report_item_view, a RelativeLayout with a name TextView, a sort ImageView, and
 * bottom and right line Views, to final fields. inflate builds the view unattached, adds it to the
 * parent if asked, and then passes it to bind. bind finds all four children or throws a
 * NullPointerException naming the first missing one, so every returned instance has all fields
 * set.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterReportItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View rightLine;

  @NonNull
  public final ImageView sortImg;

  private AdapterReportItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull TextView nameTv, @NonNull View rightLine,
      @NonNull ImageView sortImg) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.nameTv = nameTv;
    this.rightLine = rightLine;
    this.sortImg = sortImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the RelativeLayout root for bind; the parent, if
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.adapter_report_item_view, parent, false);
    // addView on a null parent throws NullPointerException, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportItemViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource name.
    int id;
    // The order is bottom_line, name_tv, right_line, sort_img. If name_tv and sort_img were both
    // gone, id stops at R.id.name_tv and only that name appears in the message.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.sort_img;
      ImageView sortImg = rootView.findViewById(id);
      if (sortImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new AdapterReportItemViewBinding((RelativeLayout) rootView, bottomLine, nameTv,
          rightLine, sortImg);
    }
    // Resolves the numeric ID of the failed lookup into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
