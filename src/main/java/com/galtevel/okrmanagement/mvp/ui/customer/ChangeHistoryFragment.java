/*
 * Shows a customer's change history as a paged list, loaded through CustomerPresenter once the
 * fragment is first visible. The customer id comes from the "id" argument set through getInstance.
 * Pull-to-refresh, load-more and a sticky event with code 14 all go through getOperateLogRequest,
 * and the presenter answers by calling getOperateLog. That callback uses the shared page counter
 * to decide whether to replace or extend logBeanList, which the adapter displays, and how to stop
 * the refresh layout's indicators.
 */
package com.galtevel.okrmanagement.mvp.ui.customer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.PageListBean;
import com.galtevel.okrmanagement.di.component.DaggerCustomerComponent;
import com.galtevel.okrmanagement.mvp.contract.CustomerContract;
import com.galtevel.okrmanagement.mvp.presenter.CustomerPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ChangeHistoryAdapter;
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
 *
 * <P>类描述:变更历史 </P>
 */
public class ChangeHistoryFragment extends LazyLoadFragment<CustomerPresenter> implements CustomerContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private ChangeHistoryAdapter changeHistoryAdapter;

    /**
     * Shared with the adapter by reference, so it is only changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private List<CustomerOperateLogBean> logBeanList = new ArrayList<>();

    private String id;

    /**
     * Callers pass a bundle whose "id" string is the customer id.
     */
    public static ChangeHistoryFragment getInstance(Bundle bundle){
        ChangeHistoryFragment changeHistoryFragment = new ChangeHistoryFragment();
        changeHistoryFragment.setArguments(bundle);
        return changeHistoryFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through Dagger with this fragment as the view; requests need it in
        // place.
        DaggerCustomerComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // Only the id is read here; a missing argument gives "" and blocks the first automatic
        // load below.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_subject, null);
        if (getArguments() != null){
            id = getArguments().getString("id","");
        }
        return v;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        changeHistoryAdapter = new ChangeHistoryAdapter(logBeanList);
        changeHistoryAdapter.bindToRecyclerView(recyclerView);
        // empty_view shows whenever logBeanList is empty after a notify.
        changeHistoryAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(changeHistoryAdapter);
        // Load-more moves page forward before requesting, and refresh resets it to 1; a failed
        // later page is rolled back in getOperateLog.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getOperateLogRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getOperateLogRequest();
            }
        });
        if (!StringUtils.isTrimEmpty(id)){
            getOperateLogRequest();
        }
    }

    private void getOperateLogRequest() {
        // Starting again from page 1 clears the no-more-data state left by an earlier last page,
        // so load-more works again.
        if (page == 1) smartRefreshLayout.setNoMoreData(false);
        Map<String, Object> params = new HashMap<>();
        params.put("page",page);
        params.put("pageSize",pageSize);
        params.put("customerId",id);
        // The type "0" filter is sent with every request.
        params.put("type","0");
        mPresenter.getOperateLog(params);
    }

    @Override
    public void getOperateLog(PageListBean<CustomerOperateLogBean> customerPageListBean) {
        if (customerPageListBean != null && customerPageListBean.getList() != null) {
            // Page count rounds the total up: total 25 with pageSize 10 gives 25 % 10 = 5, so 2 +
            // 1 = 3 pages; total 20 gives exactly 2.
            if (customerPageListBean.getTotal() % pageSize == 0) {
                totalPage = customerPageListBean.getTotal() / pageSize;
            } else {
                totalPage = customerPageListBean.getTotal() / pageSize + 1;
            }
            // Page 1 is a refresh and replaces the list; any later page is appended.
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                logBeanList.clear();
            } else {
                // At or beyond the last page, e.g. page 3 of 3, load-more closes with no more
                // data; earlier pages leave it open.
                if (page == totalPage || page > totalPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
            logBeanList.addAll(customerPageListBean.getList());
            changeHistoryAdapter.notifyDataSetChanged();
        } else {
            // On a null response both indicators are stopped. The list is emptied only on page 1,
            // and on later pages page is rolled back.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1){
                logBeanList.clear();
            } else {
                page--;
            }
            changeHistoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sticky, so the last posted event is also delivered on registration. Code 14 reloads from
     * page 1 and any other code is ignored.
     */
    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            case 14:
                page = 1;
                getOperateLogRequest();
                break;
        }
    }

    /**
     * One change record from the operate-log response, with plain accessors. createTime is a boxed
     * Long and may be null.
     */
    public static class CustomerOperateLogBean {

        private String id;
        private String oldValue;
        private String newValue;
        private String customerId;
        private Long createTime;
        private String userId;
        private String type;
        private String modifyCol;
        private String userName;
        private int modifyType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOldValue() {
            return oldValue;
        }

        public void setOldValue(String oldValue) {
            this.oldValue = oldValue;
        }

        public String getNewValue() {
            return newValue;
        }

        public void setNewValue(String newValue) {
            this.newValue = newValue;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getModifyCol() {
            return modifyCol;
        }

        public void setModifyCol(String modifyCol) {
            this.modifyCol = modifyCol;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getModifyType() {
            return modifyType;
        }

        public void setModifyType(int modifyType) {
            this.modifyType = modifyType;
        }
    }
}
