/*
 * Lets the user create or edit either a key result or a task, depending on the relationship module
 * and on whether a kr id arrived in the launching intent's bundle. initView reads the bundle.
 * initData sets labels and visibility, wires up the status tags, the indicator popup and the date
 * picker, then either loads the existing record, which then requests the indicator list, or
 * requests the indicator list directly. The picker, the popup and the child-activity results write
 * into shared fields such as responsiblePersonId, indicatorId and the two time fields. On confirm,
 * verification checks those fields and the presenter is asked to save or update, and its callbacks
 * either fill the form or broadcast events and close the screen.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.IndicatorItemBean;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.bean.KeyResultsDTO;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.galtevel.okrmanagement.mvp.ui.common.TargetSelectActivity;
import com.galtevel.okrmanagement.popwindow.ListViewBottomPopupWindow;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.ruffian.library.RTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the TargetContract view: the presenter is injected in setupActivityComponent and answers
 * through saveKeyResults, updateKeyResults, getKRDetail and listIndicator.
 */
public class AddModifyKeyResultActivity extends OkrBaseActivity<TargetPresenter> implements TargetContract.View {

    private static final String TAG = AddModifyKeyResultActivity.class.getSimpleName();

    /**
     * Request codes that onActivityResult matches to route each child screen's result into the
     * right field.
     */
    public static final int SELECT_RESPONSIBLE_PERSON_REQUEST_CODE = 10;
    public static final int SELECT_TARGET_REQUEST_CODE = 11;

    @BindView(R.id.select_target_layout) LinearLayout selectTargetLayout;
    @BindView(R.id.select_target_tv) RTextView selectTargetTv;
    @BindView(R.id.key_result_et) LimitNumTipEditText keyResultEt;
    @BindView(R.id.select_responsible_person_tv) RTextView selectResponsiblePersonTv;
    @BindView(R.id.weight_layout) LinearLayout weightLayout;
    @BindView(R.id.weight_et) EditText weightEt;
    @BindView(R.id.start_time_tv) RTextView startTimeTv;
    @BindView(R.id.end_time_tv) RTextView endTimeTv;
    @BindView(R.id.status_layout) LinearLayout statusLayout;
    @BindView(R.id.status_flow_layout) TagFlowLayout statusFlowLayout;
    @BindView(R.id.remark_et) LimitNumTipEditText remarkEt;
    @BindView(R.id.relation_target_tv) RTextView relationTargetTv;
    @BindView(R.id.target_value_et) EditText targetValueEt;
    @BindView(R.id.target_unit_tv) TextView targetUnitTv;
    @BindView(R.id.desc_tv)TextView descTv;

    private List<TagItem> statusList = new ArrayList<>();
    private TagAdapter statusTagAdapter;
    /**
     * Stays -1 until read from the bundle; it is passed to EnumConstant.ModuleEnum.getByType to
     * choose labels and is sent as relationshipModuleId with every save and update.
     */
    private int relationshipModule = -1;
    private String objectiveId;
    /**
     * A non-empty krId means edit mode: it decides between loading the detail and loading
     * indicators at start, and between update and save on confirm.
     */
    private String krId;
    private String indicatorId;
    private String responsiblePersonId;
    /**
     * Id of the chosen status tag, one of "1" to "3", set by a tag click or by the loaded record;
     * only the update request sends it.
     */
    private String status;
    private String parentId;

    /**
     * -1 marks a time that has not been set; verification rejects -1, and the picker uses the
     * other time as a range bound only when it is not -1.
     */
    private long krStartTime = -1;
    private long krEndTime = -1;

