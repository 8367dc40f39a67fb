/*
 * Shows an objective's members in a four-column grid with pull-to-refresh. The responsible user
 * can remove a member by long press, and addPerson adds members. Setup waits for
 * onFragmentFirstVisible, which builds the adapter and makes the first fetch. objectiveId comes
 * from the arguments read earlier in initView. Each change sends the complete resulting list of
 * user ids, joined by commas, to updateObjectiveMembers. A successful update starts a new fetch,
 * and getObjectiveMembers then replaces userBeanList with the result.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.MembersAdapter;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MembersFragment extends LazyLoadFragment<TargetPresenter> implements TargetContract.View {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MembersAdapter membersAdapter;
    /**
     * Shared with the adapter and changed only in place, in getObjectiveMembers.
     */
    private List<UserBean> userBeanList = new ArrayList<>();

    /**
     * Stays null when there are no arguments and becomes "" when the key is missing.
     */
    private String objectiveId;

    public static MembersFragment getInstance(Bundle bundle){
        MembersFragment membersFragment = new MembersFragment();
        membersFragment.setArguments(bundle);
        return membersFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTargetComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if(null != getArguments()){
            objectiveId = getArguments().getString("objectiveId","");
        }
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_members,null);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Four columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        membersAdapter = new MembersAdapter(R.layout.adapter_target_members, userBeanList);
        membersAdapter.bindToRecyclerView(recyclerView);
        membersAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(membersAdapter);
        // Checked once, on first visibility: long-press deletion exists only if the host says the
        // logged-in user is responsible and the objective status is not 2, and a later status
        // change does not add or remove it.
        if(((TargetDetailActivity)mContext).judgeLoginUserIsResponsible() && (((TargetDetailActivity)mContext).getTargetDetailBean().getObjectiveM().getObjectiveStatus() != 2)){
            membersAdapter.setOnItemLongClickListener(new MembersAdapter.OnItemLongClickListener() {
                @Override
                public void onItemLongClick(final UserBean o) {
                    DialogUtil.showChooseDialog(mContext, "","是否删除该成员？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Collects the ids of every member except the pressed one, compared by
                            // reference, so that exact entry is dropped; members with ids 3, 8 and
                            // 9 and a press on 8 give "3,9,".
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int i=0;i<userBeanList.size();i++){
                                if(o != userBeanList.get(i)){
                                    stringBuilder.append(userBeanList.get(i).getUserid()+",");
                                }
                            }
                            String otherMembers = stringBuilder.toString();
                            // The trailing comma is cut only when the text is not empty; removing
                            // the last member sends "", where cutting one character would throw.
                            if (!StringUtils.isTrimEmpty(otherMembers)) {
                                otherMembers = otherMembers.substring(0, otherMembers.length() - 1);
                            }
                            updateObjectiveMembersRequest(otherMembers);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }
            });
        }
        // Load-more is off because each fetch returns the whole member list.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getObjectiveMembersRequest();
            }
        });
        getObjectiveMembersRequest();
    }

    /**
     * 添加成员
     */
    public void addPerson(List<UserBean> userBeans){
        // This local copy hides the field, so the grid keeps its current rows until the server
        // result arrives.
        List<UserBean> userBeanList = new ArrayList<>();
        userBeanList.addAll(this.userBeanList);
        for (UserBean userBean1 : userBeans){
            // Users whose userid already belongs to a current member are skipped.
            if(!judgeHaveItem(userBean1)){
                userBeanList.add(userBean1);
            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        // Joins every id with a trailing comma, so ids 3 and 5 give "3,5,", which is trimmed to
        // "3,5" below.
        for (int i=0;i<userBeanList.size();i++){
            stringBuilder.append(userBeanList.get(i).getUserid()+",");
        }
        String otherMembers = stringBuilder.toString();
        if (!StringUtils.isTrimEmpty(otherMembers)) {
            otherMembers = otherMembers.substring(0, otherMembers.length() - 1);
        }
        updateObjectiveMembersRequest(otherMembers);
    }

    /**
     * 判断list中是否存在已经选择的人
     */
    private boolean judgeHaveItem(UserBean userBean){
        // Scans the current members and stops at the first matching userid.
        boolean result = false;
        for (UserBean userBean1 : userBeanList){
            if (userBean1.getUserid() == userBean.getUserid()){
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 获取OKR的成员
     */
    private void getObjectiveMembersRequest(){
        Map<String,String> params = new HashMap<>();
        params.put("id",objectiveId);
        mPresenter.getObjectiveMembers(params);
    }

    /**
     * 更新目标的成员
     */
    private void updateObjectiveMembersRequest(String userIds){
        Map<String,String> params = new HashMap<>();
        params.put("id",objectiveId);
        // idStr carries the full new member list, not just the change.
        params.put("idStr",userIds);
        mPresenter.updateObjectiveMembers(params);
    }

    @Override
    public void getObjectiveMembers(List<UserBean> data) {
        // Called on every response, so the spinner stops after both a pull and a fetch started in
        // code.
        smartRefreshLayout.finishRefresh();
        userBeanList.clear();
        // A null or empty response clears the grid, which then shows the empty view.
        if(null != data && data.size()>0){
            userBeanList.addAll(data);
        }
        membersAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateObjectiveMembers(boolean result) {
        // A failed update neither fetches again nor tells the user anything.
        if(result){
            getObjectiveMembersRequest();
        }
    }

}
