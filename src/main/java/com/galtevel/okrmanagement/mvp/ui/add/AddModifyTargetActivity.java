/*
 * Lets the user create a new objective or edit an existing one, then submit it through the
 * presenter. initView reads the launch bundle, and an empty objectiveId selects add mode. initData
 * seeds the option lists, defaults and adapters, and in edit mode it requests the objective
 * detail, which comes back through getObjectiveDetail to fill the form. On submit, verification
 * gates saveObjectiveRequest or updateObjectiveInfoRequest, and the presenter's saveObjective or
 * updateObjectiveInfo callback closes the screen on success. Attachments live in photosUrlList
 * with a trailing "PLUS_IMG" sentinel tile: picked or photographed images are compressed,
 * uploaded, and added as URLs through onFileUpload. onDestroy deletes uploaded files that were
 * never saved unless isSubmitSuccess was set.
 */
package com.galtevel.okrmanagement.mvp.ui.add;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.bean.TargetDetailBean;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.bean.TopicListBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.CustomTagAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.mvp.ui.adapter.PhotosAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.galtevel.okrmanagement.mvp.ui.common.DepartmentSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.TargetSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.TopicSelectActivity;
import com.galtevel.okrmanagement.mvp.ui.target.TargetManageActivity;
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
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.activity.VideoPickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;
import com.vincent.filepicker.filter.entity.NormalFile;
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
 * Acts as the MVP view for TargetPresenter, as the click listener for its own views and for the
 * picture popup, and as the upload/delete listener that FileUploadUtil reports back to.
 */
public class AddModifyTargetActivity extends OkrBaseActivity<TargetPresenter> implements TargetContract.View, View.OnClickListener, FileUploadUtil.FileUploadDeleteListener {

