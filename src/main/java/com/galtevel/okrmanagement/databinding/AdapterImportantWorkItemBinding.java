/*
 * Binds a minimal list item, a LinearLayout root with a divider and a name text, to typed fields.
 * The inflate methods create the tree and both finish in bind. bind finds divide_line and then
 * name_tv and throws if either is absent, so a returned binding always has both fields set.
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

public final class AdapterImportantWorkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView nameTv;

  private AdapterImportantWorkItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divideLine, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImportantWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither attaches the view nor gives the root a parent for its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImportantWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root that comes back is what bind
    // receives; attaching, if asked for, is done separately with addView.
    View root = inflater.inflate(R.layout.adapter_important_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImportantWorkItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new AdapterImportantWorkItemBinding((LinearLayout) rootView, divideLine, nameTv);
    }
    // id still holds the ID whose lookup returned null, so a layout without name_tv produces a
    // message naming name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
