/*
 * Binds the activity_subject_detail layout to eleven typed views (ten TextViews and one
 * RecyclerView) under a RelativeLayout root. inflate builds the tree from that layout and passes
 * its root to bind. bind resolves every view by id and then hands them all to the private
 * constructor. Callers use getRoot as the content view and fill the public fields, all of which
 * are non-null once built. A missing view stops construction before any binding object exists.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class ActivitySubjectDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView leftTimeDescTv;

  @NonNull
  public final TextView leftTimeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView responsiblePersonTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView statusDescTv;

  @NonNull
  public final TextView statusTv;

  /**
   * The constructor only stores references and does no checks; its private access means every
   * instance comes from bind, which guarantees every argument is non-null.
   */
  private ActivitySubjectDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
      @NonNull TextView editTv, @NonNull TextView leftTimeDescTv, @NonNull TextView leftTimeTv,
      @NonNull TextView nameTv, @NonNull TextView progressTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView responsiblePersonTv, @NonNull TextView startTimeTv,
      @NonNull TextView statusDescTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.editTv = editTv;
    this.leftTimeDescTv = leftTimeDescTv;
    this.leftTimeTv = leftTimeTv;
    this.nameTv = nameTv;
    this.progressTv = progressTv;
    this.recyclerView = recyclerView;
    this.responsiblePersonTv = responsiblePersonTv;
    this.startTimeTv = startTimeTv;
    this.statusDescTv = statusDescTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is always built unattached, with
    // parent used only for layout params, and then added explicitly; passing true with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_subject_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The views are checked in the order the fields are declared, add_tv first and status_tv last.
    // id is overwritten before each findViewById, so when a lookup returns null the break leaves
    // id holding the failing view. For example, if both progress_tv and status_tv are absent, the
    // exception names progress_tv, because it is reached sixth and the search stops there.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = rootView.findViewById(id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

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

      // The only non-TextView lookup; findViewById's generic return is assigned straight to
      // RecyclerView, so a view with this id of another type would throw ClassCastException rather
      // than reach the null check.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.status_desc_tv;
      TextView statusDescTv = rootView.findViewById(id);
      if (statusDescTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      return new ActivitySubjectDetailBinding((RelativeLayout) rootView, addTv, editTv,
          leftTimeDescTv, leftTimeTv, nameTv, progressTv, recyclerView, responsiblePersonTv,
          startTimeTv, statusDescTv, statusTv);
    }
    // This runs only when a break fired; getResourceName turns id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
