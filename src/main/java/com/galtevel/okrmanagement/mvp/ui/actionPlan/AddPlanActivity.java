/*
 * Screen for creating an action plan: the user picks a day, a start and end time, and a customer
 * from CustomerSelectActivity, enters a description, and may attach up to eight photos. Photos
 * from the camera or the album are compressed, then uploaded one by one through FileUploadUtil.
 * The returned file ids are kept as URLs in photosUrlList, which also holds a PLUS_IMG marker for
 * the add tile and is rendered directly by PhotosAdapter. On submit, verification gates
 * createPlanRequest, which merges the chosen day with the chosen times and sends the fields and
 * the joined file ids to the presenter. The presenter's createPlan callback closes the screen on
 * success.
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
import androidx.recyclerview.widget.OrientationHelper;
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

/**
 * 功能描述：新增计划
 **/
public class AddPlanActivity extends OkrBaseActivity<ActionPlanPresenter> implements ActionPlanContract.View, View.OnClickListener, FileUploadUtil.FileUploadDeleteListener {
    /**
     * Upper limit on attached images; it caps the album selection count and decides when the
     * PLUS_IMG add tile is removed.
     */
    private static final int MAX_FILE_SIZE = 8;
    /**
     * Request codes for the camera and album results handled in onActivityResult.
     */
    public static final int TAKE_PHOTO = 5001;
    public static final int CHOOSE_PHOTO = 5002;
    /**
     * Request code for CustomerSelectActivity; its result carries a CustomerItemBean under
     * "selectItem".
     */
    public static final int SELECT_CUSTOMER_REQUEST_CODE = 10;
    @BindView(R.id.plan_time_tv)
    TextView planTimeTv;
    @BindView(R.id.select_project_tv)
    RTextView selectProjectTv;
    @BindView(R.id.plan_start_time_tv)
    RTextView planStartTimeTv;
    @BindView(R.id.plan_end_time_tv)
    RTextView planEndTimeTv;
    @BindView(R.id.plan_desc_et)
    LimitNumTipEditText planDescEt;
    @BindView(R.id.select_customer_tv)
    RTextView selectCustomerTv;
    @BindView(R.id.file_recycler_view)
    RecyclerView fileRecyclerView;
    /**
     * Picked times in epoch milliseconds, with -1 meaning not chosen; when the request is built,
     * planDate supplies only the day and the other two supply only hour and minute.
     */
    private long planDate = -1, planStartTime = -1, planEndTime = -1;
    private PhotosAdapter photosAdapter;
    private SelectPicPopupWindow selectPicPopupWindow;
    /**
     * Local file paths waiting to be compressed: either the single camera target file or the album
     * selection.
     */
    private ArrayList<String> pathList = new ArrayList<>();
    /**
     * Uploaded image URLs shown in the grid, newest first, with the "PLUS_IMG" marker kept last
     * while fewer than MAX_FILE_SIZE images exist; the adapter renders this same list.
     */
    private ArrayList<String> photosUrlList = new ArrayList<>();
    private String selectCustomerId, alreadyFileIds;
    /**
     * Index of the image awaiting delete confirmation, and the count of upload callbacks received
     * against files sent in the current batch.
     */
    private int currentDeleteFilePosition, currentUploadFileSize, uploadFileSize;
    /**
     * Picker builder created once in showTimePickerView and reused; its wheel type is reset on
     * each show.
     */
    private TimePickerView.Builder builder;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    private boolean isSubmitSuccess;
    private Dialog selectFileDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter and error handler.
        DaggerActionPlanComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the title and returns the layout id for the base class to inflate.
        titleTv.setText("新增计划");
        return R.layout.activity_add_plan;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The date label starts at today, matching the planDate set below, so a date need not be
        // picked before submitting.
        planTimeTv.setText(TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        // One listener serves all three pickers; the id of the view the picker was shown for
        // selects which field and label to update.
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                switch (v.getId()) {
                    case R.id.plan_time_tv:
                        planDate = date.getTime();
                        planTimeTv.setText(TimeUtils.long2String(planDate, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        break;
                    case R.id.plan_start_time_tv:
                        planStartTime = date.getTime();
                        planStartTimeTv.setText(TimeUtils.long2String(planStartTime, TimeUtils.DATA_FORMAT_HH_MM));
                        break;
                    case R.id.plan_end_time_tv:
                        planEndTime = date.getTime();
                        planEndTimeTv.setText(TimeUtils.long2String(planEndTime, TimeUtils.DATA_FORMAT_HH_MM));
                        break;
                }
            }
        };
        planDate = System.currentTimeMillis();
        initPhotosAdapter();
    }

