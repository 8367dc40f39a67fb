/*
 * Binds the layout popwindow_input_record_msg to nine typed fields, two of them the app's own
 * LimitNumTipEditText and PressedView classes. The inflate overloads create the tree and pass it
 * to bind. bind checks eight children by id in a fixed order and uses the root itself for
 * parentLayout. The first absent child stops binding with an exception naming its resource id, and
 * no partly filled instance is ever returned.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.customview.record.PressedView;

public final class PopwindowInputRecordMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final LimitNumTipEditText contentEt;

  /**
   * Holds the same object as rootView rather than a separate child, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView soundImg;

  @NonNull
  public final PressedView soundRecordView;

  @NonNull
  public final RecyclerView soundRecyclerView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout wholeLayout;

  /**
   * Private, so only bind creates instances, after every lookup has returned non-null.
   */
  private PopwindowInputRecordMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImg, @NonNull LimitNumTipEditText contentEt,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView soundImg,
      @NonNull PressedView soundRecordView, @NonNull RecyclerView soundRecyclerView,
      @NonNull Button submitBtn, @NonNull TextView titleTv, @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.contentEt = contentEt;
    this.parentLayout = parentLayout;
    this.soundImg = soundImg;
    this.soundRecordView = soundRecordView;
    this.soundRecyclerView = soundRecyclerView;
    this.submitBtn = submitBtn;
    this.titleTv = titleTv;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowInputRecordMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's XML layout_* attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowInputRecordMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but never attaches here. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.popwindow_input_record_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowInputRecordMsgBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_img;
      ImageView closeImg = (ImageView) rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.content_et;
      // Throws ClassCastException if the view carrying content_et is not a LimitNumTipEditText,
      // for example a plain EditText.
      LimitNumTipEditText contentEt = (LimitNumTipEditText) rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      // parentLayout is the root itself, cast without a lookup, so id is not changed here. A root
      // that is not a RelativeLayout throws ClassCastException at this step, after close_img and
      // content_et were already found.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.sound_img;
      ImageView soundImg = (ImageView) rootView.findViewById(id);
      if (soundImg == null) {
        break missingId;
      }

      id = R.id.sound_record_view;
      // The cast to PressedView fails with ClassCastException, not the missing-view error, if
      // sound_record_view names a view of another class.
      PressedView soundRecordView = (PressedView) rootView.findViewById(id);
      if (soundRecordView == null) {
        break missingId;
      }

      id = R.id.sound_recycler_view;
      RecyclerView soundRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (soundRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = (Button) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.whole_layout;
      LinearLayout wholeLayout = (LinearLayout) rootView.findViewById(id);
      if (wholeLayout == null) {
        break missingId;
      }

      // This repeats the root cast that already succeeded for parentLayout, so it cannot fail at
      // this point.
      return new PopwindowInputRecordMsgBinding((RelativeLayout) rootView, closeImg, contentEt,
          parentLayout, soundImg, soundRecordView, soundRecyclerView, submitBtn, titleTv,
          wholeLayout);
    }
    // Reached only through a break, so id is the first missing id in the order close_img,
    // content_et, sound_img, sound_record_view, sound_recycler_view, submit_btn, title_tv,
    // whole_layout. If both sound_img and title_tv are absent, the message names sound_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
