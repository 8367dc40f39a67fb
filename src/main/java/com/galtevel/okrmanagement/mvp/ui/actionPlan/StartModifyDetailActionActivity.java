/*
 * Shows an existing plan's details read-only and lets the user record an action against it: a
 * customer, an hour:minute start and end, a description and up to eight photos. The plan id comes
 * in the launch bundle. initData asks the presenter for the detail, and the presenter calls back
 * into getPlanDetail, which fills both sections. Photos are compressed, then uploaded one file at
 * a time through FileUploadUtil, whose callbacks update actionPhotosUrlList. That list holds
 * network URLs plus a "PLUS_IMG" add-tile entry. Submitting validates the fields, sends the modify
 * request, and on success posts an event and closes the screen.
 */
package com.galtevel.okrmanagement.mvp.ui.actionPlan;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.CustomerListBean;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerActionPlanComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.ActionPlanContract;
import com.galtevel.okrmanagement.mvp.presenter.ActionPlanPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ActionPlanListAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.mvp.ui.adapter.PhotosAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.CustomerSelectActivity;
import com.galtevel.okrmanagement.popwindow.SelectPicPopupWindow;
import com.galtevel.okrmanagement.utils.CompressUtil;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ImagePreViewUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.Utils;
import com.ruffian.library.RTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

public class StartModifyDetailActionActivity extends OkrBaseActivity<ActionPlanPresenter> implements ActionPlanContract.View, View.OnClickListener, FileUploadUtil.FileUploadDeleteListener {

    /**
     * Request code for the customer picker, matched in onActivityResult.
     */
    public static final int SELECT_CUSTOMER_REQUEST_CODE = 10;
    /**
     * Request codes for camera capture and album selection; each routes its result to the
     * compress-and-upload branch in onActivityResult.
     */
    public static final int TAKE_PHOTO = 5001;
    public static final int CHOOSE_PHOTO = 5002;

    /**
     * Cap on action photos. It decides whether the "PLUS_IMG" add tile is shown, and it sets how
     * many images the album picker may return.
     */
    private static final int MAX_FILE_SIZE = 8;//最大照片数

    @BindView(R.id.plan_content_tv)
    TextView planContentTv;
    @BindView(R.id.plan_project_tv)
    TextView planRelationProjectTv;
    @BindView(R.id.plan_customer_tv)
    TextView planCustomerTv;
    @BindView(R.id.plan_time_tv)
    TextView planTimeTv;
    @BindView(R.id.plan_range_time_tv)
    TextView planRangeTimeTv;
    @BindView(R.id.plan_recycler_view)
    RecyclerView planRecyclerView;
    @BindView(R.id.select_customer_tv)
    RTextView selectCustomerTv;
    @BindView(R.id.select_project_tv)
    RTextView selectProjectTv;
    @BindView(R.id.action_start_time_tv)
    RTextView actionStartTimeTv;
    @BindView(R.id.action_end_time_tv)
    RTextView actionEndTimeTv;
    @BindView(R.id.action_desc_et)
    LimitNumTipEditText actionDescEt;
    @BindView(R.id.action_recycler_view)
    RecyclerView actionRecyclerView;

