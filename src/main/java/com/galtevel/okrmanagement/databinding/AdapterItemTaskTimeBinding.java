/*
 * Binds the adapter_item_task_time layout, whose ConstraintLayout root holds a divider, an inner
 * ConstraintLayout and eight text views, one of them an RTextView. inflate creates the tree from
 * the layout resource and optionally adds it to a parent; bind then resolves each view by id in a
 * fixed order and keeps them in public final fields, so the holder of this object can set texts
 * without calling findViewById again. Binding either succeeds with every view present or throws.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * Represents adapter_item_task_time binding.
 */
public final class AdapterItemTaskTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divide1;

  /**
   * Looked up by the id layout; findViewById also tests the root itself, so this is the root only
   * if the root carries that id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvJobDesc;

  @NonNull
  public final TextView tvJobDescTag;

  @NonNull
  public final TextView tvJobTime;

  @NonNull
  public final TextView tvJobTimeTag;

  @NonNull
  public final RTextView tvSurname;

  @NonNull
  public final TextView tvTaskHour;

  @NonNull
  public final TextView tvTaskHourUnit;

  @NonNull
  public final TextView tvUserName;

  private AdapterItemTaskTimeBinding(@NonNull ConstraintLayout rootView, @NonNull View divide1,
      @NonNull ConstraintLayout layout, @NonNull TextView tvJobDesc,
      @NonNull TextView tvJobDescTag, @NonNull TextView tvJobTime, @NonNull TextView tvJobTimeTag,
      @NonNull RTextView tvSurname, @NonNull TextView tvTaskHour, @NonNull TextView tvTaskHourUnit,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.divide1 = divide1;
    this.layout = layout;
    this.tvJobDesc = tvJobDesc;
    this.tvJobDescTag = tvJobDescTag;
    this.tvJobTime = tvJobTime;
    this.tvJobTimeTag = tvJobTimeTag;
    this.tvSurname = tvSurname;
    this.tvTaskHour = tvTaskHour;
    this.tvTaskHourUnit = tvTaskHourUnit;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTaskTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build parent-specific layout params, so the root keeps
    // only what the layout declares for itself and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTaskTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the explicit addView below does the
    // attaching, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.adapter_item_task_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTaskTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that comes back null records its id and breaks out of this block, skipping every
    // later lookup, so only the first missing view is reported, checked in the order divide1,
    // layout, tvJobDesc and on down to tvUserName.
    missingId: {
      View divide1 = rootView.findViewById(R.id.divide1);
      if (divide1 == null) {
        id = R.id.divide1;
        break missingId;
      }
      ConstraintLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        id = R.id.layout;
        break missingId;
      }
      TextView tvJobDesc = rootView.findViewById(R.id.tvJobDesc);
      if (tvJobDesc == null) {
        id = R.id.tvJobDesc;
        break missingId;
      }
      TextView tvJobDescTag = rootView.findViewById(R.id.tvJobDescTag);
      if (tvJobDescTag == null) {
        id = R.id.tvJobDescTag;
        break missingId;
      }
      TextView tvJobTime = rootView.findViewById(R.id.tvJobTime);
      if (tvJobTime == null) {
        id = R.id.tvJobTime;
        break missingId;
      }
      TextView tvJobTimeTag = rootView.findViewById(R.id.tvJobTimeTag);
      if (tvJobTimeTag == null) {
        id = R.id.tvJobTimeTag;
        break missingId;
      }
      RTextView tvSurname = rootView.findViewById(R.id.tvSurname);
      if (tvSurname == null) {
        id = R.id.tvSurname;
        break missingId;
      }
      TextView tvTaskHour = rootView.findViewById(R.id.tvTaskHour);
      if (tvTaskHour == null) {
        id = R.id.tvTaskHour;
        break missingId;
      }
      TextView tvTaskHourUnit = rootView.findViewById(R.id.tvTaskHourUnit);
      if (tvTaskHourUnit == null) {
        id = R.id.tvTaskHourUnit;
        break missingId;
      }
      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        id = R.id.tvUserName;
        break missingId;
      }
      return new AdapterItemTaskTimeBinding((ConstraintLayout) rootView, divide1, layout, tvJobDesc,
          tvJobDescTag, tvJobTime, tvJobTimeTag, tvSurname, tvTaskHour, tvTaskHourUnit, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so if tvJobTime were
    // missing the message would end with id/tvJobTime after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
