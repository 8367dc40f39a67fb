/*
 * Binds adapter_strategy_template_item: a ConstraintLayout root with a CheckBox, an ImageView, and
 * two RTextViews for the template title and content. bind finds each child by id in alphabetical
 * order of the ids and throws on the first one absent, so all public fields are set for any
 * instance. inflate, in either form, ends in bind.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public final class AdapterStrategyTemplateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxCheck;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RTextView tvTemplateContent;

  @NonNull
  public final RTextView tvTemplateTitle;

  private AdapterStrategyTemplateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxCheck, @NonNull ImageView ivImage,
      @NonNull RTextView tvTemplateContent, @NonNull RTextView tvTemplateTitle) {
    this.rootView = rootView;
    this.checkboxCheck = checkboxCheck;
    this.ivImage = ivImage;
    this.tvTemplateContent = tvTemplateContent;
    this.tvTemplateTitle = tvTemplateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStrategyTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStrategyTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_strategy_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStrategyTemplateItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // checkbox_check is looked up before iv_image, tv_template_content and tv_template_title, so
      // if several are missing the exception names checkbox_check.
      id = R.id.checkbox_check;
      CheckBox checkboxCheck = rootView.findViewById(id);
      if (checkboxCheck == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_template_content;
      RTextView tvTemplateContent = rootView.findViewById(id);
      if (tvTemplateContent == null) {
        break missingId;
      }

      id = R.id.tv_template_title;
      RTextView tvTemplateTitle = rootView.findViewById(id);
      if (tvTemplateTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // after all four lookups pass.
      return new AdapterStrategyTemplateItemBinding((ConstraintLayout) rootView, checkboxCheck,
          ivImage, tvTemplateContent, tvTemplateTitle);
    }
    // id keeps the value from the failed step, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
