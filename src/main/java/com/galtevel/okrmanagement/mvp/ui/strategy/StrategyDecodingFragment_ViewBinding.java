/*
 * Binds the views of a StrategyDecodingFragment's layout to its fields and sends clicks on the two
 * icons and the new-decode view to target.onViewClick. The constructor looks up each id under the
 * given root view. It keeps the three clickable views in private fields so unbind can remove their
 * listeners later. unbind undoes the work once: it nulls every bound field, detaches the listeners
 * and drops the target, and a second call throws.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.okrmanagement.R;
import com.ruffian.library.RTextView;

public class StrategyDecodingFragment_ViewBinding implements Unbinder
{
  private StrategyDecodingFragment target;

  /**
   * Kept only so unbind can clear its click listener, since the fragment has no field for the
   * tvNewDecode view.
   */
  private View tvNewDecodeView;
  private View strategyNameIconView;
  private View strategyDescIconView;

  public StrategyDecodingFragment_ViewBinding(final StrategyDecodingFragment target, View source)
  {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is missing under source or
    // the view has another type, so a broken layout shows up at bind time.
    target.strategy_desc = Utils.findRequiredViewAsType(source, R.id.tv_strategy_desc, "field 'strategy_desc'", RTextView.class);
    target.strategy_name = Utils.findRequiredViewAsType(source, R.id.strategy_name_rtv, "field 'strategy_name'", RTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_strategy_content, "field 'tvContent'", TextView.class);
    target.headerView = Utils.findRequiredView(source, R.id.recycler_header, "field 'headerView'");
    // One lookup serves both the strategyName field and the click handler: the same view is cast
    // into the field and also kept locally for unbind.
    view = Utils.findRequiredView(source, R.id.img_strategy_name, "field 'strategyName' and method 'onViewClick'");
    target.strategyName = Utils.castView(view, R.id.img_strategy_name, "field 'strategyName'", ImageView.class);
    strategyNameIconView = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one is handled,
    // then passes the clicked view on, so one handler serves all three views.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_strategy_desc, "field 'strategyDesc' and method 'onViewClick'");
    target.strategyDesc = Utils.castView(view, R.id.img_strategy_desc, "field 'strategyDesc'", ImageView.class);
    strategyDescIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClick(clicked);
      }
    });
    target.rlvOperation = Utils.findRequiredViewAsType(source, R.id.rlvOperation, "field 'rlvOperation'", RecyclerView.class);
    target.llTableLayout = Utils.findRequiredViewAsType(source, R.id.llTableLayout, "field 'llTableLayout'", ConstraintLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.parentScrollView = Utils.findRequiredViewAsType(source, R.id.parentScrollView, "field 'parentScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tvNewDecode, "method 'onViewClick'");
    tvNewDecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind()
  {
    StrategyDecodingFragment target = this.target;
    // Clearing target first makes a second unbind fail instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.strategy_desc = null;
    target.strategy_name = null;
    target.tvContent = null;
    target.headerView = null;
    target.strategyName = null;
    target.strategyDesc = null;
    target.rlvOperation = null;
    target.llTableLayout = null;
    target.horizontalScrollView = null;
    target.parentScrollView = null;

    strategyNameIconView.setOnClickListener(null);
    strategyNameIconView = null;
    strategyDescIconView.setOnClickListener(null);
    strategyDescIconView = null;
    tvNewDecodeView.setOnClickListener(null);
    tvNewDecodeView = null;
  }
}
