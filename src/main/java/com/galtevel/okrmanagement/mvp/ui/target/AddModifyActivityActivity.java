/*
 * Drives one form that either creates an activity or shows an existing one read-only, with a
 * switch to editing, based on the "operation" string in the "b" bundle extra. initView reads the
 * mode. initData fills the fixed status, module and level lists, then either asks the presenter
 * for details or preselects the lowest level. Server results come back through the
 * TargetContract.View callbacks such as getActivityInfo, saveActivity, updateActivity and
 * updateStatus. Attachments live in photosUrlList as full image URLs plus an optional "PLUS_IMG"
 * add tile; they are compressed, uploaded one by one through FileUploadUtil, and sent as
 * comma-joined file ids on submit. If the screen is destroyed without a successful save, uploaded
 * files that were not in the server's original attachment list are deleted.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ActivityBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.bean.KeyResultsDTO;
import com.galtevel.okrmanagement.bean.SubjectBean;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.customview.MyRTextView;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.mvp.ui.adapter.PhotosAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.galtevel.okrmanagement.mvp.ui.common.KeyResultSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.SubjectSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.TargetSelectActivity;
import com.galtevel.okrmanagement.popwindow.ListViewBottomPopupWindow;
import com.galtevel.okrmanagement.popwindow.ListViewCenterGridPopupWindow;
import com.galtevel.okrmanagement.popwindow.OperationItemPopupWindow;
import com.galtevel.okrmanagement.popwindow.SelectPicPopupWindow;
import com.galtevel.okrmanagement.utils.CompressUtil;
import com.galtevel.okrmanagement.utils.DeleteFileUtil;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ImagePreViewUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.Utils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：新增编辑活动
 **/
public class AddModifyActivityActivity extends OkrBaseActivity<TargetPresenter> implements TargetContract.View, View.OnClickListener, FileUploadUtil.FileUploadDeleteListener {

    /**
     * 相机拍摄照片
     */
    public final static int TAKE_PHOTO = 5001;
    /**
     * 相册选取照片
     */
    public final static int CHOOSE_PHOTO = 5002;

    /**
     * Caps the number of attachments, not their size. It sets the album picker limit (this value
     * minus the current count) and decides when the "PLUS_IMG" tile may appear. With 3 images
     * attached, the album may pick at most 5 more.
     */
    private static final int MAX_FILE_SIZE = 8;

    /**
     * Created on the first call to showTimePickerView and reused afterwards; that method resets
     * its type, offsets, range and date on every call.
     */
    private TimePickerView.Builder builder;// 时间选择器
    /**
     * A single listener for both time fields; it tells them apart by the id of the view passed to
     * show().
     */
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;// 选择时间回调

    private SelectPicPopupWindow selectPicPopupWindow; // 图片选择

    /**
     * Backs the top-right popup and is changed in place. getActivityInfo fills it only in detail
     * mode for the responsible person or the creator. Index 0 toggles between "编辑信息" and "取消编辑".
     */
    private List<Itembean> itembeanList = new ArrayList<>(); // 右上角点击-数据集
    private OperationItemPopupWindow operationItemPopupWindow; // 右上角点击-弹出框

    /**
     * The ids "0" to "4" are compared as strings with the server's activity status, both for the
     * status label and for preselection in the status popup.
     */
    private List<Itembean> currentStatusList = new ArrayList<>();
    private ListViewCenterGridPopupWindow changeStatusPopupWindow; // 修改状态

    /**
     * Each entry's name also serves as its id. That name is later compared literally with the text
     * of selectModelTv to decide which parent id is used.
     */
    private List<Itembean> modelList = new ArrayList<>(); // 模块类型集合
    private ListViewBottomPopupWindow modelPopupWindow; // 选择模块-弹出框

    /**
     * Drives single selection in levelFlowLayout. The selected index is set explicitly through
     * setSelectedList, never by the adapter itself.
     */
    private TagAdapter levelTagAdapter; // 活动等级
    private List<TagItem> levelList = new ArrayList<>();

    /**
     * operation is only assigned when this bundle exists, so the add and detail branches of
     * initData run only with a non-null bundle.
     */
    private Bundle bundle;
    /**
     * Defaults to "add" when the key is missing. On confirm, any value other than "add" is sent as
     * an update.
     */
    private String operation; // 操作类型 add 新增 detail 详情
    /**
     * Besides locking the fields, this flag gates long-press deletion of images and whether the
     * "PLUS_IMG" tile is present.
     */
    private boolean enableEdit; // 编辑标记
    /**
     * Set only by the success callbacks of save and update. onDestroy reads it to decide whether
     * this session's uploads must be deleted on the server.
     */
    private boolean isSubmitSuccess; // 是否保存成功

    /**
     * Parent ids. Requests send at most one of them; when the module selector is hidden, krId wins
     * if both are non-empty.
     */
    private String krId;
    private String subjectId;
    private String activityId;

    /**
     * Holds one user id as a string. relationPersonId, by contrast, is a comma-joined list of ids.
     */
    private String responsiblePersonId;
    private String relationPersonId;
    private String belongTargetId;
    /**
     * The id of the selected level, "0" to "4". It starts at "0", matching the tag preselected in
     * initData.
     */
    private String levelId;

    /**
     * -1 means no time has been chosen; any other value is epoch millis. verification rejects -1,
     * and the requests send null in its place.
     */
    private long currentSelectStartDate = -1l;
    private long currentSelectEndDate = -1l;

    /**
     * Uploads of the current batch that have not called back yet. The callback that brings it to 0
     * hides the loading dialog.
     */
    private int pendingUploadCount = 0;
    /**
     * Source paths handed to compression. The camera case stores the single target file here
     * before the camera opens; the album case stores the selected paths after it returns.
     */
    private ArrayList<String> pathList = new ArrayList<>();

    /**
     * Comma-joined ids exactly as loaded from the server. They separate attachments that already
     * existed from files uploaded during this session.
     */
    private String alreadyFileIds; // 文件id字符串
    /**
     * Every change to this list is followed by notifyDataSetChanged on photosAdapter. The
     * "PLUS_IMG" entry always sits last, because uploads insert at 0 and the tile is only ever
     * appended.
     */
    private List<String> photosUrlList = new ArrayList<>();
    private PhotosAdapter photosAdapter; // 文件适配器
    /**
     * Recorded when deletion is confirmed. Both onFileDelete and the local-only removal path in
     * deleteFilesRequest remove the entry at this index.
     */
    private int currentDeleteFilePosition; // 删除的文件index

