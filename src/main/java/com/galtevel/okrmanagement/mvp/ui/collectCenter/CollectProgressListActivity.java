/*
 * Lists the progress of one collection page by page, with each row showing a user's name, status
 * and finish time. initData reads collectId from the launch intent, wires the adapter and the
 * refresh and load-more listener, then asks TopicPresenter's collectView for page one. The reply
 * arrives in collectView here and either replaces or extends manageBeanList. The page, pageSize
 * and totalPage counters come from OkrBaseActivity and are shared between requests and replies.
 */
package com.galtevel.okrmanagement.mvp.ui.collectCenter;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.di.component.DaggerTopicComponent;
import com.galtevel.okrmanagement.mvp.contract.TopicContract;
import com.galtevel.okrmanagement.mvp.presenter.TopicPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectProgressListActivity extends OkrBaseActivity<TopicPresenter> implements TopicContract
        .View {


    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Backing list handed to the adapter. Replies change it in place and then notify the adapter,
     * so it is never replaced with a new list.
     */
    private List<CollectProgressBean> manageBeanList = new ArrayList<>();
    private CollectProgressListAdapter adapter;
    /**
     * Null when the intent carries no "b" bundle, and empty when the bundle lacks the key. In both
     * cases no request runs on start.
     */
    private String collectId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through the Topic component, with this activity as the view.
        DaggerTopicComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("查看进度");
        return R.layout.activity_collect_progress_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle b = getIntent().getBundleExtra("b");
        if (b != null){
            collectId = b.getString("collectId","");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CollectProgressListAdapter(R.layout.adapter_collecttion_progress_list,manageBeanList);
        // Binding comes before setEmptyView so the empty layout is inflated against this
        // RecyclerView.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before asking. A failed reply steps page back, so the next load-more
                // retries the same page.
                page++;
                collectViewRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page one tells the reply handler to replace the list rather than append to it.
                page = 1;
                collectViewRequest();
            }
        });
        if (!TextUtils.isEmpty(collectId)){
            collectViewRequest();
        }
    }


    /**
     * Sends the current page and page size, with the collection id under the key "id".
     */
    private void collectViewRequest(){
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("id", collectId);
        mPresenter.collectView(map);
    }

    /**
     * Rounds total up into totalPage, e.g. total 7 with pageSize 10 gives 7 / 10 + 1 = 1. Page one
     * finishes the refresh and swaps in the new rows. Later pages finish load-more and show
     * no-more-data once page is at or past totalPage. A null reply or null list stops both
     * indicators, then either empties the list on page one or steps page back for a retry.
     */
    @Override
    public void collectView(CollectProgressListBean collectProgressListBean) {
        if (collectProgressListBean != null && collectProgressListBean.list != null){
            if (collectProgressListBean.getTotal() % pageSize == 0) {
                totalPage = collectProgressListBean.getTotal() / pageSize;
            } else {
                totalPage = collectProgressListBean.getTotal() / pageSize + 1;
            }
            //下拉刷新或上拉加载更多
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                manageBeanList.clear();
            } else {
                if (page == totalPage || page > totalPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
            manageBeanList.addAll(collectProgressListBean.getList());
            adapter.notifyDataSetChanged();
        } else {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1){
                manageBeanList.clear();
            } else {
                page--;
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * One page of the progress reply. Only total and list are read in this class: total sets the
     * page count and list holds the rows.
     */
    public static class CollectProgressListBean {

        private int total;
        private int pageNo;
        private int pageSize;
        private int pageCount;
        private List<CollectProgressBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public List<CollectProgressBean> getList() {
            return list;
        }

        public void setList(List<CollectProgressBean> list) {
            this.list = list;
        }

    }

    /**
     * One member's progress row. All three fields are strings and are shown as they are.
     */
    public static class CollectProgressBean {

        private String userName;
        private String status;
        private String finishTime;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }
    }

    /**
     * Binds each CollectProgressBean to the name, status and finish-time views. Rows handle no
     * clicks.
     */
    public class CollectProgressListAdapter extends BaseQuickAdapter<CollectProgressBean, BaseViewHolder> {

        public CollectProgressListAdapter(int layoutR, @Nullable List<CollectProgressBean> data) {
            super(layoutR, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CollectProgressBean item) {
            // Null or empty strings show as empty text.
            baseViewHolder.setText(R.id.name_tv,TextUtils.isEmpty(item.getUserName()) ? "" : item.getUserName());
            baseViewHolder.setText(R.id.status_tv,TextUtils.isEmpty(item.getStatus()) ? "" : item.getStatus());
            baseViewHolder.setText(R.id.finish_time_tv,TextUtils.isEmpty(item.getFinishTime()) ? "" : item.getFinishTime());

        }
    }
}
