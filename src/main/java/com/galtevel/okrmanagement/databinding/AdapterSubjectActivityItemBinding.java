/*
 * Binds adapter_subject_activity_item, a RelativeLayout root with six TextViews and one ImageView,
 * into a single holder. Every path to an instance goes through bind, which searches the root and
 * its descendants for each id and stops at the first null. Only when all seven are found is the
 * private constructor called, with the root cast to RelativeLayout.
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

public final class AdapterSubjectActivityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leftTimeDescTv;

  @NonNull
  public final TextView leftTimeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView responsiblePersonTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final ImageView switchImg;

  /**
   * Stores the views as given. The non-null guarantee comes from bind, which is this constructor's
   * only caller.
   */
  private AdapterSubjectActivityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leftTimeDescTv, @NonNull TextView leftTimeTv, @NonNull TextView nameTv,
      @NonNull TextView progressTv, @NonNull TextView responsiblePersonTv,
      @NonNull TextView startTimeTv, @NonNull ImageView switchImg) {
    this.rootView = rootView;
    this.leftTimeDescTv = leftTimeDescTv;
    this.leftTimeTv = leftTimeTv;
    this.nameTv = nameTv;
    this.progressTv = progressTv;
    this.responsiblePersonTv = responsiblePersonTv;
    this.startTimeTv = startTimeTv;
    this.switchImg = switchImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubjectActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params here, so sizes
    // set on the root only apply once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubjectActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is attached by addView instead, so
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_subject_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubjectActivityItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Checks run in the order left_time_desc_tv, left_time_tv, name_tv, progress_tv,
    // responsible_person_tv, start_time_tv, switch_img. With progress_tv and switch_img both
    // missing, progress_tv is reported.
    missingId: {
      id = R.id.left_time_desc_tv;
      TextView leftTimeDescTv = rootView.findViewById(id);
      if (leftTimeDescTv == null) {
        break missingId;
      }

      id = R.id.left_time_tv;
      TextView leftTimeTv = rootView.findViewById(id);
      if (leftTimeTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.responsible_person_tv;
      TextView responsiblePersonTv = rootView.findViewById(id);
      if (responsiblePersonTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.switch_img;
      // switch_img must be an ImageView. A view under that id that is not an ImageView throws
      // ClassCastException here.
      ImageView switchImg = rootView.findViewById(id);
      if (switchImg == null) {
        break missingId;
      }

      return new AdapterSubjectActivityItemBinding((RelativeLayout) rootView, leftTimeDescTv,
          leftTimeTv, nameTv, progressTv, responsiblePersonTv, startTimeTv, switchImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
