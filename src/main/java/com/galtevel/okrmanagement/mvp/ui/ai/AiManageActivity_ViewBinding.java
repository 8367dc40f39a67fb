/*
 * Routes clicks on AiManageActivity's filter icon, search icon and add button to its onClick
 * method. The listeners are debounced and held so that unbind can remove them. A second unbind
 * throws.
 */
package com.galtevel.okrmanagement.mvp.ui.ai;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class AiManageActivity_ViewBinding implements Unbinder {
  private AiManageActivity target;

  private View oneRightImgView;
  private View twoRightImgView;
  private View ivAddView;

  public AiManageActivity_ViewBinding(AiManageActivity target) {
    // Binds against the window's decor view, so the ids are looked up across the whole activity
    // hierarchy, including the title bar.
    this(target, target.getWindow().getDecorView());
  }

  public AiManageActivity_ViewBinding(final AiManageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: construction fails if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.one_right_img, "method 'onClick'");
    oneRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_right_img, "method 'onClick'");
    twoRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAdd, "method 'onClick'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AiManageActivity target = this.target;
    // The target is cleared first, so calling unbind again reaches the exception here instead of
    // acting on stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    oneRightImgView.setOnClickListener(null);
    oneRightImgView = null;
    twoRightImgView.setOnClickListener(null);
    twoRightImgView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
