/*
 * Shows a ranked list of objectives under two tabs and fills it from IndexPresenter callbacks. Tab
 * 0 requests progress growth, which arrives in getObjectiveProgress, is cut to four entries and is
 * never paged. Tab 1 requests objectives page by page, which arrive in getObjective;
 * pull-to-refresh and load-more are on only when from is not "IndexFragment". Both callbacks write
 * into the one list the adapter reads, and the adapter checks tabPosition at bind time to choose
 * which value to draw. A CommonEvent with code 7 repeats the request for the current tab.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ObjectBean;
import com.galtevel.okrmanagement.bean.ObjectListBean;
import com.galtevel.okrmanagement.di.component.DaggerIndexComponent;
import com.galtevel.okrmanagement.mvp.contract.IndexContract;
import com.galtevel.okrmanagement.mvp.presenter.IndexPresenter;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TabLayoutUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankingFragment extends OkrBaseFragment<IndexPresenter> implements IndexContract.View {
    private static final String TAG = "RankingFragment";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    private RankingAdapter rankingAdapter;
    private String[] tabTitleArray = {"本周进度增长排行", "当前进度排行"};

    /**
     * Backing list that rankingAdapter was built with; both callbacks clear or append to it in
     * place and then notify the adapter, so replacing it with a new list would leave the adapter
     * showing the old one.
     */
    private List<ObjectBean> rankingBeanList = new ArrayList<>();

    /**
     * Selected tab, 0 or 1, starting at 0; read by the refresh handlers, refreshPage and
     * RankingAdapter.convert.
     */
    private int tabPosition;
    /**
     * "IndexFragment" selects the compact embedded list, with page size 5 and paging off; if no
     * arguments bundle was set this stays null and the fragment acts as the full list.
     */
    private String from;

    public static RankingFragment getInstance(Bundle bundle) {
        RankingFragment fragment = new RankingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view, and inject fills
        // the presenter and error handler fields before initData runs requests through mPresenter.
        DaggerIndexComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        if (null != getArguments()) {
            // A bundle without the "from" key falls back to the compact embedded mode.
            from = getArguments().getString("from", "IndexFragment");
        }

        return layoutInflater.inflate(R.layout.fragment_index_ranking, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e(TAG, tab.getPosition() + "");
                // Stored before any request, because the adapter and the refresh handlers branch
                // on it.
                tabPosition = tab.getPosition();
                if (tabPosition == 0) {
                    // The growth ranking is one fixed short list, so both pull gestures are
                    // switched off.
                    smartRefreshLayout.setEnableRefresh(false);
                    smartRefreshLayout.setEnableLoadMore(false);

                    getObjectiveProgressRequest();
                } else {
                    if ("IndexFragment".equals(from)) {
                        smartRefreshLayout.setEnableRefresh(false);
                        smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        // The full list restarts at page 1 with both gestures on, so a tab switch
                        // never resumes from an old page.
                        page = 1;
                        smartRefreshLayout.setEnableRefresh(true);
                        smartRefreshLayout.setEnableLoadMore(true);
                    }

                    getObjectiveRequest();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        TabLayoutUtils.setSelectTextStatus(mContext, tabLayout, tabTitleArray);

        LinearLayoutManager orgLayoutManager = new LinearLayoutManager(mContext);
        orgLayoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(orgLayoutManager);

        rankingAdapter = new RankingAdapter(R.layout.adapter_ranking_item, rankingBeanList);

        recyclerView.setAdapter(rankingAdapter);

        // Both handlers act only on tab 1, the only paged request: refresh goes back to page 1,
        // and load-more advances page before requesting.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (tabPosition == 1) {
                    page++;
                    getObjectiveRequest();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (tabPosition == 1) {
                    page = 1;
                    getObjectiveRequest();
                }
            }
        });
    }

    @Override
    public void setData(Object data) {

    }

    @OnClick({R.id.see_more_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.see_more_tv:
                // The "see more" click is wired up in RankingFragment_ViewBinding.
                SysUtils.startActivity(getActivity(), RankingActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * page comes from the base class. pageSize goes out as the string "5" in compact mode and "10"
     * otherwise, and the answer comes back in getObjective.
     */
    private void getObjectiveRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", "IndexFragment".equals(from) ? "5" : "10");

        mPresenter.getObjective(map);
    }

    private void getObjectiveProgressRequest() {
        // The answer comes back in getObjectiveProgress.
        mPresenter.getObjectiveProgress();
    }


    @Override
    public void getObjective(ObjectListBean data) {
        if (null != data && null != data.getList()) {
            // Ceiling division of the total by pageSize: with pageSize 10, a total of 23 gives 2
            // remainder 3, so 3 pages, and a total of 20 gives exactly 2.
            if (0 == data.getTotal() % pageSize) {
                totalPage = data.getTotal() / pageSize;
            } else {
                totalPage = data.getTotal() / pageSize + 1;
            }
            // Page 1 replaces the list and ends a refresh. A page below totalPage ends load-more
            // normally. A page at or past totalPage, such as page 3 of 3, ends it in the
            // no-more-data state.
            if (1 == page) {
                smartRefreshLayout.finishRefresh();
                rankingBeanList.clear();
            } else if (page != totalPage && page <= totalPage) {
                smartRefreshLayout.finishLoadMore();
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            rankingBeanList.addAll(data.getList());
            rankingAdapter.notifyDataSetChanged();
        } else {
            // With a null response or null list, both spinners are stopped so neither is left
            // running. The list is emptied only on page 1; later pages keep the rows already
            // shown.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (1 == page) {
                rankingBeanList.clear();
            }
            rankingAdapter.notifyDataSetChanged();
        }

    }


    @Override
    public void getObjectiveProgress(List<ObjectBean> data) {
        // Cleared first, so a null or empty answer shows an empty list rather than stale rows.
        rankingBeanList.clear();

        if (null != data && data.size() > 0) {
            // keep only the first four entries
            for (int i = data.size() - 1; i > 0; i--) {
                // The loop walks down from the end to index 1, so a removal never shifts an index
                // that is still to be checked; with 6 entries it removes 5 and then 4. It changes
                // the list passed in, not a copy.
                if (i >= 4) {
                    data.remove(i);
                }
            }

            rankingBeanList.addAll(data);
        }
        rankingAdapter.notifyDataSetChanged();
    }

    // event code 7 reloads the current tab
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent event) {
        // The subscription is sticky, so the last posted CommonEvent is also delivered when the
        // fragment registers with EventBus. On tab 1 the reload restarts at page 1.
        if (event.getEventCode() == 7) {
            if (0 == tabPosition) {
                getObjectiveProgressRequest();
            } else {
                page = 1;
                getObjectiveRequest();
            }
        }
    }

    /**
     * Row adapter over rankingBeanList. As an inner class it reads the fragment's tabPosition on
     * each bind, so notifyDataSetChanged after a tab switch redraws every row with that tab's
     * value.
     */
    public class RankingAdapter extends BaseQuickAdapter<ObjectBean, BaseViewHolder> {

        public RankingAdapter(int layoutResId, List<ObjectBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ObjectBean item) {
            // Rank is the adapter position plus one, so the first row shows 1 and the order
            // follows rankingBeanList exactly.
            helper.setText(R.id.ranking_tv, (helper.getAdapterPosition() + 1) + "");
            // A null or whitespace-only name is shown as empty text.
            helper.setText(R.id.name_tv, !StringUtils.isTrimEmpty(item.getObjectiveName()) ? item.getObjectiveName() : "");
            ProgressBar progressBar = helper.getView(R.id.total_progress);

            // Tab 0 draws getValue and tab 1 draws getObjectiveProcess; either one is formatted to
            // two decimals with "%" appended.
            if (0 == tabPosition) {
                BusinessUtil.setProgress(progressBar, item.getValue());
                helper.setText(R.id.total_progress_tv, BusinessUtil.numberFormat(item.getValue(), 2) + "%");
            } else {
                BusinessUtil.setProgress(progressBar, item.getObjectiveProcess());
                helper.setText(R.id.total_progress_tv, BusinessUtil.numberFormat(item.getObjectiveProcess(), 2) + "%");
            }
        }
    }
}
