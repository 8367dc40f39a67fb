/*
 * Binds the material-collect bottom sheet layout. inflate builds the view tree, bind finds each
 * required child by id, and the private constructor stores them as final fields. Lookups run in
 * field order and stop at the first absent id, which bind turns into an exception naming that id,
 * so no binding exists for an incomplete layout.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class BottomSheetDialogMaterailCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etTopicTitle;

  /**
   * The view under R.id.ll_template must be a RelativeLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTemplate;

  /**
   * The four radio buttons are MaterialRadioButton. bind requires that class under each of their
   * ids and does not check which RadioGroup each one belongs to.
   */
  @NonNull
  public final MaterialRadioButton rbAttachment;

  @NonNull
  public final MaterialRadioButton rbNo;

  @NonNull
  public final MaterialRadioButton rbOnlineDoc;

  @NonNull
  public final MaterialRadioButton rbYes;

  @NonNull
  public final RadioGroup rgSpecifyTemplate;

  @NonNull
  public final RadioGroup rgTemplateType;

  @NonNull
  public final RelativeLayout rlTopicTitle;

  /**
   * No adapter or layout manager is set here, so callers must attach both before the list shows
   * any rows.
   */
  @NonNull
  public final RecyclerView rlvPerson;

  @NonNull
  public final TextView topLine;

  @NonNull
  public final RTextView tvSave;

  @NonNull
  public final TextView tvTemplate;

  private BottomSheetDialogMaterailCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTopicTitle, @NonNull RelativeLayout llTemplate,
      @NonNull MaterialRadioButton rbAttachment, @NonNull MaterialRadioButton rbNo,
      @NonNull MaterialRadioButton rbOnlineDoc, @NonNull MaterialRadioButton rbYes,
      @NonNull RadioGroup rgSpecifyTemplate, @NonNull RadioGroup rgTemplateType,
      @NonNull RelativeLayout rlTopicTitle, @NonNull RecyclerView rlvPerson,
      @NonNull TextView topLine, @NonNull RTextView tvSave, @NonNull TextView tvTemplate) {
    this.rootView = rootView;
    this.etTopicTitle = etTopicTitle;
    this.llTemplate = llTemplate;
    this.rbAttachment = rbAttachment;
    this.rbNo = rbNo;
    this.rbOnlineDoc = rbOnlineDoc;
    this.rbYes = rbYes;
    this.rgSpecifyTemplate = rgSpecifyTemplate;
    this.rgTemplateType = rgTemplateType;
    this.rlTopicTitle = rlTopicTitle;
    this.rlvPerson = rlvPerson;
    this.topLine = topLine;
    this.tvSave = tvSave;
    this.tvTemplate = tvTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until it is added to a container.
   */
  @NonNull
  public static BottomSheetDialogMaterailCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException from addView. The returned
   * binding always wraps the inflated root, never the parent.
   */
  @NonNull
  public static BottomSheetDialogMaterailCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_materail_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the declared field order. For example, a layout missing both rbNo and
   * tv_template fails naming rbNo, since its check comes first.
   */
  @NonNull
  public static BottomSheetDialogMaterailCollectBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Leaving this block without reaching the return means a lookup failed and id holds the id it
    // searched for.
    missingId: {
      id = R.id.et_topic_title;
      EditText etTopicTitle = rootView.findViewById(id);
      if (etTopicTitle == null) {
        break missingId;
      }

      id = R.id.ll_template;
      RelativeLayout llTemplate = rootView.findViewById(id);
      if (llTemplate == null) {
        break missingId;
      }

      id = R.id.rb_attachment;
      MaterialRadioButton rbAttachment = rootView.findViewById(id);
      if (rbAttachment == null) {
        break missingId;
      }

      id = R.id.rbNo;
      MaterialRadioButton rbNo = rootView.findViewById(id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_online_doc;
      MaterialRadioButton rbOnlineDoc = rootView.findViewById(id);
      if (rbOnlineDoc == null) {
        break missingId;
      }

      id = R.id.rbYes;
      MaterialRadioButton rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rg_specify_template;
      RadioGroup rgSpecifyTemplate = rootView.findViewById(id);
      if (rgSpecifyTemplate == null) {
        break missingId;
      }

      id = R.id.rg_template_type;
      RadioGroup rgTemplateType = rootView.findViewById(id);
      if (rgTemplateType == null) {
        break missingId;
      }

      id = R.id.rl_topic_title;
      RelativeLayout rlTopicTitle = rootView.findViewById(id);
      if (rlTopicTitle == null) {
        break missingId;
      }

      id = R.id.rlvPerson;
      RecyclerView rlvPerson = rootView.findViewById(id);
      if (rlvPerson == null) {
        break missingId;
      }

      id = R.id.top_line;
      TextView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_template;
      TextView tvTemplate = rootView.findViewById(id);
      if (tvTemplate == null) {
        break missingId;
      }

      // The root itself is cast only after all thirteen children are found. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new BottomSheetDialogMaterailCollectBinding((ConstraintLayout) rootView, etTopicTitle,
          llTemplate, rbAttachment, rbNo, rbOnlineDoc, rbYes, rgSpecifyTemplate, rgTemplateType,
          rlTopicTitle, rlvPerson, topLine, tvSave, tvTemplate);
    }
    // The resource name includes package and type, ending for example in :id/rbNo, which points to
    // the exact id to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
