/*
 * Binds a list row with a RelativeLayout root that holds a CheckBox and five TextViews. inflate
 * builds the tree from the layout resource and attaches it to the parent only on request, then
 * bind resolves each child by its resource id. The public fields use camelCase, while the layout
 * ids are snake_case, so deadlineTimeTv is found through R.id.deadline_time_tv. A missing child
 * stops bind with an exception naming that id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterTopicSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView deadlineTimeTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView topicNameTv;

  @NonNull
  public final TextView userNameTv;

  private AdapterTopicSelectBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView deadlineTimeTv, @NonNull TextView progressTv, @NonNull TextView statusTv,
      @NonNull TextView topicNameTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.deadlineTimeTv = deadlineTimeTv;
    this.progressTv = progressTv;
    this.statusTv = statusTv;
    this.topicNameTv = topicNameTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. When attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_topic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopicSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Six lookups run in a fixed order, starting with the checkbox. If progress_tv were missing,
    // id would hold R.id.progress_tv at the break, the later three lookups would be skipped, and
    // the message would name that id.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.deadline_time_tv;
      TextView deadlineTimeTv = rootView.findViewById(id);
      if (deadlineTimeTv == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.topic_name_tv;
      TextView topicNameTv = rootView.findViewById(id);
      if (topicNameTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // Every child has been found by this point. The cast still requires the layout root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new AdapterTopicSelectBinding((RelativeLayout) rootView, checkbox, deadlineTimeTv,
          progressTv, statusTv, topicNameTv, userNameTv);
    }
    // getResourceName turns the int id back into its qualified resource name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
