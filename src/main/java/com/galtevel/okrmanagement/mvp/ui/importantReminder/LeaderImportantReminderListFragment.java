/*
 * Lists the leader's important reminders where the current user is the person liable, filtered by
 * a status chosen with a two-button radio switch. All view setup waits until
 * onFragmentFirstVisible. That method sets up the adapter, the item click that opens the detail
 * screen with the item's id, pull-to-refresh and load-more, and the status switch. It then sends
 * the first request. Each request sends the inherited page and pageSize plus the current status to
 * the presenter. The presenter answers in getImportantReminders, which either replaces or appends
 * to the shared item list and closes the refresh or load-more indicator. A sticky event with code
 * 18 reloads from page 1.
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
 * @descrption
 * 显示领导要事的界面
 */
public class LeaderImportantReminderListFragment extends LazyLoadFragment<ImportantReminderPresenter> implements ImportantReminderContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.switch_rg)
    RadioGroup switchRg;

    private ImportantReminderListAdapter importantReminderAdapter;
    /**
     * Passed to ImportantReminderListAdapter's constructor and never changed in this fragment.
     */
    private int type = 2;
    /**
     * Status filter sent with every request: "0,1" for the left radio button (the starting value),
     * "2" for the right one.
     */
    private String status = "0,1";

    /**
     * The adapter holds this same list, so it is changed in place and then notifyDataSetChanged is
     * called; item clicks also index into it directly.
     */
    private List<ImportantReminderListBean.ImportantReminderItemBean> itemBeanList = new ArrayList<>();

    /**
     * The bundle may be null, as ImportantReminderListActivity passes.
     */
    public static LeaderImportantReminderListFragment getInstance(Bundle bundle) {
        LeaderImportantReminderListFragment fragment = new LeaderImportantReminderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which every request depends on, so this must run before
        // onFragmentFirstVisible.
        DaggerImportantReminderComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_important_reminder, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        importantReminderAdapter = new ImportantReminderListAdapter(itemBeanList, type);
        importantReminderAdapter.bindToRecyclerView(recyclerView);
        // The layout-id form of setEmptyView inflates against the bound RecyclerView, so
        // bindToRecyclerView has to come first.
        importantReminderAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(importantReminderAdapter); 
        importantReminderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
               bundle.putString("id", itemBeanList.get(position).getId());
                SysUtils.startActivity((Activity) mContext, ImportantReminderDetailActivity.class, bundle);
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                  // The page moves forward before the request; getImportantReminders moves it back
                  // if the response or its list is null.
                  page ++;
                  getImportantRemindersRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                  page = 1;
                  getImportantRemindersRequest();
            }
        });

        switchRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any filter change restarts at page 1, so the new results replace the list
                // instead of being added to it.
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

        // First load uses the starting status "0,1" and the inherited starting page.
        getImportantRemindersRequest();
    }

    private void getImportantRemindersRequest() {
        // A page-1 request turns load-more back on, because finishLoadMoreWithNoMoreData may have
        // switched it off.
        if (page == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("sort", "desc");
        map.put("orderBy", "createTime");
        // Needs a logged-in user; getUser() is called without a null check.
        map.put("personLiable", LocalData.getInstance().getUser().getUserid());
        map.put("status", status);

        mPresenter.getImportantReminders(map);
    }


    @Override
    public void getImportantReminders(ImportantReminderListBean importantReminderListBean) {
        // On a null result both indicators are stopped; on page 1 the list is emptied, otherwise
        // the page goes back so the next load-more asks for the same page again.
        if (null == importantReminderListBean || importantReminderListBean.getList() == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                itemBeanList.clear();
            } else {
                page--;
            }
            importantReminderAdapter.notifyDataSetChanged();
            return;
        }
        // Rounds the page count up: a total of 25 with pageSize 10 gives 25 % 10 = 5, so 25 / 10 +
        // 1 = 3 pages; a total of 20 gives exactly 2; a total of 0 gives 0.
        if (importantReminderListBean.getTotal() % pageSize == 0) {
            totalPage = importantReminderListBean.getTotal() / pageSize;
        }else {
            totalPage = importantReminderListBean.getTotal() / pageSize + 1;
        }

        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            itemBeanList.clear();
        }else {
            // On the last page or past it, load-more is shut off until a page-1 request turns it
            // back on; with totalPage 3, page 3 ends load-more and page 2 does not.
            if (page == totalPage || page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                smartRefreshLayout.finishLoadMore();
            }
        }

        // Page-1 results land in the list just emptied above; later pages are added to the end.
        itemBeanList.addAll(importantReminderListBean.getList());
        importantReminderAdapter.notifyDataSetChanged();

    }

    /**
     * Sticky, so an event posted before registration is delivered when the fragment registers. It
     * reloads from page 1 using the current status.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        // 18: important reminder list changed
        if (event.getEventCode() == 18 && importantReminderAdapter != null) {
            // This line is reached only after onFragmentFirstVisible has built the adapter; events
            // that come earlier are ignored, and the first-visible request loads the list anyway.
            page = 1;
            getImportantRemindersRequest();
        }
    }
}
