/*
 * Binds the adapter_key_result_select layout, a RelativeLayout root with a CheckBox and three
 * TextViews. inflate builds the tree from the layout resource, optionally adds it to a parent, and
 * calls bind, which resolves the four children by id and keeps them in public final fields for the
 * caller to fill in.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Represents adapter_key_result_select binding.
 */
public final class AdapterKeyResultSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CheckBox keeps its own checked state; the binding only holds the reference and neither reads
   * nor resets it.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView krNameTv;

  @NonNull
  public final TextView responsiblePersonTv;

  @NonNull
  public final TextView targetNameTv;

  private AdapterKeyResultSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView krNameTv,
      @NonNull TextView responsiblePersonTv, @NonNull TextView targetNameTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.krNameTv = krNameTv;
    this.responsiblePersonTv = responsiblePersonTv;
    this.targetNameTv = targetNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKeyResultSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKeyResultSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater produce matching layout params, while attachToRoot
    // false keeps the returned view as the layout's own root.
    View root = inflater.inflate(R.layout.adapter_key_result_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKeyResultSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run checkbox, kr_name_tv, responsible_person_tv, target_name_tv; the first that is
      // null stops the rest and becomes the reported id.
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        id = R.id.checkbox;
        break missingId;
      }
      TextView krNameTv = rootView.findViewById(R.id.kr_name_tv);
      if (krNameTv == null) {
        id = R.id.kr_name_tv;
        break missingId;
      }
      TextView responsiblePersonTv = rootView.findViewById(R.id.responsible_person_tv);
      if (responsiblePersonTv == null) {
        id = R.id.responsible_person_tv;
        break missingId;
      }
      TextView targetNameTv = rootView.findViewById(R.id.target_name_tv);
      if (targetNameTv == null) {
        id = R.id.target_name_tv;
        break missingId;
      }
      // The root must itself be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException before an instance exists.
      return new AdapterKeyResultSelectBinding((RelativeLayout) rootView, checkbox, krNameTv,
          responsiblePersonTv, targetNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
