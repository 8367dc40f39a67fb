/*
 * Meeting feedback screen that shows one published questionnaire for a meeting, either to fill in
 * or as an already-submitted record. Loading runs as a chain of presenter callbacks. The publish
 * list for the meeting gives the exam id. The current user's history for that exam then decides
 * the path: with no history the blank exam is loaded as editable topics; with history the submit
 * button is hidden and the stored record is loaded read-only. Submitting switches to the read-only
 * path. A separately built CommonPresenter handles likes on options.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ExamHistoryMBean;
import com.galtevel.okrmanagement.bean.ExamModelBean;
import com.galtevel.okrmanagement.bean.ExamPublishMBean;
import com.galtevel.okrmanagement.bean.ExamTextModelBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.mvp.ui.strategy.MeetingTopicAdapter;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 反馈评价
 */
public class MeetingFeedBackActivity extends OkrBaseActivity<MeetingPresenter> implements MeetingContract.View,
        CommonContract.View  {
    @BindView(R.id.tvSelectTopic)
    TextView tvSelectTopic;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvTopic)
    RecyclerView rlvTopic;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Read once from the intent. It stays 0 when the "b" bundle is missing, and the publish
     * request is still sent with that 0.
     */
    private long mMeetingId;
    /**
     * Set from the first publish-list entry. It keys every later history, exam, record and submit
     * request, so those only make sense after getPublishListResult has run.
     */
    private long mExamId;

    MeetingTopicAdapter topicAdapter;

    private CommonPresenter commonPresenter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMeetingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("会议反馈");
        return R.layout.activity_meeting_feedback;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if(getIntent()!=null && getIntent().getBundleExtra("b")!=null){
            mMeetingId = getIntent().getBundleExtra("b").getLong("meetingId");
        }
        // This presenter is created by hand, not injected. It is built from the application
        // component's repository manager with this activity as its view, so addLike and delLike
        // callbacks arrive here.
        commonPresenter=new CommonPresenter(new CommonModel( ((BaseApplication) getApplication()).getAppComponent().repositoryManager()),this);
        // The adapter is bound before the first request goes out, so that results arriving through
        // initModelData have a list to fill.
        initTopicAdapter();
        requestData();
    }

    private void requestData() {
        Map<String,Object> params=new HashMap<>();
        params.put("ModelTypeEnum",7);
        params.put("ModelTypeId",mMeetingId);
        // Start of the load chain. The response arrives in getPublishListResult.
        mPresenter.getPublishList(params);
    }

    private void getExamList(){
        Map<String,Object> params=new HashMap<>();
        params.put("id",mExamId);
        mPresenter.getExam(params);
    }

    private void getHistoryList(){
        Map<String,Object> params=new HashMap<>();
        params.put("publishExamId",mExamId);
        // Asks only for this user's records with status 1. An empty result is what sends the
        // screen to the editable exam.
        params.put("status", 1);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        mPresenter.getHistoryList(params);
    }

    private void getObjectById(){
        Map<String,Object> params=new HashMap<>();
        params.put("id",mExamId);
        params.put("type", 6);
        mPresenter.getObjectById(params);
    }

    private void submitExamEnd(){
        // A click before the adapter exists does nothing.
        if(topicAdapter != null) {
            // Submission is refused only when the adapter returns a null or empty answer list.
            // Otherwise the whole list is sent with the exam id and the current user id.
            if(topicAdapter.getAnswerList() == null || topicAdapter.getAnswerList().isEmpty() ){
                ToastUtils.showShort("还有题目未填写");
                return;
            }
            Map<String,Object> params=new HashMap<>();
            params.put("id",mExamId);
            params.put("examAnswerList", topicAdapter.getAnswerList());
            params.put("completedUserId", LocalData.getInstance().getUser().getUserid());
            mPresenter.submitExamEnd(params);
        }
    }

    private void initTopicAdapter() {
        // Refresh and load-more are both switched off, so the layout only wraps the list.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        topicAdapter = new MeetingTopicAdapter(null);
        rlvTopic.setLayoutManager(new LinearLayoutManager(mContext));
        rlvTopic.addItemDecoration(new DividerListItemDecoration(mContext, OrientationHelper.VERTICAL, R.drawable.rlv_divider_space));
        topicAdapter.bindToRecyclerView(rlvTopic);
        // Likes are updated locally before the server replies. For example, a liked option with
        // likeNum 3 becomes unliked with 2, and a delete request is sent. An unliked option with 3
        // becomes liked with 4, and an add request is sent.
        topicAdapter.setOnLikeClickListener(new MeetingTopicAdapter.OnLikeClickListener() {
            @Override
            public void onLickClick(IExamOptionBean item) {
                if (item.isLiked()) {
                    delLikeRequest(String.valueOf(item.getId()));
                    item.setIsLiked(false);
                    item.setLikeNum(item.getLikeNum() - 1);
                } else {
                    item.setIsLiked(true);
                    item.setLikeNum(item.getLikeNum() + 1);
                    addLikeRequest(String.valueOf(item.getId()));
                }
            }
        });
    }

    /**
     * Replaces the adapter's data with the given topics. A null list gives length 0, so the screen
     * is cleared to an empty list.
     */
    private void initModelData(List<ExamTextModelBean> list , boolean hasSubmited) {
        if(topicAdapter!=null) {
            List<IExamTopicBean> topicList = new ArrayList<>();
            int length = list==null?0:list.size();
            for (int i=0; i< length; i++) {
                ExamTextModelBean textBean = list.get(i);
                // The submitted flag is written onto the beans themselves before they are handed
                // to the adapter.
                textBean.setHasSubmited(hasSubmited);
                topicList.add(textBean);
            }
            topicAdapter.setNewData(topicList);
        }
    }

    private void addLikeRequest(String relationShipId) {
        Map<String,Object> params=new HashMap<>();
        // The add and delete requests carry identical parameters and differ only in the presenter
        // call. The ids are sent as strings and the time in epoch milliseconds.
        params.put("likesModelId","20");
        params.put("likesOperationType","1");
        params.put("likesTime",System.currentTimeMillis());
        params.put("relationShipId",relationShipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.addLike(params);
    }

    private void delLikeRequest(String relationShipId) {
        Map<String,Object> params=new HashMap<>();
        params.put("likesModelId","20");
        params.put("likesOperationType","1");
        params.put("likesTime",System.currentTimeMillis());
        params.put("relationShipId",relationShipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.delLike(params);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void getPublishListResult(ListBean<ExamPublishMBean> publishListBean) {
        // A null or empty publish list shows a dialog with an empty title. Its confirm action
        // finishes the activity, so the chain stops here.
        if (publishListBean == null || publishListBean.getList() == null || publishListBean.getList().isEmpty()) {
            DialogUtil.showChooseDialog(mContext, "", "暂无试题", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    },
                    null, false);
        } else {
            // Only the first published exam is used, even when the list holds several.
            mExamId = publishListBean.getList().get(0).getId();
            getHistoryList();
        }
    }

    @Override
    public void getHistoryListResult(ListBean<ExamHistoryMBean> historyListBean) {
        if (historyListBean == null || historyListBean.getList() == null
                || historyListBean.getList().isEmpty()) {
            getExamList();
        } else {
            // History exists, so the submit button is hidden before the stored record is fetched
            // and shown as submitted.
            tvSubmit.setVisibility(View.GONE);
            getObjectById();
        }
    }

    @Override
    public void getExamResult(ExamModelBean examModelBean) {
        // If the exam or its history model is missing, nothing is shown and the list stays as it
        // was.
        if(examModelBean != null && examModelBean.getPosExamHistoryM() != null) {
            initModelData(examModelBean.getPosExamHistoryM().getPosExamTextHistoryMList(), false);
        }
    }

    @Override
    public void getObjectByIdResult(ExamPublishMBean publishMBean) {
        if(publishMBean != null) {
            initModelData(publishMBean.getPosExamTextGradeMList(),true);
        }
    }

    @Override
    public void submitExamEndResult(ExamHistoryMBean examHistoryMBean) {
        // A null reply leaves the submit button visible, so the user can submit again. A non-null
        // reply switches to the same read-only path used when history already exists.
        if(examHistoryMBean != null) {
            tvSubmit.setVisibility(View.GONE);
            getObjectById();
        }
    }

    @OnClick({R.id.tvSubmit})
    void onClick(View v){
        // Only tvSubmit is bound to this handler.
        if (v.getId() == R.id.tvSubmit){
            submitExamEnd();
        }
    }

    /**
     * Both like callbacks ignore the result, because the option's flag and count were already
     * changed before the request was sent.
     */
    @Override
    public void addLike(boolean isLiked) {

    }

    @Override
    public void delLike(boolean isLiked) {

    }
}
