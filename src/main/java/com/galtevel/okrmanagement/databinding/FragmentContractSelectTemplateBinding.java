/*
 * Binds the fragment_contract_select_template layout, whose root is a ConstraintLayout. It keeps
 * references to a template selection area, three lists, an upload container, a divider, and step,
 * preview, save-draft, submit and tag text views. Two of the text views are RTextView and the rest
 * are plain TextView. As in the other bindings, inflate loads the root and attaches it when asked.
 * bind then looks up each child once, in order, and builds the binding only after all twelve are
 * found.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class FragmentContractSelectTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id in the layout is csl_template_select. The ids here mix snake_case and camelCase, so a
   * field's resource id cannot be inferred from its name; check the lookups in bind.
   */
  @NonNull
  public final ConstraintLayout cslTemplateSelect;

  @NonNull
  public final View dividerSelectTemplate;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final RecyclerView rlvSelectTemplate;

  @NonNull
  public final RecyclerView rlvTemplateImg;

  @NonNull
  public final RecyclerView rlvUploadTemplate;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPreStep;

  /**
   * Bound as RTextView, so bind casts to that type; any other view class under tv_preview makes
   * the cast throw ClassCastException.
   */
  @NonNull
  public final RTextView tvPreview;

  /**
   * Also an RTextView, looked up under the camelCase id tvSaveDraft, unlike tv_preview.
   */
  @NonNull
  public final RTextView tvSaveDraft;

  @NonNull
  public final TextView tvSelectTemplateTag;

  @NonNull
  public final TextView tvSubmit;

  private FragmentContractSelectTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTemplateSelect, @NonNull View dividerSelectTemplate,
      @NonNull LinearLayout llUpload, @NonNull RecyclerView rlvSelectTemplate,
      @NonNull RecyclerView rlvTemplateImg, @NonNull RecyclerView rlvUploadTemplate,
      @NonNull TextView tvNextStep, @NonNull TextView tvPreStep, @NonNull RTextView tvPreview,
      @NonNull RTextView tvSaveDraft, @NonNull TextView tvSelectTemplateTag,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cslTemplateSelect = cslTemplateSelect;
    this.dividerSelectTemplate = dividerSelectTemplate;
    this.llUpload = llUpload;
    this.rlvSelectTemplate = rlvSelectTemplate;
    this.rlvTemplateImg = rlvTemplateImg;
    this.rlvUploadTemplate = rlvUploadTemplate;
    this.tvNextStep = tvNextStep;
    this.tvPreStep = tvPreStep;
    this.tvPreview = tvPreview;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSelectTemplateTag = tvSelectTemplateTag;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractSelectTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractSelectTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done only through addView below, so bind always receives the inflated root and
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_contract_select_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractSelectTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow declaration order, and the first null ends the block with id still set. For
    // example, when tv_preview is absent, the first eight lookups succeed, id becomes
    // R.id.tv_preview on the ninth, and tvSaveDraft, tv_select_template_tag and tvSubmit are never
    // looked up.
    missingId: {
      id = R.id.csl_template_select;
      ConstraintLayout cslTemplateSelect = (ConstraintLayout) rootView.findViewById(id);
      if (cslTemplateSelect == null) {
        break missingId;
      }

      id = R.id.divider_select_template;
      View dividerSelectTemplate = rootView.findViewById(id);
      if (dividerSelectTemplate == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      LinearLayout llUpload = (LinearLayout) rootView.findViewById(id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.rlv_select_template;
      RecyclerView rlvSelectTemplate = (RecyclerView) rootView.findViewById(id);
      if (rlvSelectTemplate == null) {
        break missingId;
      }

      id = R.id.rlv_template_img;
      RecyclerView rlvTemplateImg = (RecyclerView) rootView.findViewById(id);
      if (rlvTemplateImg == null) {
        break missingId;
      }

      id = R.id.rlv_upload_template;
      RecyclerView rlvUploadTemplate = (RecyclerView) rootView.findViewById(id);
      if (rlvUploadTemplate == null) {
        break missingId;
      }

      id = R.id.tvNextStep;
      TextView tvNextStep = (TextView) rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tvPreStep;
      TextView tvPreStep = (TextView) rootView.findViewById(id);
      if (tvPreStep == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      RTextView tvPreview = (RTextView) rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvSaveDraft;
      RTextView tvSaveDraft = (RTextView) rootView.findViewById(id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.tv_select_template_tag;
      TextView tvSelectTemplateTag = (TextView) rootView.findViewById(id);
      if (tvSelectTemplateTag == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many arguments share the
      // types TextView and RecyclerView, so a transposition would compile and silently bind the
      // wrong views.
      return new FragmentContractSelectTemplateBinding((ConstraintLayout) rootView,
          cslTemplateSelect, dividerSelectTemplate, llUpload, rlvSelectTemplate, rlvTemplateImg,
          rlvUploadTemplate, tvNextStep, tvPreStep, tvPreview, tvSaveDraft, tvSelectTemplateTag,
          tvSubmit);
    }
    // Only reachable through a break. The resource name of the first missing id becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
