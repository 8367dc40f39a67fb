/*
 * Connects GoodsAdjustActivity's annotated view fields and its tvAdjust click handler to views
 * found by id, and removes those links again on unbind. The one-argument constructor searches the
 * window's decor view. Each lookup requires the view to exist with the expected type. unbind can
 * run once; it clears the fields and the click listener.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;

public class GoodsAdjustActivity_ViewBinding implements Unbinder {
  private GoodsAdjustActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View tvAdjustView;

  public GoodsAdjustActivity_ViewBinding(GoodsAdjustActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsAdjustActivity_ViewBinding(final GoodsAdjustActivity target, View source) {
    this.target = target;

    View view;
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tvGoodsType, "field 'tvGoodsType'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tvRealPrice, "field 'tvRealPrice'", TextView.class);
    target.etInputPrice = Utils.findRequiredViewAsType(source, R.id.etInputPrice, "field 'etInputPrice'", EditText.class);
    target.etInputNum = Utils.findRequiredViewAsType(source, R.id.etInputNum, "field 'etInputNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAdjust, "method 'onClick'");
    tvAdjustView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsAdjustActivity target = this.target;
    // A second call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsType = null;
    target.tvRealPrice = null;
    target.etInputPrice = null;
    target.etInputNum = null;

    tvAdjustView.setOnClickListener(null);
    tvAdjustView = null;
  }
}
