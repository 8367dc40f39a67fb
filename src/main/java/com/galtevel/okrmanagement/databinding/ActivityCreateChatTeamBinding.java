/*
 * Binds the create chat team layout: a LinearLayout root with a create button, a member count
 * label, an emoji-aware name field, a person list and a topping check box. Callers inflate, or
 * pass an existing root to bind. bind resolves all five ids in order and returns a binding that
 * holds them, or throws with the name of the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;

public final class ActivityCreateChatTeamBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, whose return type is narrowed from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final TextView memberCountTv;

  @NonNull
  public final ContainsEmojiEditText nameEt;

  @NonNull
  public final RecyclerView personRecyclerView;

  @NonNull
  public final CheckBox toppingCb;

  private ActivityCreateChatTeamBinding(@NonNull LinearLayout rootView,
      @NonNull Button createBtn, @NonNull TextView memberCountTv,
      @NonNull ContainsEmojiEditText nameEt, @NonNull RecyclerView personRecyclerView,
      @NonNull CheckBox toppingCb) {
    this.rootView = rootView;
    this.createBtn = createBtn;
    this.memberCountTv = memberCountTv;
    this.nameEt = nameEt;
    this.personRecyclerView = personRecyclerView;
    this.toppingCb = toppingCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateChatTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves it to the caller to
    // decide where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateChatTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_chat_team, parent, false);
    // A null parent combined with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateChatTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labelled block and skips the constructor call, so a
    // partly filled binding is never made.
    missingId: {
      id = R.id.create_btn;
      Button createBtn = (Button) rootView.findViewById(id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.member_count_tv;
      TextView memberCountTv = (TextView) rootView.findViewById(id);
      if (memberCountTv == null) {
        break missingId;
      }

      id = R.id.name_et;
      // The cast requires the view under name_et to be the custom ContainsEmojiEditText; a plain
      // EditText there would throw ClassCastException.
      ContainsEmojiEditText nameEt = (ContainsEmojiEditText) rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.person_recycler_view;
      RecyclerView personRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (personRecyclerView == null) {
        break missingId;
      }

      id = R.id.topping_cb;
      CheckBox toppingCb = (CheckBox) rootView.findViewById(id);
      if (toppingCb == null) {
        break missingId;
      }

      // Execution reaches this call only when all five lookups were non-null, which matches the
      // NonNull fields.
      return new ActivityCreateChatTeamBinding((LinearLayout) rootView, createBtn, memberCountTv,
          nameEt, personRecyclerView, toppingCb);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.galtevel.okrmanagement:id/topping_cb", so the message names the exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
