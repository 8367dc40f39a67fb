/*
 * Mirrors AdjustFinalContentFragment, but its query sends type "1". On each switch to visible, it
 * resets the list to one header row, binds a new adapter, installs refresh and load-more handlers
 * and requests page 1. getHistoryEditionReuqest sends the query to the presenter, and
 * getHistoryEdition takes the reply, replacing or extending contentBeanList and stopping the
 * spinner. The inherited page, pageSize and totalPage counters tie these steps together. Nothing
 * is requested unless the strategy id is non-blank and AdjustHistoryActivity has a selected item.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.AdjustContentBean;
import com.galtevel.okrmanagement.bean.AdjustContentListBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.AdjustContentAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdjustFinalNotContentFragment extends LazyLoadFragment<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * This list backs the adapter by reference, with the header row always at index 0.
     */
    private List<AdjustContentBean> contentBeanList = new ArrayList<>();


    /**
     * initView reads "strategyId" from this bundle. Without it, no request is ever made.
     */
    public static AdjustFinalNotContentFragment getInstance(Bundle bundle) {
        AdjustFinalNotContentFragment fragment = new AdjustFinalNotContentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger injects the presenter and error handler through
        // AdjustFinalNotContentFragment_MembersInjector, with this fragment bound as the view.
        DaggerStrategyWorkDecodeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    private String mStrategyId; //战略Id
    /**
     * Rebuilt on each switch to visible, wrapping the same contentBeanList.
     */
    private AdjustContentAdapter adjustContentAdapter;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing bundle or key leaves mStrategyId null, which isTrimEmpty treats as blank.
        if (getArguments() != null) {
            mStrategyId = getArguments().getString("strategyId");
        }
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_adjust_final_content, null);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Runs on every switch to visible, throwing away earlier pages and reloading from page 1.
        if (isVisible) {
            addHeaderData();
            recyclerView.setMinimumWidth(ScreenUtils.getScreenWidth());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adjustContentAdapter = new AdjustContentAdapter(R.layout.adapter_adjust_content, contentBeanList);
            adjustContentAdapter.bindToRecyclerView(recyclerView);
            adjustContentAdapter.setEmptyView(R.layout.empty_view);

            smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The host must be AdjustHistoryActivity, or the cast throws. page is raised
                    // before the request, and getHistoryEdition lowers it again if the reply has
                    // no list. With no id or no selection, the spinner ends as no-more-data after
                    // a delay of 1000.
                    if (!StringUtils.isTrimEmpty(mStrategyId) && ((AdjustHistoryActivity) mContext).getCurrentSelectItem() != null) {
                        page = page + 1;
                        getHistoryEditionReuqest();
                    } else {
                        postDelayed(1000, new EventListener() {
                            @Override
                            public void run() {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        });
                    }
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    if (!StringUtils.isTrimEmpty(mStrategyId) && ((AdjustHistoryActivity) mContext).getCurrentSelectItem() != null) {
                        // A pull-to-refresh goes back to page 1, and the request then reopens
                        // load-more.
                        page = 1;
                        getHistoryEditionReuqest();
                    } else {
                        postDelayed(1000, new EventListener() {
                            @Override
                            public void run() {
                                smartRefreshLayout.finishRefreshWithNoMoreData();
                            }
                        });
                    }
                }
            });
            // The first request needs both an id and a selected item. Otherwise only the header
            // row shows.
            if (!StringUtils.isTrimEmpty(mStrategyId) && ((AdjustHistoryActivity) mContext).getCurrentSelectItem() != null) {
                page = 1;
                getHistoryEditionReuqest();
            }

        }
    }

    /**
     * Sends the selected item's date, the strategy id, type "1", page and pageSize as strings to
     * the presenter, which replies through getHistoryEdition. Every caller checks for a selected
     * item first, since a null one would throw on getDate.
     */
    private void getHistoryEditionReuqest() {
        if (page == 1) {
            // Clearing no-more-data on page 1 lets paging resume after an earlier end of list.
            smartRefreshLayout.setNoMoreData(false);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("editionTime", ((AdjustHistoryActivity) mContext).getCurrentSelectItem().getDate());
        map.put("strategyId", mStrategyId);
        map.put("type", "1");
        map.put("page", "" + page);
        map.put("pageSize", "" + pageSize);
        mPresenter.getHistoryEdition(map);
    }

    @Override
    public void getHistoryEdition(AdjustContentListBean adjustContentListBean) {
        // With a null body or null list, both indicators stop, and on page 1 only the header row
        // stays. A later page is stepped back, so the next load-more asks for it again.
        if (adjustContentListBean == null || adjustContentListBean.getList() == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                contentBeanList.clear();
                addHeaderData();
            } else {
                page = page - 1;
            }
            adjustContentAdapter.notifyDataSetChanged();
            return;
        }
        // Ceiling division gives the page count. A total of 7 with pageSize 5 gives 1 + 1 = 2, and
        // a total of 10 gives 2.
        if (adjustContentListBean.getTotal() % pageSize == 0) {
            totalPage = adjustContentListBean.getTotal() / pageSize;
        } else {
            totalPage = adjustContentListBean.getTotal() / pageSize + 1;
        }

        // On page 1 the rows are replaced. On a later page, reaching or passing totalPage marks no
        // more data, and any earlier page just ends load-more.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            contentBeanList.clear();
            addHeaderData();
        } else {
            if (page == totalPage || page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        }
        // The batch is added after the header, so data rows begin at index 1.
        contentBeanList.addAll(adjustContentListBean.getList());
        adjustContentAdapter.notifyDataSetChanged();
    }

    /**
     * Resets the list to a single fixed header row, which every load keeps at the top.
     */
    private void addHeaderData() {
        contentBeanList.clear();
        contentBeanList.add(new AdjustContentBean("责任人", "csf", "提出人", "中长期关键任务", "提出人", "年度重点工作", "提出人"));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        if (event.getEventCode() == 10) {
            if (!isFragmentVisible()) {
                return;
            }
            if (!StringUtils.isTrimEmpty(mStrategyId) && ((AdjustHistoryActivity) mContext).getCurrentSelectItem() != null) {
                page = 1;
                getHistoryEditionReuqest();
            }
        }
    }
}
