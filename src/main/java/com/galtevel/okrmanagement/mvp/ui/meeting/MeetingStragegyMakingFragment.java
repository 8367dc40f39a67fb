/*
 * Shows an exam's questions grouped into modules in a BLMView and a RecyclerView, lets the user
 * answer and submit them, or shows an already submitted record read-only. On first visibility it
 * reads its arguments, builds a CommonPresenter for likes, wires module clicks to reload the
 * question list, and then requests either the blank exam (getExam) or the submitted record
 * (getObjectById). Both presenter callbacks turn the returned text models into per-module
 * SubjectData with getSubjectData, hand them to blmView and call its onPerformClick. Answers move
 * from topicAdapter into blmView before each module switch and before submission, and a successful
 * submit reloads the record.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.AgendaBean;
import com.galtevel.okrmanagement.bean.ExamHistoryMBean;
import com.galtevel.okrmanagement.bean.ExamModelBean;
import com.galtevel.okrmanagement.bean.ExamPublishMBean;
import com.galtevel.okrmanagement.bean.ExamTextModelBean;
import com.galtevel.okrmanagement.bean.SubmitAnswerBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.BLMView;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.mvp.ui.strategy.MeetingTopicAdapter;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements MeetingContract.View for the exam requests made through the injected mPresenter, and
 * CommonContract.View so this fragment can receive callbacks from the like presenter it builds
 * itself.
 */
public class MeetingStragegyMakingFragment extends LazyLoadFragment<MeetingPresenter> implements MeetingContract.View, CommonContract.View {


    @BindView(R.id.rlvQuestion)
    RecyclerView rlvQuestion;

    @BindView(R.id.blmView)
    BLMView blmView;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * Holds only the questions of the module currently picked in blmView, so its answers must be
     * copied into blmView before the list is replaced.
     */
    MeetingTopicAdapter topicAdapter;

    /**
     * Sent as "id" in the getExam, getObjectById and submit requests; it is 0 when the argument is
     * absent, because that is getLong's default.
     */
    private long mExamId;
    /**
     * Built by hand in onFragmentFirstVisible rather than injected; it is used only to add and
     * remove likes.
     */
    private CommonPresenter commonPresenter;
    private AgendaBean.ItemListBean itemListBean;
    /**
     * Defaults to 0 when the argument is missing, and is passed to the adapter unchanged.
     */
    private int agendParticipant;
    private AgendaBean agendaBean;

    /**
     * The bundle is read in onFragmentFirstVisible under the keys "meetingAgendaItemBean",
     * "meetingExamId", "agendParticipant" and "meetingAgendaDetail".
     */
    public static MeetingStragegyMakingFragment getInstance(Bundle bundle) {
        MeetingStragegyMakingFragment fragment = new MeetingStragegyMakingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Left empty because all setup waits for onFragmentFirstVisible.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        // Injects mPresenter and the error handler into this fragment through the meeting
        // component.
        DaggerMeetingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_ attributes are not resolved
        // against container.
        return inflater.inflate(R.layout.fragment_meeting_strategy_making, null);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        // Without arguments every field keeps its default, and the null itemListBean then ends the
        // method early, after the adapter has been set up.
        if(getArguments() != null){
            itemListBean = (AgendaBean.ItemListBean) getArguments().getSerializable("meetingAgendaItemBean");
            mExamId = getArguments().getLong("meetingExamId");
            agendParticipant =  getArguments().getInt("agendParticipant",0);
            agendaBean = (AgendaBean) getArguments().getSerializable("meetingAgendaDetail");
        }
        OkrBaseApplication okrBaseApplication = OkrBaseApplication.getApplication();
        AppComponent appComponent = okrBaseApplication.getAppComponent();
        // The presenter gets its model from the application's repository manager, with this
        // fragment as its view.
        commonPresenter = new CommonPresenter(new CommonModel(appComponent.repositoryManager()), this);

        // The answers typed for the questions now on screen are handed to blmView before the
        // clicked module's questions replace them in the adapter.
        blmView.setOnClickListener(new BLMView.OnClickListener() {
            @Override
            public void onClick(BLMView.ModelBean item) {
                blmView.setAnswerList(topicAdapter.getAnswerList());
                initModelData(item.getDataList());
            }
        });
        // The adapter must exist before any module click or result callback touches topicAdapter.
        initTopicAdapter();

        // With no agenda item no request is sent, and the list keeps showing the empty view.
        if(itemListBean == null){
            return;
        }

        // When the creator or secretary takes part, the submitted result is shown only to users who completed it;
        // otherwise the creator and secretary see the result and everyone else gets the exam.
        if(containsUserId(itemListBean.getParticipantId().split(","),String.valueOf(agendaBean.getCreatorId()))
        || containsUserId(itemListBean.getParticipantId().split(","),String.valueOf(agendaBean.getSecretaryId()))){

            // Example: participantId is "5,9", the creator id is 5 and the current user is 9. If
            // completedUserId contains "9", the submitted record is loaded; if it is empty or
            // lacks "9", the blank exam is loaded.
            if(!TextUtils.isEmpty(itemListBean.getCompletedUserId())
                    && containsUserId(itemListBean.getCompletedUserId().split(","),String.valueOf(LocalData.getInstance().getUser().getUserid()))){
                getObjectById();
            }else{
                requestData();
            }

        }else{
            // Here neither the creator nor the secretary is a participant, so they only ever see
            // the record, never the exam form.
            if(isCreator() || isSecretary()){
                getObjectById();
            }else{
                requestData();
            }

        }
    }

