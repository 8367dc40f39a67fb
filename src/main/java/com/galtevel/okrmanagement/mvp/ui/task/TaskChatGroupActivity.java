/*
 * Sets up a group-list screen with a pull-to-refresh, load-more list backed by TaskContactAdapter.
 * The refresh listener resets or advances the inherited page counter and then calls requestData.
 * The adapter starts with no rows and is attached to rlvGroupList in initData.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class TaskChatGroupActivity extends OkrBaseActivity {

    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvGroupList)
    RecyclerView rlvGroupList;
    /**
     * Created in initData with a null list, so it holds no rows until data is set.
     */
    TaskContactAdapter taskContactAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the screen title and returns the layout that must contain the ids tvSearch,
        // smartRefreshLayout and rlvGroupList.
        titleTv.setText("我的群组");
        return R.layout.activity_task_chat_group;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Load-more stays off while the list does not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances first, so the next request asks for the page after the last one loaded.
                page++;
                requestData();
            }


            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to the first page on pull-to-refresh.
                page = 1;
                requestData();
            }
        });
        rlvGroupList.setLayoutManager(new LinearLayoutManager(mContext));
        taskContactAdapter = new TaskContactAdapter(null);
        // bindToRecyclerView sets this adapter on rlvGroupList and gives the adapter access to
        // that recycler view.
        taskContactAdapter.bindToRecyclerView(rlvGroupList);
    }

    private void requestData() {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
