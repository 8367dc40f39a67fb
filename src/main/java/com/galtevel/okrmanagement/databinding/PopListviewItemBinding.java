/*
 * Wraps the pop_listview_item layout, a LinearLayout root with one TextView, in a holder with a
 * public tvPopItem field. inflate creates the tree and passes it to bind. bind checks the single
 * ID and throws a NullPointerException naming it if the view is absent.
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

public final class PopListviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopItem;

  private PopListviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPopItem) {
    this.rootView = rootView;
    this.tvPopItem = tvPopItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes LayoutParams; attaching is done separately so the root is
    // what bind receives.
    View root = inflater.inflate(R.layout.pop_listview_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopListviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_pop_item;
      TextView tvPopItem = rootView.findViewById(id);
      if (tvPopItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to work.
      return new PopListviewItemBinding((LinearLayout) rootView, tvPopItem);
    }
    // Reached only when tv_pop_item is missing, as it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