    /**
     * 初始化图片阵容
     */
    private void initPhotosAdapter() {
        // The marker is added first so the add tile is the only cell before any upload; later
        // uploads are inserted in front of it.
        photosUrlList.add("PLUS_IMG");
        // Four columns, and vertical scrolling is disabled so the grid does not scroll on its own.
        GridLayoutManager gridlayoutManager = new GridLayoutManager(this, 4){
            @Override
            public boolean canScrollVertically() {
                //竖向GridView是否可以滚动，禁止即可
                return false;
            }
        };
        gridlayoutManager.setOrientation(OrientationHelper.VERTICAL);
        fileRecyclerView.setLayoutManager(gridlayoutManager);
        // Each cell is a quarter of the screen width minus 60dp; e.g. 1080px at density 3 gives
        // (1080 - 180) / 4 = 225px.
        int itemWidth=(ScreenUtils.getScreenWidth()- ConvertUtils.dp2px(60))/4;
        photosAdapter = new PhotosAdapter(photosUrlList,itemWidth);
        fileRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(10), false));
        fileRecyclerView.setAdapter(photosAdapter);
        photosAdapter.setOnImageClickListener(new PhotosAdapter.onImageClickListener() {
            @Override
            public void onImageClick(int position, String bean) {
                // Tapping the add tile opens the source popup, centered on whichever view has
                // focus.
                if ("PLUS_IMG".equals(bean)) {//添加图片
                    selectPicPopupWindow.showAtLocation(getCurrentFocus(), Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {//图片预览
                    // The preview list leaves out the marker; since the marker is always last, the
                    // tapped position still indexes the same image, e.g. position 2 in [a, b, c,
                    // PLUS_IMG] is c in [a, b, c].
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < photosUrlList.size(); i++) {
                        if (!"PLUS_IMG".equals(photosUrlList.get(i))) {
                            list.add(photosUrlList.get(i));
                        }
                    }
                    ImagePreViewUtils.GoPreView(AddPlanActivity.this, list, position, fileRecyclerView);
                }
            }
        });
        photosAdapter.setOnImageLongClickListener(new PhotosAdapter.onImageLongClickListener() {
            @Override
            public void onImageLongClick(int position, String bean) {
                // A long press on an image asks for confirmation, and the add tile ignores long
                // presses.
                if (!"PLUS_IMG".equals(bean)) {//长按删除图片
                    DialogUtil.showChooseDialog(AddPlanActivity.this, "", "是否删除该图片？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is saved before the request because onFileDelete
                            // receives only a success flag; the file id is derived from the image
                            // URL.
                            currentDeleteFilePosition = position;
                            deleteFilesRequest(true, ImageUtil.getFileIdByNetImgUrl(bean));
                        }
                    }, new View.OnClickListener() {
                        // The negative button does nothing, leaving the image in place.
                        @Override
                        public void onClick(View v) {

                        }
                    });
                }
            }
        });
        // The popup receives this activity as its second argument; the cancel, camera and album
        // ids handled in onClick below are not in the @OnClick list.
        selectPicPopupWindow = new SelectPicPopupWindow(AddPlanActivity.this, this);
    }

    /**
     * Each time field opens the picker seeded with its current value.
     */
    @OnClick({R.id.plan_time_tv, R.id.plan_start_time_tv, R.id.plan_end_time_tv, R.id.submit_btn, R.id.select_customer_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_customer_tv:
                SysUtils.startActivityForResult(this, CustomerSelectActivity.class, SELECT_CUSTOMER_REQUEST_CODE);
                break;
            case R.id.plan_time_tv:
                showTimePickerView(planDate, v);
                break;
            case R.id.plan_start_time_tv:
                showTimePickerView(planStartTime, v);
                break;
            case R.id.plan_end_time_tv:
                showTimePickerView(planEndTime, v);
                break;
            case R.id.cancel:
                selectPicPopupWindow.dismiss();
                break;
            // Camera: after permission is granted, a fresh target file from CompressUtil becomes
            // the only entry of pathList, which the TAKE_PHOTO result later compresses and
            // uploads.
            case R.id.bt_pop_camera:
                //拍照
                requestAllNeedPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean granted) {
                        if (granted) {
                            selectPicPopupWindow.dismiss();
                            File file = CompressUtil.getFile();
                            pathList.clear();
                            pathList.add(file.getAbsolutePath());
                            ImageUtil.toTakePhoto(file, mActivity, TAKE_PHOTO);
                        }
                    }
                });
                break;
            // Album: after storage permission is granted, opens the multi-selector in multi mode
            // without a camera tile, limited to the remaining slots, e.g. 3 attached images give 8
            // - 3 = 5.
            case R.id.bt_pop_album:
                requestAllNeedPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean granted) {
                        if (granted) {
                            selectPicPopupWindow.dismiss();
                            Intent intent = new Intent(AddPlanActivity.this, MultiImageSelectorActivity.class);
                            // 是否显示调用相机拍照
                            intent.putExtra("show_camera", false);
                            // 最大图片选择数量
                            intent.putExtra("max_select_count", MAX_FILE_SIZE - getFileSize());
                            // 设置模式：多选
                            intent.putExtra("select_count_mode", 1);
                            startActivityForResult(intent, CHOOSE_PHOTO);
                        }
                    }
                });
                break;
            // The plan is sent only when every required field passes verification.
            case R.id.submit_btn:
                if (verification()) {
                    createPlanRequest();
                }
                break;
        }
    }

    /**
     * 数据校验
     * @return
     */
    private boolean verification() {
        // Checks run in this order and stop at the first failure, showing one toast for the
        // missing field; attached images are optional.
        if (planDate == -1) {
            ToastUtils.showShort("请选择计划日期");
            return false;
        }
        if (StringUtils.isTrimEmpty(selectCustomerId)) {
            ToastUtils.showShort("请选择客户");
            return false;
        }
        if (planStartTime == -1) {
            ToastUtils.showShort("请选择计划开始时间");
            return false;
        }
        if (planEndTime == -1) {
            ToastUtils.showShort("请选择计划结束时间");
            return false;
        }
        // isTrimEmpty also rejects a description made only of whitespace.
        if (StringUtils.isTrimEmpty(planDescEt.getText())) {
            ToastUtils.showShort("请输入计划描述");
            return false;
        }
        return true;
    }

    /**
     * 创建计划请求
     */
    private void createPlanRequest() {
        showLoading("");
        Map<String, Object> map = new HashMap<>();
        // planProjectId is always sent as an empty string.
        map.put("planDetail", planDescEt.getText());
        map.put("planCustomerId", selectCustomerId);
        map.put("planProjectId", "");

        // The start moment takes year, month and day from planDate and hour and minute from
        // planStartTime, with seconds and milliseconds zeroed; e.g. a 09:30 start becomes
        // 09:30:00.000 on the plan day.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.YEAR, TimeUtils.getYearByTime(planDate));
        startCalendar.set(Calendar.MONTH, TimeUtils.getMonthByTime(planDate));
        startCalendar.set(Calendar.DATE, TimeUtils.getMonthDayByTime(planDate));
        startCalendar.set(Calendar.HOUR_OF_DAY, TimeUtils.getDayHourByTime(planStartTime));
        startCalendar.set(Calendar.MINUTE, TimeUtils.getMinuteByTime(planStartTime));
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        map.put("planStartTime", startCalendar.getTimeInMillis());

        // The end moment is built the same way but pinned to the last millisecond of the chosen
        // minute, e.g. 18:00 becomes 18:00:59.999.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.YEAR, TimeUtils.getYearByTime(planDate));
        endCalendar.set(Calendar.MONTH, TimeUtils.getMonthByTime(planDate));
        endCalendar.set(Calendar.DATE, TimeUtils.getMonthDayByTime(planDate));
        endCalendar.set(Calendar.HOUR_OF_DAY, TimeUtils.getDayHourByTime(planEndTime));
        endCalendar.set(Calendar.MINUTE, TimeUtils.getMinuteByTime(planEndTime));
        endCalendar.set(Calendar.SECOND, 59);
        endCalendar.set(Calendar.MILLISECOND, 999);

        map.put("planEndTime", endCalendar.getTimeInMillis());
        // planImg is added only when at least one image is attached.
        String imgIds = generateRequestFileIds();
        if (!TextUtils.isEmpty(imgIds))
            map.put("planImg",imgIds);
        mPresenter.createPlan(map);
    }

    /**
     * 上传附件请求
     * @param filePath
     */
    private void uploadFileRequest(String filePath) {
        // Each file is uploaded separately with this activity as listener, so every upload ends in
        // onFileUpload.
        Map<String, String> map = new HashMap<>();
        map.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
        FileUploadUtil.uploadFile(this, filePath, map, this);
    }

    /**
     * 删除附件请求
     * @param withLoading
     * @param fileId
     */
    private void deleteFilesRequest(boolean withLoading, String fileId) {
        // The overload without loading is given no listener, so that call does not update the
        // grid; with loading, the result arrives in onFileDelete.
        if (!withLoading)
            FileUploadUtil.deleteFiles(fileId, GlobalConstants.FILE_SERVICE_ID);
        else
            FileUploadUtil.deleteFiles(this, fileId, GlobalConstants.FILE_SERVICE_ID, this);

    }


    @Override
    public void createPlan(boolean vo) {
        // On success, posts CommonEvent(24) on the default EventBus and closes the screen; a false
        // result leaves the form as it is.
        if (vo) {
            ToastUtils.showShort("新增成功");
            EventBus.getDefault().post(new CommonEvent<String>(24));
            SysUtils.finish(this);
        }
    }

    /**
     * 上传文件完成回调
     * @param vo
     */
    @Override
    public void onFileUpload(BaseBean vo) {
        // Every callback counts towards the batch, success or failure, so the loading dialog
        // closes after the last of uploadFileSize replies; e.g. with 3 files it hides on the third
        // reply and resets both counters.
        currentUploadFileSize++;
        if (currentUploadFileSize == uploadFileSize) {
            uploadFileSize = 0;
            currentUploadFileSize = 0;
            hideLoading();
        }
        // A successful upload is stored as a URL built from the returned file id and put at the
        // front, keeping the marker last; once 8 images plus the marker make 9 entries, the marker
        // is dropped so no more can be added.
        if (vo != null && vo.isSuccess()) {
            photosUrlList.add(0, ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, (String) vo.getData()));
            if (photosUrlList.size() > MAX_FILE_SIZE) {
                photosUrlList.remove("PLUS_IMG");
            }
            photosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除文件完成回调
     * @param vo
     */
    @Override
    public void onFileDelete(boolean vo) {
        if (vo) {
            // Removes the entry remembered at long-press time, then restores the add tile if the
            // list was full.
            photosUrlList.remove(currentDeleteFilePosition);
            if (!photosUrlList.contains("PLUS_IMG")) {
                photosUrlList.add("PLUS_IMG");
            }
            photosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 生成请求参数 生成规则 ；以，分割
     * @return
     */
    private String generateRequestFileIds() {
        // Joins the file id of each image with commas, skipping the marker, and drops the trailing
        // comma; e.g. ids id1 and id2 give "id1,id2", and an empty grid gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < photosUrlList.size(); i++) {
            if (!"PLUS_IMG".equals(photosUrlList.get(i))) {
                sb.append(ImageUtil.getFileIdByNetImgUrl(photosUrlList.get(i)) + ",");
            }
        }
        if (StringUtils.isTrimEmpty(sb.toString())) {
            return "";
        } else {
            return sb.toString().substring(0, sb.toString().length() - 1);
        }
    }

    /**
     * Number of attached images, not counting the add tile.
     */
    private int getFileSize() {
        if (photosUrlList.contains("PLUS_IMG")) {
            return photosUrlList.size() - 1;
        } else {
            return photosUrlList.size();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Compresses the single path stored before the camera opened; the batch size is
                // set from the compressed list so onFileUpload knows when to close the loading
                // dialog.
                case TAKE_PHOTO:
                    showLoading("图片压缩上传中，请稍候...");
                    CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                        @Override
                        public void onSuccess(List<String> files) {
                            if (files != null && files.size() > 0) {
                                uploadFileSize = files.size();
                                currentUploadFileSize = 0;
                                for (int i = 0; i < files.size(); i++) {
                                    uploadFileRequest(files.get(i));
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
                case CHOOSE_PHOTO:
                    // Replaces pathList with the album selection returned under "select_result",
                    // then compresses and uploads it the same way as a camera photo.
                    if (data != null) {
                        pathList.clear();
                        pathList.addAll(data.getStringArrayListExtra("select_result"));
                        showLoading("图片压缩上传中，请稍候...");
                        CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                            @Override
                            public void onSuccess(List<String> files) {
                                if (files != null && files.size() > 0) {
                                    uploadFileSize = files.size();
                                    currentUploadFileSize = 0;
                                    for (int i = 0; i < files.size(); i++) {
                                        uploadFileRequest(files.get(i));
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
                // Stores the chosen customer's id for verification and the request, and shows its
                // name, or a blank when the name is empty.
                case SELECT_CUSTOMER_REQUEST_CODE:
                    if (data != null) {
                        CustomerListBean.CustomerItemBean bean = (CustomerListBean.CustomerItemBean) data.getSerializableExtra("selectItem");
                        if(bean != null) {
                            selectCustomerId = bean.getId();
                            selectCustomerTv.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
                        }
                    }
                    break;
            }
        }
    }

    private void showTimePickerView(long date, View v) {
        // Hides the soft keyboard so it does not cover the picker.
        Utils.closeSoftKeyboard(this);
        // Builder settings other than wheel type and offsets are set once, on first use.
        if (builder == null) {
            builder = new TimePickerView
                    .Builder(this, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30).setLabel("", "", "", "", "", "");
        }
        // The date field shows only the first three wheels and the time fields only the fourth and
        // fifth; offsets are reset to zero for both.
        switch (v.getId()) {
            case R.id.plan_time_tv:
                builder.setType(new boolean[]{true, true, true, false, false, false});
                builder.setTextXOffset(0, 0, 0, 0, 0, 0);
                break;
            case R.id.plan_start_time_tv:
            case R.id.plan_end_time_tv:
                builder.setType(new boolean[]{false, false, false, true, true, false});
                builder.setTextXOffset(0, 0, 0, 0, 0, 0);
                break;
        }
        Calendar calendar = Calendar.getInstance();
        // An unset field (-1) opens at the current time, otherwise at its stored value.
        if (date == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(date);
            builder.setDate(calendar);
        }
        // A new picker is built from the shared builder on each call and shown for v, whose id the
        // select listener reads back.
        builder.build().show(v);
    }
}
