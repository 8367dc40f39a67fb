/*
 * Wraps the view tree of the contact-person add/modify layout and holds typed references to its
 * views: a name field, three phone fields each with an image beside it, a place field with its
 * image, the address-book icon, and the birthday and first-name text views. Both inflate overloads
 * end in bind, which looks up every required id under the root and calls the private constructor
 * only when all thirteen views are found. Every reference is final and set once, so callers read
 * views from the fields instead of repeating findViewById.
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

public final class ActivityAddModifyDetailContactPersonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, and typed as LinearLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind applies no cast here and accepts any view class with this id.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView firstNameTv;

  @NonNull
  public final ImageView ivAddressBook;

  /**
   * The four text-entry fields use ContainsEmojiEditText, and bind casts to that class, so a
   * layout that declares a different widget under these ids throws ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final ContainsEmojiEditText nameEt;

  @NonNull
  public final ContainsEmojiEditText phoneOneEt;

  @NonNull
  public final ImageView phoneOneImg;

  @NonNull
  public final ContainsEmojiEditText phoneThreeEt;

  @NonNull
  public final ImageView phoneThreeImg;

  @NonNull
  public final ContainsEmojiEditText phoneTwoEt;

  @NonNull
  public final ImageView phoneTwoImg;

  @NonNull
  public final ContainsEmojiEditText placeEt;

  @NonNull
  public final ImageView placeImg;

  @NonNull
  public final TextView tvBirthday;

  /**
   * Private, so bind is the only way to build an instance, and bind has already null-checked every
   * argument.
   */
  private ActivityAddModifyDetailContactPersonBinding(@NonNull LinearLayout rootView,
      @NonNull View divideLine, @NonNull TextView firstNameTv, @NonNull ImageView ivAddressBook,
      @NonNull ContainsEmojiEditText nameEt, @NonNull ContainsEmojiEditText phoneOneEt,
      @NonNull ImageView phoneOneImg, @NonNull ContainsEmojiEditText phoneThreeEt,
      @NonNull ImageView phoneThreeImg, @NonNull ContainsEmojiEditText phoneTwoEt,
      @NonNull ImageView phoneTwoImg, @NonNull ContainsEmojiEditText placeEt,
      @NonNull ImageView placeImg, @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.firstNameTv = firstNameTv;
    this.ivAddressBook = ivAddressBook;
    this.nameEt = nameEt;
    this.phoneOneEt = phoneOneEt;
    this.phoneOneImg = phoneOneImg;
    this.phoneThreeEt = phoneThreeEt;
    this.phoneThreeImg = phoneThreeImg;
    this.phoneTwoEt = phoneTwoEt;
    this.phoneTwoImg = phoneTwoImg;
    this.placeEt = placeEt;
    this.placeImg = placeImg;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; this is the same
   * as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityAddModifyDetailContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddModifyDetailContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // the parent; passing parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_add_modify_detail_contact_person, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated, for example one included in a larger layout;
   * findViewById searches the root itself and its descendants.
   */
  @NonNull
  public static ActivityAddModifyDetailContactPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the exception only when a view is absent, and id still holds the id that failed.
    missingId: {
      id = R.id.divide_line;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.first_name_tv;
      TextView firstNameTv = (TextView) rootView.findViewById(id);
      if (firstNameTv == null) {
        break missingId;
      }

      id = R.id.ivAddressBook;
      ImageView ivAddressBook = (ImageView) rootView.findViewById(id);
      if (ivAddressBook == null) {
        break missingId;
      }

      id = R.id.name_et;
      ContainsEmojiEditText nameEt = (ContainsEmojiEditText) rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone_one_et;
      ContainsEmojiEditText phoneOneEt = (ContainsEmojiEditText) rootView.findViewById(id);
      if (phoneOneEt == null) {
        break missingId;
      }

      id = R.id.phone_one_img;
      ImageView phoneOneImg = (ImageView) rootView.findViewById(id);
      if (phoneOneImg == null) {
        break missingId;
      }

      id = R.id.phone_three_et;
      ContainsEmojiEditText phoneThreeEt = (ContainsEmojiEditText) rootView.findViewById(id);
      if (phoneThreeEt == null) {
        break missingId;
      }

      id = R.id.phone_three_img;
      ImageView phoneThreeImg = (ImageView) rootView.findViewById(id);
      if (phoneThreeImg == null) {
        break missingId;
      }

      id = R.id.phone_two_et;
      ContainsEmojiEditText phoneTwoEt = (ContainsEmojiEditText) rootView.findViewById(id);
      if (phoneTwoEt == null) {
        break missingId;
      }

      id = R.id.phone_two_img;
      ImageView phoneTwoImg = (ImageView) rootView.findViewById(id);
      if (phoneTwoImg == null) {
        break missingId;
      }

      id = R.id.place_et;
      ContainsEmojiEditText placeEt = (ContainsEmojiEditText) rootView.findViewById(id);
      if (placeEt == null) {
        break missingId;
      }

      id = R.id.place_img;
      ImageView placeImg = (ImageView) rootView.findViewById(id);
      if (placeImg == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = (TextView) rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new ActivityAddModifyDetailContactPersonBinding((LinearLayout) rootView, divideLine,
          firstNameTv, ivAddressBook, nameEt, phoneOneEt, phoneOneImg, phoneThreeEt,
          phoneThreeImg, phoneTwoEt, phoneTwoImg, placeEt, placeImg, tvBirthday);
    }
    // Example: if place_et is absent, every earlier lookup has succeeded, id equals R.id.place_et,
    // and getResourceName returns its full name in package:type/entry form, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
