/*
 * Gives typed access to the adapter_choose_person layout: an image and four text labels under a
 * LinearLayout root. inflate builds the tree and bind resolves each child by id, so callers can
 * use the public fields directly instead of searching. bind also works on a view that was inflated
 * elsewhere.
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

/**
 * Instances come only from bind through the private constructor, so all five view fields are set
 * and non-null.
 */
public final class AdapterChoosePersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseImg;

  @NonNull
  public final TextView loginNameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView userNameTv;

  private AdapterChoosePersonBinding(@NonNull LinearLayout rootView, @NonNull ImageView chooseImg,
      @NonNull TextView loginNameTv, @NonNull TextView phoneTv, @NonNull TextView statusTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.chooseImg = chooseImg;
    this.loginNameTv = loginNameTv;
    this.phoneTv = phoneTv;
    this.statusTv = statusTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChoosePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChoosePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root. A non-null parent
    // still supplies layout params, and attaching is done by hand.
    View root = inflater.inflate(R.layout.adapter_choose_person, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChoosePersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each sets id first. For example, if status_tv and
    // user_name_tv are both absent, the break happens at status_tv and the message names status_tv
    // alone.
    missingId: {
      id = R.id.choose_img;
      ImageView chooseImg = rootView.findViewById(id);
      if (chooseImg == null) {
        break missingId;
      }

      id = R.id.login_name_tv;
      TextView loginNameTv = rootView.findViewById(id);
      if (loginNameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new AdapterChoosePersonBinding((LinearLayout) rootView, chooseImg, loginNameTv,
          phoneTv, statusTv, userNameTv);
    }
    // Converts the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
