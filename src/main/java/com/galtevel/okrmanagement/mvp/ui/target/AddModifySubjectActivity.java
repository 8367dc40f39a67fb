/*
 * Creates or edits a subject linked to a key result. initView reads the launch bundle, and
 * initData builds the priority tags, date pickers and attachment grid; in edit mode it also asks
 * the presenter for the existing subject, whose getSubjectDetail callback fills the form. Person,
 * key-result and target choices come back through onActivityResult. Photos are compressed,
 * uploaded one by one through FileUploadUtil, and kept in photosUrlList as server URLs followed by
 * a "PLUS_IMG" sentinel for the add tile. Confirm validates the form and sends a save or update
 * map, and if the screen closes without a successful submit, onDestroy deletes the files uploaded
 * during this visit.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.galtevel.okrmanagement.bean.KeyResultsDTO;
import com.galtevel.okrmanagement.bean.SubjectBean;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.mvp.ui.adapter.PhotosAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.galtevel.okrmanagement.mvp.ui.common.KeyResultSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.TargetSelectActivity;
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
import com.ruffian.library.RTextView;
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
 * Acts as its own click listener for both the bound views and the picture popup, and as the
 * FileUploadUtil listener, so upload and delete results land in onFileUpload and onFileDelete.
 */
public class AddModifySubjectActivity extends OkrBaseActivity<TargetPresenter> implements TargetContract.View, View.OnClickListener, FileUploadUtil.FileUploadDeleteListener {
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.topic_name_et)
    EditText topicNameEt;
    @BindView(R.id.select_responsible_person_tv)
    TextView selectResponsiblePersonTv;
    @BindView(R.id.start_time_tv)
    RTextView startTimeTv;
    @BindView(R.id.end_time_tv)
    RTextView endTimeTv;
    @BindView(R.id.level_flow_layout)
    TagFlowLayout levelFlowLayout;
    @BindView(R.id.add_more_tv)
    TextView addMoreTv;
    @BindView(R.id.not_must_layout)
    LinearLayout notMustLayout;
    @BindView(R.id.select_relation_person_tv)
    TextView selectRelationPersonTv;
    @BindView(R.id.desc_et)
    LimitNumTipEditText descEt;
    @BindView(R.id.file_recycler_view)
    RecyclerView fileRecyclerView;
    @BindView(R.id.belong_object_tv)
    TextView belongObjectTv;
    @BindView(R.id.select_kr_tv)
    RTextView selectKrTv;
    @BindView(R.id.select_kr_layout)
    LinearLayout selectKrLayout;
    @BindView(R.id.target_value_et)
    EditText targetValueEt;
    @BindView(R.id.topic_name_desc_tv)
    TextView topicNameDescTv;

    /**
     * Popup with camera, album and cancel buttons; it is given this activity as its listener, so
     * its buttons reach onClick under bt_pop_camera, bt_pop_album and cancel.
     */
    private SelectPicPopupWindow selectPicPopupWindow;

    /**
     * Maximum number of attachment images; once the grid holds this many, the add tile is dropped.
     */
    private static final int MAX_FILE_SIZE = 8;
    /**
     * Request codes that onActivityResult switches on to tell which chooser returned.
     */
    public static final int SELECT_RESPONSIBLE_PERSON_REQUEST_CODE = 10;
    public static final int SELECT_RELATION_PERSON_REQUEST_CODE = 11;
    public static final int SELECT_BELONG_TARGET_REQUEST_CODE = 12;
    public static final int SELECT_KR_REQUEST_CODE = 13;

    public static final int TAKE_PHOTO = 5001;
    public static final int CHOOSE_PHOTO = 5002;

    private List<TagItem> levelList = new ArrayList<>();
    private TagAdapter levelTagAdapter;
    /**
     * Selected priority id, one of "0" to "4" from levelList; defaults to the first entry and is
     * updated on tag click or from loaded details.
     */
    private String levelId;
    /**
     * Responsible user id as a string; required by verification and passed to ChoosePersonActivity
     * as the preselection.
     */
    private String responsiblePersonId;
    /**
     * Comma-separated ids of related users, for example "3,7", built in onActivityResult or loaded
     * from details; optional.
     */
    private String relationPersonId;
    /**
     * Start and end as epoch milliseconds, with -1 meaning not chosen; verification rejects -1,
     * and each picker uses the other field as its bound.
     */
    private long currentSelectStartDate = -1;
    private long currentSelectEndDate = -1;

    /**
     * Picker builder created on first use and reused, with its range and date reset for each call.
     */
    private TimePickerView.Builder builder;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;

    /**
     * Uploads of the current batch that have not called back yet.
     */
    private int pendingUploadCount = 0;
    /**
     * Source paths handed to the compressor: the camera's target file, or the album picker's
     * selection.
     */
    private ArrayList<String> pathList = new ArrayList<>();
    private PhotosAdapter photosAdapter;
    /**
     * Grid contents: server image URLs followed, while fewer than MAX_FILE_SIZE images exist, by
     * the "PLUS_IMG" sentinel that renders the add tile. The sentinel is kept last, so an image's
     * index here equals its index in the preview list.
     */
    private List<String> photosUrlList = new ArrayList<>();
    /**
     * Grid index of the image awaiting deletion, stored before the delete request so the later
     * removal takes the right entry.
     */
    private int currentDeleteFilePosition;
    /**
     * "add", or anything else for edit; read from the launch bundle, defaulting to "add" when the
     * bundle lacks the key.
     */
    private String operation;
    private Bundle bundle;
    /**
     * Key result the subject belongs to, from the launch bundle or the key-result chooser;
     * required while the chooser is visible.
     */
    private String krId;
    private String subjectId;
    /**
     * Comma-separated file ids the subject already had when loaded; deleting one of these only
     * removes it from the grid, and onDestroy spares them.
     */
    private String alreadyFileIds;
    private String belongTargetId;
    /**
     * Set true only by the save and update success callbacks; onDestroy checks it to decide
     * whether to delete files uploaded in this visit.
     */
    private boolean isSubmitSuccess;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection supplies mPresenter and registers this activity as the contract view, so
        // presenter results arrive in getSubjectDetail, saveSubject and updateSubject.
        DaggerTargetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Launch extras come wrapped in a bundle under "b". Without it operation stays null, which
        // initData titles as an edit but, lacking a subject id, does not load details for.
        bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            operation = bundle.getString("operation", "add");
            krId = bundle.getString("krId", "");
            subjectId = bundle.getString("subjectId", "");
        }
        return R.layout.activity_add_topic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The key-result chooser is shown when adding without a key result passed in; verification
        // requires a choice whenever it is visible.
        if ("add".equals(operation)) {
            titleTv.setText("新增课题");
            if (StringUtils.isTrimEmpty(krId)) {
                selectKrLayout.setVisibility(View.VISIBLE);
            } else {
                selectKrLayout.setVisibility(View.GONE);
            }
        } else {
            titleTv.setText("编辑课题");
        }
        // Priority tags; the ids "0" to "4" are what subjectLevel sends and what getSubjectDetail
        // matches against.
        levelList.add(new TagItem("0", "非常低"));
        levelList.add(new TagItem("1", "低"));
        levelList.add(new TagItem("2", "中"));
        levelList.add(new TagItem("3", "高"));
        levelList.add(new TagItem("4", "非常高"));
        levelId = levelList.get(0).getId();
        descEt.setMaxLimitNum(200);
        descEt.setVisibilityForCounter(View.VISIBLE);
        // One listener serves both date fields, so it dispatches on the id of the view the picker
        // was shown for.
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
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
            public View getView(FlowLayout parent, int position, TagItem item) {
                TextView tv = (TextView)
                        LayoutInflater.from(AddModifySubjectActivity.this).inflate(R.layout.tag_tv_item, levelFlowLayout, false);
                tv.setText(item.getName());
                return tv;
            }

            // Returning false leaves the initial selection to the setSelectedList calls below and
            // in getSubjectDetail.
            @Override
            public boolean setSelected(int position, TagItem item) {
                return false;
            }
        };
        // Single selection, so clicking a tag replaces the previous priority.
        levelFlowLayout.setMaxSelectCount(1);
        levelFlowLayout.setAdapter(levelTagAdapter);
        levelFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                levelId = levelList.get(position).getId();
                return false;
            }
        });
        // Details are fetched only for an edit with a subject id; every other case preselects the
        // first tag, matching the levelId default set above.
        if (!("edit".equals(operation) && !StringUtils.isTrimEmpty(subjectId))) {
            levelTagAdapter.setSelectedList(new int[]{0});
        } else {
            getSubjectDetailRequest();
        }

        initPhotosAdapter();
    }

    private void initPhotosAdapter() {
        // Starts with only the add tile; uploads are inserted in front of it.
        photosUrlList.add("PLUS_IMG");
        // 设置RecyclerView 布局管理器为4列垂直布局
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {//禁止滑动
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fileRecyclerView.setLayoutManager(layoutManager);
        // Tile width is the screen width minus 60dp of padding and gaps, split over four columns:
        // on a 1080px screen at 3x density, (1080 - 180) / 4 = 225px.
        int spanWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60)) / 4;
        photosAdapter = new PhotosAdapter(photosUrlList, spanWidth);
        fileRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(10), false));
        fileRecyclerView.setAdapter(photosAdapter);
        photosAdapter.setOnImageClickListener(new PhotosAdapter.onImageClickListener() {
            @Override
            public void onImageClick(int position, String url) {
                // Tapping the add tile opens the camera/album popup; tapping an image opens the
                // preview over the image URLs only.
                if ("PLUS_IMG".equals(url)) {
                    selectPicPopupWindow.showAtLocation(getCurrentFocus(), Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < photosUrlList.size(); i++) {
                        if (!"PLUS_IMG".equals(photosUrlList.get(i))) {
                            list.add(photosUrlList.get(i));
                        }
                    }
                    // The grid position can be passed unchanged because the sentinel is always
                    // last, so images keep their indices once it is filtered out.
                    ImagePreViewUtils.GoPreView(AddModifySubjectActivity.this, list, position, fileRecyclerView);
                }
            }
        });
        photosAdapter.setOnImageLongClickListener(new PhotosAdapter.onImageLongClickListener() {
            @Override
            public void onImageLongClick(int position, String url) {
                // Long press on an image asks for confirmation; the add tile ignores long presses.
                if (!"PLUS_IMG".equals(url)) {//非图片显示按钮上传 （最后面添加按钮的位置）
                    DialogUtil.showChooseDialog(AddModifySubjectActivity.this, "", "是否删除该图片？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            currentDeleteFilePosition = position;
                            // The position is saved first because both onFileDelete and the
                            // local-removal branch in deleteFilesRequest read it.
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
        // Passing this activity as the listener routes the popup's buttons into onClick.
        selectPicPopupWindow = new SelectPicPopupWindow(this, this);
    }

    /**
     * Bound views arrive through the annotation; bt_pop_camera, bt_pop_album and cancel arrive
     * because the popup was given this listener.
     */
    @OnClick({R.id.start_time_tv, R.id.end_time_tv, R.id.belong_object_tv, R.id.select_kr_tv, R.id.add_more_tv, R.id.confirm_btn, R.id.select_responsible_person_tv, R.id.select_relation_person_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_more_tv:
                // Reveals the optional fields and hides the link that revealed them.
                addMoreTv.setVisibility(View.GONE);
                notMustLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.start_time_tv:
            case R.id.end_time_tv:
                // Opens the picker at the field's current value, or at the current time when the
                // value is -1.
                showTimePickerView(v == startTimeTv ? currentSelectStartDate : currentSelectEndDate, v);
                break;
            case R.id.belong_object_tv:
                SysUtils.startActivityForResult(AddModifySubjectActivity.this, TargetSelectActivity.class, SELECT_BELONG_TARGET_REQUEST_CODE);
                break;
            case R.id.select_kr_tv:
                SysUtils.startActivityForResult(AddModifySubjectActivity.this, KeyResultSelectActivity.class, SELECT_KR_REQUEST_CODE);
                break;
            case R.id.select_responsible_person_tv:
                // The current responsible id is passed as the preselection; the chooser returns
                // one user under "userBean".
                Bundle bundle = new Bundle();
                bundle.putString("selectIds", responsiblePersonId);
                SysUtils.startActivityForResult(AddModifySubjectActivity.this, ChoosePersonActivity.class, SELECT_RESPONSIBLE_PERSON_REQUEST_CODE, bundle);
                break;
            case R.id.select_relation_person_tv:
                Bundle b = new Bundle();
                // Related people allow multiple selection and come back as a list under
                // "userBeanList".
                b.putBoolean("singleSelect", false);
                b.putString("selectIds", relationPersonId);
                SysUtils.startActivityForResult(AddModifySubjectActivity.this, ChoosePersonActivity.class, SELECT_RELATION_PERSON_REQUEST_CODE, b);
                break;
            case R.id.bt_pop_camera:
                requestAllNeedPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean allGranted) {
                        if (allGranted) {
                            selectPicPopupWindow.dismiss();
                            // The camera writes into this file; its path goes into pathList so the
                            // TAKE_PHOTO result can compress it.
                            File file = CompressUtil.getFile();
                            pathList.clear();
                            pathList.add(file.getAbsolutePath());
                            ImageUtil.toTakePhoto(file, mActivity, TAKE_PHOTO);
                        }
                    }
                });
                break;
            case R.id.bt_pop_album:
                requestAllNeedPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean allGranted) {
                        if (allGranted) {
                            selectPicPopupWindow.dismiss();
                            // The album picker is limited to the free slots: with 3 images already
                            // in the grid it allows 8 - 3 = 5 more.
                            Intent intent = new Intent(AddModifySubjectActivity.this, MultiImageSelectorActivity.class);
                            // Whether show camera.
                            intent.putExtra("show_camera", false);
                            // Max select count.
                            intent.putExtra("max_select_count", 8 - getFileSize());
                            // Select mode: multi.
                            intent.putExtra("select_count_mode", 1);
                            startActivityForResult(intent, CHOOSE_PHOTO);
                        }
                    }
                });
                break;
            case R.id.cancel:
                selectPicPopupWindow.dismiss();
                break;
            case R.id.confirm_btn:
                // isSubmitSuccess is cleared before each attempt, so only a success callback from
                // this attempt keeps the uploaded files.
                if (verification()) {
                    isSubmitSuccess = false;
                    if ("add".equals(operation)) {
                        saveSubjectRequest();
                    } else {
                        updateSubjectRequest();
                    }
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so the user is told about
     * one missing field at a time.
     */
    private boolean verification() {
        // The key result is required only when its chooser is shown, since otherwise krId came
        // from the launch bundle.
        if (selectKrLayout.getVisibility() == View.VISIBLE && StringUtils.isTrimEmpty(krId)) {
            ToastUtils.showShort("请选择关键结果");
            return false;
        }
        if (StringUtils.isTrimEmpty(topicNameEt.getText().toString())) {
            ToastUtils.showShort("请输入课题名称");
            return false;
        }
        if (StringUtils.isTrimEmpty(responsiblePersonId)) {
            ToastUtils.showShort("请选择负责人");
            return false;
        }
        // -1 is the unset sentinel for both dates.
        if (currentSelectStartDate == -1) {
            ToastUtils.showShort("请选择开始时间");
            return false;
        }
        if (currentSelectEndDate == -1) {
            ToastUtils.showShort("请选择结束时间");
            return false;
        }
        if (StringUtils.isTrimEmpty(levelId)) {
            ToastUtils.showShort("请选择优先级");
            return false;
        }
        return true;
    }

    private void getSubjectDetailRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", subjectId);
        mPresenter.getSubjectDetail(map);
    }

    /**
     * Builds the create request from the form, mapping unset dates to null. Attachments are added
     * only when there is at least one.
     */
    private void saveSubjectRequest() {
        Map<String, Object> map = new HashMap<>();
        // krId is either the one passed in or the one chosen through SELECT_KR_REQUEST_CODE.
        map.put("krId", krId);
        map.put("subjectDesc", descEt.getText().toString());
        map.put("subjectEndTime", currentSelectEndDate == -1 ? null : currentSelectEndDate);
        map.put("subjectLevel", levelId);
        map.put("subjectMembers", relationPersonId);
        map.put("subjectName", topicNameEt.getText().toString());
        map.put("subjectResponsible", responsiblePersonId);
        map.put("subjectStartTime", currentSelectStartDate == -1 ? null : currentSelectStartDate);
        String urls = generateRequestFileIds();
        if (!TextUtils.isEmpty(urls)) {
            map.put("subjectAnnexUrl", urls);
        }

        showLoading("");
        mPresenter.saveSubject(map);
    }

    /**
     * Same fields as saveSubjectRequest plus subjectId. The attachment list is always sent, so an
     * empty string goes out when every image was removed.
     */
    private void updateSubjectRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("subjectId", subjectId);
        map.put("krId", krId);
        map.put("subjectDesc", descEt.getText().toString());
        map.put("subjectEndTime", currentSelectEndDate == -1 ? null : currentSelectEndDate);
        map.put("subjectLevel", levelId);
        map.put("subjectMembers", relationPersonId);
        map.put("subjectName", topicNameEt.getText().toString());
        map.put("subjectResponsible", responsiblePersonId);
        map.put("subjectStartTime", currentSelectStartDate == -1 ? null : currentSelectStartDate);
        map.put("subjectAnnexUrl", generateRequestFileIds());
        showLoading("");
        mPresenter.updateSubject(map);
    }

    private void uploadFileRequest(String filePath) {
        Map<String, String> map = new HashMap<>();
        // Files go to the shared file service; the result comes back to onFileUpload because this
        // activity is passed as the listener.
        map.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
        FileUploadUtil.uploadFile(this, filePath, map, AddModifySubjectActivity.this);
    }

    /**
     * With needRefresh false the server delete has no callback, which suits onDestroy; with true
     * the grid is updated after the deletion.
     */
    private void deleteFilesRequest(boolean needRefresh, String fileId) {
        if(!needRefresh) {
            FileUploadUtil.deleteFiles(fileId, GlobalConstants.FILE_SERVICE_ID);
        } else {
            // When adding, every shown image was uploaded in this visit, so it is deleted on the
            // server and removed from the grid in onFileDelete.
            if ("add".equals(operation)) {
                FileUploadUtil.deleteFiles(this, fileId, GlobalConstants.FILE_SERVICE_ID, AddModifySubjectActivity.this);
            } else {
                // For an edit, a file the subject already had is only dropped from the grid; no
                // server delete runs, and the update request's file list leaves out the reference.
                // Commas pad both sides so ids match whole: with alreadyFileIds "12,34", id "2" is
                // not found in ",12,34,".
                if (!(StringUtils.isTrimEmpty(alreadyFileIds) || !("," + alreadyFileIds + ",").contains("," + fileId + ","))) {
                    photosUrlList.remove(currentDeleteFilePosition);
                    // Removing an image from a full grid frees a slot, so the add tile comes back
                    // at the end.
                    if (photosUrlList.contains("PLUS_IMG") == false) {
                        photosUrlList.add("PLUS_IMG");
                    }
                    photosAdapter.notifyDataSetChanged();
                } else {
                    // A file uploaded during this edit is deleted on the server right away.
                    FileUploadUtil.deleteFiles(this, fileId, GlobalConstants.FILE_SERVICE_ID, AddModifySubjectActivity.this);
                }
            }
        }
    }

    @Override
    public void getSubjectDetail(SubjectBean subjectDetail) {
        if (subjectDetail != null) {
            topicNameEt.setText(StringUtils.isTrimEmpty(subjectDetail.getSubjectM().getSubjectName()) ? "" : subjectDetail.getSubjectM().getSubjectName());
            responsiblePersonId = subjectDetail.getSubjectM().getSubjectResponsible() + "";
            selectResponsiblePersonTv.setText(StringUtils.isTrimEmpty(subjectDetail.getSubjectResponsibleName()) ? "" : subjectDetail.getSubjectResponsibleName());
            // A missing time maps to the -1 sentinel, so the field stays empty and verification
            // asks for it.
            long startTime = subjectDetail.getSubjectM().getSubjectStartTime() == null ? -1 : subjectDetail.getSubjectM().getSubjectStartTime();
            currentSelectStartDate = startTime;
            startTimeTv.setText(startTime == -1 ? "" : TimeUtils.long2String(startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            long endTime = subjectDetail.getSubjectM().getSubjectEndTime() == null ? -1 : subjectDetail.getSubjectM().getSubjectEndTime();
            currentSelectEndDate = endTime;
            endTimeTv.setText(endTime == -1 ? "" : TimeUtils.long2String(endTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            // Selects the tag whose id matches the stored level; a level outside "0" to "4"
            // selects no tag while levelId keeps that value.
            levelId = subjectDetail.getSubjectM().getSubjectLevel() + "";
            for (int i = 0; i < levelList.size(); i++) {
                if (levelList.get(i).getId().equals(levelId)) {
                    levelTagAdapter.setSelectedList(new int[]{i});
                    break;
                }
            }
            relationPersonId = subjectDetail.getSubjectM().getSubjectMembers();
            selectRelationPersonTv.setText(StringUtils.isTrimEmpty(subjectDetail.getSubjectMembersName()) ? "" : subjectDetail.getSubjectMembersName());
            descEt.setText(StringUtils.isTrimEmpty(subjectDetail.getSubjectM().getSubjectDesc()) ? "" : subjectDetail.getSubjectM().getSubjectDesc());
            // The list is rebuilt from scratch, which drops the sentinel added in
            // initPhotosAdapter.
            photosUrlList.clear();
            if (!StringUtils.isTrimEmpty(subjectDetail.getSubjectM().getSubjectAnnexUrl())) {
                // Remembered so that deleting these files only removes them from the grid and
                // onDestroy keeps them.
                alreadyFileIds = subjectDetail.getSubjectM().getSubjectAnnexUrl();
                // The annex field holds comma-separated file ids, each turned into a display URL.
                String[] fileIds = subjectDetail.getSubjectM().getSubjectAnnexUrl().split(",");
                for (int i = 0; i < fileIds.length; i++) {
                    photosUrlList.add(ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, fileIds[i]));
                }
            }
            // The add tile is restored only while there is room: eight stored ids give eight
            // images and no tile.
            if (photosUrlList.size() < MAX_FILE_SIZE) {
                photosUrlList.add("PLUS_IMG");
            }
            photosAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void saveSubject(boolean save) {
        if (save) {
            isSubmitSuccess = true;
            ToastUtils.showShort("保存成功");
            EventBus.getDefault().post(new CommonEvent<>(4));
            EventBus.getDefault().post(new CommonEvent<>(6));
            SysUtils.finish(this);
        }
    }

    @Override
    public void updateSubject(boolean update) {
        if (update) {
            isSubmitSuccess = true;
            ToastUtils.showShort("保存成功");
            EventBus.getDefault().post(new CommonEvent<>(5));
            EventBus.getDefault().post(new CommonEvent<>(4));
            EventBus.getDefault().post(new CommonEvent<>(6));
            SysUtils.finish(this);
        }
    }

    @Override
    public void onFileUpload(BaseBean baseBean) {
        // The loading dialog is hidden once every upload of the batch has called back, whether
        // the uploads succeeded or not.
        if (pendingUploadCount > 0 && --pendingUploadCount == 0) {
            hideLoading();
        }
        if (baseBean != null && baseBean.isSuccess()) {
            // New images go in front so the sentinel stays last; the upload's data is the file id,
            // which is turned into a URL.
            photosUrlList.add(0, ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, (String) baseBean.getData()));
            // Once the list grows past MAX_FILE_SIZE it is the sentinel that overflows: seven
            // images plus the tile, then one more upload, gives nine entries, so the tile is
            // removed, leaving eight images.
            if (photosUrlList.size() > MAX_FILE_SIZE) {
                photosUrlList.remove("PLUS_IMG");
            }
            photosAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFileDelete(boolean delete) {
        if (delete) {
            photosUrlList.remove(currentDeleteFilePosition);
            if (photosUrlList.contains("PLUS_IMG") == false) {
                photosUrlList.add("PLUS_IMG");
            }
            photosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Number of images, not counting the add tile.
     */
    private int getFileSize() {
        if (photosUrlList.contains("PLUS_IMG")) {
            return photosUrlList.size() - 1;
        }
        return photosUrlList.size();
    }

    //为了post请求上传到文件管理生成列表fileids
    private String generateRequestFileIds() {
        // Turns each image URL back into its file id, joins the ids with commas and cuts the
        // trailing comma: files 12 and 34 give "12,34", and no images gives "".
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
     * Collects the ids of images that are not in alreadyFileIds, meaning those uploaded since the
     * screen opened, joined the same way as generateRequestFileIds; onDestroy deletes them when
     * nothing was submitted.
     */
    private String generateNeedDeleteFileIds() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < photosUrlList.size(); i++) {
            if (!"PLUS_IMG".equals(photosUrlList.get(i))) {
                String fileId = ImageUtil.getFileIdByNetImgUrl(photosUrlList.get(i));
                if(StringUtils.isTrimEmpty(alreadyFileIds)){
                    sb.append(fileId + ",");
                } else {
                    // Comma padding makes the test match whole ids only.
                    if(!("," + alreadyFileIds + ",").contains("," + fileId + ",")){
                        sb.append(fileId + ",");
                    }
                }
            }
        }
        if (StringUtils.isTrimEmpty(sb.toString())) {
            return "";
        } else {
            return sb.toString().substring(0, sb.toString().length() - 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled choosers or camera return a different result code and change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO:
                    // Loading stays up through compression and every upload; onFileUpload hides it
                    // when pendingUploadCount reaches zero, and onFailed hides it if compression
                    // fails.
                    showLoading("图片压缩上传中，请稍候...");
                    CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                        @Override
                        public void onSuccess(List<String> compressList) {
                            if (compressList != null && compressList.size() > 0) {
                                // The counter is set before any upload starts, so early callbacks
                                // count down from the full batch size.
                                pendingUploadCount = compressList.size();
                                for (int i = 0; i < compressList.size(); i++) {
                                    uploadFileRequest(compressList.get(i));
                                }
                            }
                        }

                        @Override
                        public void onFailed() {
                            hideLoading();
                        }
                    });
                    break;
                case CHOOSE_PHOTO:
                    if (intent != null) {
                        pathList.clear();
                        // Album results replace pathList; the picker returns the paths under
                        // "select_result".
                        pathList.addAll(intent.getStringArrayListExtra("select_result"));
                        showLoading("图片压缩上传中，请稍候...");
                        CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                            @Override
                            public void onSuccess(List<String> compressList) {
                                if (compressList != null && compressList.size() > 0) {
                                    pendingUploadCount = compressList.size();
                                    for (int i = 0; i < compressList.size(); i++) {
                                        uploadFileRequest(compressList.get(i));
                                    }
                                }
                            }

                            @Override
                            public void onFailed() {
                                hideLoading();
                            }
                        });
                    }
                    break;
                case SELECT_RESPONSIBLE_PERSON_REQUEST_CODE:
                    // The chooser returns one user; a null extra keeps the previous choice.
                    UserBean responsibilityPerson = (UserBean) intent.getSerializableExtra("userBean");
                    if (responsibilityPerson != null) {
                        responsiblePersonId = responsibilityPerson.getUserid() + "";
                        selectResponsiblePersonTv.setText(TextUtils.isEmpty(responsibilityPerson.getUserName()) ? "" : responsibilityPerson.getUserName());
                    }
                    break;
                case SELECT_RELATION_PERSON_REQUEST_CODE:
                    List<UserBean> relationPersonList = (ArrayList<UserBean>) intent.getSerializableExtra("userBeanList");
                    // Ids and names are joined with commas and no trailing separator, so users 3
                    // and 7 give "3,7"; an empty list keeps the previous selection.
                    if (relationPersonList != null && relationPersonList.size() > 0) {
                        StringBuilder sbIds = new StringBuilder();
                        StringBuilder sbNames = new StringBuilder();
                        for (int i = 0; i < relationPersonList.size(); i++) {
                            if (i != relationPersonList.size() - 1) {
                                sbIds.append(relationPersonList.get(i).getUserid() + ",");
                                sbNames.append(relationPersonList.get(i).getUserName() + ",");
                            } else {
                                sbIds.append(relationPersonList.get(i).getUserid());
                                sbNames.append(relationPersonList.get(i).getUserName());
                            }
                        }
                        relationPersonId = sbIds.toString();
                        selectRelationPersonTv.setText(sbNames.toString());
                    }
                    break;
                case SELECT_BELONG_TARGET_REQUEST_CODE:
                    TargetListBean.TargetItemBean targetItemBean = (TargetListBean.TargetItemBean) intent.getSerializableExtra("targetBean");
                    if (targetItemBean != null) {
                        // Stores the chosen objective's id and shows its name.
                        belongTargetId = targetItemBean.getObjectiveM().getObjectiveId() + "";
                        belongObjectTv.setText(!TextUtils.isEmpty(targetItemBean.getObjectiveM().getObjectiveName()) ? targetItemBean.getObjectiveM().getObjectiveName() : "");
                    }
                    break;
                case SELECT_KR_REQUEST_CODE:
                    KeyResultsDTO keyResults = (KeyResultsDTO) intent.getSerializableExtra("keyResultBean");
                    if (keyResults != null) {
                        // The chosen key result's id becomes krId, which satisfies the key-result
                        // check in verification.
                        krId = keyResults.getKeyResultsM().getKrId() + "";
                        selectKrTv.setText(!TextUtils.isEmpty(keyResults.getKeyResultsM().getKrName()) ? keyResults.getKeyResultsM().getKrName() : "");
                    }
                    break;
            }
        }
    }

    //自定义时间
    private void showTimePickerView(long selectDate, View v) {
        // The keyboard is closed first so it does not stay open over the picker.
        Utils.closeSoftKeyboard(this);
        // Built once with fixed styling; later calls change only the type, offsets, range and
        // initial date.
        if (builder == null) {
            builder = new TimePickerView.Builder(AddModifySubjectActivity.this, onTimeSelectListener)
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
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");//设置空字符串以隐藏单位提示   hide label
        }
        builder.setType(new boolean[]{true, true, true, true, true, true});
        // Offsets are reset on every call, replacing the -30/30 offsets set at construction.
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        // The end picker runs from the chosen start (or epoch 0) to 2100-01-01, and the start
        // picker from epoch 0 to the chosen end (or 2100-01-01), so a start after the end cannot
        // be picked.
        if (v == endTimeTv) {
            builder.setRangDate(currentSelectStartDate == -1 ? 0 : currentSelectStartDate, TimeUtils.string2Millis("2100-01-01", TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        } else {
            builder.setRangDate(0, currentSelectEndDate == -1 ? TimeUtils.string2Millis("2100-01-01", TimeUtils.DATA_FORMAT_YYYY_MM_DD) : currentSelectEndDate);
        }
        Calendar calendar = Calendar.getInstance();
        // An unset field opens at the current time.
        if (selectDate == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(selectDate);
            builder.setDate(calendar);
        }
        // Passing v makes it the view handed to onTimeSelect, which is how the shared listener
        // tells the two fields apart.
        builder.build().show(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unless a submit succeeded, images uploaded during this visit are deleted on the server
        // with no callback, since the activity is going away.
        if (!isSubmitSuccess) {
            String fileIds = generateNeedDeleteFileIds();
            if (!StringUtils.isTrimEmpty(fileIds)) {
                deleteFilesRequest(false, fileIds);
            }
        }
        // Compressed copies are cleared from the compression folder when storage permission is
        // held.
        if (checkHavePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DeleteFileUtil.delete(CompressUtil.getDirFile());
        }
    }
}
