/*
 * Lists important work items in a paged RecyclerView, in one of two modes chosen by the from
 * argument. Opened from ImportantWorkActivity, it hides the title row and turns on pull-to-refresh
 * and load-more. Otherwise it shows the title and the see-more link, turns paging off, and for the
 * IndexFragment value trims the list to five items. Requests go through the injected presenter,
 * which calls back getShortFocusJob; the inherited page and totalPage fields carry paging state
 * between request and callback, and event code 7 restarts from page 1.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.CsfBean;
import com.galtevel.okrmanagement.bean.CsfListBean;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.utils.SysUtils;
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
 * des:首页重点工作
 */
public class ImportantWorkFragment extends OkrBaseFragment<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View {
    @BindView(R.id.work_title_layout)
    LinearLayout workTitleLayout;
    @BindView(R.id.see_more_tv)
    TextView seeMoreTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private ImportantWorkAdapter importantWorkAdapter;
    /**
     * Items per request, and the divisor used to work out totalPage.
     */
    protected int pageSize = 20;
    /**
     * Backing list for the adapter; the callback clears it or appends to it, then notifies the
     * adapter.
     */
    private List<CsfBean> csfBeanList = new ArrayList<>();
    /**
     * Mode switch read by initData, the callback and the adapter. It is IndexFragment when
     * arguments exist without the key; with no arguments it stays null, which gives the embedded
     * layout without the five-item trim.
     */
    private String from;

    public static ImportantWorkFragment getInstance(Bundle bundle) {
        ImportantWorkFragment fragment = new ImportantWorkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 将BaseFragment的mPresenter定义为StrategyWorkDecodePresenter实例
     * 这样mPresenter只能用作StrategyWorkDecodePresenter及其子类(或接口)的实例
     *
     * @param component
     */
    @Override
    public void setupFragmentComponent(AppComponent component) {
        // Injects mPresenter through the component; every request below uses it.
        DaggerStrategyWorkDecodeComponent.builder()
                .appComponent(component)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            from = getArguments().getString("from","IndexFragment");
        }
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_index_important_work, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Full-screen mode: title row hidden, refresh and load-more on. Any other value, null
        // included, takes the embedded branch with both off.
        if ("ImportantWorkActivity".equals(from)) {
            workTitleLayout.setVisibility(View.GONE);
            smartRefreshLayout.setEnableRefresh(true);
            smartRefreshLayout.setEnableLoadMore(true);
        } else {
            workTitleLayout.setVisibility(View.VISIBLE);
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableLoadMore(false);
        }

        // 配置recycler view
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        importantWorkAdapter = new ImportantWorkAdapter(R.layout.adapter_important_work_item, csfBeanList);
        recyclerView.setAdapter(importantWorkAdapter);

        // Load-more moves page on by one and refresh resets it to 1 before requesting; the
        // callback reads page to decide how to finish.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page += 1;
                getShortFocusJobRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getShortFocusJobRequest();
            }
        });

        // Initial request for the current page value.
        getShortFocusJobRequest();
    }

    @OnClick({R.id.see_more_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.see_more_tv: //查看更多
                SysUtils.startActivity(getActivity(), ImportantWorkActivity.class);
                break;
        }
    }

    /**
     * Sends the current page and pageSize; the result comes back through getShortFocusJob.
     */
    private void getShortFocusJobRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        mPresenter.getShortFocusJob(params);
    }

    @Override
    public void getShortFocusJob(CsfListBean csfListBean) {
        if (csfListBean != null && csfListBean.getList() != null) {
            // Ceiling division: a total of 45 with pageSize 20 leaves remainder 5, so totalPage is
            // 3; a total of 40 gives exactly 2.
            if (csfListBean.getTotal() % pageSize == 0) {
                totalPage = csfListBean.getTotal() / pageSize;
            } else {
                totalPage = csfListBean.getTotal() / pageSize + 1;
            }

            // Page 1 replaces the list. With totalPage 3, page 2 ends a normal load-more, while
            // page 3 or any later page ends loading with no more data.
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                csfBeanList.clear();
            } else if (page != totalPage && page <= totalPage) {
                smartRefreshLayout.finishLoadMore();
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            csfBeanList.addAll(csfListBean.getList());

            // 从首页过来 最多显示5个数据
            if ("IndexFragment".equals(from)) {
                // Walks from the end down to index 1 and removes every index of 5 or more, so a
                // list of 8 keeps indexes 0 to 4. Index 0 is never visited but is always kept.
                for (int i = csfBeanList.size() - 1; i > 0; i--) {
                    if (i >= 5) {
                        csfBeanList.remove(i);
                    }
                }
            }

            importantWorkAdapter.notifyDataSetChanged();
        } else {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                csfBeanList.clear();
            }
            importantWorkAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Code 7 reloads from page 1, and the callback then replaces the list.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            case 7:
                page = 1;
                getShortFocusJobRequest();
                break;
        }
    }

    /**
     * Renders one CsfBean per row and reads the fragment's from field, so row layout follows the
     * same mode switch.
     */
    public class ImportantWorkAdapter extends BaseQuickAdapter<CsfBean,BaseViewHolder> {

        public ImportantWorkAdapter(int layoutResId, List<CsfBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CsfBean item) {
            TextView nameTv = helper.getView(R.id.name_tv);
            // Full-screen rows get 15dp left and bottom padding; embedded rows get 27dp left and
            // 10dp bottom padding.
            if ("ImportantWorkActivity".equals(from)) {
                nameTv.setPadding(ConvertUtils.dp2px(15),ConvertUtils.dp2px(10),ConvertUtils.dp2px(15),ConvertUtils.dp2px(15));
            } else {
                nameTv.setPadding(ConvertUtils.dp2px(27),ConvertUtils.dp2px(10),ConvertUtils.dp2px(15),ConvertUtils.dp2px(10));
            }

            // A null, blank or whitespace-only name is shown as empty text.
            helper.setText(R.id.name_tv, StringUtils.isTrimEmpty(item.getCsf()) ? "" : item.getCsf());
            // The divider shows on every row except the last, found by comparing the adapter
            // position with the data size.
            helper.setVisible(R.id.divide_line,helper.getAdapterPosition() != mData.size() - 1);
        }
    }
}