    /**
     * Whether the current user created the agenda.
     */
    private boolean isCreator() {
        // Returns false when agendaBean is null; otherwise it unboxes the creator id and compares
        // it with the logged-in user's id.
        return agendaBean!= null && agendaBean.getCreatorId().longValue() == LocalData.getInstance().getUser().getUserid();
    }

    /**
     * Whether the current user is the agenda's secretary.
     */
    private boolean isSecretary() {
        // Works like isCreator, but compares against the secretary id.
        return agendaBean!= null && agendaBean.getSecretaryId().longValue() == LocalData.getInstance().getUser().getUserid();
    }


    /**
     * Matches each element exactly with equals and does no trimming, so " 9" does not match "9".
     * An empty array returns false.
     */
    private boolean containsUserId(String [] userIds,String userId){
        for (String item : userIds){
            if(userId.equals(item)){
                return true;
            }
        }
        return false;
    }

    /**
     * Asks for the blank exam; the reply arrives in getExamResult.
     */
    private void requestData(){
        Map<String, Object> map = new HashMap<>();
        map.put("id", mExamId);
        mPresenter.getExam(map);
    }


    /**
     * Asks for the submitted record with type 6; the reply arrives in getObjectByIdResult. It is
     * used both for completed users and after a successful submit.
     */
    private void getObjectById(){
        Map<String, Object> map = new HashMap<>();
        map.put("id", mExamId);
        map.put("type",6);
        mPresenter.getObjectById(map);
    }

