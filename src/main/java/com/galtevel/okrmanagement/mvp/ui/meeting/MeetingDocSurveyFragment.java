/*
 * Shows a meeting agenda's document survey as a four-column grid of subjects over a list of topics
 * for the subject that is checked. On first visibility it reads the agenda, the agenda item and
 * the exam id from its arguments. If the current user's id is in the item's completed-user list,
 * it loads the graded record as read-only. Otherwise it loads the blank exam and shows the submit
 * button. The presenter's callbacks fill the subject adapter, and answers move from the topic
 * adapter into the checked subject before the user switches subject or submits. A submit posts
 * every answer, marks the agenda item completed, and then reloads the read-only record.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.mvp.ui.strategy.MeetingTopicAdapter;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetingDocSurveyFragment extends LazyLoadFragment<MeetingPresenter> implements MeetingContract.View,
    CommonContract.View
{
    @BindView(R.id.rlvSubject)
    RecyclerView rlvSubject;

    @BindView(R.id.rlvQuestion)
    RecyclerView rlvQuestion;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Shows only the topics of the checked subject, so its answers must be copied into that
     * subject before another subject is checked.
     */
    MeetingTopicAdapter topicAdapter;

    /**
     * Holds one SubjectData for each distinct text module id in the last response.
     */
    private SubjectAdapter subjectAdapter;

    private long mExamId; // 考试id

    /**
     * Built by hand with this fragment as its view, and used only for the like and unlike
     * requests.
     */
    private CommonPresenter commonPresenter;

    private AgendaBean.ItemListBean itemListBean;

    /**
     * Falls back to 0 when the argument is missing, and is passed on to topicAdapter.
     */
    private int agendParticipant;

    /**
     * A comma-separated list of user ids that canSubmit checks against the current user.
     */
    private String agendParticipantId;

    private AgendaBean agendaBean;

    /**
     * The bundle should carry the keys read in onFragmentFirstVisible: the agenda item, the exam
     * id, the participant flag, the participant id list and the agenda detail.
     */
    public static MeetingDocSurveyFragment getInstance(Bundle bundle)
    {
        MeetingDocSurveyFragment fragment = new MeetingDocSurveyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent)
    {
        DaggerMeetingComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The null parent means the layout's root parameters are not resolved against a container.
        return inflater.inflate(R.layout.fragment_meeting_doc_survey, null);
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        // Nothing is loaded here; the requests wait for onFragmentFirstVisible.
        super.initData(savedInstanceState);

    }

    @Override
    protected void onFragmentFirstVisible()
    {
        super.onFragmentFirstVisible();
        // If there are no arguments, itemListBean stays null, so no request is sent and both lists
        // stay empty.
        if (getArguments() != null)
        {
            itemListBean = (AgendaBean.ItemListBean) getArguments().getSerializable("meetingAgendaItemBean");
            mExamId = getArguments().getLong("meetingExamId");
            agendParticipant = getArguments().getInt("agendParticipant", 0);
            agendParticipantId = getArguments().getString("meetingAgendParticipant");
            agendaBean = (AgendaBean) getArguments().getSerializable("meetingAgendaDetail");
        }
        // Uses the application's repository manager, so like results come back to this fragment's
        // addLike and delLike.
        commonPresenter = new CommonPresenter(
            new CommonModel(OkrBaseApplication.getApplication().getAppComponent().repositoryManager()), this);
        // Both adapters must exist before any request is sent, because the result callbacks write
        // straight into them.
        initRlvSubject();
        initTopicAdapter();

        // Hidden by default; it is shown only in the branches that load an unanswered exam.
        tvSubmit.setVisibility(View.GONE);
        if(itemListBean != null)
        {
            // Splits the agenda's participant ids on commas and compares them as exact strings.
            // For example, with participantId "3,7,9" and creatorId 7 this branch is taken, and a
            // user 9 whose id is in completedUserId "9" gets the read-only record.
            if (containsUserId(agendaBean.getParticipantId().split(","),
                String.valueOf(agendaBean.getCreatorId())) || containsUserId(agendaBean.getParticipantId().split(","), String.valueOf(agendaBean.getSecretaryId())))
            {
                // 参与人、参会人、拥有者 = 参加人
                if (!TextUtils.isEmpty(itemListBean.getCompletedUserId()) && containsUserId(itemListBean.getCompletedUserId().split(","),
                    String.valueOf(LocalData.getInstance().getUser().getUserid())))
                {
                    // The user has already submitted, so the graded record is fetched and shown
                    // without editing.
                    getObjectById(); // 已提交
                } else
                {
                    // The user has not submitted yet, so the blank exam is loaded and the submit
                    // button is shown.
                    requestData(); // 未提交
                    tvSubmit.setVisibility(View.VISIBLE);
                }
            }else if(isCreator() || isSecretary())
            {
                // 创建者、秘书人、拥有者
                getObjectById();
            }else
            {
                // This fallback runs the same completed-user check as the first branch.
                if (!TextUtils.isEmpty(itemListBean.getCompletedUserId()) && containsUserId(itemListBean.getCompletedUserId().split(","),
                    String.valueOf(LocalData.getInstance().getUser().getUserid())))
                {
                    getObjectById(); // 已提交
                } else
                {
                    requestData(); // 未提交
                    tvSubmit.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Returns true only when the current user's id, as a string, exactly matches one entry; a null
     * or empty list gives false.
     */
    private boolean canSubmit()
    {
        if (!TextUtils.isEmpty(agendParticipantId))
        {
            String[] strs = agendParticipantId.split(",");
            for (String userId : strs)
            {
                if (userId.equals(String.valueOf(LocalData.getInstance().getUser().getUserid())))
                {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Compares numeric ids, and is false when no agenda was passed in.
     */
    private boolean isCreator()
    {
        return agendaBean != null
            && agendaBean.getCreatorId() == LocalData.getInstance().getUser().getUserid();
    }

    private boolean isSecretary()
    {
        return agendaBean != null
            && agendaBean.getSecretaryId() == LocalData.getInstance().getUser().getUserid();
    }

    /**
     * Compares each entry by exact string equality, so an entry such as " 9" does not match "9".
     * An empty array gives false, and curUserId must not be null.
     */
    private boolean containsUserId(String[] allUserIds, String curUserId)
    {
        for (String s : allUserIds)
        {
            if (curUserId.equals(s))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks for the blank exam by id; the response arrives in getExamResult.
     */
    private void requestData()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mExamId);
        mPresenter.getExam(map);
    }

    /**
     * Asks for the stored record of this exam with type 6; getObjectByIdResult shows it as
     * read-only.
     */
    private void getObjectById()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mExamId);
        map.put("type", 6);
        mPresenter.getObjectById(map);
    }

    /**
     * Leaves out an item id of 0 and records the current user as completed; the response arrives
     * in saveOrUpdateAgendumItemResult.
     */
    private void saveOrUpdateAgendumItem(boolean isSubmit)
    {
        Map<String, Object> param = new HashMap<>();
        if (itemListBean.getId() != 0)
        {
            param.put("id", itemListBean.getId());
        }
        param.put("isTemplate", false);
        param.put("completedUserId", LocalData.getInstance().getUser().getUserid());
        mPresenter.saveOrUpdateAgendumItem(param, false, isSubmit);
    }

    private void initRlvSubject()
    {
        // Repeats the first-visible branching so a refresh reloads the same kind of data. It does
        // not change the submit button's visibility.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                if(itemListBean != null)
                {
                    if (containsUserId(agendaBean.getParticipantId().split(","),
                        String.valueOf(agendaBean.getCreatorId())) || containsUserId(agendaBean.getParticipantId().split(","), String.valueOf(agendaBean.getSecretaryId())))
                    {
                        // 参与人、参会人、拥有者 = 参加人
                        if (!TextUtils.isEmpty(itemListBean.getCompletedUserId()) && containsUserId(itemListBean.getCompletedUserId().split(","),
                            String.valueOf(LocalData.getInstance().getUser().getUserid())))
                        {
                            getObjectById(); // 已提交
                        } else
                        {
                            requestData(); // 未提交
                        }
                    }else if(isCreator() || isSecretary())
                    {
                        // 创建者、秘书人、拥有者
                        getObjectById();
                    }else
                    {
                        if (!TextUtils.isEmpty(itemListBean.getCompletedUserId()) && containsUserId(itemListBean.getCompletedUserId().split(","),
                            String.valueOf(LocalData.getInstance().getUser().getUserid())))
                        {
                            getObjectById(); // 已提交
                        } else
                        {
                            requestData(); // 未提交
                        }
                    }
                }
            }
        });
        // Only pull-to-refresh is used; the lists are never paged.
        smartRefreshLayout.setEnableLoadMore(false);

        rlvSubject.setLayoutManager(new GridLayoutManager(mContext, 4));
        subjectAdapter = new SubjectAdapter(null);

        // Attaches the adapter to rlvSubject, which starts with no data until a response arrives.
        subjectAdapter.bindToRecyclerView(rlvSubject);
        subjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // Saves the answers of the subject that is still checked. This must run before
                // changeStatus(false), because setAnswerList writes only to the checked item.
                if (topicAdapter != null)
                {
                    subjectAdapter.setAnswerList(topicAdapter.getAnswerList());
                }
                // Unchecks every subject, checks the tapped one, redraws the grid, and then loads
                // the tapped subject's topics.
                subjectAdapter.changeStatus(false);
                subjectAdapter.getItem(position).setChecked(true);
                subjectAdapter.notifyDataSetChanged();
                initModelData(subjectAdapter.getItem(position).getDataList());
            }
        });
    }

    private void initTopicAdapter()
    {
        topicAdapter = new MeetingTopicAdapter(null);
        rlvQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        rlvQuestion.addItemDecoration(new DividerListItemDecoration(mContext, DividerItemDecoration.VERTICAL,
            R.drawable.rlv_divider_space));
        topicAdapter.bindToRecyclerView(rlvQuestion);
        // Tells the topic adapter about the participant flag read from the arguments.
        topicAdapter.setAgendParticipant(agendParticipant);
        topicAdapter.setOnLikeClickListener(new MeetingTopicAdapter.OnLikeClickListener()
        {
            @Override
            public void onLickClick(IExamOptionBean topicBean)
            {
                // Changes the like state and count at once, before any reply. For example, a liked
                // topic with 5 likes becomes unliked with 4 and an unlike request is sent. addLike
                // and delLike ignore the outcome.
                if (topicBean.isLiked())
                {
                    delLikeRequest(String.valueOf(topicBean.getId()));
                    topicBean.setIsLiked(false);
                    topicBean.setLikeNum(topicBean.getLikeNum() - 1);
                } else
                {
                    topicBean.setIsLiked(true);
                    topicBean.setLikeNum(topicBean.getLikeNum() + 1);
                    addLikeRequest(String.valueOf(topicBean.getId()));
                }
            }
        });
    }

    private void initModelData(List<IExamTopicBean> list)
    {
        // Replaces the whole topic list with the given subject's topics.
        topicAdapter.setNewData(list);
    }

    private void submitExamEnd()
    {
        // Copies the latest answers into the checked subject so that getAnswerList sees them.
        if (topicAdapter != null)
        {
            subjectAdapter.setAnswerList(topicAdapter.getAnswerList());
        }
        // getAnswerList is null when any subject has no answers, and empty when there are no
        // subjects. For example, with three subjects and the second unanswered, the toast is shown
        // and nothing is sent.
        if (getAnswerList() == null || getAnswerList().isEmpty())
        {
            ToastUtils.showShort("还有题目未填写");
            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("id", mExamId);
        param.put("examAnswerList", getAnswerList());
        param.put("completedUserId", LocalData.getInstance().getUser().getUserid());
        // On success, submitExamEndResult hides the button and marks the agenda item completed.
        mPresenter.submitExamEnd(param);
    }

    private void addLikeRequest(String relationId)
    {
        Map<String, Object> map = new HashMap<>();
        // Sends the same fields as delLikeRequest; relationId is the topic's id as a string.
        map.put("likesModelId", "20");
        map.put("likesOperationType", "1");
        map.put("likesTime", System.currentTimeMillis());
        map.put("relationShipId", relationId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.addLike(map);
    }

    private void delLikeRequest(String relationId)
    {
        Map<String, Object> map = new HashMap<>();
        map.put("likesModelId", "20");
        map.put("likesOperationType", "1");
        map.put("likesTime", System.currentTimeMillis());
        map.put("relationShipId", relationId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.delLike(map);
    }

    @Override
    public void showMessage(String message)
    {
        ToastUtils.showShort(message);
    }

    /**
     * Joins each subject's answers in subject order, and returns null as soon as one subject has
     * none.
     */
    private List<SubmitAnswerBean> getAnswerList()
    {
        List<SubmitAnswerBean> list = new ArrayList<>();
        for (SubjectData subjectData : subjectAdapter.getData())
        {
            if (subjectData.getAnswerList() == null || subjectData.getAnswerList().isEmpty())
            {
                // 有一个空就都是空
                list = null;
                break;
            }
            list.addAll(subjectData.getAnswerList());
        }
        return list;
    }

    @Override
    public void getExamResult(ExamModelBean examModelBean)
    {
        // Stops the refresh indicator first, so it also stops when the response is null.
        smartRefreshLayout.finishRefresh();
        if (examModelBean != null && examModelBean.getPosExamHistoryM() != null)
        {
            // Subjects built with isSubmit false stay editable.
            subjectAdapter.setNewData(getSubjectData(examModelBean.getPosExamHistoryM().getPosExamTextHistoryMList(), false));
        }

    }

    @Override
    public void getObjectByIdResult(ExamPublishMBean examPublishMBean)
    {
        smartRefreshLayout.finishRefresh();
        if (examPublishMBean != null)
        {
            // Subjects built with isSubmit true are marked submitted and read-only.
            subjectAdapter.setNewData(getSubjectData(examPublishMBean.getPosExamTextGradeMList(), true));
        }
    }

    @Override
    public void submitExamEndResult(ExamHistoryMBean examHistoryMBean)
    {
        // After a successful submit, the item is marked completed. Its result calls getObjectById,
        // which turns the view read-only.
        if (examHistoryMBean != null)
        {
            ToastUtils.showShort("提交成功");
            tvSubmit.setVisibility(View.GONE);
            saveOrUpdateAgendumItem(true);

        }

    }

    @Override
    public void saveOrUpdateAgendumItemResult(AgendaBean.ItemListBean itemListBean, boolean isMove)
    {
        if (itemListBean != null)
        {
            // Stores the returned item so that later refreshes see its updated completed-user
            // list.
            this.itemListBean = itemListBean;
            getObjectById();
        }
    }

    /**
     * Works in two passes. The first makes one subject for each distinct module id, in the order
     * first seen. The second attaches every topic to its subject. For example, module ids [5, 5,
     * 8] give subject 5 with two topics and subject 8 with one.
     */
    private List<SubjectData> getSubjectData(List<ExamTextModelBean> examTextModelMList,
        boolean isSubmit)
    {
        List<SubjectData> list = new ArrayList<>();
        if (examTextModelMList != null)
        {
            int count = examTextModelMList.size();
            for (int i = 0; i < count; i++)
            {
                SubjectData data = new SubjectData();
                data.setId(examTextModelMList.get(i).getTextModuleId());
                data.setTitle(examTextModelMList.get(i).getTextModuleName());
                data.setId(examTextModelMList.get(i).getTextModuleId());
                // 如果是提交了的数据不能重复编辑了
                data.setSubmit(isSubmit);
                data.setOnlyCheck(isSubmit);
                // contains relies on SubjectData.equals, which compares ids only, so repeated
                // module ids are dropped.
                if (!list.contains(data))
                {
                    list.add(data);
                }
            }
            int subjcetCount = list.size();
            for (int i = 0; i < subjcetCount; i++)
            {
                SubjectData data = list.get(i);
                int modelCount = examTextModelMList.size();
                for (int j = 0; j < modelCount; j++)
                {
                    if (data.getId() == examTextModelMList.get(j).getTextModuleId())
                    {
                        // 提交过就一直提交
                        IExamTopicBean topicBean = examTextModelMList.get(j);
                        // Sets the submitted flag on the response's own topic objects before
                        // adding them.
                        topicBean.setHasSubmit(isSubmit);
                        data.getDataList().add(topicBean);
                    }
                }
                // Checks the first subject and shows its topics as a side effect; an empty
                // response leaves topicAdapter as it was.
                if (i == 0)
                {
                    data.setChecked(true);
                    // 默认选中
                    initModelData(data.getDataList());
                }
            }
        }
        return list;
    }

    @OnClick(R.id.tvSubmit)
    void onClick(View view)
    {
        if (view.getId() == R.id.tvSubmit)
        {
            // 提交
            submitExamEnd();
        }
    }

    /**
     * The like count was already changed locally, so the result is not used.
     */
    @Override
    public void addLike(boolean isSuccess)
    {

    }

    @Override
    public void delLike(boolean isSuccess)
    {

    }

    /**
     * Holds one subject: its module id, its title, its display flags, its topics and the answers
     * collected for it.
     */
    public static class SubjectData
    {
        private long id;
        private String title;
        private boolean isChecked;
        private boolean isSubmit; // 是否已经提交过
        private boolean isOnlyCheck; // 是否只能查看

        /**
         * Starts as an empty list so getSubjectData can add topics without a null check.
         */
        private List<IExamTopicBean> dataList = new ArrayList<>();

        /**
         * Stays null until setAnswerList is called; getAnswerList treats null or empty as
         * unanswered.
         */
        private List<SubmitAnswerBean> answerList;

        public boolean isOnlyCheck()
        {
            return isOnlyCheck;
        }

        public void setOnlyCheck(boolean onlyCheck)
        {
            isOnlyCheck = onlyCheck;
        }

        public long getId()
        {
            return id;
        }

        public void setId(long id)
        {
            this.id = id;
        }

        public String getTitle()
        {
            return title;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public boolean isChecked()
        {
            return isChecked;
        }

        public void setChecked(boolean checked)
        {
            isChecked = checked;
        }

        public boolean isSubmit()
        {
            return isSubmit;
        }

        public void setSubmit(boolean submit)
        {
            isSubmit = submit;
        }

        public List<IExamTopicBean> getDataList()
        {
            return dataList;
        }

        public void setDataList(List<IExamTopicBean> dataList)
        {
            this.dataList = dataList;
        }

        public List<SubmitAnswerBean> getAnswerList()
        {
            return answerList;
        }

        public void setAnswerList(List<SubmitAnswerBean> answerList)
        {
            this.answerList = answerList;
        }

        @Override
        public boolean equals(Object obj)
        {
            if (obj != null && obj instanceof SubjectData)
            {
                SubjectData data = (SubjectData) obj;
                // Two subjects with the same id are equal whatever their other fields; any other
                // object falls back to identity.
                return id == data.id;
            }
            return super.equals(obj);
        }
    }

    private static class SubjectAdapter extends BaseQuickAdapter<SubjectData, BaseViewHolder>
    {
        public SubjectAdapter(List<SubjectData> data)
        {
            super(R.layout.adapter_item_doc_survey_subject, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SubjectData item)
        {
            helper.setText(R.id.tvSubjectName, item.getTitle());
            // ivCheck's visibility follows whether the subject is submitted or read-only.
            helper.setGone(R.id.ivCheck, item.isSubmit() || item.isOnlyCheck());

            RTextView tvSubjectName = helper.getView(R.id.tvSubjectName);
            // Uses one colour pair for a checked subject that is submitted or read-only, another
            // for a checked editable subject, and a third for an unchecked one.
            if (item.isChecked())
            {
                // 选中
                if (item.isSubmit || item.isOnlyCheck())
                {
                    tvSubjectName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_1a44daaa));
                    tvSubjectName.setTextColor(ContextCompat.getColor(mContext, R.color.color_44daaa));
                } else
                {
                    tvSubjectName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_4ba4f8));
                    tvSubjectName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }

            } else
            {
                tvSubjectName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_eeeeee));
                tvSubjectName.setTextColor(ContextCompat.getColor(mContext, R.color.color_808080));
            }
        }

        /**
         * Changes only the data; the caller must notify the adapter to redraw.
         */
        public void changeStatus(boolean checked)
        {
            for (SubjectData data : mData)
            {
                data.setChecked(checked);
            }
        }

        // 只设置当前选中项的答案和提交状态
        public void setAnswerList(List<SubmitAnswerBean> answerList)
        {
            // Marks the checked subject as submitted only when the answers are non-empty, and
            // stops at the first checked item. If no item is checked, nothing is stored.
            for (SubjectData data : mData)
            {
                if (data.isChecked())
                {
                    if (answerList == null || answerList.isEmpty())
                    {
                        data.setSubmit(false);
                    } else
                    {
                        data.setSubmit(true);
                    }
                    data.setAnswerList(answerList);
                    break;
                }
            }
        }
    }
}
