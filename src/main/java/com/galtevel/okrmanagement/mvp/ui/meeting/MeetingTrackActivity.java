package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.MeetingTrackingBean;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：会前任务跟踪
 */
public class MeetingTrackActivity extends OkrBaseActivity<MeetingPresenter> implements MeetingContract.View {

    @BindView(R.id.tvMeetingName)
    TextView tvMeetingName;

    @BindView(R.id.rlvMeetingTrack)
    RecyclerView rlvMeetingTrack;

    @BindView(R.id.tvOversee)
    TextView tvOversee;

    private String mMeetingName;
    private long mMeetingId;
    private TrackAdapter trackAdapter;
    /**
     * Stays false when no bundle arrives, which keeps the oversee button hidden.
     */
    private boolean editEnable;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMeetingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("会前任务跟踪");
        return R.layout.activity_meeting_track;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without the bundle, mMeetingId keeps its default 0 and the tracking request is still
        // sent with id 0.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("b");
            if (bundle != null) {
                mMeetingId = bundle.getLong("meetingId");
                mMeetingName = bundle.getString("meetingName");
                tvMeetingName.setText(mMeetingName);
                editEnable = bundle.getBoolean("editEnable");
            }
        }
        tvOversee.setVisibility(editEnable ? View.VISIBLE : View.GONE);
        initRlv();
    }

    private void initRlv() {
        rlvMeetingTrack.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; rows appear only once the presenter's result replaces it.
        trackAdapter = new TrackAdapter(null);
        trackAdapter.bindToRecyclerView(rlvMeetingTrack);
        trackAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                if (i == R.id.rlDetail) {
                    Bundle bundle = new Bundle();
                    // The item is passed as a Serializable under the key
                    // MeetingTrackDetailActivity reads, so MeetingTrackingBean must stay
                    // serializable.
                    bundle.putSerializable("meetingTrackBean", (Serializable) trackAdapter.getItem(position));
                    SysUtils.startActivity(mActivity, MeetingTrackDetailActivity.class, bundle);
                }
            }
        });
        // Runs after the adapter exists, so a result arriving from the presenter always has an
        // adapter to fill.
        getPreMeetingTracking();
    }

    private void getPreMeetingTracking() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mMeetingId);
        mPresenter.getPreMeetingTracking(params);
    }

    private void notifyParticipants() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", mMeetingId);
        mPresenter.notifyParticipants(params);
    }

    /**
     * Left empty, so messages the presenter sends through the view contract are not shown.
     */
    @Override
    public void showMessage(String message) {

    }

    /**
     * 督办：通知参会人员
     */
    @OnClick(R.id.tvOversee)
    void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.tvOversee) {
            notifyParticipants();
        }
    }

    @Override
    public void notifyParticipantsResult(BaseBean baseBean) {
        // A null response and a response whose isSuccess is false both show the failure toast.
        if (baseBean != null && baseBean.isSuccess()) {
            ToastUtils.showShort("通知成功");
        } else {
            ToastUtils.showShort("通知失败");
        }
    }

    @Override
    public void getPreMeetingTrackingResult(ListBean<MeetingTrackingBean> listBean) {
        // A null list response leaves the rows already shown in place.
        if (listBean != null) {
            trackAdapter.setNewData(listBean.getList());
        }
    }

    private static class TrackAdapter extends BaseQuickAdapter<MeetingTrackingBean, BaseViewHolder> {

        public TrackAdapter(List<MeetingTrackingBean> data) {
            super(R.layout.adapter_item_meeting_track, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MeetingTrackingBean item) {
            helper.addOnClickListener(R.id.rlDetail);

            // Both id lists are comma-separated strings; an empty or null string gives an empty
            // array rather than one blank entry.
            String[] users = TextUtils.isEmpty(item.getCompletedUserId()) ? new String[0] : item.getCompletedUserId().split(",");
            String[] participants = TextUtils.isEmpty(item.getParticipantId()) ? new String[0] : item.getParticipantId().split(",");

            // Each participant id not found among the completed ids counts as still to do; the
            // lookup is a linear scan per participant.
            List<String> completeds = Arrays.asList(users);
            List<String> undos = new ArrayList<>();
            for (String s : participants) {
                if (!completeds.contains(s)) {
                    undos.add(s);
                }
            }
            // Shows completed count over pending count, not over the total: completed "1,2" and
            // participants "1,2,3" give "2/1". Completed ids missing from the participants still
            // raise the left number.
            helper.setText(R.id.tvAgenda, item.getAgendumName())
                    .setText(R.id.tvEvent, item.getItemName())
                    .setText(R.id.tvCompleted, completeds.size() + "/" + undos.size());
        }
    }
}
