/*
 * Shows a vertical list of chat groups under the title set in initView, using a ChatTeamAdapter
 * over a list that this activity owns. The base activity takes the layout id returned by initView.
 * initData expects recyclerView to be bound before it runs.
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
import com.galtevel.okrmanagement.mvp.ui.adapter.ChatTeamAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 加入群聊
 */
public class ApplyJoinChatTeamActivity extends OkrBaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ChatTeamAdapter adapter;
    private List<ChatGroupListBean.ChatGroupItemBean> dataList;

    public ApplyJoinChatTeamActivity() {
        // Created here so the adapter built in initData is never handed a null list.
        dataList = new ArrayList<>();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("加入群聊");
        return R.layout.activity_apply_join_chat_team;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new ChatTeamAdapter(dataList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Left empty because this screen requests nothing from the app's dependency component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