    private void initTopicAdapter() {
        // Starts with no data, so the empty_view layout shows until a module is loaded.
        topicAdapter = new MeetingTopicAdapter(null);
        rlvQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        rlvQuestion.addItemDecoration(new DividerListItemDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space));
        topicAdapter.bindToRecyclerView(rlvQuestion);
        topicAdapter.setEmptyView(R.layout.empty_view);
        topicAdapter.setAgendParticipant(agendParticipant);
        // The bean's like flag and count change locally right away, whatever the request returns.
        // Unliking sends its request before flipping the flag; liking flips it first. Both send
        // the bean id.
        topicAdapter.setOnLikeClickListener(new MeetingTopicAdapter.OnLikeClickListener() {
            @Override
            public void onLickClick(IExamOptionBean bean) {
                if(bean.isLiked()){
                delLikeRequest(String.valueOf(bean.getId()));
                    bean.setIsLiked(false);
                    bean.setLikeNum(bean.getLikeNum()-1);
                }else{
                    bean.setIsLiked(true);
                    bean.setLikeNum(bean.getLikeNum()+1);
                    addLikeRequest(String.valueOf(bean.getId()));
                }

            }
        });
    }

    /**
     * Replaces the adapter data, and scrolls back to the top only when there is at least one
     * question.
     */
    private void initModelData(List<IExamTopicBean> models) {
        topicAdapter.setNewData(models);
        if (models != null && !models.isEmpty()) {
            rlvQuestion.smoothScrollToPosition(0);
        }
    }


    /**
     * Only tvSubmit is bound to this handler.
     */
    @OnClick(R.id.tvSubmit)
    void onClick(View view) {
        switch (view.getId()) {

            case R.id.tvSubmit:
                submitExamEnd();
                break;
        }
    }
    /**
     * The current page's answers are copied into blmView first, so getAnswerList sees them.
     */
    private void submitExamEnd(){

        if(topicAdapter != null){
            blmView.setAnswerList(topicAdapter.getAnswerList());
        }
        // A null result means some module has questions but no answers, and an empty result means
        // nothing was answered. Either way a toast is shown and no request is sent.
        if(getAnswerList() == null || getAnswerList().isEmpty()){
            ToastUtils.showShort("还有题目未填写");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", mExamId);
        map.put("completedUserId", LocalData.getInstance().getUser().getUserid());
        map.put("examAnswerList", getAnswerList());
        mPresenter.submitExamEnd(map);
    }


    /**
     * Sends a like with the fixed model id "20" and operation type "1"; likesTime is the current
     * time in epoch milliseconds.
     */
    private void addLikeRequest(String relationShipId) {
        Map<String, Object> likeMap = new HashMap<>();
        likeMap.put("likesModelId", "20");
        likeMap.put("likesOperationType", "1");
        likeMap.put("likesTime", System.currentTimeMillis());
        likeMap.put("relationShipId", relationShipId);
        likeMap.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.addLike(likeMap);
    }

    /**
     * Uses the same fields as addLikeRequest, but routes them to delLike.
     */
    private void delLikeRequest(String relationShipId) {
        Map<String, Object> delLikeMap = new HashMap<>();
        delLikeMap.put("likesModelId", "20");
        delLikeMap.put("likesOperationType", "1");
        delLikeMap.put("likesTime", System.currentTimeMillis());
        delLikeMap.put("relationShipId", relationShipId);
        delLikeMap.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.delLike(delLikeMap);
    }


    /**
     * Collects the answers of all non-empty modules, or null if any of them is unanswered.
     */
    private List<SubmitAnswerBean> getAnswerList() {
        List<BLMView.ModelBean> datas = blmView.getDataList();
        List<SubmitAnswerBean> examAnswerBeans = new ArrayList<>();
        for(BLMView.ModelBean modelBean:datas){
            // Modules with no questions are skipped, so they never block submission.
            if(modelBean.getDataList().isEmpty()){
                continue;
            }
            // Example: module A has 2 answers, module B has no questions and module C has none
            // answered; the loop adds A, skips B and returns null at C.
            if(modelBean.getAnswerList() == null || modelBean.getAnswerList().isEmpty()){
                return null;
            }
            examAnswerBeans.addAll(modelBean.getAnswerList());
        }
        return examAnswerBeans;
    }

    @Override
    public void showMessage(String message) {

    }


    /**
     * Builds editable modules (hasSubmit false) from the exam history's text list. If the bean or
     * its history is null, nothing is shown.
     */
    @Override
    public void getExamResult(ExamModelBean examModelBean) {
        if(examModelBean != null && examModelBean.getPosExamHistoryM() != null){

            blmView.setDataList(getSubjectData(examModelBean.getPosExamHistoryM().getPosExamTextHistoryMList(),false),false);
            blmView.onPerformClick();
        }
    }

    /**
     * Builds read-only modules (hasSubmit true) and hides the submit button, so an already
     * submitted record cannot be sent again.
     */
    @Override
    public void getObjectByIdResult(ExamPublishMBean examPublishMBean) {
        if(examPublishMBean != null){

            blmView.setDataList(getSubjectData(examPublishMBean.getPosExamTextGradeMList(),true),true);
            blmView.onPerformClick();

            tvSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * Works in two passes. The first makes one SubjectData per text module and skips any the list
     * already contains, as judged by SubjectData.equals. The second scans every text model for
     * each subject and adds those with a matching module id, flagging each with hasSubmit.
     * Example: models with module ids 1, 1 and 2 give subject 1 two questions and subject 2 one.
     */
    private List<MeetingDocSurveyFragment.SubjectData> getSubjectData(List<ExamTextModelBean> textModelBeans, boolean hasSubmit){
        List<MeetingDocSurveyFragment.SubjectData> subjectDataList = new ArrayList<>();
        if(textModelBeans != null){
            int textModuleListSize = textModelBeans.size();
            for (int i = 0; i < textModuleListSize; i++) {
                MeetingDocSurveyFragment.SubjectData subjectData = new MeetingDocSurveyFragment.SubjectData();
                subjectData.setId(textModelBeans.get(i).getTextModuleId());
                subjectData.setTitle(textModelBeans.get(i).getTextModuleName());
                subjectData.setId(textModelBeans.get(i).getTextModuleId());
                subjectData.setSubmit(hasSubmit);
                if (!subjectDataList.contains(subjectData)) {
                    subjectDataList.add(subjectData);
                }
            }
            // The work grows with the number of subjects times the number of text models.
            int listOfSubjectSize = subjectDataList.size();
            for (int i = 0; i < listOfSubjectSize; i++) {
                MeetingDocSurveyFragment.SubjectData subjectData = subjectDataList.get(i);
                int optionBeanSize = textModelBeans.size();
                for (int j = 0; j < optionBeanSize; j++) {
                    if (subjectData.getId() == textModelBeans.get(j).getTextModuleId()) {
                        IExamTopicBean BLMTopicBean = textModelBeans.get(j);
                        BLMTopicBean.setHasSubmit(hasSubmit);
                        subjectData.getDataList().add(BLMTopicBean);
                    }
                }
            }
        }

        return subjectDataList;
    }

    /**
     * On success it reloads the record through getObjectById, which switches the view to
     * read-only. A null reply shows the failure toast and leaves the form as it is.
     */
    @Override
    public void submitExamEndResult(ExamHistoryMBean examHistoryMBean) {
        if(examHistoryMBean != null){
            ToastUtils.showShort("提交成功");
            getObjectById();
        }else{
            ToastUtils.showShort("提交失败");
        }
    }
}
