/*
 * Binds adapter_subject_select: a RelativeLayout root with a CheckBox and three TextViews for
 * subject, target and responsible person. bind resolves the four children and casts the root
 * before returning. Both inflate overloads inflate the layout and pass the root to bind, so a
 * layout change that drops or retypes a child fails there.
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

public final class AdapterSubjectSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView responsiblePersonTv;

  @NonNull
  public final TextView subjectNameTv;

  @NonNull
  public final TextView targetNameTv;

  private AdapterSubjectSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TextView responsiblePersonTv,
      @NonNull TextView subjectNameTv, @NonNull TextView targetNameTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.responsiblePersonTv = responsiblePersonTv;
    this.subjectNameTv = subjectNameTv;
    this.targetNameTv = targetNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubjectSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubjectSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from the parent without
    // adding it. The addView call then adds it only when asked.
    View root = inflater.inflate(R.layout.adapter_subject_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubjectSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Checks go checkbox, responsible_person_tv, subject_name_tv, target_name_tv. A root lacking
      // both subject_name_tv and target_name_tv reports subject_name_tv.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.responsible_person_tv;
      TextView responsiblePersonTv = rootView.findViewById(id);
      if (responsiblePersonTv == null) {
        break missingId;
      }

      id = R.id.subject_name_tv;
      TextView subjectNameTv = rootView.findViewById(id);
      if (subjectNameTv == null) {
        break missingId;
      }

      id = R.id.target_name_tv;
      TextView targetNameTv = rootView.findViewById(id);
      if (targetNameTv == null) {
        break missingId;
      }

      return new AdapterSubjectSelectBinding((RelativeLayout) rootView, checkbox, responsiblePersonTv,
          subjectNameTv, targetNameTv);
    }
    // Reached only by a break, so id is the id whose findViewById returned null, and
    // getResourceName gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
