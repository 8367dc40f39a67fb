/*
 * Drives a form that creates or edits one AI item (督办) and submits it as a flat parameter map
 * through AiPresenter. initView reads the launch bundle and picks create or edit mode from aiId.
 * initData fills the defaults, and in edit mode asks the presenter for the record, which comes
 * back in getAi. Picker screens report back through onActivityResult or sticky EventBus events.
 * The submit button runs verification, then saveAiRequest, and the presenter answers in saveAi.
 * Attachments upload to the file service as soon as they are picked, and three id lists decide in
 * onDestroy which server files are deleted, depending on whether a save succeeded.
 */
package com.galtevel.okrmanagement.mvp.ui.add;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.AiBean;
import com.galtevel.okrmanagement.bean.AiProgressBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.bean.KnowledgeBaseDetailBean;
import com.galtevel.okrmanagement.bean.MeetingDetailBean;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.bean.TopicListBean;
import com.galtevel.okrmanagement.bean.UploadAnnexesBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerAiComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.AiContract;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.CustomTagAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.mvp.ui.ai.AddProgressActivity;
import com.galtevel.okrmanagement.mvp.ui.ai.AiManageActivity;
import com.galtevel.okrmanagement.mvp.ui.briefReport.BRFileDetector;
import com.galtevel.okrmanagement.mvp.ui.common.CollectionSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.KnowledgeSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.MeetingSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.SelectProjectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.TargetSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity;
import com.galtevel.okrmanagement.popwindow.ListViewBottomPopupWindow;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.FileSizeUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.ruffian.library.RTextView;
import com.vincent.filepicker.Util;
import com.vincent.filepicker.filter.entity.NormalFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.rosuh.filepicker.config.FilePickerManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the AiContract.View, so the presenter delivers the loaded record to getAi and the
 * save outcome to saveAi.
 */
public class AddModifyAiActivity extends OkrBaseActivity<AiPresenter> implements AiContract.View {
    /**
     * Request codes 10–19 tell the picker screens apart in onActivityResult. The person codes also
     * come back as text under the request-code key of event 181 in refreshPage, so each value must
     * stay unique.
     */
    public static final int SELECT_RESPONSIBLE_PERSON_REQUEST_CODE = 10;
    public static final int SELECT_RAISE_PERSON_REQUEST_CODE = 11;
    public static final int SELECT_FOLLOW_PERSON_REQUEST_CODE = 12;
    public static final int SELECT_SEE_PERSON_REQUEST_CODE = 13;
    public static final int SELECT_NO_SEE_PERSON_REQUEST_CODE = 14;
    public static final int SELECT_PARENT_TARGET_REQUEST_CODE = 15;
    public static final int SELECT_COLLECTION_REQUEST_CODE = 16;
    public static final int SELECT_KNOWLEDGE_REQUEST_CODE = 17;
    public static final int SELECT_MEETING_REQUEST_CODE = 18;
    public static final int SELECT_PROJECT_REQUEST_CODE = 19;
    @BindView(R.id.no_et)
    EditText noEt;
    @BindView(R.id.desc_et)
    LimitNumTipEditText descEt;
    @BindView(R.id.tvSelectProject)
    TextView tvSelectProject;
    @BindView(R.id.select_responsible_person_tv)
    RTextView selectResponsiblePersonTv;
    @BindView(R.id.promise_settle_time_tv)
    TextView promiseSettleTimeTv;
    @BindView(R.id.select_raise_person_tv)
    RTextView selectRaisePersonTv;
    @BindView(R.id.select_raise_time_tv)
    RTextView selectRaiseTimeTv;
    @BindView(R.id.select_follow_person_tv)
    RTextView selectFollowPersonTv;
    @BindView(R.id.select_see_person_tv)
    RTextView selectSeePersonTv;
    @BindView(R.id.select_no_see_person_tv)
    RTextView selectNoSeePersonTv;
    @BindView(R.id.select_model_tv)
    RTextView selectModelTv;
    @BindView(R.id.select_model_child_tv)
    RTextView selectModelChildTv;
    @BindView(R.id.status_recycler_view)
    RecyclerView statusRecyclerView;
    @BindView(R.id.add_other_tv)
    TextView addOtherTv;
    @BindView(R.id.add_more_tv)
    TextView addMoreTv;
    @BindView(R.id.raise_et)
    EditText raiseEt;
    @BindView(R.id.other_recycler_view)
    RecyclerView otherRecyclerView;
    @BindView(R.id.not_must_layout)
    LinearLayout notMustLayout;
    @BindView(R.id.rlvAttachments)
    RecyclerView rlvAttachments;

