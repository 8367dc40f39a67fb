/*
 * Shows the current user's monthly plans as a paged list with pull-to-refresh and load-more. Each
 * gesture sets the page field (reset to 1 or incremented) and calls findMyPlanRequest. The
 * presenter sends the result back to findMyPlan, which replaces or appends rows in dataList and
 * ends the refresh or load-more state. page, pageSize and totalPage are shared by these paths. A
 * sticky event with code 41 also reloads page 1, and tapping a row opens
 * AddModifyMonthPlanActivity for that plan's id.
 */
package com.galtevel.okrmanagement.mvp.ui.plan;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.MonthPlanBean;
import com.galtevel.okrmanagement.bean.PageListBean;
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
* @desc Description 个人月度计划列表
**/
public class PersonalPlanListFragment extends LazyLoadFragment<ThreeContrastPresenter> implements ThreeContrastContract
  .View {
  @BindView(R.id.smart_refresh_layout)
  SmartRefreshLayout smartRefreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  private MonthPlanListAdapter adapter;
  private List<MonthPlanBean> dataList = new ArrayList<>();

  /**
   * Creates the fragment with the given bundle set as its arguments.
   */
  public static PersonalPlanListFragment getInstance(Bundle bundle) {
    PersonalPlanListFragment personalPlanListFragment = new PersonalPlanListFragment();
    personalPlanListFragment.setArguments(bundle);
    return personalPlanListFragment;
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerThreeContrastComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflates with no parent, so the root is not attached to the container here.
    return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_personal_plan_list, null);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    initRecyclerView();
  }

  private void initRecyclerView() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    adapter = new MonthPlanListAdapter(dataList);
    // setEmptyView with a layout id inflates against the bound RecyclerView, so binding must come
    // before it.
    adapter.bindToRecyclerView(recyclerView);
    adapter.setEmptyView(R.layout.empty_view);
    recyclerView.setAdapter(adapter);
    smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request, and findMyPlan rolls it back if the result is null.
        page++;
        findMyPlanRequest();
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        findMyPlanRequest();
      }
    });
    // First load, for page 1 or whatever page already holds.
    findMyPlanRequest();
  }

  private void findMyPlanRequest() {
    // A first-page request clears the no-more-data state, so load-more works again after
    // finishLoadMoreWithNoMoreData ended it.
    if (page == 1) {
      smartRefreshLayout.setNoMoreData(false);
    }
    Map<String, Object> map = new HashMap<>();
    map.put("page", page);
    map.put("pageSize", pageSize);
    mPresenter.findMyPlan(map);
  }

  @Override
  public void findMyPlan(PageListBean<MonthPlanBean> resultBean) {
    // On a null result or list, both indicators are stopped. Page 1 empties the list, and a later
    // page steps back so the next load-more asks for the same page again.
    if (null == resultBean || null == resultBean.getList()) {
      smartRefreshLayout.finishRefresh();
      smartRefreshLayout.finishLoadMore();
      if (page == 1) {
        dataList.clear();
      } else {
        page--;
      }
      adapter.notifyDataSetChanged();
      return;
    }
    // Ceiling division: a total of 25 with pageSize 10 gives 25 % 10 = 5, so 2 + 1 = 3 pages. A
    // total of 20 gives exactly 2, and a total of 0 gives 0.
    if (resultBean.getTotal() % pageSize == 0) {
      totalPage = resultBean.getTotal() / pageSize;
    } else {
      totalPage = resultBean.getTotal() / pageSize + 1;
    }
    // Page 1 replaces the rows. A later page that reaches or passes totalPage ends load-more for
    // good, and any other page just ends the spinner.
    if (page == 1) {
      smartRefreshLayout.finishRefresh();
      dataList.clear();
    } else if (page == totalPage || page > totalPage) {
      smartRefreshLayout.finishLoadMoreWithNoMoreData();
    } else {
      smartRefreshLayout.finishLoadMore();
    }
    // New rows are appended after any rows kept from earlier pages.
    dataList.addAll(resultBean.getList());
    adapter.notifyDataSetChanged();
  }

  /**
   * Being sticky, this subscription also gets a matching event that was posted before it
   * subscribed. Only code 41 triggers a reload from page 1.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void refreshPage(CommonEvent event) {
    if (event.getEventCode() == 41) {
      page = 1;
      findMyPlanRequest();
    }
  }

  public class MonthPlanListAdapter extends BaseQuickAdapter<MonthPlanBean, BaseViewHolder> {
    /**
     * @desc Description 构造器，重载多个构造器（根据有没有布局id）
     */
    public MonthPlanListAdapter(List<MonthPlanBean> data) {
      super(R.layout.adapter_month_plan_list, data);
    }

    public MonthPlanListAdapter(int layoutResId, List<MonthPlanBean> data) {
      super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthPlanBean item) {
      // planTime is a long timestamp shown as year and month.
      helper.setText(R.id.plan_time_tv, TimeUtils.long2String(item.getPlanTime(), TimeUtils.DATA_FORMAT_YYYY_MM));
      helper.setText(R.id.fee_tv, BusinessUtil.numberFormat(item.getPrice(), 2));
      // String concatenation turns the count into text.
      helper.setText(R.id.project_num_tv, "" + item.getCount());
      helper.setText(R.id.department_tv, !StringUtils.isTrimEmpty(item.getDepName()) ? item.getDepName() : "");
      // The cast needs the adapter's context to be an Activity. The click sends the row's id in
      // the bundle under "id".
      helper.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Bundle bundle = new Bundle();
          bundle.putString("id", item.getId());
          SysUtils.startActivity((Activity) mContext, AddModifyMonthPlanActivity.class, bundle);
        }
      });
    }
  }
}
