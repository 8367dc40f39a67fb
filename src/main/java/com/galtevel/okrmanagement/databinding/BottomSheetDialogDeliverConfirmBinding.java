/*
 * Wraps one inflated deliver-confirm bottom sheet and exposes its child views as final fields, so
 * callers read views directly instead of looking each one up. Either inflate method builds the
 * view tree and hands it to bind. bind looks up every required child by id in a fixed order and
 * passes them all to the private constructor. A layout lacking any listed id makes bind throw
 * before a binding object exists, so a caller never holds a half-filled binding. The fields are
 * assigned once and never change, so the binding stays tied to the one view tree it was built
 * from.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * Typed handles to the views of the bottom_sheet_dialog_deliver_confirm layout. Instances come
 * only from bind, so every public field refers to a view that existed when binding ran. The fields
 * form three parallel groups with the same roles: unsuffixed, Galtevel and Uav. Each group has a
 * remember checkbox, a divider, an option input, a radio group with confirm and deliver-check
 * buttons, and check-user row views.
 */
public final class BottomSheetDialogDeliverConfirmBinding implements ViewBinding {
  /**
   * This is the view passed to bind and the value getRoot returns. bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The unsuffixed, Galtevel and Uav fields must be kept in step. Adding a view to one group without
   * its counterparts in the layout and in bind breaks the parallel structure.
   */
  @NonNull
  public final CheckBox cbRememberSelect;

  @NonNull
  public final CheckBox cbRememberSelectGaltevel;

  @NonNull
  public final CheckBox cbRememberSelectUav;

  /**
   * Declared as a plain View, so only base View methods such as setVisibility are reachable
   * without a cast. The same holds for the two suffixed divider fields.
   */
  @NonNull
  public final View dividerCheckUser;

  @NonNull
  public final View dividerCheckUserGaltevel;

  @NonNull
  public final View dividerCheckUserUav;

  /**
   * etOption and its two suffixed counterparts are plain EditText references, and the binding
   * stores no text of its own, so reading or validating input is left to callers.
   */
  @NonNull
  public final EditText etOption;

  @NonNull
  public final EditText etOptionGaltevel;

  @NonNull
  public final EditText etOptionUav;

  @NonNull
  public final LinearLayout llHuaweiCheck;

  @NonNull
  public final LinearLayout llGaltevelCheck;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llUavCheck;

