/*
 * Connects a SearchGoodsActivity to its layout. The constructor looks up each view by id and
 * stores it in the activity's fields. It also wires the select-all checkbox to the activity's
 * onCheckedChanged and the confirm button to its onClick. It keeps its own references to those two
 * views so unbind can detach their listeners after the fields are cleared.
 */
package com.galtevel.okrmanagement.mvp.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind call is detected.
   */
  private SearchGoodsActivity target;

  private View checkBoxAllView;

  private View tvConfirmView;

  /**
   * Views are looked up under the window's decor view, so the activity's content view must already
   * be set or every required lookup throws.
   */
  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The description only feeds the exception message raised when the id is missing from the
    // layout. The view serves both a field and a listener, so it is found once and then cast.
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
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'etSearch'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.rlvFastSearch = Utils.findRequiredViewAsType(source, R.id.rlv_fast_search, "field 'rlvFastSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onClick'");
    tvConfirmView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap on confirm reaches onClick once.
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
    SearchGoodsActivity target = this.target;
    // Copying to a local lets the activity's fields be cleared after the binding forgets it; a
    // repeated call throws here instead of touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBoxAll = null;
    target.tvCountPrice = null;
    target.rlvGoods = null;
    target.etSearch = null;
    target.smartRefreshLayout = null;
    target.flowLayout = null;
    target.rlvFastSearch = null;

    ((CompoundButton) checkBoxAllView).setOnCheckedChangeListener(null);
    checkBoxAllView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
