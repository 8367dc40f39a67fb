/*
 * Shows one meeting's participants and secretary. The meeting id comes from the "b" bundle in the
 * launching intent. It is drawn as a QR code, and the activity asks the presenter for the meeting
 * detail. When getMeetingDetailResult arrives, the detail is stored in meetingDetailBean, and
 * dataList is rebuilt into the grid with an invite cell at the end. People picked in
 * ChoosePersonActivity are written into that stored detail and sent through saveOrUpdateMeeting. A
 * successful save reloads the detail, which redraws the screen. The start and end times chosen in
 * the pickers only change the local fields and labels.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.MeetingDetailBean;
import com.galtevel.okrmanagement.bean.ParticipantBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerMeetingComponent;
import com.galtevel.okrmanagement.mvp.contract.MeetingContract;
import com.galtevel.okrmanagement.mvp.presenter.MeetingPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ParticipantAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.ruffian.library.RTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParticipantActivity extends OkrBaseActivity<MeetingPresenter> implements View.OnClickListener, MeetingContract.View {
    /**
     * Request codes for ChoosePersonActivity; onActivityResult uses them to tell a participant
     * pick from a secretary pick.
     */
    public static final int SELECT_INVITE_PERSON_REQUEST_CODE = 10;
    public static final int SELECT_SECRETARY_PERSON_REQUEST_CODE = 12;
    @BindView(R.id.img_qrcode)
    ImageView qrcode_img;
    @BindView(R.id.rtv_creator)
    RTextView creatorTv;
    @BindView(R.id.rtv_count_num)
    RTextView countNumTv;
    @BindView(R.id.recycler_meeting_person)
    RecyclerView personRecycler;
    @BindView(R.id.llGroupStrategy)
    LinearLayout llGroupStrategy;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.etStrategyName)
    EditText etStrategyName;
    @BindView(R.id.etStrategyDesc)
    EditText etStrategyDesc;
    @BindView(R.id.tvSelectSecretary)
    TextView tvSelectSecretary;
    @BindView(R.id.etTheme)
    EditText etTheme;
    @BindView(R.id.ivPackUp)
    ImageView ivPackUp;
    @BindView(R.id.llPack)
    LinearLayout llPack;
    private long mMeetingId;
    /**
     * Last detail returned by the presenter. It stays null until the first successful load, and
     * the save paths do nothing while it is null.
     */
    MeetingDetailBean meetingDetailBean;
    /**
     * -1 means no time yet; showTimePickerView then opens at the current time. initDataList
     * overwrites it with the meeting's own value.
     */
    private long startTime = -1;//会议开始时间
    private long endTime = -1;//结束会议时间
    private String secretaryPersonId;
    private String secretaryPersonName;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place and never
     * reassigned. Its last entry is always the invite placeholder.
     */
    private List<ParticipantBean> dataList = new ArrayList<>();
    private ParticipantAdapter adapter;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMeetingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_participant;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Assumes the launcher put a "b" bundle holding "meetingId"; a missing bundle fails here.
        Bundle bundle = getIntent().getBundleExtra("b");
        mMeetingId = bundle.getLong("meetingId");
        rightTv.setVisibility(View.GONE);
        rightTv.setText("下一步");
        rightTv.setOnClickListener(this);
        llGroupStrategy.setVisibility(View.GONE);
        createQRCodeImg();
        // Must run before initRecycler so the adapter starts with the placeholder-only list. The
        // meeting detail is still null at this point, so the count shows 0.
        initDataList();
        initRecycler();
        getMeetingDetailBean();
        // showTimePickerView's builder captures this listener the first time it is built, so it
        // has to exist before any time label is tapped.
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // One listener serves both pickers; the view passed to show() decides which field
                // and label are updated.
                if (v.getId() == R.id.tvStartTime) {
                    startTime = date.getTime();
                    tvStartTime.setText(TimeUtils.long2String(startTime, TimeUtils.DEFAULT_FORMAT));
                } else if (v.getId() == R.id.tvEndTime) {
                    endTime = date.getTime();
                    tvEndTime.setText(TimeUtils.long2String(endTime, TimeUtils.DEFAULT_FORMAT));
                }
            }
        };
    }

    private void countNum() {
        // Subtracts one for the trailing invite placeholder; for example, three participants give
        // a list size of 4 and a display of 3.
        countNumTv.setText("当前" + (dataList.size() - 1) + "人");
    }

    /**
     * 创建二维码
     */
    private void createQRCodeImg() {
        if (TextUtils.isEmpty(String.valueOf(mMeetingId))) {
            return;
        }
        // Encodes the meeting id as a 200dp square bitmap on the IO scheduler and delivers it on
        // the main thread. The loading indicator is shown on subscribe and hidden on either error
        // or completion.
        Observable.create(
                (ObservableOnSubscribe<Bitmap>) emitter -> {
                    Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(String.valueOf(mMeetingId), SizeUtils.dp2px(200));
                    // A null bitmap from the encoder becomes an error, so the user sees a toast
                    // instead of an empty image.
                    if (bitmap == null) {
                        emitter.onError(new Throwable("生成二维码失败"));
                    } else {
                        emitter.onNext(bitmap);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(Bitmap value) {
                        qrcode_img.setImageBitmap(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(e.getMessage());
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void initRecycler() {
        // Five columns per row.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        personRecycler.setLayoutManager(manager);
        adapter = new ParticipantAdapter(dataList);
        personRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("singleSelect", false);
                bundle.putString("selectIds", meetingDetailBean != null ? meetingDetailBean.getParticipantId() : null);
                SysUtils.startActivityForResult(ParticipantActivity.this, ChoosePersonActivity.class, SELECT_INVITE_PERSON_REQUEST_CODE, bundle);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @OnClick(value = {R.id.tvStartTime, R.id.tvEndTime, R.id.tvSelectSecretary, R.id.select_responsible_person_tv, R.id.ivPackUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvStartTime:
                showTimePickerView(startTime, view);
                break;
            case R.id.tvEndTime:
                showTimePickerView(endTime, view);
                break;
            case R.id.tvSelectSecretary:
                Bundle bundle = new Bundle();
                bundle.putBoolean("singleSelect", true);
                // Single-select chooser, preselected with the current secretary id.
                bundle.putString("selectIds", secretaryPersonId);
                SysUtils.startActivityForResult(ParticipantActivity.this, ChoosePersonActivity.class, SELECT_SECRETARY_PERSON_REQUEST_CODE, bundle);
                break;
            case R.id.ivPackUp:
                // Toggles the collapsible section and switches the arrow icon to match.
                if (llPack.getVisibility() == View.VISIBLE) {
                    llPack.setVisibility(View.GONE);
                    ivPackUp.setImageResource(R.drawable.flod);
                } else {
                    llPack.setVisibility(View.VISIBLE);
                    ivPackUp.setImageResource(R.drawable.unfold);
                }
                break;
        }
    }

    private TimePickerView.Builder builder;

    private void showTimePickerView(long time, View view) {
        // The builder is built once with all six columns and then reused. Each call below narrows
        // it to year, month and day and resets the offsets, so every picker shows only a date.
        if (builder == null) {
            int[] textXOffset = new int[]{-30, 0, 0, 0, 0, 30};
            String[] labels = new String[]{"", "", "", "", "", ""};
            builder = new TimePickerView.Builder(this, onTimeSelectListener)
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
                    .setTextXOffset(textXOffset[0], textXOffset[1], textXOffset[2], textXOffset[3], textXOffset[4], textXOffset[5]) // 设置分类之间的间隔
                    .setLabel(labels[0], labels[1], labels[2], labels[3], labels[4], labels[5]);
        }
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(-30, 0, 30, 0, 0, 0);

        Calendar calendar = Calendar.getInstance();
        // A time of -1 means unset, so the picker starts at now; otherwise it starts at the stored
        // time.
        if (time == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            builder.setDate(calendar);
        }

        TimePickerView timeTimePicker = builder.build();
        timeTimePicker.show(view);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_INVITE_PERSON_REQUEST_CODE:
                    if (data == null) {
                        return;
                    }
                    // The chooser returns an ArrayList of UserBean under "userBeanList". An empty
                    // or missing list sends nothing.
                    List<UserBean> userBeans = (ArrayList<UserBean>) data.getSerializableExtra("userBeanList");
                    //将选择的人员发送给服务器
                    if (userBeans != null && userBeans.size() > 0) {
                        StringBuilder participantIds = new StringBuilder();
                        StringBuilder participantNames = new StringBuilder();
                        // Joins the ids and names with commas and no trailing comma; for example,
                        // users 5 "A" and 9 "B" give "5,9" and "A,B". initDataList splits these
                        // strings back apart in the same order.
                        for (int i = 0; i < userBeans.size(); i++) {
                            if (i != userBeans.size() - 1) {
                                participantIds.append(userBeans.get(i).getUserid() + ",");
                                participantNames.append(userBeans.get(i).getUserName() + ",");
                            } else {
                                participantIds.append(userBeans.get(i).getUserid());
                                participantNames.append(userBeans.get(i).getUserName());
                            }
                        }
                        saveInviterRequest(participantIds.toString(), participantNames.toString());
                    }
                    break;
                case SELECT_SECRETARY_PERSON_REQUEST_CODE:
                    if (data == null) {
                        return;
                    }
                    UserBean userBean = (UserBean) data.getSerializableExtra("userBean");
                    if (userBean != null) {
                        // The label is updated right away, before the save; the reload after a
                        // successful save rewrites it from the server's detail.
                        secretaryPersonId = String.valueOf(userBean.getUserid());
                        secretaryPersonName = userBean.getUserName();
                        tvSelectSecretary.setText(secretaryPersonName);
                        updateSecretary(secretaryPersonId, secretaryPersonName);
                    }
                    break;
            }
        }
    }

    private void saveInviterRequest(String participantId, String participantName) {
        // Writes the selection into the stored detail only after a load has succeeded; otherwise
        // the selection is dropped silently.
        if (meetingDetailBean != null) {
            meetingDetailBean.setParticipantId(participantId);
            meetingDetailBean.setParticipantName(participantName);
            saveOrUpdateMeeting(meetingDetailBean);
        }
    }

    private void updateSecretary(String secretaryId, String secretaryName) {
        if (meetingDetailBean != null) {
            meetingDetailBean.setSecretaryId(secretaryId);
            meetingDetailBean.setSecretaryName(secretaryName);
            saveOrUpdateMeeting(meetingDetailBean);
        }
    }

    /**
     * Copies every declared field of MeetingDetailBean into the request map by reflection, using
     * field names as keys. The values are read from the activity's meetingDetailBean field. A
     * field that cannot be read is logged and left out.
     */
    private void saveOrUpdateMeeting(MeetingDetailBean bean) {
        Map<String, Object> paramsMap = new HashMap<>();
        Class clazz = MeetingDetailBean.class;
        Field[] fields = clazz.getDeclaredFields();//得到所有定义字段
        for (Field field : fields) {
            // 设置些属性是可以访问的
            try {
                field.setAccessible(true);
                paramsMap.put(field.getName(), field.get(meetingDetailBean));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Put after the reflected fields, so it wins over any field of the same name.
        paramsMap.put("isTemplate", false);
        mPresenter.saveOrUpdateMeeting(paramsMap);
    }

    @Override
    public void saveOrUpdateMeetingResult(MeetingDetailBean result) {
        // A non-null result triggers a fresh detail load, so the grid and labels show what the
        // server stored.
        if (result != null) {
            getMeetingDetailBean();
        }
    }

    private void getMeetingDetailBean() {
        Map<String, Object> params = new HashMap<>();
        params.put("isTemplate", false);
        params.put("id", mMeetingId);
        mPresenter.getMeetingDetail(params, false);
    }

    @Override
    public void getMeetingDetailResult(MeetingDetailBean meetingDetailBean, boolean template) {
        // A null detail keeps the current state and list unchanged.
        if (meetingDetailBean != null) {
            this.meetingDetailBean = meetingDetailBean;
            initDataList();
            adapter.notifyDataSetChanged();
        }
    }


    private void initDataList() {
        // Clearing here keeps the adapter's list reference valid, while repeated loads still
        // cannot duplicate entries.
        dataList.clear();
        if (meetingDetailBean != null) {
            titleTv.setText(StringUtils.isTrimEmpty(meetingDetailBean.getMeetingName()) ? "" : meetingDetailBean.getMeetingName());
            etTheme.setText(titleTv.getText().toString());
            startTime = meetingDetailBean.getStartTime();
            endTime = meetingDetailBean.getEndTime();
            secretaryPersonId = meetingDetailBean.getSecretaryId();
            secretaryPersonName = meetingDetailBean.getSecretaryName();
            creatorTv.setText(meetingDetailBean.getHostName());
            tvSelectSecretary.setText(secretaryPersonName);
            tvStartTime.setText(TimeUtils.long2String(startTime, TimeUtils.DEFAULT_FORMAT));
            tvEndTime.setText(TimeUtils.long2String(endTime, TimeUtils.DEFAULT_FORMAT));
            // Ids and names are paired by position. If their counts differ, for example "1,2" with
            // "A", no participants are added and only the invite cell remains.
            if (!TextUtils.isEmpty(meetingDetailBean.getParticipantId())) {
                String[] participantName = meetingDetailBean.getParticipantName().split(",");
                String[] participantId = meetingDetailBean.getParticipantId().split(",");
                if (participantName.length == participantId.length) {
                    for (int i = 0; i < participantId.length; i++) {
                        ParticipantBean bean = new ParticipantBean();
                        bean.setId(participantId[i]);
                        bean.setName(participantName[i]);
                        dataList.add(bean);
                    }
                }
            }
        }
        // The placeholder has a name but no id and is always added last, even when no detail has
        // loaded. countNum relies on this.
        ParticipantBean invitePersonBean = new ParticipantBean();
        invitePersonBean.setName("邀请");
        dataList.add(invitePersonBean);
        countNum();
    }

    @OnClick(R.id.img_refresh)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Re-requests the meeting detail; the result path then rebuilds the grid.
            case R.id.img_refresh://刷新会议详情
                getMeetingDetailBean();
                break;
        }
    }
}
