/*
 * Detail screen for one pre-meeting task, showing who has and has not completed it. initData takes
 * a MeetingTrackingBean serialized under "meetingTrackBean" in the "b" bundle extra, sets the
 * title to the agenda name, and splits the comma-separated participant and completed-user names.
 * Participants whose name is absent from the completed list form the not-completed list. If the
 * intent, bundle or bean is missing, initData returns early and the views keep their layout
 * defaults.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.MeetingTrackingBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能：会前任务跟踪详情
 */
public class MeetingTrackDetailActivity extends OkrBaseActivity {

    @BindView(R.id.tvNoCompletedNum)
    TextView tvNoCompletedNum;

    @BindView(R.id.tvNoCompletedPerson)
    TextView tvNoCompletedPerson;

    @BindView(R.id.tvCompletedNum)
    TextView tvCompletedNum;

    @BindView(R.id.tvCompletedPerson)
    TextView tvCompletedPerson;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_meeting_track_detail;
    }

    /**
     * Left empty: nothing is injected into this screen, so no presenter is used.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() == null) {
            return;
        }
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle == null) {
            return;
        }
        MeetingTrackingBean trackingBean = (MeetingTrackingBean) bundle.getSerializable("meetingTrackBean");
        if (trackingBean == null) {
            return;
        }
        titleTv.setText(trackingBean.getAgendumName());

        // Works on names rather than ids; an empty or null string gives an empty array instead of
        // one blank entry.
        String[] users = TextUtils.isEmpty(trackingBean.getCompletedUserName()) ? new String[0] : trackingBean.getCompletedUserName().split(",");
        String[] participants = TextUtils.isEmpty(trackingBean.getParticipantName()) ? new String[0] : trackingBean.getParticipantName().split(",");

        List<String> completeds = Arrays.asList(users);
        List<String> undos = new ArrayList<>();
        String undoStr = "";
        for (String s : participants) {
            if (!completeds.contains(s)) {
                // Builds the pending names joined by commas: participants "A,B,C" with completed
                // "A" give undoStr "B,C" and a pending count of 2.
                undoStr = TextUtils.isEmpty(undoStr) ? s : undoStr + "," + s;
                undos.add(s);
            }
        }

        tvNoCompletedNum.setText("未完成(" + undos.size() + ")");
        tvNoCompletedPerson.setText(undoStr);

        // Counts every completed name, including any not among the participants, and the next line
        // shows the raw completed string unchanged.
        tvCompletedNum.setText("已完成(" + completeds.size() + ")");
        tvCompletedPerson.setText(trackingBean.getCompletedUserName());
    }
}
