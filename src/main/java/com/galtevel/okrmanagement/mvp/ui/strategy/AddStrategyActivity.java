/*
 * Screen for creating a meeting. The user enters a theme, picks a host (preset to the signed-in
 * user) and optionally secretaries through ChoosePersonActivity, chooses one of two built-in
 * templates, and may pick start and end dates. Picker results come back through onActivityResult
 * into the id and name fields. The confirm click checks the theme, host and template, then hands a
 * parameter map to the presenter. The View callback saveStrategy, given a non-null bean, opens
 * ParticipantActivity with it and closes this screen.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.MeetingTemplateBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bound to StrategyWorkDecodePresenter and implementing its contract's View, so the presenter can
 * answer through saveStrategy.
 */
public class AddStrategyActivity extends OkrBaseActivity<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View {

    /**
     * Request codes sent with ChoosePersonActivity; onActivityResult switches on them to decide
     * whether to read a single userBean or a userBeanList.
     */
    public static final int SELECT_RESPONSIBLE_PERSON_REQUEST_CODE = 10;
    public static final int SELECT_PART_PERSON_REQUEST_CODE = 11;
    public static final int SELECT_SECRETARY_PERSON_REQUEST_CODE = 12;
    @BindView(R.id.etTheme)
    EditText etTheme;
    @BindView(R.id.select_responsible_person_tv)
    RTextView selectResponsiblePersonTv;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlv_template)
    RecyclerView rlvTemplate;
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

    /**
     * Read from the "b" bundle, with "StrategyDecodeActivity" as the default when the key is
     * absent; stays null when no bundle arrives.
     */
    private String from;

    /**
     * Host id as a string. It starts as the signed-in user's id and is replaced by the picker
     * result; confirm refuses to submit while it is blank.
     */
    private String responsiblePersonId;

    /**
     * Comma-joined ids of the chosen secretaries, e.g. "3,7"; null until the picker returns at
     * least one user, and sent back as selectIds on the next pick.
     */
    private String secretaryPersonId;

    private String responsiblePersonName;

    private String secretaryPersonName;

    /**
     * Epoch milliseconds of the picked dates; -1 means not picked yet, which showTimePickerView
     * turns into the current time as the wheel's starting value.
     */
    private long startTime = -1;
    private long endTime = -1;

    private TemplateAdapter templateAdapter;

    /**
     * Builds the Dagger component with this activity as the view and injects it, which fills
     * mPresenter before saveStrategyRequest uses it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStrategyWorkDecodeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // titleTv is inherited from the base activity; the returned id is this screen's layout.
        titleTv.setText("新增会议");
        return R.layout.activity_add_strategy;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Extras arrive wrapped in a bundle under the key "b".
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            from = bundle.getString("from", "StrategyDecodeActivity");
        }
        // Defaulting the host to the signed-in user lets confirm succeed without opening the
        // picker; concatenation with "" turns the id into a string.
        responsiblePersonId = LocalData.getInstance().getUser().getUserid() + "";
        responsiblePersonName = LocalData.getInstance().getUser().getUserName();
        selectResponsiblePersonTv.setText(LocalData.getInstance().getUser().getUserName());
        rlvTemplate.setLayoutManager(new LinearLayoutManager(this));
        rlvTemplate.addItemDecoration(new DividerListItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_decoration));
        // Two fixed templates, type "0" and type "1". The first is marked checked and comes first,
        // so getCheckedBean returns it on an untouched screen.
        List<MeetingTemplateBean> templates = new ArrayList<>();
        MeetingTemplateBean template1 = new MeetingTemplateBean();
        template1.setMeetingType("0");
        template1.setTemplateTitle("BLM战略解码");
        template1.setTemplateContent("是一套非常完整的战略规划方法论，从差距分析到顶层设计，再到执行落地，是一套可循环的战略规划工具。它是2003年IMB与美国某商学院设计落地");
        template1.setChecked(true);
        MeetingTemplateBean template2 = new MeetingTemplateBean();
        template2.setMeetingType("1");
        template2.setTemplateTitle("及时会议");
        template2.setTemplateContent("自定义主题、讨论收敛、AI交办、形成会议结论，适用于临时因为某些事情，需要及时讨论，马上布置任务并执行的会议。");
        templates.add(template1);
        templates.add(template2);
        templateAdapter = new TemplateAdapter(templates);
        templateAdapter.bindToRecyclerView(rlvTemplate);
        // Makes the list a single-choice group: type "0" shows the llGroupStrategy section and any
        // other type hides it.
        templateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //0 BLM战略解码 1及时会议
                if ("0".equals(templateAdapter.getData().get(position).getMeetingType())) {
                    llGroupStrategy.setVisibility(View.VISIBLE);
                } else {
                    llGroupStrategy.setVisibility(View.GONE);
                }
                // Every bean is unchecked before the tapped one is checked, so exactly one stays
                // checked; the full refresh redraws every check box, not just the tapped row.
                templateAdapter.changeCheckStatus(false);
                templateAdapter.getData().get(position).setChecked(true);
                adapter.notifyDataSetChanged();
            }
        });
        // One listener serves both date fields. v is matched by id against the two text fields
        // that open the picker through show(view). The millis are kept so the next open starts on
        // the same date.
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (v.getId() == R.id.tvStartTime) {
                    startTime = date.getTime();

                    tvStartTime.setText(TimeUtils.long2String(startTime,TimeUtils.DEFAULT_FORMAT));
                } else if (v.getId() == R.id.tvEndTime) {
                    endTime = date.getTime();
                    tvEndTime.setText(TimeUtils.long2String(endTime,TimeUtils.DEFAULT_FORMAT));
                }
            }
        };


    }


    /**
     * Single handler for the five clickable views. The person cases start a picker whose result
     * arrives in onActivityResult; the date cases reopen the picker at the last stored value.
     */
    @OnClick({R.id.select_responsible_person_tv, R.id.tvSelectSecretary, R.id.confirm_btn, R.id.tvStartTime, R.id.tvEndTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_responsible_person_tv:
                Bundle bundle = new Bundle();
                bundle.putString("selectIds", responsiblePersonId);
                SysUtils.startActivityForResult(this, ChoosePersonActivity.class, SELECT_RESPONSIBLE_PERSON_REQUEST_CODE, bundle);
                break;
            case R.id.tvSelectSecretary:
                Bundle bundle2 = new Bundle();
                // Secretaries may be several, so their result is read as a list; the host request
                // leaves out this flag and its result is read as a single userBean.
                bundle2.putBoolean("singleSelect", false);
                bundle2.putString("selectIds", secretaryPersonId);
                SysUtils.startActivityForResult(this, ChoosePersonActivity.class, SELECT_SECRETARY_PERSON_REQUEST_CODE, bundle2);
                break;
            case R.id.confirm_btn:
                // Checks run in this order and stop at the first failure with a toast: a blank or
                // whitespace-only theme, a blank host id, then no checked template.
                if (StringUtils.isTrimEmpty(etTheme.getText().toString())) {
                    ToastUtils.showShort("请输入主题");
                    return;
                }
                if (StringUtils.isTrimEmpty(responsiblePersonId)) {
                    ToastUtils.showShort("请选择主持人");
                    return;
                }
                if (templateAdapter.getCheckedBean() == null) {
                    ToastUtils.showShort("请选择模板");
                    return;
                }
                saveStrategyRequest(templateAdapter.getCheckedBean());
                break;
            case R.id.tvStartTime:
                showTimePickerView(startTime, view);
                break;
            case R.id.tvEndTime:
                showTimePickerView(endTime, view);
                break;
        }
    }

    /**
     * Builds the request from the theme text, the host id and name, and the template's
     * meetingType; e.g. theme "Q3 plan" with the default template gives meetingType "0".
     */
    private void saveStrategyRequest(MeetingTemplateBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("strategyName", etTheme.getText().toString());
        map.put("responsible", responsiblePersonId);
        map.put("responsibleName", responsiblePersonName);
        map.put("meetingType", bean.getMeetingType());
        mPresenter.saveStrategy(map);
    }

    @Override
    public void saveStrategy(StrategyDecodeActivity.StrategyDecodeBean bean) {
        // A null bean leaves the user on this form. Otherwise the bean goes to ParticipantActivity
        // as "strategyItem" and this activity finishes, so Back does not return to the form.
        if (bean!=null){
            Bundle bundle=new Bundle();
            bundle.putSerializable("strategyItem",bean);
            SysUtils.startActivity(AddStrategyActivity.this, ParticipantActivity.class,bundle);
            SysUtils.finish(AddStrategyActivity.this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled or failed picks leave the current selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_SECRETARY_PERSON_REQUEST_CODE:
                    if (data != null) {
                        List<UserBean> userList = (ArrayList<UserBean>) data.getSerializableExtra("userBeanList");
                        // Joins ids and names with commas and no trailing comma, e.g. users 3 "A"
                        // and 7 "B" give "3,7" and "A,B". A missing or empty list keeps the
                        // previous secretaries.
                        if (userList != null && userList.size() > 0) {
                            StringBuilder sbId = new StringBuilder();
                            StringBuilder sbName = new StringBuilder();
                            for (int i = 0; i < userList.size(); i++) {
                                if (i != userList.size() - 1) {
                                    sbId.append(userList.get(i).getUserid() + ",");
                                    sbName.append(userList.get(i).getUserName() + ",");
                                } else {
                                    sbId.append(userList.get(i).getUserid());
                                    sbName.append(userList.get(i).getUserName());
                                }
                            }
                            secretaryPersonId = sbId.toString();
                            secretaryPersonName = sbName.toString();
                            tvSelectSecretary.setText(secretaryPersonName);
                        }

                    }
                    break;
                case SELECT_RESPONSIBLE_PERSON_REQUEST_CODE:
                    if (data != null) {
                        UserBean userBean = (UserBean) data.getSerializableExtra("userBean");
                        if (userBean != null) {
                            responsiblePersonId = userBean.getUserid() + "";
                            responsiblePersonName = userBean.getUserName() + "";
                            // The label falls back to an empty string when the name is null or
                            // empty.
                            selectResponsiblePersonTv.setText(TextUtils.isEmpty(userBean.getUserName()) ? "" : userBean.getUserName());
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Built once on first use and then reused, so its fixed styling carries across opens, while
     * each call still resets the columns, offsets and date.
     */
    private TimePickerView.Builder builder;

    private void showTimePickerView(long time, View view) {
        if (builder == null) {
            builder = new TimePickerView.Builder(this, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2f))
                    .setTitleColor(0xff000000)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel(
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""
                    );


        }
        // Each call narrows the wheels to the first three of six columns, overriding the
        // six-column type set at construction, and moves the right-hand offset from the sixth
        // column to the third.
        builder.setType(new boolean[]{true, true, true, false, false, false})
                .setTextXOffset(-30, 0, 30, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // -1 (never picked) opens at the current time; otherwise at the stored millis, e.g. a
        // start date picked earlier reopens on that date.
        if (time == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            builder.setDate(calendar);
        }
        // A fresh picker is built from the shared builder on every open and shown for the clicked
        // view, whose id the listener reads back.
        builder.build().show(view);


    }
    /**
     * Assigned in initData. The builder takes it on the first open, so it must be set before the
     * first date click.
     */
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;


    /**
     * Shows each template's title, content and checked state; the selection is kept in the beans
     * themselves, not in the adapter.
     */
    public static class TemplateAdapter extends BaseQuickAdapter<MeetingTemplateBean, BaseViewHolder> {
        public TemplateAdapter(@Nullable List<MeetingTemplateBean> data) {
            super(R.layout.adapter_strategy_template_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MeetingTemplateBean item) {
            helper.setText(R.id.tv_template_title, item.getTemplateTitle())
                    .setChecked(R.id.checkbox_check, item.isChecked())
                    .setText(R.id.tv_template_content, item.getTemplateContent());
        }

        /**
         * Sets every bean to the same state; the click handler unchecks all, then checks one, to
         * keep a single selection.
         */
        private void changeCheckStatus(boolean isChecked) {
            for (MeetingTemplateBean bean : getData()) {
                bean.setChecked(isChecked);
            }
        }

        /**
         * Returns the first checked bean in list order, or null when none is checked, which
         * confirm treats as no template chosen.
         */
        public MeetingTemplateBean getCheckedBean() {
            for (MeetingTemplateBean bean : getData()) {
                if (bean.isChecked()) {
                    return bean;
                }
            }
            return null;
        }
    }

}
