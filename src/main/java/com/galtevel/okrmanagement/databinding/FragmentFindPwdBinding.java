/*
 * Binds the views of the fragment_find_pwd layout to typed fields: three ContainsEmojiEditText
 * inputs, three CheckBoxes, three plain divider Views, one RTextView and seven TextViews. The
 * inflate overloads build the view tree and hand its top view to bind. bind looks up each child by
 * id and calls the private constructor only after every lookup succeeds. A binding therefore
 * exists only when all listed views were found; a layout lacking one fails in bind with a
 * NullPointerException naming the first missing id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.ruffian.library.RTextView;

public final class FragmentFindPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor. Because bind throws before
   * construction when any lookup returns null, none of them is null on a binding that exists.
   */
  @NonNull
  public final CheckBox cbSwitchPwdNew;

  @NonNull
  public final CheckBox cbSwitchPwdNewConfirm;

  @NonNull
  public final CheckBox cbSwitchPwdOld;

  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final View divide3;

  @NonNull
  public final ContainsEmojiEditText etPwdNew;

  @NonNull
  public final ContainsEmojiEditText etPwdNewConfirm;

  @NonNull
  public final ContainsEmojiEditText etPwdOld;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvForgetOldPwd;

  @NonNull
  public final TextView tvNewPwdConfirmTag;

  @NonNull
  public final TextView tvNewPwdTag;

  @NonNull
  public final TextView tvOldPwdTag;

  @NonNull
  public final TextView tvPageDesc;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPwdRuleTag;

  /**
   * Private, so the only way to get an instance is bind, called directly or through either inflate
   * overload. It only stores references and checks nothing itself.
   */
  private FragmentFindPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSwitchPwdNew, @NonNull CheckBox cbSwitchPwdNewConfirm,
      @NonNull CheckBox cbSwitchPwdOld, @NonNull View divide1, @NonNull View divide2,
      @NonNull View divide3, @NonNull ContainsEmojiEditText etPwdNew,
      @NonNull ContainsEmojiEditText etPwdNewConfirm, @NonNull ContainsEmojiEditText etPwdOld,
      @NonNull RTextView tvConfirm, @NonNull TextView tvForgetOldPwd,
      @NonNull TextView tvNewPwdConfirmTag, @NonNull TextView tvNewPwdTag,
      @NonNull TextView tvOldPwdTag, @NonNull TextView tvPageDesc, @NonNull TextView tvPageTitle,
      @NonNull TextView tvPwdRuleTag) {
    this.rootView = rootView;
    this.cbSwitchPwdNew = cbSwitchPwdNew;
    this.cbSwitchPwdNewConfirm = cbSwitchPwdNewConfirm;
    this.cbSwitchPwdOld = cbSwitchPwdOld;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.divide3 = divide3;
    this.etPwdNew = etPwdNew;
    this.etPwdNewConfirm = etPwdNewConfirm;
    this.etPwdOld = etPwdOld;
    this.tvConfirm = tvConfirm;
    this.tvForgetOldPwd = tvForgetOldPwd;
    this.tvNewPwdConfirmTag = tvNewPwdConfirmTag;
    this.tvNewPwdTag = tvNewPwdTag;
    this.tvOldPwdTag = tvOldPwdTag;
    this.tvPageDesc = tvPageDesc;
    this.tvPageTitle = tvPageTitle;
    this.tvPwdRuleTag = tvPwdRuleTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with a null parent the inflater has no parent to build layout
    // params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attaching, because inflate with true returns
    // the parent rather than the layout's top view, and bind needs that top view. Passing the
    // parent still lets the inflater create layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_find_pwd, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any break leaves this block and skips the constructor call, landing on the throw below with
    // id still holding the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so only the first absent view is reported. If both
      // etPwdOld and tvConfirm were missing, the message would name etPwdOld, because the break
      // there stops the search before tvConfirm is tried.
      id = R.id.cbSwitchPwdNew;
      CheckBox cbSwitchPwdNew = rootView.findViewById(id);
      if (cbSwitchPwdNew == null) {
        break missingId;
      }

      id = R.id.cbSwitchPwdNewConfirm;
      CheckBox cbSwitchPwdNewConfirm = rootView.findViewById(id);
      if (cbSwitchPwdNewConfirm == null) {
        break missingId;
      }

      id = R.id.cbSwitchPwdOld;
      CheckBox cbSwitchPwdOld = rootView.findViewById(id);
      if (cbSwitchPwdOld == null) {
        break missingId;
      }

      id = R.id.divide1;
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

      id = R.id.etPwdNew;
      ContainsEmojiEditText etPwdNew = rootView.findViewById(id);
      if (etPwdNew == null) {
        break missingId;
      }

      id = R.id.etPwdNewConfirm;
      ContainsEmojiEditText etPwdNewConfirm = rootView.findViewById(id);
      if (etPwdNewConfirm == null) {
        break missingId;
      }

      id = R.id.etPwdOld;
      ContainsEmojiEditText etPwdOld = rootView.findViewById(id);
      if (etPwdOld == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvForgetOldPwd;
      TextView tvForgetOldPwd = rootView.findViewById(id);
      if (tvForgetOldPwd == null) {
        break missingId;
      }

      id = R.id.tvNewPwdConfirmTag;
      TextView tvNewPwdConfirmTag = rootView.findViewById(id);
      if (tvNewPwdConfirmTag == null) {
        break missingId;
      }

      id = R.id.tvNewPwdTag;
      TextView tvNewPwdTag = rootView.findViewById(id);
      if (tvNewPwdTag == null) {
        break missingId;
      }

      id = R.id.tvOldPwdTag;
      TextView tvOldPwdTag = rootView.findViewById(id);
      if (tvOldPwdTag == null) {
        break missingId;
      }

      id = R.id.tvPageDesc;
      TextView tvPageDesc = rootView.findViewById(id);
      if (tvPageDesc == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvPwdRuleTag;
      TextView tvPwdRuleTag = rootView.findViewById(id);
      if (tvPwdRuleTag == null) {
        break missingId;
      }

      return new FragmentFindPwdBinding((ConstraintLayout) rootView, cbSwitchPwdNew,
          cbSwitchPwdNewConfirm, cbSwitchPwdOld, divide1, divide2, divide3, etPwdNew,
          etPwdNewConfirm, etPwdOld, tvConfirm, tvForgetOldPwd, tvNewPwdConfirmTag, tvNewPwdTag,
          tvOldPwdTag, tvPageDesc, tvPageTitle, tvPwdRuleTag);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
