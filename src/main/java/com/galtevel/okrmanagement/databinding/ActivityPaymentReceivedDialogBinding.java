/*
 * Holds typed references to all 32 ID'd views of the payment-received dialog layout. These are
 * four EditText fields (account, address, identifier, name) for a first and a second party, each
 * with a label TextView and a divider View, plus info labels, a page title and the close, edit,
 * restore, switch and confirm controls. Callers either inflate the layout through one of the
 * inflate overloads, which then hands the tree to bind, or pass an already inflated tree straight
 * to bind. bind looks up every view by ID and builds the object only when all are found; otherwise
 * it throws naming the first absent ID. All references are final, so a binding always points at
 * the one tree it was built from.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

/**
 * Instances come only from bind, because the constructor is private; implementing ViewBinding lets
 * generic code reach the root through getRoot.
 */
public final class ActivityPaymentReceivedDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose override narrows the ViewBinding return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Dividers are typed as plain View, so bind accepts any view class the layout declares under
   * these IDs; it only requires that they exist.
   */
  @NonNull
  public final View dividerFirstPartyAccount;

  @NonNull
  public final View dividerFirstPartyAddress;

  @NonNull
  public final View dividerFirstPartyIdentifier;

  @NonNull
  public final View dividerFirstPartyName;

  @NonNull
  public final View dividerSecondPartyAccount;

  @NonNull
  public final View dividerSecondPartyAddress;

  @NonNull
  public final View dividerSecondPartyIdentifier;

  @NonNull
  public final View dividerSecondPartyName;

  /**
   * Each EditText has a label TextView and a divider View with the same party and suffix; adding a
   * field to one party means adding the matching field, constructor parameter and bind lookup.
   */
  @NonNull
  public final EditText etFirstPartyAccount;

  @NonNull
  public final EditText etFirstPartyAddress;

  @NonNull
  public final EditText etFirstPartyIdentifier;

  @NonNull
  public final EditText etFirstPartyName;

  @NonNull
  public final EditText etSecondPartyAccount;

  @NonNull
  public final EditText etSecondPartyAddress;

  @NonNull
  public final EditText etSecondPartyIdentifier;

  @NonNull
  public final EditText etSecondPartyName;

  @NonNull
  public final ImageView ivClose;

  /**
   * RTextView comes from an external library; the layout must declare this exact class (or a
   * subclass) under the ID, or the assignment in bind fails with ClassCastException rather than
   * the missing-view message.
   */
  @NonNull
  public final RTextView rtvEdit;

  @NonNull
  public final RTextView rtvRestore;

  @NonNull
  public final RTextView rtvSwitch;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFirstPartyAccount;

  @NonNull
  public final TextView tvFirstPartyAddress;

  @NonNull
  public final TextView tvFirstPartyIdentifier;

  @NonNull
  public final TextView tvFirstPartyInfo;

  @NonNull
  public final TextView tvFirstPartyName;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvSecondPartyAccount;

  @NonNull
  public final TextView tvSecondPartyAddress;

  @NonNull
  public final TextView tvSecondPartyIdentifier;

  @NonNull
  public final TextView tvSecondPartyInfo;

  @NonNull
  public final TextView tvSecondPartyName;

  /**
   * Parameters are copied to fields one-to-one. Long runs of neighbouring parameters share a type
   * (eight Views, eight EditTexts, many TextViews), so arguments swapped in the call inside bind
   * would still compile but point fields at the wrong views.
   */
  private ActivityPaymentReceivedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerFirstPartyAccount, @NonNull View dividerFirstPartyAddress,
      @NonNull View dividerFirstPartyIdentifier, @NonNull View dividerFirstPartyName,
      @NonNull View dividerSecondPartyAccount, @NonNull View dividerSecondPartyAddress,
      @NonNull View dividerSecondPartyIdentifier, @NonNull View dividerSecondPartyName,
      @NonNull EditText etFirstPartyAccount, @NonNull EditText etFirstPartyAddress,
      @NonNull EditText etFirstPartyIdentifier, @NonNull EditText etFirstPartyName,
      @NonNull EditText etSecondPartyAccount, @NonNull EditText etSecondPartyAddress,
      @NonNull EditText etSecondPartyIdentifier, @NonNull EditText etSecondPartyName,
      @NonNull ImageView ivClose, @NonNull RTextView rtvEdit, @NonNull RTextView rtvRestore,
      @NonNull RTextView rtvSwitch, @NonNull TextView tvConfirm, @NonNull TextView tvFirstPartyAccount,
      @NonNull TextView tvFirstPartyAddress, @NonNull TextView tvFirstPartyIdentifier,
      @NonNull TextView tvFirstPartyInfo, @NonNull TextView tvFirstPartyName,
      @NonNull TextView tvPageTitle, @NonNull TextView tvSecondPartyAccount,
      @NonNull TextView tvSecondPartyAddress, @NonNull TextView tvSecondPartyIdentifier,
      @NonNull TextView tvSecondPartyInfo, @NonNull TextView tvSecondPartyName) {
    this.rootView = rootView;
    this.dividerFirstPartyAccount = dividerFirstPartyAccount;
    this.dividerFirstPartyAddress = dividerFirstPartyAddress;
    this.dividerFirstPartyIdentifier = dividerFirstPartyIdentifier;
    this.dividerFirstPartyName = dividerFirstPartyName;
    this.dividerSecondPartyAccount = dividerSecondPartyAccount;
    this.dividerSecondPartyAddress = dividerSecondPartyAddress;
    this.dividerSecondPartyIdentifier = dividerSecondPartyIdentifier;
    this.dividerSecondPartyName = dividerSecondPartyName;
    this.etFirstPartyAccount = etFirstPartyAccount;
    this.etFirstPartyAddress = etFirstPartyAddress;
    this.etFirstPartyIdentifier = etFirstPartyIdentifier;
    this.etFirstPartyName = etFirstPartyName;
    this.etSecondPartyAccount = etSecondPartyAccount;
    this.etSecondPartyAddress = etSecondPartyAddress;
    this.etSecondPartyIdentifier = etSecondPartyIdentifier;
    this.etSecondPartyName = etSecondPartyName;
    this.ivClose = ivClose;
    this.rtvEdit = rtvEdit;
    this.rtvRestore = rtvRestore;
    this.rtvSwitch = rtvSwitch;
    this.tvConfirm = tvConfirm;
    this.tvFirstPartyAccount = tvFirstPartyAccount;
    this.tvFirstPartyAddress = tvFirstPartyAddress;
    this.tvFirstPartyIdentifier = tvFirstPartyIdentifier;
    this.tvFirstPartyInfo = tvFirstPartyInfo;
    this.tvFirstPartyName = tvFirstPartyName;
    this.tvPageTitle = tvPageTitle;
    this.tvSecondPartyAccount = tvSecondPartyAccount;
    this.tvSecondPartyAddress = tvSecondPartyAddress;
    this.tvSecondPartyIdentifier = tvSecondPartyIdentifier;
    this.tvSecondPartyInfo = tvSecondPartyInfo;
    this.tvSecondPartyName = tvSecondPartyName;
  }

  /**
   * Returns the root given to bind, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes are not
   * turned into LayoutParams until some caller adds it to a container.
   */
  @NonNull
  public static ActivityPaymentReceivedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentReceivedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view manually afterwards. That way root is always
    // the inflated layout itself, not the parent that LayoutInflater returns when it attaches.
    // Passing parent still lets the root get LayoutParams generated by that parent.
    View root = inflater.inflate(R.layout.activity_payment_received_dialog, parent, false);
    // The one-argument overload passes false, so this branch runs only for callers that supplied
    // their own parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the shared step for both inflate paths and for callers that inflate the layout
    // themselves.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentReceivedDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the code after the block reports.
    int id;
    // Every failed lookup breaks out of this block. The block ends in a return, so the code after
    // it runs only on a failure.
    missingId: {
      // Lookups run in a fixed order: dividers, EditTexts, close icon, RTextViews, then TextViews.
      // The first null stops the search, so when several views are absent only the earliest is
      // reported. For example, with both iv_close and tv_confirm missing, the break happens with
      // id set to R.id.iv_close, and tv_confirm is never looked up.
      id = R.id.divider_first_party_account;
      // findViewById searches rootView itself and all its descendants and returns null when no
      // view carries the ID.
      View dividerFirstPartyAccount = rootView.findViewById(id);
      if (dividerFirstPartyAccount == null) {
        break missingId;
      }

      id = R.id.divider_first_party_address;
      View dividerFirstPartyAddress = rootView.findViewById(id);
      if (dividerFirstPartyAddress == null) {
        break missingId;
      }

      id = R.id.divider_first_party_identifier;
      View dividerFirstPartyIdentifier = rootView.findViewById(id);
      if (dividerFirstPartyIdentifier == null) {
        break missingId;
      }

      id = R.id.divider_first_party_name;
      View dividerFirstPartyName = rootView.findViewById(id);
      if (dividerFirstPartyName == null) {
        break missingId;
      }

      id = R.id.divider_second_party_account;
      View dividerSecondPartyAccount = rootView.findViewById(id);
      if (dividerSecondPartyAccount == null) {
        break missingId;
      }

      id = R.id.divider_second_party_address;
      View dividerSecondPartyAddress = rootView.findViewById(id);
      if (dividerSecondPartyAddress == null) {
        break missingId;
      }

      id = R.id.divider_second_party_identifier;
      View dividerSecondPartyIdentifier = rootView.findViewById(id);
      if (dividerSecondPartyIdentifier == null) {
        break missingId;
      }

      id = R.id.divider_second_party_name;
      View dividerSecondPartyName = rootView.findViewById(id);
      if (dividerSecondPartyName == null) {
        break missingId;
      }

      id = R.id.et_first_party_account;
      EditText etFirstPartyAccount = rootView.findViewById(id);
      if (etFirstPartyAccount == null) {
        break missingId;
      }

      id = R.id.et_first_party_address;
      EditText etFirstPartyAddress = rootView.findViewById(id);
      if (etFirstPartyAddress == null) {
        break missingId;
      }

      id = R.id.et_first_party_identifier;
      EditText etFirstPartyIdentifier = rootView.findViewById(id);
      if (etFirstPartyIdentifier == null) {
        break missingId;
      }

      id = R.id.et_first_party_name;
      EditText etFirstPartyName = rootView.findViewById(id);
      if (etFirstPartyName == null) {
        break missingId;
      }

      id = R.id.et_second_party_account;
      EditText etSecondPartyAccount = rootView.findViewById(id);
      if (etSecondPartyAccount == null) {
        break missingId;
      }

      id = R.id.et_second_party_address;
      EditText etSecondPartyAddress = rootView.findViewById(id);
      if (etSecondPartyAddress == null) {
        break missingId;
      }

      id = R.id.et_second_party_identifier;
      EditText etSecondPartyIdentifier = rootView.findViewById(id);
      if (etSecondPartyIdentifier == null) {
        break missingId;
      }

      id = R.id.et_second_party_name;
      EditText etSecondPartyName = rootView.findViewById(id);
      if (etSecondPartyName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rtv_edit;
      RTextView rtvEdit = rootView.findViewById(id);
      if (rtvEdit == null) {
        break missingId;
      }

      id = R.id.rtv_restore;
      RTextView rtvRestore = rootView.findViewById(id);
      if (rtvRestore == null) {
        break missingId;
      }

      id = R.id.rtv_switch;
      RTextView rtvSwitch = rootView.findViewById(id);
      if (rtvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_first_party_account;
      TextView tvFirstPartyAccount = rootView.findViewById(id);
      if (tvFirstPartyAccount == null) {
        break missingId;
      }

      id = R.id.tv_first_party_address;
      TextView tvFirstPartyAddress = rootView.findViewById(id);
      if (tvFirstPartyAddress == null) {
        break missingId;
      }

      id = R.id.tv_first_party_identifier;
      TextView tvFirstPartyIdentifier = rootView.findViewById(id);
      if (tvFirstPartyIdentifier == null) {
        break missingId;
      }

      id = R.id.tv_first_party_info;
      TextView tvFirstPartyInfo = rootView.findViewById(id);
      if (tvFirstPartyInfo == null) {
        break missingId;
      }

      id = R.id.tv_first_party_name;
      TextView tvFirstPartyName = rootView.findViewById(id);
      if (tvFirstPartyName == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_second_party_account;
      TextView tvSecondPartyAccount = rootView.findViewById(id);
      if (tvSecondPartyAccount == null) {
        break missingId;
      }

      id = R.id.tv_second_party_address;
      TextView tvSecondPartyAddress = rootView.findViewById(id);
      if (tvSecondPartyAddress == null) {
        break missingId;
      }

      id = R.id.tv_second_party_identifier;
      TextView tvSecondPartyIdentifier = rootView.findViewById(id);
      if (tvSecondPartyIdentifier == null) {
        break missingId;
      }

      id = R.id.tv_second_party_info;
      TextView tvSecondPartyInfo = rootView.findViewById(id);
      if (tvSecondPartyInfo == null) {
        break missingId;
      }

      id = R.id.tv_second_party_name;
      TextView tvSecondPartyName = rootView.findViewById(id);
      if (tvSecondPartyName == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The cast requires the root to be a
      // ConstraintLayout; any other root type fails here with ClassCastException after every
      // lookup has passed.
      return new ActivityPaymentReceivedDialogBinding((ConstraintLayout) rootView,
          dividerFirstPartyAccount, dividerFirstPartyAddress, dividerFirstPartyIdentifier,
          dividerFirstPartyName, dividerSecondPartyAccount, dividerSecondPartyAddress,
          dividerSecondPartyIdentifier, dividerSecondPartyName, etFirstPartyAccount,
          etFirstPartyAddress, etFirstPartyIdentifier, etFirstPartyName, etSecondPartyAccount,
          etSecondPartyAddress, etSecondPartyIdentifier, etSecondPartyName, ivClose, rtvEdit,
          rtvRestore, rtvSwitch, tvConfirm, tvFirstPartyAccount, tvFirstPartyAddress,
          tvFirstPartyIdentifier, tvFirstPartyInfo, tvFirstPartyName, tvPageTitle,
          tvSecondPartyAccount, tvSecondPartyAddress, tvSecondPartyIdentifier, tvSecondPartyInfo,
          tvSecondPartyName);
    }
    // Reached only by a break; the numeric ID is turned into its resource name, such as
    // com.galtevel.okrmanagement:id/iv_close, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
