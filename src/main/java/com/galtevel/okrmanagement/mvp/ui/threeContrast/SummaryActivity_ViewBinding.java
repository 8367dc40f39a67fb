/*
 * ButterKnife Unbinder for SummaryActivity. It binds nine view fields and wires six views to the
 * activity's single onClick(View) through DebouncingOnClickListener, which drops a repeat click
 * that comes before the first has been handled. checkboxCollect and checkboxLike are both fields
 * and click targets. one_right_img, tvComment, ivShare and ivComments are click targets only. The
 * six click views are kept in this object's own fields so that unbind() can remove their listeners
 * after clearing the activity's fields.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SummaryActivity_ViewBinding implements Unbinder {
  private SummaryActivity target;

  /**
   * Each of these six fields holds one view that got a click listener. They are read only by
   * unbind().
   */
  private View view7f090190;

  private View view7f090192;

  private View view7f090773;

  private View view7f090cca;

  private View view7f0904fc;

  private View view7f0904cf;

  @UiThread
  public SummaryActivity_ViewBinding(SummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SummaryActivity_ViewBinding(final SummaryActivity target, View source) {
    this.target = target;

    // A reused local for the views that need both a lookup and a listener.
    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.commentFooter = Utils.findRequiredViewAsType(source, R.id.commentFooter, "field 'commentFooter'", ConstraintLayout.class);
    // Found as a plain View first so the same reference can be cast into the field and also given
    // the listener. The description string names both uses and is only used in the error message
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.checkboxCollect, "field 'checkboxCollect' and method 'onClick'");
    target.checkboxCollect = Utils.castView(view, R.id.checkboxCollect, "field 'checkboxCollect'", CheckBox.class);
    view7f090190 = view;
    // Every listener forwards to the same target.onClick, so the activity must tell the clicks
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkboxLike, "field 'checkboxLike' and method 'onClick'");
    target.checkboxLike = Utils.castView(view, R.id.checkboxLike, "field 'checkboxLike'", CheckBox.class);
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.tvLikeNum, "field 'tvLikeNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
    // Only the click is bound here, and the activity gets no field for this view. It is still
    // required, so a layout without it throws.
    view = Utils.findRequiredView(source, R.id.one_right_img, "method 'onClick'");
    view7f090773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComment, "method 'onClick'");
    view7f090cca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShare, "method 'onClick'");
    view7f0904fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivComments, "method 'onClick'");
    view7f0904cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the nine activity fields, then detaches and drops each of the six listeners, so the
   * views no longer hold a reference to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.commentFooter = null;
    target.checkboxCollect = null;
    target.checkboxLike = null;
    target.tvLikeNum = null;
    target.tvCommentNum = null;
    target.submitTv = null;
    target.submitBtn = null;

    view7f090190.setOnClickListener(null);
    view7f090190 = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f090773.setOnClickListener(null);
    view7f090773 = null;
    view7f090cca.setOnClickListener(null);
    view7f090cca = null;
    view7f0904fc.setOnClickListener(null);
    view7f0904fc = null;
    view7f0904cf.setOnClickListener(null);
    view7f0904cf = null;
  }
}