    /**
     * The same list instance is handed to the popup, so refills done in listIndicator show up the
     * next time the popup opens.
     */
    private List<Itembean> indicatorList = new ArrayList<>();
    private ListViewBottomPopupWindow indicatorPopupWindow;
    /**
     * Created on the first picker show and reused after that.
     */
    private TimePickerView.Builder builder;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter and the error handler into this activity, with the activity itself
        // registered as the contract view.
        DaggerTargetComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Extras come under the key "b"; when the bundle is missing, relationshipModule stays -1
        // and the three ids stay null, which the later isTrimEmpty and TextUtils.isEmpty checks
        // treat as empty.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            relationshipModule = bundle.getInt("relationshipModule",-1);
            objectiveId = bundle.getString("objectiveId", "");
            krId = bundle.getString("krId", "");
            parentId = bundle.getString("parentId", "");
        }

        return R.layout.activity_add_modify_key_result; //返回界面 id
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // CSF shows task labels and hides the weight row, and OBJECTIVE shows key-result labels
        // and the weight row; in both, the status row appears only when editing, and any other
        // module keeps the layout defaults.
        switch (EnumConstant.ModuleEnum.getByType(relationshipModule)) {
            case CSF:
                descTv.setText("任务描述");
                weightLayout.setVisibility(View.GONE);
                if (!StringUtils.isTrimEmpty(krId)) {
                    titleTv.setText("编辑任务");
                    statusLayout.setVisibility(View.VISIBLE);
                } else {
                    titleTv.setText("新增任务");
                }
                break;
            case OBJECTIVE:
                descTv.setText("关键结果");
                weightLayout.setVisibility(View.VISIBLE);
                if (!StringUtils.isTrimEmpty(krId)) {
                    titleTv.setText("编辑关键结果");
                    statusLayout.setVisibility(View.VISIBLE);
                } else {
                    titleTv.setText("新增关键结果");
                    // The target picker row shows only when no objective was passed in, and
                    // verification then requires one to be chosen.
                    if (StringUtils.isTrimEmpty(objectiveId)) {
                        selectTargetLayout.setVisibility(View.VISIBLE);
                    }
                    // A new key result defaults to the logged-in user as owner and to now as the
                    // start time, so those two checks in verification already pass and only the
                    // end time must still be picked.
                    responsiblePersonId = LocalData.getInstance().getUser().getUserid()+"";
                    selectResponsiblePersonTv.setText(LocalData.getInstance().getUser().getUserName());

                    krStartTime = System.currentTimeMillis();
                    startTimeTv.setText(TimeUtils.long2String(krStartTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                }
                break;
            default:
                break;
        }

        BusinessUtil.judgeEditInputTwo(targetValueEt);
        //设置目标状态标签
        statusList.add(new TagItem("1", "没问题"));
        statusList.add(new TagItem("2", "有风险"));
        statusList.add(new TagItem("3", "失控"));

        // Must be assigned before any picker opens, because showTimePickerView hands this listener
        // to the builder when it first creates it; the tapped view's id routes the date into the
        // start field or the end field.
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                switch (v.getId()) {
                    case R.id.start_time_tv:
                        krStartTime = date.getTime();
                        startTimeTv.setText(TimeUtils.long2String(krStartTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        break;
                    case R.id.end_time_tv:
                        krEndTime = date.getTime();
                        endTimeTv.setText(TimeUtils.long2String(krEndTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        break;
                }
            }
        };

        initTagAdapter();
        initPopwindow();
        // Edit mode loads the detail first and requests indicators only after it arrives, so
        // indicatorId is already set when listIndicator looks for a match; create mode requests
        // indicators at once.
        if (!TextUtils.isEmpty(krId)) {
            getKRDetailRequest();
        } else {
            listIndicatorRequest();
        }
    }

    //添加标签adapter
    private void initTagAdapter() {
        statusTagAdapter = new TagAdapter<TagItem>(statusList) {
            @Override
            public View getView(FlowLayout parent, int position, TagItem clueLabel) {
                TextView tv = (TextView) LayoutInflater.from(AddModifyKeyResultActivity.this).inflate(R.layout.tag_tv_item, statusFlowLayout, false);
                tv.setText(clueLabel.getName());
                return tv;
            }

            @Override
            public boolean setSelected(int position, TagItem clueLabel) {
                // Returning false means no tag starts selected; preselection comes only from
                // setSelectedList in getKRDetail.
                return false;
            }
        };
        statusFlowLayout.setMaxSelectCount(1);
        statusFlowLayout.setAdapter(statusTagAdapter);
        statusFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Stores the id of the clicked tag; the layout allows a single selection.
                status = statusList.get(position).getId();
                return false;
            }
        });
    }

    private void initPopwindow() {
        // The popup gets the same indicatorList reference that listIndicator refills.
        indicatorPopupWindow = new ListViewBottomPopupWindow(this, indicatorList, "选择指标");
        indicatorPopupWindow.setItemClickLisener(new ListViewBottomPopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(Itembean itembean, Itembean lastItemBean, boolean isCheckAll) {
                // Picking an indicator sets the id that save and update send, and shows its name
                // and unit.
                indicatorId = itembean.getId();//指标id
                relationTargetTv.setText(itembean.getName());
                targetUnitTv.setText(itembean.getUnit());
            }
        });
    }

    /**
     * 用OnClick注解来监听控件的点击事件。
     *
     * @param view
     */
    @OnClick({R.id.select_target_tv,R.id.start_time_tv,R.id.end_time_tv,R.id.select_responsible_person_tv,R.id.confirm_btn,R.id.relation_target_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Passes TAG as "from"; the chosen target comes back through
            // SELECT_TARGET_REQUEST_CODE.
            case R.id.select_target_tv:
                Bundle bundle = new Bundle();
                bundle.putString("from", TAG);
                SysUtils.startActivityForResult(this, TargetSelectActivity.class, SELECT_TARGET_REQUEST_CODE, bundle);
                break;
            case R.id.start_time_tv:
                // Passes the current value so the picker opens on it, or on now when it is still
                // -1.
                showTimePickerView(krStartTime, startTimeTv);
                break;
            case R.id.end_time_tv:
                showTimePickerView(krEndTime, endTimeTv);
                break;
            case R.id.select_responsible_person_tv:
                Bundle b = new Bundle();
                // Passes the current owner id as selectIds; the chosen user returns through
                // SELECT_RESPONSIBLE_PERSON_REQUEST_CODE.
                b.putString("selectIds", responsiblePersonId);
                SysUtils.startActivityForResult(this, ChoosePersonActivity.class, SELECT_RESPONSIBLE_PERSON_REQUEST_CODE, b);
                break;
            case R.id.relation_target_tv:
                if (indicatorPopupWindow != null) {
                    indicatorPopupWindow.show(view, indicatorList, "选择指标");
                }
                break;
            case R.id.confirm_btn:
                // Sends only after every check passes: an empty krId means create, anything else
                // means update.
                if (verification()) {
                    if (StringUtils.isTrimEmpty(krId)) {
                        saveKeyResultsRequest();
                    } else {
                        updateKeyResultsRequest();
                    }
                }
                break;
        }
    }

    //验证
    private boolean verification() {
        // Checks run in order and stop at the first failure with one toast; for example, a form
        // with a name and an owner but no end time shows only the end-time message.
        if (selectTargetLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(objectiveId)) {
            ToastUtils.showShort("请选择目标");
            return false;
        }
        if (StringUtils.isTrimEmpty(keyResultEt.getText().toString())) {
            ToastUtils.showShort("请输入关键结果");
            return false;
        }
        if (StringUtils.isTrimEmpty(responsiblePersonId)) {
            ToastUtils.showShort("请选择负责人");
            return false;
        }
        // Weight is required only while its row is visible, which is in the OBJECTIVE module; CSF
        // skips this check.
        if (weightLayout.getVisibility() == View.VISIBLE && StringUtils.isTrimEmpty(weightEt.getText().toString())) {
            ToastUtils.showShort("请输入权值");
            return false;
        }
        // The -1 sentinel means the user never picked a time and no loaded record supplied one.
        if (krStartTime == -1) {
            ToastUtils.showShort("请选择开始时间");
            return false;
        }
        if (krEndTime == -1) {
            ToastUtils.showShort("请选择结束时间");
            return false;
        }

        return true;
    }

    //获取关键结果详情
    private void getKRDetailRequest() {
        // Only the krId is sent, and the result comes back through getKRDetail.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("krId", krId);
        mPresenter.getKRDetail(paramsMap);
    }

    //保存关键结果
    private void saveKeyResultsRequest() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("relationshipModuleId",relationshipModule);
        paramsMap.put("objectiveId", objectiveId);
        paramsMap.put("krName", keyResultEt.getText().toString());
        paramsMap.put("krResponsible", responsiblePersonId);
        paramsMap.put("krWeight", weightEt.getText().toString());
        // Times go into the map as the decimal string of the millisecond value.
        paramsMap.put("krStartTime", krStartTime + "");
        paramsMap.put("krEndTime", krEndTime + "");
        paramsMap.put("indicatorId", indicatorId);
        // The target value is added only when it has non-blank text, and parentId only when one
        // came in the bundle.
        if (!StringUtils.isTrimEmpty(targetValueEt.getText().toString())) {
            paramsMap.put("krProcessFinishvalue", targetValueEt.getText().toString());
        }
        paramsMap.put("description", remarkEt.getText());
        if (!StringUtils.isTrimEmpty(parentId)) {
            paramsMap.put("parentId", parentId);
        }
        mPresenter.saveKeyResults(paramsMap);
    }

    //更新关键结果
    private void updateKeyResultsRequest() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("relationshipModuleId",relationshipModule);
        // Identifies the record by krId; objectiveId and parentId are not sent here, and the times
        // go in as long values rather than strings.
        paramsMap.put("krId", krId);
        paramsMap.put("krName", keyResultEt.getText());
        paramsMap.put("krResponsible", responsiblePersonId);
        paramsMap.put("krWeight", weightEt.getText().toString());
        paramsMap.put("krStartTime", krStartTime);
        paramsMap.put("krEndTime", krEndTime);
        // The status is added only after a tag click or a loaded record has set it.
        if (!StringUtils.isTrimEmpty(status)) {
            paramsMap.put("krStatus", status);//关键结果状态
        }
        paramsMap.put("indicatorId", indicatorId);
        if (!StringUtils.isTrimEmpty(targetValueEt.getText().toString())) {
            paramsMap.put("krProcessFinishvalue", targetValueEt.getText().toString());
        }
        paramsMap.put("description", remarkEt.getText());
        mPresenter.updateKeyResults(paramsMap);
    }

    //指标列表
    private void listIndicatorRequest() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("perId", "");//周期id
        // The indicators come back through listIndicator.
        mPresenter.listIndicator(paramsMap);
    }

    @Override
    public void saveKeyResults(boolean b) {
        // When the save fails, the screen stays open with the form unchanged.
        if (b) {
            ToastUtils.showShort("保存成功");

            // Broadcasts CommonEvent codes 3, 20 and 4 on the default EventBus before closing the
            // screen.
            EventBus.getDefault().post(new CommonEvent<>(3));
            EventBus.getDefault().post(new CommonEvent<>(20));
            EventBus.getDefault().post(new CommonEvent<>(4));

            SysUtils.finish(this);
        }
    }

    @Override
    public void updateKeyResults(boolean b) {
        if (b) {
            ToastUtils.showShort("保存成功");
            // Unlike saveKeyResults, this posts only codes 3 and 4.
            EventBus.getDefault().post(new CommonEvent<>(3));
            EventBus.getDefault().post(new CommonEvent<>(4));
            SysUtils.finish(this);
        }
    }

    /**
     * Holds the record from the most recent detail load.
     */
    private KeyResultsDTO detailBean;
    @Override
    public void getKRDetail(KeyResultsDTO bean) {
        detailBean = bean;
        // A null bean leaves the form as it is and skips the indicator request.
        if (detailBean != null) {
            keyResultEt.setText(StringUtils.isTrimEmpty(detailBean.getKeyResultsM().getKrName()) ? "" : detailBean.getKeyResultsM().getKrName());
            responsiblePersonId = detailBean.getKeyResultsM().getKrResponsible();
            selectResponsiblePersonTv.setText(StringUtils.isTrimEmpty(detailBean.getKrResponsibleName()) ? "" : detailBean.getKrResponsibleName());
            weightEt.setText(detailBean.getKeyResultsM().getKrWeight() + "");
            // A null time maps to -1, so the field shows blank and verification asks for it.
            krStartTime = detailBean.getKeyResultsM().getKrStartTime() == null ? -1 : detailBean.getKeyResultsM().getKrStartTime();
            startTimeTv.setText(krStartTime == -1 ? "" : TimeUtils.long2String(krStartTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            krEndTime = detailBean.getKeyResultsM().getKrEndTime() == null ? -1 : detailBean.getKeyResultsM().getKrEndTime();
            endTimeTv.setText(krEndTime == -1 ? "" : TimeUtils.long2String(krEndTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            // Preselects the tag whose id equals krStatus; with no match, status keeps its
            // previous value and no tag is selected.
            for (int i = 0; i < statusList.size(); i++) {
                if (statusList.get(i).getId().equals(detailBean.getKeyResultsM().getKrStatus())) {
                    status = statusList.get(i).getId();
                    statusTagAdapter.setSelectedList(i);
                }
            }
            remarkEt.setText(StringUtils.isTrimEmpty(detailBean.getKeyResultsM().getDescription()) ? "" : detailBean.getKeyResultsM().getDescription());
            indicatorId = detailBean.getKeyResultsM().getIndicatorId();
            targetValueEt.setText(detailBean.getKeyResultsM().getKrProcessFinishvalue() == null ? "" : BusinessUtil.numberFormat(detailBean.getKeyResultsM().getKrProcessFinishvalue(),2));

            // Requested only now so that indicatorId is set before the list arrives and the label
            // match can succeed.
            listIndicatorRequest();
        }
    }

    @Override
    public void listIndicator(List<IndicatorItemBean> list) {
        // A null or empty list keeps the previous items and labels.
        if (list != null && list.size() > 0) {
            indicatorList.clear();
            for (IndicatorItemBean indicatorItemBean : list) {
                indicatorList.add(new Itembean(indicatorItemBean.getId(), indicatorItemBean.getName(), indicatorItemBean.getUnit()));
                // Restores the name and unit of the saved indicator by id; when indicatorId is
                // null, no item matches.
                if (indicatorItemBean.getId().equals(indicatorId)) {
                    relationTargetTv.setText(indicatorItemBean.getName());
                    targetUnitTv.setText(indicatorItemBean.getUnit());
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, so cancelling a child screen keeps the current
        // values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_RESPONSIBLE_PERSON_REQUEST_CODE:
                    UserBean userBean = (UserBean) data.getSerializableExtra("userBean");
                    if (userBean != null) {
                        // The numeric user id is turned into a string to match
                        // responsiblePersonId.
                        responsiblePersonId = userBean.getUserid()+"";
                        selectResponsiblePersonTv.setText(userBean.getUserName());
                    }
                    break;
                case SELECT_TARGET_REQUEST_CODE:
                    TargetListBean.TargetItemBean itemBean = (TargetListBean.TargetItemBean) data.getSerializableExtra("targetBean");
                    if (itemBean != null) {
                        // Sets the objectiveId that verification and the save request read.
                        objectiveId = itemBean.getObjectiveM().getObjectiveId() + "";
                    }
                    break;
            }
        }
    }

    /**
     * Assigned in initData and captured by the builder on the first picker show.
     */
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;

    /**
     * 弹出时间选择器
     */
    private void showTimePickerView(long time, View view) {
        // The builder is configured once with all six columns, but every call then narrows it to
        // year, month and day and resets the offsets, the range and the date.
        if (builder == null) {
            builder = new TimePickerView.Builder(this, onTimeSelectListener)
                    .gravity(Gravity.CENTER)//显示位置
                    .isCyclic(false)//是否使用循环滚动
                    .setOutSideCancelable(true)//点击空白处是否使弹框消失
                    .setCancelText(getResources().getString(R.string.cancel))//取消按钮文字
                    .setSubmitText(getResources().getString(R.string.confirm))//确认按钮文字
                    .setTitleText(getResources().getString(R.string.choice_time))//标题文字
                    .setDividerWidth(ConvertUtils.dp2px(2))//分割线粗细
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setContentSize(18)//滚轮文字大小
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }

        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(-30, 0, 30, 0, 0, 0);

        // The end picker ranges from the start time, or 0 when it is unset, up to the fixed parsed
        // upper limit; the start picker ranges from 0 up to the end time, or that same limit, so
        // neither can cross the other once both are set.
        if (view == endTimeTv) {
            builder.setRangDate(krStartTime == -1 ? 0 : krStartTime, TimeUtils.string2Millis("2100-01-01", TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        } else {
            builder.setRangDate(0, krEndTime == -1 ? TimeUtils.string2Millis("2100-01-01", TimeUtils.DATA_FORMAT_YYYY_MM_DD) : krEndTime);
        }

        Calendar calendar = Calendar.getInstance();
        // An unset time opens the wheels on the current moment.
        if (time == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            builder.setDate(calendar);
        }


        // Builds a new picker from the shared builder each time, and show(view) passes the tapped
        // view through to onTimeSelect, where its id selects the field.
        TimePickerView build = builder.build();
        build.show(view);
    }


}
