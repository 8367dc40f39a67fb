/*
 * Connects ParticipantActivity to its layout. The constructor finds each annotated view by id in a
 * source view, casts it and stores it in the activity's field. Clickable views get a listener that
 * calls back into onViewClicked or onClick. Every view that has a listener is also kept in a
 * field, so unbind can detach the listener later. unbind then clears both the activity's fields
 * and its own, and it may be called only once.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public class ParticipantActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null here and throws.
   */
  private ParticipantActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view7f090ee8;

  private View view7f090d35;

  private View view7f090ec7;

  private View view7f0904f3;

  private View view7f090aa3;

  private View view7f090486;

  @UiThread
  public ParticipantActivity_ViewBinding(ParticipantActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticipantActivity_ViewBinding(final ParticipantActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted description when the id is missing or the view has
    // another type, so a layout mismatch fails here rather than later.
    target.qrcode_img = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'qrcode_img'", ImageView.class);
    target.creatorTv = Utils.findRequiredViewAsType(source, R.id.rtv_creator, "field 'creatorTv'", RTextView.class);
    target.countNumTv = Utils.findRequiredViewAsType(source, R.id.rtv_count_num, "field 'countNumTv'", RTextView.class);
    target.personRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_meeting_person, "field 'personRecycler'", RecyclerView.class);
    target.llGroupStrategy = Utils.findRequiredViewAsType(source, R.id.llGroupStrategy, "field 'llGroupStrategy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    view7f090ee8 = view;
    // The debouncing listener filters out rapid repeat clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    view7f090d35 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etStrategyName = Utils.findRequiredViewAsType(source, R.id.etStrategyName, "field 'etStrategyName'", EditText.class);
    target.etStrategyDesc = Utils.findRequiredViewAsType(source, R.id.etStrategyDesc, "field 'etStrategyDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSelectSecretary, "field 'tvSelectSecretary' and method 'onViewClicked'");
    target.tvSelectSecretary = Utils.castView(view, R.id.tvSelectSecretary, "field 'tvSelectSecretary'", TextView.class);
    view7f090ec7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTheme = Utils.findRequiredViewAsType(source, R.id.etTheme, "field 'etTheme'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivPackUp, "field 'ivPackUp' and method 'onViewClicked'");
    target.ivPackUp = Utils.castView(view, R.id.ivPackUp, "field 'ivPackUp'", ImageView.class);
    view7f0904f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPack = Utils.findRequiredViewAsType(source, R.id.llPack, "field 'llPack'", LinearLayout.class);
    // This view and img_refresh get only a click listener, with no activity field, so their found
    // views are stored only here.
    view = Utils.findRequiredView(source, R.id.select_responsible_person_tv, "method 'onViewClicked'");
    view7f090aa3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Routes to onClick, the same method that handles other clicks sent to the activity's own
    // listener.
    view = Utils.findRequiredView(source, R.id.img_refresh, "method 'onClick'");
    view7f090486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipantActivity target = this.target;
    // Stops a second unbind; target is cleared before the fields, so the check fails on any repeat
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrcode_img = null;
    target.creatorTv = null;
    target.countNumTv = null;
    target.personRecycler = null;
    target.llGroupStrategy = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etStrategyName = null;
    target.etStrategyDesc = null;
    target.tvSelectSecretary = null;
    target.etTheme = null;
    target.ivPackUp = null;
    target.llPack = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    view7f090ee8.setOnClickListener(null);
    view7f090ee8 = null;
    view7f090d35.setOnClickListener(null);
    view7f090d35 = null;
    view7f090ec7.setOnClickListener(null);
    view7f090ec7 = null;
    view7f0904f3.setOnClickListener(null);
    view7f0904f3 = null;
    view7f090aa3.setOnClickListener(null);
    view7f090aa3 = null;
    view7f090486.setOnClickListener(null);
    view7f090486 = null;
  }
}
