/*
 * Gives typed access to the views of the fragment_my layout, whose root is a NestedScrollView.
 * Either inflate overload builds the view tree from that layout resource, can add it to a parent,
 * and passes the root to bind; bind can also be called directly on a tree that is already
 * inflated. bind looks up thirty-two child views by id in a fixed order. Only if every one is
 * found does it build a holder whose public final fields point at those views. The first id that
 * cannot be found ends the lookup and raises a NullPointerException naming that id.
 */
package com.galtevel.okrmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.CircleImageView;
import com.ruffian.library.RTextView;

/**
 * Instances come only from bind, because the constructor is private, so every field of a built
 * binding is non-null. The binding holds strong references to the views, so keeping it keeps the
 * whole view tree reachable.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final TextView aboutUsTv;

  /**
   * Looked up as a plain View, so a view of any class with this id satisfies the lookup; the same
   * holds for jobDivider and moreDivider.
   */
  @NonNull
  public final View contactDivider;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final LinearLayout introduceLayout;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final View jobDivider;

  @NonNull
  public final View moreDivider;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout setSuperLayout;

  @NonNull
  public final TextView setSuperTv;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvActionPlan;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvExternalContact;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvInviteMember;

  @NonNull
  public final TextView tvMemberApply;

  @NonNull
  public final TextView tvMoreTitle;

  @NonNull
  public final TextView tvMyAudit;

  @NonNull
  public final TextView tvMyDept;

  @NonNull
  public final TextView tvMyGroup;

  @NonNull
  public final TextView tvMyJobTitle;

  /**
   * Declared as RTextView rather than TextView, so the view with this id must be that class or a
   * subclass; otherwise the assignment in bind fails with a ClassCastException before the null
   * check is reached.
   */
  @NonNull
  public final RTextView tvPosition;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStructure;

  @NonNull
  public final TextView tvTask;

  /**
   * The same rule as for tvPosition applies: the view with this id must be a CircleImageView or a
   * subclass.
   */
  @NonNull
  public final CircleImageView userImg;

  /**
   * Stores each argument unchanged. Most parameters share the TextView type, so the order here
   * must match the call in bind exactly; a swapped pair would still compile and would bind each
   * field to the other's view.
   */
  private FragmentMyBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout aboutUsLayout,
      @NonNull TextView aboutUsTv, @NonNull View contactDivider, @NonNull LinearLayout feedbackLayout,
      @NonNull TextView feedbackTv, @NonNull LinearLayout introduceLayout,
      @NonNull TextView introduceTv, @NonNull View jobDivider, @NonNull View moreDivider,
      @NonNull TextView nameTv, @NonNull LinearLayout setSuperLayout, @NonNull TextView setSuperTv,
      @NonNull LinearLayout shareLayout, @NonNull TextView shareTv,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvActionPlan,
      @NonNull TextView tvContactTitle, @NonNull TextView tvExternalContact,
      @NonNull TextView tvFeedback, @NonNull TextView tvInviteMember,
      @NonNull TextView tvMemberApply, @NonNull TextView tvMoreTitle, @NonNull TextView tvMyAudit,
      @NonNull TextView tvMyDept, @NonNull TextView tvMyGroup, @NonNull TextView tvMyJobTitle,
      @NonNull RTextView tvPosition, @NonNull TextView tvProject, @NonNull TextView tvSetting,
      @NonNull TextView tvStructure, @NonNull TextView tvTask, @NonNull CircleImageView userImg) {
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.aboutUsTv = aboutUsTv;
    this.contactDivider = contactDivider;
    this.feedbackLayout = feedbackLayout;
    this.feedbackTv = feedbackTv;
    this.introduceLayout = introduceLayout;
    this.introduceTv = introduceTv;
    this.jobDivider = jobDivider;
    this.moreDivider = moreDivider;
    this.nameTv = nameTv;
    this.setSuperLayout = setSuperLayout;
    this.setSuperTv = setSuperTv;
    this.shareLayout = shareLayout;
    this.shareTv = shareTv;
    this.topLayout = topLayout;
    this.tvActionPlan = tvActionPlan;
    this.tvContactTitle = tvContactTitle;
    this.tvExternalContact = tvExternalContact;
    this.tvFeedback = tvFeedback;
    this.tvInviteMember = tvInviteMember;
    this.tvMemberApply = tvMemberApply;
    this.tvMoreTitle = tvMoreTitle;
    this.tvMyAudit = tvMyAudit;
    this.tvMyDept = tvMyDept;
    this.tvMyGroup = tvMyGroup;
    this.tvMyJobTitle = tvMyJobTitle;
    this.tvPosition = tvPosition;
    this.tvProject = tvProject;
    this.tvSetting = tvSetting;
    this.tvStructure = tvStructure;
    this.tvTask = tvTask;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters for the root, and
    // makes inflate return the layout's own root instead of parent; the root is then added by hand
    // so that bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView that contains every listed id. The tree under it is
   * searched, and the ids are checked in a fixed order, so only the first missing one is reported.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed. For example, if about_us_layout is found but
    // about_us_tv is not, id equals R.id.about_us_tv when the break runs, and that is the name
    // reported.
    missingId: {
      id = R.id.about_us_layout;
      LinearLayout aboutUsLayout = rootView.findViewById(id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.about_us_tv;
      TextView aboutUsTv = rootView.findViewById(id);
      if (aboutUsTv == null) {
        break missingId;
      }

      id = R.id.contactDivider;
      View contactDivider = rootView.findViewById(id);
      if (contactDivider == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.feedback_tv;
      TextView feedbackTv = rootView.findViewById(id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.introduce_layout;
      LinearLayout introduceLayout = rootView.findViewById(id);
      if (introduceLayout == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.jobDivider;
      View jobDivider = rootView.findViewById(id);
      if (jobDivider == null) {
        break missingId;
      }

      id = R.id.moreDivider;
      View moreDivider = rootView.findViewById(id);
      if (moreDivider == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.set_super_layout;
      LinearLayout setSuperLayout = rootView.findViewById(id);
      if (setSuperLayout == null) {
        break missingId;
      }

      id = R.id.set_super_tv;
      TextView setSuperTv = rootView.findViewById(id);
      if (setSuperTv == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvActionPlan;
      TextView tvActionPlan = rootView.findViewById(id);
      if (tvActionPlan == null) {
        break missingId;
      }

      id = R.id.tvContactTitle;
      TextView tvContactTitle = rootView.findViewById(id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tvExternalContact;
      TextView tvExternalContact = rootView.findViewById(id);
      if (tvExternalContact == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvInviteMember;
      TextView tvInviteMember = rootView.findViewById(id);
      if (tvInviteMember == null) {
        break missingId;
      }

      id = R.id.tvMemberApply;
      TextView tvMemberApply = rootView.findViewById(id);
      if (tvMemberApply == null) {
        break missingId;
      }

      id = R.id.tvMoreTitle;
      TextView tvMoreTitle = rootView.findViewById(id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      id = R.id.tvMyAudit;
      TextView tvMyAudit = rootView.findViewById(id);
      if (tvMyAudit == null) {
        break missingId;
      }

      id = R.id.tvMyDept;
      TextView tvMyDept = rootView.findViewById(id);
      if (tvMyDept == null) {
        break missingId;
      }

      id = R.id.tvMyGroup;
      TextView tvMyGroup = rootView.findViewById(id);
      if (tvMyGroup == null) {
        break missingId;
      }

      id = R.id.tvMyJobTitle;
      TextView tvMyJobTitle = rootView.findViewById(id);
      if (tvMyJobTitle == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      RTextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvStructure;
      TextView tvStructure = rootView.findViewById(id);
      if (tvStructure == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.user_img;
      CircleImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root of another class that holds
      // every id therefore fails with a ClassCastException rather than with the missing-view
      // error.
      return new FragmentMyBinding((NestedScrollView) rootView, aboutUsLayout, aboutUsTv,
          contactDivider, feedbackLayout, feedbackTv, introduceLayout, introduceTv, jobDivider,
          moreDivider, nameTv, setSuperLayout, setSuperTv, shareLayout, shareTv, topLayout,
          tvActionPlan, tvContactTitle, tvExternalContact, tvFeedback, tvInviteMember, tvMemberApply,
          tvMoreTitle, tvMyAudit, tvMyDept, tvMyGroup, tvMyJobTitle, tvPosition, tvProject,
          tvSetting, tvStructure, tvTask, userImg);
    }
    // Turns the numeric id into its full resource name so the message names the missing view, for
    // example the entry for share_tv when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
