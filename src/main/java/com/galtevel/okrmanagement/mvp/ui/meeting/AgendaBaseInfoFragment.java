/*
 * Shows an agenda item's basic details and its attendee grid, and saves changes to the attendees.
 * initData reads the AgendaBean from the arguments, fills the text views and builds the grid
 * through initRlvAttendee. The last cell of the grid is always a 邀请 entry that opens
 * SelectContactsActivity. The chosen people come back either as an EventBus CommonEvent or through
 * onActivityResult. Both paths rebuild dataList, hand it to the adapter and call
 * saveInviterRequest, which writes the participants onto agendaBean and sends all its fields to
 * the presenter. On success, saveOrUpdateAgendumResult posts a refresh event and rebuilds the grid
 * from the updated agendaBean.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.AgendaBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ParticipantBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ParticipantAdapter;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity;
import com.galtevel.okrmanagement.utils.TimeUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgendaBaseInfoFragment  extends LazyLoadFragment<MeetingPresenter> implements MeetingContract.View {

    /**
     * Request code passed to SelectContactsActivity; onSubscribe and onActivityResult act only on
     * results carrying this value, so changing it here affects both paths.
     */
    public static final int SELECT_INVITE_PERSON_REQUEST_CODE = 10;


    @BindView(R.id.tvAgendaDesc)
    TextView tvAgendaDesc;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvHost)
    TextView tvHost;
    @BindView(R.id.tvSecretary)
    TextView tvSecretary;
    @BindView(R.id.tvAttendeeTag)
    TextView tvAttendeeTag;
    @BindView(R.id.rlvAttendee)
    RecyclerView rlvAttendee;

    private TimePickerView.Builder builder;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;

    private long startTime = -1;
    private long endTime = -1;

    /**
     * The agenda being shown, read from the arguments. When it is null nothing is filled in and
     * saveInviterRequest does nothing; saveInviterRequest also changes it, so later grid rebuilds
     * read the new participants.
     */
    private AgendaBean agendaBean;

    private ParticipantAdapter participantAdapter;
    /**
     * Backing list reused by every grid rebuild: participants first, then one trailing 邀请 entry,
     * so its size is one more than the participant count.
     */
    private List<ParticipantBean> dataList = new ArrayList<>();

    /**
     * The bundle is expected to carry the AgendaBean as a Serializable under the key
     * meetingAgendaDetail, which is the key initData reads.
     */
    public static AgendaBaseInfoFragment getInstance(Bundle bundle){
        AgendaBaseInfoFragment fragment = new AgendaBaseInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the meeting component with this fragment as the contract view and injects the
        // presenter into it.
        DaggerMeetingComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root view's layout parameters from the XML are not
        // resolved against a container.
        return inflater.inflate(R.layout.fragment_agenda_baseinfo,null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments()!=null) {
            agendaBean = (AgendaBean) getArguments().getSerializable("meetingAgendaDetail");
        }
        if (agendaBean!=null){
            tvAgendaDesc.setText(agendaBean.getDescription());
            // getStartTime and getEndTime are unboxed with longValue, so both must be non-null
            // whenever an agenda is passed in.
            tvStartTime.setText(TimeUtils.long2String(agendaBean.getStartTime().longValue(),TimeUtils.DEFAULT_FORMAT));
            tvEndTime.setText(TimeUtils.long2String(agendaBean.getEndTime().longValue(),TimeUtils.DEFAULT_FORMAT));
            tvHost.setText(agendaBean.getHostName());
            tvSecretary.setText(agendaBean.getSecretaryName());

        }
        initRlvAttendee();

    }

    /**
     * Rebuilds dataList from agendaBean's comma-separated participantId and participantName, then
     * creates and binds a fresh adapter. Ids and names pair by position: for ids 1,2,3 and names
     * a,b,c it adds three participants plus the 邀请 entry, and the label shows 3. If the two counts
     * differ, no participant is added and the label shows 0.
     */
    private void initRlvAttendee() {
        // Cleared first because saveOrUpdateAgendumResult calls this method again after every
        // successful save.
        dataList.clear();
        if (agendaBean!=null && !TextUtils.isEmpty(agendaBean.getParticipantId())){
            String names[] = agendaBean.getParticipantName().split(",");
            String ids[] = agendaBean.getParticipantId().split(",");
            if (names.length == ids.length){
                for (int i = 0; i < ids.length; i++) {
                    ParticipantBean bean = new ParticipantBean();
                    bean.setId(ids[i]);
                    bean.setName(names[i]);
                    dataList.add(bean);
                }
            }
        }
        // Sentinel cell appended last; the click handler recognises it by its name, not by its
        // position.
        ParticipantBean bean = new ParticipantBean();
        bean.setName("邀请");
        dataList.add(bean);
        rlvAttendee.setLayoutManager(new GridLayoutManager(mContext,5));
        participantAdapter = new ParticipantAdapter(dataList);
        participantAdapter.bindToRecyclerView(rlvAttendee);
        participantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ParticipantBean item = participantAdapter.getItem(position);
                // Only the 邀请 entry reacts to clicks. The current participant ids are passed to
                // the picker, or an empty string when there is no agenda.
                if ("邀请".equals(item.getName())){
                    SelectContactsActivity.Companion.startActivity(getActivity(),false,agendaBean!=null?agendaBean.getParticipantId():"",false,false,SELECT_INVITE_PERSON_REQUEST_CODE);
                }
            }
        });

        // Subtracts one to leave the 邀请 entry out of the count.
        tvAttendeeTag.setText("参会人("+String.valueOf(dataList.size()-1)+")");
    }

    @OnClick({R.id.tvStartTime, R.id.tvEndTime, R.id.tvSave})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvStartTime:
                break;
            case R.id.tvEndTime:
                break;
            case R.id.tvSave:
                break;
            default:
                break;
        }
    }

    /**
     * 创建TimePickerView
     *
     */
    private void showTimePickerView(long time,View v) {
        if(onTimeSelectListener==null) {
            onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (v.getId() == R.id.tvStartTime){
                        startTime = date.getTime();
                        tvStartTime.setText(TimeUtils.long2String(startTime,TimeUtils.DEFAULT_FORMAT));
                    }else if (v.getId() == R.id.tvEndTime){
                        endTime = date.getTime();
                        tvEndTime.setText(TimeUtils.long2String(endTime,TimeUtils.DEFAULT_FORMAT));
                    }
                }
            };
        }
        if(builder == null)
        {
            builder = new TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(-30, 0, 30, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        if (time == -1){
            builder.setDate(calendar);
        }else {
            calendar.setTimeInMillis(time);
            builder.setDate(calendar);
        }
        builder.build().show(v);
    }

    /**
     * Handles event code 181 on the main thread, since it updates the adapter. The map holds ids,
     * names and the request code as strings under SelectContactsActivity's keys.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe(CommonEvent event){
        if (event.getEventCode() == 181){
            Map<String,String> userData = (Map<String,String>)event.getEventData();
            String userId = userData.get(SelectContactsActivity.Companion.getKEY_USER_IDS());
            String userName = userData.get(SelectContactsActivity.Companion.getKEY_USER_NAMES());
            // If the request code text is not a number, requestCode stays 0 and the event is
            // ignored by the check below.
            int requestCode = 0;
            try {
                requestCode = Integer.parseInt(userData.get(SelectContactsActivity.Companion.getKEY_REQUEST_CODE()));
                String[] split = userId.split(",");
                if (split.length == 1){
                    Long.parseLong(userId);
                }
            } catch (NumberFormatException e) {
            }
            // Replaces the whole list with the picked people. Duplicates are dropped through
            // ParticipantBean equality, and if the id and name counts differ, only the 邀请 entry
            // remains.
            if (requestCode == SELECT_INVITE_PERSON_REQUEST_CODE){
                dataList.clear();
                String ids[] = userId.split(",");
                String names[] = userName.split(",");
                if (ids.length == names.length) {
                    for (int i = 0; i < ids.length; i++) {
                        ParticipantBean bean = new ParticipantBean();
                        bean.setId(ids[i]);
                        bean.setName(names[i]);
                        if (!dataList.contains(bean)){
                            dataList.add(bean);
                        }

                    }
                }
                ParticipantBean bean = new ParticipantBean();
                bean.setName("邀请");
                dataList.add(bean);

                // The adapter gets the same dataList instance, and the ids and names it then
                // reports are saved straight away.
                participantAdapter.setNewData(dataList);
                saveInviterRequest(participantAdapter.getSelectIds(),participantAdapter.getSelectNames());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Second path for picker results: a list of UserBean under userBeanList, which also
        // carries avatars.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == SELECT_INVITE_PERSON_REQUEST_CODE && data != null) {
                List<UserBean> datas = (ArrayList<UserBean>) data.getSerializableExtra("userBeanList");
                dataList.clear();

                // A null or empty list leaves only the 邀请 entry, and that state is still passed to
                // saveInviterRequest.
                if (datas != null && datas.size() > 0) {
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    for (int i = 0; i < datas.size(); i++) {
                        ParticipantBean bean = new ParticipantBean();
                        bean.setId(String.valueOf(datas.get(i).getUserid()));
                        bean.setName(datas.get(i).getUserName());
                        bean.setAvatar(datas.get(i).getUserAvatar());
                        if (!dataList.contains(bean)){
                            dataList.add(bean);
                        }
                        if (i!=datas.size()-1){
                            ids.append(datas.get(i).getUserid()+",");
                            names.append(datas.get(i).getUserName()+",");
                        }else {
                            ids.append(datas.get(i).getUserid());
                            names.append(datas.get(i).getUserName());
                        }
                    }
                }
                ParticipantBean bean = new ParticipantBean();
                bean.setName("邀请");
                dataList.add(bean);
                participantAdapter.setNewData(dataList);
                saveInviterRequest(participantAdapter.getSelectIds(),participantAdapter.getSelectNames());

            }
        }
    }

    /**
     * 保存参会人员
     * @param participantId
     * @param participantName
     */
    private void saveInviterRequest(String participantId,String participantName) {
        // Does nothing without an agenda. Otherwise the new participants are written onto
        // agendaBean before its fields are copied, so the request carries them.
        if (agendaBean != null){
            agendaBean.setParticipantId(participantId);
            agendaBean.setParticipantName(participantName);

            Map<String, Object> map = new HashMap<>();
            // Copies each field declared directly on AgendaBean into the request map, keyed by the
            // Java field name. setAccessible allows private fields to be read; a field that still
            // cannot be read is logged and left out. Inherited fields are not included.
            for (Field field : AgendaBean.class.getDeclaredFields()) {
                field.setAccessible(true);
                try {
                    map.put(field.getName(),field.get(agendaBean));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
            // Put after the copy, so it overrides any field of the same name and always marks the
            // agenda as not a template.
            map.put("isTemplate",false);
            mPresenter.saveOrUpdateAgendum(map);
        }

    }



    @Override
    public void showMessage(String message) {

    }

    @Override
    public void saveOrUpdateAgendumResult(AgendaBean result) {
        // Runs only for a non-null result: posts event code 38 for other listeners, then rebuilds
        // the grid from agendaBean, which saveInviterRequest has already updated.
        if (result!=null){
            EventBus.getDefault().post(new CommonEvent<>(38));
            initRlvAttendee();
        }
    }
}
