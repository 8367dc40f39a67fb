/*
 * Binds the adapter_item_metting_topic layout into one object. Inflate builds the layout and
 * passes its root to bind, which finds fifteen child views by ID, stops at the first one missing,
 * and hands them with the root to the private constructor. Every field is final and set once, so a
 * binding stays tied to the view tree it was built from. Callers reach the root through getRoot
 * and the children through the public fields.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterItemMettingTopicBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, exposed only through getRoot; layoutOptions is a
   * separate ConstraintLayout found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final EditText etInputOptions;

  /**
   * A ConstraintLayout Group draws nothing itself but applies its visibility to the views it
   * references, so hiding this field hides those views together.
   */
  @NonNull
  public final Group groupNum;

  @NonNull
  public final ConstraintLayout layoutOptions;

  @NonNull
  public final RecyclerView rlvOptions;

  @NonNull
  public final RTextView tvComments;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvMoveDown;

  @NonNull
  public final TextView tvMoveUp;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TextView tvTotalNum;

  private AdapterItemMettingTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divideLine, @NonNull EditText etInputOptions, @NonNull Group groupNum,
      @NonNull ConstraintLayout layoutOptions, @NonNull RecyclerView rlvOptions,
      @NonNull RTextView tvComments, @NonNull TextView tvCopy, @NonNull TextView tvCurrentNum,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvLookMore,
      @NonNull TextView tvMoveDown, @NonNull TextView tvMoveUp, @NonNull TextView tvTopicName,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.etInputOptions = etInputOptions;
    this.groupNum = groupNum;
    this.layoutOptions = layoutOptions;
    this.rlvOptions = rlvOptions;
    this.tvComments = tvComments;
    this.tvCopy = tvCopy;
    this.tvCurrentNum = tvCurrentNum;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvLookMore = tvLookMore;
    this.tvMoveDown = tvMoveDown;
    this.tvMoveUp = tvMoveUp;
    this.tvTopicName = tvTopicName;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMettingTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root gets
    // them only when some container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMettingTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than the parent, which bind
    // requires, while the parent still supplies layout params. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_item_metting_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMettingTopicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the ID that failed. Lookups run in field order, so if tvCopy and tvEdit are both missing,
    // only tvCopy is named.
    missingId: {
      // The ID divide_line maps to the camel-case field divideLine; findViewById searches rootView
      // and all its descendants.
      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.etInputOptions;
      EditText etInputOptions = rootView.findViewById(id);
      if (etInputOptions == null) {
        break missingId;
      }

      id = R.id.groupNum;
      Group groupNum = rootView.findViewById(id);
      if (groupNum == null) {
        break missingId;
      }

      id = R.id.layoutOptions;
      ConstraintLayout layoutOptions = rootView.findViewById(id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.rlvOptions;
      RecyclerView rlvOptions = rootView.findViewById(id);
      if (rlvOptions == null) {
        break missingId;
      }

      id = R.id.tvComments;
      RTextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCurrentNum;
      TextView tvCurrentNum = rootView.findViewById(id);
      if (tvCurrentNum == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLookMore;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tvMoveDown;
      TextView tvMoveDown = rootView.findViewById(id);
      if (tvMoveDown == null) {
        break missingId;
      }

      id = R.id.tvMoveUp;
      TextView tvMoveUp = rootView.findViewById(id);
      if (tvMoveUp == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      TextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // The cast makes a layout whose root is not a ConstraintLayout fail with ClassCastException
      // here, after every child lookup has succeeded, rather than with the NullPointerException
      // below.
      return new AdapterItemMettingTopicBinding((ConstraintLayout) rootView, divideLine,
          etInputOptions, groupNum, layoutOptions, rlvOptions, tvComments, tvCopy, tvCurrentNum,
          tvDelete, tvEdit, tvLookMore, tvMoveDown, tvMoveUp, tvTopicName, tvTotalNum);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
