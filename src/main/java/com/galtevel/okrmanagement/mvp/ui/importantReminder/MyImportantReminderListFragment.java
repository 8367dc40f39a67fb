/*
 * Shows a paged list of important reminders created by the logged-in user, and builds that list
 * only the first time the fragment becomes visible. onFragmentFirstVisible wires up the list,
 * pull-to-refresh/load-more and the two-tab status switch. Each of these only sets the shared page
 * and status fields and then calls getImportantRemindersRequest, which hands the query to the
 * presenter. The presenter answers through getImportantReminders, which merges the page into
 * itemBeanList and ends the refresh or load-more animation. The adapter reads itemBeanList
 * directly, so the list is changed in place and followed by notifyDataSetChanged.
 */
package com.galtevel.okrmanagement.mvp.ui.importantReminder;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ImportantReminderListBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.di.component.DaggerImportantReminderComponent;
import com.galtevel.okrmanagement.mvp.contract.ImportantReminderContract;
import com.galtevel.okrmanagement.mvp.presenter.ImportantReminderPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ImportantReminderListAdapter;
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
 * description:重要提醒列表
 **/
public class MyImportantReminderListFragment extends LazyLoadFragment<ImportantReminderPresenter> implements ImportantReminderContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.switch_rg)
    RadioGroup switchRg;

    /**
     * Built in onFragmentFirstVisible and null before that; refreshPage relies on this to tell
     * whether the list exists yet.
     */
    private ImportantReminderListAdapter importantReminderAdapter;

    /**
     * Read only when the adapter is constructed, so changing it later has no effect on the list
     * already built.
     */
    private int type = 1;
    /**
     * Status filter sent with every request: the left tab sets "0,1", which is also the starting
     * value, and the right tab sets "2".
     */
    private String status = "0,1";
    /**
     * Backs the adapter and is read by position in the click listener, so it is cleared and
     * refilled rather than replaced.
     */
    private List<ImportantReminderListBean.ImportantReminderItemBean> itemBeanList = new ArrayList<>();


    public static MyImportantReminderListFragment getInstance(Bundle bundle) {
        MyImportantReminderListFragment fragment = new MyImportantReminderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerImportantReminderComponent.builder().appComponent(appComponent)
                .view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_important_reminder,null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter holds this same list object, so later clear and addAll calls become visible
        // after notifyDataSetChanged.
        importantReminderAdapter = new ImportantReminderListAdapter(itemBeanList,type);
        importantReminderAdapter.bindToRecyclerView(recyclerView);
        importantReminderAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(importantReminderAdapter);
        importantReminderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes itemBeanList, and the item's id is passed to the detail
                // screen under the key "id".
                bundle.putString("id",itemBeanList.get(position).getId());
                SysUtils.startActivity((Activity) mContext, ImportantReminderDetailActivity.class,bundle);
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page moves forward before the request; getImportantReminders moves it back if
                // the reply carries no list.
                page++;
                getImportantRemindersRequest();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getImportantRemindersRequest();

            }
        });
        switchRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every tab change restarts at the first page, so the new result replaces the
                // current list instead of being appended to it.
                page = 1;
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.switch_left_rb:
                        status = "0,1";
                        getImportantRemindersRequest();

                        break;
                    case R.id.switch_right_rb:
                        status = "2";
                        getImportantRemindersRequest();

                        break;
                }
            }
        });
        getImportantRemindersRequest();

    }

    /**
     * 获取重要提醒列表
     */
    private void getImportantRemindersRequest() {
        // Only a first-page request clears the no-more-data flag, so load-more works again after a
        // refresh or tab switch that followed the last page.
        if(page == 1){
            smartRefreshLayout.setNoMoreData(false);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("sort","desc");
        params.put("orderBy","createTime");
        // Results are limited to reminders whose creator is the logged-in user's id, sent as a
        // string, and are sorted newest first by createTime.
        params.put("creator",LocalData.getInstance().getUser().getUserid()+"");
        params.put("status",status);
        mPresenter.getImportantReminders(params);
    }

    @Override
    public void getImportantReminders(ImportantReminderListBean bean) {
        if(bean != null && bean.getList() != null){
            // totalPage is the total divided by pageSize, rounded up. With 25 items and a page
            // size of 10, 25 % 10 is 5, so totalPage is 2 + 1 = 3. With 20 items it is exactly 2.
            if (bean.getTotal() % pageSize == 0) {
                totalPage = bean.getTotal() / pageSize;
            } else {
                totalPage = bean.getTotal() / pageSize + 1;
            }
            // The first page replaces the list. A later page is appended and tells the refresh
            // layout whether more remain: page 3 of 3 ends with no more data, while page 2 of 3
            // just finishes loading.
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                itemBeanList.clear();
            } else if (page == totalPage || page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            itemBeanList.addAll(bean.getList());
            importantReminderAdapter.notifyDataSetChanged();
        }else{
            // With no usable reply, both animations are stopped. A first-page reply empties the
            // list, while a later page undoes the increment from onLoadMore so the next load-more
            // asks for the same page again.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if(page == 1){
                itemBeanList.clear();
            }else{
                page--;
            }
            importantReminderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 接收修改重要提醒监听
     * @param commonEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(final CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            // 重要提醒状态变更
            case 18: {
                // Sticky delivery can hand over an earlier event before onFragmentFirstVisible has
                // built the list. The adapter check skips the request until then, and the
                // first-visible load fetches current data anyway.
                if(null!=importantReminderAdapter){
                    page = 1;
                    getImportantRemindersRequest();
                }
                break;
            }
            default:
        }
    }
}
