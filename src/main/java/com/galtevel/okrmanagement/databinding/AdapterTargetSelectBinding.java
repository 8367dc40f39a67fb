/*
 * Gives typed access to the seven views of the adapter_target_select layout: a CheckBox and six
 * TextViews under a RelativeLayout root. Instances come only from inflate or bind. bind looks up
 * each id in order and either builds the instance or throws NullPointerException naming the first
 * id it could not find.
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

public final class AdapterTargetSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final TextView responsiblePersonTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView targetCycleTv;

  @NonNull
  public final TextView targetNameTv;

  @NonNull
  public final TextView targetProgressTv;

  /**
   * Private, so each instance is built by bind with all seven views already found.
   */
  private AdapterTargetSelectBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView createTimeTv, @NonNull TextView responsiblePersonTv,
      @NonNull TextView statusTv, @NonNull TextView targetCycleTv, @NonNull TextView targetNameTv,
      @NonNull TextView targetProgressTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.createTimeTv = createTimeTv;
    this.responsiblePersonTv = responsiblePersonTv;
    this.statusTv = statusTv;
    this.targetCycleTv = targetCycleTv;
    this.targetNameTv = targetNameTv;
    this.targetProgressTv = targetProgressTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTargetSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTargetSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root; when attachToParent
    // is true, the root is added to the parent here, which throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.adapter_target_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTargetSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if status_tv is missing, the lookups for checkbox, create_time_tv and
    // responsible_person_tv succeed, the fourth sets id to R.id.status_tv and breaks, and that id
    // is reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.create_time_tv;
      TextView createTimeTv = rootView.findViewById(id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.responsible_person_tv;
      TextView responsiblePersonTv = rootView.findViewById(id);
      if (responsiblePersonTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.target_cycle_tv;
      TextView targetCycleTv = rootView.findViewById(id);
      if (targetCycleTv == null) {
        break missingId;
      }

      id = R.id.target_name_tv;
      TextView targetNameTv = rootView.findViewById(id);
      if (targetNameTv == null) {
        break missingId;
      }

      id = R.id.target_progress_tv;
      TextView targetProgressTv = rootView.findViewById(id);
      if (targetProgressTv == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new AdapterTargetSelectBinding((RelativeLayout) rootView, checkbox, createTimeTv,
          responsiblePersonTv, statusTv, targetCycleTv, targetNameTv, targetProgressTv);
    }
    // Runs only after a break, turning the id of the missing view into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
