/*
 * Binds the eight child views of the activity_participant layout, whose root is a NestedScrollView
 * rather than a ConstraintLayout, so getRoot and the cast in bind use that type. Inflation leads
 * into bind, which finds each view by id in a fixed order and throws on the first that is missing.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * Fields are final and public except the root, which is read through getRoot.
 */
public final class ActivityParticipantBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView ivPackUp;

  @NonNull
  public final LinearLayout llPack;

  @NonNull
  public final RecyclerView recyclerMeetingPerson;

  @NonNull
  public final RTextView rtvCountNum;

  @NonNull
  public final RTextView rtvCreator;

  @NonNull
  public final RTextView tvSelectSecretary;

  /**
   * Argument order in bind must match this list. Three parameters are ImageView and three are
   * RTextView, so a swap would compile and bind the wrong view.
   */
  private ActivityParticipantBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgQrcode, @NonNull ImageView imgRefresh, @NonNull ImageView ivPackUp,
      @NonNull LinearLayout llPack, @NonNull RecyclerView recyclerMeetingPerson,
      @NonNull RTextView rtvCountNum, @NonNull RTextView rtvCreator,
      @NonNull RTextView tvSelectSecretary) {
    this.rootView = rootView;
    this.imgQrcode = imgQrcode;
    this.imgRefresh = imgRefresh;
    this.ivPackUp = ivPackUp;
    this.llPack = llPack;
    this.recyclerMeetingPerson = recyclerMeetingPerson;
    this.rtvCountNum = rtvCountNum;
    this.rtvCreator = rtvCreator;
    this.tvSelectSecretary = tvSelectSecretary;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is free to be added to a parent
    // later by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // needs for its cast to NestedScrollView.
    View root = inflater.inflate(R.layout.activity_participant, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParticipantBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view just found missing, which the code after the block names in
    // the exception.
    missingId: {
      id = R.id.img_qrcode;
      ImageView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = rootView.findViewById(id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.ivPackUp;
      ImageView ivPackUp = rootView.findViewById(id);
      if (ivPackUp == null) {
        break missingId;
      }

      id = R.id.llPack;
      LinearLayout llPack = rootView.findViewById(id);
      if (llPack == null) {
        break missingId;
      }

      id = R.id.recycler_meeting_person;
      RecyclerView recyclerMeetingPerson = rootView.findViewById(id);
      if (recyclerMeetingPerson == null) {
        break missingId;
      }

      id = R.id.rtv_count_num;
      RTextView rtvCountNum = rootView.findViewById(id);
      if (rtvCountNum == null) {
        break missingId;
      }

      id = R.id.rtv_creator;
      RTextView rtvCreator = rootView.findViewById(id);
      if (rtvCreator == null) {
        break missingId;
      }

      id = R.id.tvSelectSecretary;
      RTextView tvSelectSecretary = rootView.findViewById(id);
      if (tvSelectSecretary == null) {
        break missingId;
      }

      // The cast succeeds only if rootView is a NestedScrollView; any other root type throws
      // ClassCastException here, after all lookups pass.
      return new ActivityParticipantBinding((NestedScrollView) rootView, imgQrcode, imgRefresh,
          ivPackUp, llPack, recyclerMeetingPerson, rtvCountNum, rtvCreator, tvSelectSecretary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
