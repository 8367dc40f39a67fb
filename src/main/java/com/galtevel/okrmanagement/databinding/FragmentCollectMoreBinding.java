/*
 * Binds the collect-more layout, whose RelativeLayout root must contain one TextView with id
 * name_tv. inflate creates the view, and bind checks that the child exists before wrapping it.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentCollectMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView nameTv;

  private FragmentCollectMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the view to the parent separately, so the binding
    // always wraps the layout root. Passing true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_collect_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is checked, so a failure here always reports name_tv.
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentCollectMoreBinding((RelativeLayout) rootView, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
