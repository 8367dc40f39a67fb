/*
 * Shows the objectives of one collection as a paged list that the user can pull to refresh or
 * scroll to extend, and lets each objective that is not yet valid be turned into a valid OKR.
 * initData reads collectId from the launch intent, wires the adapter and the refresh listener,
 * then asks TopicPresenter for page one. The reply comes back through getObjectiveByCollectId,
 * which merges the page into manageBeanList. Tapping a row's button calls objectiveValid on the
 * presenter, and a successful reply reloads from page one. The page, pageSize and totalPage
 * counters come from OkrBaseActivity and are shared by every request and reply here.
 */
package com.galtevel.okrmanagement.mvp.ui.collectCenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.TargetDetailBean;
import com.galtevel.okrmanagement.di.component.DaggerTopicComponent;
import com.galtevel.okrmanagement.mvp.contract.TopicContract;
import com.galtevel.okrmanagement.mvp.presenter.TopicPresenter;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectManageActivity extends OkrBaseActivity<TopicPresenter> implements TopicContract
        .View {


    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Backing list handed to the adapter by reference. Replies clear it or append to it in place
     * and then notify the adapter, so it is never replaced with a new list.
     */
    private List<TargetDetailBean> manageBeanList = new ArrayList<>();
    private CollectManageAdapter adapter;
    /**
     * Stays null when the intent has no "b" bundle, and is empty when that bundle has no collectId
     * key. In either case no request is made on start.
     */
    private String collectId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Topic component with this activity as the view and injects it, which is how
        // mPresenter gets filled in.
        DaggerTopicComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("管理");
        return R.layout.activity_collect_manage;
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
        adapter = new CollectManageAdapter(R.layout.adapter_collecttion_manage,manageBeanList);
        // Binding comes before setEmptyView so the empty layout is inflated against this
        // RecyclerView. The empty view shows whenever manageBeanList has no rows.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before asking. If that page fails, the reply handler
                // steps page back so the next load-more retries it.
                page++;
                getObjectiveByCollectIdRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Returning to page one makes the reply clear the list instead of appending to it.
                page = 1;
                getObjectiveByCollectIdRequest();
            }
        });
        // Loads straight away only when a collection id came in. Otherwise the list stays empty
        // until the user refreshes.
        if (!TextUtils.isEmpty(collectId)){
            getObjectiveByCollectIdRequest();
        }
    }


    /**
     * Sends the current page, the page size and collectId. The reply handler reads page again to
     * decide whether to replace the rows or append to them.
     */
    private void getObjectiveByCollectIdRequest(){
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("collectId", collectId);
        mPresenter.getObjectiveByCollectId(map);
    }

    /**
     * Asks the presenter to mark the objective with this id as valid. The outcome comes back
     * through objectiveValid.
     */
    private void objectiveValidRequest(String id){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.objectiveValid(map);
    }

    @Override
    public void getObjectiveByCollectId(CollectManageListBean collectManageListBean) {
        if (collectManageListBean != null && collectManageListBean.list != null){
            // Rounds the page count up. Total 25 with pageSize 10 leaves remainder 5, so totalPage
            // is 25 / 10 + 1 = 3, while total 20 gives exactly 2.
            if (collectManageListBean.getTotal() % pageSize == 0) {
                totalPage = collectManageListBean.getTotal() / pageSize;
            } else {
                totalPage = collectManageListBean.getTotal() / pageSize + 1;
            }
            //下拉刷新或上拉加载更多
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                manageBeanList.clear();
            } else {
                // Also holds when the server reports fewer pages than have already been asked for,
                // e.g. page 3 with totalPage 2, so the footer still stops offering more.
                if (page == totalPage || page > totalPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
            // On page one this follows the clear above, so after a refresh the list holds exactly
            // the reply's rows.
            manageBeanList.addAll(collectManageListBean.getList());
            adapter.notifyDataSetChanged();
        } else {
            // A null reply or null list stops both indicators, since it cannot be known which
            // action started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1){
                manageBeanList.clear();
            } else {
                // Undoes the increment from onLoadMore. A failed page 3 puts page back to 2, so
                // the next load-more asks for page 3 again.
                page--;
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void objectiveValid(boolean isSuccess) {
        // Only success reloads, starting from page one, so the tapped row comes back with its new
        // status and a disabled button. A failure leaves the list and page unchanged.
        if (isSuccess){
            ToastUtils.showShort("操作成功");
            page = 1;
            getObjectiveByCollectIdRequest();
        }
    }

    /**
     * One page of results for a collection. Only total and list are read here: total to work out
     * the paging, and list as the rows to show.
     */
    public static class CollectManageListBean {

        private int total;
        private int pageNo;
        private int pageSize;
        private int pageCount;
        private List<TargetDetailBean> list;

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

        public List<TargetDetailBean> getList() {
            return list;
        }

        public void setList(List<TargetDetailBean> list) {
            this.list = list;
        }

    }

    /**
     * Inner rather than static so that row buttons can call the activity's objectiveValidRequest.
     * It binds one TargetDetailBean per row.
     */
    public class CollectManageAdapter extends BaseQuickAdapter<TargetDetailBean, BaseViewHolder> {

        public CollectManageAdapter(int layoutR, @Nullable List<TargetDetailBean> data) {
            super(layoutR, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TargetDetailBean item) {
            // A blank objective name shows as empty text. A null user name shows as empty, and any
            // other value as its string form.
            baseViewHolder.setText(R.id.target_name_tv,TextUtils.isEmpty(item.getObjectiveM().getObjectiveName()) ? "" : item.getObjectiveM().getObjectiveName());
            baseViewHolder.setText(R.id.responsible_person_tv, (item.getUserName() == null) ? "" : item.getUserName() + "");
            // Status 0 gets an enabled, highlighted button, and any other status gets a plain,
            // disabled label. Each branch sets the text, background, text colour and enabled
            // state, because rows are recycled and would otherwise keep the previous item's look.
            if (item.getObjectiveM().getObjectiveStatus() == 0){
                baseViewHolder.setText(R.id.operation_tv,"转为有效OKR")
                        .setBackgroundRes(R.id.operation_tv,R.drawable.tag_item_selected_bg)
                        .setTextColor(R.id.operation_tv,ContextCompat.getColor(mContext, R.color.white));
                baseViewHolder.getView(R.id.operation_tv).setEnabled(true);
            }else {
                baseViewHolder.setText(R.id.operation_tv,"已转为有效OKR")
                        .setBackgroundColor(R.id.operation_tv,ContextCompat.getColor(mContext, R.color.white))
                        .setTextColor(R.id.operation_tv,ContextCompat.getColor(mContext, R.color.black));
                baseViewHolder.getView(R.id.operation_tv).setEnabled(false);
            }
            // Set again on every bind, so a recycled row acts on the item it now shows. The
            // disabled state set above keeps rows that are already valid from taking taps.
            baseViewHolder.getView(R.id.operation_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The objective id is turned into a string with + "" before it goes into the
                    // request map.
                    objectiveValidRequest(item.getObjectiveM().getObjectiveId()+"");
                }
            });

        }
    }
}
