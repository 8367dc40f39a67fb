/*
 * Gives typed access to the views of the adapter_header_meeting_create layout, so callers do not
 * have to look each one up by id. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required child by id in a fixed order. It then either builds an instance
 * holding all of them or throws on the first id it cannot find. An instance keeps nothing but
 * these view references, each set once in the private constructor.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.DeleteAutoCompletedEditText;
import com.ruffian.library.RTextView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps pointing at the views found at bind time even if the hierarchy changes later.
 */
public final class AdapterHeaderMeetingCreateBinding implements ViewBinding {
  /**
   * The root is reached through getRoot rather than as a public field; it is the same object that
   * was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerRule;

  @NonNull
  public final EditText etMeetingSite;

  @NonNull
  public final DeleteAutoCompletedEditText etMeetingTopic;

  /**
   * A ConstraintLayout Group passes its own visibility on to the views it references, so changing
   * this one field shows or hides all of those views together.
   */
  @NonNull
  public final Group groupRule;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTag;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvHostTag;

  @NonNull
  public final TextView tvMeetingConfereeTag;

  @NonNull
  public final TextView tvMeetingInfo;

  @NonNull
  public final RTextView tvMeetingInfoTag;

  @NonNull
  public final TextView tvMeetingSiteTag;

  @NonNull
  public final TextView tvMeetingTopicTag;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvRepeatRule;

  @NonNull
  public final TextView tvRepeatRuleTag;

  @NonNull
  public final TextView tvRepeatTag;

  @NonNull
  public final TextView tvSecretary;

  @NonNull
  public final TextView tvSecretaryTag;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTag;

  private AdapterHeaderMeetingCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerRule, @NonNull EditText etMeetingSite,
      @NonNull DeleteAutoCompletedEditText etMeetingTopic, @NonNull Group groupRule,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeTag, @NonNull TextView tvHost,
      @NonNull TextView tvHostTag, @NonNull TextView tvMeetingConfereeTag,
      @NonNull TextView tvMeetingInfo, @NonNull RTextView tvMeetingInfoTag,
      @NonNull TextView tvMeetingSiteTag, @NonNull TextView tvMeetingTopicTag,
      @NonNull TextView tvRepeat, @NonNull TextView tvRepeatRule, @NonNull TextView tvRepeatRuleTag,
      @NonNull TextView tvRepeatTag, @NonNull TextView tvSecretary,
      @NonNull TextView tvSecretaryTag, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeTag) {
    this.rootView = rootView;
    this.dividerRule = dividerRule;
    this.etMeetingSite = etMeetingSite;
    this.etMeetingTopic = etMeetingTopic;
    this.groupRule = groupRule;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTag = tvEndTimeTag;
    this.tvHost = tvHost;
    this.tvHostTag = tvHostTag;
    this.tvMeetingConfereeTag = tvMeetingConfereeTag;
    this.tvMeetingInfo = tvMeetingInfo;
    this.tvMeetingInfoTag = tvMeetingInfoTag;
    this.tvMeetingSiteTag = tvMeetingSiteTag;
    this.tvMeetingTopicTag = tvMeetingTopicTag;
    this.tvRepeat = tvRepeat;
    this.tvRepeatRule = tvRepeatRule;
    this.tvRepeatRuleTag = tvRepeatRuleTag;
    this.tvRepeatTag = tvRepeatTag;
    this.tvSecretary = tvSecretary;
    this.tvSecretaryTag = tvSecretaryTag;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeTag = tvStartTimeTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from; use the three-argument form when the view is bound for a known parent.
   */
  @NonNull
  public static AdapterHeaderMeetingCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only so it can build LayoutParams for the root; the root is
   * attached, if at all, by addView below. If attachToParent is true, parent must not be null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static AdapterHeaderMeetingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_header_meeting_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing, the exception comes with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterHeaderMeetingCreateBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup assigns id first and breaks out of this block if findViewById returns null; the
    // return at the end is reached only when all twenty-one lookups succeed.
    missingId: {
      id = R.id.dividerRule;
      // findViewById searches rootView and all its descendants, so a view may sit at any depth.
      // The typed lookups below cast the result and throw ClassCastException if the view found has
      // a different class.
      View dividerRule = rootView.findViewById(id);
      if (dividerRule == null) {
        break missingId;
      }

      id = R.id.etMeetingSite;
      EditText etMeetingSite = rootView.findViewById(id);
      if (etMeetingSite == null) {
        break missingId;
      }

      id = R.id.etMeetingTopic;
      DeleteAutoCompletedEditText etMeetingTopic = rootView.findViewById(id);
      if (etMeetingTopic == null) {
        break missingId;
      }

      id = R.id.groupRule;
      Group groupRule = rootView.findViewById(id);
      if (groupRule == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeTag;
      TextView tvEndTimeTag = rootView.findViewById(id);
      if (tvEndTimeTag == null) {
        break missingId;
      }

      // Example: if the layout lacks tvHost, id is R.id.tvHost when this check breaks. The lookups
      // after it are skipped, so the exception names tvHost even if tvSecretary is missing too.
      id = R.id.tvHost;
      TextView tvHost = rootView.findViewById(id);
      if (tvHost == null) {
        break missingId;
      }

      id = R.id.tvHostTag;
      TextView tvHostTag = rootView.findViewById(id);
      if (tvHostTag == null) {
        break missingId;
      }

      id = R.id.tvMeetingConfereeTag;
      TextView tvMeetingConfereeTag = rootView.findViewById(id);
      if (tvMeetingConfereeTag == null) {
        break missingId;
      }

      id = R.id.tvMeetingInfo;
      TextView tvMeetingInfo = rootView.findViewById(id);
      if (tvMeetingInfo == null) {
        break missingId;
      }

      id = R.id.tvMeetingInfoTag;
      RTextView tvMeetingInfoTag = rootView.findViewById(id);
      if (tvMeetingInfoTag == null) {
        break missingId;
      }

      id = R.id.tvMeetingSiteTag;
      TextView tvMeetingSiteTag = rootView.findViewById(id);
      if (tvMeetingSiteTag == null) {
        break missingId;
      }

      id = R.id.tvMeetingTopicTag;
      TextView tvMeetingTopicTag = rootView.findViewById(id);
      if (tvMeetingTopicTag == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = rootView.findViewById(id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvRepeatRule;
      TextView tvRepeatRule = rootView.findViewById(id);
      if (tvRepeatRule == null) {
        break missingId;
      }

      id = R.id.tvRepeatRuleTag;
      TextView tvRepeatRuleTag = rootView.findViewById(id);
      if (tvRepeatRuleTag == null) {
        break missingId;
      }

      id = R.id.tvRepeatTag;
      TextView tvRepeatTag = rootView.findViewById(id);
      if (tvRepeatTag == null) {
        break missingId;
      }

      id = R.id.tvSecretary;
      TextView tvSecretary = rootView.findViewById(id);
      if (tvSecretary == null) {
        break missingId;
      }

      id = R.id.tvSecretaryTag;
      TextView tvSecretaryTag = rootView.findViewById(id);
      if (tvSecretaryTag == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeTag;
      TextView tvStartTimeTag = rootView.findViewById(id);
      if (tvStartTimeTag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type ends in
      // ClassCastException here, after all child lookups have passed.
      return new AdapterHeaderMeetingCreateBinding((ConstraintLayout) rootView, dividerRule,
          etMeetingSite, etMeetingTopic, groupRule, tvEndTime, tvEndTimeTag, tvHost, tvHostTag,
          tvMeetingConfereeTag, tvMeetingInfo, tvMeetingInfoTag, tvMeetingSiteTag,
          tvMeetingTopicTag, tvRepeat, tvRepeatRule, tvRepeatRuleTag, tvRepeatTag, tvSecretary,
          tvSecretaryTag, tvStartTime, tvStartTimeTag);
    }
    // getResourceName turns the failed id into its full package:type/entry name, and throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise made by bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
