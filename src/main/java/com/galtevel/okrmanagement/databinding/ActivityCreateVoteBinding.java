/*
 * Gives typed access to the views of R.layout.activity_create_vote, so callers read fields instead
 * of looking views up by ID. Either inflate overload builds the view tree and hands its root to
 * bind; bind can also be called directly on a tree inflated elsewhere. bind finds twenty-one views
 * by ID and passes them to the private constructor. The object holds no state beyond these final
 * references, each set once at construction.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class ActivityCreateVoteBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view to ConstraintLayout, so a layout whose
   * root is another type fails with ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbCh;

  @NonNull
  public final View divideLatest;

  @NonNull
  public final View divideMost;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etVoteDesc;

  @NonNull
  public final EditText etVoteTitle;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references in the
   * layout, not to a child container.
   */
  @NonNull
  public final Group groupSelect;

  @NonNull
  public final MaterialRadioButton rbMulChoose;

  @NonNull
  public final MaterialRadioButton rbSingle;

  @NonNull
  public final RadioGroup rgVoteType;

  @NonNull
  public final RecyclerView rlvVoteItem;

  @NonNull
  public final TextView tvAddItem;

  @NonNull
  public final TextView tvAnonymityTag;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTag;

  @NonNull
  public final TextView tvLatestSelect;

  @NonNull
  public final TextView tvLatestSelectTag;

  @NonNull
  public final TextView tvMostSelect;

  @NonNull
  public final TextView tvMostSelectTag;

  @NonNull
  public final RTextView tvPublish;

  @NonNull
  public final TextView tvVoteTypeTag;

  /**
   * Private, so instances come only from bind. Each argument is a view bind has already found to
   * be non-null, in the same order bind looks them up.
   */
  private ActivityCreateVoteBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox cbCh,
      @NonNull View divideLatest, @NonNull View divideMost, @NonNull View divider,
      @NonNull EditText etVoteDesc, @NonNull EditText etVoteTitle, @NonNull Group groupSelect,
      @NonNull MaterialRadioButton rbMulChoose, @NonNull MaterialRadioButton rbSingle,
      @NonNull RadioGroup rgVoteType, @NonNull RecyclerView rlvVoteItem,
      @NonNull TextView tvAddItem, @NonNull TextView tvAnonymityTag, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeTag, @NonNull TextView tvLatestSelect,
      @NonNull TextView tvLatestSelectTag, @NonNull TextView tvMostSelect,
      @NonNull TextView tvMostSelectTag, @NonNull RTextView tvPublish,
      @NonNull TextView tvVoteTypeTag) {
    this.rootView = rootView;
    this.cbCh = cbCh;
    this.divideLatest = divideLatest;
    this.divideMost = divideMost;
    this.divider = divider;
    this.etVoteDesc = etVoteDesc;
    this.etVoteTitle = etVoteTitle;
    this.groupSelect = groupSelect;
    this.rbMulChoose = rbMulChoose;
    this.rbSingle = rbSingle;
    this.rgVoteType = rgVoteType;
    this.rlvVoteItem = rlvVoteItem;
    this.tvAddItem = tvAddItem;
    this.tvAnonymityTag = tvAnonymityTag;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTag = tvEndTimeTag;
    this.tvLatestSelect = tvLatestSelect;
    this.tvLatestSelectTag = tvLatestSelectTag;
    this.tvMostSelect = tvMostSelect;
    this.tvMostSelectTag = tvMostSelectTag;
    this.tvPublish = tvPublish;
    this.tvVoteTypeTag = tvVoteTypeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException;
   * with a null parent and false, the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityCreateVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, because inflate would then return
    // the parent instead of the layout's own root, and bind needs that root. The parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_create_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants, so any view whose subtree holds
   * every ID works, not only a freshly inflated one.
   */
  @NonNull
  public static ActivityCreateVoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the ID that
    // failed. For example, if cbCh is found but divide_latest is not, the message names
    // divide_latest. When several views are absent, this lookup order decides which one is
    // reported.
    missingId: {
      id = R.id.cbCh;
      MaterialCheckBox cbCh = rootView.findViewById(id);
      if (cbCh == null) {
        break missingId;
      }

      id = R.id.divide_latest;
      View divideLatest = rootView.findViewById(id);
      if (divideLatest == null) {
        break missingId;
      }

      id = R.id.divide_most;
      View divideMost = rootView.findViewById(id);
      if (divideMost == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etVoteDesc;
      EditText etVoteDesc = rootView.findViewById(id);
      if (etVoteDesc == null) {
        break missingId;
      }

      id = R.id.etVoteTitle;
      EditText etVoteTitle = rootView.findViewById(id);
      if (etVoteTitle == null) {
        break missingId;
      }

      id = R.id.group_select;
      Group groupSelect = rootView.findViewById(id);
      if (groupSelect == null) {
        break missingId;
      }

      id = R.id.rbMulChoose;
      MaterialRadioButton rbMulChoose = rootView.findViewById(id);
      if (rbMulChoose == null) {
        break missingId;
      }

      id = R.id.rbSingle;
      MaterialRadioButton rbSingle = rootView.findViewById(id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.rgVoteType;
      RadioGroup rgVoteType = rootView.findViewById(id);
      if (rgVoteType == null) {
        break missingId;
      }

      id = R.id.rlvVoteItem;
      RecyclerView rlvVoteItem = rootView.findViewById(id);
      if (rlvVoteItem == null) {
        break missingId;
      }

      id = R.id.tvAddItem;
      TextView tvAddItem = rootView.findViewById(id);
      if (tvAddItem == null) {
        break missingId;
      }

      id = R.id.tvAnonymityTag;
      TextView tvAnonymityTag = rootView.findViewById(id);
      if (tvAnonymityTag == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeTag;
      TextView tvEndTimeTag = rootView.findViewById(id);
      if (tvEndTimeTag == null) {
        break missingId;
      }

      id = R.id.tvLatestSelect;
      TextView tvLatestSelect = rootView.findViewById(id);
      if (tvLatestSelect == null) {
        break missingId;
      }

      id = R.id.tvLatestSelectTag;
      TextView tvLatestSelectTag = rootView.findViewById(id);
      if (tvLatestSelectTag == null) {
        break missingId;
      }

      id = R.id.tvMostSelect;
      TextView tvMostSelect = rootView.findViewById(id);
      if (tvMostSelect == null) {
        break missingId;
      }

      id = R.id.tvMostSelectTag;
      TextView tvMostSelectTag = rootView.findViewById(id);
      if (tvMostSelectTag == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      RTextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvVoteTypeTag;
      TextView tvVoteTypeTag = rootView.findViewById(id);
      if (tvVoteTypeTag == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null.
      return new ActivityCreateVoteBinding((ConstraintLayout) rootView, cbCh, divideLatest,
          divideMost, divider, etVoteDesc, etVoteTitle, groupSelect, rbMulChoose, rbSingle,
          rgVoteType, rlvVoteItem, tvAddItem, tvAnonymityTag, tvEndTime, tvEndTimeTag,
          tvLatestSelect, tvLatestSelectTag, tvMostSelect, tvMostSelectTag, tvPublish,
          tvVoteTypeTag);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name, so the message
    // is readable. The views after the failing one are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
