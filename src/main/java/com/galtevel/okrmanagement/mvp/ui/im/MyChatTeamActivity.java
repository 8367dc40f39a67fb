/*
 * Lists chat groups fetched through the presenter's findMyGroup, with pull-to-refresh and
 * load-more. A tap either returns the group's id and name to the caller, when launched with a
 * bundle "b" whose needReturnGroupId is true, or opens ChatDetailFormalActivity for that group.
 * Paging uses the inherited page, pageSize and totalPage fields: refresh resets page to 1,
 * load-more increments it, and findMyGroup replaces or appends rows and tells the refresh layout
 * how to finish.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ChatGroupListBean;
import com.galtevel.okrmanagement.di.component.DaggerChatComponent;
import com.galtevel.okrmanagement.mvp.contract.ChatContract;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ChatTeamAdapter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyChatTeamActivity extends OkrBaseActivity<ChatPresenter> implements ChatContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Shared with the adapter. It is cleared and refilled in place on page 1 and appended to on
     * later pages.
     */
    private List<ChatGroupListBean.ChatGroupItemBean> dataList = new ArrayList<>();
    private ChatTeamAdapter adapter;
    /**
     * False unless the caller's bundle sets it; when true, a tap returns the choice instead of
     * opening the chat.
     */
    private boolean needReturnGroupId;
    /**
     * The caller's "b" bundle, or a new one made on the first tap. It is reused so that caller
     * extras travel along, and groupId and groupName are overwritten on every tap.
     */
    private Bundle bundle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChatComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        bundle = getIntent().getBundleExtra("b");
        titleTv.setText("我的群组");
        return R.layout.activity_my_chat_team;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // A launch without the "b" bundle leaves needReturnGroupId false.
        if (getIntent().getBundleExtra("b") != null) {
            needReturnGroupId = getIntent().getBundleExtra("b").getBoolean("needReturnGroupId");
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ChatTeamAdapter(dataList);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putString("groupId", dataList.get(position).getGroupId());
                bundle.putString("groupName", dataList.get(position).getGroupName());

                // Result mode hands the bundle back under the same key "b" it was read from, then
                // closes this screen.
                if (needReturnGroupId) {
                    Intent intent = new Intent();
                    intent.putExtra("b", bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    SysUtils.startActivity(MyChatTeamActivity.this, ChatDetailFormalActivity.class, bundle);
                }
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page; findMyGroup appends it because page is then above 1.
                page++;
                findMyGroupRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts from the first page, which findMyGroup treats as a replacement of the
                // whole list.
                page = 1;
                findMyGroupRequest();
            }
        });

        findMyGroupRequest();
    }

    private void findMyGroupRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        mPresenter.findMyGroup(map, true);
    }

    @Override
    public void findMyGroup(ChatGroupListBean bean) {
        // A missing body or list finishes the refresh, marks that no more data exists, and clears
        // rows only on page 1, so earlier pages stay visible.
        if (bean == null || bean.getList() == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            if (page == 1) {
                dataList.clear();
            }
            adapter.notifyDataSetChanged();
            return;
        }

        // Ceiling division. A total of 25 with pageSize 10 leaves a remainder of 5, so totalPage =
        // 2 + 1 = 3; a total of 20 gives exactly 2.
        if (bean.getTotal() % pageSize == 0) {
            totalPage = bean.getTotal() / pageSize;
        } else {
            totalPage = bean.getTotal() / pageSize + 1;
        }

        // Page 1 clears the list before the new rows are added. A later page marks no more data
        // when it is the last page or beyond it, and otherwise finishes so further loads stay
        // possible.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            dataList.clear();
        } else {
            if (page == totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                if (page > totalPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        }

        // Rows are appended after any clearing, so page 1 shows only fresh data.
        dataList.addAll(bean.getList());
        adapter.notifyDataSetChanged();
    }
}
