/*
 * Exposes the content and person text views of the adapter_stragegy_comment_new layout, whose root
 * is a LinearLayout. Both inflate methods end in bind, which also accepts a view inflated
 * elsewhere. bind looks up content_tv and then person_tv, and constructs the binding only when
 * both exist. A missing one ends the labeled block early and leads to a NullPointerException.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterStragegyCommentNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView personTv;

  private AdapterStragegyCommentNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView personTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.personTv = personTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStragegyCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStragegyCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the root itself; the optional addView below then
    // attaches it.
    View root = inflater.inflate(R.layout.adapter_stragegy_comment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStragegyCommentNewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides the report: if both IDs are absent, content_tv is the one named.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.person_tv;
      TextView personTv = (TextView) rootView.findViewById(id);
      if (personTv == null) {
        break missingId;
      }

      return new AdapterStragegyCommentNewBinding((LinearLayout) rootView, contentTv, personTv);
    }
    // getResourceName turns the failed int ID into a name such as
    // "com.galtevel.okrmanagement:id/person_tv" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
