/*
 * Binds the agenda details layout: four divider views, an attendee list, a scroll container, and
 * text views for the description, start and end times, host, secretary, attendee label, a "look
 * more" entry and a save action. inflate creates the tree from the resource and optionally
 * attaches it, then hands it to bind. bind resolves all nineteen children by ID in field order and
 * stops at the first missing one, throwing a NullPointerException that names it. The object keeps
 * the found views in final fields for callers to fill in and attach listeners to.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

public final class FragmentAgendaBaseinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a widget of any class at divide1 through divide4 binds without a cast
   * failure.
   */
  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final View divide3;

  @NonNull
  public final View divide4;

  /**
   * Looked up from the root like every other child, wherever it sits in the tree, since
   * findViewById searches all descendants.
   */
  @NonNull
  public final RecyclerView rlvAttendee;

  /**
   * A child found by ID; getRoot returns the ConstraintLayout above it, not this scroll view.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Each Tag field pairs with the value field of the same stem, as tvHostTag and tvHost do, and
   * both are required.
   */
  @NonNull
  public final TextView tvAgendaDesc;

  @NonNull
  public final TextView tvAgendaDescTag;

  @NonNull
  public final TextView tvAttendeeTag;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeTag;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvHostTag;

  @NonNull
  public final TextView tvLookMoreAttendee;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSecretary;

  @NonNull
  public final TextView tvSecretaryTag;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeTag;

  /**
   * Most parameters are TextViews, so swapping two of them at the call site would compile and bind
   * the wrong views silently.
   */
  private FragmentAgendaBaseinfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divide1,
      @NonNull View divide2, @NonNull View divide3, @NonNull View divide4,
      @NonNull RecyclerView rlvAttendee, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAgendaDesc, @NonNull TextView tvAgendaDescTag,
      @NonNull TextView tvAttendeeTag, @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeTag,
      @NonNull TextView tvHost, @NonNull TextView tvHostTag, @NonNull TextView tvLookMoreAttendee,
      @NonNull TextView tvSave, @NonNull TextView tvSecretary, @NonNull TextView tvSecretaryTag,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeTag) {
    this.rootView = rootView;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.divide3 = divide3;
    this.divide4 = divide4;
    this.rlvAttendee = rlvAttendee;
    this.scrollView = scrollView;
    this.tvAgendaDesc = tvAgendaDesc;
    this.tvAgendaDescTag = tvAgendaDescTag;
    this.tvAttendeeTag = tvAttendeeTag;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeTag = tvEndTimeTag;
    this.tvHost = tvHost;
    this.tvHostTag = tvHostTag;
    this.tvLookMoreAttendee = tvLookMoreAttendee;
    this.tvSave = tvSave;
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

  @NonNull
  public static FragmentAgendaBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendaBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching happens only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_agenda_baseinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgendaBaseinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order. For example, if tvHost and tvSave were both missing, only
      // tvHost would be reported, because the search stops at the first failure.
      id = R.id.divide1;
      // findViewById also checks the root itself, so an ID on the root would match here as well.
      View divide1 = rootView.findViewById(id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.divide2;
      View divide2 = rootView.findViewById(id);
      if (divide2 == null) {
        break missingId;
      }

      id = R.id.divide3;
      View divide3 = rootView.findViewById(id);
      if (divide3 == null) {
        break missingId;
      }

      id = R.id.divide4;
      View divide4 = rootView.findViewById(id);
      if (divide4 == null) {
        break missingId;
      }

      id = R.id.rlvAttendee;
      RecyclerView rlvAttendee = rootView.findViewById(id);
      if (rlvAttendee == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAgendaDesc;
      // Assigning to a TextView local casts the found view, so a view of another class at this ID
      // throws ClassCastException rather than the missing-view exception.
      TextView tvAgendaDesc = rootView.findViewById(id);
      if (tvAgendaDesc == null) {
        break missingId;
      }

      id = R.id.tvAgendaDescTag;
      TextView tvAgendaDescTag = rootView.findViewById(id);
      if (tvAgendaDescTag == null) {
        break missingId;
      }

      id = R.id.tvAttendeeTag;
      TextView tvAttendeeTag = rootView.findViewById(id);
      if (tvAttendeeTag == null) {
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

      id = R.id.tvLookMoreAttendee;
      TextView tvLookMoreAttendee = rootView.findViewById(id);
      if (tvLookMoreAttendee == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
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

      // The argument order must match the constructor exactly; with this many TextViews, a
      // misordering is not caught at compile time.
      return new FragmentAgendaBaseinfoBinding((ConstraintLayout) rootView, divide1, divide2,
          divide3, divide4, rlvAttendee, scrollView, tvAgendaDesc, tvAgendaDescTag, tvAttendeeTag,
          tvEndTime, tvEndTimeTag, tvHost, tvHostTag, tvLookMoreAttendee, tvSave, tvSecretary,
          tvSecretaryTag, tvStartTime, tvStartTimeTag);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
