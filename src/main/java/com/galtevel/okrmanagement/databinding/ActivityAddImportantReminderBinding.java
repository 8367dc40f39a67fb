/*
 * Inflates or wraps the add-important-reminder layout and holds typed references to its ten
 * required child views and its RelativeLayout root. Both inflate overloads pass the new view tree
 * to bind. Bind looks each view up by id in a fixed order, then either builds the binding through
 * the private constructor or throws, naming the first id it could not find. Every field is set
 * once and is non-null for the life of the binding.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A view binding class for the layout R.layout.activity_add_important_reminder.
 */
public final class ActivityAddImportantReminderBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the passed view to it, so a layout whose root is
   * another class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addBtn;

  /**
   * Uses the custom LimitNumTipEditText type, so the view under content_et must be that class or a
   * subclass. The generic result of findViewById is cast at the assignment in bind, and a mismatch
   * throws ClassCastException there.
   */
  @NonNull
  public final LimitNumTipEditText contentEt;

  @NonNull
  public final LinearLayout departmentLayout;

  @NonNull
  public final ImageView recordImg;

  @NonNull
  public final RTextView selectDepartmentTv;

  @NonNull
  public final RTextView selectFinishTimeTv;

  @NonNull
  public final RTextView selectResponsiblePersonTv;

  @NonNull
  public final RecyclerView soundRecyclerView;

  @NonNull
  public final TextView startTimeDescTv;

  @NonNull
  public final TagFlowLayout typeFlowLayout;

  /**
   * Private, so a binding can only come from bind, which has already checked that no argument is
   * null.
   */
  private ActivityAddImportantReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addBtn, @NonNull LimitNumTipEditText contentEt,
      @NonNull LinearLayout departmentLayout, @NonNull ImageView recordImg,
      @NonNull RTextView selectDepartmentTv, @NonNull RTextView selectFinishTimeTv,
      @NonNull RTextView selectResponsiblePersonTv, @NonNull RecyclerView soundRecyclerView,
      @NonNull TextView startTimeDescTv, @NonNull TagFlowLayout typeFlowLayout) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.contentEt = contentEt;
    this.departmentLayout = departmentLayout;
    this.recordImg = recordImg;
    this.selectDepartmentTv = selectDepartmentTv;
    this.selectFinishTimeTv = selectFinishTimeTv;
    this.selectResponsiblePersonTv = selectResponsiblePersonTv;
    this.soundRecyclerView = soundRecyclerView;
    this.startTimeDescTv = startTimeDescTv;
    this.typeFlowLayout = typeFlowLayout;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddImportantReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddImportantReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout's own root rather than
    // the parent. The parent, when given, only supplies layout params, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.activity_add_important_reminder, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddImportantReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order, so only the first missing id is reported. For example, if both
    // content_et and record_img are absent, the message names content_et.
    missingId: {
      id = R.id.add_btn;
      Button addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.content_et;
      LimitNumTipEditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.department_layout;
      LinearLayout departmentLayout = rootView.findViewById(id);
      if (departmentLayout == null) {
        break missingId;
      }

      id = R.id.record_img;
      ImageView recordImg = rootView.findViewById(id);
      if (recordImg == null) {
        break missingId;
      }

      id = R.id.select_department_tv;
      RTextView selectDepartmentTv = rootView.findViewById(id);
      if (selectDepartmentTv == null) {
        break missingId;
      }

      id = R.id.select_finish_time_tv;
      RTextView selectFinishTimeTv = rootView.findViewById(id);
      if (selectFinishTimeTv == null) {
        break missingId;
      }

      id = R.id.select_responsible_person_tv;
      RTextView selectResponsiblePersonTv = rootView.findViewById(id);
      if (selectResponsiblePersonTv == null) {
        break missingId;
      }

      id = R.id.sound_recycler_view;
      RecyclerView soundRecyclerView = rootView.findViewById(id);
      if (soundRecyclerView == null) {
        break missingId;
      }

      id = R.id.start_time_desc_tv;
      TextView startTimeDescTv = rootView.findViewById(id);
      if (startTimeDescTv == null) {
        break missingId;
      }

      id = R.id.type_flow_layout;
      TagFlowLayout typeFlowLayout = rootView.findViewById(id);
      if (typeFlowLayout == null) {
        break missingId;
      }

      // The root cast happens only after all ten child lookups succeed, so a missing child is
      // reported before a wrong root class.
      return new ActivityAddImportantReminderBinding((RelativeLayout) rootView, addBtn, contentEt,
          departmentLayout, recordImg, selectDepartmentTv, selectFinishTimeTv,
          selectResponsiblePersonTv, soundRecyclerView, startTimeDescTv, typeFlowLayout);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
