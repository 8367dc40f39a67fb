/*
 * Holds typed references to the views of the activity_pbc_add_key_target layout, so callers need
 * no lookups of their own. Either inflate method inflates that layout and passes its root to bind.
 * bind finds each child by its R.id in a fixed order, then either builds an instance from all of
 * them or throws, naming the first id it could not find. Every reference is final and set once in
 * the private constructor, so an instance can only be obtained through bind or inflate. The root
 * must be a ConstraintLayout, because bind casts it to one before construction.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.galtevel.okrmanagement.customview.ContainsEmojiPriceEditText;
import com.ruffian.library.RTextView;

public final class ActivityPbcAddKeyTargetBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; it is private, so callers reach it only through
   * the ViewBinding method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The divider views are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View dividerChallenge;

  @NonNull
  public final View dividerDeadLine;

  @NonNull
  public final View dividerDesc;

  @NonNull
  public final View dividerKeyTarget;

  @NonNull
  public final View dividerMinimal;

  @NonNull
  public final View dividerNormal;

  @NonNull
  public final View dividerResponsible;

  @NonNull
  public final View dividerType;

  @NonNull
  public final View dividerWeight;

  @NonNull
  public final View emptyView;

  /**
   * etChallenge, etMinimal and etNormal are ContainsEmojiPriceEditText, while etDesc, etKeyTarget
   * and etWeight are ContainsEmojiEditText. bind looks each one up as its declared type, so the
   * class used in the layout must be compatible.
   */
  @NonNull
  public final ContainsEmojiPriceEditText etChallenge;

  @NonNull
  public final ContainsEmojiEditText etDesc;

  @NonNull
  public final ContainsEmojiEditText etKeyTarget;

  @NonNull
  public final ContainsEmojiPriceEditText etMinimal;

  @NonNull
  public final ContainsEmojiPriceEditText etNormal;

  @NonNull
  public final ContainsEmojiEditText etWeight;

  /**
   * Each Group is a ConstraintLayout helper that holds no children of its own but applies its
   * visibility and elevation to every view it references in the layout, so changing one Group's
   * visibility affects all of those views together.
   */
  @NonNull
  public final Group groupChallenge;

  @NonNull
  public final Group groupDeadLine;

  @NonNull
  public final Group groupDesc;

  @NonNull
  public final Group groupMinimal;

  @NonNull
  public final Group groupNormal;

  @NonNull
  public final Group groupResponsible;

  @NonNull
  public final Group groupType;

  @NonNull
  public final Group groupWeight;

  /**
   * Found by R.id.layout among rootView and its descendants; it is a separate field from rootView
   * even though both are typed ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChallengeTag;

  /**
   * tvConfirm and tvTitle are RTextView from the ruffian library rather than the platform TextView
   * used by the other text fields.
   */
  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvDeadlineTag;

  @NonNull
  public final TextView tvDescTag;

  @NonNull
  public final TextView tvKeyTargetTag;

  @NonNull
  public final TextView tvMinimalTag;

  @NonNull
  public final TextView tvNormalTag;

  @NonNull
  public final TextView tvResponsible;

  @NonNull
  public final TextView tvResponsibleTag;

  @NonNull
  public final RTextView tvTitle;

  @NonNull
  public final TextView tvTypeSelect;

  @NonNull
  public final TextView tvTypeTag;

  @NonNull
  public final TextView tvWeightTag;

  private ActivityPbcAddKeyTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerChallenge, @NonNull View dividerDeadLine, @NonNull View dividerDesc,
      @NonNull View dividerKeyTarget, @NonNull View dividerMinimal, @NonNull View dividerNormal,
      @NonNull View dividerResponsible, @NonNull View dividerType, @NonNull View dividerWeight,
      @NonNull View emptyView, @NonNull ContainsEmojiPriceEditText etChallenge,
      @NonNull ContainsEmojiEditText etDesc, @NonNull ContainsEmojiEditText etKeyTarget,
      @NonNull ContainsEmojiPriceEditText etMinimal, @NonNull ContainsEmojiPriceEditText etNormal,
      @NonNull ContainsEmojiEditText etWeight, @NonNull Group groupChallenge,
      @NonNull Group groupDeadLine, @NonNull Group groupDesc, @NonNull Group groupMinimal,
      @NonNull Group groupNormal, @NonNull Group groupResponsible, @NonNull Group groupType,
      @NonNull Group groupWeight, @NonNull ConstraintLayout layout,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvChallengeTag,
      @NonNull RTextView tvConfirm, @NonNull TextView tvDeadline, @NonNull TextView tvDeadlineTag,
      @NonNull TextView tvDescTag, @NonNull TextView tvKeyTargetTag, @NonNull TextView tvMinimalTag,
      @NonNull TextView tvNormalTag, @NonNull TextView tvResponsible,
      @NonNull TextView tvResponsibleTag, @NonNull RTextView tvTitle,
      @NonNull TextView tvTypeSelect, @NonNull TextView tvTypeTag, @NonNull TextView tvWeightTag) {
    this.rootView = rootView;
    this.dividerChallenge = dividerChallenge;
    this.dividerDeadLine = dividerDeadLine;
    this.dividerDesc = dividerDesc;
    this.dividerKeyTarget = dividerKeyTarget;
    this.dividerMinimal = dividerMinimal;
    this.dividerNormal = dividerNormal;
    this.dividerResponsible = dividerResponsible;
    this.dividerType = dividerType;
    this.dividerWeight = dividerWeight;
    this.emptyView = emptyView;
    this.etChallenge = etChallenge;
    this.etDesc = etDesc;
    this.etKeyTarget = etKeyTarget;
    this.etMinimal = etMinimal;
    this.etNormal = etNormal;
    this.etWeight = etWeight;
    this.groupChallenge = groupChallenge;
    this.groupDeadLine = groupDeadLine;
    this.groupDesc = groupDesc;
    this.groupMinimal = groupMinimal;
    this.groupNormal = groupNormal;
    this.groupResponsible = groupResponsible;
    this.groupType = groupType;
    this.groupWeight = groupWeight;
    this.layout = layout;
    this.scrollView = scrollView;
    this.tvChallengeTag = tvChallengeTag;
    this.tvConfirm = tvConfirm;
    this.tvDeadline = tvDeadline;
    this.tvDeadlineTag = tvDeadlineTag;
    this.tvDescTag = tvDescTag;
    this.tvKeyTargetTag = tvKeyTargetTag;
    this.tvMinimalTag = tvMinimalTag;
    this.tvNormalTag = tvNormalTag;
    this.tvResponsible = tvResponsible;
    this.tvResponsibleTag = tvResponsibleTag;
    this.tvTitle = tvTitle;
    this.tvTypeSelect = tvTypeSelect;
    this.tvTypeTag = tvTypeTag;
    this.tvWeightTag = tvWeightTag;
  }

  /**
   * Satisfies ViewBinding by returning the same object that bind received and cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. With a null parent, LayoutInflater creates
   * no layout params from the root's layout_* attributes in the layout file. The caller must
   * supply them, or add the root to a container that does.
   */
  @NonNull
  public static ActivityPbcAddKeyTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called
   * directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityPbcAddKeyTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_pbc_add_key_target, parent, false);
    // Attaching here, after inflation, keeps root pointing at the inflated view, so bind below
    // receives it and not the container.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the inflated layout lacks one of the required ids, bind throws; when attachToParent was
    // true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Binds an existing view tree. Each of the forty views is looked up by id on rootView and its
   * descendants, and the first null result skips the constructor call and reaches the throw at the
   * end.
   */
  @NonNull
  public static ActivityPbcAddKeyTargetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup leave with break while id still holds the id just
    // searched. Only when all forty lookups succeed does the return inside the block run, so code
    // after the block runs only when a view was missing.
    missingId: {
      // Lookups stop at the first failure. If dividerChallenge is present but dividerDeadLine is
      // not, id ends as R.id.dividerDeadLine and no later view is searched.
      id = R.id.dividerChallenge;
      View dividerChallenge = rootView.findViewById(id);
      if (dividerChallenge == null) {
        break missingId;
      }

      id = R.id.dividerDeadLine;
      View dividerDeadLine = rootView.findViewById(id);
      if (dividerDeadLine == null) {
        break missingId;
      }

      id = R.id.dividerDesc;
      View dividerDesc = rootView.findViewById(id);
      if (dividerDesc == null) {
        break missingId;
      }

      id = R.id.dividerKeyTarget;
      View dividerKeyTarget = rootView.findViewById(id);
      if (dividerKeyTarget == null) {
        break missingId;
      }

      id = R.id.dividerMinimal;
      View dividerMinimal = rootView.findViewById(id);
      if (dividerMinimal == null) {
        break missingId;
      }

      id = R.id.dividerNormal;
      View dividerNormal = rootView.findViewById(id);
      if (dividerNormal == null) {
        break missingId;
      }

      id = R.id.dividerResponsible;
      View dividerResponsible = rootView.findViewById(id);
      if (dividerResponsible == null) {
        break missingId;
      }

      id = R.id.dividerType;
      View dividerType = rootView.findViewById(id);
      if (dividerType == null) {
        break missingId;
      }

      id = R.id.dividerWeight;
      View dividerWeight = rootView.findViewById(id);
      if (dividerWeight == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etChallenge;
      // The generic findViewById casts its result to the declared type. A view under
      // R.id.etChallenge that is not a ContainsEmojiPriceEditText therefore throws
      // ClassCastException here instead of taking the missing-view path.
      ContainsEmojiPriceEditText etChallenge = rootView.findViewById(id);
      if (etChallenge == null) {
        break missingId;
      }

      id = R.id.etDesc;
      ContainsEmojiEditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etKeyTarget;
      ContainsEmojiEditText etKeyTarget = rootView.findViewById(id);
      if (etKeyTarget == null) {
        break missingId;
      }

      id = R.id.etMinimal;
      ContainsEmojiPriceEditText etMinimal = rootView.findViewById(id);
      if (etMinimal == null) {
        break missingId;
      }

      id = R.id.etNormal;
      ContainsEmojiPriceEditText etNormal = rootView.findViewById(id);
      if (etNormal == null) {
        break missingId;
      }

      id = R.id.etWeight;
      ContainsEmojiEditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      // A Group is found like any other view, since it is itself a View placed in the layout.
      id = R.id.groupChallenge;
      Group groupChallenge = rootView.findViewById(id);
      if (groupChallenge == null) {
        break missingId;
      }

      id = R.id.groupDeadLine;
      Group groupDeadLine = rootView.findViewById(id);
      if (groupDeadLine == null) {
        break missingId;
      }

      id = R.id.groupDesc;
      Group groupDesc = rootView.findViewById(id);
      if (groupDesc == null) {
        break missingId;
      }

      id = R.id.groupMinimal;
      Group groupMinimal = rootView.findViewById(id);
      if (groupMinimal == null) {
        break missingId;
      }

      id = R.id.groupNormal;
      Group groupNormal = rootView.findViewById(id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.groupResponsible;
      Group groupResponsible = rootView.findViewById(id);
      if (groupResponsible == null) {
        break missingId;
      }

      id = R.id.groupType;
      Group groupType = rootView.findViewById(id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.groupWeight;
      Group groupWeight = rootView.findViewById(id);
      if (groupWeight == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvChallengeTag;
      TextView tvChallengeTag = rootView.findViewById(id);
      if (tvChallengeTag == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDeadline;
      TextView tvDeadline = rootView.findViewById(id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tvDeadlineTag;
      TextView tvDeadlineTag = rootView.findViewById(id);
      if (tvDeadlineTag == null) {
        break missingId;
      }

      id = R.id.tvDescTag;
      TextView tvDescTag = rootView.findViewById(id);
      if (tvDescTag == null) {
        break missingId;
      }

      id = R.id.tvKeyTargetTag;
      TextView tvKeyTargetTag = rootView.findViewById(id);
      if (tvKeyTargetTag == null) {
        break missingId;
      }

      id = R.id.tvMinimalTag;
      TextView tvMinimalTag = rootView.findViewById(id);
      if (tvMinimalTag == null) {
        break missingId;
      }

      id = R.id.tvNormalTag;
      TextView tvNormalTag = rootView.findViewById(id);
      if (tvNormalTag == null) {
        break missingId;
      }

      id = R.id.tvResponsible;
      TextView tvResponsible = rootView.findViewById(id);
      if (tvResponsible == null) {
        break missingId;
      }

      id = R.id.tvResponsibleTag;
      TextView tvResponsibleTag = rootView.findViewById(id);
      if (tvResponsibleTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTypeSelect;
      TextView tvTypeSelect = rootView.findViewById(id);
      if (tvTypeSelect == null) {
        break missingId;
      }

      id = R.id.tvTypeTag;
      TextView tvTypeTag = rootView.findViewById(id);
      if (tvTypeTag == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and the block can return.
      id = R.id.tvWeightTag;
      TextView tvWeightTag = rootView.findViewById(id);
      if (tvWeightTag == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout. It runs only after all
      // lookups pass, so a wrong root type surfaces as ClassCastException, not as a missing-view
      // error.
      return new ActivityPbcAddKeyTargetBinding((ConstraintLayout) rootView, dividerChallenge,
          dividerDeadLine, dividerDesc, dividerKeyTarget, dividerMinimal, dividerNormal,
          dividerResponsible, dividerType, dividerWeight, emptyView, etChallenge, etDesc,
          etKeyTarget, etMinimal, etNormal, etWeight, groupChallenge, groupDeadLine, groupDesc,
          groupMinimal, groupNormal, groupResponsible, groupType, groupWeight, layout, scrollView,
          tvChallengeTag, tvConfirm, tvDeadline, tvDeadlineTag, tvDescTag, tvKeyTargetTag,
          tvMinimalTag, tvNormalTag, tvResponsible, tvResponsibleTag, tvTitle, tvTypeSelect,
          tvTypeTag, tvWeightTag);
    }
    // Reached only through a break, so id names the view that was not found. getResourceName turns
    // it into the package:type/entry form; for example, the name ends in id/etDesc when etDesc is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException carrying the resource name, so bind
    // declares no checked exceptions.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