    /**
     * The result of the last getActivityInfo. The status menu and judgeLoginUserIsResponsible read
     * it, so they assume a detail load has finished.
     */
    private ActivityBean detailBean;

    /**
     * The request codes here are matched in onActivityResult next to TAKE_PHOTO and CHOOSE_PHOTO,
     * so all of them must stay distinct.
     */
    public final static int SELECT_RESPONSIBLE_PERSON_REQUEST_CODE = 10; // 负责人

    public final static int SELECT_RELATION_PERSON_REQUEST_CODE = 11; // 成员

    public final static int SELECT_BELONG_TARGET_REQUEST_CODE = 12; // 归属目标

    public final static int SELECT_KR_REQUEST_CODE = 13; // 归属关键结果

    public final static int SELECT_SUBJECT_REQUEST_CODE = 14; // 归属课题

    @BindView(R.id.topic_name_red_tv)
    TextView topicNameRedTv;
    @BindView(R.id.topic_name_et)
    EditText topicNameEt;
    @BindView(R.id.select_responsible_person_red_tv)
    TextView selectResponsiblePersonRedTv;
    @BindView(R.id.select_responsible_person_tv)
    MyRTextView selectResponsiblePersonTv;
    @BindView(R.id.start_time_red_tv)
    TextView startTimeRedTv;
    @BindView(R.id.start_time_tv)
    MyRTextView startTimeTv;
    @BindView(R.id.end_time_red_tv)
    TextView endTimeRedTv;
    @BindView(R.id.end_time_tv)
    MyRTextView endTimeTv;
    @BindView(R.id.level_red_tv)
    TextView levelRedTv;
    @BindView(R.id.level_flow_layout)
    TagFlowLayout levelFlowLayout;
    @BindView(R.id.status_tv)
    MyRTextView statusTv;
    @BindView(R.id.target_value_et)
    EditText targetValueEt;
    @BindView(R.id.belong_object_tv)
    TextView belongObjectTv;
    @BindView(R.id.select_relation_person_tv)
    MyRTextView selectRelationPersonTv;
    @BindView(R.id.add_more_tv)
    TextView addMoreTv;
    @BindView(R.id.not_must_layout)
    LinearLayout notMustLayout;
    @BindView(R.id.desc_et)
    LimitNumTipEditText descEt;
    @BindView(R.id.select_model_tv)
    TextView selectModelTv;
    @BindView(R.id.select_model_child_desc_tv)
    TextView selectModelChildDescTv;
    @BindView(R.id.select_model_child_tv)
    TextView selectModelChildTv;
    @BindView(R.id.select_model_layout)
    LinearLayout selectModelLayout;
    @BindView(R.id.file_recycler_view)
    RecyclerView fileRecyclerView;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    @Override
    public void setupActivityComponent(@Nullable AppComponent appComponent) {
        // Dagger builds the component with this activity as the view, which provides mPresenter
        // for every request below.
        DaggerTargetComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The mode and all ids arrive in a nested bundle under the key "b", not as top-level
        // extras.
        bundle = getIntent().getBundleExtra("b");
        if(bundle != null) {
            operation = bundle.getString("operation", "add");
        }
        // Shrinks the top-right icon to 16dp square. This icon later anchors the operation popup.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) oneRightImg.getLayoutParams();
        params.width = ConvertUtils.dp2px(16);
        params.height = ConvertUtils.dp2px(16);
        return R.layout.activity_add_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only "未开始" starts flagged as selected.
        currentStatusList.add(new Itembean("0", "未开始", true));
        currentStatusList.add(new Itembean("1", "进行中", false));
        currentStatusList.add(new Itembean("2", "已结束", false));
        currentStatusList.add(new Itembean("3", "超时", false));
        currentStatusList.add(new Itembean("4", "取消", false));

        // Key result is the default module, so the selector label and its child hint start with
        // that name.
        modelList.add(new Itembean("关键结果", "关键结果"));
        modelList.add(new Itembean("课题", "课题"));
        selectModelTv.setText(modelList.get(0).getName());
        selectModelChildDescTv.setText("选择" + modelList.get(0).getName());

        // In add mode, the module selector appears only when the caller passed neither parent id.
        // If krId "12" is passed, the selector is hidden, verification skips the module checks,
        // and saveActivityRequest sends krId "12".
        if("add".equals(operation)) {
            titleTv.setText("新增活动");
            addMoreTv.setText("填写更多信息");

            krId = bundle.getString("krId", "");
            subjectId = bundle.getString("subjectId", "");

            enableEdit = true;

            if(StringUtils.isTrimEmpty(krId) && StringUtils.isTrimEmpty(subjectId)) {
                selectModelLayout.setVisibility(View.VISIBLE);
            }else {
                selectModelLayout.setVisibility(View.GONE);
            }
        }else if("detail".equals(operation)) {
            titleTv.setText("活动详情");
            addMoreTv.setText("查看更多信息");

            krId = bundle.getString("krId", "");
            subjectId = bundle.getString("subjectId", "");
            activityId = bundle.getString("activityId", "");

            confirmBtn.setVisibility(View.GONE);

            enableEdit = false;
            enableEdit(enableEdit);
        }

        // These ids are compared with the server's activityLevel, converted to a string in
        // getActivityInfo.
        levelList.add(new TagItem("0", "非常低"));
        levelList.add(new TagItem("1", "低"));
        levelList.add(new TagItem("2", "中"));
        levelList.add(new TagItem("3", "高"));
        levelList.add(new TagItem("4", "非常高"));
        levelId = levelList.get(0).getId();

        // Limits the description to 200 characters and shows the counter.
        descEt.setMaxLimitNum(200);
        descEt.setVisibilityForCounter(View.VISIBLE);

        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The id tested here comes from the view passed to builder.build().show(v) in
                // showTimePickerView.
                switch (v.getId()) {
                    case R.id.start_time_tv:
                        currentSelectStartDate = date.getTime();
                        startTimeTv.setText(TimeUtils.long2String(currentSelectStartDate, TimeUtils.DEFAULT_FORMAT));
                        break;
                    case R.id.end_time_tv:
                        currentSelectEndDate = date.getTime();
                        endTimeTv.setText(TimeUtils.long2String(currentSelectEndDate, TimeUtils.DEFAULT_FORMAT));
                        break;
                }
            }
        };

        levelTagAdapter = new TagAdapter<TagItem>(levelList) {
            @Override
            public View getView(FlowLayout parent, int position, TagItem tagItem) {
                TextView tv = (TextView) LayoutInflater.from(AddModifyActivityActivity.this).inflate(R.layout.tag_tv_item, levelFlowLayout, false);
                tv.setText(tagItem.getName());
                return tv;
            }
            @Override
            public boolean setSelected(int position, TagItem tagItem) {
                // Returning false leaves nothing preselected by the adapter; the selection is set
                // through setSelectedList instead.
                return false;
            }
        };
        // One selection at most. The click listener copies the tapped tag's id into levelId, which
        // the requests send.
        levelFlowLayout.setMaxSelectCount(1);
        levelFlowLayout.setAdapter(levelTagAdapter);
        levelFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                levelId = levelList.get(position).getId();
                return false;
            }
        });

        // With an activity id, the level is selected once the details arrive; otherwise the first
        // tag is selected so the chip matches levelId "0".
        if("detail".equals(operation) && !StringUtils.isTrimEmpty(activityId)) {
            getActivityInfoRequest();
        }else {
            levelTagAdapter.setSelectedList(0);
        }

        // Must run after operation is known, because initPhotosAdapter decides from it whether to
        // add the "PLUS_IMG" tile.
        initPhotosAdapter();

        initPopwindow();
    }

    private void initPhotosAdapter() {
        // Editable modes start with only the add tile. Detail mode starts without it;
        // enableEdit(true) appends it later.
        if(!"detail".equals(operation)) {
            photosUrlList.add("PLUS_IMG");
        }
        // Four columns with vertical scrolling turned off, so the grid does not scroll by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        fileRecyclerView.setLayoutManager(layoutManager);

        // Each cell gets a quarter of the screen width left after 60dp of horizontal space. On a
        // 1080px-wide screen at density 3 that is (1080 - 180) / 4 = 225px.
        int itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60)) / 4;
        photosAdapter = new PhotosAdapter(photosUrlList, itemWidth);
        fileRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(10), false));
        fileRecyclerView.setAdapter(photosAdapter);

        photosAdapter.setOnImageClickListener(new PhotosAdapter.onImageClickListener() {
            @Override
            public void onImageClick(int position, String url) {
                // The add tile opens the camera/album popup, whose buttons are handled in onClick.
                if("PLUS_IMG".equals(url)) {
                    selectPicPopupWindow.showAtLocation(getCurrentFocus(), Gravity.CENTER_HORIZONTAL, 0, 0);
                }else {
                    //初始化图片看图的list
                    ArrayList<String> list = new ArrayList<>();
                    // The add tile is filtered out. Because it is always the last entry, the
                    // tapped position is still the right index into the filtered preview list.
                    for(int i = 0; i < photosUrlList.size(); i++) {
                        if(!"PLUS_IMG".equals(photosUrlList.get(i))) {
                            list.add(photosUrlList.get(i));
                        }
                    }
                    //看图
                    ImagePreViewUtils.GoPreView(AddModifyActivityActivity.this, list, position, fileRecyclerView);
                }
            }
        });

        photosAdapter.setOnImageLongClickListener(new PhotosAdapter.onImageLongClickListener() {
            @Override
            public void onImageLongClick(int position, String url) {
                // Only real images can be deleted, and only while editable. The confirm listener
                // records the position and passes the file id, parsed from the URL, to
                // deleteFilesRequest; the second listener does nothing, so cancelling changes
                // nothing.
                if(!"PLUS_IMG".equals(url) && enableEdit) {
                    DialogUtil.showChooseDialog(AddModifyActivityActivity.this, "", "是否删除该图片？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            currentDeleteFilePosition = position;
                            deleteFilesRequest(true, ImageUtil.getFileIdByNetImgUrl(url));
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            }
        });
    }

    private void initPopwindow() {
        // The popup receives itembeanList, and the cases below replace index 0 in place to flip
        // the menu label between edit and cancel.
        operationItemPopupWindow = new OperationItemPopupWindow(this, itembeanList);
        operationItemPopupWindow.setItemClickListener(new OperationItemPopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(Itembean itembean, int position) {
                switch (itembean.getName()) {
                    // Entering edit mode unlocks the fields, shows confirm, and through
                    // enableEdit(true) appends the add tile if there is room.
                    case "编辑信息":
                        titleTv.setText("编辑活动");
                        itembeanList.set(0, new Itembean("取消编辑"));
                        addMoreTv.setText("填写更多信息");
                        confirmBtn.setVisibility(View.VISIBLE);
                        enableEdit(true);
                        break;
                    // Leaving edit mode locks the form again and reloads details from the server,
                    // which overwrites any unsaved field changes.
                    case "取消编辑":
                        titleTv.setText("活动详情");
                        itembeanList.set(0, new Itembean("编辑信息"));
                        addMoreTv.setText("查看更多信息");
                        confirmBtn.setVisibility(View.GONE);
                        enableEdit(false);
                        getActivityInfoRequest();
                        break;
                    case "修改状态":
                        if(changeStatusPopupWindow != null) {
                            // The popup is shown against topicNameEt with the current status from
                            // detailBean, so this case needs a completed detail load.
                            changeStatusPopupWindow.show(topicNameEt, detailBean.getActivityM().getActivityStatus());
                        }
                        break;
                }
            }
        });

        changeStatusPopupWindow = new ListViewCenterGridPopupWindow(this, "修改状态", 3, false);
        changeStatusPopupWindow.initData(currentStatusList);
        changeStatusPopupWindow.setOnConfirmClickListenter(new ListViewCenterGridPopupWindow.OnConfirmClickListenter() {
            @Override
            public void onConfirmClick(Itembean itembean, Object tag) {
                // The chosen status id is sent directly; once updateStatus succeeds, the details
                // are reloaded.
                updateStatusRequest(itembean.getId());
            }
        });

        modelPopupWindow = new ListViewBottomPopupWindow(this, modelList, "选择模块");
        modelPopupWindow.setItemClickLisener(new ListViewBottomPopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(Itembean itembean, Itembean subbean, boolean isCloseWindow) {
                // When isCloseWindow is false, the id of the module just picked is cleared along
                // with the child label, so the matching picker must be used again before
                // verification passes.
                selectModelTv.setText(itembean.getName());
                selectModelChildDescTv.setText("选择" + itembean.getName());
                if(!isCloseWindow) {
                    if("关键结果".equals(selectModelTv.getText().toString())) {
                        krId = "";
                    }else if("课题".equals(selectModelTv.getText().toString())) {
                        subjectId = "";
                    }
                    selectModelChildTv.setText("");
                }
            }
        });

        // This activity is the click listener passed in, so the popup's bt_pop_camera,
        // bt_pop_album and cancel buttons arrive in onClick below.
        selectPicPopupWindow = new SelectPicPopupWindow(this, this);
    }

    @OnClick({R.id.one_right_img, R.id.select_responsible_person_tv, R.id.select_relation_person_tv, R.id.belong_object_tv, R.id.start_time_tv, R.id.end_time_tv, R.id.add_more_tv, R.id.select_model_tv, R.id.select_model_child_tv, R.id.confirm_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.one_right_img:
                // The menu opens only when getActivityInfo filled itembeanList, that is, for the
                // responsible person or the creator in detail mode.
                if(operationItemPopupWindow != null && itembeanList.size() > 0) {
                    operationItemPopupWindow.showAsDropDown(itembeanList, oneRightImg, 0, 0);
                }
                break;
            case R.id.add_more_tv:
                addMoreTv.setVisibility(View.GONE);
                notMustLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.select_responsible_person_tv:
                // The current id goes in under "selectIds"; the picker returns a UserBean handled
                // in onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("selectIds", responsiblePersonId);
                SysUtils.startActivityForResult(AddModifyActivityActivity.this, ChoosePersonActivity.class, SELECT_RESPONSIBLE_PERSON_REQUEST_CODE, bundle);
                break;
            case R.id.select_relation_person_tv:
                // Same picker with "singleSelect" set to false. The returned list is joined into
                // relationPersonId.
                bundle = new Bundle();
                bundle.putBoolean("singleSelect", false);
                bundle.putString("selectIds", relationPersonId);
                SysUtils.startActivityForResult(AddModifyActivityActivity.this, ChoosePersonActivity.class, SELECT_RELATION_PERSON_REQUEST_CODE, bundle);
                break;
            case R.id.belong_object_tv:
                SysUtils.startActivityForResult(AddModifyActivityActivity.this, TargetSelectActivity.class, SELECT_BELONG_TARGET_REQUEST_CODE);
                break;
            case R.id.start_time_tv:
                // Each time field opens the picker seeded with its own current value, or with now
                // when the value is -1.
                showTimePickerView(currentSelectStartDate, v);
                break;
            case R.id.end_time_tv:
                showTimePickerView(currentSelectEndDate, v);
                break;
            case R.id.select_model_tv:
                if(modelPopupWindow != null) {
                    modelPopupWindow.show(v, Gravity.BOTTOM);
                }
                break;
            case R.id.select_model_child_tv:
                // Refuses to open a child picker until a module name is shown.
                if(StringUtils.isTrimEmpty(selectModelTv.getText().toString())) {
                    ToastUtils.showShort("请先选择模块");
                    return;
                }
                if("关键结果".equals(selectModelTv.getText().toString())) {
                    SysUtils.startActivityForResult(AddModifyActivityActivity.this, KeyResultSelectActivity.class, SELECT_KR_REQUEST_CODE);
                }else if("课题".equals(selectModelTv.getText().toString())) {
                    SysUtils.startActivityForResult(AddModifyActivityActivity.this, SubjectSelectActivity.class, SELECT_SUBJECT_REQUEST_CODE);
                }
                break;
            case R.id.confirm_btn:
                // The flag is cleared before each submit, so an earlier successful call cannot
                // stop onDestroy from cleaning up.
                if(verification()) {
                    isSubmitSuccess = false;
                    if("add".equals(operation)) {
                        saveActivityRequest();
                    }else {
                        updateActivityRequest();
                    }
                }
                break;
            // 相机（需要动态申请权限）
            case R.id.bt_pop_camera:
                // Once the camera permission is granted, the target file path is stored in
                // pathList first, because the TAKE_PHOTO result compresses pathList rather than
                // reading the returned Intent.
                requestAllNeedPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean result) {
                        if (result){
                            selectPicPopupWindow.dismiss();
                            File file = CompressUtil.getFile();
                            pathList.clear();
                            pathList.add(file.getAbsolutePath());
                            ImageUtil.toTakePhoto(file, mActivity, TAKE_PHOTO);
                        }
                    }
                });
                break;
            // 相册（需要动态申请权限）
            case R.id.bt_pop_album:
                // The remaining slots become the picker limit. With 6 images it allows 2 more;
                // with 8, getFileSize makes it 0.
                requestAllNeedPermissions(new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean result) {
                        if (result){
                            selectPicPopupWindow.dismiss();
                            // 打开多图选择页面
                            Intent intent = new Intent(AddModifyActivityActivity.this, MultiImageSelectorActivity.class);
                            intent.putExtra("show_camera", false);
                            intent.putExtra("max_select_count", MAX_FILE_SIZE - getFileSize());
                            intent.putExtra("select_count_mode", 1);
                            startActivityForResult(intent, CHOOSE_PHOTO);
                        }
                    }
                });
                break;
            // 取消
            case R.id.cancel:
                // Only closes the popup; nothing else changes.
                selectPicPopupWindow.dismiss();
                break;
        }
    }

    /**
     * 编辑状态
     * @param enable
     */
    private void enableEdit(boolean enable) {
        // Besides locking inputs, this hides the red required markers and collapses the trailing
        // icons to width 0 when read-only. The add tile is appended only if there are fewer than
        // MAX_FILE_SIZE entries and no tile yet; with 8 images none is added. The tile is removed
        // when read-only.
        enableEdit = enable;
        topicNameEt.setHint(enableEdit ? "请输入" : "");
        topicNameEt.setEnabled(enableEdit);
        selectResponsiblePersonTv.setEnabled(enableEdit);
        levelFlowLayout.setEnabled(enableEdit);
        startTimeTv.setEnabled(enableEdit);
        endTimeTv.setEnabled(enableEdit);
        targetValueEt.setEnabled(enableEdit);
        belongObjectTv.setEnabled(enableEdit);
        selectRelationPersonTv.setEnabled(enableEdit);
        descEt.setEnabled(enableEdit);

        topicNameRedTv.setVisibility(enableEdit ? View.VISIBLE : View.GONE);
        selectResponsiblePersonRedTv.setVisibility(enableEdit ? View.VISIBLE : View.GONE);
        startTimeRedTv.setVisibility(enableEdit ? View.VISIBLE : View.GONE);
        endTimeRedTv.setVisibility(enableEdit ? View.VISIBLE : View.GONE);
        levelRedTv.setVisibility(enableEdit ? View.VISIBLE : View.GONE);

        selectResponsiblePersonTv.setCompoundDrawablePadding(enableEdit ? ConvertUtils.dp2px(15) : 0);
        selectResponsiblePersonTv.setIconWidth(enableEdit ? ConvertUtils.dp2px(15) : 0);
        startTimeTv.setCompoundDrawablePadding(enableEdit ? ConvertUtils.dp2px(15) : 0);
        startTimeTv.setIconWidth(enableEdit ? ConvertUtils.dp2px(19) : 0);
        endTimeTv.setCompoundDrawablePadding(enableEdit ? ConvertUtils.dp2px(15) : 0);
        endTimeTv.setIconWidth(enableEdit ? ConvertUtils.dp2px(19) : 0);
        selectRelationPersonTv.setCompoundDrawablePadding(enableEdit ? ConvertUtils.dp2px(15) : 0);
        selectRelationPersonTv.setIconWidth(enableEdit ? ConvertUtils.dp2px(15) : 0);

        if(enableEdit) {
            if(photosUrlList.size() < MAX_FILE_SIZE && !photosUrlList.contains("PLUS_IMG")) {
                photosUrlList.add("PLUS_IMG");
            }
        }else {
            photosUrlList.remove("PLUS_IMG");
        }

        // The adapter can still be null here, because initData calls enableEdit(false) before
        // initPhotosAdapter in detail mode.
        if(photosAdapter != null) {
            photosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 校验必填项
     */
    private boolean verification() {
        // Checks run in a fixed order and stop at the first failure with a toast. The parent id is
        // only checked while the module selector is visible; a hidden selector relies on the id
        // passed by the caller.
        if(StringUtils.isTrimEmpty(selectModelTv.getText().toString())) {
            ToastUtils.showShort("请先选择模块");
            return false;
        }
        if(selectModelLayout.getVisibility() == View.VISIBLE) {
            if("关键结果".equals(selectModelTv.getText().toString()) && StringUtils.isTrimEmpty(krId)) {
                ToastUtils.showShort("请选择关键结果");
                return false;
            }
            if("课题".equals(selectModelTv.getText().toString()) && StringUtils.isTrimEmpty(subjectId)) {
                ToastUtils.showShort("请选择课题");
                return false;
            }
        }
        if(StringUtils.isTrimEmpty(topicNameEt.getText().toString())) {
            ToastUtils.showShort("请输入活动名称");
            return false;
        }
        if(StringUtils.isTrimEmpty(responsiblePersonId)) {
            ToastUtils.showShort("请选择负责人");
            return false;
        }
        // -1 is the "not chosen" marker set at declaration and by getActivityInfo for a null
        // server time.
        if(currentSelectStartDate == -1) {
            ToastUtils.showShort("请选择开始时间");
            return false;
        }
        if(currentSelectEndDate == -1) {
            ToastUtils.showShort("请选择结束时间");
            return false;
        }
        if(StringUtils.isTrimEmpty(levelId)) {
            ToastUtils.showShort("请选择优先级");
            return false;
        }
        return true;
    }

    /**
     * 获取活动信息
     */
    private void getActivityInfoRequest() {
        Map<String, String> params = new HashMap<> ();
        // The result arrives in getActivityInfo(ActivityBean), which refills the whole form.
        params.put("activityId", activityId);
        mPresenter.getActivityInfo(params);
    }

    /**
     * 创建活动
     */
    private void saveActivityRequest() {
        Map<String, Object> params = new HashMap<>();
        // With the selector visible, the id of the module shown is sent, even if it is empty.
        // Otherwise krId wins over subjectId when both are set.
        if(selectModelLayout.getVisibility() == View.VISIBLE) {
            if("关键结果".equals(selectModelTv.getText().toString())) {
                params.put("krId", krId);
            }else if("课题".equals(selectModelTv.getText().toString())) {
                params.put("subjectId", subjectId);
            }
        }else {
            if(!TextUtils.isEmpty(krId)) {
                params.put("krId", krId);
            }else if(!TextUtils.isEmpty(subjectId)) {
                params.put("subjectId", subjectId);
            }
        }
        params.put("activityDesc", descEt.getText().toString());
        // Unset times are sent as explicit null values rather than -1.
        params.put("activityEndTime", currentSelectEndDate == -1 ? null : currentSelectEndDate);
        params.put("activityLevel", levelId);
        params.put("activityMembers", relationPersonId);
        params.put("activityName", topicNameEt.getText().toString());
        params.put("activityResponsible", responsiblePersonId);
        params.put("activityStartTime", currentSelectStartDate == -1 ? null : currentSelectStartDate);
        String fileIds = generateRequestFileIds();
        // A new activity with no images omits activityAnnexUrl entirely.
        if(!TextUtils.isEmpty(fileIds)) {
            params.put("activityAnnexUrl", fileIds);
        }
        showLoading("");
        mPresenter.saveActivity(params);
    }

    /**
     * 更新活动
     */
    private void updateActivityRequest() {
        Map<String, Object> params = new HashMap<>();
        // No module selector here: the parent comes from the ids loaded in initData, krId first.
        if(!TextUtils.isEmpty(krId)) {
            params.put("krId", krId);
        }else if(!TextUtils.isEmpty(subjectId)) {
            params.put("subjectId", subjectId);
        }
        params.put("activityId", activityId);
        params.put("activityDesc", descEt.getText().toString());
        params.put("activityEndTime", currentSelectEndDate == -1 ? null : currentSelectEndDate);
        params.put("activityLevel", levelId);
        params.put("activityMembers", relationPersonId);
        params.put("activityName", topicNameEt.getText().toString());
        params.put("activityResponsible", responsiblePersonId);
        params.put("activityStartTime", currentSelectStartDate == -1 ? null : currentSelectStartDate);
        // Unlike create, the attachment list is always sent, even as an empty string. This list is
        // how locally removed original files leave the activity.
        params.put("activityAnnexUrl", generateRequestFileIds());
        showLoading("");
        mPresenter.updateActivity(params);
    }

    /**
     * 上传文件
     *
     */
    private void uploadFileRequest(String path) {
        //创建请求参数
        Map<String, String> params = new HashMap<>();
        // Every upload is tagged with the same service id used to build the image URLs; the result
        // arrives in onFileUpload.
        params.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
        FileUploadUtil.uploadFile(this, path, params, this);
    }

    /**
     * 删除文件
     */
    private void deleteFilesRequest(boolean needCallback, String fileId) {
        // The no-callback branch takes one or more comma-joined ids and removes nothing locally;
        // onDestroy uses it.
        if(!needCallback) {
            FileUploadUtil.deleteFiles(fileId, GlobalConstants.FILE_SERVICE_ID);
            return;
        }
        // 如果是新增状态，如果上传立马调删除接口
        if("add".equals(operation)) {
            // In add mode every image was uploaded in this session, so it is deleted on the
            // server. onFileDelete removes it from the grid only when that succeeds.
            FileUploadUtil.deleteFiles(this, fileId, GlobalConstants.FILE_SERVICE_ID, this);
        }else { // 编辑状态，判断该文件是不是已有的，是就本次remove，否则，调删除接口
            // Wrapping both sides in commas makes the match exact. Id "12" against "112,5" becomes
            // ",12," against ",112,5,", which does not match. Original files are only dropped from
            // the list; the next update request sends the list without them.
            if(!StringUtils.isTrimEmpty(alreadyFileIds) && ("," + alreadyFileIds + ",").contains("," + fileId + ",")) {
                photosUrlList.remove(currentDeleteFilePosition);
                if(!photosUrlList.contains("PLUS_IMG")) {
                    photosUrlList.add("PLUS_IMG");
                }
                photosAdapter.notifyDataSetChanged();
            }else {
                FileUploadUtil.deleteFiles(this, fileId, GlobalConstants.FILE_SERVICE_ID, this);
            }
        }
    }

    /**
     * 修改状态
     */
    private void updateStatusRequest(String id) {
        Map<String, Object> params = new HashMap<>();
        // The status change is identified by the activity module type plus this activity's id.
        params.put("moduleId", EnumConstant.ModuleEnum.ACTIVITY.getType());
        params.put("relationId", activityId);
        params.put("value", id);
        mPresenter.updateStatus(params);
    }

    @Override
    public void getActivityInfo(ActivityBean detailBean) {
        // A null bean only clears detailBean and leaves the form as it was. Numeric ids are turned
        // into strings with + "" so they compare with the picker ids and level ids.
        this.detailBean = detailBean;
        if(detailBean != null) {
            topicNameEt.setText(StringUtils.isTrimEmpty(this.detailBean.getActivityM().getActivityName()) ? "" : this.detailBean.getActivityM().getActivityName());

            responsiblePersonId = this.detailBean.getActivityM().getActivityResponsible() + "";
            selectResponsiblePersonTv.setText(StringUtils.isTrimEmpty(this.detailBean.getActivityResponsibleName()) ? "" : this.detailBean.getActivityResponsibleName());

            // A null server time maps back to -1, so verification treats it as not chosen.
            currentSelectStartDate = this.detailBean.getActivityM().getActivityStartTime() == null ? -1 : this.detailBean.getActivityM().getActivityStartTime();
            startTimeTv.setText(currentSelectStartDate == -1 ? "" : TimeUtils.long2String(currentSelectStartDate, TimeUtils.DATA_FORMAT_YYYY_MM_DD));

            currentSelectEndDate = this.detailBean.getActivityM().getActivityEndTime() == null ? -1 : this.detailBean.getActivityM().getActivityEndTime();
            endTimeTv.setText(currentSelectEndDate == -1 ? "" : TimeUtils.long2String(currentSelectEndDate, TimeUtils.DATA_FORMAT_YYYY_MM_DD));

            levelId = this.detailBean.getActivityM().getActivityLevel() + "";
            // Selects the tag whose id equals the server level. If none matches, the flow layout's
            // selection is left as it was.
            for(int i = 0; i < levelList.size(); i++) {
                if(levelList.get(i).getId().equals(levelId)) {
                    levelTagAdapter.setSelectedList(i);
                    break;
                }
            }

            for(Itembean itembean : currentStatusList) {
                if(itembean.getId().equals(this.detailBean.getActivityM().getActivityStatus())) {
                    statusTv.setText(itembean.getName());
                    break;
                }
            }

            relationPersonId = this.detailBean.getActivityM().getActivityMembers();
            selectRelationPersonTv.setText(StringUtils.isTrimEmpty(this.detailBean.getActivityMembersName()) ? "" : this.detailBean.getActivityMembersName());

            descEt.setText(!StringUtils.isTrimEmpty(this.detailBean.getActivityM().getActivityDesc()) ? this.detailBean.getActivityM().getActivityDesc() : "");

            photosUrlList.clear();
            // alreadyFileIds is only replaced when the server returns attachments, so an empty
            // result keeps the previous value. The list is rebuilt without the add tile;
            // enableEdit(true) appends it when editing starts.
            if(!StringUtils.isTrimEmpty(this.detailBean.getActivityM().getActivityAnnexUrl())) {
                alreadyFileIds = this.detailBean.getActivityM().getActivityAnnexUrl();
                String[] fileIdsArray = this.detailBean.getActivityM().getActivityAnnexUrl().split(",");
                for(int i = 0; i < fileIdsArray.length; i++) {
                    photosUrlList.add(ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, fileIdsArray[i]));
                }
            }
            photosAdapter.notifyDataSetChanged();

            itembeanList.clear();
            // The menu gets edit and status entries only in detail mode for the responsible person
            // or the creator; everyone else has the icon hidden.
            if("detail".equals(operation) && judgeLoginUserIsResponsible()) {
                itembeanList.add(new Itembean("编辑信息"));
                itembeanList.add(new Itembean("修改状态"));
                oneRightImg.setVisibility(View.VISIBLE);
                oneRightImg.setImageResource(R.drawable.ellipsis);
            }else {
                oneRightImg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void saveActivity(boolean isSuccess) {
        // On success, uploads are kept, EventBus posts CommonEvent codes 4 and 5, and the screen
        // closes. On failure nothing happens and the form stays open.
        if(isSuccess) {
            isSubmitSuccess = true;
            ToastUtils.showShort("保存成功");
            EventBus.getDefault().post(new CommonEvent(4));
            EventBus.getDefault().post(new CommonEvent(5));
            SysUtils.finish(this);
        }
    }

    @Override
    public void updateActivity(boolean isSuccess) {
        // Same success path as saveActivity. isSubmitSuccess stops onDestroy from deleting files
        // the update just saved.
        if(isSuccess) {
            isSubmitSuccess = true;
            ToastUtils.showShort("保存成功");
            EventBus.getDefault().post(new CommonEvent(4));
            EventBus.getDefault().post(new CommonEvent(5));
            SysUtils.finish(this);
        }
    }

    @Override
    public void onFileUpload(BaseBean baseBean) {
        // Counts down once per upload callback, whether it succeeded or not. Loading hides only on
        // the last one, and the guard stops the counter from going below 0.
        if(pendingUploadCount > 0 && --pendingUploadCount == 0) {
            hideLoading();
        }

        if(baseBean != null && baseBean.isSuccess()) {
            // Inserting at 0 keeps the add tile last. With 7 images plus the tile, one more upload
            // makes 9 entries, which exceeds 8, so the tile is removed.
            photosUrlList.add(0, ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, (String) baseBean.getData()));
            if(photosUrlList.size() > MAX_FILE_SIZE) {
                photosUrlList.remove("PLUS_IMG");
            }
            photosAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFileDelete(boolean isDeleteSuccess) {
        if(isDeleteSuccess) {
            // Removes the entry at the position recorded when deletion was confirmed. The tile is
            // then appended again because the count has dropped below the cap.
            photosUrlList.remove(currentDeleteFilePosition);
            if(!photosUrlList.contains("PLUS_IMG")) {
                photosUrlList.add("PLUS_IMG");
            }
            photosAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateStatus(boolean isSuccess) {
        if(isSuccess) {
            // Reloads the details so the status label and detailBean reflect the new value.
            getActivityInfoRequest();
            ToastUtils.showShort("修改状态成功");
        }
    }

    /**
     * 获取文件数量
     * @return
     */
    private int getFileSize() {
        // Counts real images only, ignoring the add tile.
        if(photosUrlList.contains("PLUS_IMG")) {
            return photosUrlList.size() - 1;
        }else {
            return photosUrlList.size();
        }
    }

    /**
     * 将完整URL拆成单个fileId并用逗号拼接
     * @return
     */
    private String generateRequestFileIds() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each URL is reduced to its file id, joined with commas, and the trailing comma is cut.
        // Ids "a" and "b" give "a,b"; no images give "".
        for(int i = 0; i < photosUrlList.size(); i++) {
            if(!"PLUS_IMG".equals(photosUrlList.get(i))) {
                stringBuilder.append(ImageUtil.getFileIdByNetImgUrl(photosUrlList.get(i)) + ",");
            }
        }
        if(StringUtils.isTrimEmpty(stringBuilder.toString())) {
            return "";
        }else {
            return stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
        }
    }

    /**
     * 单个需要删除的fileId用逗号拼接
     * @return
     */
    private String generateNeedDeleteFileIds() {
        // Keeps only ids that are not among the server's original attachments; when there were
        // none, every current image counts. Originals "1,2" and current ids 1, 2, 9 give "9".
        StringBuilder stringBuilder = new StringBuilder();
        for(int i = 0; i < photosUrlList.size(); i++) {
            if(!"PLUS_IMG".equals(photosUrlList.get(i))) {
                String fileId = ImageUtil.getFileIdByNetImgUrl(photosUrlList.get(i));
                if(StringUtils.isTrimEmpty(alreadyFileIds)) {
                    stringBuilder.append(fileId + ",");
                }else {
                    if(!("," + alreadyFileIds + ",").contains("," + fileId + ",")) {
                        stringBuilder.append(fileId + ",");
                    }
                }
            }
        }
        if(StringUtils.isTrimEmpty(stringBuilder.toString())) {
            return "";
        }else {
            return stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 只处理成功返回的结果
        if (resultCode != Activity.RESULT_OK) {
            // Cancelled or failed results are ignored, including those from the person and parent
            // pickers.
            return;
        }
        switch (requestCode) {
            case TAKE_PHOTO:
                // Compresses the single camera file stored in pathList. The counter is set before
                // any upload starts, so every callback counts down from the full batch size.
                showLoading("图片压缩上传中，请稍候...");
                CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                    @Override
                    public void onSuccess(List<String> list) {
                        if(list == null || list.size() <= 0) {
                            return;
                        }
                        pendingUploadCount = list.size();
                        for(int i = 0; i < list.size(); i++) {
                            uploadFileRequest(list.get(i));
                        }
                    }

                    @Override
                    public void onFailed() {
                        // Compression failure hides loading itself, since no upload callback will
                        // arrive.
                        hideLoading();
                    }
                });
                break;
            case CHOOSE_PHOTO:
                if(data == null) {
                    return;
                }
                pathList.clear();
                // The album picker returns its paths under "select_result".
                pathList.addAll(data.getStringArrayListExtra("select_result"));
                showLoading("图片压缩上传中，请稍候...");
                CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                    @Override
                    public void onSuccess(List<String> list) {
                        if(list == null || list.size() <= 0) {
                            return;
                        }
                        pendingUploadCount = list.size();
                        for(int i = 0; i < list.size(); i++) {
                            uploadFileRequest(list.get(i));
                        }
                    }

                    @Override
                    public void onFailed() {
                        hideLoading();
                    }
                });
                break;
            case SELECT_RESPONSIBLE_PERSON_REQUEST_CODE:
                // The user id is stored as a string so it can be sent and passed back to the
                // picker as "selectIds".
                UserBean userBean = (UserBean) data.getSerializableExtra("userBean");
                if(userBean != null) {
                    responsiblePersonId = userBean.getUserid() + "";
                    selectResponsiblePersonTv.setText(!TextUtils.isEmpty(userBean.getUserName()) ? userBean.getUserName() : "");
                }
                break;
            case SELECT_RELATION_PERSON_REQUEST_CODE:
                // Ids and names are joined in parallel with no trailing comma. Users 3 and 7 give
                // relationPersonId "3,7" and a matching names line.
                List<UserBean> userBeanList = (List<UserBean>) data.getSerializableExtra("userBeanList");
                if(userBeanList != null && userBeanList.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    StringBuilder stringBuilder1 = new StringBuilder();
                    for(int i = 0; i < userBeanList.size(); i++) {
                        if(i == userBeanList.size() - 1) {
                            stringBuilder.append(userBeanList.get(i).getUserid());
                            stringBuilder1.append(userBeanList.get(i).getUserName());
                        }else {
                            stringBuilder.append(userBeanList.get(i).getUserid() + ",");
                            stringBuilder1.append(userBeanList.get(i).getUserName() + ",");
                        }
                    }
                    relationPersonId = stringBuilder.toString();
                    selectRelationPersonTv.setText(stringBuilder1.toString());
                }
                break;
            case SELECT_BELONG_TARGET_REQUEST_CODE:
                TargetListBean.TargetItemBean targetItemBean = (TargetListBean.TargetItemBean) data.getSerializableExtra("targetBean");
                if(targetItemBean != null) {
                    // Shows the chosen objective's name. belongTargetId is stored as a string from
                    // the objective id.
                    belongTargetId = targetItemBean.getObjectiveM().getObjectiveId() + "";
                    belongObjectTv.setText(!TextUtils.isEmpty(targetItemBean.getObjectiveM().getObjectiveName()) ? targetItemBean.getObjectiveM().getObjectiveName() : "");
                }
                break;
            case SELECT_KR_REQUEST_CODE:
                KeyResultsDTO keyResultsDTO = (KeyResultsDTO) data.getSerializableExtra("keyResultBean");
                if(keyResultsDTO != null) {
                    // Sets the key result parent. subjectId keeps its previous value; whichever
                    // module is shown decides what verification and create use.
                    krId = keyResultsDTO.getKeyResultsM().getKrId() + "";
                    selectModelChildTv.setText(!TextUtils.isEmpty(keyResultsDTO.getKeyResultsM().getKrName()) ? keyResultsDTO.getKeyResultsM().getKrName() : "");
                }
                break;
            case SELECT_SUBJECT_REQUEST_CODE:
                SubjectBean subjectBean = (SubjectBean) data.getSerializableExtra("subjectBean");
                if(subjectBean != null) {
                    // Sets the subject parent and shows its name in the same child label used for
                    // key results.
                    subjectId = subjectBean.getSubjectM().getSubjectId() + "";
                    selectModelChildTv.setText(!TextUtils.isEmpty(subjectBean.getSubjectM().getSubjectName()) ? subjectBean.getSubjectM().getSubjectName() : "");
                }
                break;
            default:
                break;
        }
    }

    public boolean judgeLoginUserIsResponsible() {
        // True when the logged-in user is the responsible person or the activity's userId. It
        // reads detailBean directly, so it relies on a completed detail load, as in
        // getActivityInfo.
        return (detailBean.getActivityM().getActivityResponsible() == LocalData.getInstance().getUser().getUserid() || detailBean.getActivityM().getUserId() == LocalData.getInstance().getUser().getUserid()) ? true : false;
    }

    public boolean judgeLoginUserIsMember() {
        // Returns false until details are loaded. The responsible person counts as a member;
        // otherwise each comma-split entry of activityMembers is compared exactly with the user id
        // as a string.
        if(detailBean == null) {
            return false;
        }
        if(detailBean.getActivityM().getActivityResponsible() == LocalData.getInstance().getUser().getUserid()) {
            return true;
        }
        String members = detailBean.getActivityM().getActivityMembers();
        if(StringUtils.isTrimEmpty(members)) {
            return false;
        }
        String[] membersArray = members.split(",");
        for(int i = 0; i < membersArray.length; i++) {
            if(membersArray[i].equals(LocalData.getInstance().getUser().getUserid() + "")) {
                return true;
            }
        }
        return false;
    }

    private void showTimePickerView(long startDateYear, View v) {
        // Hides the soft keyboard first so the picker is not drawn under it.
        Utils.closeSoftKeyboard(this);
        // Builder options set only at creation persist across calls. The type and offsets below
        // overwrite those set here.
        if(null == builder) {
            // 日期选择器   true/true, true, true, true, true, true分别代表年月日时分秒是否支持
            builder = new TimePickerView.Builder(this, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)//是否循环滚动
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示 true
                    .setCancelText(getResources().getString(R.string.cancel))//取消按钮文字
                    .setSubmitText(getResources().getString(R.string.confirm))//确认按钮文字
                    .setTitleText(getResources().getString(R.string.choice_time))//标题文字
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true,true, true})//"年月日时分秒"
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        //初始化选中的时间
        builder.setType(new boolean[]{true, true, true, true, true, true});
        // Clears the side offsets given at creation, so the columns are not shifted.
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        // The end picker ranges from the chosen start (or epoch 0) to 2100-01-01. The start picker
        // ranges from epoch 0 to the chosen end, or to 2100-01-01 when no end is chosen.
        if(v == endTimeTv) {
            builder.setRangDate(this.currentSelectStartDate != -1 ? this.currentSelectStartDate : 0, TimeUtils.string2Millis("2100-01-01", TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        }else {
            builder.setRangDate(0, this.currentSelectEndDate == -1 ? TimeUtils.string2Millis("2100-01-01", TimeUtils.DATA_FORMAT_YYYY_MM_DD) : this.currentSelectEndDate);
        }
        Calendar selectedDate = Calendar.getInstance();
        // The parameter holds millis for whichever field opened the picker; -1 seeds the wheel
        // with the current time.
        if (startDateYear == -1) {
            builder.setDate(selectedDate);
        } else {
            selectedDate.setTimeInMillis(startDateYear);
            builder.setDate(selectedDate);
        }
        builder.build().show(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unless a save or update succeeded, files uploaded in this session that are not among the
        // original attachments are deleted on the server, fire-and-forget.
        if(!isSubmitSuccess) {
            String needDeleteFileIds = generateNeedDeleteFileIds();
            if(!StringUtils.isTrimEmpty(needDeleteFileIds)) {
                deleteFilesRequest(false, generateNeedDeleteFileIds());
            }
        }

        //清空压缩图片文件夹
        if (checkHavePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The compression output folder is emptied only when storage permission is held.
            DeleteFileUtil.delete(CompressUtil.getDirFile());
        }
    }
}
