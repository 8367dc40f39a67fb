/*
 * Binds the knowledge entry form: three ContainsEmojiEditText inputs, publish, save and add-more
 * buttons, an inner LinearLayout and a RecyclerView, all under a LinearLayout root. inflate builds
 * R.layout.activity_knowledge_add, lets a parent supply only layout params, attaches on request
 * and then calls bind. bind looks up the eight views in field order. It either constructs the
 * binding from all of them or throws a NullPointerException naming the first id it could not find.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

public final class ActivityKnowledgeAddBinding implements ViewBinding {
  /**
   * This root is a LinearLayout, unlike the two key result bindings, and bind casts to that class,
   * so the layout's top element must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ContainsEmojiEditText editBaseCondition;

  @NonNull
  public final ContainsEmojiEditText editDesc;

  @NonNull
  public final LinearLayout kbAddMoreLayout;

  @NonNull
  public final Button kbBtnAddMore;

  @NonNull
  public final RecyclerView kbStepRecycler;

  @NonNull
  public final ContainsEmojiEditText titleEdit;

  /**
   * Reached only from bind once every lookup has returned non-null, so no field is ever null.
   */
  private ActivityKnowledgeAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnPublish,
      @NonNull Button btnSave, @NonNull ContainsEmojiEditText editBaseCondition,
      @NonNull ContainsEmojiEditText editDesc, @NonNull LinearLayout kbAddMoreLayout,
      @NonNull Button kbBtnAddMore, @NonNull RecyclerView kbStepRecycler,
      @NonNull ContainsEmojiEditText titleEdit) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.btnSave = btnSave;
    this.editBaseCondition = editBaseCondition;
    this.editDesc = editDesc;
    this.kbAddMoreLayout = kbAddMoreLayout;
    this.kbBtnAddMore = kbBtnAddMore;
    this.kbStepRecycler = kbStepRecycler;
    this.titleEdit = titleEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither given layout params from a container nor attached; the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_knowledge_add, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws; this add happens
    // before bind validates the views.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeAddBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A failed lookup breaks out with id left at the failing id, so the one throw after the block
    // covers all eight views.
    missingId: {
      id = R.id.btn_publish;
      Button btnPublish = (Button) rootView.findViewById(id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_base_condition;
      // The lookup casts to the project's ContainsEmojiEditText, so a plain EditText under
      // edit_base_condition throws ClassCastException rather than the missing-view error.
      ContainsEmojiEditText editBaseCondition = (ContainsEmojiEditText) rootView.findViewById(id);
      if (editBaseCondition == null) {
        break missingId;
      }

      id = R.id.edit_desc;
      ContainsEmojiEditText editDesc = (ContainsEmojiEditText) rootView.findViewById(id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.kb_add_more_layout;
      LinearLayout kbAddMoreLayout = (LinearLayout) rootView.findViewById(id);
      if (kbAddMoreLayout == null) {
        break missingId;
      }

      id = R.id.kb_btn_add_more;
      Button kbBtnAddMore = (Button) rootView.findViewById(id);
      if (kbBtnAddMore == null) {
        break missingId;
      }

      id = R.id.kb_step_recycler;
      RecyclerView kbStepRecycler = (RecyclerView) rootView.findViewById(id);
      if (kbStepRecycler == null) {
        break missingId;
      }

      id = R.id.title_edit;
      ContainsEmojiEditText titleEdit = (ContainsEmojiEditText) rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout happens only after all eight children are found.
      return new ActivityKnowledgeAddBinding((LinearLayout) rootView, btnPublish, btnSave,
          editBaseCondition, editDesc, kbAddMoreLayout, kbBtnAddMore, kbStepRecycler, titleEdit);
    }
    // getResourceName gives the readable package:type/entry name of the failing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
