/*
 * Binds the adapter_chat_type_audio layout, a LinearLayout root with two parallel view sets whose
 * names start with left and right. Each set has a LinearLayout, a ProgressBar, a RelativeLayout,
 * an ImageView inside the sound group, a sound time TextView and a user ImageView; only the left
 * set also has a user name TextView, and a shared time TextView sits outside both. Both inflate
 * overloads inflate the layout and pass the root to bind, which looks up fourteen IDs in a fixed
 * order and builds the binding only when all are found. wholeLayout is the root itself, so it is
 * never looked up and always equals getRoot().
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class AdapterChatTypeAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of the two parallel view groups; its counterpart is rightLayout, with the same kinds of
   * child views except for a user name text.
   */
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ProgressBar leftProgress;

  @NonNull
  public final ImageView leftSoundImg;

  @NonNull
  public final RelativeLayout leftSoundLayout;

  @NonNull
  public final TextView leftSoundTimeTv;

  @NonNull
  public final ImageView leftUserImg;

  /**
   * The only user-name TextView in the layout; the right-hand set has no matching field.
   */
  @NonNull
  public final TextView leftUserNameTv;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ProgressBar rightProgress;

  @NonNull
  public final ImageView rightSoundImg;

  @NonNull
  public final RelativeLayout rightSoundLayout;

  @NonNull
  public final TextView rightSoundTimeTv;

  @NonNull
  public final ImageView rightUserImg;

  @NonNull
  public final TextView timeTv;

  /**
   * Same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final LinearLayout wholeLayout;

  private AdapterChatTypeAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leftLayout, @NonNull ProgressBar leftProgress,
      @NonNull ImageView leftSoundImg, @NonNull RelativeLayout leftSoundLayout,
      @NonNull TextView leftSoundTimeTv, @NonNull ImageView leftUserImg,
      @NonNull TextView leftUserNameTv, @NonNull LinearLayout rightLayout,
      @NonNull ProgressBar rightProgress, @NonNull ImageView rightSoundImg,
      @NonNull RelativeLayout rightSoundLayout, @NonNull TextView rightSoundTimeTv,
      @NonNull ImageView rightUserImg, @NonNull TextView timeTv,
      @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.leftProgress = leftProgress;
    this.leftSoundImg = leftSoundImg;
    this.leftSoundLayout = leftSoundLayout;
    this.leftSoundTimeTv = leftSoundTimeTv;
    this.leftUserImg = leftUserImg;
    this.leftUserNameTv = leftUserNameTv;
    this.rightLayout = rightLayout;
    this.rightProgress = rightProgress;
    this.rightSoundImg = rightSoundImg;
    this.rightSoundLayout = rightSoundLayout;
    this.rightSoundTimeTv = rightSoundTimeTv;
    this.rightUserImg = rightUserImg;
    this.timeTv = timeTv;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatTypeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatTypeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView runs only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_chat_type_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatTypeAudioBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run left set first, then right set, then time_tv, so when several IDs are absent
      // the error names the earliest one in that order, e.g. left_progress before right_progress.
      id = R.id.left_layout;
      // A view found under an ID but of the wrong class, such as a non-ProgressBar under
      // left_progress, fails its cast with ClassCastException rather than taking the missing-view
      // path.
      LinearLayout leftLayout = (LinearLayout) rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_progress;
      ProgressBar leftProgress = (ProgressBar) rootView.findViewById(id);
      if (leftProgress == null) {
        break missingId;
      }

      id = R.id.left_sound_img;
      ImageView leftSoundImg = (ImageView) rootView.findViewById(id);
      if (leftSoundImg == null) {
        break missingId;
      }

      id = R.id.left_sound_layout;
      RelativeLayout leftSoundLayout = (RelativeLayout) rootView.findViewById(id);
      if (leftSoundLayout == null) {
        break missingId;
      }

      id = R.id.left_sound_time_tv;
      TextView leftSoundTimeTv = (TextView) rootView.findViewById(id);
      if (leftSoundTimeTv == null) {
        break missingId;
      }

      id = R.id.left_user_img;
      ImageView leftUserImg = (ImageView) rootView.findViewById(id);
      if (leftUserImg == null) {
        break missingId;
      }

      id = R.id.left_user_name_tv;
      TextView leftUserNameTv = (TextView) rootView.findViewById(id);
      if (leftUserNameTv == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = (LinearLayout) rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_progress;
      ProgressBar rightProgress = (ProgressBar) rootView.findViewById(id);
      if (rightProgress == null) {
        break missingId;
      }

      id = R.id.right_sound_img;
      ImageView rightSoundImg = (ImageView) rootView.findViewById(id);
      if (rightSoundImg == null) {
        break missingId;
      }

      id = R.id.right_sound_layout;
      RelativeLayout rightSoundLayout = (RelativeLayout) rootView.findViewById(id);
      if (rightSoundLayout == null) {
        break missingId;
      }

      id = R.id.right_sound_time_tv;
      TextView rightSoundTimeTv = (TextView) rootView.findViewById(id);
      if (rightSoundTimeTv == null) {
        break missingId;
      }

      id = R.id.right_user_img;
      ImageView rightUserImg = (ImageView) rootView.findViewById(id);
      if (rightUserImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up by ID, so this field cannot be the
      // missing view.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      // All fourteen lookups succeeded at this point; casting the root to LinearLayout throws
      // ClassCastException if the inflated root is another type.
      return new AdapterChatTypeAudioBinding((LinearLayout) rootView, leftLayout, leftProgress,
          leftSoundImg, leftSoundLayout, leftSoundTimeTv, leftUserImg, leftUserNameTv, rightLayout,
          rightProgress, rightSoundImg, rightSoundLayout, rightSoundTimeTv, rightUserImg, timeTv,
          wholeLayout);
    }
    // getResourceName gives the package:type/entry form, e.g. com.galtevel.okrmanagement:id/time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first absent ID only; views later in the lookup order are not checked once
    // one is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