  /**
   * rbConfirm and rbDeliverCheck are looked up on their own, apart from rgModel. bind only checks
   * that each id exists somewhere under the root, not that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton rbConfirm;

  @NonNull
  public final RadioButton rbConfirmGaltevel;

  @NonNull
  public final RadioButton rbConfirmUav;

  @NonNull
  public final RadioButton rbDeliverCheck;

  @NonNull
  public final RadioButton rbDeliverCheckGaltevel;

  @NonNull
  public final RadioButton rbDeliverCheckUav;

  @NonNull
  public final RadioGroup rgModel;

  @NonNull
  public final RadioGroup rgModelGaltevel;

  @NonNull
  public final RadioGroup rgModelUav;

  @NonNull
  public final RelativeLayout rlCheckUser;

  @NonNull
  public final RelativeLayout rlCheckUserGaltevel;

  @NonNull
  public final RelativeLayout rlCheckUserUav;

  @NonNull
  public final TextView topLine;

  @NonNull
  public final TextView tvCheckUser;

  @NonNull
  public final TextView tvCheckUserGaltevel;

  @NonNull
  public final TextView tvCheckUserTitle;

  @NonNull
  public final TextView tvCheckUserTitleGaltevel;

  @NonNull
  public final TextView tvCheckUserTitleUav;

  @NonNull
  public final TextView tvCheckUserUav;

  @NonNull
  public final TextView tvHuaweiCheckTitle;

  /**
   * Typed as the library class RTextView rather than TextView, so its extra methods are reachable
   * without a cast. bind requires the view under R.id.tvSave to be that class.
   */
  @NonNull
  public final RTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming that every argument is non-null. It stores the
   * references as given and does not touch the views.
   */
  private BottomSheetDialogDeliverConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbRememberSelect, @NonNull CheckBox cbRememberSelectGaltevel,
      @NonNull CheckBox cbRememberSelectUav, @NonNull View dividerCheckUser,
      @NonNull View dividerCheckUserGaltevel, @NonNull View dividerCheckUserUav,
      @NonNull EditText etOption, @NonNull EditText etOptionGaltevel, @NonNull EditText etOptionUav,
      @NonNull LinearLayout llHuaweiCheck, @NonNull LinearLayout llGaltevelCheck,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llUavCheck, @NonNull RadioButton rbConfirm,
      @NonNull RadioButton rbConfirmGaltevel, @NonNull RadioButton rbConfirmUav,
      @NonNull RadioButton rbDeliverCheck, @NonNull RadioButton rbDeliverCheckGaltevel,
      @NonNull RadioButton rbDeliverCheckUav, @NonNull RadioGroup rgModel,
      @NonNull RadioGroup rgModelGaltevel, @NonNull RadioGroup rgModelUav,
      @NonNull RelativeLayout rlCheckUser, @NonNull RelativeLayout rlCheckUserGaltevel,
      @NonNull RelativeLayout rlCheckUserUav, @NonNull TextView topLine,
      @NonNull TextView tvCheckUser, @NonNull TextView tvCheckUserGaltevel,
      @NonNull TextView tvCheckUserTitle, @NonNull TextView tvCheckUserTitleGaltevel,
      @NonNull TextView tvCheckUserTitleUav, @NonNull TextView tvCheckUserUav,
      @NonNull TextView tvHuaweiCheckTitle, @NonNull RTextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbRememberSelect = cbRememberSelect;
    this.cbRememberSelectGaltevel = cbRememberSelectGaltevel;
    this.cbRememberSelectUav = cbRememberSelectUav;
    this.dividerCheckUser = dividerCheckUser;
    this.dividerCheckUserGaltevel = dividerCheckUserGaltevel;
    this.dividerCheckUserUav = dividerCheckUserUav;
    this.etOption = etOption;
    this.etOptionGaltevel = etOptionGaltevel;
    this.etOptionUav = etOptionUav;
    this.llHuaweiCheck = llHuaweiCheck;
    this.llGaltevelCheck = llGaltevelCheck;
    this.llTitle = llTitle;
    this.llUavCheck = llUavCheck;
    this.rbConfirm = rbConfirm;
    this.rbConfirmGaltevel = rbConfirmGaltevel;
    this.rbConfirmUav = rbConfirmUav;
    this.rbDeliverCheck = rbDeliverCheck;
    this.rbDeliverCheckGaltevel = rbDeliverCheckGaltevel;
    this.rbDeliverCheckUav = rbDeliverCheckUav;
    this.rgModel = rgModel;
    this.rgModelGaltevel = rgModelGaltevel;
    this.rgModelUav = rgModelUav;
    this.rlCheckUser = rlCheckUser;
    this.rlCheckUserGaltevel = rlCheckUserGaltevel;
    this.rlCheckUserUav = rlCheckUserUav;
    this.topLine = topLine;
    this.tvCheckUser = tvCheckUser;
    this.tvCheckUserGaltevel = tvCheckUserGaltevel;
    this.tvCheckUserTitle = tvCheckUserTitle;
    this.tvCheckUserTitleGaltevel = tvCheckUserTitleGaltevel;
    this.tvCheckUserTitleUav = tvCheckUserTitleUav;
    this.tvCheckUserUav = tvCheckUserUav;
    this.tvHuaweiCheckTitle = tvHuaweiCheckTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact view given to bind, so the tree a caller shows is the one all the fields
   * point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's XML layout_
   * attributes produce no LayoutParams until a container later adopts the view.
   */
  @NonNull
  public static BottomSheetDialogDeliverConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Attaching calls parent.addView, and a
   * null parent then throws NullPointerException.
   */
  @NonNull
  public static BottomSheetDialogDeliverConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater still builds LayoutParams for
    // the root from the parent's type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_deliver_confirm, parent, false);
    // Attaching separately means bind still receives the layout's own root. Asking
    // inflater.inflate to attach would instead return the parent, which is not the layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view whose tree contains all listed ids, such as the root returned by inflate.
   * findViewById searches the view itself and then its descendants, and where an id repeats, the
   * first match in that search wins. Each result is cast by assignment to the field's type, so a
   * view of the wrong class under a listed id throws ClassCastException instead of being reported
   * as missing.
   */
  @NonNull
  public static BottomSheetDialogDeliverConfirmBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // This labeled block can only end normally through the return at its end, so reaching the
    // statements after it means some lookup broke out.
    missingId: {
      // id is overwritten before every lookup, so after a break it holds exactly the id that
      // failed. Lookups run in this order and only the first missing one is reported. For example,
      // if both the remember checkbox and tv_title are absent, the error names cb_remember_select.
      id = R.id.cb_remember_select;
      CheckBox cbRememberSelect = rootView.findViewById(id);
      if (cbRememberSelect == null) {
        break missingId;
      }

      id = R.id.cb_remember_select_galtevel;
      CheckBox cbRememberSelectGaltevel = rootView.findViewById(id);
      if (cbRememberSelectGaltevel == null) {
        break missingId;
      }

      id = R.id.cb_remember_select_uav;
      CheckBox cbRememberSelectUav = rootView.findViewById(id);
      if (cbRememberSelectUav == null) {
        break missingId;
      }

      id = R.id.divider_check_user;
      View dividerCheckUser = rootView.findViewById(id);
      if (dividerCheckUser == null) {
        break missingId;
      }

      id = R.id.divider_check_user_galtevel;
      View dividerCheckUserGaltevel = rootView.findViewById(id);
      if (dividerCheckUserGaltevel == null) {
        break missingId;
      }

      id = R.id.divider_check_user_uav;
      View dividerCheckUserUav = rootView.findViewById(id);
      if (dividerCheckUserUav == null) {
        break missingId;
      }

      id = R.id.et_option;
      EditText etOption = rootView.findViewById(id);
      if (etOption == null) {
        break missingId;
      }

      id = R.id.et_option_galtevel;
      EditText etOptionGaltevel = rootView.findViewById(id);
      if (etOptionGaltevel == null) {
        break missingId;
      }

      id = R.id.et_option_uav;
      EditText etOptionUav = rootView.findViewById(id);
      if (etOptionUav == null) {
        break missingId;
      }

      id = R.id.ll_huawei_check;
      LinearLayout llHuaweiCheck = rootView.findViewById(id);
      if (llHuaweiCheck == null) {
        break missingId;
      }

      id = R.id.ll_galtevel_check;
      LinearLayout llGaltevelCheck = rootView.findViewById(id);
      if (llGaltevelCheck == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_uav_check;
      LinearLayout llUavCheck = rootView.findViewById(id);
      if (llUavCheck == null) {
        break missingId;
      }

      id = R.id.rb_confirm;
      RadioButton rbConfirm = rootView.findViewById(id);
      if (rbConfirm == null) {
        break missingId;
      }

      id = R.id.rb_confirm_galtevel;
      RadioButton rbConfirmGaltevel = rootView.findViewById(id);
      if (rbConfirmGaltevel == null) {
        break missingId;
      }

      id = R.id.rb_confirm_uav;
      RadioButton rbConfirmUav = rootView.findViewById(id);
      if (rbConfirmUav == null) {
        break missingId;
      }

      id = R.id.rb_deliver_check;
      RadioButton rbDeliverCheck = rootView.findViewById(id);
      if (rbDeliverCheck == null) {
        break missingId;
      }

      id = R.id.rb_deliver_check_galtevel;
      RadioButton rbDeliverCheckGaltevel = rootView.findViewById(id);
      if (rbDeliverCheckGaltevel == null) {
        break missingId;
      }

      id = R.id.rb_deliver_check_uav;
      RadioButton rbDeliverCheckUav = rootView.findViewById(id);
      if (rbDeliverCheckUav == null) {
        break missingId;
      }

      id = R.id.rg_model;
      RadioGroup rgModel = rootView.findViewById(id);
      if (rgModel == null) {
        break missingId;
      }

      id = R.id.rg_model_galtevel;
      RadioGroup rgModelGaltevel = rootView.findViewById(id);
      if (rgModelGaltevel == null) {
        break missingId;
      }

      id = R.id.rg_model_uav;
      RadioGroup rgModelUav = rootView.findViewById(id);
      if (rgModelUav == null) {
        break missingId;
      }

      id = R.id.rl_check_user;
      RelativeLayout rlCheckUser = rootView.findViewById(id);
      if (rlCheckUser == null) {
        break missingId;
      }

      id = R.id.rl_check_user_galtevel;
      RelativeLayout rlCheckUserGaltevel = rootView.findViewById(id);
      if (rlCheckUserGaltevel == null) {
        break missingId;
      }

      id = R.id.rl_check_user_uav;
      RelativeLayout rlCheckUserUav = rootView.findViewById(id);
      if (rlCheckUserUav == null) {
        break missingId;
      }

      id = R.id.top_line;
      TextView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_check_user;
      TextView tvCheckUser = rootView.findViewById(id);
      if (tvCheckUser == null) {
        break missingId;
      }

      id = R.id.tv_check_user_galtevel;
      TextView tvCheckUserGaltevel = rootView.findViewById(id);
      if (tvCheckUserGaltevel == null) {
        break missingId;
      }

      id = R.id.tv_check_user_title;
      TextView tvCheckUserTitle = rootView.findViewById(id);
      if (tvCheckUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_user_title_galtevel;
      TextView tvCheckUserTitleGaltevel = rootView.findViewById(id);
      if (tvCheckUserTitleGaltevel == null) {
        break missingId;
      }

      id = R.id.tv_check_user_title_uav;
      TextView tvCheckUserTitleUav = rootView.findViewById(id);
      if (tvCheckUserTitleUav == null) {
        break missingId;
      }

      id = R.id.tv_check_user_uav;
      TextView tvCheckUserUav = rootView.findViewById(id);
      if (tvCheckUserUav == null) {
        break missingId;
      }

      id = R.id.tv_huawei_check_title;
      TextView tvHuaweiCheckTitle = rootView.findViewById(id);
      if (tvHuaweiCheckTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All thirty-five lookups succeeded. The root is cast to ConstraintLayout only now, so a
      // root of another class throws ClassCastException even though every child was found.
      return new BottomSheetDialogDeliverConfirmBinding((ConstraintLayout) rootView, cbRememberSelect,
          cbRememberSelectGaltevel, cbRememberSelectUav, dividerCheckUser, dividerCheckUserGaltevel,
          dividerCheckUserUav, etOption, etOptionGaltevel, etOptionUav, llHuaweiCheck, llGaltevelCheck,
          llTitle, llUavCheck, rbConfirm, rbConfirmGaltevel, rbConfirmUav, rbDeliverCheck,
          rbDeliverCheckGaltevel, rbDeliverCheckUav, rgModel, rgModelGaltevel, rgModelUav, rlCheckUser,
          rlCheckUserGaltevel, rlCheckUserUav, topLine, tvCheckUser, tvCheckUserGaltevel,
          tvCheckUserTitle, tvCheckUserTitleGaltevel, tvCheckUserTitleUav, tvCheckUserUav,
          tvHuaweiCheckTitle, tvSave, tvTitle);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends with
    // something like :id/tv_title, naming the id that must be restored in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers need no null check on the
    // result, but the layout and this class must list the same ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
