/*
 * Gives typed access to the adapter_choose_pbc_model layout: a LinearLayout root holding a
 * required checkbox and a required name label. inflate creates the tree and bind looks up both
 * children, throwing if either is missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Exposes the root only through getRoot; there is no public field for it.
 */
public final class AdapterChoosePbcModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView nameTv;

  private AdapterChoosePbcModelBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChoosePbcModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChoosePbcModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root rather than the
    // parent; attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.adapter_choose_pbc_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChoosePbcModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // checkbox is searched first, so if both children are missing the message names checkbox.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new AdapterChoosePbcModelBinding((LinearLayout) rootView, checkbox, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
