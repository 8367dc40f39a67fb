/*
 * Shows the detail of one person's monthly plan. initView reads the plan id from the "b" bundle
 * extra, sets the title and returns the layout id. initData puts a vertical RecyclerView over
 * dataList through MonthPlanPriceAdapter and, only when an id was found, asks the presenter to
 * load the plan by that id. The presenter answers through the showPlan callback of
 * ThreeContrastContract.View.
 */
package com.galtevel.okrmanagement.mvp.ui.plan;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.DepPlanBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.utils.BusinessUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
* @desc Description 月度计划详情
**/
public class PersonPlanDetailActivity extends OkrBaseActivity<ThreeContrastPresenter> implements ThreeContrastContract
  .View {
  @BindView(R.id.total_fee_tv)
  TextView totalFeeTv;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  private MonthPlanPriceAdapter adapter;
  /**
   * The adapter is built on this same list instance, so rows follow its contents after a notify
   * call.
   */
  private List<TaskDetailBean.TaskMBean> dataList = new ArrayList<>();

  /**
   * Stays null when no "b" bundle was passed and becomes "" when the bundle lacks "id";
   * StringUtils.isEmpty treats both as empty, so no request is sent.
   */
  private String id;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Injection sets mPresenter, so this must run before initData uses it.
    DaggerThreeContrastComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle bundle) {
    Bundle b = getIntent().getBundleExtra("b");
    if (b != null) {
      id = b.getString("id", "");
    }
    titleTv.setText("我的月度任务");
    return R.layout.activity_personal_plan_detail;
  }

  @Override
  public void initData(Bundle bundle) {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    adapter = new MonthPlanPriceAdapter(dataList);
    recyclerView.setAdapter(adapter);
    // The id was set in initView, so initData depends on that earlier step.
    if (!StringUtils.isEmpty(id)) {
      showPlanRequest();
    }
  }

  private void showPlanRequest() {
    // The presenter receives a single-entry map with the key "id".
    Map<String, Object> map = new HashMap<>();
    map.put("id", id);
    mPresenter.showPlan(map);
  }

  @Override
  public void showPlan(DepPlanBean resultBean) {
  }

  public class MonthPlanPriceAdapter extends BaseQuickAdapter<TaskDetailBean.TaskMBean, BaseViewHolder> {
    /**
     * @desc Description 构造器，重载多个构造器（根据有没有布局id）
     */
    public MonthPlanPriceAdapter(List<TaskDetailBean.TaskMBean> data) {
      super(R.layout.adapter_month_plan_price_list, data);
    }

    public MonthPlanPriceAdapter(int layoutResId, List<TaskDetailBean.TaskMBean> data) {
      super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskDetailBean.TaskMBean item) {
      // Hides the divider under the last row only: with 3 items, position 2 equals size - 1 and is
      // hidden, while 0 and 1 show it. The else branch is needed because recycled holders keep
      // their old visibility.
      if (helper.getAdapterPosition() == mData.size() - 1) {
        helper.setVisible(R.id.divide_line, false);
      } else {
        helper.setVisible(R.id.divide_line, true);
      }
      // A null or whitespace-only name is shown as empty text.
      helper.setText(R.id.project_tv, StringUtils.isTrimEmpty(item.getTaskComplexName()) ? "" : item
          .getTaskComplexName());
      // The price is formatted to 2 decimals after the "￥" sign, and a null price leaves only "￥".
      helper.setText(R.id.fee_tv, "￥" + (null != item.getPrice() ? BusinessUtil.numberFormat(item.getPrice(), 2) +
          "" : ""));
    }
  }
}
