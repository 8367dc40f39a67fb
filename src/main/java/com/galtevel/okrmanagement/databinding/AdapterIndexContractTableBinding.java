/*
 * Binds a selectable, expandable row on a LinearLayout root to typed fields: an expand image, a
 * name text and a checkbox. Both inflate methods build the tree and call bind, which finds those
 * three children in order and throws on the first one missing. The row root itself is exposed a
 * second time as wholeLayout.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterIndexContractTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandedImg;

  @NonNull
  public final TextView nameTv;

  /**
   * The view with ID select_cb must be a CheckBox or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CheckBox selectCb;

  @NonNull
  public final LinearLayout wholeLayout;

  private AdapterIndexContractTableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandedImg, @NonNull TextView nameTv, @NonNull CheckBox selectCb,
      @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.expandedImg = expandedImg;
    this.nameTv = nameTv;
    this.selectCb = selectCb;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIndexContractTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIndexContractTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_index_contract_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so an attached row is already in its parent when the
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static AdapterIndexContractTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.expanded_img;
      ImageView expandedImg = rootView.findViewById(id);
      if (expandedImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.select_cb;
      CheckBox selectCb = rootView.findViewById(id);
      if (selectCb == null) {
        break missingId;
      }

      // whole_layout is taken to be the root rather than a child, so this field and getRoot()
      // refer to the same LinearLayout.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new AdapterIndexContractTableBinding((LinearLayout) rootView, expandedImg, nameTv,
          selectCb, wholeLayout);
    }
    // id holds whichever lookup failed, so a missing select_cb, with the image and name present,
    // puts select_cb's full resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
