/*
 * Wires a TopInfoFragment to the views of its layout through ButterKnife. The constructor looks up
 * each required view under source by id, checks its type and stores it in the fragment's field. It
 * also gives five views a debounced click listener that forwards to the fragment's onViewClick.
 * Those five views are kept in this binding's fields so unbind can detach the listeners; unbind
 * also nulls the fragment fields and may run only once.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.youth.banner.Banner;

public class TopInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the marker that the bindings were already cleared.
   */
  private TopInfoFragment target;

  /**
   * This and the four following *View fields exist only so unbind can remove the click listeners,
   * including from views that have no fragment field.
   */
  private View userImgView;

  private View llImportantAffairsView;

  private View followLayoutView;

  private View feedbackLayoutView;

  private View noticeLayoutView;

  /**
   * Any required view that is absent under source, or not of the requested class, makes the lookup
   * throw IllegalStateException naming the field, so a mismatched layout fails during binding.
   */
  public TopInfoFragment_ViewBinding(final TopInfoFragment target, View source) {
    this.target = target;

    target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'userInfoLayout'", ConstraintLayout.class);
    // user_img is both the userImg field and a click source, so it is found once and then cast.
    View view = Utils.findRequiredView(source, R.id.user_img, "field 'userImg' and method 'onViewClick'");
    target.userImg = Utils.castView(view, R.id.user_img, "field 'userImg'", ImageView.class);
    userImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click source here calls onViewClick, so the fragment must tell them apart by v,
        // for example by its id.
        target.onViewClick(v);
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.timeTipTv = Utils.findRequiredViewAsType(source, R.id.time_tip_tv, "field 'timeTipTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.importantReminderTv = Utils.findRequiredViewAsType(source, R.id.important_reminder_tv, "field 'importantReminderTv'", TextView.class);
    target.importantReminderAddTv = Utils.findRequiredViewAsType(source, R.id.important_reminder_add_tv, "field 'importantReminderAddTv'", TextView.class);
    target.followTv = Utils.findRequiredViewAsType(source, R.id.follow_tv, "field 'followTv'", TextView.class);
    target.feedbackTv = Utils.findRequiredViewAsType(source, R.id.feedback_tv, "field 'feedbackTv'", TextView.class);
    target.feedBackAddTv = Utils.findRequiredViewAsType(source, R.id.feedback_add_tv, "field 'feedBackAddTv'", TextView.class);
    target.noticeTv = Utils.findRequiredViewAsType(source, R.id.notice_tv, "field 'noticeTv'", TextView.class);
    target.noticeAddTv = Utils.findRequiredViewAsType(source, R.id.notice_add_tv, "field 'noticeAddTv'", TextView.class);
    // divideLine10 is kept as a plain View, so no type check is made for it.
    target.divideLine10 = Utils.findRequiredView(source, R.id.divide_line_10, "field 'divideLine10'");
    target.mIdeaBanner = Utils.findRequiredViewAsType(source, R.id.ideaBanner, "field 'mIdeaBanner'", Banner.class);
    target.cardViewBanner = Utils.findRequiredViewAsType(source, R.id.cardViewBanner, "field 'cardViewBanner'", CardView.class);
    target.cardViewShortCut = Utils.findRequiredViewAsType(source, R.id.cardViewShortCut, "field 'cardViewShortCut'", CardView.class);
    // llImportantAffairs, follow_layout, feedback_layout and notice_layout are bound for clicks
    // only; the *View fields below are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.llImportantAffairs, "method 'onViewClick'");
    llImportantAffairsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_layout, "method 'onViewClick'");
    followLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_layout, "method 'onViewClick'");
    feedbackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_layout, "method 'onViewClick'");
    noticeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Nulls the sixteen fragment fields set by the constructor, then detaches the five click
   * listeners.
   */
  @Override
  public void unbind() {
    TopInfoFragment target = this.target;
    // A second call finds target null and throws instead of touching the already cleared
    // click-view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userInfoLayout = null;
    target.userImg = null;
    target.userNameTv = null;
    target.timeTipTv = null;
    target.recyclerView = null;
    target.importantReminderTv = null;
    target.importantReminderAddTv = null;
    target.followTv = null;
    target.feedbackTv = null;
    target.feedBackAddTv = null;
    target.noticeTv = null;
    target.noticeAddTv = null;
    target.divideLine10 = null;
    target.mIdeaBanner = null;
    target.cardViewBanner = null;
    target.cardViewShortCut = null;

    // Each listener captures target, so removing it before dropping the view reference stops the
    // views from keeping the fragment reachable.
    userImgView.setOnClickListener(null);
    userImgView = null;
    llImportantAffairsView.setOnClickListener(null);
    llImportantAffairsView = null;
    followLayoutView.setOnClickListener(null);
    followLayoutView = null;
    feedbackLayoutView.setOnClickListener(null);
    feedbackLayoutView = null;
    noticeLayoutView.setOnClickListener(null);
    noticeLayoutView = null;
  }
}
