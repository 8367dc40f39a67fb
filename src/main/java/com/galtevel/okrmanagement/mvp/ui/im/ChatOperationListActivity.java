/*
 * Shows the menu for starting a chat, with entries to create, join or apply to a group, to open
 * the user's groups, the organisation structure or the user's department. On start it asks the
 * chat presenter for the user's groups and, when the result arrives through the view contract,
 * puts the total in the my-groups label. Clicks come through one onClick that switches on the
 * clicked view's ID.
 */
package com.galtevel.okrmanagement.mvp.ui.im;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ChatGroupListBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.di.component.DaggerChatComponent;
import com.galtevel.okrmanagement.mvp.contract.ChatContract;
import com.galtevel.okrmanagement.mvp.presenter.ChatPresenter;
import com.galtevel.okrmanagement.mvp.ui.mine.CommonContactsActivity;
import com.galtevel.okrmanagement.utils.SysUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：操作列表
 */
public class ChatOperationListActivity extends OkrBaseActivity<ChatPresenter>
        implements ChatContract.View {

    /**
     * Filled in by the view binding; it holds the my-groups label and is null once bindings are
     * cleared.
     */
    @BindView(R.id.my_chat_team_tv)
    TextView myChatTeamTv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger injects mPresenter here; initData uses it, so this has to run before initData.
        DaggerChatComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("发起聊天");
        return R.layout.activity_chat_operation_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the group count is loaded at start; the other menu entries need no data.
        findMyGroupRequest();
    }

    @OnClick({R.id.create_chat_team_layout, R.id.join_chat_team_layout, R.id.my_chat_team_layout
            , R.id.structure_layout, R.id.my_dept_layout, R.id.person_apply_layout})
    public void onClick(View view) {
        // IDs outside the six handled cases fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.create_chat_team_layout://创建群组
                SysUtils.startActivity(this, CreateChatTeamActivity.class);
                break;
            case R.id.join_chat_team_layout://加入群组
                SysUtils.startActivity(this, ApplyJoinChatTeamActivity.class);
                break;
            case R.id.person_apply_layout://个人申请
                SysUtils.startActivity(this, PersonApplyJoinActivity.class);
                break;
            case R.id.my_chat_team_layout://我的群组
                SysUtils.startActivity(this, MyChatTeamActivity.class);
                break;
            case R.id.structure_layout://组织架构
                // Both contact entries open the same screen; the organisation view passes only a
                // title, while the department view also passes a deptId.
                Bundle bundle = new Bundle();
                bundle.putString("title", "组织架构");
                SysUtils.startActivity(this, CommonContactsActivity.class, bundle);
                break;
            case R.id.my_dept_layout://我的部门
                Bundle deptBundle = new Bundle();
                // The department ID comes from the stored logged-in user, so that user must be set
                // before this entry is tapped.
                deptBundle.putString("deptId", LocalData.getInstance().getUser().getDepid());
                deptBundle.putString("title", "我的部门");
                SysUtils.startActivity(this, CommonContactsActivity.class, deptBundle);
                break;
        }
    }

    /**
     * 请求我的群组
     */
    private void findMyGroupRequest() {
        Map<String, Object> paramsMap = new HashMap<>();
        // page and pageSize are not declared in this class and come from the base activity.
        paramsMap.put("page", page);
        paramsMap.put("pageSize", pageSize);
        mPresenter.findMyGroup(paramsMap, false);
    }

    /**
     * 我的群组数量
     */
    @Override
    public void findMyGroup(ChatGroupListBean data) {
        // A null result leaves the label text unchanged; a total of 3, for example, gives the
        // label "我的群组(3)".
        if(data!=null){
            myChatTeamTv.setText("我的群组("+data.getTotal()+")");
        }
    }
}