    @BindView(R.id.target_name_et)
    EditText targetNameEt;
    @BindView(R.id.type_flow_layout)
    TagFlowLayout typeFlowLayout;
    @BindView(R.id.department_layout)
    LinearLayout departmentLayout;
    @BindView(R.id.time_type_recycler_view)
    RecyclerView timeTypeRecyclerView;
    @BindView(R.id.start_time_tv)
    RTextView startTimeTv;
    @BindView(R.id.end_time_tv)
    RTextView endTimeTv;
    @BindView(R.id.end_time_layout)
    LinearLayout endTimeLayout;
    @BindView(R.id.tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    @BindView(R.id.select_responsible_person_tv)
    RTextView selectResponsiblePersonTv;
    @BindView(R.id.select_inside_person_tv)
    RTextView selectInsidePersonTv;
    @BindView(R.id.select_parent_target_tv)
    RTextView selectParentTargetTv;
    @BindView(R.id.select_relation_target_tv)
    RTextView selectRelationTargetv;
    @BindView(R.id.select_relation_topic_tv)
    RTextView selectRelationTopicTv;
    @BindView(R.id.select_department_tv)
    RTextView selectDepartmentTv;
    @BindView(R.id.file_recycler_view)
    RecyclerView fileRecyclerView;
    @BindView(R.id.add_btn)
    Button addBtn;
    @BindView(R.id.start_time_desc_tv)
    TextView startTimeDescTv;
    @BindView(R.id.add_more_tv)
    TextView addMoreTv;
    @BindView(R.id.not_must_layout)
    LinearLayout notMustLayout;
    @BindView(R.id.quarter_recycler_view)
    RecyclerView quarterRecyclerView;

    /**
     * Server id of the objective being edited; when empty or blank the screen runs in add mode and
     * no detail request is made.
     */
    private String objectiveId;
    /**
     * Launch source read from the bundle. "StrategyMapActivity" hides the private option and adds
     * relationship fields on save, while "AddActivity" opens TargetManageActivity after saving.
     */
    private String from;
    /**
     * Set to true only when the presenter reports a successful save or update. onDestroy reads it
     * to decide whether uploaded-but-unsaved files should be deleted from the file service.
     */
    private boolean isSubmitSuccess;


    /**
     * Cycle options; each TagItem id is sent as objectiveCycleType, but every branch in this class
     * matches on the item name instead.
     */
    private List<TagItem> timeTypeList = new ArrayList<>();
    private List<TagItem> quarterTypeList = new ArrayList<>();
    private List<TagItem> typeList = new ArrayList<>();
    private List<TagItem> visibleList = new ArrayList<>();
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    private TagAdapter typeTagAdapter;
    private TagAdapter visibleTagAdapter;
    private CustomTagAdapter timeTypeAdapter;
    private CustomTagAdapter quarterAdapter;
    /**
     * The cycle type chosen now; it decides which timestamp field the pickers write, what
     * verification checks and how the planned start and end times are built.
     */
    private TagItem currentSelectTimeTypeItem;

    /**
     * The timestamps below use -1 to mean "nothing picked". Year, quarter-year and month are kept
     * apart, so switching cycle type restores each type's own earlier choice instead of reusing
     * one value.
     */
    private long currentSelectYear = -1;
    private long currentSelectMonth = -1;
    private long currentSelectStartDate = -1;
    private long currentSelectEndDate = -1;
    private long currentSelectQuarterYear = -1;
    /**
     * Quarter id "1" to "4", parsed with Integer.parseInt when a quarterly request is built.
     */
    private String currentSelectQuarterId;
    /**
     * Objective type id; "2" is the department type, which shows the department row and makes
     * departmentId required.
     */
    private String typeId;
    private String departmentId;
    private String visibleId;
    /**
     * User id of the responsible person, converted to a string; in add mode it defaults to the
     * logged-in user.
     */
    private String responsiblePersonId;
    /**
     * Comma-joined user ids of the members, built in onActivityResult from the multi-select person
     * picker.
     */
    private String insidePersonId;
    private String parentTargetId;
    private String relationTargetId;
    private String relationTopicId;


    /**
     * Request codes for the picker screens; onActivityResult dispatches on them, so each must stay
     * unique among all codes used here, including 5001, 5002, 256, 512 and 1024.
     */
    public static final int SELECT_RESPONSIBLE_PERSON_REQUEST_CODE = 10;
    public static final int SELECT_INSIDE_PERSON_REQUEST_CODE = 11;
    public static final int SELECT_PARENT_TARGET_REQUEST_CODE = 12;
    public static final int SELECT_RELATION_TARGET_REQUEST_CODE = 13;
    public static final int SELECT_RELATION_TOPIC_REQUEST_CODE = 14;
    public static final int SELECT_DEPARTMENT_REQUEST_CODE = 15;

    public static final int TAKE_PHOTO = 5001;
    public static final int CHOOSE_PHOTO = 5002;
    private PhotosAdapter photosAdapter;
    /**
     * Images shown in the attachment grid as network URLs, plus the "PLUS_IMG" sentinel that
     * renders the add tile. The sentinel is kept last and is dropped once the real entries exceed
     * MAX_FILE_SIZE.
     */
    private ArrayList<String> photosUrlList = new ArrayList<>();
    private SelectPicPopupWindow selectPicPopupWindow;
    /**
     * Local paths waiting to be compressed. It is cleared and refilled before each camera or album
     * result, so only the latest batch is compressed.
     */
    private ArrayList<String> pathList = new ArrayList<>();
    /**
     * Upper limit on attachments in the grid; it also sets the remaining count passed to the album
     * picker.
     */
    private static final int MAX_FILE_SIZE = 8;

    /**
     * Created lazily on the first picker open and reused; showTimePickerView overwrites its
     * columns, offsets and range on every call.
     */
    private TimePickerView.Builder builder;
    /**
     * It is set only from the loaded detail, as the same comma-joined string the server returned,
     * and stays null in add mode.
     */
    private String alreadyFileIds;//已存在的后台文件的fileIds
    /**
     * Grid index of the image the user confirmed for deletion; onFileDelete and the local-only
     * delete path remove this index.
     */
    private int currentDeleteFilePosition;
    /**
     * uploadFileSize is the number of uploads started in one batch, and currentUploadFileSize
     * counts the callbacks received so far. When the two are equal, the loading dialog closes.
     */
    private int uploadFileSize;
    private int currentUploadFileSize;
    private Dialog selectFileDialog;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the target component with this activity as the view and injects
        // mPresenter, which every request method below depends on.
        DaggerTargetComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The launch extras are nested in a bundle under the key "b". Without that bundle,
        // objectiveId and from stay null, and the null objectiveId is treated as add mode later.
        Bundle b = getIntent().getBundleExtra("b");
        if (b != null) {
            objectiveId = b.getString("objectiveId", "");
            // "AddActivity" is the default only when the bundle exists but carries no "from"
            // entry.
            from = b.getString("from", "AddActivity");
        }

        // Returns the layout id for the base class to inflate; the bound views are used only after
        // this, in initData.
        return R.layout.activity_add_target;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The year type starts out selected, matching currentSelectTimeTypeItem below and the year
        // text shown in startTimeTv.
        timeTypeList.add(new TagItem("1", "年度", true));
        timeTypeList.add(new TagItem("2", "季度", false));
        timeTypeList.add(new TagItem("3", "月度", false));
        timeTypeList.add(new TagItem("0", "自定义", false));
        currentSelectTimeTypeItem = timeTypeList.get(0);

        // The first quarter starts out selected, and currentSelectQuarterId is kept in step with
        // it.
        quarterTypeList.add(new TagItem("1", "第一季度", true));
        quarterTypeList.add(new TagItem("2", "第二季度", false));
        quarterTypeList.add(new TagItem("3", "第三季度", false));
        quarterTypeList.add(new TagItem("4", "第四季度", false));
        currentSelectQuarterId = quarterTypeList.get(0).getId();

        // None of these tags is marked selected here; typeId defaults to "1", and the flow layout
        // shows the selection only after setSelectedList in add mode or after the detail loads.
        typeList.add(new TagItem("1", "公司", false));
        typeList.add(new TagItem("2", "部门", false));
        typeList.add(new TagItem("3", "个人", false));
        typeId = typeList.get(0).getId();

        visibleList.add(new TagItem("1", "公开", false));
        // The private option (id "0") is left out when launched from the strategy map, so such
        // objectives can only be public.
        if (!"StrategyMapActivity".equals(from)) {
            visibleList.add(new TagItem("0", "私密", false));
        }
        visibleId = visibleList.get(0).getId();

        // Year, quarter-year and month start at the current time so those cycle types pass
        // verification without a pick; the custom start and end dates stay -1 until chosen.
        currentSelectYear = System.currentTimeMillis();
        currentSelectQuarterYear = System.currentTimeMillis();
        currentSelectMonth = System.currentTimeMillis();
        startTimeTv.setText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));

        // One listener serves every picker that this builder creates. It writes to the timestamp
        // of the current cycle type and refreshes the matching label with a year, year-month or
        // full date format.
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if ("年度".equals(currentSelectTimeTypeItem.getName())) {
                    currentSelectYear = date.getTime();
                    startTimeTv.setText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));
                } else if ("季度".equals(currentSelectTimeTypeItem.getName())) {
                    currentSelectQuarterYear = date.getTime();
                    startTimeTv.setText(TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY));
                } else if ("月度".equals(currentSelectTimeTypeItem.getName())) {
                    currentSelectMonth = date.getTime();
                    startTimeTv.setText(TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                } else if ("自定义".equals(currentSelectTimeTypeItem.getName())) {
                    // Only the custom cycle has two pickers; v is the view passed to show() in
                    // showTimePickerView, so its id tells the start picker from the end picker.
                    if (v.getId() == R.id.start_time_tv) {
                        currentSelectStartDate = date.getTime();
                        startTimeTv.setText(TimeUtils.long2String(currentSelectStartDate, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    } else {
                        currentSelectEndDate = date.getTime();
                        endTimeTv.setText(TimeUtils.long2String(currentSelectEndDate, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    }
                }
            }
        };

        // Must run before the add/edit branch below, which uses typeTagAdapter and
        // visibleTagAdapter, and before any detail response arrives and touches the adapters.
        initTagAdapter();

        // Also creates selectPicPopupWindow, which the add tile needs, and puts the sentinel into
        // photosUrlList before a detail response may rebuild it.
        initPhotosAdapter();

        if (StringUtils.isTrimEmpty(objectiveId)) {
            titleTv.setText("新增目标");
            // The type and visibility flow layouts get their first tag highlighted here, in step
            // with the default typeId "1" and visibleId "1".
            typeTagAdapter.setSelectedList(new int[]{0});
            visibleTagAdapter.setSelectedList(new int[]{0});
            // The logged-in user becomes the default responsible person; the id is converted to a
            // string so StringUtils.isTrimEmpty can check it in verification.
            responsiblePersonId = "" + LocalData.getInstance().getUser().getUserid();
            selectResponsiblePersonTv.setText(!StringUtils.isTrimEmpty(LocalData.getInstance().getUser().getUserName()) ? LocalData.getInstance().getUser().getUserName() : "");
        } else {
            titleTv.setText("编辑目标");
            // The form stays at its defaults until the presenter calls getObjectiveDetail with the
            // loaded data.
            getObjectiveDetailRequest();
        }
    }

    private void initTagAdapter() {
        // A grid-style tag list for the four cycle types; the listener reconfigures the time rows
        // each time a type is picked.
        timeTypeAdapter = new CustomTagAdapter(timeTypeList, 1, 4, timeTypeRecyclerView);
        timeTypeAdapter.setTagSelectedListener(new CustomTagAdapter.TagSelectedListener() {
            @Override
            public void onTagSelected(TagItem tagItem, int position) {
                currentSelectTimeTypeItem = tagItem;
                // Each branch shows the value already stored for that type, or an empty label if
                // it is still -1, and toggles the end-date row and quarter row. For example,
                // picking the year 2023, switching to month and back shows 2023 again.
                if ("年度".equals(currentSelectTimeTypeItem.getName())) {
                    if (currentSelectYear != -1) {
                        startTimeTv.setText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));
                    } else {
                        startTimeTv.setText("");
                    }
                    startTimeDescTv.setText("选择时间");
                    endTimeLayout.setVisibility(View.GONE);
                    quarterRecyclerView.setVisibility(View.GONE);
                } else if ("季度".equals(currentSelectTimeTypeItem.getName())) {
                    if (currentSelectQuarterYear != -1) {
                        startTimeTv.setText(TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY));
                    } else {
                        startTimeTv.setText("");
                    }
                    startTimeDescTv.setText("选择时间");
                    endTimeLayout.setVisibility(View.GONE);
                    quarterRecyclerView.setVisibility(View.VISIBLE);
                } else if ("月度".equals(currentSelectTimeTypeItem.getName())) {
                    if (currentSelectMonth != -1) {
                        startTimeTv.setText(TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                    } else {
                        startTimeTv.setText("");
                    }
                    startTimeDescTv.setText("选择时间");
                    endTimeLayout.setVisibility(View.GONE);
                    quarterRecyclerView.setVisibility(View.GONE);
                } else if ("自定义".equals(currentSelectTimeTypeItem.getName())) {
                    if (currentSelectStartDate != -1) {
                        startTimeTv.setText(TimeUtils.long2String(currentSelectStartDate, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    } else {
                        startTimeTv.setText("");
                    }
                    if (currentSelectEndDate != -1) {
                        endTimeTv.setText(TimeUtils.long2String(currentSelectEndDate, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    } else {
                        endTimeTv.setText("");
                    }
                    startTimeDescTv.setText("开始时间");
                    endTimeLayout.setVisibility(View.VISIBLE);
                    quarterRecyclerView.setVisibility(View.GONE);
                }
            }
        });
        // Four columns with 15dp spacing, matching the four cycle types.
        timeTypeRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(15f), false));
        timeTypeRecyclerView.setAdapter(timeTypeAdapter);

        quarterAdapter = new CustomTagAdapter(quarterTypeList, 1, 4, quarterRecyclerView);
        quarterAdapter.setTagSelectedListener(new CustomTagAdapter.TagSelectedListener() {
            @Override
            public void onTagSelected(TagItem tagItem, int position) {
                // Only the id is stored; the quarter's year comes separately from
                // currentSelectQuarterYear, and the two are combined when the request is built.
                currentSelectQuarterId = tagItem.getId();
            }
        });
        quarterRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(15f), false));
        quarterRecyclerView.setAdapter(quarterAdapter);

        // setSelected returns false for every tag, so highlighting comes only from setSelectedList
        // calls.
        typeTagAdapter = new TagAdapter<TagItem>(typeList) {
            @Override
            public View getView(FlowLayout parent, int position, TagItem s) {
                TextView tv = (TextView) LayoutInflater.from(AddModifyTargetActivity.this).inflate(R.layout.tag_tv_item,
                        typeFlowLayout, false);
                tv.setText(s.getName());
                return tv;
            }

            @Override
            public boolean setSelected(int position, TagItem s) {
                return false;
            }
        };
        // With a maximum of one, tapping a tag replaces the earlier highlight rather than adding
        // to it.
        typeFlowLayout.setMaxSelectCount(1);
        typeFlowLayout.setAdapter(typeTagAdapter);
        typeFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // typeId follows the tapped position in typeList. Choosing type "2" shows the
                // department row, and any other type hides it, though departmentId keeps its
                // value; the requests send it only for type "2".
                typeId = typeList.get(position).getId();
                if ("2".equals(typeId)) {
                    departmentLayout.setVisibility(View.VISIBLE);
                } else {
                    departmentLayout.setVisibility(View.GONE);
                }
                return false;
            }
        });

        visibleTagAdapter = new TagAdapter<TagItem>(visibleList) {
            @Override
            public View getView(FlowLayout parent, int position, TagItem s) {
                TextView tv = (TextView) LayoutInflater.from(AddModifyTargetActivity.this).inflate(R.layout.tag_tv_item,
                        tagFlowLayout, false);
                tv.setText(s.getName());
                return tv;
            }

            @Override
            public boolean setSelected(int position, TagItem s) {
                return false;
            }
        };
        tagFlowLayout.setMaxSelectCount(1);
        tagFlowLayout.setAdapter(visibleTagAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The id is read by position from visibleList, which has one entry when launched
                // from the strategy map and two otherwise.
                visibleId = visibleList.get(position).getId();
                return false;
            }
        });
    }

    private void initPhotosAdapter() {
        // The sentinel goes in first so an empty list still shows the add tile.
        photosUrlList.add("PLUS_IMG");
        // Vertical scrolling is switched off so the grid does not scroll on its own and shows all
        // of its rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        fileRecyclerView.setLayoutManager(layoutManager);
        int margin = ConvertUtils.dp2px(60f);
        // The tile width is the screen width minus 60dp, split into four columns; for example, on
        // a 1080px screen at density 3 the margin is 180px, so each tile is (1080 - 180) / 4 =
        // 225px.
        int width = (ScreenUtils.getScreenWidth() - margin) / 4;
        photosAdapter = new PhotosAdapter(photosUrlList, width);
        fileRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(10f), false));
        fileRecyclerView.setAdapter(photosAdapter);
        photosAdapter.setOnImageClickListener(new PhotosAdapter.onImageClickListener() {
            @Override
            public void onImageClick(int p, String imageUrl) {
                // 添加新的图片
                if ("PLUS_IMG".equals(imageUrl)) {
                    // The popup is anchored to the view that currently holds focus and centered
                    // horizontally; its buttons report back to onClick.
                    selectPicPopupWindow.showAtLocation(getCurrentFocus(),
                            Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    // 查看大图
                    ArrayList<String> pathList = new ArrayList<>();
                    // The preview gets only real URLs. Because the sentinel always sits last, a
                    // tapped position p in the grid is also the right index into this filtered
                    // list.
                    for (int i = 0; i < photosUrlList.size(); i++) {
                        if (!"PLUS_IMG".equals(photosUrlList.get(i))) {
                            pathList.add(photosUrlList.get(i));
                        }
                    }
                    //这里只需要传递URL给他就可以了
                    ImagePreViewUtils.GoPreView(AddModifyTargetActivity.this, pathList, p, fileRecyclerView);
                }
            }
        });

        photosAdapter.setOnImageLongClickListener(new PhotosAdapter.onImageLongClickListener() {
            @Override
            public void onImageLongClick(final int position, final String imageUrl) {
                // Long-pressing the add tile does nothing; for a real image, the user must confirm
                // before deletion.
                if (!"PLUS_IMG".equals(imageUrl)) {
                    DialogUtil.showChooseDialog(AddModifyTargetActivity.this, "", "是否删除该图片？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position is stored before the request so the delete callback, or
                            // the local-only branch in deleteFilesRequest, removes this tile.
                            currentDeleteFilePosition = position;
                            // The file id is taken back out of the image URL, which
                            // generateNetImgUrl built from the service id and the file id.
                            deleteFilesRequest(true, ImageUtil.getFileIdByNetImgUrl(imageUrl));
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
            }
        });

        // The activity is passed as the click listener, so the popup's camera, album and cancel
        // buttons reach onClick through bt_pop_camera, bt_pop_album and cancel.
        selectPicPopupWindow = new SelectPicPopupWindow(AddModifyTargetActivity.this, AddModifyTargetActivity.this);
    }


    @OnClick({R.id.add_more_tv, R.id.start_time_tv, R.id.end_time_tv, R.id.select_responsible_person_tv, R.id.select_inside_person_tv,
            R.id.select_parent_target_tv, R.id.select_relation_target_tv, R.id.select_relation_topic_tv, R.id.add_btn,
            R.id.select_department_tv})
    @Override
    public void onClick(View view) {
        // ButterKnife binds the listed form views to this method, and the popup and file-type
        // views reach it through direct listeners, so a single switch serves all of them.
        switch (view.getId()) {
            case R.id.add_btn:
                // Nothing is sent unless every check in verification passes.
                if (verification()) {
                    // Reset so that a failed attempt leaves onDestroy free to clean up uploads;
                    // the success callbacks set it back to true.
                    isSubmitSuccess = false;
                    // The same form either creates an objective or updates the one identified by
                    // objectiveId.
                    if (StringUtils.isTrimEmpty(objectiveId)) {
                        saveObjectiveRequest();
                    } else {
                        updateObjectiveInfoRequest();
                    }
                }
                break;

            case R.id.start_time_tv:
                // The picker opens at the stored value for the current cycle type, or at the
                // current time when that value is -1.
                if ("年度".equals(currentSelectTimeTypeItem.getName())) {
                    showTimePickerView(currentSelectYear, view);
                } else if ("季度".equals(currentSelectTimeTypeItem.getName())) {
                    showTimePickerView(currentSelectQuarterYear, view);
                } else if ("月度".equals(currentSelectTimeTypeItem.getName())) {
                    showTimePickerView(currentSelectMonth, view);
                } else if ("自定义".equals(currentSelectTimeTypeItem.getName())) {
                    showTimePickerView(currentSelectStartDate, view);
                }
                break;

            case R.id.end_time_tv:
                // The end row is visible only for the custom cycle, so only currentSelectEndDate
                // is used here.
                showTimePickerView(currentSelectEndDate, view);
                break;

            case R.id.select_responsible_person_tv:
                Bundle b = new Bundle();
                // The current selection is passed so the person picker can open with it marked;
                // the result comes back under SELECT_RESPONSIBLE_PERSON_REQUEST_CODE.
                b.putString("selectIds", responsiblePersonId);
                SysUtils.startActivityForResult(this, ChoosePersonActivity.class, SELECT_RESPONSIBLE_PERSON_REQUEST_CODE, b);
                break;

            case R.id.select_inside_person_tv:
                Bundle b1 = new Bundle();
                // Multi-select is switched on for members, and the result comes back as a list
                // under "userBeanList".
                b1.putBoolean("singleSelect", false);
                b1.putString("selectIds", insidePersonId);
                SysUtils.startActivityForResult(this, ChoosePersonActivity.class, SELECT_INSIDE_PERSON_REQUEST_CODE, b1);
                break;

            case R.id.select_parent_target_tv:
                Bundle b2 = new Bundle();
                // The objectiveId being edited (or an empty value when adding) is passed on to the
                // target picker.
                b2.putString("objectiveId", objectiveId);
                SysUtils.startActivityForResult(this, TargetSelectActivity.class, SELECT_PARENT_TARGET_REQUEST_CODE, b2);
                break;

            case R.id.select_relation_target_tv:
                SysUtils.startActivityForResult(this, TargetSelectActivity.class, SELECT_RELATION_TARGET_REQUEST_CODE);
                break;

            case R.id.select_relation_topic_tv:
                SysUtils.startActivityForResult(this, TopicSelectActivity.class, SELECT_RELATION_TOPIC_REQUEST_CODE);
                break;

            case R.id.select_department_tv:
                SysUtils.startActivityForResult(this, DepartmentSelectActivity.class, SELECT_DEPARTMENT_REQUEST_CODE);
                break;

            case R.id.add_more_tv:
                // The add-more link hides itself and reveals the optional fields; nothing brings
                // it back during this screen's life.
                addMoreTv.setVisibility(View.GONE);
                notMustLayout.setVisibility(View.VISIBLE);
                break;

            case R.id.bt_pop_camera:
                //启动相机程序
                requestAllNeedPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean granted) {
                        if (granted) {
                            selectPicPopupWindow.dismiss();
                            // The photo is written to a file from CompressUtil. Its path replaces
                            // the contents of pathList, so the TAKE_PHOTO result compresses just
                            // this photo.
                            File file = CompressUtil.getFile();
                            // 记录拍照后照片的存储路径
                            pathList.clear();
                            pathList.add(file.getAbsolutePath());
                            ImageUtil.toTakePhoto(file, mActivity, TAKE_PHOTO);
                        }
                    }
                });
                break;

            case R.id.bt_pop_album:
                //访问相册
                requestAllNeedPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean granted) {
                        if (granted) {
                            selectPicPopupWindow.dismiss();
                            Intent intent = new Intent(AddModifyTargetActivity.this, MultiImageSelectorActivity.class);
                            // 是否显示调用相机拍照
                            intent.putExtra("show_camera", false);
                            // 最大图片选择数量
                            intent.putExtra("max_select_count", MAX_FILE_SIZE - getFileSize());
                            // 设置模式为多选
                            intent.putExtra("select_count_mode", 1);
                            startActivityForResult(intent, CHOOSE_PHOTO);
                        }
                    }
                });
                break;

            case R.id.cancel:
                selectPicPopupWindow.dismiss();
                break;

            case R.id.photo_tv:
                // The next three cases use another file-picker library with its own result codes,
                // 256, 512 and 1024, each allowing up to 9 items.
                selectFileDialog.dismiss();
                Intent intent1 = new Intent(AddModifyTargetActivity.this, ImagePickActivity.class);
                intent1.putExtra("IsNeedCamera", true);
                intent1.putExtra("MaxNumber", 9);
                intent1.putExtra("isNeedFolderList", true);
                startActivityForResult(intent1, 256);
                break;

            case R.id.video_tv:
                selectFileDialog.dismiss();
                Intent intent2 = new Intent(AddModifyTargetActivity.this, VideoPickActivity.class);
                intent2.putExtra("IsNeedCamera", true);
                intent2.putExtra("MaxNumber", 9);
                intent2.putExtra("isNeedFolderList", true);
                startActivityForResult(intent2, 512);
                break;

            case R.id.file_tv:
                selectFileDialog.dismiss();
                Intent intent3 = new Intent(AddModifyTargetActivity.this, NormalFilePickActivity.class);
                intent3.putExtra("MaxNumber", 9);
                intent3.putExtra("isNeedFolderList", true);
                // Only files with these suffixes are listed in the picker.
                String[] suffix = {"xlsx", "xls", "doc", "dOcX", "ppt", ".pptx", "pdf", "zip", "apk"};
                intent3.putExtra("Suffix", suffix);
                startActivityForResult(intent3, 1024);
                break;

        }
    }


    /**
     * Checks run in order, and the first failure shows a toast and returns false, so the user sees
     * one message at a time.
     */
    private boolean verification() {
        if (StringUtils.isTrimEmpty(targetNameEt.getText().toString())) {
            ToastUtils.showShort("请输入目标名称");
            return false;
        }
        if (StringUtils.isTrimEmpty(typeId)) {
            ToastUtils.showShort("请选择目标类型");
            return false;
        }
        // A department is needed only for type "2".
        if ("2".equals(typeId) && StringUtils.isTrimEmpty(departmentId)) {
            ToastUtils.showShort("请选择部门");
            return false;
        }
        // For the year, quarter and month types, only a -1 timestamp fails; with the defaults from
        // initData these pass unless a detail load set them back to -1.
        if ("年度".equals(currentSelectTimeTypeItem.getName()) && currentSelectYear == -1) {
            ToastUtils.showShort("请选择时间");
            return false;
        }
        if ("季度".equals(currentSelectTimeTypeItem.getName()) && currentSelectQuarterYear == -1) {
            ToastUtils.showShort("请选择时间和季度");
            return false;
        }
        if ("月度".equals(currentSelectTimeTypeItem.getName()) && currentSelectMonth == -1) {
            ToastUtils.showShort("请选择时间");
            return false;
        }
        // The custom cycle needs both dates; the responsible person and visibility checks are in
        // the else branch and run only for the other cycle types.
        if ("自定义".equals(currentSelectTimeTypeItem.getName())) {
            if (currentSelectStartDate == -1) {
                ToastUtils.showShort("请选择开始时间");
                return false;
            }
            if (currentSelectEndDate == -1) {
                ToastUtils.showShort("请选择结束时间");
                return false;
            }
        } else {
            if (StringUtils.isTrimEmpty(responsiblePersonId)) {
                ToastUtils.showShort("请选择负责人");
                return false;
            }
            if (StringUtils.isTrimEmpty(visibleId)) {
                ToastUtils.showShort("可见范围");
                return false;
            }
        }
        return true;
    }

    /**
     * The response arrives asynchronously through getObjectiveDetail.
     */
    private void getObjectiveDetailRequest() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("objectiveId", objectiveId);
        mPresenter.getObjectiveDetail(requestMap);
    }


    /**
     * Collects the form state into the create request. Unset optional ids go in as null values,
     * and the planned times depend on the cycle type.
     */
    private void saveObjectiveRequest() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("objectiveName", targetNameEt.getText().toString());
        requestMap.put("objectiveParentId", parentTargetId);
        requestMap.put("objectiveCollectId", relationTopicId);
        // The id of the selected cycle TagItem, for example "0" for custom or "2" for quarterly.
        requestMap.put("objectiveCycleType", currentSelectTimeTypeItem.getId());
        // 年度类型传整年的开始和结束时间
        if ("年度".equals(currentSelectTimeTypeItem.getName())) {
            if (currentSelectYear != -1) {
                // The chosen year timestamp goes through TimeUtils.getYearStartTime and
                // getYearEndTime, and both results are sent.
                requestMap.put("objectivePlannedStartTime", TimeUtils.getYearStartTime(currentSelectYear));
                requestMap.put("objectivePlannedEndTime", TimeUtils.getYearEndTime(currentSelectYear));
            } else {
                requestMap.put("objectivePlannedStartTime", null);
                requestMap.put("objectivePlannedEndTime", null);
            }
        } else if ("季度".equals(currentSelectTimeTypeItem.getName())) {
            if (currentSelectQuarterYear != -1) {
                // The quarter's year timestamp and the parsed quarter number (1 to 4) are passed
                // together to the TimeUtils quarter helpers.
                requestMap.put("objectivePlannedStartTime", TimeUtils.getQuarterStartTimeByYear(currentSelectQuarterYear, Integer.parseInt(currentSelectQuarterId)));
                requestMap.put("objectivePlannedEndTime", TimeUtils.getQuarterEndTimeByYear(currentSelectQuarterYear, Integer.parseInt(currentSelectQuarterId)));
            } else {
                requestMap.put("objectivePlannedStartTime", null);
                requestMap.put("objectivePlannedEndTime", null);
            }
        } else if ("月度".equals(currentSelectTimeTypeItem.getName())) {
            // 月度类型传整月的开始和结束时间
            if (currentSelectMonth != -1) {
                requestMap.put("objectivePlannedStartTime", TimeUtils.getMonthStartTime(currentSelectMonth));
                requestMap.put("objectivePlannedEndTime", TimeUtils.getMonthEndTime(currentSelectMonth));
            } else {
                requestMap.put("objectivePlannedStartTime", null);
                requestMap.put("objectivePlannedEndTime", null);
            }
        } else if ("自定义".equals(currentSelectTimeTypeItem.getName())) {
            // Custom dates are sent as the raw picker timestamps, with null for any that is still
            // -1.
            if (currentSelectStartDate != -1) {
                requestMap.put("objectivePlannedStartTime", currentSelectStartDate);
            } else {
                requestMap.put("objectivePlannedStartTime", null);
            }
            if (currentSelectEndDate != -1) {
                requestMap.put("objectivePlannedEndTime", currentSelectEndDate);
            } else {
                requestMap.put("objectivePlannedEndTime", null);
            }
        }

        requestMap.put("objectiveResponsible", responsiblePersonId);
        requestMap.put("objectiveMembers", insidePersonId);
        requestMap.put("objectiveType", typeId);
        // The department id is added only for type "2" and only when one was chosen.
        if ("2".equals(typeId) && !StringUtils.isTrimEmpty(departmentId)) {
            requestMap.put("objectiveDeptId", departmentId);
        }
        requestMap.put("objectiveVisiblity", visibleId);
        // The attachment key is left out when there are no attachments.
        String fileIds = generateRequestFileIds();
        if (!TextUtils.isEmpty(fileIds)) {
            requestMap.put("objectiveAnnexUrl", fileIds);
        }
        // 从战略地图页面新增
        if ("StrategyMapActivity".equals(from)) {
            // This getBundleExtra("b") is not null here, because from can only equal
            // "StrategyMapActivity" when it was read from that bundle in initView.
            requestMap.put("relationshipId", getIntent().getBundleExtra("b").getString("relationshipId"));
            requestMap.put("relationshipModule", getIntent().getBundleExtra("b").getInt("relationshipModule"));
        }
        // The loading dialog stays up while the presenter works; success ends in saveObjective,
        // which finishes the activity.
        showLoading("");
        mPresenter.saveObjective(requestMap);
    }

    /**
     * Builds the same fields as saveObjectiveRequest, plus objectiveId, and sends them to the
     * update endpoint; the strategy-map relationship fields are not included here.
     */
    private void updateObjectiveInfoRequest() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("objectiveId", objectiveId);
        requestMap.put("objectiveName", targetNameEt.getText().toString());
        requestMap.put("objectiveParentId", parentTargetId);
        requestMap.put("objectiveCollectId", relationTopicId);
        requestMap.put("objectiveCycleType", currentSelectTimeTypeItem.getId());
        if ("年度".equals(currentSelectTimeTypeItem.getName())) {
            if (currentSelectYear != -1) {
                requestMap.put("objectivePlannedStartTime", TimeUtils.getYearStartTime(currentSelectYear));
                requestMap.put("objectivePlannedEndTime", TimeUtils.getYearEndTime(currentSelectYear));
            } else {
                requestMap.put("objectivePlannedStartTime", null);
                requestMap.put("objectivePlannedEndTime", null);
            }
        } else if ("季度".equals(currentSelectTimeTypeItem.getName())) {
            if (currentSelectQuarterYear != -1) {
                requestMap.put("objectivePlannedStartTime", TimeUtils.getQuarterStartTimeByYear(currentSelectQuarterYear, Integer.parseInt(currentSelectQuarterId)));
                requestMap.put("objectivePlannedEndTime", TimeUtils.getQuarterEndTimeByYear(currentSelectQuarterYear, Integer.parseInt(currentSelectQuarterId)));
            } else {
                requestMap.put("objectivePlannedStartTime", null);
                requestMap.put("objectivePlannedEndTime", null);
            }
        } else if ("月度".equals(currentSelectTimeTypeItem.getName())) {
            if (currentSelectMonth != -1) {
                requestMap.put("objectivePlannedStartTime", TimeUtils.getMonthStartTime(currentSelectMonth));
                requestMap.put("objectivePlannedEndTime", TimeUtils.getMonthEndTime(currentSelectMonth));
            } else {
                requestMap.put("objectivePlannedStartTime", null);
                requestMap.put("objectivePlannedEndTime", null);
            }
        } else if ("自定义".equals(currentSelectTimeTypeItem.getName())) {
            if (currentSelectStartDate != -1) {
                requestMap.put("objectivePlannedStartTime", currentSelectStartDate);
            } else {
                requestMap.put("objectivePlannedStartTime", null);
            }
            if (currentSelectEndDate != -1) {
                requestMap.put("objectivePlannedEndTime", currentSelectEndDate);
            } else {
                requestMap.put("objectivePlannedEndTime", null);
            }
        }

        requestMap.put("objectiveResponsible", responsiblePersonId);
        requestMap.put("objectiveMembers", insidePersonId);
        requestMap.put("objectiveType", typeId);
        if ("2".equals(typeId) && !StringUtils.isTrimEmpty(departmentId)) {
            requestMap.put("objectiveDeptId", departmentId);
        }
        requestMap.put("objectiveVisiblity", visibleId);
        // Unlike the create path, the attachment list is always sent, even when empty, so removing
        // every image is stored as an empty string.
        requestMap.put("objectiveAnnexUrl", generateRequestFileIds());
        showLoading("");
        mPresenter.updateObjectiveInfo(requestMap);
    }

    /**
     * Uploads to the shared file service; this activity is the listener, so each upload reports
     * back through onFileUpload.
     */
    private void uploadFileRequest(String mediaPath) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
        FileUploadUtil.uploadFile(this, mediaPath, map, this);
    }

    /**
     * Same upload as uploadFileRequest, but takes a File instead of a path.
     */
    private void uploadFileRequestNew(File file) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
        FileUploadUtil.uploadFile(this, file, map, this);
    }

    /**
     * 删除文件
     *
     * @param isCurrentNeedFileId 是否为用户手动删除单张图片（删除后需刷新图片列表）
     * @param fileIds             当前需要删除的图片的fileId
     */

    private void deleteFilesRequest(boolean isCurrentNeedFileId, String fileIds) {
        // The non-interactive path, used from onDestroy, deletes without a listener, so the grid
        // is not touched and onFileDelete is not called.
        if (!isCurrentNeedFileId) {
            FileUploadUtil.deleteFiles(fileIds, GlobalConstants.FILE_SERVICE_ID);
        } else {
            // 如果是新增，图片都是新上传的，直接调用删除接口
            if (StringUtils.isTrimEmpty(objectiveId)) {
                // In add mode every image was uploaded in this session, so it is deleted on the
                // server and onFileDelete updates the grid.
                FileUploadUtil.deleteFiles(this, fileIds, GlobalConstants.FILE_SERVICE_ID, this);
            } else {
                // Nothing was attached when the detail loaded, so any image here is a new upload
                // and can be deleted from the server.
                if (StringUtils.isTrimEmpty(alreadyFileIds)) {
                    // 当前图片为新上传图片，直接调用删除接口
                    FileUploadUtil.deleteFiles(this, fileIds, GlobalConstants.FILE_SERVICE_ID, this);
                } else {
                    // 如果当前的fileIds包含在已存在的fileIds里，则直接删除本地列表中的图片即可
                    if (("," + alreadyFileIds + ",").contains("," + fileIds + ",")) {
                        // Files saved with the objective are only dropped from the grid; they
                        // leave the objective when the update sends an attachment list without
                        // them.
                        photosUrlList.remove(currentDeleteFilePosition);
                        // Removing a tile frees a slot, so the add tile is brought back if an
                        // upload had removed it at the limit.
                        if (!photosUrlList.contains("PLUS_IMG")) {
                            photosUrlList.add("PLUS_IMG");
                        }
                        photosAdapter.notifyDataSetChanged();
                    } else {
                        // 不包含的话则正常删除
                        FileUploadUtil.deleteFiles(this, fileIds, GlobalConstants.FILE_SERVICE_ID, this);
                    }
                }

            }
        }
    }

    @Override
    public void getObjectiveDetail(TargetDetailBean targetDetailBean) {
        if (targetDetailBean != null) {
            targetNameEt.setText(TextUtils.isEmpty(targetDetailBean.getObjectiveM().getObjectiveName()) ? "" : targetDetailBean.getObjectiveM().getObjectiveName());
            // Numeric server values are turned into strings so they compare against the string
            // TagItem ids.
            typeId = targetDetailBean.getObjectiveM().getObjectiveType() + "";
            for (int i = 0; i < typeList.size(); i++) {
                if (typeList.get(i).getId().equals(typeId)) {
                    typeTagAdapter.setSelectedList(new int[]{i});
                    break;
                }
            }
            departmentLayout.setVisibility("2".equals(typeId) ? View.VISIBLE : View.GONE);
            // Restored whatever the type; the requests send it only when typeId is "2".
            departmentId = targetDetailBean.getObjectiveM().getObjectiveDeptId();

            // The time type whose id matches the stored cycle type is selected and all others
            // cleared. With no match, currentSelectTimeTypeItem keeps its earlier value, the year
            // type by default.
            for (int i = 0; i < timeTypeList.size(); i++) {
                if (timeTypeList.get(i).getId().equals(targetDetailBean.getObjectiveM().getObjectiveCycleType() + "")) {
                    currentSelectTimeTypeItem = timeTypeList.get(i);
                    timeTypeList.get(i).setSelected(true);
                } else {
                    timeTypeList.get(i).setSelected(false);
                }
            }
            timeTypeAdapter.notifyDataSetChanged();
            // Custom cycles restore both dates; a null server time becomes -1, so the label is
            // blank and verification asks for it.
            if ("自定义".equals(currentSelectTimeTypeItem.getName())) {
                currentSelectStartDate = targetDetailBean.getObjectiveM().getObjectivePlannedStartTime() == null ? -1 : targetDetailBean.getObjectiveM().getObjectivePlannedStartTime();
                startTimeTv.setText(currentSelectStartDate == -1 ? "" : TimeUtils.long2String(currentSelectStartDate, TimeUtils.DATA_FORMAT_YYYY_MM_DD));

                currentSelectEndDate = targetDetailBean.getObjectiveM().getObjectivePlannedEndTime() == null ? -1 : targetDetailBean.getObjectiveM().getObjectivePlannedEndTime();
                endTimeTv.setText(currentSelectEndDate == -1 ? "" : TimeUtils.long2String(currentSelectEndDate, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                startTimeDescTv.setText("开始时间");
                endTimeLayout.setVisibility(View.VISIBLE);
                quarterRecyclerView.setVisibility(View.GONE);
            } else if ("年度".equals(currentSelectTimeTypeItem.getName())) {
                // The year, quarter and month types restore only the planned start time; the end
                // time is computed again from it on the next save.
                currentSelectYear = targetDetailBean.getObjectiveM().getObjectivePlannedStartTime() == null ? -1 : targetDetailBean.getObjectiveM().getObjectivePlannedStartTime();
                startTimeTv.setText(currentSelectYear == -1 ? "" : TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));
                startTimeDescTv.setText("选择时间");
                endTimeLayout.setVisibility(View.GONE);
                quarterRecyclerView.setVisibility(View.GONE);
            } else if ("季度".equals(currentSelectTimeTypeItem.getName())) {
                currentSelectQuarterYear = targetDetailBean.getObjectiveM().getObjectivePlannedStartTime() == null ? -1 : targetDetailBean.getObjectiveM().getObjectivePlannedStartTime();
                startTimeTv.setText(currentSelectQuarterYear == -1 ? "" : TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY));
                // The quarter is derived from the stored start time with
                // TimeUtils.getQuarterByTime, and that quarter tag is marked selected along with
                // currentSelectQuarterId.
                if (currentSelectQuarterYear != -1) {
                    for (int i = 0; i < quarterTypeList.size(); i++) {
                        if (quarterTypeList.get(i).getId().equals(TimeUtils.getQuarterByTime(currentSelectQuarterYear) + "")) {
                            quarterTypeList.get(i).setSelected(true);
                            currentSelectQuarterId = quarterTypeList.get(i).getId();
                        } else {
                            quarterTypeList.get(i).setSelected(false);
                        }
                    }
                }
                startTimeDescTv.setText("选择时间");
                endTimeLayout.setVisibility(View.GONE);
                quarterRecyclerView.setVisibility(View.VISIBLE);
            } else if ("月度".equals(currentSelectTimeTypeItem.getName())) {
                currentSelectMonth = targetDetailBean.getObjectiveM().getObjectivePlannedStartTime() == null ? -1 : targetDetailBean.getObjectiveM().getObjectivePlannedStartTime();
                startTimeTv.setText(currentSelectMonth == -1 ? "" : TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                startTimeDescTv.setText("选择时间");
                endTimeLayout.setVisibility(View.GONE);
                quarterRecyclerView.setVisibility(View.GONE);
            }

            // The responsible id and the member, parent, topic and department fields are restored
            // together with their display names from the bean.
            responsiblePersonId = targetDetailBean.getObjectiveM().getObjectiveResponsible() + "";
            selectResponsiblePersonTv.setText(StringUtils.isTrimEmpty(targetDetailBean.getUserName()) ? "" : targetDetailBean.getUserName());

            visibleId = targetDetailBean.getObjectiveM().getObjectiveVisiblity() + "";
            for (int i = 0; i < visibleList.size(); i++) {
                if (visibleList.get(i).getId().equals(visibleId)) {
                    visibleTagAdapter.setSelectedList(new int[]{i});
                    break;
                }
            }

            insidePersonId = targetDetailBean.getObjectiveM().getObjectiveMembers();
            selectInsidePersonTv.setText(StringUtils.isTrimEmpty(targetDetailBean.getObjectiveMembersName()) ? "" : targetDetailBean.getObjectiveMembersName());

            parentTargetId = targetDetailBean.getObjectiveM().getObjectiveParentId();
            selectParentTargetTv.setText(StringUtils.isTrimEmpty(targetDetailBean.getParentObjectiveName()) ? "" : targetDetailBean.getParentObjectiveName());

            relationTopicId = targetDetailBean.getObjectiveM().getObjectiveCollectId();
            selectRelationTopicTv.setText(StringUtils.isTrimEmpty(targetDetailBean.getCollectName()) ? "" : targetDetailBean.getCollectName());

            selectDepartmentTv.setText(!StringUtils.isTrimEmpty(targetDetailBean.getDepName()) ? targetDetailBean.getDepName() : "");

            // The grid is rebuilt from the server's ids, so the sentinel added in
            // initPhotosAdapter is dropped here and added again below if there is room.
            photosUrlList.clear();
            if (!StringUtils.isTrimEmpty(targetDetailBean.getObjectiveM().getObjectiveAnnexUrl())) {
                // Kept so later deletes and onDestroy cleanup can tell saved files from this
                // session's uploads.
                alreadyFileIds = targetDetailBean.getObjectiveM().getObjectiveAnnexUrl();
                String[] fileIds = targetDetailBean.getObjectiveM().getObjectiveAnnexUrl().split(",");
                for (int i = 0; i < fileIds.length; i++) {
                    photosUrlList.add(ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, fileIds[i]));
                }
            }
            // The add tile appears only when there is room; for example, 8 stored files give no
            // tile, while 7 give 7 images plus the tile.
            if (photosUrlList.size() < MAX_FILE_SIZE) {
                photosUrlList.add("PLUS_IMG");
            }
            photosAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void saveObjective(boolean flag) {
        // A false flag leaves the screen open and isSubmitSuccess false.
        if (flag) {
            // Must be set before finishing so onDestroy does not delete the files just saved with
            // the objective.
            isSubmitSuccess = true;
            ToastUtils.showShort("保存成功");
            // From the add entry point the user is sent to the target list; otherwise event 15 is
            // posted for the screen that launched this one.
            if ("AddActivity".equals(from)) {
                SysUtils.startActivity(this, TargetManageActivity.class);
            } else {
                EventBus.getDefault().post(new CommonEvent(15));
            }
            SysUtils.finish(this);
        }
    }

    @Override
    public void updateObjectiveInfo(boolean flag) {
        if (flag) {
            isSubmitSuccess = true;
            ToastUtils.showShort("保存成功");
            Bundle b = getIntent().getBundleExtra("b");
            // Event 3 is posted for other screens to refresh before this one closes.
            EventBus.getDefault().post(new CommonEvent(3));
            SysUtils.finish(this);
        }
    }

    @Override
    public void onFileUpload(BaseBean file) {
        Log.i("GlobalConfiguration", "上传成功回调onFileUpload");
        currentUploadFileSize++;
        // Both counters are reset once the batch completes, so the next batch starts from zero.
        if (currentUploadFileSize == uploadFileSize) {
            //文件上传完成取消loading框
            uploadFileSize = 0;
            currentUploadFileSize = 0;
            hideLoading();
        }

        if (file != null && file.isSuccess()) {
            // New images are inserted at the front so the sentinel stays last; the URL is built
            // from the file id returned in the response data.
            photosUrlList.add(0, ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, (String) file.getData()));
            // Going over the limit removes the add tile; for example, 7 images plus the tile is 8
            // entries, and one more upload makes 9 > 8, so "PLUS_IMG" is removed.
            if (photosUrlList.size() > MAX_FILE_SIZE) {
                photosUrlList.remove("PLUS_IMG");
            }
            photosAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFileDelete(boolean flag) {
        if (flag) {
            // Uses the position saved at long-press time, so the grid must not be reordered
            // between the confirmation and this callback.
            photosUrlList.remove(currentDeleteFilePosition);
            if (!photosUrlList.contains("PLUS_IMG")) {
                photosUrlList.add("PLUS_IMG");
            }
            photosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Counts real images only, leaving out the sentinel when present; for example, [url, url,
     * PLUS_IMG] gives 2.
     */
    private int getFileSize() {
        int size = 0;
        if (photosUrlList.contains("PLUS_IMG")) {
            size = photosUrlList.size() - 1;
        } else {
            size = photosUrlList.size();
        }
        return size;
    }

    /**
     * fileIds格式  id1,id2,id3
     */
    private String generateRequestFileIds() {
        StringBuilder fileIds = new StringBuilder();
        for (int i = 0; i < photosUrlList.size(); i++) {
            if (!"PLUS_IMG".equals(photosUrlList.get(i))) {
                fileIds.append(ImageUtil.getFileIdByNetImgUrl(photosUrlList.get(i))).append(",");
            }
        }
        if (StringUtils.isTrimEmpty(fileIds.toString())) {
            return "";
        } else {
            // 截掉最后一个逗号
            return fileIds.toString().substring(0, fileIds.toString().length() - 1);
        }
    }

    /**
     * fileIds格式  id1,id2,id3
     */
    private String generateNeedDeleteFileIds() {
        StringBuilder fileIds = new StringBuilder();
        for (int i = 0; i < photosUrlList.size(); i++) {
            if (!"PLUS_IMG".equals(photosUrlList.get(i))) {
                String currentFileId = ImageUtil.getFileIdByNetImgUrl(photosUrlList.get(i));
                if (StringUtils.isTrimEmpty(alreadyFileIds)) {
                    //如果已存在的文件id为空的话，则把当前的所有文件id拼接到一起
                    fileIds.append(currentFileId).append(",");
                } else {
                    //如果已存在的文件id非空的话，则需要过滤掉已存在id中的文件
                    if (!("," + alreadyFileIds + ",").contains("," + currentFileId + ",")) {
                        fileIds.append(currentFileId).append(",");
                    }
                }
            }
        }
        if (StringUtils.isTrimEmpty(fileIds.toString())) {
            return "";
        } else {
            // 截掉最后一个逗号
            return fileIds.toString().substring(0, fileIds.toString().length() - 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed pickers return another result code and are ignored, so the previous
        // selections stay.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_RESPONSIBLE_PERSON_REQUEST_CODE:
                    if (data != null) {
                        UserBean userBean = (UserBean) data.getSerializableExtra("userBean");
                        if (userBean != null) {
                            // The picker's UserBean replaces the responsible person; a missing
                            // extra keeps the old choice.
                            responsiblePersonId = userBean.getUserid() + "";
                            selectResponsiblePersonTv.setText(!TextUtils.isEmpty(userBean.getUserName()) ? userBean.getUserName() : "");
                        }
                    }
                    break;
                case SELECT_INSIDE_PERSON_REQUEST_CODE:
                    if (data != null) {
                        // The extra is cast to a List of UserBean without a check, so the picker
                        // must put a list of that type under "userBeanList".
                        List<UserBean> userBeanList = (List<UserBean>) data.getSerializableExtra("userBeanList");
                        if (userBeanList != null && userBeanList.size() > 0) {
                            StringBuilder personIds = new StringBuilder();
                            StringBuilder names = new StringBuilder();
                            for (int i = 0; i < userBeanList.size(); i++) {
                                // Ids and names are joined in the same order, with a comma after
                                // every entry except the last; for example, users 3 and 7 give
                                // "3,7". An empty list leaves the earlier members in place.
                                if (i != userBeanList.size() - 1) {
                                    personIds.append(userBeanList.get(i).getUserid()).append(",");
                                    names.append(userBeanList.get(i).getUserName()).append(",");
                                } else {
                                    personIds.append(userBeanList.get(i).getUserid());
                                    names.append(userBeanList.get(i).getUserName());
                                }
                            }
                            insidePersonId = personIds.toString();
                            selectInsidePersonTv.setText(names.toString());
                        }
                    }
                    break;
                case SELECT_PARENT_TARGET_REQUEST_CODE:
                    if (data != null) {
                        TargetListBean.TargetItemBean targetItemBean = (TargetListBean.TargetItemBean) data.getSerializableExtra("targetBean");
                        if (targetItemBean != null) {
                            // The objective id from the picked item becomes the parent; the same
                            // bean type is read for the related-target result below.
                            parentTargetId = targetItemBean.getObjectiveM().getObjectiveId() + "";
                            selectParentTargetTv.setText(!TextUtils.isEmpty(targetItemBean.getObjectiveM().getObjectiveName()) ? targetItemBean.getObjectiveM().getObjectiveName() : "");
                        }
                    }
                    break;
                case SELECT_RELATION_TARGET_REQUEST_CODE:
                    if (data != null) {
                        TargetListBean.TargetItemBean targetItemBean = (TargetListBean.TargetItemBean) data.getSerializableExtra("targetBean");
                        if (targetItemBean != null) {
                            relationTargetId = targetItemBean.getObjectiveM().getObjectiveId() + "";
                            selectRelationTargetv.setText(!TextUtils.isEmpty(targetItemBean.getObjectiveM().getObjectiveName()) ? targetItemBean.getObjectiveM().getObjectiveName() : "");
                        }
                    }
                    break;
                case SELECT_RELATION_TOPIC_REQUEST_CODE:
                    if (data != null) {
                        TopicListBean.TopicBean topicBean = (TopicListBean.TopicBean) data.getSerializableExtra("topicBean");
                        if (topicBean != null) {
                            // The topic id is stored in relationTopicId, which the requests send
                            // as objectiveCollectId.
                            relationTopicId = topicBean.getId() + "";
                            selectRelationTopicTv.setText(!TextUtils.isEmpty(topicBean.getCollectSubject()) ? topicBean.getCollectSubject() : "");
                        }
                    }
                    break;
                case SELECT_DEPARTMENT_REQUEST_CODE:
                    if (data != null) {
                        DepartmentBean departmentBean = (DepartmentBean) data.getSerializableExtra("departmentBean");
                        if (departmentBean != null) {
                            // departmentId comes from the nested dept object inside the picked
                            // DepartmentBean.
                            departmentId = departmentBean.getDeptM().getId() + "";
                            selectDepartmentTv.setText(!TextUtils.isEmpty(departmentBean.getDeptM().getDeptName()) ? departmentBean.getDeptM().getDeptName() : "");
                        }
                    }
                    break;
                // Album picks are compressed before upload; the compressed paths, not the
                // originals, are sent to the file service.
                case CHOOSE_PHOTO:
                    if (data != null) {
                        // 获取返回的图片列表
                        pathList.clear();
                        List<String> fileList = data.getStringArrayListExtra("select_result");
                        pathList.addAll(fileList);
                        CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                            @Override
                            public void onSuccess(List<String> filePaths) {
                                if (filePaths != null && filePaths.size() > 0) {
                                    // 记录待上传文件数量
                                    uploadFileSize = filePaths.size();
                                    currentUploadFileSize = 0;
                                    for (int i = 0; i < filePaths.size(); i++) {
                                        uploadFileRequest(filePaths.get(i));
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
                case TAKE_PHOTO://拍照返回
                    // Shown before compression starts and closed in onFileUpload after the last
                    // upload, or in onFailed if compression fails.
                    showLoading("图片压缩上传中，请稍候...");
                    // pathList still holds the file path set in the camera branch of onClick.
                    CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                        @Override
                        public void onSuccess(List<String> filePaths) {
                            if (filePaths != null && filePaths.size() > 0) {
                                // 记录待上传文件数量
                                uploadFileSize = filePaths.size();
                                currentUploadFileSize = 0;
                                for (int i = 0; i < filePaths.size(); i++) {
                                    uploadFileRequest(filePaths.get(i));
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
                // Image results from ImagePickActivity; their paths replace pathList and go
                // through the same compress-then-upload flow.
                case 256:
                    if (data != null) {
                        pathList.clear();
                        ArrayList<ImageFile> fileList = data.getParcelableArrayListExtra("ResultPickImage");
                        for (ImageFile file : fileList) {
                            pathList.add(file.getPath());
                        }
                        showLoading("图片压缩上传中，请稍候...");
                        CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                            @Override
                            public void onSuccess(List<String> filePaths) {
                                if (filePaths != null && filePaths.size() > 0) {
                                    for (int i = 0; i < filePaths.size(); i++) {
                                        uploadFileRequest(filePaths.get(i));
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
                case 512:

                    if (data != null) {
                        data.getParcelableArrayListExtra("ResultPickVideo");
                    }

                    break;
                case 1024:

                    // Picked documents are uploaded from their original paths without compression.
                    if (data != null) {
                        ArrayList<NormalFile> fileList = data.getParcelableArrayListExtra("ResultPickFILE");
                        for (NormalFile file : fileList) {
                            uploadFileRequest(file.getPath());
                        }
                    }

                    break;
            }
        }
    }


    /**
     * Sets up the shared builder for the current cycle type and opens a picker tied to the given
     * view, starting at the given time, or now when the time is -1.
     */
    private void showTimePickerView(long time, View view) {
        // The keyboard is closed first, since the target name field may still have focus.
        Utils.closeSoftKeyboard(this);
        // The builder is made once with every column enabled, and the cycle-specific calls below
        // overwrite the columns for each picker.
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
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // The year and quarterly types show only the year column; the quarter comes from its own
        // tag row.
        if ("年度".equals(currentSelectTimeTypeItem.getName()) || "季度".equals(currentSelectTimeTypeItem.getName())) {
            builder.setType(new boolean[]{true, false, false, false, false, false});
            builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        } else if ("月度".equals(currentSelectTimeTypeItem.getName())) {
            // The monthly type shows year and month.
            builder.setType(new boolean[]{true, true, false, false, false, false});
            builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        } else {
            builder.setType(new boolean[]{true, true, true, false, false, false});
            builder.setTextXOffset(-30, 0, 30, 0, 0, 0);
            // The end picker cannot go earlier than the chosen start, and the start picker cannot
            // go past the chosen end. An unset bound falls back to 0 (the epoch) at the low end or
            // 2100-01-01 at the high end.
            if (view == endTimeTv) {
                builder.setRangDate(currentSelectStartDate != -1 ? currentSelectStartDate : 0, TimeUtils.string2Millis("2100-01-01", TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            } else {
                builder.setRangDate(0, currentSelectEndDate == -1 ? TimeUtils.string2Millis("2100-01-01", TimeUtils.DATA_FORMAT_YYYY_MM_DD) : currentSelectEndDate);
            }
        }
        Calendar calendar = Calendar.getInstance();
        if (time == -1) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            builder.setDate(calendar);
        }
        // The view is passed to show so it comes back as v in onTimeSelect, which is how the
        // custom branch tells start from end.
        builder.build().show(view);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After leaving without a successful save, files uploaded in this session are deleted on
        // the server. Files stored with an edited objective are left out by
        // generateNeedDeleteFileIds.
        if (!isSubmitSuccess) {
            String fileIds = generateNeedDeleteFileIds();
            if (!StringUtils.isTrimEmpty(fileIds)) {
                deleteFilesRequest(false, fileIds);
            }
        }
        //删除压缩目录下的所有文件
        if (checkHavePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DeleteFileUtil.delete(CompressUtil.getDirFile());
        }
    }
}