    /**
     * Plan id read from the launch bundle. It is sent in both the detail request and the modify
     * request; if it is blank, no detail is fetched.
     */
    private String id;
    /**
     * Start time of the plan, used only for its year, month and day when the action times are
     * built on submit. -1 means it was never loaded.
     */
    private long planDate = -1;
    /**
     * Chosen action start and end as full timestamps, with -1 meaning unset. verification rejects
     * -1, and only their hour and minute reach the request.
     */
    private long actionStartTime = -1;
    private long actionEndTime = -1;
    /**
     * Customer for the action; it must be non-blank for verification to pass.
     */
    private String actionCustomerId;
    private String actionProjectId;
    /**
     * Time picker builder, created on the first picker request and then reused.
     */
    private TimePickerView.Builder builder;
    private PhotosAdapter planPhotosAdapter;
    /**
     * Plan photo URLs, rebuilt from the detail response and shown read-only.
     */
    private ArrayList<String> planPhotosUrlList = new ArrayList<>();
    private PhotosAdapter actionPhotosAdapter;
    /**
     * Local image paths waiting for compression. The camera branch stores the capture target here
     * before launching; the album result replaces the contents with the picked paths.
     */
    private ArrayList<String> pathList = new ArrayList<>();
    /**
     * Backing list of the action photo grid: uploaded image URLs plus at most one "PLUS_IMG"
     * entry, which every path that adds it places at the end. The adapter reads this list
     * directly, so each change is followed by notifyDataSetChanged.
     */
    private ArrayList<String> actionPhotosUrlList = new ArrayList<>();
    private SelectPicPopupWindow selectPicPopupWindow;
    private Dialog selectFileDialog;
    /**
     * Comma-joined file ids already saved on the action, as returned by the detail call. Deleting
     * one of these only drops it from the list and leaves the server file alone.
     */
    private String alreadyFileIds;
    /**
     * Grid position chosen for deletion. It is written before a delete starts and read when the
     * removal happens, possibly later in onFileDelete.
     */
    private int currentDeleteFilePosition;
    /**
     * Number of files in the current upload batch, and the number of upload callbacks received so
     * far. The loading dialog is hidden when the two are equal.
     */
    private int uploadFileSize;
    private int currentUploadFileSize;
    private boolean isSubmitSuccess;

