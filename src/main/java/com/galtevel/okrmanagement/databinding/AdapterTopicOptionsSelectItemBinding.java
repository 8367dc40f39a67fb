/*
 * Binds a ConstraintLayout row that holds both a CheckBox and a RadioButton as selection controls,
 * along with three TextViews, an RTextView and a ConstraintLayout Group. inflate builds the tree
 * from the layout resource, adds it to the parent only when attachToParent is true, and hands it
 * to bind. bind resolves all seven children in a fixed order and stops at the first one missing,
 * naming it in the exception. Callers get every view through the public final fields, which never
 * change after construction.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterTopicOptionsSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupNum;

  @NonNull
  public final CheckBox multiSelect;

  @NonNull
  public final RadioButton singleCheck;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvItemTopic;

  @NonNull
  public final RTextView tvPoint;

  @NonNull
  public final TextView tvTotalNum;

  private AdapterTopicOptionsSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNum, @NonNull CheckBox multiSelect, @NonNull RadioButton singleCheck,
      @NonNull TextView tvCurrentNum, @NonNull TextView tvItemTopic, @NonNull RTextView tvPoint,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.groupNum = groupNum;
    this.multiSelect = multiSelect;
    this.singleCheck = singleCheck;
    this.tvCurrentNum = tvCurrentNum;
    this.tvItemTopic = tvItemTopic;
    this.tvPoint = tvPoint;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopicOptionsSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopicOptionsSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params from it. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_topic_options_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopicOptionsSelectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Checks run groupNum, multiSelect, singleCheck, tvCurrentNum, tvItemTopic, tvPoint,
    // tvTotalNum. For example, if tvPoint is absent, the block breaks with id equal to
    // R.id.tvPoint, tvTotalNum is never searched, and the message names tvPoint.
    missingId: {
      id = R.id.groupNum;
      Group groupNum = rootView.findViewById(id);
      if (groupNum == null) {
        break missingId;
      }

      id = R.id.multiSelect;
      CheckBox multiSelect = rootView.findViewById(id);
      if (multiSelect == null) {
        break missingId;
      }

      id = R.id.singleCheck;
      RadioButton singleCheck = rootView.findViewById(id);
      if (singleCheck == null) {
        break missingId;
      }

      id = R.id.tvCurrentNum;
      TextView tvCurrentNum = rootView.findViewById(id);
      if (tvCurrentNum == null) {
        break missingId;
      }

      id = R.id.tvItemTopic;
      TextView tvItemTopic = rootView.findViewById(id);
      if (tvItemTopic == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      RTextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new AdapterTopicOptionsSelectItemBinding((ConstraintLayout) rootView, groupNum,
          multiSelect, singleCheck, tvCurrentNum, tvItemTopic, tvPoint, tvTotalNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
