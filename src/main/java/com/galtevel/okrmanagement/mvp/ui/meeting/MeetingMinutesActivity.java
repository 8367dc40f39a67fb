/*
 * Shows the minutes of one meeting and lets an editor publish them; the meeting id, name and edit
 * flag come from the bundle "b" in the launching intent. initData reads those values, sets up
 * three lists, then starts three separate loads. The minutes come through the presenter and land
 * in getMeetingMinutesResult. The meeting's AI items and related tasks are fetched straight from
 * Retrofit services and pushed into their adapters. Publishing also goes through the presenter; on
 * success it posts an event and closes the screen, and nested adapters render agendas with their
 * numbered conclusions.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.AgendaBean;
import com.galtevel.okrmanagement.bean.AiBean;
import com.galtevel.okrmanagement.bean.AiListBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.MeetingConclusionBean;
import com.galtevel.okrmanagement.bean.MeetingDetailBean;
import com.galtevel.okrmanagement.bean.MeetingMinutesTaskBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.customview.NumberProgressBar;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.model.ai.AiService;
import com.galtevel.okrmanagement.mvp.model.task.TaskService;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

public class MeetingMinutesActivity extends OkrBaseActivity<MeetingPresenter> implements MeetingContract.View {
    @BindView(R.id.tvMeetingTopic)
    TextView tvMeetingTopic;
    @BindView(R.id.tvMeetingTime)
    TextView tvMeetingTime;
    @BindView(R.id.tvMeetingEndTime)
    TextView tvMeetingEndTime;
    @BindView(R.id.tvDutyOfficer)
    TextView tvDutyOfficer;
    @BindView(R.id.tvAttendees)
    ExpandableTextView tvAttendees;
    @BindView(R.id.rlvAgendaList)
    RecyclerView rlvAgendaList;
    @BindView(R.id.tvPublish)
    TextView tvPublish;
    @BindView(R.id.rlvMeetingAi)
    RecyclerView rlvMeetingAi;
    @BindView(R.id.rlvMeetingProject)
    RecyclerView rlvMeetingProject;
    private AgendaAdapter agendaAdapter;
    /**
     * Decides whether the publish button is shown; false unless the bundle sets it.
     */
    private boolean editEnable;
    /**
     * Stays 0 when no bundle is passed; every request on this screen sends it as the meeting key.
     */
    private long mMeetingId;
    /**
     * Sent only with the task-list request, as relationName; defaults to an empty string.
     */
    private String mMeetingName;
    private MeetingAiAdapter mMeetingAiAdapter;
    private MeetingProjectAdapter mMeetingProjectAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMeetingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets the title and right-hand action text on the base activity's toolbar views before
        // the layout id is returned.
        titleTv.setText("会议纪要");
        rightTv.setText("分享");
        return R.layout.activity_meeting_minutes;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The bundle must be read before any request is built, because every request sends
        // mMeetingId. Without extras the id stays 0 and the publish button stays hidden.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("b");
            if (bundle != null) {
                mMeetingId = bundle.getLong("meetingId");
                mMeetingName = bundle.getString("meetingName","");
                editEnable = bundle.getBoolean("editEnable", false);
            }
        }
        tvPublish.setVisibility(editEnable ? View.VISIBLE : View.GONE);
        tvPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateMeeting();
            }
        });
        // Adapters must exist before the loads start, because each response handler calls
        // setNewData on them.
        initRlv();
        getMeetingMinutes();
        requestAiData();
        requestProjectData();
    }

    /**
     * Asks for the minutes by meeting id; the presenter answers through getMeetingMinutesResult.
     */
    private void getMeetingMinutes() {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("id", mMeetingId);
        mPresenter.getMeetingMinutes(reqMap);
    }

    /**
     * Publishes by saving the meeting with status 2 and isTemplate false; the outcome arrives in
     * saveOrUpdateMeetingResult.
     */
    private void updateMeeting() {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("id", mMeetingId);
        reqMap.put("isTemplate", false);
        reqMap.put("status", 2);
        mPresenter.saveOrUpdateMeeting(reqMap);
    }

    /**
     * Each list gets a vertical layout and a spacing divider. Adapters start with null data and
     * are filled only when their response arrives.
     */
    private void initRlv() {
        rlvAgendaList.setLayoutManager(new LinearLayoutManager(mContext));
        rlvAgendaList.addItemDecoration(new DividerListItemDecoration(mContext, 1, R.drawable.rlv_divider_space));
        agendaAdapter = new AgendaAdapter(null);
        agendaAdapter.bindToRecyclerView(rlvAgendaList);

        rlvMeetingAi.setLayoutManager(new LinearLayoutManager(mContext));
        rlvMeetingAi.addItemDecoration(new DividerListItemDecoration(mContext, 1, R.drawable.rlv_divider_space_5dp));
        mMeetingAiAdapter = new MeetingAiAdapter(null);
        mMeetingAiAdapter.bindToRecyclerView(rlvMeetingAi);
        rlvMeetingProject.setLayoutManager(new LinearLayoutManager(mContext));
        rlvMeetingProject.addItemDecoration(new DividerListItemDecoration(mContext, 1, R.drawable.rlv_divider_space_5dp));
        mMeetingProjectAdapter = new MeetingProjectAdapter(null);
        mMeetingProjectAdapter.bindToRecyclerView(rlvMeetingProject);
    }

    /**
     * Loads the AI items tied to this meeting, using the inherited page and pageSize values and
     * sending the meeting id as both objectiveId and relationId.
     */
    private void requestAiData() {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("page", page);
        reqMap.put("pageSize", pageSize);
        reqMap.put("isChildren", false);
        reqMap.put("moduleId", EnumConstant.ModuleEnum.MEETING.getType());
        reqMap.put("objectiveId", mMeetingId);
        reqMap.put("relationId", mMeetingId);
    
        // The app component's error handler is passed to CommonSubscriber so that failures go
        // through the shared handling.
        RxErrorHandler errorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
                .rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
                .repositoryManager()
                .obtainRetrofitService(AiService.class)
                .getAis(reqMap)
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(new CommonSubscriber<BaseBean<AiListBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<AiListBean> listBaseBean) {
                        super.onNext(listBaseBean);
                        // Only a successful response that carries data replaces the rows; a failed
                        // or empty response leaves the current list as it is.
                        if (listBaseBean != null && listBaseBean.isSuccess() && listBaseBean.getData() != null) {
                            mMeetingAiAdapter.setNewData(listBaseBean.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads up to 50 tasks from page 1 that relate to this meeting, with a fixed tabId of 2 and a
     * status filter holding the single string "-1". The meeting id fills relationId and
     * relationshipId, and the meeting module type fills both module keys.
     */
    private void requestProjectData() {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("isChildren", false);
        reqMap.put("page", 1);
        reqMap.put("pageSize", 50);
        reqMap.put("moduleId", EnumConstant.ModuleEnum.MEETING.getType());
        reqMap.put("relationId", mMeetingId);
        reqMap.put("relationName", mMeetingName);
        reqMap.put("relationshipId", mMeetingId);
        reqMap.put("relationshipModuleId", EnumConstant.ModuleEnum.MEETING.getType());
        reqMap.put("tabId", 2);
        reqMap.put("status", new String[]{"-1"});
    
        RxErrorHandler errorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
                .rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
                .repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .getTaskList(reqMap)
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(new CommonSubscriber<BaseBean<ListBean<TaskDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseBean<ListBean<TaskDetailBean>> listBaseBean) {
                        super.onNext(listBaseBean);
                        // Same rule as the AI list: only a successful response with data replaces
                        // the rows.
                        if (listBaseBean != null && listBaseBean.isSuccess() && listBaseBean.getData() != null) {
                            mMeetingProjectAdapter.setNewData(listBaseBean.getData().getList());
                        }
                    }
    
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * Fills the header texts and the agenda list, and a null result changes nothing. Both times
     * use TimeUtils' default format, and attendees go into the expandable text view.
     */
    @Override
    public void getMeetingMinutesResult(MeetingDetailBean meetingDetailBean) {
        if (meetingDetailBean != null) {
            tvMeetingTopic.setText(meetingDetailBean.getMeetingName());
            tvMeetingTime.setText(TimeUtils.long2String(meetingDetailBean.getStartTime(), TimeUtils.DEFAULT_FORMAT));
            tvMeetingEndTime.setText(TimeUtils.long2String(meetingDetailBean.getEndTime(), TimeUtils.DEFAULT_FORMAT));
            tvDutyOfficer.setText(meetingDetailBean.getHostName());
            tvAttendees.setContent(meetingDetailBean.getParticipantName());
            agendaAdapter.setNewData(meetingDetailBean.getAgendumList());
        }
    }

    /**
     * A non-null result counts as success: a short toast, a CommonEvent with code 288 on the
     * default EventBus for other screens, then the activity closes. A null result shows a failure
     * toast and keeps the screen open.
     */
    @Override
    public void saveOrUpdateMeetingResult(MeetingDetailBean meetingDetailBean) {
        if (meetingDetailBean != null) {
            ToastUtils.showShort("发布成功");
            EventBus.getDefault().post(new CommonEvent<>(288));
            finish();
        } else {
            ToastUtils.showShort("发布失败");
        }
    }

    /**
     * Each agenda row holds its own nested list of conclusions.
     */
    private static class AgendaAdapter extends BaseQuickAdapter<AgendaBean, BaseViewHolder> {

        public AgendaAdapter(List<AgendaBean> data) {
            super(R.layout.adapter_item_meeting_minutes, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AgendaBean item) {
            // The number comes from the row position plus one, so the agenda at position 0 is
            // labelled 1.
            helper.setText(R.id.tvAgendaName, "议程" + String.valueOf(helper.getLayoutPosition() + 1) + "：" + item.getAgendumName());
            RecyclerView rlvConclusion = helper.getView(R.id.rlvMeetingConclusion);
            // A new layout manager and ConclusionAdapter are built on every bind, so a recycled
            // row is rebound to the new agenda's items and not the old ones.
            rlvConclusion.setLayoutManager(new LinearLayoutManager(mContext));
            ConclusionAdapter adapter = new ConclusionAdapter(item.getItemList());
            adapter.bindToRecyclerView(rlvConclusion);
        }
    }

    /**
     * Each item stores its conclusion as JSON text, which is parsed again every time the row is
     * bound.
     */
    private static class ConclusionAdapter extends BaseQuickAdapter<AgendaBean.ItemListBean, BaseViewHolder> {
        public ConclusionAdapter(List<AgendaBean.ItemListBean> data) {
            super(R.layout.adapter_item_meeting_minutes_conclusion, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AgendaBean.ItemListBean item) {
            // If parsing yields null, the title and the content are both set empty.
            MeetingConclusionBean bean = GsonUtils.fromJson(item.getTextJson(), new TypeToken<MeetingConclusionBean>() {
            }.getType());
            helper.setText(R.id.tvTitle, bean != null ? bean.getTitle() : "");
            String content = "";
            // Builds a numbered list with one entry per line; for example, items a and b give
            // "1.a", a line break, then "2.b". The empty check only tells the first entry apart,
            // since every later value already starts with a number.
            for (int i = 0; bean != null && bean.getList() != null && i < bean.getList().size(); i++) {
                if (TextUtils.isEmpty(content)) {
                    content = (i + 1) + "." + bean.getList().get(i);
                } else {
                    content = content + "\n" + (i + 1) + "." + bean.getList().get(i);
                }
            }
            helper.setText(R.id.tvContent, content);
        }
    }

    /**
     * Each AI row shows its name and responsible people, with both texts passed through
     * DataUtils.checkString, plus a progress bar.
     */
    private static class MeetingAiAdapter extends BaseQuickAdapter<AiBean, BaseViewHolder> {
        public MeetingAiAdapter(List<AiBean> data) {
            super(R.layout.adapter_item_meeting_ai, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AiBean item) {
            helper.setText(R.id.tvName, DataUtils.checkString(item.getAiName()))
                    .setText(R.id.tvResponsible, DataUtils.checkString(item.getAiResponsiblesName()));
            NumberProgressBar numberProgressBar = helper.getView(R.id.progressBar);
            // Progress is taken from the first extension entry only; a null or empty list shows 0.
            if (item.getPosAiExtendMS() != null && !item.getPosAiExtendMS().isEmpty()) {
                numberProgressBar.setProgress(item.getPosAiExtendMS().get(0).getProgress());
            } else {
                numberProgressBar.setProgress(0);
            }
        }
    }

    /**
     * Reuses the AI row layout, so tasks fill the same name, responsible and progress views.
     */
    private static class MeetingProjectAdapter extends BaseQuickAdapter<TaskDetailBean, BaseViewHolder> {

        public MeetingProjectAdapter(List<TaskDetailBean> data) {
            super(R.layout.adapter_item_meeting_ai, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskDetailBean item) {
            // When taskM is absent, the name is cleared and the progress shows 0.
            if (item.getTaskM() != null) {
                helper.setText(R.id.tvName, DataUtils.checkString(item.getTaskM().getTaskComplexName()))
                        .setText(R.id.tvResponsible, DataUtils.checkString(item.getResponsibleName()));
                NumberProgressBar numberProgressBar = helper.getView(R.id.progressBar);
                // If the task carries no progress object, the bar shows 0.
                if (item.getTaskM().getPosTaskProgressM() != null) {
                    numberProgressBar.setProgress(item.getTaskM().getPosTaskProgressM().getProgress());
                } else {
                    numberProgressBar.setProgress(0);
                }
            } else {
                helper.setText(R.id.tvName, "")
                        .setText(R.id.tvResponsible, DataUtils.checkString(item.getResponsibleName()));
                NumberProgressBar numberProgressBar = helper.getView(R.id.progressBar);
                numberProgressBar.setProgress(0);
            }
        }
    }

    private static class AssociatedTaskAdapter extends BaseQuickAdapter<MeetingMinutesTaskBean, BaseViewHolder> {
        public AssociatedTaskAdapter(List<MeetingMinutesTaskBean> data) {
            super(R.layout.adapter_item_meeting_associated_task, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MeetingMinutesTaskBean item) {
            TextView textView = (TextView) helper.itemView;
            textView.setText(item.getTaskName());
        }
    }
}
