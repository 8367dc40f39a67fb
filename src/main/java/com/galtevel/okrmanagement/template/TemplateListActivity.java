/*
 * Template list screen. initData sets the title, shows the right-hand add icon and then sets up
 * the list. The adapter shares dataList, so the rows come from whatever that list holds, and the
 * empty_view layout is shown when it holds none. A SmartRefreshLayout listener is registered for
 * both pull-to-refresh and load-more.
 */
package com.galtevel.okrmanagement.template;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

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

import java.util.ArrayList;
import java.util.List;

public class TemplateListActivity extends OkrBaseActivity {
    @BindView(R.id.template_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.template_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.template_name_edit)
    EditText nameEdit;
    /**
     * Backing list handed to the adapter; changes to it reach the screen once the adapter is
     * notified.
     */
    private List<TemplateBean> dataList = new ArrayList<>();
    private TemplateListAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        titleTv.setText("模板管理");
        twoRightImg.setVisibility(View.VISIBLE);
        twoRightImg.setImageResource(R.drawable.tianjia_xian);
        initRecyclerView();


    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TemplateListAdapter(dataList);
        // This must come before setEmptyView with a layout id, because the adapter inflates the
        // empty view through the RecyclerView it is bound to.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_view);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_template_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
