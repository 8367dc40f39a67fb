/*
 * Shows a titled screen with a vertical list of chat group items. initView supplies the title and
 * the layout resource, and initData, which relies on the already bound recycler view, attaches a
 * layout manager and an adapter built over the activity's own item list.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ChatGroupListBean;
import com.galtevel.okrmanagement.mvp.ui.adapter.PersonApplyJoinAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonApplyJoinActivity extends OkrBaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * The adapter is built with this same list object, so any later change to it must be followed
     * by an adapter notify to show.
     */
    private List<ChatGroupListBean.ChatGroupItemBean> dataList = new ArrayList<>();
    private PersonApplyJoinAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("我的群组");
        return R.layout.activity_person_apply_join ;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The layout manager must be attached before the list can lay out rows; vertical
        // orientation stacks the group rows top to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PersonApplyJoinAdapter(dataList);
        recyclerView.setAdapter(adapter);
    }

}