    /**
     * Single-choice tag grid for the status; its listener keeps currentStatus in step with the
     * selected tag.
     */
    private CustomTagAdapter statusAdapter;
    private ListViewBottomPopupWindow modelPopupWindow;
    /**
     * Entries for the module popup, each an id and a label. The labels are matched as text in
     * onViewClicked to choose the relation picker, and getAi looks up the label by id.
     */
    private List<Itembean> modelList = new ArrayList<>();
    private List<TagItem> statusList = new ArrayList<>();
    private ExtendFieldAdapter fieldAdapter;
    /**
     * Rows shown by fieldAdapter, which holds this same list. saveAiRequest turns it into the JSON
     * aiExtendField map.
     */
    private List<ExtendField> fieldList = new ArrayList<>(); //扩展字段列表
    /**
     * Holds one user id as text, e.g. "42". refreshPage may store whatever id string the contact
     * picker returned.
     */
    private String responsiblePersonId; //责任人id
    private String followPersonId; //跟踪人id
    private String raisePersonId; // 提出人
    /**
     * -1 means no date has been picked. verification rejects -1 for both dates, and
     * showTimePickerView opens on today for it.
     */
    private long promiseTime = -1; // 承诺解决时间
    private long raiseTime = -1; // 提出时间时间
    /**
     * Comma-separated user ids, e.g. "3,7". It is compared with noSeePersonId in
     * judgeSeeAndNoSeePersonDuplicate.
     */
    private String seePersonId; //可见人id
    private String noSeePersonId; //不可见人id
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    /**
     * Created on the first showTimePickerView call and reused after that; its column types are
     * reset on every call.
     */
    private TimePickerView.Builder builder;
    /**
     * Module id sent as moduleId. A blank value is sent as "-1", and the meeting module's type is
     * the default.
     */
    private String modelId; //模块ID
    /**
     * Id of the object linked inside the chosen module. It is cleared when the popup reports
     * thisTwo as false, and overwritten by each relation picker.
     */
    private String relationId; // 关联对象ID
    private String relationName; //关联对象名称
    private String currentStatus; //当前状态
    private String aiId; //aiId
    /**
     * When true and a new item is saved, saveAi also opens AiManageActivity before finishing.
     */
    private boolean needToList = false; //是否需要返回列表界面
    /**
     * File ids that currently belong to the form, whether loaded in getAi or uploaded here. It is
     * joined into the attachment parameter on save. While its size equals the adapter's row count,
     * index i matches row i.
     */
    private List<String> mAttachIdList = new ArrayList<>(); // 所有携带附件ID，退出页面全部删除
    /**
     * Ids uploaded during this screen's life. saveAi clears it on success, and onDestroy deletes
     * what is left in edit mode.
     */
    private List<String> mEditAttachIdList = new ArrayList<>(); // 编辑时新上传的附件，未保存即关闭页面时删除
    /**
     * Removal of these ids on the server is held back until a save succeeds. In edit mode, if the
     * screen closes without saving, the removed attachments stay on the server.
     */
    private List<String> mDeleteAttachIdList = new ArrayList<>(); // 记录将要删除的附件
    /**
     * Shows the attachment rows as NormalFile items; its footer opens the file picker.
     */
    AddProgressActivity.AttachmentAdapter attachmentAdapter;
    /**
     * While true, onDestroy deletes every id in mAttachIdList and mDeleteAttachIdList. It starts
     * false in edit mode and turns false once a save succeeds.
     */
    private boolean deleteAttachEnable = true;
    /**
     * -1 means no project; saveAiRequest sends taskId only when this is above 0.
     */
    private long mProjectId = -1; // 所属项目ID
    private TaskDetailBean mTaskDetailBean;

