/*
 * Holds typed references to the views of the activity_add_ai layout so callers can reach them
 * without looking each one up. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up twenty-two views by id and passes them, with the root, to
 * the private constructor. Every field is final and set once, so a binding keeps pointing at the
 * views it was bound to even if the tree later changes. bind throws a NullPointerException naming
 * the first id it cannot find, so every public field of an existing instance is non-null.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.ruffian.library.RTextView;

public final class ActivityAddAiBinding implements ViewBinding {
  /**
   * The same view object that was given to bind. It is kept private and exposed only through
   * getRoot, and the cast in bind fixes its type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMoreTv;

  @NonNull
  public final TextView addOtherTv;

  @NonNull
  public final LimitNumTipEditText descEt;

  @NonNull
  public final ContainsEmojiEditText noEt;

  @NonNull
  public final LinearLayout notMustLayout;

  @NonNull
  public final RecyclerView otherRecyclerView;

  @NonNull
  public final RTextView promiseSettleTimeTv;

  @NonNull
  public final RecyclerView quarterRecyclerView;

  @NonNull
  public final ContainsEmojiEditText raiseEt;

  @NonNull
  public final RecyclerView rlvAttachments;

  @NonNull
  public final RTextView selectFollowPersonTv;

  @NonNull
  public final RTextView selectModelChildTv;

  @NonNull
  public final RTextView selectModelTv;

  @NonNull
  public final RTextView selectNoSeePersonTv;

  @NonNull
  public final RTextView selectRaisePersonTv;

  @NonNull
  public final RTextView selectRaiseTimeTv;

  @NonNull
  public final RTextView selectResponsiblePersonTv;

  @NonNull
  public final RTextView selectSeePersonTv;

  @NonNull
  public final RecyclerView statusRecyclerView;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvAttachTag;

  @NonNull
  public final RTextView tvSelectProject;

  /**
   * Private, so instances come only from bind, which checks each argument against null first. The
   * constructor itself does no checking and stores each argument unchanged.
   */
  private ActivityAddAiBinding(@NonNull RelativeLayout rootView, @NonNull TextView addMoreTv,
      @NonNull TextView addOtherTv, @NonNull LimitNumTipEditText descEt,
      @NonNull ContainsEmojiEditText noEt, @NonNull LinearLayout notMustLayout,
      @NonNull RecyclerView otherRecyclerView, @NonNull RTextView promiseSettleTimeTv,
      @NonNull RecyclerView quarterRecyclerView, @NonNull ContainsEmojiEditText raiseEt,
      @NonNull RecyclerView rlvAttachments, @NonNull RTextView selectFollowPersonTv,
      @NonNull RTextView selectModelChildTv, @NonNull RTextView selectModelTv,
      @NonNull RTextView selectNoSeePersonTv, @NonNull RTextView selectRaisePersonTv,
      @NonNull RTextView selectRaiseTimeTv, @NonNull RTextView selectResponsiblePersonTv,
      @NonNull RTextView selectSeePersonTv, @NonNull RecyclerView statusRecyclerView,
      @NonNull Button submitBtn, @NonNull TextView tvAttachTag, @NonNull RTextView tvSelectProject) {
    this.rootView = rootView;
    this.addMoreTv = addMoreTv;
    this.addOtherTv = addOtherTv;
    this.descEt = descEt;
    this.noEt = noEt;
    this.notMustLayout = notMustLayout;
    this.otherRecyclerView = otherRecyclerView;
    this.promiseSettleTimeTv = promiseSettleTimeTv;
    this.quarterRecyclerView = quarterRecyclerView;
    this.raiseEt = raiseEt;
    this.rlvAttachments = rlvAttachments;
    this.selectFollowPersonTv = selectFollowPersonTv;
    this.selectModelChildTv = selectModelChildTv;
    this.selectModelTv = selectModelTv;
    this.selectNoSeePersonTv = selectNoSeePersonTv;
    this.selectRaisePersonTv = selectRaisePersonTv;
    this.selectRaiseTimeTv = selectRaiseTimeTv;
    this.selectResponsiblePersonTv = selectResponsiblePersonTv;
    this.selectSeePersonTv = selectSeePersonTv;
    this.statusRecyclerView = statusRecyclerView;
    this.submitBtn = submitBtn;
    this.tvAttachTag = tvAttachTag;
    this.tvSelectProject = tvSelectProject;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAddAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityAddAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent to build layout parameters
    // for the root without attaching it. The attach, if asked for, happens next by hand, so bind
    // always runs on the inflated root and not on the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.activity_add_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, as long as it contains every id below and its
   * root is a RelativeLayout. A root of another type fails with ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static ActivityAddAiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below while id
    // still holds the id that failed. Example: if add_more_tv and add_other_tv are found but
    // desc_et is not, the break leaves id equal to R.id.desc_et, no later lookups run, and the
    // message names desc_et.
    missingId: {
      id = R.id.add_more_tv;
      // findViewById searches the root and its descendants and returns null when no view has this
      // id. A view that has the id but is of another class fails here with ClassCastException
      // instead of being reported as missing.
      TextView addMoreTv = rootView.findViewById(id);
      if (addMoreTv == null) {
        break missingId;
      }

      id = R.id.add_other_tv;
      TextView addOtherTv = rootView.findViewById(id);
      if (addOtherTv == null) {
        break missingId;
      }

      id = R.id.desc_et;
      LimitNumTipEditText descEt = rootView.findViewById(id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.no_et;
      ContainsEmojiEditText noEt = rootView.findViewById(id);
      if (noEt == null) {
        break missingId;
      }

      id = R.id.not_must_layout;
      LinearLayout notMustLayout = rootView.findViewById(id);
      if (notMustLayout == null) {
        break missingId;
      }

      id = R.id.other_recycler_view;
      RecyclerView otherRecyclerView = rootView.findViewById(id);
      if (otherRecyclerView == null) {
        break missingId;
      }

      id = R.id.promise_settle_time_tv;
      RTextView promiseSettleTimeTv = rootView.findViewById(id);
      if (promiseSettleTimeTv == null) {
        break missingId;
      }

      id = R.id.quarter_recycler_view;
      RecyclerView quarterRecyclerView = rootView.findViewById(id);
      if (quarterRecyclerView == null) {
        break missingId;
      }

      id = R.id.raise_et;
      ContainsEmojiEditText raiseEt = rootView.findViewById(id);
      if (raiseEt == null) {
        break missingId;
      }

      id = R.id.rlvAttachments;
      RecyclerView rlvAttachments = rootView.findViewById(id);
      if (rlvAttachments == null) {
        break missingId;
      }

      id = R.id.select_follow_person_tv;
      RTextView selectFollowPersonTv = rootView.findViewById(id);
      if (selectFollowPersonTv == null) {
        break missingId;
      }

      id = R.id.select_model_child_tv;
      RTextView selectModelChildTv = rootView.findViewById(id);
      if (selectModelChildTv == null) {
        break missingId;
      }

      id = R.id.select_model_tv;
      RTextView selectModelTv = rootView.findViewById(id);
      if (selectModelTv == null) {
        break missingId;
      }

      id = R.id.select_no_see_person_tv;
      RTextView selectNoSeePersonTv = rootView.findViewById(id);
      if (selectNoSeePersonTv == null) {
        break missingId;
      }

      id = R.id.select_raise_person_tv;
      RTextView selectRaisePersonTv = rootView.findViewById(id);
      if (selectRaisePersonTv == null) {
        break missingId;
      }

      id = R.id.select_raise_time_tv;
      RTextView selectRaiseTimeTv = rootView.findViewById(id);
      if (selectRaiseTimeTv == null) {
        break missingId;
      }

      id = R.id.select_responsible_person_tv;
      RTextView selectResponsiblePersonTv = rootView.findViewById(id);
      if (selectResponsiblePersonTv == null) {
        break missingId;
      }

      id = R.id.select_see_person_tv;
      RTextView selectSeePersonTv = rootView.findViewById(id);
      if (selectSeePersonTv == null) {
        break missingId;
      }

      id = R.id.status_recycler_view;
      RecyclerView statusRecyclerView = rootView.findViewById(id);
      if (statusRecyclerView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tvAttachTag;
      TextView tvAttachTag = rootView.findViewById(id);
      if (tvAttachTag == null) {
        break missingId;
      }

      id = R.id.tvSelectProject;
      RTextView tvSelectProject = rootView.findViewById(id);
      if (tvSelectProject == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups have succeeded. The cast assumes the layout's
      // root element is a RelativeLayout.
      return new ActivityAddAiBinding((RelativeLayout) rootView, addMoreTv, addOtherTv, descEt,
          noEt, notMustLayout, otherRecyclerView, promiseSettleTimeTv, quarterRecyclerView, raiseEt,
          rlvAttachments, selectFollowPersonTv, selectModelChildTv, selectModelTv,
          selectNoSeePersonTv, selectRaisePersonTv, selectRaiseTimeTv, selectResponsiblePersonTv,
          selectSeePersonTv, statusRecyclerView, submitBtn, tvAttachTag, tvSelectProject);
    }
    // Turns the numeric id into its full resource name, so the message shows the package, type and
    // entry name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced, so a caller that wants
    // to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
