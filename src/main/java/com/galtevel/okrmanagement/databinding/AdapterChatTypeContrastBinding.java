/*
 * Holds typed references to the views of the adapter_chat_type_contrast layout: a left group
 * (content layout, contract text, divider, person/time text, plan image, nested RecyclerView, user
 * image, user name), a right group with the same views except a user name, and one shared time
 * text. Both inflate overloads end in bind. bind looks up each child by ID once and throws
 * NullPointerException at the first ID it cannot find. Only when every lookup succeeds does it
 * call the private constructor, so each public field of a built instance is non-null. Callers
 * reach the top view through getRoot.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;

/**
 * Instances come only from bind, because the constructor is private. The fields are final and
 * never reassigned, so an instance stays tied to the exact views it was built from.
 */
public final class AdapterChatTypeContrastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout leftContentLayout;

  @NonNull
  public final TextView leftContractTv;

  @NonNull
  public final View leftDivideLine;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final TextView leftPersonTimeTv;

  @NonNull
  public final ImageView leftPlanImg;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final ImageView leftUserImg;

  @NonNull
  public final TextView leftUserNameTv;

  @NonNull
  public final ConstraintLayout rightContentLayout;

  @NonNull
  public final TextView rightContractTv;

  @NonNull
  public final View rightDivideLine;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView rightPersonTimeTv;

  @NonNull
  public final ImageView rightPlanImg;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final ImageView rightUserImg;

  @NonNull
  public final TextView timeTv;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it refers to the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout wholeLayout;

  /**
   * Stores the views in the order bind passes them. Several parameters share a type (TextView,
   * ImageView, RecyclerView, ConstraintLayout), so two swapped arguments would still compile but
   * would wire the wrong views.
   */
  private AdapterChatTypeContrastBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout leftContentLayout, @NonNull TextView leftContractTv,
      @NonNull View leftDivideLine, @NonNull RelativeLayout leftLayout,
      @NonNull TextView leftPersonTimeTv, @NonNull ImageView leftPlanImg,
      @NonNull RecyclerView leftRecyclerView, @NonNull ImageView leftUserImg,
      @NonNull TextView leftUserNameTv, @NonNull ConstraintLayout rightContentLayout,
      @NonNull TextView rightContractTv, @NonNull View rightDivideLine,
      @NonNull RelativeLayout rightLayout, @NonNull TextView rightPersonTimeTv,
      @NonNull ImageView rightPlanImg, @NonNull RecyclerView rightRecyclerView,
      @NonNull ImageView rightUserImg, @NonNull TextView timeTv,
      @NonNull LinearLayout wholeLayout) {
    this.rootView = rootView;
    this.leftContentLayout = leftContentLayout;
    this.leftContractTv = leftContractTv;
    this.leftDivideLine = leftDivideLine;
    this.leftLayout = leftLayout;
    this.leftPersonTimeTv = leftPersonTimeTv;
    this.leftPlanImg = leftPlanImg;
    this.leftRecyclerView = leftRecyclerView;
    this.leftUserImg = leftUserImg;
    this.leftUserNameTv = leftUserNameTv;
    this.rightContentLayout = rightContentLayout;
    this.rightContractTv = rightContractTv;
    this.rightDivideLine = rightDivideLine;
    this.rightLayout = rightLayout;
    this.rightPersonTimeTv = rightPersonTimeTv;
    this.rightPlanImg = rightPlanImg;
    this.rightRecyclerView = rightRecyclerView;
    this.rightUserImg = rightUserImg;
    this.timeTv = timeTv;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatTypeContrastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatTypeContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so that inflate returns the layout's own root
    // rather than the parent. The parent still supplies the root's layout params, and attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.adapter_chat_type_contrast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads and direct callers of bind share the same ID checks, so a layout
    // missing any required view fails the same way on every path.
    return bind(root);
  }

  @NonNull
  public static AdapterChatTypeContrastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup. When a lookup returns null and breaks out
    // of the labeled block, id therefore still names the missing view, and the code after the
    // block reports exactly that one.
    missingId: {
      id = R.id.left_content_layout;
      ConstraintLayout leftContentLayout = rootView.findViewById(id);
      if (leftContentLayout == null) {
        break missingId;
      }

      id = R.id.left_contract_tv;
      TextView leftContractTv = rootView.findViewById(id);
      if (leftContractTv == null) {
        break missingId;
      }

      id = R.id.left_divide_line;
      View leftDivideLine = rootView.findViewById(id);
      if (leftDivideLine == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_person_time_tv;
      TextView leftPersonTimeTv = rootView.findViewById(id);
      if (leftPersonTimeTv == null) {
        break missingId;
      }

      id = R.id.left_plan_img;
      ImageView leftPlanImg = rootView.findViewById(id);
      if (leftPlanImg == null) {
        break missingId;
      }

      id = R.id.left_recycler_view;
      RecyclerView leftRecyclerView = rootView.findViewById(id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.left_user_img;
      ImageView leftUserImg = rootView.findViewById(id);
      if (leftUserImg == null) {
        break missingId;
      }

      id = R.id.left_user_name_tv;
      TextView leftUserNameTv = rootView.findViewById(id);
      if (leftUserNameTv == null) {
        break missingId;
      }

      id = R.id.right_content_layout;
      ConstraintLayout rightContentLayout = rootView.findViewById(id);
      if (rightContentLayout == null) {
        break missingId;
      }

      id = R.id.right_contract_tv;
      TextView rightContractTv = rootView.findViewById(id);
      if (rightContractTv == null) {
        break missingId;
      }

      id = R.id.right_divide_line;
      View rightDivideLine = rootView.findViewById(id);
      if (rightDivideLine == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_person_time_tv;
      TextView rightPersonTimeTv = rootView.findViewById(id);
      if (rightPersonTimeTv == null) {
        break missingId;
      }

      id = R.id.right_plan_img;
      ImageView rightPlanImg = rootView.findViewById(id);
      if (rightPlanImg == null) {
        break missingId;
      }

      id = R.id.right_recycler_view;
      RecyclerView rightRecyclerView = rootView.findViewById(id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.right_user_img;
      ImageView rightUserImg = rootView.findViewById(id);
      if (rightUserImg == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The root itself fills this field, with no lookup. If rootView is not a LinearLayout, this
      // cast throws ClassCastException instead of the missing-ID error, and it does so only after
      // all eighteen lookups above have passed.
      LinearLayout wholeLayout = (LinearLayout) rootView;

      return new AdapterChatTypeContrastBinding((LinearLayout) rootView, leftContentLayout,
          leftContractTv, leftDivideLine, leftLayout, leftPersonTimeTv, leftPlanImg,
          leftRecyclerView, leftUserImg, leftUserNameTv, rightContentLayout, rightContractTv,
          rightDivideLine, rightLayout, rightPersonTimeTv, rightPlanImg, rightRecyclerView,
          rightUserImg, timeTv, wholeLayout);
    }
    // This is reached only through a break. getResourceName returns the package:type/entry form,
    // so a missing time_tv gives "Missing required view with ID:
    // com.galtevel.okrmanagement:id/time_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view in the order above, so only that one ID is reported
    // even when later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
