/*
 * Gives typed access to four TextViews inside a row layout rooted at a LinearLayout. Both inflate
 * methods end in bind, which resolves comment_tv, csf_tv, like_tv and person_tv in that order. It
 * either returns a binding with all four set or throws. Because the fields are final, a caller can
 * keep the binding instead of calling findViewById on every update.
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

public final class AdapterStragegyDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView csfTv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final TextView personTv;

  private AdapterStragegyDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentTv, @NonNull TextView csfTv, @NonNull TextView likeTv,
      @NonNull TextView personTv) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.csfTv = csfTv;
    this.likeTv = likeTv;
    this.personTv = personTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStragegyDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot create layout parameters for the root from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStragegyDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_stragegy_detail_item, parent, false);
    // The inflater was told not to attach, so attaching happens only here. A null parent with
    // attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStragegyDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup jumps past the return to the code that turns the value still held in id into
    // a resource name for the exception.
    missingId: {
      id = R.id.comment_tv;
      TextView commentTv = rootView.findViewById(id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.csf_tv;
      TextView csfTv = rootView.findViewById(id);
      if (csfTv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = rootView.findViewById(id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.person_tv;
      TextView personTv = rootView.findViewById(id);
      if (personTv == null) {
        break missingId;
      }

      return new AdapterStragegyDetailItemBinding((LinearLayout) rootView, commentTv, csfTv, likeTv,
          personTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
