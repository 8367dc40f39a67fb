/*
 * Lets the user enter one or more key results for an objective as a scrolling list of editable
 * rows, then checks every row before submitting. initData reads the objective id and source screen
 * from the launching intent, seeds one expanded row and binds the adapter. Each row's text fields,
 * tags, time pickers and picker screens write back into that row's KeyResultBean.
 * currentSelectPosition records which row opened a picker screen, so onActivityResult can update
 * that row. The shared time listener finds its row through the clicked view's tag. When
 * saveKeyResults reports success, the screen posts an event and closes.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.galtevel.okrmanagement.mvp.ui.common.TargetSelectActivity;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>新增关键结果</p>
 */


public class AddKeyResultActivity extends OkrBaseActivity<TargetPresenter> implements TargetContract.View{

    private static final String TAG = "AddKeyResultActivity";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.total_progress_tv)
    TextView totalProgressTv;
    @BindView(R.id.add_tv)
    TextView addTv;

    private KeyResultAdapter keyResultAdapter;
    /**
     * Rows are appended here by the add button. verification, getTotalWeight and
     * showTimePickerView read rows from this list by index.
     */
    private List<KeyResultBean> keyResultBeanList = new ArrayList<>();
    /**
     * Comes from the launching bundle and is replaced when a target is picked. Submitting requires
     * it to be non-empty.
     */
    private String objectiveId;
    /**
     * Set only when the launching bundle exists, and copied into the first row only.
     */
    private String relationshipModuleId;
    private String from; //AddActivity:活动模块新增   TargetDetailActivity:目标模块新增
    private String userName;
    /**
     * Reassigned on every row bind, so it holds the tag adapter of the row bound most recently.
     */
    private TagAdapter modeTagAdapter;
    /**
     * The three process-type tags. A row stores the clicked tag's position (0 to 2) as
     * krProcessType, not the TagItem's id string.
     */
    private List<TagItem> typeList = new ArrayList<>();
    /**
     * Set by a row's target or responsible-person click just before the picker screen opens, and
     * read back in onActivityResult to pick the row to update.
     */
    private int currentSelectPosition;

    /**
     * One listener serves both time images of every row. It is created in initData, so it exists
     * before any picker can be shown.
     */
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    /**
     * Request codes that let onActivityResult tell a person pick from a target pick.
     */
    public static final int SELECT_RESPONSIBLE_PERSON_REQUEST_CODE = 10;
    public static final int SELECT_TARGET_REQUEST_CODE = 11;
    /**
     * Built lazily on the first picker and reused afterwards. Its type, offsets, range and date
     * are reset on every show.
     */
    private TimePickerView.Builder builder;

    /**
     * Holds the editable state of one key-result row. The adapter reads it to fill the row's
     * views, and the row's listeners write user input back into it.
     */
    public static class KeyResultBean  {

        private String krName;

        private String krResponsible;

        // -1 means not chosen yet
        private long krStartTime = -1L;

        /**
         * Uses the same -1 sentinel as the start time. verification rejects a row while either
         * time is still -1.
         */
        private long krEndTime = -1L;

        /**
         * These progress defaults appear prefilled in the row's edit fields, because
         * setEditInputToDataSource copies any non-empty value into the field.
         */
        private String krProcessFinishvalue = "100.00";

        private String krProcessInitvalue = "0.00";

        private String krProcessUnit = "%";

        /**
         * Position of the selected tag in typeList. The default 0 preselects the first tag.
         */
        private int krProcessType = 0;

        /**
         * Kept as integer text. getTotalWeight and the weight watcher parse it with
         * Integer.parseInt, and an empty value counts as 0.
         */
        private String krWeight;

        private String objectiveId;
        private String responsiblePersonName;

        /**
         * When true the row shows more_layout and the switch reads as collapse. When false the
         * extra fields are hidden.
         */
        private boolean open;
        private String objectiveName;
        private String relationshipModuleId;

        /**
         * Used by the add button, so the objective and module ids of added rows stay null.
         */
        public KeyResultBean(boolean open) {
            this.open = open;
        }

        public KeyResultBean(boolean open,String objectiveId) {
            this.open = open;
            this.objectiveId = objectiveId;
        }
        /**
         * Used for the first row in initData, carrying the objective id and module id read from
         * the bundle.
         */
        public KeyResultBean(boolean open,String objectiveId,String relationshipModuleId) {
            this.open = open;
            this.objectiveId = objectiveId;
            this.relationshipModuleId = relationshipModuleId;

        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public long getKrStartTime() {
            return krStartTime;
        }

        public void setKrStartTime(long krStartTime) {
            this.krStartTime = krStartTime;
        }

        public long getKrEndTime() {
            return krEndTime;
        }

        public void setKrEndTime(long krEndTime) {
            this.krEndTime = krEndTime;
        }

        public String getKrName() {
            return krName;
        }

        public void setKrName(String krName) {
            this.krName = krName;
        }

        public String getKrProcessFinishvalue() {
            return krProcessFinishvalue;
        }

        public void setKrProcessFinishvalue(String krProcessFinishvalue) {
            this.krProcessFinishvalue = krProcessFinishvalue;
        }

        public String getKrProcessInitvalue() {
            return krProcessInitvalue;
        }

        public void setKrProcessInitvalue(String krProcessInitvalue) {
            this.krProcessInitvalue = krProcessInitvalue;
        }

        public int getKrProcessType() {
            return krProcessType;
        }

        public void setKrProcessType(int krProcessType) {
            this.krProcessType = krProcessType;
        }

        public String getKrProcessUnit() {
            return krProcessUnit;
        }

        public void setKrProcessUnit(String krProcessUnit) {
            this.krProcessUnit = krProcessUnit;
        }

        public String getKrWeight() {
            return krWeight;
        }

        public void setKrWeight(String krWeight) {
            this.krWeight = krWeight;
        }

        public String getObjectiveId() {
            return objectiveId;
        }

        public void setObjectiveId(String objectiveId) {
            this.objectiveId = objectiveId;
        }

        public String getKrResponsible() {
            return krResponsible;
        }

        public void setKrResponsible(String krResponsible) {
            this.krResponsible = krResponsible;
        }

        public String getResponsiblePersonName() {
            return responsiblePersonName;
        }

        public void setResponsiblePersonName(String responsiblePersonName) {
            this.responsiblePersonName = responsiblePersonName;
        }

        public String getObjectiveName() {
            return objectiveName;
        }

        public void setObjectiveName(String objectiveName) {
            this.objectiveName = objectiveName;
        }

        public String getRelationshipModuleId() {
            return relationshipModuleId;
        }

        public void setRelationshipModuleId(String relationshipModuleId) {
            this.relationshipModuleId = relationshipModuleId;
        }
    }


    /**
     * Builds the injection component with this activity as the contract view, which supplies the
     * presenter to the base class.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTargetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Sets the screen title and returns the content layout resource.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("新增关键结果");
        return R.layout.activity_add_key_result;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Extras live in a nested bundle under "b". Without it, objectiveId and from stay null, so
        // the target selector is hidden and submit stops at the objective check.
        final Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            objectiveId = bundle.getString("objectiveId", "");
            // Any source other than "AddActivity", including this default, hides the per-row
            // target selector in convert.
            from = bundle.getString("from", "TargetDetailActivity");
            relationshipModuleId = "3";
        }
        typeList.add(new TagItem("1", "基线类型"));
        typeList.add(new TagItem("2", "度量类型"));
        typeList.add(new TagItem("3", "里程碑类型"));
        // The first row starts expanded and carries the objective. Rows added later start
        // collapsed.
        keyResultBeanList.add(new KeyResultBean(true,objectiveId,relationshipModuleId));
        userName = "" + LocalData.getInstance().getUser().getUserName();

        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // The clicked image's id decides which time is set. The row bean comes from the
                // tag set in the image's click handler before the picker is shown.
                switch (view.getId()) {
                    case R.id.start_time_img:
                        ((KeyResultBean) view.getTag()).setKrStartTime(date.getTime());
                        // Rebinding redraws the row so its date text shows the new value.
                        keyResultAdapter.notifyDataSetChanged();
                        break;
                    case R.id.end_time_img:
                        ((KeyResultBean) view.getTag()).setKrEndTime(date.getTime());
                        keyResultAdapter.notifyDataSetChanged();
                        break;
                }
            }
        };

        // Rows stack vertically, each bound by KeyResultAdapter from adapter_add_key_result_item.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        keyResultAdapter = new KeyResultAdapter(R.layout.adapter_add_key_result_item, keyResultBeanList);
        recyclerView.setAdapter(keyResultAdapter);
    }


    @OnClick({R.id.add_tv,R.id.submit_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.add_tv:
                // Appends a collapsed row with default progress values and -1 times, then rebinds
                // so it appears.
                keyResultBeanList.add(new KeyResultBean(false));
                keyResultAdapter.notifyDataSetChanged();
                break;
            case R.id.submit_btn:
                // The objective is checked before any row, so a missing objective is reported
                // first.
                if (TextUtils.isEmpty(objectiveId)) {
                    ToastUtils.showShort("请选择目标");
                    return;
                }
                // Nothing is passed on unless the list is non-empty and every row validates.
                if (!keyResultBeanList.isEmpty() && verification()) {
                    // Every row is passed on.
                    for (KeyResultBean keyResultBean : keyResultBeanList) {
                        saveObjectiveRequest(keyResultBean);
                    }
                }
                break;

        }
    }

    /**
     * Walks the rows in order and checks name, responsible person, weight, start time and end
     * time, in that order. The first failure shows a toast and returns false. For example, if row
     * 1 is complete but row 2 has no weight, the weight toast is shown. Unit and progress values
     * are not checked here. End-after-start is enforced only by the picker's date range.
     */
    private boolean verification() {
        for (int i = 0; i < keyResultBeanList.size(); i++) {
            if (StringUtils.isTrimEmpty(keyResultBeanList.get(i).krName)) {
                ToastUtils.showShort("请输入关键结果");
                return false;
            }
            if (StringUtils.isTrimEmpty(keyResultBeanList.get(i).krResponsible)) {
                ToastUtils.showShort("请选择负责人");
                return false;
            }
            if (StringUtils.isTrimEmpty(keyResultBeanList.get(i).krWeight)) {
                ToastUtils.showShort("请输入权值");
                return false;
            }
            if (keyResultBeanList.get(i).krStartTime == -1L) {
                ToastUtils.showShort("请选择开始时间");
                return false;
            }
            if (keyResultBeanList.get(i).krEndTime == -1L) {
                ToastUtils.showShort("请选择结束时间");
                return false;
            }
        }

        return true;
    }

    private void saveObjectiveRequest(KeyResultBean keyResultBean) {


    }

    /**
     * Runs only on success: it shows a toast, posts CommonEvent(3) on the default EventBus, then
     * finishes. A false result does nothing here.
     */
    @Override
    public void saveKeyResults(boolean isSuccess) {
        if(isSuccess){
            ToastUtils.showShort("保存成功");
            EventBus.getDefault().post(new CommonEvent(3));
            SysUtils.finish(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as backing out of a picker, leave all rows unchanged.
        if (resultCode == RESULT_OK) {
            // Prefixing with this empty string turns the picked ids into strings whatever their
            // declared type.
            String empty = "";
            switch (requestCode) {
                case SELECT_RESPONSIBLE_PERSON_REQUEST_CODE:
                    UserBean userBean = (UserBean) data.getSerializableExtra("userBean");
                    if (userBean != null) {
                        // The row is found through currentSelectPosition, set when its
                        // responsible-person view was clicked.
                        KeyResultBean keyResultBean = keyResultAdapter.getData().get(currentSelectPosition);
                        keyResultBean.setKrResponsible(empty + userBean.getUserid());
                        // A missing user name is stored as an empty string, which convert then
                        // shows as blank text.
                        keyResultBean.setResponsiblePersonName(!TextUtils.isEmpty(userBean.getUserName()) ? userBean.getUserName() : empty);
                        keyResultAdapter.notifyDataSetChanged();
                    }
                    break;
                case SELECT_TARGET_REQUEST_CODE:

                    TargetListBean.TargetItemBean targetBean = (TargetListBean.TargetItemBean) data.getSerializableExtra("targetBean");
                    if (targetBean != null) {
                        // Updates both the activity-wide objectiveId checked on submit and the
                        // selecting row's own objective.
                        objectiveId = empty + targetBean.getObjectiveM().getObjectiveId();
                        KeyResultBean keyResultBean = keyResultAdapter.getData().get(currentSelectPosition);
                        keyResultBean.setObjectiveId(empty + targetBean.getObjectiveM().getObjectiveId());
                        keyResultBean.setObjectiveName(targetBean.getObjectiveM().getObjectiveName());
                        keyResultAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }


    /**
     * Binds each KeyResultBean to a row view. Every bind fills all of the row's widgets from the
     * bean and reattaches listeners that write user changes back into it.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public class KeyResultAdapter extends BaseQuickAdapter<KeyResultBean, BaseViewHolder> {

        /**
         * @param layoutResId The layout resource id of each item.
         * @param data The list backing the adapter.
         */
        @SuppressLint("SetTextI18n")
        public KeyResultAdapter(int layoutResId, @Nullable List<KeyResultBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, KeyResultBean item) {
            LinearLayout selectTargetLayout = helper.getView(R.id.select_target_layout);

            RTextView selectTargetTv = helper.getView(R.id.select_target_tv);
            TextView deleteTv = helper.getView(R.id.delete_tv);
            TextView switchTv = helper.getView(R.id.switch_tv);
            LinearLayout moreLayout = helper.getView(R.id.more_layout);

            TextView noTv = helper.getView(R.id.no_tv);
            RTextView selectResponsiblePersonTv = helper.getView(R.id.select_responsible_person_tv);
            TextView startTimeTv = helper.getView(R.id.start_time_tv);
            ImageView startTimeImg = helper.getView(R.id.start_time_img);
            TextView endTimeTv = helper.getView(R.id.end_time_tv);
            ImageView endTimeImgView = helper.getView(R.id.end_time_img);
            TagFlowLayout modeFlowLayout = helper.getView(R.id.mode_flow_layout);
            LinearLayout selfLayout = helper.getView(R.id.self_layout);
            // The target selector is shown only when the screen was opened from "AddActivity", and
            // it shows the row's objective name.
            if (TextUtils.equals("AddActivity", from)) {
                selectTargetLayout.setVisibility(View.VISIBLE);
                selectTargetTv.setText(item.getObjectiveName());
            } else {
                selectTargetLayout.setVisibility(View.GONE);
            }
            // A new TagAdapter is made on every bind. Its setSelected returns false, so no tag is
            // preselected by the adapter itself; setSelectedList below chooses it.
            modeTagAdapter = new TagAdapter<TagItem>(typeList) {

                @Override
                public View getView(FlowLayout parent, int position, TagItem s) {
                    TextView tv = (TextView) LayoutInflater.from(AddKeyResultActivity.this).inflate(R.layout.tag_tv_item, modeFlowLayout, false);
                    tv.setText(s.getName());
                    return tv;
                }


                @Override
                public boolean setSelected(int position, TagItem s) {
                    return false;
                }
            };

            // Limits the tag group to a single selection, so a row has exactly one process type
            // once tapped.
            modeFlowLayout.setMaxSelectCount(1);
            modeFlowLayout.setAdapter(modeTagAdapter);

            modeFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Stores the tag's position, for example 2 for the third tag, then rebinds so
                    // setSelectedList shows it.
                    item.setKrProcessType(position);
                    notifyDataSetChanged();

                    return false;
                }
            });
            // The int sum is computed before the string concatenation, so position 0 shows "1".
            noTv.setText(helper.getAdapterPosition() + 1 + "");
            modeTagAdapter.setSelectedList(item.getKrProcessType() );
            if (item.isOpen()) {
                helper.setText(R.id.switch_tv, "折叠");
                moreLayout.setVisibility(View.VISIBLE);
            } else {
                helper.setText(R.id.switch_tv, "展开");
                moreLayout.setVisibility(View.GONE);
            }
            String empty = "";
            // The -1 sentinel shows as empty text. Any other value is formatted as year-month-day.
            startTimeTv.setText(item.getKrStartTime() == -1L ? empty : TimeUtils.long2String(item.getKrStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            endTimeTv.setText(item.getKrEndTime() == -1L ? empty : TimeUtils.long2String(item.getKrEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            selectResponsiblePersonTv.setText(!StringUtils.isTrimEmpty(item.getResponsiblePersonName()) ? item.getResponsiblePersonName() : empty);

            deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the row by its current adapter position, then rebinds so the numbers
                    // in the remaining rows shift down.
                    mData.remove(helper.getAdapterPosition());
                    notifyDataSetChanged();
                }
            });
            switchTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Flips the row between expanded and collapsed. The rebind updates the switch
                    // label and the visibility of more_layout.
                    item.setOpen(!item.isOpen());
                    notifyDataSetChanged();
                }
            });

            selectTargetTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remembers the row so onActivityResult writes the picked target into it.
                    currentSelectPosition = helper.getAdapterPosition();
                    SysUtils.startActivityForResult(AddKeyResultActivity.this, TargetSelectActivity.class, SELECT_TARGET_REQUEST_CODE);
                }
            });

            selectResponsiblePersonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentSelectPosition = helper.getAdapterPosition();
                    Bundle bundle = new Bundle();
                    // Passes the row's current responsible id as "selectIds", so the person screen
                    // can show the existing choice.
                    bundle.putString("selectIds", item.getKrResponsible());
                    SysUtils.startActivityForResult(AddKeyResultActivity.this, ChoosePersonActivity.class, SELECT_RESPONSIBLE_PERSON_REQUEST_CODE, bundle);
                }
            });

            startTimeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag tells the shared time listener which bean receives the picked date.
                    startTimeImg.setTag(item);
                    // The row position lets showTimePickerView limit the picker to dates that fit
                    // the row's other time.
                    showTimePickerView(item.getKrStartTime(), startTimeImg, helper.getAdapterPosition());
                }
            });

            endTimeImgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    endTimeImgView.setTag(item);
                    showTimePickerView(item.getKrEndTime(), endTimeImgView, helper.getAdapterPosition());

                }
            });


            // Each field is tagged with this row's bean and given a watcher keyed by name. The
            // watchers write into whatever bean the field is tagged with at the moment the text
            // changes.
            setEditInputToDataSource(helper.getView(R.id.key_result_et), item, "keyResultEt");
            setEditInputToDataSource(helper.getView(R.id.unit_et), item, "unitEt");
            EditText startPercentEt = helper.getView(R.id.start_percent_et);
            BusinessUtil.judgeEditInputTwo(startPercentEt);
            setEditInputToDataSource(startPercentEt, item, "startPercentEt");
            EditText targetPercentEt = helper.getView(R.id.target_percent_et);
            BusinessUtil.judgeEditInputTwo(targetPercentEt);

            setEditInputToDataSource(targetPercentEt, item, "targetPercentEt");
            EditText weightEt = helper.getView(R.id.weight_et);
            BusinessUtil.judgeEditInputTwo(weightEt);
            setEditInputToDataSource(weightEt, item, "weightEt");


        }

        /**
         * Tags the field with the bean, adds a watcher, then fills the field from the bean. The
         * watcher is added before setText, so the fill itself fires afterTextChanged. That writes
         * the same value back and, for weight, refreshes the total label.
         */
        private void setEditInputToDataSource(EditText editText, KeyResultBean item, String name) {
            editText.setTag(item);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Reads the bean from the tag at change time, not from the captured item, so a
                    // recycled field updates the row it is currently bound to.
                    KeyResultBean bean = (KeyResultBean) editText.getTag();
                    switch (name) {
                        case "keyResultEt":
                            bean.setKrName(editable.toString());
                            break;
                        case "unitEt":
                            bean.setKrProcessUnit(editable.toString());

                            break;
                        case "startPercentEt":
                            bean.setKrProcessInitvalue(editable.toString());

                            break;
                        case "targetPercentEt":
                            bean.setKrProcessFinishvalue(editable.toString());

                            break;
                        case "weightEt":
                            // A weight above 100 shows a toast and clears the field. Clearing
                            // fires this watcher again with empty text, which stores an empty
                            // weight and refreshes the total. For example, typing "150" accepts
                            // "15" and then clears on the third digit.
                            if (!StringUtils.isTrimEmpty(editable.toString())&& Integer.parseInt(editable.toString()) > 100) {
                                ToastUtils.showShort("权值不能大于100");
                                editText.setText("");
                                return;
                            }
                            bean.setKrWeight(editable.toString());
                            // Recomputes the summed weight of all rows after each accepted change.
                            totalProgressTv.setText(getTotalWeight());
                            break;

                    }

                }
            });

            switch (name) {
                case "keyResultEt":
                    if (!TextUtils.isEmpty(item.getKrName())) {
                        editText.setText(item.getKrName());
                    } else {
                        editText.setText("");
                    }
                    break;
                case "unitEt":
                    // The unit defaults to "%", so new rows show "%" in this field until it is
                    // edited.
                    if (!TextUtils.isEmpty(item.getKrProcessUnit())) {
                        editText.setText(item.getKrProcessUnit());
                    } else {
                        editText.setText("");
                    }

                    break;
                case "startPercentEt":
                    if (!TextUtils.isEmpty(item.getKrProcessInitvalue())) {
                        editText.setText(item.getKrProcessInitvalue());
                    } else {
                        editText.setText("");
                    }

                    break;
                case "targetPercentEt":
                    if (!TextUtils.isEmpty(item.getKrProcessFinishvalue())) {
                        editText.setText(item.getKrProcessFinishvalue());
                    } else {
                        editText.setText("");
                    }

                    break;
                case "weightEt":
                    if (!TextUtils.isEmpty(item.getKrWeight())) {
                        editText.setText(item.getKrWeight());
                    } else {
                        editText.setText("");
                    }

                    break;

            }

        }
    }

    /**
     * Shows a date picker for one row's start or end time. Only year, month and day are shown. The
     * end picker ranges from the row's start time, or 0 if none is set, up to 2100-01-01. The
     * start picker ranges from 0 up to the row's end time, or 2100-01-01 if none is set. So
     * neither date can cross the other. The picker opens on the stored time, or on now when the
     * time is -1.
     */
    private void showTimePickerView(long time, View view, int position) {
        if (builder == null) {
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
                    .setType(new boolean[]{true, true, true, true, true,true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // Overrides the six-field type set when the builder was created, so every picker shows
        // only year, month and day.
        builder.setType(new boolean[]{true, true, true, false, false,false});
        builder.setTextXOffset(-30, 0, 30, 0, 0, 0);
        if (view.getId() == R.id.end_time_img) {
            builder.setRangDate(keyResultBeanList.get(position).krStartTime != -1L ? keyResultBeanList.get(position).krStartTime : 0L, TimeUtils.string2Millis("2100-01-01", TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        } else {
            builder.setRangDate(0L, keyResultBeanList.get(position).krEndTime != -1L ? keyResultBeanList.get(position).krEndTime : TimeUtils.string2Millis("2100-01-01", TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        }
        Calendar calendar = Calendar.getInstance();
        if (time == -1L) {
            builder.setDate(calendar);
        } else {

            calendar.setTimeInMillis(time);

            builder.setDate(calendar);
        }
        // The clicked image goes to show, so the shared listener's switch on its id and tag can
        // route the date to the right row and field.
        builder.build().show(view);


    }

    /**
     * Adds up every row's weight as an integer, treating blank weights as 0, and appends "%". For
     * example, weights "30", "" and "45" give "75%".
     */
    private String getTotalWeight() {
        int temp = 0;
        for (int i = 0; i < keyResultBeanList.size(); i++) {
            temp += StringUtils.isTrimEmpty(keyResultBeanList.get(i).getKrWeight()) ? 0 : Integer.parseInt(keyResultBeanList.get(i).getKrWeight());
        }

        return temp + "%";
    }

}
