/*
 * Gives typed access to the twenty-four views of the adapter_header_message layout, so callers do
 * not have to look each one up by id. The fields fall into four sets of the same shape, each made
 * of an ImageView, a ConstraintLayout, three TextViews and an RTextView. This lets a caller fill
 * each set the same way. The inflate methods inflate the layout, optionally attach it, and pass
 * the root to bind. bind looks up every child by id in a fixed order and either returns a complete
 * binding or throws on the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * Each instance is built only by bind, through the private constructor, and keeps the same view
 * references for its whole life because every field is final.
 */
public final class AdapterHeaderMessageBinding implements ViewBinding {
  /**
   * rootView is reached through getRoot; the child fields below are public so callers can use them
   * directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMeetingImg;

  @NonNull
  public final ImageView ivMutualHelpImg;

  @NonNull
  public final ImageView ivTaskImg;

  @NonNull
  public final ImageView ivTaskUpImg;

  /**
   * These four ConstraintLayouts are looked up by id inside the root, and each is a separate field
   * from rootView. Changing one of them, for example its visibility, affects only its own subtree.
   */
  @NonNull
  public final ConstraintLayout layoutMeetingMessage;

  @NonNull
  public final ConstraintLayout layoutMutualHelpMessage;

  @NonNull
  public final ConstraintLayout layoutTaskAssistant;

  @NonNull
  public final ConstraintLayout layoutTaskUpMessage;

  @NonNull
  public final TextView tvMeetingAssistant;

  /**
   * This field and the other three RTextView fields are declared with that library type, so bind
   * casts to RTextView and throws ClassCastException if the view with this id is a plain TextView.
   */
  @NonNull
  public final RTextView tvMeetingRed;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvMeetingTips;

  @NonNull
  public final TextView tvMutualHelpAssistant;

  @NonNull
  public final RTextView tvMutualHelpRed;

  @NonNull
  public final TextView tvMutualHelpTime;

  @NonNull
  public final TextView tvMutualHelpTips;

  @NonNull
  public final TextView tvTaskAssistant;

  @NonNull
  public final RTextView tvTaskRed;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTips;

  @NonNull
  public final TextView tvTaskUpAssistant;

  @NonNull
  public final RTextView tvTaskUpRed;

  @NonNull
  public final TextView tvTaskUpTime;

  @NonNull
  public final TextView tvTaskUpTips;

