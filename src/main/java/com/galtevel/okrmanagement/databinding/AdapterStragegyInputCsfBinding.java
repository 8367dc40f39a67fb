/*
 * Binds the children of an input row rooted at a LinearLayout: a ContainsEmojiEditText, an
 * ImageView and a TextView. The inflate methods produce the tree and delegate to bind. bind
 * searches for csf_et, delete_img and no_tv in that order and stops at the first one that is
 * absent. Once built, the binding exposes the same view objects for as long as it lives.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

public final class AdapterStragegyInputCsfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContainsEmojiEditText csfEt;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView noTv;

  private AdapterStragegyInputCsfBinding(@NonNull LinearLayout rootView,
      @NonNull ContainsEmojiEditText csfEt, @NonNull ImageView deleteImg, @NonNull TextView noTv) {
    this.rootView = rootView;
    this.csfEt = csfEt;
    this.deleteImg = deleteImg;
    this.noTv = noTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStragegyInputCsfBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStragegyInputCsfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below rather than the inflater. With attachToRoot true the
    // inflater would return the parent, so passing false keeps the returned view equal to this
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.adapter_stragegy_input_csf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStragegyInputCsfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.csf_et;
      ContainsEmojiEditText csfEt = rootView.findViewById(id);
      if (csfEt == null) {
        break missingId;
      }

      id = R.id.delete_img;
      ImageView deleteImg = rootView.findViewById(id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = rootView.findViewById(id);
      if (noTv == null) {
        break missingId;
      }

      return new AdapterStragegyInputCsfBinding((LinearLayout) rootView, csfEt, deleteImg, noTv);
    }
    // id is the lookup that failed, since each step assigns it before searching. The message
    // carries its resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