    /**
     * Dagger wires this view into the AI component, which provides the injected mPresenter used by
     * getAiRequest and saveAiRequest.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAiComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Launch extras come in a nested bundle under key "b". A missing bundle leaves aiId null,
        // which TextUtils.isEmpty treats as create mode.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            aiId = bundle.getString("aiId",""); //判断是创建还是编辑
            // A relationId of 0 counts as absent, so relationId stays null instead of becoming
            // "0".
            if (bundle.getLong("relationId", 0) != 0){
                relationId = String.valueOf(bundle.getLong("relationId"));
            }
            relationName = bundle.getString("relationName","");
            needToList = bundle.getBoolean("needToList",false);
        }
        // Edit mode starts with deleteAttachEnable false so the record's existing attachments are
        // not deleted when the screen closes unsaved.
        if (TextUtils.isEmpty(aiId)){
            titleTv.setText("新增督办");
        }else {
            titleTv.setText("编辑督办");
            deleteAttachEnable = false;
        }
        // initView must return the layout resource; the base class inflates it, so views are only
        // usable from initData on.
        return R.layout.activity_add_ai;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The ids "open", "pending", "close" and "reopen" are the values sent as aiStatus. The
        // first tag is pre-selected, so a new item starts as "open".
        statusList.add(new TagItem("open", "激活", true));
        statusList.add(new TagItem("pending", "进行中", false));
        statusList.add(new TagItem("close", "已完成", false));
        statusList.add(new TagItem("reopen", "重新激活", false));
        currentStatus = statusList.get(0).getId();
        
        // The first entry has a blank id and label, so choosing it makes saveAiRequest send
        // moduleId "-1".
        modelList.add(new Itembean("",""));
        modelList.add(new Itembean("2","收集中心"));
        modelList.add(new Itembean("3","目标管理"));
        modelList.add(new Itembean(String.valueOf(EnumConstant.ModuleEnum.E_MEETING.getType()),"会议"));
        modelList.add(new Itembean("8","知识库管理"));
        // New items default to the meeting module, shown by label and stored by the enum type, so
        // the meeting relation picker is used unless the module is changed.
        selectModelTv.setText("会议");
        modelId = String.valueOf(EnumConstant.ModuleEnum.E_MEETING.getType());
        // Responsible, raiser and follower all default to the logged-in user, and the raise date
        // defaults to now. A new form therefore passes those verification checks without any
        // picking, and only the promise date is still missing.
        responsiblePersonId = LocalData.getInstance().getUser().getUserid() + "";
        raisePersonId = LocalData.getInstance().getUser().getUserid() + "";
        followPersonId = LocalData.getInstance().getUser().getUserid() + "";
        raiseTime = System.currentTimeMillis();
        selectResponsiblePersonTv.setText(LocalData.getInstance().getUser().getUserName());
        selectRaisePersonTv.setText(LocalData.getInstance().getUser().getUserName());
        selectFollowPersonTv.setText(LocalData.getInstance().getUser().getUserName());
        selectRaiseTimeTv.setText(TimeUtils.long2String(raiseTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));

        descEt.setMaxLimitNum(500);
        // One listener serves both date fields. It tells them apart by the view passed to show()
        // in showTimePickerView and writes the chosen date into promiseTime or raiseTime.
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (v.getId()) {
                    case R.id.promise_settle_time_tv://承诺解决时间
                        promiseTime = date.getTime();
                        promiseSettleTimeTv.setText(TimeUtils.long2String(promiseTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        break;
                    case R.id.select_raise_time_tv://提出时间
                        raiseTime = date.getTime();
                        selectRaiseTimeTv.setText(TimeUtils.long2String(raiseTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        break;
                    default:
                        break;
                }
            }
        };
        // Tag taps only update currentStatus. getAi sets the selected flags directly and refreshes
        // the adapter.
        statusAdapter = new CustomTagAdapter(statusList, 1, 4, statusRecyclerView);
        statusAdapter.setTagSelectedListener(new CustomTagAdapter.TagSelectedListener() {
            @Override
            public void onTagSelected(TagItem tagItem, int position) {
                currentStatus = tagItem.getId();
            }
        });

        // The spacing decoration assumes 4 columns, the same as the four status tags.
        statusRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(15), false));
        statusRecyclerView.setAdapter(statusAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        otherRecyclerView.setLayoutManager(layoutManager);//设置布局管理器

        // The adapter and the activity share fieldList, so adding or removing a field only needs
        // notifyDataSetChanged on fieldAdapter.
        fieldAdapter = new ExtendFieldAdapter(R.layout.adapter_extend_filed, fieldList);
        otherRecyclerView.setAdapter(fieldAdapter);
        initPopwindow();
        
        initAttachmentRlv(); // 初始化附件列表视图
        
        // In edit mode the record loaded by getAi overwrites every default set above. In create
        // mode, a relation passed in the bundle with both id and name is shown under the meeting
        // module.
        if (!TextUtils.isEmpty(aiId)) {
            getAiRequest();
        } else if (!StringUtils.isTrimEmpty(relationId) && !StringUtils.isTrimEmpty(relationName)){
            modelId = String.valueOf(EnumConstant.ModuleEnum.E_MEETING.getType());
            selectModelChildTv.setText(relationName);
        }
    }

    // 初始化附件列表视图
    private void initAttachmentRlv() {
        // The adapter starts empty; rows arrive from getAi or from the file picker result.
        rlvAttachments.setLayoutManager(new LinearLayoutManager(mContext));
        attachmentAdapter = new AddProgressActivity.AttachmentAdapter(null);
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.adapter_footer_add_attachment, null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker allows only the slots left out of 5. For example, 3 uploaded ids
                // leave 2. Result code FilePickerManager.REQUEST_CODE is handled in onActivityResult.
                FilePickerManager
                        .INSTANCE
                        .from(mActivity)
                        .customDetector(new BRFileDetector())
                        .maxSelectable(5 - mAttachIdList.size())
                        .forResult(FilePickerManager.REQUEST_CODE);
            }
        });
        // The adapter is bound to the RecyclerView before the footer is added, so the footer is
        // shown by that view.
        attachmentAdapter.bindToRecyclerView(rlvAttachments);
        attachmentAdapter.addFooterView(footerView);
        attachmentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is moved to the pending-delete list only while ids and rows have the same
                // count, so position points at the same file in both. A picked file whose upload
                // id has not come back yet makes the counts differ, and then only the row is
                // removed.
                if (view.getId() == R.id.ivDelete) {
                    if (mAttachIdList.size() == attachmentAdapter.getData().size()) {
                        mDeleteAttachIdList.add(mAttachIdList.get(position));
                        mAttachIdList.remove(position);
                    }
                    attachmentAdapter.getData().remove(position);
                    attachmentAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 初始化模块pop
     */
    private void initPopwindow() {
        // Bottom popup over modelList titled 选择模块. Its click callback replaces modelId and the
        // label.
        modelPopupWindow = new ListViewBottomPopupWindow(AddModifyAiActivity.this, modelList,"选择模块");
        modelPopupWindow.setItemClickLisener(new ListViewBottomPopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(Itembean itembean, Itembean parentBean, boolean thisTwo) {
                modelId = itembean.getId();
                selectModelTv.setText(itembean.getName());
                // When the callback reports thisTwo as false, the old relation is dropped because
                // it belonged to the previous module.
                if (!thisTwo) {
                    relationId = "";
                    selectModelChildTv.setText("");
                }
            }
        });
    }

    @OnClick({R.id.promise_settle_time_tv,R.id.select_raise_time_tv,R.id.select_follow_person_tv,
    R.id.select_responsible_person_tv,R.id.select_raise_person_tv,R.id.select_no_see_person_tv,
            R.id.select_see_person_tv,R.id.add_other_tv,R.id.add_more_tv,R.id.select_model_tv,R.id.select_model_child_tv,
            R.id.submit_btn,R.id.tvSelectProject})
    public void onViewClicked(View view) {
        // Every bound view goes through this one switch. Pickers are launched for a result, and
        // submit saves only after verification passes.
        switch (view.getId()) {
            case R.id.tvSelectProject: // 选择项目
                SysUtils.startActivityForResult(this,SelectProjectActivity.class,
                        SELECT_PROJECT_REQUEST_CODE,new Bundle());
                break;
            case R.id.submit_btn://提交
                if (verification()) {
                    saveAiRequest();
                }
                break;
            case R.id.select_model_child_tv://模块关联对象
                // The relation picker is chosen by the module's label text. An empty label stops
                // here with a toast, and the blank popup entry gives exactly that case.
                if (StringUtils.isTrimEmpty(selectModelTv.getText().toString())){
                    ToastUtils.showShort("请先选择模块");
                    return;
                }
                if ("目标管理".equals(selectModelTv.getText().toString())){
                    SysUtils.startActivityForResult(this, TargetSelectActivity.class, SELECT_PARENT_TARGET_REQUEST_CODE);
                }else if ("收集中心".equals(selectModelTv.getText().toString())){
                    SysUtils.startActivityForResult(this, CollectionSelectActivity.class, SELECT_COLLECTION_REQUEST_CODE);
                }else if ("知识库管理".equals(selectModelTv.getText().toString())){
                    SysUtils.startActivityForResult(this, KnowledgeSelectActivity.class, SELECT_KNOWLEDGE_REQUEST_CODE);
                }else if ("会议".equals(selectModelTv.getText().toString())){
                    SysUtils.startActivityForResult(this, MeetingSelectActivity.class, SELECT_MEETING_REQUEST_CODE);
                }
                break;
            // A new ExtendField has null name and value; the adapter's text binding turns these
            // into empty strings.
            case R.id.add_other_tv://增加字段
                fieldList.add(new ExtendField());
                fieldAdapter.notifyDataSetChanged();
                break;
            case R.id.add_more_tv://更多属性
                addMoreTv.setVisibility(View.GONE);
                notMustLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.promise_settle_time_tv://承诺解决时间
                showTimePickerView(promiseTime,view);
                break;
            case R.id.select_raise_time_tv://提出时间
                showTimePickerView(raiseTime,view);
                break;
            case R.id.select_responsible_person_tv://责任人
                // The three single-person fields pass true, 1 and the field's current id; the
                // visibility fields below pass false and Integer.MAX_VALUE. Results come back
                // under this request code, either in onActivityResult or in event 181.
                SelectContactsActivity.Companion.startActivity(mActivity,true, responsiblePersonId,
                        "",EnumConstant.ModuleEnum.AI_AND_RISK.getType(),
                        false,false,SELECT_RESPONSIBLE_PERSON_REQUEST_CODE,
                        false,1,false,0,true);
                break;
            case R.id.select_raise_person_tv://提出人
                SelectContactsActivity.Companion.startActivity(mActivity,true, raisePersonId,
                        "",EnumConstant.ModuleEnum.AI_AND_RISK.getType(),
                        false,false,SELECT_RAISE_PERSON_REQUEST_CODE,
                        false,1,false,1,true);
                break;
            case R.id.select_follow_person_tv://跟踪人
                SelectContactsActivity.Companion.startActivity(mActivity,true, followPersonId,
                        "",EnumConstant.ModuleEnum.AI_AND_RISK.getType(),
                        false,false,SELECT_FOLLOW_PERSON_REQUEST_CODE,
                        false,1,false,2,true);
                break;
            case R.id.select_see_person_tv://可见人
                SelectContactsActivity.Companion.startActivity(mActivity,false, seePersonId,
                        "",EnumConstant.ModuleEnum.AI_AND_RISK.getType(),
                        false,false,SELECT_SEE_PERSON_REQUEST_CODE,
                        false,Integer.MAX_VALUE,false,0,true);
                break;
            case R.id.select_no_see_person_tv://不可见人
                SelectContactsActivity.Companion.startActivity(mActivity,false, noSeePersonId,
                        "",EnumConstant.ModuleEnum.AI_AND_RISK.getType(),
                        false,false,SELECT_NO_SEE_PERSON_REQUEST_CODE,
                        false,Integer.MAX_VALUE,false,0,true);
                break;
            default:
                break;
        }
    }

    // 合法性校验
    private boolean verification() {
        // Checks run in form order and stop at the first failure with a toast: subject,
        // responsible person, promise date, raiser, raise date, follower, then see/no-see overlap.
        if (StringUtils.isTrimEmpty(noEt.getText().toString())) {
            ToastUtils.showShort("请输入主题");
            return false;
        }
        if (StringUtils.isTrimEmpty(responsiblePersonId)) {
            ToastUtils.showShort("请选择责任人");
            return false;
        }
        if (promiseTime == -1) {
            ToastUtils.showShort("请选择承诺解决时间");
            return false;
        }
        if (StringUtils.isTrimEmpty(raisePersonId)) {
            ToastUtils.showShort("请选择提出人");
            return false;
        }
        if (raiseTime == -1) {
            ToastUtils.showShort("请选择提出时间");
            return false;
        }
        if (StringUtils.isTrimEmpty(followPersonId)) {
            ToastUtils.showShort("请选择跟踪人");
            return false;
        }
        if (judgeSeeAndNoSeePersonDuplicate()){
            ToastUtils.showShort("可见人和不可见人有重叠");
            return false;
        }
        return true;
    }

    // 判断可见人和不可见人是否重叠
    private boolean judgeSeeAndNoSeePersonDuplicate(){
        // Both lists must be non-blank before they are compared. For example, see "1,2,3" and
        // no-see "3,4" leave {3} after retainAll, so the result is true and the save is refused.
        if (!StringUtils.isTrimEmpty(seePersonId) && !StringUtils.isTrimEmpty(noSeePersonId)){
            String[] seeArray = seePersonId.split(",");
            String[] noSeeArray = noSeePersonId.split(",");
            HashSet<String> set = new HashSet<>(Arrays.asList(seeArray));
            // 求交集
            set.retainAll(Arrays.asList(noSeeArray));
            if (set.size() > 0){
                return true;
            }
        }
        return false;
    }

    /**
     * 保存请求
     */
    private void saveAiRequest() {
        // Builds the save map. An empty id asks for a new record, and both dates are sent as
        // epoch-millisecond strings.
        Map params = new HashMap<>();
        params.put("id",StringUtils.isTrimEmpty(aiId) ? "": aiId);
        params.put("aiApplyPlace",raiseEt.getText().toString());
        params.put("aiApplyTime",raiseTime + "");
        params.put("aiApplyUser",raisePersonId);
        params.put("aiDescript",descEt.getText());
        // Field names become map keys, so two rows with the same name keep only the later value.
        // The map is sent as a JSON string.
        Map<String, String> extendFieldMap = new HashMap<>();
        for (int i = 0; i < fieldList.size(); i++) {
            extendFieldMap.put(fieldList.get(i).getName(),fieldList.get(i).getValue());
        }
        params.put("aiExtendField", GsonUtils.toJson(extendFieldMap));
        params.put("aiName",noEt.getText().toString());
        params.put("aiStatus",currentStatus);
        // The promise date is passed through TimeUtils.getDayEndTime before it is sent, instead of
        // the raw picked millis.
        params.put("aiPromiseSolveDate", (TimeUtils.getDayEndTime(promiseTime)) + "");
        params.put("aiResponsibles",responsiblePersonId);
        params.put("aiTracker",followPersonId);
        params.put("moduleId",StringUtils.isTrimEmpty(modelId) ? "-1": modelId);
        // The visibility lists are sent only when non-blank, so an empty choice leaves these keys
        // out of the request.
        if (!StringUtils.isTrimEmpty(noSeePersonId)) {
            params.put("aiLabelHidePerson",noSeePersonId);
        }
        if (!StringUtils.isTrimEmpty(seePersonId)) {
            params.put("aiLabelShowPerson",seePersonId);
        }
        
        //添加附件ID参数
        if (!mAttachIdList.isEmpty()) {
            // Joins the ids with commas and no trailing separator. For example, ids "a", "b" and
            // "c" give "a,b,c".
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : mAttachIdList) {
                if (TextUtils.isEmpty(stringBuilder.toString())){
                    stringBuilder.append(s);
                }else {
                    stringBuilder.append(",");
                    stringBuilder.append(s);
                }
            }
            params.put("attachment", stringBuilder.toString());
        }

        if (relationId!= "0"){
            params.put("relationId",relationId);
        }
        
        // taskId is the only value put into the map as a Long rather than a String.
        if (mProjectId > 0) {
            params.put("taskId", mProjectId);
        }
        
        // The outcome comes back in saveAi(boolean).
        mPresenter.saveAi(params);
    }

    /**
     * 获取督办详情请求
     */
    private void getAiRequest() {
        // Loads the record by aiId; the presenter hands the result to getAi.
        Map params = new HashMap<>();
        params.put("aiId",aiId);
        mPresenter.getAi(params);
    }
    
    // 增加附件
    private void uploadFileRequest(String path) {
        Map<String, String> formParams = new HashMap<>();
        formParams.put("serviceId", GlobalConstants.FILE_SERVICE_ID); //服务ID
        FileUploadUtil.uploadFile(this, path, formParams, new FileUploadUtil.FileUploadDeleteListener() {
            @Override
            public void onFileUpload(BaseBean baseBean) {
                if (baseBean != null) {
                    mAttachIdList.add((String) baseBean.getData());
                    if (!TextUtils.isEmpty(aiId)) {
                        mEditAttachIdList.add((String) baseBean.getData());
                    }
                }
            }
        });
    }
    
    //上传多个文件
    private void uploadFiles(List<File> files) {
        // Uploads the files in one request tagged with the service, form and module ids, plus the
        // record id in edit mode. The rows are already shown before this returns.
        Map<String, String> formParams = new HashMap<>();
        formParams.put("serviceId", GlobalConstants.FILE_SERVICE_ID); //服务ID
        formParams.put("formId", GlobalConstants.FILE_SERVICE_ID); //formID
        formParams.put("modelId", String.valueOf(EnumConstant.ModuleEnum.AI_AND_RISK.getType()));
        if (!StringUtils.isTrimEmpty(aiId)){
            formParams.put("relationId", String.valueOf(aiId)); //relationID
        }
        FileUploadUtil.uploadFiles(mActivity, files, formParams, new FileUploadUtil.FileUploadDeleteListener() {
            @Override
            public void onFileUpload(BaseBean baseBean) {
                // Every returned file id goes into both mAttachIdList and mEditAttachIdList, in
                // either mode. A failed or empty response adds nothing, so the picked rows stay
                // visible without ids.
                if (baseBean != null && baseBean.isSuccess()) {
                    List<UploadAnnexesBean> dataList = (List<UploadAnnexesBean>) baseBean.getData();
                    if (dataList != null && !dataList.isEmpty()) {
                        for (UploadAnnexesBean bean : dataList) {
                            if (bean != null) {
                                mAttachIdList.add(bean.getFileId());
                                mEditAttachIdList.add(bean.getFileId());
                            }
                        }
                    }
                }
            }
        });
    }
    
    @Override
    public void saveAi(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showShort("保存成功");
            if (TextUtils.isEmpty(aiId)){
                // Code 141 is posted in both modes. Editing adds code 142, and a meeting module
                // adds code 288 below.
                EventBus.getDefault().post(new CommonEvent<>(141));
            }else {
                EventBus.getDefault().post(new CommonEvent<>(141));
                EventBus.getDefault().post(new CommonEvent<>(142));
            }
            if (TextUtils.isEmpty(aiId) && needToList){
                SysUtils.startActivity(AddModifyAiActivity.this, AiManageActivity.class);
            }
            if (String.valueOf(EnumConstant.ModuleEnum.E_MEETING.getType()).equals(modelId)){
                EventBus.getDefault().post(new CommonEvent<>(288));
            }
            // Clearing the edit list and setting deleteAttachEnable false means onDestroy deletes
            // nothing after a save. This order must hold because SysUtils.finish below leads into
            // onDestroy.
            mEditAttachIdList.clear();
            deleteAttachEnable = false;
            // 删除将要删除的附件
            if (!mDeleteAttachIdList.isEmpty()) {
                for (String fileId : mDeleteAttachIdList) {
                    deleteFiles(fileId);
                }
            }
            SysUtils.finish(this);
        }else {
            ToastUtils.showShort("保存失败");
        }
    }
    
    /**
     * Requests deletion of one file id from the file service; the callback ignores the result, so
     * a failed delete is not retried.
     */
    private void deleteFiles(String id){
        FileUploadUtil.deleteFiles(this, id, GlobalConstants.FILE_SERVICE_ID, new FileUploadUtil.FileUploadDeleteListener() {
            @Override
            public void onFileDelete(boolean success) {
            }
        });
    }
    
    @Override
    public void getAi(AiBean aiBean) {
        if (aiBean != null){
            noEt.setText(StringUtils.isTrimEmpty(aiBean.getAiName()) ? "" : aiBean.getAiName());
            descEt.setText(StringUtils.isTrimEmpty(aiBean.getAiDescript()) ? "" : aiBean.getAiDescript());
            responsiblePersonId = aiBean.getAiResponsibles() + "";
            selectResponsiblePersonTv.setText(StringUtils.isTrimEmpty(aiBean.getAiResponsiblesName()) ? "" : aiBean.getAiResponsiblesName());
            // A null date becomes -1 and an empty label, so verification asks for the date again
            // before saving.
            promiseTime = aiBean.getAiPromiseSolveDate() == null ? -1 : aiBean.getAiPromiseSolveDate();
            promiseSettleTimeTv.setText(promiseTime == -1 ? "" : TimeUtils.long2String(promiseTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            // The status tag whose id equals aiStatus is selected and all others are cleared. An
            // unknown status leaves no tag selected, but currentStatus still holds it.
            currentStatus = aiBean.getAiStatus();
            for (int i = 0; i < statusList.size(); i++) {
                if (statusList.get(i).getId().equals(aiBean.getAiStatus())){
                    statusList.get(i).setSelected(true);
                }else {
                    statusList.get(i).setSelected(false);
                }
            }
            statusAdapter.notifyDataSetChanged();
            raisePersonId = aiBean.getAiApplyUser() + "";
            selectRaisePersonTv.setText(StringUtils.isTrimEmpty(aiBean.getAiApplyUserName()) ? "" : aiBean.getAiApplyUserName());
            raiseTime = aiBean.getAiApplyTime() == null ? -1 : aiBean.getAiApplyTime();
            selectRaiseTimeTv.setText(raiseTime == -1 ? "" : TimeUtils.long2String(raiseTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            followPersonId = aiBean.getAiTracker() + "";
            selectFollowPersonTv.setText(StringUtils.isTrimEmpty(aiBean.getAiTrackerName()) ? "" : aiBean.getAiTrackerName());

            raiseEt.setText(StringUtils.isTrimEmpty(aiBean.getAiApplyPlace()) ? "" : aiBean.getAiApplyPlace());
            seePersonId = aiBean.getAiLabelShowPerson();
            selectSeePersonTv.setText(StringUtils.isTrimEmpty(aiBean.getAiLabelShowPersonName()) ? "" : aiBean.getAiLabelShowPersonName());
            noSeePersonId = aiBean.getAiLabelHidePerson();
            selectNoSeePersonTv.setText(StringUtils.isTrimEmpty(aiBean.getAiLabelHidePersonName()) ? "" : aiBean.getAiLabelHidePersonName());

            // A blank module id or "-1" falls back to the meeting module. The label is then looked
            // up in modelList, and an id not in the list keeps the current label.
            modelId = aiBean.getModuleId() + "";
            if (StringUtils.isTrimEmpty(modelId) || "-1".equals(modelId)){
                modelId = String.valueOf(EnumConstant.ModuleEnum.E_MEETING.getType());
            }
            for (int i = 0; i < modelList.size(); i++) {
                if (modelList.get(i).getId().equals(modelId)){
                    selectModelTv.setText(modelList.get(i).getName());
                    break;
                }
            }

            // A relation id of 0 in the record keeps the relationId passed in the launch bundle.
            relationId = aiBean.getRelationId() == 0 ? relationId : aiBean.getRelationId() + "";
            selectModelChildTv.setText(StringUtils.isTrimEmpty(aiBean.getRelationName()) ? "" : aiBean.getRelationName());

            //扩展字段
            if (aiBean.getJobj() != null && aiBean.getJobj().size() > 0){
                fieldList.clear();
                Iterator<Map.Entry<String, String>> it = aiBean.getJobj().entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> next = it.next();
                    String key = next.getKey();
                    String value = next.getValue();
                    fieldList.add(new ExtendField(key,value));
                }
                fieldAdapter.notifyDataSetChanged();
            }
            // Each loaded file id joins mAttachIdList in row order, which keeps ids and rows
            // index-aligned. The path is set to the file name, so containsSameFile compares these
            // rows against new picks by name.
            if (aiBean.getAttachmentList() != null) {
                StringBuilder fileNames = new StringBuilder();
                List<NormalFile> list = new ArrayList<>();
                for (int i = 0, size = aiBean.getAttachmentList().size(); i < size; i++) {
                    AiProgressBean.AttachmentBean bean = aiBean.getAttachmentList().get(i);
                    mAttachIdList.add(bean.getFileId());
                    NormalFile normalFile = new NormalFile();
                    normalFile.setSize(bean.getFileSize());
                    normalFile.setName(bean.getFileName());
                    normalFile.setPath(bean.getFileName());
                    list.add(normalFile);
                }
                attachmentAdapter.setNewData(list);
            }
            // The project id is copied as given, and the label goes through DataUtils.checkString.
            mProjectId = aiBean.getTaskId();
            tvSelectProject.setText(DataUtils.checkString(aiBean.getTaskName()));
        }
    }
    
    // 处理选择人员、关联对象、项目和附件的返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_PROJECT_REQUEST_CODE:
                    if (data != null) {
                        mTaskDetailBean = (TaskDetailBean) data.getSerializableExtra("projectBean");
                        if (mTaskDetailBean != null && mTaskDetailBean.getTaskM() != null) {
                            mProjectId = mTaskDetailBean.getTaskM().getId();
                            tvSelectProject.setText(DataUtils.checkString(mTaskDetailBean.getTaskM().getTaskComplexName()));
                        }
                    }
                    break;
                case SELECT_RESPONSIBLE_PERSON_REQUEST_CODE://责任人
                    UserBean responUserBean = (UserBean) data.getSerializableExtra("userBean");
                    if (responUserBean != null){
                        responsiblePersonId = responUserBean.getUserid() + "";
                        selectResponsiblePersonTv.setText(!TextUtils.isEmpty(responUserBean.getUserName()) ? responUserBean.getUserName() : "");
                    }
                    break;
                case SELECT_RAISE_PERSON_REQUEST_CODE://提出人
                    UserBean raiseUserBean = (UserBean) data.getSerializableExtra("userBean");
                    if (raiseUserBean != null){
                        raisePersonId = raiseUserBean.getUserid() + "";
                        selectRaisePersonTv.setText(!TextUtils.isEmpty(raiseUserBean.getUserName()) ? raiseUserBean.getUserName() : "");
                    }
                    break;
                case SELECT_FOLLOW_PERSON_REQUEST_CODE://跟踪人
                    UserBean followUserBean = (UserBean) data.getSerializableExtra("userBean");
                    if (followUserBean != null){
                        followPersonId = followUserBean.getUserid() + "";
                        selectFollowPersonTv.setText(!TextUtils.isEmpty(followUserBean.getUserName()) ? followUserBean.getUserName() : "");
                    }
                    break;
                case SELECT_SEE_PERSON_REQUEST_CODE: {//可见人
                    // The ids and names are joined in the same order, e.g. users 5 "Li" and 8
                    // "Wang" give "5,8" and "Li,Wang". An empty selection leaves the previous
                    // value.
                    List<UserBean> userBeans = (ArrayList<UserBean>) data.getSerializableExtra("userBeanList");
                    if (userBeans != null && userBeans.size() > 0){
                        StringBuilder stringBuilder = new StringBuilder();
                        StringBuilder userStringBuilder = new StringBuilder();
                        for (int i = 0; i < userBeans.size(); i++) {
                            if (i != userBeans.size() - 1) {
                                stringBuilder.append(userBeans.get(i).getUserid() + ",");
                                userStringBuilder.append(userBeans.get(i).getUserName() + ",");
                            }else {
                                stringBuilder.append(userBeans.get(i).getUserid());
                                userStringBuilder.append(userBeans.get(i).getUserName());
                            }
                        }
                        seePersonId = stringBuilder.toString();
                        selectSeePersonTv.setText(userStringBuilder.toString());
                    }
                    break;
                }
                case SELECT_NO_SEE_PERSON_REQUEST_CODE: {//不可见人
                    List<UserBean> noSeeUserBeans = (ArrayList<UserBean>) data.getSerializableExtra("userBeanList");
                    if (noSeeUserBeans != null && noSeeUserBeans.size() > 0){
                        StringBuilder stringBuilder = new StringBuilder();
                        StringBuilder userStringBuilder = new StringBuilder();
                        for (int i = 0; i < noSeeUserBeans.size(); i++) {
                            if (i != noSeeUserBeans.size() - 1) {
                                stringBuilder.append(noSeeUserBeans.get(i).getUserid() + ",");
                                userStringBuilder.append(noSeeUserBeans.get(i).getUserName() + ",");
                            }else {
                                stringBuilder.append(noSeeUserBeans.get(i).getUserid());
                                userStringBuilder.append(noSeeUserBeans.get(i).getUserName());
                            }
                        }
                        noSeePersonId = stringBuilder.toString();
                        selectNoSeePersonTv.setText(userStringBuilder.toString());
                    }
                    break;
                }
                // Each relation picker replaces relationId with the id of the chosen target,
                // topic, knowledge entry or meeting, and shows its name.
                case SELECT_PARENT_TARGET_REQUEST_CODE://选择目标
                    TargetListBean.TargetItemBean targetItemBean = (TargetListBean.TargetItemBean) data.getSerializableExtra("targetBean");
                    if (targetItemBean != null){
                        relationId = targetItemBean.getObjectiveM().getObjectiveId() + "";
                        selectModelChildTv.setText(!TextUtils.isEmpty(targetItemBean.getObjectiveM().getObjectiveName()) ? targetItemBean.getObjectiveM().getObjectiveName() : "");
                    }
                    break;
                case SELECT_COLLECTION_REQUEST_CODE://选择收集中心的
                    TopicListBean.TopicBean topicBean = (TopicListBean.TopicBean) data.getSerializableExtra("topicBean");
                    if (topicBean != null){
                        relationId = topicBean.getId() + "";
                        selectModelChildTv.setText(!TextUtils.isEmpty(topicBean.getCollectSubject()) ? topicBean.getCollectSubject() : "");
                    }
                    break;
                case SELECT_KNOWLEDGE_REQUEST_CODE://选择知识库管理的
                    KnowledgeBaseDetailBean knowledgeBean = (KnowledgeBaseDetailBean) data.getSerializableExtra("knowledgeBean");
                    if (knowledgeBean != null){
                        relationId = knowledgeBean.getId() + "";
                        selectModelChildTv.setText(!TextUtils.isEmpty(knowledgeBean.getName()) ? knowledgeBean.getName() : "");
                    }
                    break;
                case SELECT_MEETING_REQUEST_CODE://选择会议管理的
                    MeetingDetailBean meetingDetailBean = (MeetingDetailBean) data.getSerializableExtra("meetingDetailBean");
                    if (meetingDetailBean != null){
                        relationId = String.valueOf(meetingDetailBean.getId());
                        selectModelChildTv.setText(DataUtils.checkString(meetingDetailBean.getMeetingName()));
                    }
                    break;
                // Handles the file picker result opened with FilePickerManager.REQUEST_CODE. Blank paths are skipped.
                case FilePickerManager.REQUEST_CODE: // 选择附件
                    // Builds a NormalFile for each non-blank picked path. A file is kept only if
                    // its path is not already shown, it exists, and it passes the size limit.
                    List<String> list = FilePickerManager.INSTANCE.obtainData();
                    List<File> files = new ArrayList<>();
                    ArrayList<NormalFile> normalFiles = new ArrayList<>();
                    for (int temp = 0, len = list.size(); temp < len; temp++) {
                        String path = list.get(temp);
                        if (!StringUtils.isTrimEmpty(path)) {
                            File file = new File(path);
                            NormalFile normalFile = new NormalFile();
                            normalFile.setPath(path);
                            normalFile.setName(Util.extractFileNameWithSuffix(path));
                            normalFile.setSize((long) FileSizeUtil.getFileOrFilesSize(path, 1));
                            // 加入新的附件前检查重复、存在性、大小
                            if (!containsSameFile(attachmentAdapter.getData(), normalFile)
                                    && fileExists(normalFile) && judgeFileSize(normalFile)) {
                                files.add(file);
                                normalFiles.add(normalFile);
                            }
                        }
                    }
                    // The upload starts before the rows are added, but its ids arrive
                    // asynchronously. Until they do, the adapter has more rows than mAttachIdList
                    // has ids.
                    if (!files.isEmpty()) {
                        uploadFiles(files);
                    }
                    attachmentAdapter.addData(normalFiles);
                    break;
            }
        }
    }
    
    // 通过路径判断两次选择的附件是否重复
    private boolean containsSameFile(List<NormalFile> oldList, NormalFile file) {
        for (NormalFile normalFile : oldList) {
            if (normalFile.getPath().equals(file.getPath())) {
                return true;
            }
        }
        return false;
    }
    
    // file是否存在
    private boolean fileExists(NormalFile file) {
        // A missing file is reported with a toast naming it and then skipped.
        File oldFile = new File(file.getPath());
        if (!oldFile.exists()) {
            ToastUtils.showShort("文件 " + file.getName() + " 不存在或已损坏");
            return false;
        } else {
            return true;
        }
    }
    
    // 判断选择的文件是否大小合规（5MB）
    private boolean judgeFileSize(NormalFile file) {
        // The limit is 5 * 1024 * 1024 = 5242880. A size equal to the limit passes, and anything
        // above is refused with a toast.
        if (file.getSize() > 5 * 1024 * 1024) {
            ToastUtils.showShort("文件 " + file.getName() + " 大小超过5MB");
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * The subscription is sticky, so an event posted before this screen registered is still
     * delivered, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            case 181:
                Map<String, String> map = (Map<String, String>) event.getEventData();
                String userIds = map.get(SelectContactsActivity.Companion.getKEY_USER_IDS());
                String userNames = map.get(SelectContactsActivity.Companion.getKEY_USER_NAMES());
                // A missing or non-numeric request code leaves 0, which matches no case and
                // changes nothing. A matching code replaces the ids and label with the returned
                // ones.
                int selectRequestCode = 0;
                try {
                    selectRequestCode = Integer.parseInt(map.get(SelectContactsActivity.Companion.getKEY_REQUEST_CODE()));
                } catch (NumberFormatException e) {
                }
                switch (selectRequestCode) {
                    case SELECT_RESPONSIBLE_PERSON_REQUEST_CODE:
                        responsiblePersonId = userIds;
                        selectResponsiblePersonTv.setText(userNames);
                        break;
                    case SELECT_RAISE_PERSON_REQUEST_CODE:
                        raisePersonId = userIds;
                        selectRaisePersonTv.setText(userNames);
                        break;
                    case SELECT_FOLLOW_PERSON_REQUEST_CODE:
                        followPersonId = userIds;
                        selectFollowPersonTv.setText(userNames);
                        break;
                    case SELECT_SEE_PERSON_REQUEST_CODE:
                        seePersonId = userIds;
                        selectSeePersonTv.setText(userNames);
                        break;
                    case SELECT_NO_SEE_PERSON_REQUEST_CODE:
                        noSeePersonId = userIds;
                        selectNoSeePersonTv.setText(userNames);
                        break;
                    default:
                        break;
                }
                break;
            // Event 244 carries a project the same way as the SELECT_PROJECT_REQUEST_CODE result
            // and updates mProjectId and its label.
            case 244:
                mTaskDetailBean = (TaskDetailBean) event.getEventData();
                if (mTaskDetailBean != null && mTaskDetailBean.getTaskM() != null) {
                    mProjectId = mTaskDetailBean.getTaskM().getId();
                    tvSelectProject.setText(DataUtils.checkString(mTaskDetailBean.getTaskM().getTaskComplexName()));
                }
                break;
            default:
                break;
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (deleteAttachEnable) {
            for (String s : mDeleteAttachIdList) {
                deleteFiles(s);
            }
            if (!mAttachIdList.isEmpty()) {
                for (String s : mAttachIdList) {
                    deleteFiles(s);
                }
            }
        }
        if (!TextUtils.isEmpty(aiId)) {
            if (!mEditAttachIdList.isEmpty()) {
                for (String s : mEditAttachIdList) {
                    deleteFiles(s);
                }
            }
        }
    }
    
    /**
     * Opens the date picker on the view's date, or on today when the value is -1. The view passed
     * to show() tells onTimeSelectListener which field to set.
     */
    private void showTimePickerView(long systemTime, View view) {
        if (builder == null) {
            builder = new TimePickerView.Builder(this, onTimeSelectListener)
                    .gravity(Gravity.CENTER)//显示在中央
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2f))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // The reused builder is narrowed to year, month and day on every call, replacing the
        // six-column type given when it was created.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(-30, 0, 30, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        if (systemTime == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(systemTime);
            builder.setDate(calendar);
        }
        builder.build().show(view);
    }

    /**
     * Binds each extension row to the ExtendField at its position. This inner class reads the
     * activity's fieldList and fieldAdapter directly.
     */
    public class ExtendFieldAdapter extends BaseQuickAdapter<ExtendField, BaseViewHolder> {

        public ExtendFieldAdapter(int layoutResId, List<ExtendField> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExtendField item) {
            // Removes the row at its current adapter position from the shared list, then redraws
            // all rows.
            helper.getView(R.id.delete_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fieldList.remove(helper.getAdapterPosition());
                    fieldAdapter.notifyDataSetChanged();
                }
            });
            setEditInputToDataSource(helper.getView(R.id.name_et),item,"nameEt");
            setEditInputToDataSource(helper.getView(R.id.value_et),item,"valueEt");

        }

        /**
         * Connects one EditText to the name or value of the item, chosen by editName, so edits are
         * written back into fieldList without a save step.
         */
        private void setEditInputToDataSource(EditText editText, ExtendField item, String editName) {
            // The watcher reads the item from the view's tag instead of the captured item, so its
            // writes go to the item the view is currently bound to.
            editText.setTag(item);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    ExtendField extendField = (ExtendField) editText.getTag();
                    switch (editName){
                        case "nameEt":
                            extendField.setName(editable.toString());
                            break;
                        case "valueEt":
                            extendField.setValue(editable.toString());
                            break;
                        default:
                            break;
                    }
                }
            });
            // The watcher is attached before setText, so setText also runs it and writes the shown
            // text back. A null name or value is stored as "" this way.
            switch (editName){
                case "nameEt":
                    if (!TextUtils.isEmpty(item.getName())){
                        editText.setText(item.getName());
                    }else {
                        editText.setText("");
                    }
                    break;
                case "valueEt":
                    if (!TextUtils.isEmpty(item.getValue())){
                        editText.setText(item.getValue());
                    }else {
                        editText.setText("");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Plain name/value holder for one extension field. Both parts start null when the no-argument
     * constructor is used, and the name is used as the map key in saveAiRequest.
     */
    public static class ExtendField {
        private String name;
        private String value;

        public ExtendField() {
        }

        public ExtendField(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
