/*
 * Lists the projects that break down one parent indicator and lets permitted users add one or open
 * one. initData reads the parent id and the serialized parent task from the intent's "b" bundle.
 * It does this before initRlv and getTaskList, because the request and the add button both use
 * them. TaskPresenter loads the list unpaged and hands it to getTaskListResult, which fills
 * SubTaskAdapter or clears it to show the empty view. On the first empty result only, a user with
 * create rights is sent straight to AddProjectActivity. Pull-to-refresh and a sticky event with
 * code 105 both repeat the same request.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  指标---项目分解
 */
public class SubTaskActivity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View {
    @BindView(R.id.rlvSubTask)
    RecyclerView rlvSubTask;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private long mParentTaskId;
    private TaskDetailBean parentTask; //传递到项目分解
    SubTaskAdapter subTaskAdapter;
    /**
     * Stays true until the first result arrives, so the automatic jump to AddProjectActivity
     * happens at most once per screen; later empty refreshes do not redirect.
     */
    private boolean firstRequest=true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection supplies mPresenter, which getTaskList needs.
        DaggerTaskComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("项目分解");
        // Only users with create-project rights get the add button; for others it is hidden.
        if (BusinessUtil.createProjectAuth()){
            oneRightImg.setImageResource(R.drawable.tianjia_xian);
            oneRightImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putLong("taskParentId", mParentTaskId);
                    bundle.putSerializable("taskParentTask", parentTask);
                    SysUtils.startActivity(mActivity, AddProjectActivity.class,bundle);
                }
            });
        }else{
            oneRightImg.setVisibility(View.GONE);
        }


        return R.layout.activity_sub_task;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without the "b" bundle, mParentTaskId stays 0 and parentTask stays null, and the request
        // goes out with parentId 0.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            Bundle extra = getIntent().getBundleExtra("b");
            mParentTaskId = extra.getLong("taskParentId");
            parentTask= (TaskDetailBean) extra.getSerializable("taskParentTask");
        }


        initRlv();
        getTaskList();
    }

    private void initRlv() {
        // Load-more is off because getTaskList asks for the whole list unpaged.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getTaskList();
            }
        });

        rlvSubTask.setLayoutManager(new LinearLayoutManager(mContext));
        rlvSubTask.addItemDecoration(new DividerListItemDecoration(this, 1, R.drawable.rlv_divider_space));
        // Starts with no data, so the empty view shows until getTaskListResult supplies rows.
        subTaskAdapter = new SubTaskAdapter(null);
        subTaskAdapter.bindToRecyclerView(rlvSubTask);
        subTaskAdapter.setEmptyView(R.layout.empty_view);
        subTaskAdapter.openLoadAnimation(2);
        subTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening details needs both a task model and a permission that
                // AuthConstantUtils.checkEnable accepts; otherwise the no-permission dialog
                // appears.
                if (subTaskAdapter.getItem(position).getTaskM()!=null&& AuthConstantUtils.checkEnable(subTaskAdapter.getItem(position).getTaskM().getPermission())){
                    Bundle bundle=new Bundle();
                    if(subTaskAdapter.getItem(position).getTaskM()!=null)
                        bundle.putLong("taskId",subTaskAdapter.getItem(position).getTaskM().getId());
                    SysUtils.startActivity(mActivity, TaskDetailActivity.class,bundle);
                }else{
                    DialogUtil.showNoRightDialog(mContext);
                }
            }
        });

    }
    //获取分解项目列表
    private void getTaskList() {
        Map<String,Object> map=new HashMap<>();
        map.put("isPaged",false); //设置为不分页
        map.put("parentId",mParentTaskId);
        // The result comes back through getTaskListResult.
        mPresenter.getTaskList(map);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void getTaskListResult(ListBean<TaskDetailBean> listBean) {
        // Ends the refresh spinner before either branch, so a pull always stops.
        smartRefreshLayout.finishRefresh(true);
        // An empty or null result clears the current rows, so the empty view shows.
        if (listBean==null||listBean.getList()==null||listBean.getList().isEmpty()){
            subTaskAdapter.setNewData(null);
            // Sends a user with create rights to the add screen only when the very first load is
            // empty.
            if (firstRequest){
                if (BusinessUtil.createProjectAuth()){
                    Bundle bundle=new Bundle();
                    bundle.putLong("taskParentId", mParentTaskId);
                    bundle.putSerializable("taskParentTask",parentTask);
                    SysUtils.startActivity(mActivity, AddProjectActivity.class,bundle);
                }
            }

        }else{
            subTaskAdapter.setNewData(listBean.getList());
        }
        // Cleared after every result, including an empty one.
        firstRequest=false;

    }

    /**
     * 消息事件 (列表数据刷新)
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        // Only event code 105 reloads. Because the subscription is sticky, the last posted event
        // of this type is also delivered at registration.
        if (event.getEventCode() == 105) {
            page = 1;
            getTaskList();
        }
    }

    private static class SubTaskAdapter extends BaseQuickAdapter<TaskDetailBean, BaseViewHolder> {

        public SubTaskAdapter(List<TaskDetailBean> data) {
            super(R.layout.adapter_item_sub_task, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskDetailBean item) {
            // Sets the responsible name and surname, then hides both together when the name is
            // empty.
            helper.setText(R.id.tvUserName, item.getResponsibleName())
                    .setText(R.id.tvSurname, item.getSurname());
            //判断名字是空情况下
            if(TextUtils.isEmpty(item.getResponsibleName())){
                helper.setGone(R.id.tvUserName,false)
                        .setGone(R.id.tvSurname,false);
            }else{
                helper.setGone(R.id.tvUserName,true)
                        .setGone(R.id.tvSurname,true);
            }

            if (item.getTaskM() != null) {
                // Builds the time text. Start and end give "start至end", only end gives "end截止",
                // only start gives "start开始", and neither leaves it empty. Each date is in
                // DATA_FORMAT_YYYY_MM_DD.
                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(TimeUtils.long2String(item.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD)))//不为空，可以获取
                    builder.append(TimeUtils.long2String(item.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                if (!TextUtils.isEmpty(TimeUtils.long2String(item.getTaskM().getEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
                    if (!TextUtils.isEmpty(builder)) {//不为空，可以获取
                        builder.append("至");
                        builder.append(TimeUtils.long2String(item.getTaskM().getEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    } else {
                        builder.append(TimeUtils.long2String(item.getTaskM().getEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        builder.append("截止");
                    }
                } else {
                    if (!TextUtils.isEmpty(TimeUtils.long2String(item.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD)))
                        builder.append("开始");//只有开始时间，加上开始
                }

                helper.setText(R.id.tvTaskName, DataUtils.getDetailProjectName(item,10));
                helper.setText(R.id.tvTaskPath, "路径：" + item.getTaskM().getPath());
                // Hides the path line when the path is all digits and shows it otherwise.
                helper.setGone(R.id.tvTaskPath,!TextUtils.isDigitsOnly(item.getTaskM().getPath()));
                helper.setText(R.id.tvStartTime, builder);
            }

        }
    }

}
