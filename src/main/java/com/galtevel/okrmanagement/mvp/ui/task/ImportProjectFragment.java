/*
 * Shows a paged list of key work tasks and, when no user is given, a section of pending requests
 * that invite the current user to mark an item as key work. initData builds a CommonPresenter by
 * hand for follow and unfollow calls, while the injected TaskPresenter loads both lists; results
 * come back through getKeyWorkResult and listApplicationResult. The page and pageSize fields,
 * mUserId, lookMoreExpand and mAllAttentionList are shared by the click handlers, the callbacks
 * and the EventBus handler. A positive userId argument hides the request section, enables
 * pull-to-refresh and load-more, and is sent with every list request.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.AttentionBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ImportProjectAdapter;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskDetailHwActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskHwAddActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationDetailActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 重点工作
 */
public class ImportProjectFragment extends OkrBaseFragment<TaskPresenter> implements TaskContract.View, CommonContract.View {
    public static final String TAB_NAME_IMPORT_PROJECT = "重点工作";

    @BindView(R.id.layoutApply)
    ConstraintLayout layoutApply;
    @BindView(R.id.layoutProject) ConstraintLayout layoutProject;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvImportProject)
    RecyclerView rlvImportProject;
    @BindView(R.id.rlvApplyList) RecyclerView rlvApplyList;
    @BindView(R.id.tvImportTitle) TextView tvImportTitle;
    @BindView(R.id.tvApplyTitle) TextView tvApplyTitle;
    @BindView(R.id.tvLookMore) TextView tvLookMore; //查看更多
    private ImportProjectAdapter importProjectAdapter;
    /**
     * Read from the "userId" argument and left at 0 when there are no arguments; any value of 0 or
     * below means no user is specified, so refresh is disabled, the request section is shown and
     * no userId is sent.
     */
    private long mUserId; //用户id

    /**
     * False shows at most two requests and true shows them all; it is not reset on reload, so
     * listApplicationResult applies it again to each fresh list.
     */
    private boolean lookMoreExpand = false; //是否展开了查看更多
    /**
     * Holds the last full request list; while collapsed the adapter shows a subList view of it, so
     * it is replaced in listApplicationResult rather than edited in place.
     */
    private List<AttentionBean> mAllAttentionList = new ArrayList<>(); //申请关注列表所有内容
    ApplyAdapter applyAdapter;

    private CommonPresenter commonPresenter;

    /**
     * The bundle may carry a long under "userId", which initData reads to choose between a single
     * user's list and the request view.
     */
    public static ImportProjectFragment getInstance(Bundle bundle) {
        ImportProjectFragment importProjectFragment = new ImportProjectFragment();
        importProjectFragment.setArguments(bundle);
        return importProjectFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection sets mPresenter (the TaskPresenter) and the error handler through
        // ImportProjectFragment_MembersInjector.
        DaggerTaskComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_import_project,null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only TaskPresenter is injected, so the presenter for follow and unfollow calls is built
        // here from the app component's repository manager; it must exist before any attention
        // click reaches addStoreUpRequest or delStoreUpRequest.
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) getActivity().getApplication()).getAppComponent().repositoryManager()), this);
        if (getArguments() != null) {
            mUserId = getArguments().getLong("userId");
        }
        initRlv();
        initApplyRlv();

        // The page size is set before the first request, so each call asks for five items.
        pageSize = 5;
        getKeyWork();

        // Returns at once when a user is given, because that layout hides the request section.
        getListApplication();
    }

    private void initRlv() {
        // Refresh and load-more stay on only for a specific user; getKeyWorkResult finishes the
        // refresh animations under the same condition.
        if (mUserId <= 0) {
            //未指定用户时，无刷新加载更多功能
            smartRefreshLayout.setEnableLoadMore(false);
            smartRefreshLayout.setEnableRefresh(false);
        }
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advancing the page makes getKeyWorkResult append the result instead of replacing
                // the list.
                page += 1;
                getKeyWork();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the result replace the whole list.
                page = 1;
                getKeyWork();
            }
        });
        // The adapter shows this view whenever its data is empty, including after
        // setNewData(null).
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_top, null);
        TextView textView = emptyView.findViewById(R.id.tvFailHint);
        textView.setText("暂无重点工作");

        rlvImportProject.setLayoutManager(new LinearLayoutManager(mContext));
        rlvImportProject.addItemDecoration(new DividerListItemDecoration(mContext, 1,
                R.drawable.rlv_divider_gray_1dp));
        importProjectAdapter = new ImportProjectAdapter(null);
        importProjectAdapter.setUserId(mUserId);
        importProjectAdapter.bindToRecyclerView(rlvImportProject);
        importProjectAdapter.setEmptyView(emptyView);
        importProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Permission is checked before routing; task type 7 opens the add screen when the
                // append status is 1 and the detail screen otherwise, type 8 opens the station
                // detail, and every other type opens TaskDetailActivity with the id as a long
                // "taskId" extra, while the first two pass the id as a string.
                TaskDetailBean taskDetailBean = importProjectAdapter.getItem(position);
                TaskDetailBean.TaskMBean taskMBean = taskDetailBean.getTaskM();
                if(!AuthConstantUtils.checkEnable(taskMBean.getPermission())){
                    DialogUtil.showNoRightDialog(mContext);
                    return;
                }
                if(taskMBean.getTaskType()==7){
                    if(taskMBean.getAppend()!=null && taskMBean.getAppend().getCurrentStatus()==1){
                        ServiceTaskHwAddActivity.Companion.startActivity(mContext,String.valueOf(taskMBean.getId()));
                    }else {
                        ServiceTaskDetailHwActivity.Companion.startActivity(mContext,String.valueOf(taskMBean.getId()));
                    }
                }else if (taskMBean.getTaskType() == 8){
                    StationDetailActivity.Companion.startActivity(mContext,String.valueOf(taskMBean.getId()));
                }else {
                    if(!AuthConstantUtils.checkEnable(taskMBean.getPermission())){
                        DialogUtil.showNoRightDialog(mContext);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putLong("taskId", taskMBean.getId());
                    SysUtils.startActivity(getActivity(), TaskDetailActivity.class,bundle);
                }
            }
        });
        importProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Nothing happens when the task body is null; a non-zero busiType opens the
                // relationship screen with an editEnable flag taken from the permission, and
                // busiType 0 opens the screen for choosing what the task belongs to.
                if (id == R.id.ivStruture) {
                    //查看工作关系
                    if(importProjectAdapter.getItem(position).getTaskM()!=null){
                        if(importProjectAdapter.getItem(position).getTaskM().getBusiType() != 0){
                            Bundle bundle = new Bundle();
                            bundle.putLong("taskId",importProjectAdapter.getItem(position).getTaskM().getId());
                            bundle.putBoolean("editEnable",AuthConstantUtils.editEnable(importProjectAdapter.getItem(position).getTaskM().getPermission()));
                            SysUtils.startActivity(getActivity(), ProjectRelationshipActivity.class,bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putLong("taskId",importProjectAdapter.getItem(position).getTaskM().getId());
                            SysUtils.startActivity(getActivity(), SelectTaskBelongActivity.class,bundle);
                        }
                    }
                } else if (id == R.id.tvAttention) {
                    // The follow target is the task's responsible user; the local flag is flipped
                    // and the list redrawn right after the request is sent, without waiting for
                    // its result.
                    if (importProjectAdapter.getItem(position).isStoreResponse()) {
                        //已经关注，是取消关注
                        delStoreUpRequest(importProjectAdapter.getItem(position).getTaskM().getResponsibleId());
                    } else {
                        //未关注，是添加关注
                        addStoreUpRequest(importProjectAdapter.getItem(position).getTaskM().getResponsibleId());
                    }
                    importProjectAdapter.getItem(position).setStoreResponse(!importProjectAdapter.getItem(position).isStoreResponse());
                    importProjectAdapter.notifyDataSetChanged();
                } else if (id == R.id.tvHistoryProgress) {
                    //查看历史进展
                    if(importProjectAdapter.getItem(position).getTaskM()!=null && AuthConstantUtils.checkEnable(importProjectAdapter.getItem(position).getTaskM().getPermission())){
                        Bundle bundle = new Bundle();
                        bundle.putLong("taskId", importProjectAdapter.getItem(position).getTaskM().getId());
                        bundle.putBoolean("showNumberSeekBar", importProjectAdapter.getItem(position).getTaskM().getBusiType() == 0);
                        SysUtils.startActivity(getActivity(), ProjectHistoryProgressActivity.class,bundle);
                    }else {
                        DialogUtil.showNoRightDialog(mContext);
                    }
                }
            }
        });
    }

    private void initApplyRlv(){
        // With a user given, the request panel is hidden, the project panel gets a background
        // rounded only at the bottom, and the section title is hidden.
        if(mUserId>0){
            layoutApply.setVisibility(View.GONE);
            layoutProject.setBackgroundResource(R.drawable.shape_white_radius_bottom);
            tvImportTitle.setVisibility(View.GONE);
        }
        tvLookMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lookMoreExpand) {
                    //收起
                    lookMoreExpand = false;
                    // Collapsing shows the first min(2, size) requests: a list of 5 shows 2, a
                    // list of 1 shows 1, and an empty list gives an empty sublist rather than an
                    // exception.
                    applyAdapter.setNewData(mAllAttentionList.subList(0, Math.min(2, mAllAttentionList.size())));
                    tvLookMore.setText("查看更多");
                    tvLookMore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.flod, 0);
                } else {
                    lookMoreExpand = true;
                    applyAdapter.setNewData(mAllAttentionList);
                    tvLookMore.setText("收起");
                    tvLookMore.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.unfold, 0);
                }
            }
        });

        rlvApplyList.setLayoutManager(new LinearLayoutManager(mContext));
        rlvApplyList.addItemDecoration(new DividerListItemDecoration(mContext, 1,
                R.drawable.rlv_divider_gray_1dp));
        applyAdapter = new ApplyAdapter(null);
        applyAdapter.bindToRecyclerView(rlvApplyList);
        applyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Both buttons send the request's own id; a successful reply reloads both lists in
                // updateAttentionResult.
                if (id == R.id.tvFocus) {
                    //接受
                    updateAttention(applyAdapter.getItem(position).getId(), true);
                } else if (id == R.id.tvIgnore) {
                    //拒绝
                    updateAttention(applyAdapter.getItem(position).getId(), false);
                }
            }
        });
    }

    /**
     * The request marks the given user as followed: the time in milliseconds, the USER module
     * type, the followed user's id as the relationship id, and the logged-in user's id.
     */
    private void addStoreUpRequest(long responseId) {
        Map map = new HashMap<>();
        map.put("storeUpTime", System.currentTimeMillis());
        map.put("storeUpModelId", EnumConstant.ModuleEnum.USER.getType());
        map.put("relationShipId", responseId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.addStoreUp(map);
    }

    /**
     * Sends the same four keys as addStoreUpRequest, so the server can match the follow record to
     * remove.
     */
    private void delStoreUpRequest(long responseId) {
        Map map = new HashMap<>();
        map.put("storeUpTime", System.currentTimeMillis());
        map.put("storeUpModelId", EnumConstant.ModuleEnum.USER.getType());
        map.put("relationShipId", responseId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.delStoreUp(map);
    }

    /**
     * Compares the logged-in user's id with the task creator's id and is false when the item or
     * its task body is null.
     */
    private boolean isCreator(TaskDetailBean item) {
        if (item != null && item.getTaskM() != null) {
            return (LocalData.getInstance().getUser().getUserid() == item.getTaskM().getCreatorId());
        }
        return false;
    }

    /**
     * Same check as isCreator, but against the responsible user's id.
     */
    private boolean isResponsible(TaskDetailBean item) {
        if (item != null && item.getTaskM() != null) {
            return (LocalData.getInstance().getUser().getUserid() == item.getTaskM().getResponsibleId());
        }
        return false;
    }

    /**
     * 获得重点工作列表
     */
    private void getKeyWork() {
        // userId is added only when positive, so a request without it returns the unfiltered key
        // work list; page and pageSize come from the inherited paging fields.
        Map map = new HashMap();
        if(mUserId>0){
            map.put("userId",mUserId);
        }
        map.put("page", page);
        map.put("pageSize", pageSize);
        mPresenter.getKeyWork(map,false);
    }

    /**
     * 获取申请关注列表
     */
    private void getListApplication() {
        // The request section is hidden for a given user, so nothing is fetched.
        if(mUserId>0){
            return;
        }
        Map map = new HashMap();
        // Asks the presenter for the requests with a fixed type of 0.
        map.put("type", 0);
        mPresenter.listApplication(map);
    }

    /**
     * 同意或拒绝
     */
    private void updateAttention(long attentionId, boolean isPass) {
        Map map = new HashMap();
        map.put("id", attentionId);
        map.put("isPass", isPass);
        mPresenter.updateAttention(map);
    }

    /**
     * 滑动到顶部
     */
    public void scrollToTop() {
        if (rlvImportProject != null) {
            // Scrolls only when the list has laid out children, so an empty list or an unattached
            // view does nothing.
            if (rlvImportProject.getLayoutManager() != null && rlvImportProject.getLayoutManager().getChildCount() > 0) {
                rlvImportProject.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void getKeyWorkResult(ListBean<TaskDetailBean> listBean) {
        // Skips the update when the fragment has already been detached from its activity.
        if (!isDetached()) {
            // The refresh animations run only when a user is given, since refresh and load-more
            // are enabled only then.
            if (smartRefreshLayout != null && mUserId>0) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            if (listBean != null) {
                // The count in the title is the server's total, not the number of rows loaded so
                // far.
                tvImportTitle.setText("重点工作("+listBean.getTotal()+")");
                if (page == 1) {
                    importProjectAdapter.setNewData(listBean.getList());
                } else {
                    importProjectAdapter.addData(listBean.getList());
                }
            } else {
                // A null result on the first page clears the list so the empty view appears; on a
                // later page the rows already loaded stay.
                if (page <= 1) {
                    importProjectAdapter.setNewData(null);
                }
            }
        }
    }

    @Override
    public void listApplicationResult(List<AttentionBean> attentionList) {
        // With 5 requests while collapsed, the title shows (5), the first 2 rows are shown and
        // "look more" is visible; with 2 requests all are shown and "look more" is hidden; an
        // empty list hides the panel and null hides everything.
        if (attentionList != null) {
            rlvApplyList.setVisibility(View.VISIBLE);
            mAllAttentionList = attentionList;
            if (mAllAttentionList!= null) {
                tvApplyTitle.setText("请求重点工作("+mAllAttentionList.size()+")");
            }
            if (lookMoreExpand) {
                //已展开
                applyAdapter.setNewData(attentionList);
                tvLookMore.setVisibility(View.VISIBLE);
            } else {
                if (mAllAttentionList!= null && mAllAttentionList.size() > 2) {
                    applyAdapter.setNewData(mAllAttentionList.subList(0, 2));
                    tvLookMore.setVisibility(View.VISIBLE);
                } else {
                    applyAdapter.setNewData(attentionList);
                    tvLookMore.setVisibility(View.GONE);
                }
            }

            if (applyAdapter.getData().isEmpty()) {
                layoutApply.setVisibility(View.GONE);
            } else {
                layoutApply.setVisibility(View.VISIBLE);
            }
        } else {
            rlvApplyList.setVisibility(View.GONE);
            tvLookMore.setVisibility(View.GONE);
            layoutApply.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateAttentionResult(BaseBean baseBean) {
        // A successful accept or reject reloads both lists; the key work reload keeps the current
        // page number instead of resetting it.
        if (baseBean != null && baseBean.isSuccess()) {
            getListApplication();
            getKeyWork();
        }
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent){
        // Being sticky, the last CommonEvent posted is also delivered when this subscriber
        // registers; codes 73 and 111 reload both lists from page 1, 81 loads the next page, and
        // 107 reloads only the key work list from page 1.
        switch (commonEvent.getEventCode()) {
            case 73:
            case 111:
                page = 1;
                getKeyWork();
                getListApplication();
                break;
            case 81:
                page = page+1;
                getKeyWork();
                break;
            case 107:
                page = 1;
                getKeyWork();
                break;
        }
    }

    /**
     * Static adapter for the request rows; the accept and ignore clicks it registers are handled
     * by the listener set in initApplyRlv.
     */
    public static class ApplyAdapter extends BaseQuickAdapter<AttentionBean, BaseViewHolder> {

        public ApplyAdapter(List<AttentionBean> data) {
            super(R.layout.adapter_item_project_await_focus, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AttentionBean item) {
            ImageUtil.loadUserHead(helper.getView(R.id.ivUserHead), String.valueOf(item.getCreator()),
                    helper.getView(R.id.tvSurname), item.getUserName());
            helper.setText(R.id.tvUserName, item.getUserName());
            // The prefix "邀请您将 " is five characters long, so the "#name#" part always starts at
            // index 5.
            StringBuilder stringBuilder = new StringBuilder().append("邀请您将 ")
                    .append("#").append(item.getRelationName()).append("#").append(" 列为重点工作");
            // The span runs from 5 to 5 + name length + 2 so it covers the name and both "#"
            // marks: for a four-character name it covers indexes 5 to 11.
            SpannableString spannableString = new SpannableString(stringBuilder);
            // 高亮并可点击 "#名称#" 部分
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Only a request whose module id equals the TASK type opens the task detail;
                    // other modules ignore the click.
                    if (EnumConstant.ModuleEnum.TASK.getType() == item.getModuleId()) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("taskId", item.getRelationId());
                        SysUtils.startActivity((Activity) mContext,TaskDetailActivity.class, bundle);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Gives the clickable name its own text colour on top of the default link
                    // drawing.
                    ds.setColor(Color.parseColor("#0099EE"));
                }
            }, 5, item.getRelationName().length() + 5 + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tvContent, spannableString);
            ((TextView) helper.getView(R.id.tvContent)).setMovementMethod(LinkMovementMethod.getInstance());
            helper.setText(R.id.tvFocus, "同意");
            // Registers the two buttons so their clicks reach the fragment's
            // OnItemChildClickListener instead of being handled here.
            helper.addOnClickListener(R.id.tvFocus).addOnClickListener(R.id.tvIgnore);

            // Both the avatar and the surname placeholder open the inviting user's homepage.
            helper.getView(R.id.ivUserHead).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PersonalHomepageActivity.startActivity((Activity) mContext,v,item.getCreator());
                }
            });
            helper.getView(R.id.tvSurname).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PersonalHomepageActivity.startActivity((Activity) mContext,v,item.getCreator());
                }
            });
        }
    }

    @Override
    public void showMessage(String message) {

    }
}