    /**
     * Builds the Dagger component with this activity as the view and injects mPresenter; the
     * presenter is used from initData onward.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerActionPlanComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets the title, reads the plan id from the "b" bundle so it is ready by initData, and
     * returns the layout to inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("开始行动");
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            id = bundle.getString("id");
        }
        return R.layout.activity_start_action;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("b");
        // One listener serves both time fields; it tells them apart by the view passed to
        // show(view) in showTimePickerView. It must be assigned before the first picker is opened,
        // because the builder captures it when it is created.
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (v.getId()) {
                    case R.id.action_start_time_tv:
                        actionStartTime = date.getTime();
                        actionStartTimeTv.setText(TimeUtils.long2String(actionStartTime, TimeUtils.DATA_FORMAT_HH_MM));
                        break;

                    case R.id.action_end_time_tv:
                        actionEndTime = date.getTime();
                        actionEndTimeTv.setText(TimeUtils.long2String(actionEndTime, TimeUtils.DATA_FORMAT_HH_MM));
                        break;
                }
            }
        };
        // The grids and their sentinel entry exist before any detail arrives.
        initPhotosAdapter();

        // Without an id the screen stays empty and nothing is requested.
        if (!StringUtils.isTrimEmpty(id)) {
            getPlanDetailRequest();
        }
    }

    /**
     * Sets up two 4-column grids that do not scroll themselves. Item width is the screen width
     * minus 90dp, split four ways: on a 1080px screen at 3x density that is (1080 - 270) / 4 =
     * 202px.
     */
    private void initPhotosAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        planRecyclerView.setLayoutManager(layoutManager);
        int itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(90)) / 4;
        planPhotosAdapter = new PhotosAdapter(planPhotosUrlList, itemWidth);
        planRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(10), false));
        planRecyclerView.setAdapter(planPhotosAdapter);
        // For preview, any "PLUS_IMG" entry is filtered out before the list and the tapped
        // position are handed to the previewer.
        planPhotosAdapter.setOnImageClickListener(new PhotosAdapter.onImageClickListener() {
            @Override
            public void onImageClick(int pos, String url) {
                ArrayList<String> pictureList = new ArrayList<>();
                for (int i = 0; i < planPhotosUrlList.size(); i++) {
                    if (!"PLUS_IMG".equals(planPhotosUrlList.get(i))) {
                        pictureList.add(planPhotosUrlList.get(i));
                    }
                }

                ImagePreViewUtils.GoPreView(StartModifyDetailActionActivity.this, pictureList, pos, planRecyclerView);
            }
        });

        // Seeds the add tile so an empty grid still offers adding. getPlanDetail later clears the
        // list and re-adds the tile when there is room.
        actionPhotosUrlList.add("PLUS_IMG");
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 4) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        actionRecyclerView.setLayoutManager(layoutManager1);
        actionPhotosAdapter = new PhotosAdapter(actionPhotosUrlList, itemWidth);
        actionRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(10), false));
        actionRecyclerView.setAdapter(actionPhotosAdapter);
        actionPhotosAdapter.setOnImageClickListener(new PhotosAdapter.onImageClickListener() {
            @Override
            public void onImageClick(int pos, String url) {
                // Tapping the add tile opens the source chooser popup, whose buttons come back to
                // onClick.
                if ("PLUS_IMG".equals(url)) {
                    selectPicPopupWindow.showAtLocation(getCurrentFocus(),
                            Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    // Because the add tile always sits at the end, a real photo's adapter position
                    // also indexes the filtered list given to the previewer.
                    ArrayList<String> pictureList = new ArrayList<>();
                    for (int i = 0; i < actionPhotosUrlList.size(); i++) {
                        if (!"PLUS_IMG".equals(actionPhotosUrlList.get(i))) {
                            pictureList.add(actionPhotosUrlList.get(i));
                        }
                    }

                    ImagePreViewUtils.GoPreView(StartModifyDetailActionActivity.this, pictureList, pos, actionRecyclerView);
                }
            }
        });

        // A long press on a real photo asks for confirmation. On confirm, the position is stored
        // and the file id taken from the URL is handed to deleteFilesRequest; cancelling does
        // nothing.
        actionPhotosAdapter.setOnImageLongClickListener(new PhotosAdapter.onImageLongClickListener() {
            @Override
            public void onImageLongClick(int pos, String url) {
                if (!"PLUS_IMG".equals(url)) {
                    DialogUtil.showChooseDialog(StartModifyDetailActionActivity.this, "", "是否删除该图片？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            currentDeleteFilePosition = pos;
                            deleteFilesRequest(true, ImageUtil.getFileIdByNetImgUrl(url));
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }
            }
        });
        // The popup receives this activity as its click listener, which is why the popup's camera,
        // album and cancel ids appear in onClick.
        selectPicPopupWindow = new SelectPicPopupWindow(this, this);
    }

    /**
     * Handles the views bound by ButterKnife as well as the popup buttons routed here through the
     * SelectPicPopupWindow constructor.
     */
    @OnClick({R.id.select_customer_tv, R.id.submit_btn, R.id.action_start_time_tv, R.id.action_end_time_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_customer_tv:
                SysUtils.startActivityForResult(this, CustomerSelectActivity.class, SELECT_CUSTOMER_REQUEST_CODE);
                break;

            case R.id.submit_btn:
                // The request is sent only when every required field passes verification.
                if (verification()) {
                    modifyPlanPlanRequest();
                }
                break;

            case R.id.action_start_time_tv:
                // The stored value is passed so the picker opens at the current choice, or at now
                // when it is -1.
                showTimePickerView(actionStartTime, v);
                break;

            case R.id.action_end_time_tv:
                showTimePickerView(actionEndTime, v);
                break;

            case R.id.bt_pop_camera:
                // The camera needs the CAMERA permission. A target file is made and its path kept
                // in pathList, because the TAKE_PHOTO result compresses pathList and does not read
                // the returned intent.
                requestAllNeedPermissions(new String[]{
                        Manifest.permission.CAMERA
                }, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean isOk) {
                        if (isOk) {
                            selectPicPopupWindow.dismiss();
                            File file = CompressUtil.getFile();
                            pathList.clear();
                            pathList.add(file.getAbsolutePath());
                            ImageUtil.toTakePhoto(file, mActivity, TAKE_PHOTO);
                        }
                    }
                });
                break;
            case R.id.bt_pop_album:
                // The album limit is the room left under the cap: with 3 photos already in the
                // grid, the picker allows 5 more.
                requestAllNeedPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean isOk) {
                        if (isOk) {
                            selectPicPopupWindow.dismiss();
                            Intent intent = new Intent(StartModifyDetailActionActivity.this, MultiImageSelectorActivity.class);
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, MAX_FILE_SIZE - getFileSize());
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                            startActivityForResult(intent, CHOOSE_PHOTO);
                        }
                    }
                });
                break;
            case R.id.cancel:
                selectPicPopupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Toggles whether the action fields can be edited. A zero icon width and padding hide the
     * field arrows, and the add tile is removed, or re-added only when there is room, to match the
     * mode.
     */
    private void enableEdit(boolean isEdit) {
        selectCustomerTv.setEnabled(isEdit);
        selectProjectTv.setEnabled(isEdit);
        actionStartTimeTv.setEnabled(isEdit);
        actionEndTimeTv.setEnabled(isEdit);
        actionDescEt.setEnabled(isEdit);
        selectCustomerTv.setCompoundDrawablePadding(isEdit ? ConvertUtils.dp2px(15) : 0);
        selectCustomerTv.setIconWidth(isEdit ? ConvertUtils.dp2px(15) : 0);
        selectProjectTv.setCompoundDrawablePadding(isEdit ? ConvertUtils.dp2px(15) : 0);
        selectProjectTv.setIconWidth(isEdit ? ConvertUtils.dp2px(15) : 0);
        actionStartTimeTv.setCompoundDrawablePadding(isEdit ? ConvertUtils.dp2px(15) : 0);
        actionStartTimeTv.setIconWidth(isEdit ? ConvertUtils.dp2px(19) : 0);
        actionEndTimeTv.setCompoundDrawablePadding(isEdit ? ConvertUtils.dp2px(15) : 0);
        actionEndTimeTv.setIconWidth(isEdit ? ConvertUtils.dp2px(19) : 0);

        if (isEdit) {
            if (actionPhotosUrlList.size() < MAX_FILE_SIZE && !actionPhotosUrlList.contains("PLUS_IMG")) {
                actionPhotosUrlList.add("PLUS_IMG");
            }
        } else {
            actionPhotosUrlList.remove("PLUS_IMG");
        }

        if (actionPhotosAdapter != null) {
            actionPhotosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks customer, start, end and description in that order; the first failure shows a toast
     * and returns false. Order between start and end is not checked here.
     */
    private boolean verification() {
        if (StringUtils.isTrimEmpty(actionCustomerId)) {
            ToastUtils.showShort("请选择客户");
            return false;
        } else if (actionStartTime == -1) {
            ToastUtils.showShort("请选择行动开始时间");
            return false;
        } else if (actionEndTime == -1) {
            ToastUtils.showShort("请选择行动结束时间");
            return false;
        } else if (StringUtils.isTrimEmpty(actionDescEt.getText())) {
            ToastUtils.showShort("请输入行动描述");
            return false;
        }
        return true;
    }

    /**
     * The presenter answers through getPlanDetail(bean).
     */
    private void getPlanDetailRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        mPresenter.getPlanDetail(map);
    }

    /**
     * Shows loading and sends the modify request with id, description, customer, the rebuilt start
     * and end times, and image ids when there are any. The result arrives in modifyPlan.
     */
    private void modifyPlanPlanRequest() {
        showLoading("");
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("actionDetail", actionDescEt.getText());
        map.put("actionCustomerId", actionCustomerId);
        map.put("actionProjectId", "");
        //行动开始和结束日期使用计划日期

        Calendar calendar = Calendar.getInstance();
        // Date fields are taken from planDate and hour/minute from the picked time, in the default
        // time zone. With a plan on day D, a picked start of 09:30 becomes D 09:30:00.000.
        calendar.set(Calendar.YEAR, TimeUtils.getYearByTime(planDate));
        calendar.set(Calendar.MONTH, TimeUtils.getMonthByTime(planDate));
        calendar.set(Calendar.DAY_OF_MONTH, TimeUtils.getMonthDayByTime(planDate));
        calendar.set(Calendar.HOUR_OF_DAY, TimeUtils.getDayHourByTime(actionStartTime));
        calendar.set(Calendar.MINUTE, TimeUtils.getMinuteByTime(actionStartTime));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        map.put("actionStartTime", calendar.getTimeInMillis());

        calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, TimeUtils.getYearByTime(planDate));
        calendar.set(Calendar.MONTH, TimeUtils.getMonthByTime(planDate));
        calendar.set(Calendar.DAY_OF_MONTH, TimeUtils.getMonthDayByTime(planDate));
        calendar.set(Calendar.HOUR_OF_DAY, TimeUtils.getDayHourByTime(actionEndTime));
        calendar.set(Calendar.MINUTE, TimeUtils.getMinuteByTime(actionEndTime));
        // The end is pushed to the last millisecond of its minute, so an end of 17:00 on day D
        // becomes D 17:00:59.999.
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        map.put("actionEndTime", calendar.getTimeInMillis());

        // actionImg is omitted when there are no photos, because generateRequestFileIds returns ""
        // in that case.
        String fileIds = generateRequestFileIds();
        if (!TextUtils.isEmpty(fileIds)) {
            map.put("actionImg", fileIds);
        }
        mPresenter.modifyPlan(map);
    }

    /**
     * Uploads one file under the shared file service id; the result comes back through
     * onFileUpload.
     */
    private void uploadFileRequest(String filePath) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
        FileUploadUtil.uploadFile(this, filePath, map, this);
    }

    /**
     * With withCallback false, the server delete is fired without any listener. Otherwise, an id
     * found in alreadyFileIds (a String.contains test on the joined ids) is only removed locally.
     * Any other id is deleted on the server, and the grid entry is removed in onFileDelete once
     * that succeeds.
     */
    private void deleteFilesRequest(boolean withCallback, String fileIds) {
        if (!withCallback) {
            FileUploadUtil.deleteFiles(fileIds, GlobalConstants.FILE_SERVICE_ID);
            return;
        }
        //已保存到行动中的图片只从列表移除，不删除服务器文件
        if (!StringUtils.isTrimEmpty(alreadyFileIds) && alreadyFileIds.contains(fileIds)) {
            actionPhotosUrlList.remove(currentDeleteFilePosition);
            // After a removal the grid is below the cap, so the add tile is restored if it was
            // missing.
            if (!actionPhotosUrlList.contains("PLUS_IMG")) {
                actionPhotosUrlList.add("PLUS_IMG");
            }
            actionPhotosAdapter.notifyDataSetChanged();
        } else {
            FileUploadUtil.deleteFiles(this, fileIds, GlobalConstants.FILE_SERVICE_ID, this);
        }
    }

    /**
     * Fills the read-only plan section, then pre-fills the action fields. Type 0 copies them from
     * the plan, type 1 from the saved action, and any other type leaves them untouched. Both photo
     * grids are then rebuilt from their comma-separated id strings.
     */
    @Override
    public void getPlanDetail(ActionPlanListAdapter.ActionPlanItemBean bean) {
        if (bean != null) {
            planContentTv.setText(StringUtils.isTrimEmpty(bean.getPlanDetail()) ? "" : bean.getPlanDetail());
            planRelationProjectTv.setText(StringUtils.isTrimEmpty(bean.getPlanProjectName()) ? "" : bean.getPlanProjectName());
            planCustomerTv.setText(StringUtils.isTrimEmpty(bean.getPlanCustomerName()) ? "" : bean.getPlanCustomerName());
            planTimeTv.setText(bean.getPlanStartTime() == null ? "" : TimeUtils.descriptiveDataNew(bean.getPlanStartTime()));
            if (bean.getPlanStartTime() != null && bean.getPlanEndTime() != null) {
                planRangeTimeTv.setText(TimeUtils.long2String(bean.getPlanStartTime(), TimeUtils.DATA_FORMAT_HH_MM) + "-" + TimeUtils.long2String(bean.getPlanEndTime(), TimeUtils.DATA_FORMAT_HH_MM));
            }
            // Kept as the date source for submit; -1 when the plan has no start time.
            planDate = bean.getPlanStartTime() == null ? -1 : bean.getPlanStartTime();
            if (bean.getType() == 0) {//编辑行动计划
                actionCustomerId = bean.getPlanCustomerId();
                actionProjectId = bean.getPlanProjectId();
                actionStartTime = bean.getPlanStartTime() == null ? -1 : bean.getPlanStartTime();
                actionEndTime = bean.getPlanEndTime() == null ? -1 : bean.getPlanEndTime();
                selectCustomerTv.setText(StringUtils.isTrimEmpty(bean.getPlanCustomerName()) ? "" : bean.getPlanCustomerName());
                selectProjectTv.setText(StringUtils.isTrimEmpty(bean.getPlanProjectName()) ? "" : bean.getPlanProjectName());
                actionStartTimeTv.setText(bean.getPlanStartTime() == null ? "" : TimeUtils.long2String(bean.getPlanStartTime(), TimeUtils.DATA_FORMAT_HH_MM));
                actionEndTimeTv.setText(bean.getPlanEndTime() == null ? "" : TimeUtils.long2String(bean.getPlanEndTime(), TimeUtils.DATA_FORMAT_HH_MM));
            } else if (bean.getType() == 1) {//编辑行动
                actionCustomerId = bean.getActionCustomerId();
                actionProjectId = bean.getActionProjectId();
                actionStartTime = bean.getActionStartTime() == null ? -1 : bean.getActionStartTime();
                actionEndTime = bean.getActionEndTime() == null ? -1 : bean.getActionEndTime();
                selectCustomerTv.setText(StringUtils.isTrimEmpty(bean.getActionCustomerName()) ? "" : bean.getActionCustomerName());
                selectProjectTv.setText(StringUtils.isTrimEmpty(bean.getActionProjectName()) ? "" : bean.getActionProjectName());
                actionStartTimeTv.setText(bean.getActionStartTime() == null ? "" : TimeUtils.long2String(bean.getActionStartTime(), TimeUtils.DATA_FORMAT_HH_MM));
                actionEndTimeTv.setText(bean.getActionEndTime() == null ? "" : TimeUtils.long2String(bean.getActionEndTime(), TimeUtils.DATA_FORMAT_HH_MM));
                actionDescEt.setText(StringUtils.isTrimEmpty(bean.getActionDetail()) ? "" : bean.getActionDetail());
            }
            // Both lists are cleared first, so a repeated detail response does not duplicate
            // entries.
            planPhotosUrlList.clear();
            if (!StringUtils.isTrimEmpty(bean.getPlanImg())) {
                String[] imgIds = bean.getPlanImg().split(",");
                for (int i = 0; i < imgIds.length; i++) {
                    planPhotosUrlList.add(ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, imgIds[i]));
                }
            }
            planPhotosAdapter.notifyDataSetChanged();
            actionPhotosUrlList.clear();
            if (!StringUtils.isTrimEmpty(bean.getActionImg())) {
                // Set only when the action has images; otherwise any earlier value stays.
                alreadyFileIds = bean.getActionImg();
                String[] imgIds = bean.getActionImg().split(",");
                for (int i = 0; i < imgIds.length; i++) {
                    actionPhotosUrlList.add(ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, imgIds[i]));
                }
            }
            // The add tile appears only below the cap: with 8 saved images there is none.
            if (actionPhotosUrlList.size() < MAX_FILE_SIZE) {
                actionPhotosUrlList.add("PLUS_IMG");
            }
            actionPhotosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On success this shows a toast, posts CommonEvent 24 and finishes. On failure nothing happens
     * here.
     */
    @Override
    public void modifyPlan(boolean success) {
        if (success) {
            ToastUtils.showShort("操作成功");
            EventBus.getDefault().post(new CommonEvent<>(24));
            SysUtils.finish(this);
        }
    }

    @Override
    public void onFileUpload(BaseBean baseBean) {
        // Every callback counts, successful or not, so loading hides after the last file of the
        // batch even when some uploads failed.
        currentUploadFileSize++;
        if (currentUploadFileSize == uploadFileSize) {
            uploadFileSize = 0;
            currentUploadFileSize = 0;
            hideLoading();
        }
        if (baseBean != null && baseBean.isSuccess()) {
            // New images go to the front, keeping the add tile at the end. With 7 photos plus the
            // tile, one upload makes 9 entries, which is over 8, so the tile is removed and 8
            // photos remain.
            actionPhotosUrlList.add(0, ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, (String) baseBean.getData()));
            if (actionPhotosUrlList.size() > MAX_FILE_SIZE) {
                actionPhotosUrlList.remove("PLUS_IMG");
            }
            actionPhotosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs after the server delete and removes the entry at the stored position. The grid is then
     * below the cap, so the add tile is restored.
     */
    @Override
    public void onFileDelete(boolean isSuccess) {
        if (isSuccess) {
            actionPhotosUrlList.remove(currentDeleteFilePosition);
            if (!actionPhotosUrlList.contains("PLUS_IMG")) {
                actionPhotosUrlList.add("PLUS_IMG");
            }
            actionPhotosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Joins the file ids of the real photos, skipping "PLUS_IMG": entries for ids a and b give
     * "a,b," and the trailing comma is cut to "a,b". If there are no photos it returns "".
     */
    private String generateRequestFileIds() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < actionPhotosUrlList.size(); i++) {
            if (!"PLUS_IMG".equals(actionPhotosUrlList.get(i))) {
                builder.append(ImageUtil.getFileIdByNetImgUrl(actionPhotosUrlList.get(i)) + ",");
            }
        }
        if (StringUtils.isTrimEmpty(builder.toString())) {
            return "";
        }
        return builder.toString().substring(0, builder.toString().length() - 1);
    }

    /**
     * Number of real photos, not counting the add tile.
     */
    private int getFileSize() {
        if (actionPhotosUrlList.contains("PLUS_IMG")) {
            return actionPhotosUrlList.size() - 1;
        } else {
            return actionPhotosUrlList.size();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_CUSTOMER_REQUEST_CODE:
                    if (data != null) {
                        // The customer picker returns its choice as a Serializable "selectItem"; a
                        // missing item leaves the current customer unchanged.
                        CustomerListBean.CustomerItemBean customerItemBean = (CustomerListBean.CustomerItemBean) data.getSerializableExtra("selectItem");
                        if (customerItemBean != null) {
                            actionCustomerId = customerItemBean.getId();
                            selectCustomerTv.setText(TextUtils.isEmpty(customerItemBean.getName()) ? "" : customerItemBean.getName());
                        }
                    }
                    break;
                case CHOOSE_PHOTO:
                    if (data != null) {
                        pathList.clear();
                        pathList.addAll(data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT));
                        showLoading("图片压缩上传中，请稍候...");
                        // Compresses the picked images, then starts one upload per compressed
                        // file. The batch counters are reset first, so onFileUpload can tell when
                        // the last callback has arrived.
                        CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                            @Override
                            public void onSuccess(List<String> compressFilepathLists) {
                                if (compressFilepathLists != null && compressFilepathLists.size() > 0) {
                                    uploadFileSize = compressFilepathLists.size();
                                    currentUploadFileSize = 0;
                                    for (int i = 0; i < compressFilepathLists.size(); i++) {
                                        uploadFileRequest(compressFilepathLists.get(i));
                                    }
                                }
                            }

                            @Override
                            public void onFailed() {
                                hideLoading();
                                ToastUtils.showShort("文件压缩失败");
                            }
                        });
                    }
                    break;
                // The capture path was stored in pathList before the camera was launched, so the
                // returned intent is not needed here.
                case TAKE_PHOTO:
                    showLoading("图片压缩上传中，请稍候...");
                    CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                        @Override
                        public void onSuccess(List<String> compressFilepathLists) {
                            if (compressFilepathLists != null && compressFilepathLists.size() > 0) {
                                uploadFileSize = compressFilepathLists.size();
                                currentUploadFileSize = 0;
                                for (int i = 0; i < compressFilepathLists.size(); i++) {
                                    uploadFileRequest(compressFilepathLists.get(i));
                                }
                            }
                        }

                        @Override
                        public void onFailed() {
                            hideLoading();
                            ToastUtils.showShort("文件压缩失败");
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Closes the keyboard and builds the builder once. Each call then forces hour and minute
     * columns only, overriding the year-month-day setup, and builds and shows a new picker
     * anchored to the tapped view.
     */
    private void showTimePickerView(long timestamp, View view) {
        Utils.closeSoftKeyboard(this);
        if (builder == null) {
            builder = new TimePickerView.Builder(this, onTimeSelectListener)
                    .gravity(Gravity.CENTER)//设置弹出框的位置
                    .isCyclic(false)//是否循环
                    .setOutSideCancelable(true)//点击外部是否能取消
                    .setCancelText(getResources().getString(R.string.cancel))//取消按钮的文字
                    .setSubmitText(getResources().getString(R.string.confirm))//确定按钮的文字
                    .setTitleText(getResources().getString(R.string.choice_time))//标题的文字
                    .setDividerWidth(ConvertUtils.dp2px(2))//分割线的宽度
                    .setTitleColor(Color.BLACK)//标题、取消、确认按钮的文字颜色
                    .setContentSize(18)//内容的字体大小
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        builder.setType(new boolean[]{false, false, false, true, true, false});//只显示时、分
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // With no stored value (-1), the picker opens at the current time.
        if (timestamp == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(timestamp);
            builder.setDate(calendar);
        }
        builder.build().show(view);
    }

    /**
     * Assigned in initData and captured by the builder the first time showTimePickerView runs.
     */
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
}
