/*
 * Binds SelectGoodsActivity's views by id into its fields. It routes the select-all checkbox to
 * onCheckedChanged and the confirm button to onClick. The search box is bound only as a TextView,
 * matching the activity's tvSearch field, which the activity uses as a click target. unbind clears
 * the fields, detaches both listeners and throws on a second call.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectGoodsActivity_ViewBinding implements Unbinder {
  private SelectGoodsActivity target;

  private View checkBoxAllView;

  private View tvConfirmView;

  @UiThread
  public SelectGoodsActivity_ViewBinding(SelectGoodsActivity target) {
    // Looks up views under the decor view, so the layout returned by initView must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectGoodsActivity_ViewBinding(final SelectGoodsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with this description. The view is also kept in checkBoxAllView so
    // unbind can remove its listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.checkboxAll, "field 'checkBoxAll' and method 'onCheckedChanged'");
    target.checkBoxAll = Utils.castView(view, R.id.checkboxAll, "field 'checkBoxAll'", CheckBox.class);
    checkBoxAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.tvCountPrice = Utils.findRequiredViewAsType(source, R.id.tvCountPrice, "field 'tvCountPrice'", TextView.class);
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlvGoods, "field 'rlvGoods'", RecyclerView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'tvSearch'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
    tvConfirmView = view;
    // Taps that land before the main thread handles the first are dropped, so onClick, and with it
    // finish, runs once.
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
    SelectGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the activity's bound fields are null, so its code must not touch them after
    // unbind.
    target.checkBoxAll = null;
    target.tvCountPrice = null;
    target.rlvGoods = null;
    target.tvSearch = null;
    target.smartRefreshLayout = null;

    ((CompoundButton) checkBoxAllView).setOnCheckedChangeListener(null);
    checkBoxAllView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
