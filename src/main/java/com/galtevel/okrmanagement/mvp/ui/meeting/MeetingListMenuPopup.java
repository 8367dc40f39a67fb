/*
 * Popup menu of actions for one meeting in the list. showMenu has to be called first: it stores
 * the meeting, shows its name, picks which entries are visible from the meeting's status, and
 * opens the popup. Each entry handler reads that stored meeting, puts its id and sometimes its
 * name and an edit flag into a Bundle, starts the matching screen and dismisses. Views are bound
 * in onViewCreated and released in onDestroy.
 */
package com.galtevel.okrmanagement.mvp.ui.meeting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.MeetingDetailBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.mvp.ui.strategy.ParticipantActivity;
import com.galtevel.okrmanagement.utils.SysUtils;

import razerdp.basepopup.BasePopupWindow;

public class MeetingListMenuPopup extends BasePopupWindow {

    @BindView(R.id.tvMeetingName)
    TextView tvMeetingName;

    @BindView(R.id.tvInvite)
    TextView tvInvite;
    @BindView(R.id.tvMeetingMinutes)
    TextView tvMeetingMinutes;
    @BindView(R.id.tvTrack)
    TextView tvTrack;
    @BindView(R.id.tvMeetingFeedback)
    TextView tvMeetingFeedback;
    private Unbinder unbinder;
    /**
     * Set by showMenu and read by every entry handler, so it always refers to the meeting last
     * passed to showMenu.
     */
    private MeetingDetailBean meetingDetailBean;

    public MeetingListMenuPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        // The layout inflated here is the one onViewCreated binds.
        return createPopupById(R.layout.popup_meeting_list_menu);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Binds the @BindView fields and @OnClick handler to the content view and keeps the
        // Unbinder for onDestroy.
        unbinder = ButterKnife.bind(this, contentView);
    }

    @OnClick({R.id.tvInvite, R.id.tvMeetingMinutes, R.id.tvTrack, R.id.tvCopy, R.id.tvMeetingFeedback, R.id.tvCancle})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancle:
                // Closes the popup without opening anything.
                dismiss();
                break;
            case R.id.tvInvite: {
                Bundle bundle = new Bundle();
                bundle.putLong("meetingId",meetingDetailBean.getId());
                // Opens the participant screen for the stored meeting's id.
                SysUtils.startActivity(getContext(), ParticipantActivity.class,bundle);
                dismiss();
                break;
            }
            case R.id.tvCopy:
                dismiss();
                break;
            case R.id.tvTrack: {
                Bundle bundle = new Bundle();
                if (meetingDetailBean != null) {
                    bundle.putLong("meetingId", meetingDetailBean.getId());
                    bundle.putString("meetingName", meetingDetailBean.getMeetingName());
                    // 已经完成的会议不能再编辑
                    boolean editable = isHost(meetingDetailBean) || isSecretaryId(meetingDetailBean);
                    if (editable && meetingDetailBean.getStatus() != 2) {
                        bundle.putBoolean("editEnable", true);
                    } else {
                        bundle.putBoolean("editEnable", false);
                    }

                }
                // The screen is started even when no meeting is stored, in which case it gets an
                // empty bundle.
                SysUtils.startActivity(getContext(), FastCreateMeetingActivity.class, bundle);
                dismiss();
                break;
            }
            case R.id.tvMeetingMinutes: {
                Bundle bundle = new Bundle();
                if (meetingDetailBean != null) {
                    bundle.putLong("meetingId", meetingDetailBean.getId());
                    bundle.putString("meetingName", meetingDetailBean.getMeetingName());
                    // 已经完成的会议不能再编辑
                    boolean editable = isHost(meetingDetailBean) || isSecretaryId(meetingDetailBean);
                    // Same editing rule as the track entry, checked through isComplated.
                    if (editable && !isComplated(meetingDetailBean)) {
                        bundle.putBoolean("editEnable", true);
                    } else {
                        bundle.putBoolean("editEnable", false);
                    }

                }
                SysUtils.startActivity(getContext(), MeetingMinutesActivity.class, bundle);

                dismiss();
                break;
            }
            case R.id.tvMeetingFeedback: {
                Bundle bundle = new Bundle();
                // Feedback gets only the meeting id, with no name and no edit flag.
                if (meetingDetailBean != null) {
                    bundle.putLong("meetingId", meetingDetailBean.getId());
                }
                SysUtils.startActivity(getContext(), MeetingFeedBackActivity.class, bundle);

                dismiss();
                break;
            }
        }
    }

    private boolean isHost(MeetingDetailBean item) {
        // Numeric comparison of the signed-in user's id with the host id. A null item is never the
        // host.
        return item != null && LocalData.getInstance().getUser().getUserid() == item.getHostId();
    }

    private boolean isComplated(MeetingDetailBean item) {
        return item != null && item.getStatus() == 2;
    }

    private boolean isSecretaryId(MeetingDetailBean item) {
        if (item != null){
           // Text comparison, so user 42 matches a secretaryId of exactly "42".
           return String.valueOf(LocalData.getInstance().getUser().getUserid()).equals(item.getSecretaryId());
        }

        return false;
    }

    public void showMenu(MeetingDetailBean meetingDetailBean) {
        this.meetingDetailBean = meetingDetailBean;
        if (meetingDetailBean != null) {
            tvMeetingName.setText(meetingDetailBean.getMeetingName());
        }
        if (isHost(this.meetingDetailBean) || isSecretaryId(this.meetingDetailBean)) {
            tvInvite.setVisibility(View.GONE);
        } else {
            tvInvite.setVisibility(View.GONE);
        }
        // Each call first shows these three entries again, so an earlier status 0 meeting does not
        // leave them hidden. Status 0 then hides all three.
        tvMeetingMinutes.setVisibility(View.VISIBLE);
        tvTrack.setVisibility(View.VISIBLE);
        tvMeetingFeedback.setVisibility(View.VISIBLE);
        if (meetingDetailBean.getStatus() == 0) {
            tvMeetingMinutes.setVisibility(View.GONE);
            tvTrack.setVisibility(View.GONE);
            tvMeetingFeedback.setVisibility(View.GONE);
        } else if (meetingDetailBean.getStatus() == 2) {
            tvTrack.setVisibility(View.VISIBLE);
        }
        // Shown only after the name and visibilities are set, so the popup never appears with the
        // previous meeting's state.
        showPopupWindow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onViewCreated.
        unbinder.unbind();
    }
}
