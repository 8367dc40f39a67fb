/*
 * Binds the activity_chat_user_profile layout. It holds typed references to buttons, text and
 * image views, layouts, a toolbar and an app bar, plus five nested ChatUserProfileItemBinding
 * objects for the alias, birthday, email, phone and signature rows. bind looks up each id in a
 * fixed order. As soon as one of the five row views is found, bind passes it to
 * ChatUserProfileItemBinding.bind, so the nested bindings are built while the remaining lookups
 * are still pending. Only a complete set reaches the private constructor, and a missing id ends in
 * a NullPointerException that names it. getRoot exposes the ScrollView that bind received.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.galtevel.okrmanagement.R;

public final class ActivityChatUserProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addBuddy;

  @NonNull
  public final ChatUserProfileItemBinding alias;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button beginChat;

  @NonNull
  public final ChatUserProfileItemBinding birthday;

  @NonNull
  public final ChatUserProfileItemBinding email;

  @NonNull
  public final ImageView genderImg;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final LinearLayout operateLayout;

  @NonNull
  public final ChatUserProfileItemBinding phone;

  @NonNull
  public final Button removeBuddy;

  @NonNull
  public final ChatUserProfileItemBinding signature;

  @NonNull
  public final LinearLayout toggleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userAccount;

  @NonNull
  public final HeadImageView userHeadImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNick;

  /**
   * Takes one argument per field, in the same order bind collects them. The five
   * ChatUserProfileItemBinding arguments are already bound row bindings, not raw views.
   */
  private ActivityChatUserProfileBinding(@NonNull ScrollView rootView, @NonNull Button addBuddy,
      @NonNull ChatUserProfileItemBinding alias, @NonNull AppBarLayout appBarLayout,
      @NonNull Button beginChat, @NonNull ChatUserProfileItemBinding birthday,
      @NonNull ChatUserProfileItemBinding email, @NonNull ImageView genderImg,
      @NonNull LinearLayout nickLayout, @NonNull LinearLayout operateLayout,
      @NonNull ChatUserProfileItemBinding phone, @NonNull Button removeBuddy,
      @NonNull ChatUserProfileItemBinding signature, @NonNull LinearLayout toggleLayout,
      @NonNull Toolbar toolbar, @NonNull TextView userAccount,
      @NonNull HeadImageView userHeadImage, @NonNull TextView userName, @NonNull TextView userNick) {
    this.rootView = rootView;
    this.addBuddy = addBuddy;
    this.alias = alias;
    this.appBarLayout = appBarLayout;
    this.beginChat = beginChat;
    this.birthday = birthday;
    this.email = email;
    this.genderImg = genderImg;
    this.nickLayout = nickLayout;
    this.operateLayout = operateLayout;
    this.phone = phone;
    this.removeBuddy = removeBuddy;
    this.signature = signature;
    this.toggleLayout = toggleLayout;
    this.toolbar = toolbar;
    this.userAccount = userAccount;
    this.userHeadImage = userHeadImage;
    this.userName = userName;
    this.userNick = userNick;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attachment happens explicitly on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_chat_user_profile, parent, false);
    // Requires a non-null parent when the flag is true; a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup order matters for errors. The message names only the first missing id, and any
      // id after it is not checked.
      id = R.id.add_buddy;
      Button addBuddy = rootView.findViewById(id);
      if (addBuddy == null) {
        break missingId;
      }

      id = R.id.alias;
      // Typed as a plain View because this id is an included row. The result is handed to the
      // nested binding instead of being stored directly.
      View alias = rootView.findViewById(id);
      if (alias == null) {
        break missingId;
      }
      // Runs before app_bar_layout is looked up. If the nested bind throws, that exception
      // propagates from here, and the later ids are never checked.
      ChatUserProfileItemBinding binding_alias = ChatUserProfileItemBinding.bind(alias);

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.begin_chat;
      Button beginChat = rootView.findViewById(id);
      if (beginChat == null) {
        break missingId;
      }

      id = R.id.birthday;
      View birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }
      // Like alias, this nested binding is created immediately after its view is found.
      ChatUserProfileItemBinding binding_birthday = ChatUserProfileItemBinding.bind(birthday);

      id = R.id.email;
      View email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }
      ChatUserProfileItemBinding binding_email = ChatUserProfileItemBinding.bind(email);

      id = R.id.gender_img;
      ImageView genderImg = rootView.findViewById(id);
      if (genderImg == null) {
        break missingId;
      }

      id = R.id.nick_layout;
      LinearLayout nickLayout = rootView.findViewById(id);
      if (nickLayout == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      LinearLayout operateLayout = rootView.findViewById(id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.phone;
      View phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }
      // The fourth of the five nested row bindings, built from the view with id phone.
      ChatUserProfileItemBinding binding_phone = ChatUserProfileItemBinding.bind(phone);

      id = R.id.remove_buddy;
      Button removeBuddy = rootView.findViewById(id);
      if (removeBuddy == null) {
        break missingId;
      }

      id = R.id.signature;
      View signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }
      // The last nested binding. After this line only plain views remain to be found.
      ChatUserProfileItemBinding binding_signature = ChatUserProfileItemBinding.bind(signature);

      id = R.id.toggle_layout;
      LinearLayout toggleLayout = rootView.findViewById(id);
      if (toggleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_account;
      TextView userAccount = rootView.findViewById(id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_head_image;
      // The lookup is assigned directly to HeadImageView, so the view with this id must be of that
      // type.
      HeadImageView userHeadImage = rootView.findViewById(id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = rootView.findViewById(id);
      if (userNick == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views and all five nested
      // bindings were created.
      return new ActivityChatUserProfileBinding((ScrollView) rootView, addBuddy, binding_alias,
          appBarLayout, beginChat, binding_birthday, binding_email, genderImg, nickLayout,
          operateLayout, binding_phone, removeBuddy, binding_signature, toggleLayout, toolbar,
          userAccount, userHeadImage, userName, userNick);
    }
    // Turns the id of the failed lookup into its resource name. A missing user_nick, for example,
    // gives a message naming id/user_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