  /**
   * Called only from bind once all twenty-four lookups have returned non-null views, so no field
   * here is ever null.
   */
  private AdapterHeaderMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMeetingImg, @NonNull ImageView ivMutualHelpImg,
      @NonNull ImageView ivTaskImg, @NonNull ImageView ivTaskUpImg,
      @NonNull ConstraintLayout layoutMeetingMessage,
      @NonNull ConstraintLayout layoutMutualHelpMessage,
      @NonNull ConstraintLayout layoutTaskAssistant,
      @NonNull ConstraintLayout layoutTaskUpMessage, @NonNull TextView tvMeetingAssistant,
      @NonNull RTextView tvMeetingRed, @NonNull TextView tvMeetingTime,
      @NonNull TextView tvMeetingTips, @NonNull TextView tvMutualHelpAssistant,
      @NonNull RTextView tvMutualHelpRed, @NonNull TextView tvMutualHelpTime,
      @NonNull TextView tvMutualHelpTips, @NonNull TextView tvTaskAssistant,
      @NonNull RTextView tvTaskRed, @NonNull TextView tvTaskTime, @NonNull TextView tvTaskTips,
      @NonNull TextView tvTaskUpAssistant, @NonNull RTextView tvTaskUpRed,
      @NonNull TextView tvTaskUpTime, @NonNull TextView tvTaskUpTips) {
    this.rootView = rootView;
    this.ivMeetingImg = ivMeetingImg;
    this.ivMutualHelpImg = ivMutualHelpImg;
    this.ivTaskImg = ivTaskImg;
    this.ivTaskUpImg = ivTaskUpImg;
    this.layoutMeetingMessage = layoutMeetingMessage;
    this.layoutMutualHelpMessage = layoutMutualHelpMessage;
    this.layoutTaskAssistant = layoutTaskAssistant;
    this.layoutTaskUpMessage = layoutTaskUpMessage;
    this.tvMeetingAssistant = tvMeetingAssistant;
    this.tvMeetingRed = tvMeetingRed;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMeetingTips = tvMeetingTips;
    this.tvMutualHelpAssistant = tvMutualHelpAssistant;
    this.tvMutualHelpRed = tvMutualHelpRed;
    this.tvMutualHelpTime = tvMutualHelpTime;
    this.tvMutualHelpTips = tvMutualHelpTips;
    this.tvTaskAssistant = tvTaskAssistant;
    this.tvTaskRed = tvTaskRed;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTips = tvTaskTips;
    this.tvTaskUpAssistant = tvTaskUpAssistant;
    this.tvTaskUpRed = tvTaskUpRed;
    this.tvTaskUpTime = tvTaskUpTime;
    this.tvTaskUpTips = tvTaskUpTips;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is what a caller adds to a
   * container or hands to an adapter.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root's layout_ attributes are not turned
   * into LayoutParams until some container adds the view.
   */
  @NonNull
  public static AdapterHeaderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always with attachToParent false, then calls addView itself when
   * asked. If attachToParent is true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static AdapterHeaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_header_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reached after any addView, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static AdapterHeaderMessageBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that the code after the block can read the id whose
    // lookup failed.
    int id;
    // Each step sets id, looks up the view and breaks out of this block on null. The first missing
    // view stops the search, and the return at the end runs only if all twenty-four are found.
    missingId: {
      id = R.id.ivMeetingImg;
      // findViewById checks rootView itself and then its descendants, returning the first match,
      // so ids must be unique within this layout for each field to get the intended view.
      ImageView ivMeetingImg = rootView.findViewById(id);
      if (ivMeetingImg == null) {
        break missingId;
      }

      id = R.id.ivMutualHelpImg;
      ImageView ivMutualHelpImg = rootView.findViewById(id);
      if (ivMutualHelpImg == null) {
        break missingId;
      }

      id = R.id.ivTaskImg;
      ImageView ivTaskImg = rootView.findViewById(id);
      if (ivTaskImg == null) {
        break missingId;
      }

      id = R.id.ivTaskUpImg;
      ImageView ivTaskUpImg = rootView.findViewById(id);
      if (ivTaskUpImg == null) {
        break missingId;
      }

      id = R.id.layoutMeetingMessage;
      ConstraintLayout layoutMeetingMessage = rootView.findViewById(id);
      if (layoutMeetingMessage == null) {
        break missingId;
      }

      id = R.id.layoutMutualHelpMessage;
      ConstraintLayout layoutMutualHelpMessage = rootView.findViewById(id);
      if (layoutMutualHelpMessage == null) {
        break missingId;
      }

      id = R.id.layoutTaskAssistant;
      ConstraintLayout layoutTaskAssistant = rootView.findViewById(id);
      if (layoutTaskAssistant == null) {
        break missingId;
      }

      id = R.id.layoutTaskUpMessage;
      ConstraintLayout layoutTaskUpMessage = rootView.findViewById(id);
      if (layoutTaskUpMessage == null) {
        break missingId;
      }

      id = R.id.tvMeetingAssistant;
      TextView tvMeetingAssistant = rootView.findViewById(id);
      if (tvMeetingAssistant == null) {
        break missingId;
      }

      id = R.id.tvMeetingRed;
      RTextView tvMeetingRed = rootView.findViewById(id);
      if (tvMeetingRed == null) {
        break missingId;
      }

      id = R.id.tvMeetingTime;
      TextView tvMeetingTime = rootView.findViewById(id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      id = R.id.tvMeetingTips;
      TextView tvMeetingTips = rootView.findViewById(id);
      if (tvMeetingTips == null) {
        break missingId;
      }

      // Example: if tvMutualHelpAssistant is absent, id equals R.id.tvMutualHelpAssistant when
      // this check breaks. The remaining eleven lookups never run, and the message names this id
      // only.
      id = R.id.tvMutualHelpAssistant;
      TextView tvMutualHelpAssistant = rootView.findViewById(id);
      if (tvMutualHelpAssistant == null) {
        break missingId;
      }

      id = R.id.tvMutualHelpRed;
      RTextView tvMutualHelpRed = rootView.findViewById(id);
      if (tvMutualHelpRed == null) {
        break missingId;
      }

      id = R.id.tvMutualHelpTime;
      TextView tvMutualHelpTime = rootView.findViewById(id);
      if (tvMutualHelpTime == null) {
        break missingId;
      }

      id = R.id.tvMutualHelpTips;
      TextView tvMutualHelpTips = rootView.findViewById(id);
      if (tvMutualHelpTips == null) {
        break missingId;
      }

      id = R.id.tvTaskAssistant;
      TextView tvTaskAssistant = rootView.findViewById(id);
      if (tvTaskAssistant == null) {
        break missingId;
      }

      id = R.id.tvTaskRed;
      RTextView tvTaskRed = rootView.findViewById(id);
      if (tvTaskRed == null) {
        break missingId;
      }

      id = R.id.tvTaskTime;
      TextView tvTaskTime = rootView.findViewById(id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tvTaskTips;
      TextView tvTaskTips = rootView.findViewById(id);
      if (tvTaskTips == null) {
        break missingId;
      }

      id = R.id.tvTaskUpAssistant;
      TextView tvTaskUpAssistant = rootView.findViewById(id);
      if (tvTaskUpAssistant == null) {
        break missingId;
      }

      id = R.id.tvTaskUpRed;
      RTextView tvTaskUpRed = rootView.findViewById(id);
      if (tvTaskUpRed == null) {
        break missingId;
      }

      id = R.id.tvTaskUpTime;
      TextView tvTaskUpTime = rootView.findViewById(id);
      if (tvTaskUpTime == null) {
        break missingId;
      }

      id = R.id.tvTaskUpTips;
      TextView tvTaskUpTips = rootView.findViewById(id);
      if (tvTaskUpTips == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new AdapterHeaderMessageBinding((ConstraintLayout) rootView, ivMeetingImg,
          ivMutualHelpImg, ivTaskImg, ivTaskUpImg, layoutMeetingMessage, layoutMutualHelpMessage,
          layoutTaskAssistant, layoutTaskUpMessage, tvMeetingAssistant, tvMeetingRed, tvMeetingTime,
          tvMeetingTips, tvMutualHelpAssistant, tvMutualHelpRed, tvMutualHelpTime, tvMutualHelpTips,
          tvTaskAssistant, tvTaskRed, tvTaskTime, tvTaskTips, tvTaskUpAssistant, tvTaskUpRed,
          tvTaskUpTime, tvTaskUpTips);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing id's name, so a caller learns which view in the
    // layout is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
