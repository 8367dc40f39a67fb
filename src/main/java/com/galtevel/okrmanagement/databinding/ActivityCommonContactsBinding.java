/*
 * Binds the common contacts layout: a ConstraintLayout root holding a member list, a search box, a
 * side index bar, a select-all checkbox and confirm and count labels, each exposed as a final
 * field. inflate builds the tree from the layout resource and passes the root to bind. bind
 * resolves ten ids in a fixed order, from bottomView to tvSideIndex. It constructs the binding
 * only when all ten are found; otherwise it throws an exception naming the first id that failed.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.ContainsEmojiEditText;
import com.galtevel.okrmanagement.customview.SideBar;
import com.ruffian.library.RTextView;

public final class ActivityCommonContactsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the given view to ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final CheckBox checkboxAll;

  /**
   * A ConstraintLayout Group helper, held like any other view.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlvMember;

  @NonNull
  public final ContainsEmojiEditText searchEt;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvSelectMember;

  @NonNull
  public final RTextView tvSideIndex;

  /**
   * Private, so instances exist only once bind has found all ten views.
   */
  private ActivityCommonContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull CheckBox checkboxAll, @NonNull Group group,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rlvMember,
      @NonNull ContainsEmojiEditText searchEt, @NonNull SideBar sideBar,
      @NonNull RTextView tvConfirm, @NonNull TextView tvSelectMember,
      @NonNull RTextView tvSideIndex) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.checkboxAll = checkboxAll;
    this.group = group;
    this.llSearch = llSearch;
    this.rlvMember = rlvMember;
    this.searchEt = searchEt;
    this.sideBar = sideBar;
    this.tvConfirm = tvConfirm;
    this.tvSelectMember = tvSelectMember;
    this.tvSideIndex = tvSideIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than the parent, and that root is
    // what bind receives.
    View root = inflater.inflate(R.layout.activity_common_contacts, parent, false);
    // Attaching with a null parent throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonContactsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottomView;
      // Typed as plain View, so any view type with this id passes; the later lookups also fail
      // with ClassCastException if the found view has another type.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.checkboxAll;
      CheckBox checkboxAll = rootView.findViewById(id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.group;
      // A Group is a view in the hierarchy, so findViewById can find it like the others.
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rlvMember;
      RecyclerView rlvMember = rootView.findViewById(id);
      if (rlvMember == null) {
        break missingId;
      }

      id = R.id.search_et;
      ContainsEmojiEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.sideBar;
      // The first missing view decides the message; for example, if sideBar and tvConfirm are both
      // absent, the exception names R.id.sideBar, because that check runs first.
      SideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectMember;
      TextView tvSelectMember = rootView.findViewById(id);
      if (tvSelectMember == null) {
        break missingId;
      }

      id = R.id.tvSideIndex;
      RTextView tvSideIndex = rootView.findViewById(id);
      if (tvSideIndex == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException even
      // when all ten ids resolved.
      return new ActivityCommonContactsBinding((ConstraintLayout) rootView, bottomView, checkboxAll,
          group, llSearch, rlvMember, searchEt, sideBar, tvConfirm, tvSelectMember, tvSideIndex);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
