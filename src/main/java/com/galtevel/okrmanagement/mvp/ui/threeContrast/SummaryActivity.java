/*
 * Shows one daily plan's summary, loaded by the id passed in the intent. The owner, or a user
 * whose permission allows it, can edit hour entries, fee entries, the remark and photo
 * attachments, then submit them. initView reads the id, and initData builds a comment list whose
 * header holds the whole form, then sets up the map and location and requests the detail. The
 * getContrastMainDetail callback fills the header, starts the comment, same-day-plan and used-time
 * requests, and calls enableEdit. Tapping the draggable floating button runs verification and then
 * the save; a save that returns data opens a label picker whose confirmation updates the task's
 * labels. photosUrlList and photosIdList are parallel lists, and the URL list may also hold a
 * "PLUS_IMG" add-tile marker; the hour and fee adapters show questionDataList and
 * chooseFeeDataList directly.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContrastData;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.bean.ContrastMainBean;
import com.galtevel.okrmanagement.bean.ContrastModelHourBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.bean.PageListBean;
import com.galtevel.okrmanagement.bean.ProjectLabelBean;
import com.galtevel.okrmanagement.bean.ShareContrastBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.bean.UsedTimeBean;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.customview.MapContainer;
import com.galtevel.okrmanagement.customview.MyRTextView;
import com.galtevel.okrmanagement.customview.NumberProgressBar;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent;
import com.galtevel.okrmanagement.mvp.common.ColorClickSpan;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.model.task.TaskService;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ContrastFeeAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ContrastHourAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.mvp.ui.adapter.PhotosAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.CommentDialog;
import com.galtevel.okrmanagement.mvp.ui.common.SelectProjectActivity;
import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener;
import com.galtevel.okrmanagement.mvp.ui.task.EvaluateAdapter;
import com.galtevel.okrmanagement.mvp.ui.task.LabelSelectAdapter;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCommentDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ProjectNewProgressActivity;
import com.galtevel.okrmanagement.mvp.ui.task.ShareSelectContactActivity;
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity;
import com.galtevel.okrmanagement.popwindow.OperationItemPopupWindow;
import com.galtevel.okrmanagement.popwindow.SelectPicPopupWindow;
import com.galtevel.okrmanagement.utils.CompressUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ImagePreViewUtils;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.Utils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.vincent.filepicker.DividerListItemDecoration;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as view for two presenters: the injected ThreeContrastPresenter (plan detail, save, delay,
 * used time, same-day plans) and a CommonPresenter built by hand (comments, likes, favourites). It
 * is also the map's location source, the location listener, the file upload and delete listener,
 * and the click listener handed to the photo popup, so the camera and album buttons arrive in
 * onClick.
 */
public class SummaryActivity extends OkrBaseActivity<ThreeContrastPresenter> implements ThreeContrastContract.View, LocationSource, TencentLocationListener, CommonContract.View, FileUploadUtil.FileUploadDeleteListener, View.OnClickListener {

    /**
     * Request codes for startActivityForResult, matched in onActivityResult: a camera capture, an
     * album selection and a project reselection each come back through their own case.
     */
    public static final int TAKE_PHOTO = 5001;
    public static final int CHOOSE_PHOTO = 5002;
    public static final int SELECT_PROJECT_REQUEST_CODE = 10;
    /**
     * Also caps the album picker: it may select MAX_FILE_SIZE minus the images already attached,
     * e.g. with 3 images attached the picker allows 5 more.
     */
    private static final int MAX_FILE_SIZE = 8;//总结最多能上传几张图片
    /**
     * Bound by ButterKnife from the activity layout. checkboxCollect is hidden in initData, but
     * its checked state is still set from comment responses and favourite callbacks.
     */
    @BindView(R.id.checkboxCollect)
    CheckBox checkboxCollect;
    @BindView(R.id.checkboxLike)
    CheckBox checkboxLike;
    @BindView(R.id.tvLikeNum)
    TextView tvLikeNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tvCommentNum)
    TextView tvCommentNum;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.commentFooter)
    ConstraintLayout commentFooter;

    //View
    @BindView(R.id.submit_tv)
    TextView submitTv;//日计划提交按钮(浮动的)
    /**
     * These views live in the list header inflated by initHeaderView, not in the activity layout,
     * so they are looked up with findViewById there and stay null until initData has added the
     * header.
     */
    LinearLayout fileLayout, feeLayout, mapLayout, positionLayout, llTaskGroup;
    MapView mapView;
    MapContainer mapContainer;
    NestedScrollView parentScrollView;

    TextView contractNameTv, customerNameTv, hourModelTv, relocateTv, projectProgressTv, statusTv, noCommentTv, remarkTipTv, seeHistoryTv, addressTv, commentTv;
    MyRTextView feeModelTv;
    NumberProgressBar numberProgressBar;
    /**
     * The hour and fee lists show questionDataList and chooseFeeDataList by reference, so any
     * change to those lists must be followed by notifyDataSetChanged before it shows.
     */
    RecyclerView hourRecyclerView, feeRecyclerView, fileRecyclerView;
    EditText planContentEt, remarkEt;
    private TextView tvAddAction, tvAddFee;

    //地图相关变量
    private Marker locMarker;
    /**
     * Obtained in initLoc; startLocation and the position-layout click do nothing while it is
     * null.
     */
    private TencentLocationManager mLocationManager = null;
    /**
     * Point that last received a marker: either the plan's stored coordinates, set in enableEdit,
     * or the latest fix, set in onLocationChanged.
     */
    private LatLng locLatLng = null;
    TencentMap mTencentMap;
    /**
     * The map sets this through activate and clears it through deactivate; onLocationChanged
     * passes fixes to the map's location layer only while it is set.
     */
    private OnLocationChangedListener mListener = null;

    //附件照片
    private PhotosAdapter photosAdapter;

    //评价
    private EvaluateAdapter evaluateAdapter;

    /**
     * One dialog instance serves both comment entry points; each time it opens, its send-back
     * listener is replaced.
     */
    private CommentDialog commentDialog;

    /**
     * Id of the plan shown, read from the intent in initView. While it is null or blank, initData
     * makes no detail request and contrastItemBean never loads.
     */
    private String contrastId;
    /**
     * Saved when a delete is confirmed and read back in onFileDelete, because the delete callback
     * carries no position; the same index is removed from both photo lists.
     */
    private int currentDeleteFilePosition;
    /**
     * Written by enableEdit; the photo click and long-click handlers check it so that images
     * cannot be added or deleted while the plan is read-only.
     */
    private boolean isEdit;
    private ContrastHourAdapter hourAdapter;
    private ContrastFeeAdapter feeAdapter;
    //选择的预算
    private List<ContrastDetailBean.ContrastHourBean> chooseFeeDataList = new ArrayList<>();
    /**
     * Cost template id and name. They come from the loaded plan first and are replaced when
     * refreshPage receives a fee selection.
     */
    private String feeModelId;
    private String feeModelName;

    //时间选择器
    private TimePickerView.Builder builder;
    /**
     * Passes the chosen date in milliseconds to contrastDelayRequest as the plan's new date.
     */
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;

    //拍照附件
    private SelectPicPopupWindow selectPicPopupWindow;
    /**
     * Image paths waiting to be compressed and uploaded: the single capture file for the camera,
     * or the album selection. It is cleared before each fill.
     */
    private ArrayList<String> pathList = new ArrayList<>();
    /**
     * Index i of photosUrlList is the image for file id i in photosIdList, so every add or remove
     * must touch both lists at the same index. Only the URL list gets the "PLUS_IMG" add tile,
     * which getFileSize skips when counting.
     */
    private ArrayList<String> photosUrlList = new ArrayList<>();
    private ArrayList<String> photosIdList = new ArrayList<>();

    //上传文件
    private int uploadFileSize;
    /**
     * uploadFileSize is the number of files in the current batch and currentUploadFileSize the
     * number of upload callbacks received; when they match, onFileUpload resets both and hides the
     * loading view.
     */
    private int currentUploadFileSize;
    /**
     * Touch positions for the floating submit button: last* hold the previous event so each move
     * shifts the button by the difference, and down* hold the press point that decides whether a
     * release counts as a tap.
     */
    float lastX;
    float lastY;
    float downX;
    float downY;
    /**
     * Plan detail from the last getContrastMainDetail callback. It is null until that arrives, and
     * the menu, share, comment, save and edit-mode code all read it.
     */
    private ContrastDetailBean.ContrastItemBean contrastItemBean;

    /**
     * Menu entries built in initPopupWindow. The popup's click handler switches on these names, so
     * a renamed entry must be renamed in both places.
     */
    private List<Itembean> itembeanList = new ArrayList<>();
    private OperationItemPopupWindow operationItemPopupWindow;
    /**
     * Holds the hour entries of contrast type 0 from the detail plus any added from a template. It
     * is shared with hourAdapter, checked by verification and sent by
     * saveContrastMainDetailRequest.
     */
    private List<ContrastDetailBean.ContrastHourBean> questionDataList = new ArrayList<>();//工时
    /**
     * Time ranges already taken on the plan's day, from getUsedTimeResult. containsTime compares
     * hour entries against them, and while the list is empty no conflict is reported.
     */
    private List<UsedTimeBean> usedTimeBeanList = new ArrayList<>();
    private CommonPresenter commonPresenter;
    /**
     * Items of the first entry returned for the plan's day, handed to hourAdapter; the list is
     * cleared before each request.
     */
    private List<ContrastDetailBean.ContrastItemBean> mUsedHourBeanList = new ArrayList<>();
    /**
     * Taken from the plan's task when the detail loads and passed to the hour template picker;
     * both stay empty when the plan has no task.
     */
    private String projectId = "";
    private String projectName = "";
    /**
     * 标签
     */
    private List<ProjectLabelBean> mLabelDataList = new ArrayList<>();//选择的标签
    private List<ProjectLabelBean> mLabelSrcData = new ArrayList<>();//可选择的标签
    /**
     * Built on first use by showLabelSelectDialog and reused after that.
     */
    private BottomSheetDialog mBottomLabelDialog;
    /**
     * Project picked through the correction link. When set, it takes priority over the plan's own
     * task for the task-detail link, and the save sends it as posTaskM.
     */
    private TaskDetailBean mChangedTaskDetailBean;
    /**
     * One-shot flag from the intent; getMessages clears it after scrolling to the first comment
     * once.
     */
    private boolean scrollToComment;
    /**
     * Latest comment response. It is kept so the like and unlike callbacks can change its like
     * count locally and show the new count without a reload.
     */
    private EvaluateBean mEvaluateBean;

    /**
     * Dagger injects mPresenter here, with this activity as the contract view.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerThreeContrastComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Runs before the layout is set, so only base-class views such as titleTv and oneRightImg are
     * touched; the returned id is the layout to inflate. The CommonPresenter is built here from
     * the app component's repository manager, with this activity as its view.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) getApplication()).getAppComponent().repositoryManager()), this);
        // Extras arrive nested in a bundle under "b". Without that bundle, contrastId stays null
        // and scrollToComment stays false.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            contrastId = bundle.getString("contrastId", "");
            scrollToComment = bundle.getBoolean("keyScrollToComment", false);
        }

        titleTv.setText("总结");
        // The right title icon is forced to 16dp square and given the ellipsis image; tapping it
        // opens the operation menu.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) oneRightImg.getLayoutParams();
        layoutParams.width = ConvertUtils.dp2px(16);
        layoutParams.height = ConvertUtils.dp2px(16);
        oneRightImg.setImageResource(R.drawable.ellipsis);
        return R.layout.activity_summary;
    }

    /**
     * The order of these steps matters. The header must be built before initMapLocation reads
     * mapView from it, and the detail request comes last so that its callback finds every header
     * view and adapter in place.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        checkboxCollect.setVisibility(View.GONE);
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                contrastDelayRequest(date.getTime());
            }
        };
        initPopupWindow();
        recyclerView.setFocusableInTouchMode(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The whole form is the adapter's header, and comments are its data rows. Layout position
        // 0 is therefore the header and position 1 the first comment, which the scroll calls below
        // rely on.
        evaluateAdapter = new EvaluateAdapter(null);
        evaluateAdapter.addHeaderView(initHeaderView());
        recyclerView.setAdapter(evaluateAdapter);
        // Opening a comment passes both its id and the whole item to the detail page.
        evaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("taskEvaluateId", evaluateAdapter.getItem(position).getId());
                bundle.putSerializable("taskEvaluateContent", evaluateAdapter.getItem(position));
                SysUtils.startActivity(mActivity, ProjectCommentDetailActivity.class, bundle, true);

            }
        });
        evaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvReplyNum:
                        Bundle bundle = new Bundle();
                        bundle.putLong("taskEvaluateId", evaluateAdapter.getItem(position).getId());
                        bundle.putSerializable("taskEvaluateContent", evaluateAdapter.getItem(position));
                        SysUtils.startActivity(mActivity, ProjectCommentDetailActivity.class, bundle, true);
                        break;
                    // The toggle follows the comment's stored liked flag, not the checkbox. The
                    // callback for module EVALUATE then reloads comment page 1, which refreshes
                    // the flag.
                    case R.id.checkboxLike:
                        //点赞/取消点赞
                        if (evaluateAdapter.getItem(position).isLiked()) {
                            delLikeRequest(EnumConstant.ModuleEnum.EVALUATE.getType(), evaluateAdapter.getItem(position).getId() + "");
                        } else {
                            addLikeRequest(EnumConstant.ModuleEnum.EVALUATE.getType(), evaluateAdapter.getItem(position).getId() + "");
                        }
                        break;
                }
            }
        });
        // Comments load 20 per page. Load-more increases page before requesting, and the comment
        // and like callbacks set page back to 1 for a full reload.
        pageSize = 20;
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getMessagesRequest();
            }
        });
        initEditImgDrag();
        initMapLocation();
        initLoc();
        // With a blank id nothing is requested, so contrastItemBean stays null and the form stays
        // empty.
        if (!StringUtils.isTrimEmpty(contrastId)) {
            getContrastMainDetailRequest();
        }
        commentDialog = new CommentDialog();
    }

    /**
     * Builds the three-entry menu for the title icon. Reuse opens the add-plan screen with this
     * plan, delay opens a date picker, and cancel asks for confirmation and then calls the delay
     * request with date 0.
     */
    private void initPopupWindow() {
        Itembean itembean0 = new Itembean("复用");
        itembeanList.add(itembean0);
        Itembean itembean = new Itembean("延期");
        itembeanList.add(itembean);
        Itembean itembean1 = new Itembean("取消");
        itembeanList.add(itembean1);
        operationItemPopupWindow = new OperationItemPopupWindow(SummaryActivity.this, itembeanList);
        operationItemPopupWindow.setItemClickListener(new OperationItemPopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(Itembean item, int position) {
                switch (item.getName()) {
                    case "复用":
                        // Wraps the current plan in a one-item list under "contrast_list" for
                        // AddPlanActivity; the plan is not null-checked here.
                        List<ContrastDetailBean.ContrastItemBean> contrastList = new ArrayList<>();
                        contrastList.clear();
                        contrastList.add(contrastItemBean);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("contrast_list", (Serializable) contrastList);
                        SysUtils.startActivity((Activity) mContext, AddPlanActivity.class, bundle);
                        break;
                    case "延期":
                        // Works only after the detail has loaded. A plan without a date passes -1,
                        // which makes the picker default to today.
                        if (contrastItemBean != null) {
                            showTimePickerView(contrastItemBean.getPlanDate() == null ? -1 : contrastItemBean.getPlanDate(), recyclerView);
                        }
                        break;
                    case "取消":
                        //取消日计划
                        DialogUtil.showChooseDialog(SummaryActivity.this, "", "确认取消这条日计划？",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancelling uses the same delay endpoint, with planDate
                                        // 0.
                                        contrastDelayRequest(0);
                                    }
                                },
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });

                        break;
                }
            }
        });
    }

    /**
     * Inflates the form header and stores its views in fields. It attaches the hour and fee lists
     * to the shared data lists and wires the photo grid and the click handlers. It must run before
     * initMapLocation and before any detail callback.
     */
    private View initHeaderView() {
        View view = LayoutInflater.from(this).inflate(R.layout.head_view_summary, null);
        mapView = view.findViewById(R.id.map);
        contractNameTv = view.findViewById(R.id.contract_name_tv);
        customerNameTv = view.findViewById(R.id.customer_name_tv);
        statusTv = view.findViewById(R.id.status_tv);
        llTaskGroup = view.findViewById(R.id.llTaskGroup);
        projectProgressTv = view.findViewById(R.id.project_progress_tv);
        numberProgressBar = view.findViewById(R.id.numberProgressBar);
        seeHistoryTv = view.findViewById(R.id.see_history_tv);
        hourModelTv = view.findViewById(R.id.hour_model_tv);
        hourRecyclerView = view.findViewById(R.id.hour_recycler_view);
        planContentEt = view.findViewById(R.id.plan_content_et);
        feeModelTv = view.findViewById(R.id.fee_model_tv);
        feeRecyclerView = view.findViewById(R.id.fee_recycler_view);
        addressTv = view.findViewById(R.id.address_tv);
        fileRecyclerView = view.findViewById(R.id.file_recycler_view);
        remarkEt = view.findViewById(R.id.remark_et);
        remarkTipTv = view.findViewById(R.id.tip_tv);
        commentTv = view.findViewById(R.id.comment_tv);
        noCommentTv = view.findViewById(R.id.no_comment_tv);
        relocateTv = view.findViewById(R.id.relocate_tv);
        mapLayout = view.findViewById(R.id.map_layout);
        feeLayout = view.findViewById(R.id.fee_layout);
        fileLayout = view.findViewById(R.id.file_layout);
        positionLayout = view.findViewById(R.id.position_layout);
        mapContainer = view.findViewById(R.id.map_container);
        parentScrollView = view.findViewById(R.id.parent_scroll_view);
        tvAddAction = (TextView) view.findViewById(R.id.tvAddAction);
        tvAddFee = (TextView) view.findViewById(R.id.tvAddFee);
        // modelType 0 asks the template picker for hour templates, passing the current project's
        // id and name, which are empty until the detail has a task.
        tvAddAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("modelType", 0);
                bundle.putString("projectId", projectId);
                bundle.putString("projectName", projectName);
                SysUtils.startActivity(SummaryActivity.this, SelectModelActivity.class, bundle);
            }
        });

        // modelType 1 asks for fee templates; unlike the hour button, it passes no project.
        tvAddFee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("modelType", 1);
                SysUtils.startActivity(SummaryActivity.this, SelectModelActivity.class, bundle);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hourRecyclerView.setLayoutManager(layoutManager);
        hourRecyclerView.addItemDecoration(new DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space));
        // The adapter receives the field list itself, so clearing or adding to questionDataList
        // changes what it shows after a notify.
        hourAdapter = new ContrastHourAdapter(questionDataList);
        hourRecyclerView.setAdapter(hourAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        feeRecyclerView.setLayoutManager(layoutManager2);
        feeRecyclerView.addItemDecoration(new DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space));
        feeAdapter = new ContrastFeeAdapter(chooseFeeDataList);
        feeRecyclerView.setAdapter(feeAdapter);


        initPhotosAdapter();
        initHeaderViewEvents();
        return view;
    }


    private void initHeaderViewEvents() {

        mapContainer.setScrollView(parentScrollView);
        // Opens the task detail, taking a newly picked project first and the plan's own task
        // otherwise. With neither, the bundle carries no taskId.
        llTaskGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if (mChangedTaskDetailBean != null && mChangedTaskDetailBean.getTaskM() != null) {
                    bundle.putLong("taskId", mChangedTaskDetailBean.getTaskM().getId());
                } else if (contrastItemBean != null && contrastItemBean.getPosTaskM() != null) {
                    bundle.putLong("taskId", contrastItemBean.getPosTaskM().getId());
                }
                SysUtils.startActivity(mActivity, TaskDetailActivity.class, bundle);
            }
        });
        // Opens the progress history. Without a progress record, currentProgress is 0 and
        // lastProgress is left out; if the plan or its task is missing, an empty bundle is sent.
        seeHistoryTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                if (contrastItemBean != null && contrastItemBean.getPosTaskM() != null) {
                    bundle.putLong("taskId", contrastItemBean.getPosTaskM().getId());
                    if (contrastItemBean.getPosTaskM().getPosTaskProgressM() != null) {
                        bundle.putInt("currentProgress", contrastItemBean.getPosTaskM().getPosTaskProgressM().getProgress());
                        bundle.putInt("lastProgress", contrastItemBean.getPosTaskM().getPosTaskProgressM().getLastProgress());
                    } else {
                        bundle.putInt("currentProgress", 0);
                    }
                    bundle.putInt("currentType", contrastItemBean.getPosTaskM().getStatusType());
                    bundle.putBoolean("showNumberSeekBar", true);
                    bundle.putBoolean("showCheckBox", false);
                }
                SysUtils.startActivity(mActivity, ProjectNewProgressActivity.class, bundle);
            }
        });

        feeModelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("modelType", 1);
                SysUtils.startActivity(SummaryActivity.this, SelectModelActivity.class, bundle);
            }
        });

        relocateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLocation();
            }
        });

        // Shows the map and starts locating only when the location manager exists. enableEdit
        // disables this layout in read-only mode and hides it in both modes, so only a later
        // visibility change can reach this handler.
        positionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLocationManager != null) {
                    startLocation();
                    mapLayout.setVisibility(View.VISIBLE);
                    positionLayout.setVisibility(View.GONE);
                }
            }
        });

        // Same comment flow as the tvComment button. The comment is addressed to the plan's
        // responsible person, and nothing is sent if the detail has not loaded.
        noCommentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentDialog.setMSendBackListener(new SendBackListener() {
                    @Override
                    public void onSendBack(String content) {
                        if (contrastItemBean == null) {
                            return;
                        }
                        addEvaluateRequest(EnumConstant.ModuleEnum.TODAY_PLAN.getType(), contrastId, content, contrastItemBean.getResponsible());
                    }
                });
                commentDialog.show(getSupportFragmentManager(), "评论");
                // Waits 200 ms so the dialog fragment has been shown before the soft keyboard is
                // requested.
                postDelayed(200, new EventListener() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(SummaryActivity.this);
                    }
                });
            }
        });

        remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the remark length against 2000; e.g. 15 typed characters show "15/2000".
                remarkTipTv.setText(remarkEt.getText().toString().length() + "/2000");
            }
        });
    }

    //查询项目中标签
    private void requestUseLabel(String projectId) {
        // Fetches the task-module labels for the project id returned by the save. When labels come
        // back, the picker opens; an unsuccessful response, null data or an error closes the
        // activity, because the save has already succeeded by then.
        Map<String, Object> params = new HashMap<>();
        params.put("relationId", projectId);
        params.put("modelId", EnumConstant.ModuleEnum.TASK.getType());
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .getUseLabels(params)
                .compose(RxUtils.applySchedulers(this, true))
                .subscribe(new CommonSubscriber<BaseBean<List<ProjectLabelBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<ProjectLabelBean>> listBaseBean) {
                        super.onNext(listBaseBean);
                        if (listBaseBean.isSuccess() && listBaseBean.getData() != null) {
                            mLabelSrcData = listBaseBean.getData();
                            showLabelSelectDialog();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        finish();
                    }
                });
    }

    /**
     * Sends the labels chosen in the dialog for the plan's original task id. It reads
     * mLabelSrcAdapter, so it must run only after showLabelSelectDialog has created it. The page
     * closes only on success; on failure the dialog is already dismissed and the page stays open.
     */
    private void saveOrUpdateTask() {
        if (contrastItemBean == null || contrastItemBean.getPosTaskM() == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", contrastItemBean.getPosTaskM().getId());
        params.put("labels", mLabelSrcAdapter.getSelectLabelIds());
        RxErrorHandler rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager()
                .obtainRetrofitService(TaskService.class)
                .saveOrUpdateTask(params)
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(new CommonSubscriber<BaseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * Created together with the dialog; it holds the checked state of the label tree and supplies
     * the selected labels and ids.
     */
    private LabelSelectAdapter mLabelSrcAdapter;

    /**
     * Builds the bottom-sheet label picker once, marks previously chosen labels again in the fresh
     * source tree, and shows the picker. Confirm goes on only when the adapter's verifyData
     * passes, and then it stores the selection and saves it to the task.
     */
    private void showLabelSelectDialog() {
        if (mBottomLabelDialog == null) {
            mBottomLabelDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
            mBottomLabelDialog.setContentView(R.layout.dialog_bottom_item_project_label);
            mLabelSrcAdapter = new LabelSelectAdapter(mLabelSrcData);
            mLabelSrcAdapter.bindToRecyclerView(mBottomLabelDialog.findViewById(R.id.labelFlowLayout));
            ((TextView) mBottomLabelDialog.findViewById(R.id.tvTitle)).setText("日计划提交成功，请为项目选择标签");
            mBottomLabelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLabelSrcAdapter.verifyData()) {
                        mLabelDataList = mLabelSrcAdapter.getSelectLabel();
                        mBottomLabelDialog.dismiss();
                        saveOrUpdateTask();
                    }
                }
            });

        }
        // Only two levels are searched, groups and their children, and chosen labels with id "-1"
        // are skipped. E.g. chosen ids [a, b] with b in the second group: a is checked in the
        // first group, the labelled continue moves to b, and b is found and checked in the second
        // group.
        if (!mLabelDataList.isEmpty() && !mLabelSrcData.isEmpty()) {
            // 回显已选择的标签，找到第一个匹配项后处理下一个标签
            labelLoop:
            for (ProjectLabelBean label : mLabelDataList) {
                if ("-1".equals(label.getId())) {
                    continue;
                }
                for (ProjectLabelBean group : mLabelSrcData) {
                    if (group.getChildren() == null) {
                        continue;
                    }
                    for (ProjectLabelBean childLabel : group.getChildren()) {
                        if (label.getId().equals(childLabel.getId())) {
                            childLabel.setChecked(true);
                            continue labelLoop;
                        }
                    }
                }
            }
        }
        // The data is set again even when the dialog already exists, because requestUseLabel
        // replaces mLabelSrcData with a new list on every call.
        mLabelSrcAdapter.setNewData(mLabelSrcData);
        mLabelSrcAdapter.notifyDataSetChanged();
        if (!mBottomLabelDialog.isShowing()) {
            mBottomLabelDialog.show();
        }
    }

    private void initPhotosAdapter() {
        // Vertical scrolling is off so the grid lays out in full inside the header and the outer
        // comment list does the scrolling.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fileRecyclerView.setLayoutManager(gridLayoutManager);
        // 4代表1行4列
        int size = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60)) / 4;
        // Each tile is a quarter of the screen width left after 60dp of margins and gaps; e.g. a
        // 1080px screen at 3x density gives (1080 - 180) / 4 = 225px.
        photosAdapter = new PhotosAdapter(photosUrlList, size);
        fileRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(10), false));
        fileRecyclerView.setAdapter(photosAdapter);
        photosAdapter.setOnImageClickListener(new PhotosAdapter.onImageClickListener() {
            @Override
            public void onImageClick(int pos, String imgUrl) {
                // The "PLUS_IMG" tile opens the camera/album chooser, and only in edit mode.
                if ("PLUS_IMG".equals(imgUrl)) {
                    if (!isEdit) return;
                    selectPicPopupWindow.showAtLocation(recyclerView, Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    // The preview receives only real images. The tapped position is passed
                    // unchanged, which lines up because the add tile is appended after the images.
                    ArrayList<String> netPhotos = new ArrayList<>();
                    for (int i = 0; i < photosUrlList.size(); i++) {
                        if (!"PLUS_IMG".equals(photosUrlList.get(i))) {
                            netPhotos.add(photosUrlList.get(i));
                        }
                    }
                    ImagePreViewUtils.GoPreView(SummaryActivity.this, netPhotos, pos, recyclerView);
                }
            }
        });
        photosAdapter.setOnImageLongClickListener(new PhotosAdapter.onImageLongClickListener() {
            @Override
            public void onImageLongClick(int pos, String imgUrl) {
                if (!isEdit) return;
                // Deleting also needs edit mode. The file id is taken from the image URL, and the
                // position is stored for onFileDelete only once the dialog is confirmed.
                if (!"PLUS_IMG".equals(imgUrl)) {
                    DialogUtil.showChooseDialog(SummaryActivity.this, "", "是否删除该图片？", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    currentDeleteFilePosition = pos;
                                    deleteFilesRequest(true, ImageUtil.getFileIdByNetImgUrl(imgUrl));
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                }
            }
        });
        //拍照附件弹框
        selectPicPopupWindow = new SelectPicPopupWindow(this, this);
    }


    /**
     * Size of the base container, captured whenever the window gains focus; it bounds the
     * draggable submit button. Both values are 0 until the first focus.
     */
    private int containerHeight, containerWidth;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            containerHeight = commonContainer.getHeight();
            containerWidth = commonContainer.getWidth();
        }
    }

    /**
     * Makes the floating submit button draggable inside the container. A press that ends within
     * 10px of where it started on both axes counts as a tap: it runs verification and saves when
     * that passes.
     */
    private void initEditImgDrag() {
        submitTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        downX = event.getRawX();
                        downY = event.getRawY();
                        // Consuming DOWN is what makes the MOVE and UP events of the same gesture
                        // arrive here.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // dx and dy are the finger's travel since the last event, with the sign
                        // reversed: a 30px move to the right gives dx = -30, and subtracting it
                        // from getX moves the button 30px right.
                        float dx = lastX - event.getRawX();
                        float dy = lastY - event.getRawY();

                        // 限制在容器范围内移动
                        float endY = v.getY() - dy;
                        float endX = v.getX() - dx;
                        float endYT = endY;
                        float endXT = endX;
                        // Clamps the button so it stays wholly inside the container; e.g. a height
                        // of 1000 and a 100px button turn an endY of 950 into 900, and a negative
                        // endY into 0.
                        if (endY < 0) {
                            endYT = 0;
                        } else if (endY > containerHeight - v.getHeight()) {
                            endYT = containerHeight - v.getHeight();
                        }

                        if (endX < 0) {
                            endXT = 0;
                        } else if (endX > containerWidth - v.getWidth()) {
                            endXT = containerWidth - v.getWidth();
                        }

                        ObjectAnimator animatorY = ObjectAnimator.ofFloat(v, "y", v.getY(), endYT);
                        ObjectAnimator animatorX = ObjectAnimator.ofFloat(v, "x", v.getX(), endXT);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(animatorX, animatorY);
                        // 开始执行动画
                        animatorSet.setDuration(0);
                        animatorSet.start();

                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // E.g. a press at (200, 300) released at (205, 296) moved under 10px on
                        // both axes and counts as a tap; one released at (215, 300) is treated as
                        // a drag.
                        if (Math.abs(downX - event.getRawX()) < 10 && Math.abs(downY - event.getRawY()) < 10)//点击事件
                        {
                            //保存日计划
                            if (verification()) {
                                saveContrastMainDetailRequest();
                            }
                            return true;
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Handles the ButterKnife-bound views and also the popup's camera and album buttons, which
     * reach this method because the activity was passed to SelectPicPopupWindow as its listener.
     */
    @Override
    @OnClick({R.id.one_right_img, R.id.tvComment, R.id.checkboxCollect, R.id.checkboxLike, R.id.ivShare, R.id.ivComments})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_pop_camera://拍照
                //启动相机程序
                requestAllNeedPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean granted) {
                        if (granted) {
                            selectPicPopupWindow.dismiss();
                            File file = CompressUtil.getFile();
                            // The capture file becomes the only entry in pathList, so the
                            // TAKE_PHOTO result compresses just this file.
                            pathList.clear();
                            pathList.add(file.getAbsolutePath());
                            ImageUtil.toTakePhoto(file, SummaryActivity.this.mActivity, TAKE_PHOTO);
                        }
                    }
                });
                break;
            case R.id.bt_pop_album://相册
                requestAllNeedPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtil.PermissionRequestListener() {
                    @Override
                    public void permissionRequestCallback(boolean granted) {
                        if (granted) {
                            selectPicPopupWindow.dismiss();
                            Intent intent = new Intent(SummaryActivity.this, MultiImageSelectorActivity.class);
                            // 是否显示拍摄图片
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
                            // 最大可选择图片数量
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, MAX_FILE_SIZE - getFileSize());
                            // 选择模式：多选
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                            SummaryActivity.this.startActivityForResult(intent, CHOOSE_PHOTO);
                        }
                    }
                });
                break;
            // Favourite and like follow the checkbox state after the click: checked adds and
            // unchecked removes. The callbacks then set the box again.
            case R.id.checkboxCollect:
                if (checkboxCollect.isChecked()) {
                    addStoreUpRequest(EnumConstant.ModuleEnum.TODAY_PLAN.getType(), contrastId);
                } else {
                    delStoreUpRequest(EnumConstant.ModuleEnum.TODAY_PLAN.getType(), contrastId);
                }
                break;
            case R.id.checkboxLike:
                if (checkboxLike.isChecked()) {
                    addLikeRequest(EnumConstant.ModuleEnum.TODAY_PLAN.getType(), contrastId);
                } else {
                    delLikeRequest(EnumConstant.ModuleEnum.TODAY_PLAN.getType(), contrastId);
                }
                break;
            case R.id.one_right_img:
                //操作列表
                if (operationItemPopupWindow != null && itembeanList.size() > 0) {
                    operationItemPopupWindow.showAsDropDown(oneRightImg, 0, 0);
                }
                break;
            case R.id.tvComment://评论
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(1, ConvertUtils.dp2px(50));
                commentDialog.setMSendBackListener(new SendBackListener() {
                    @Override
                    public void onSendBack(String content) {
                        if (contrastItemBean == null) {
                            return;
                        }
                        addEvaluateRequest(EnumConstant.ModuleEnum.TODAY_PLAN.getType(), contrastId, content, contrastItemBean.getResponsible());
                    }
                });
                commentDialog.show(getSupportFragmentManager(), "评论");
                postDelayed(200, new EventListener() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(SummaryActivity.this);
                    }
                });
                break;
            case R.id.ivShare:
                // Packs the plan id, task name, customer, status, author, date and hour entries
                // into a share bean for the contact picker; the task fields fall back to "" when
                // the plan has no task.
                ShareContrastBean contrastBean = new ShareContrastBean();
                // Assumes the detail has loaded.
                contrastBean.setContrastId(contrastItemBean.getId());
                contrastBean.setContractName(contrastItemBean.getPosTaskM() == null ? "" : contrastItemBean.getPosTaskM().getTaskComplexName());
                contrastBean.setCustomerName(contrastItemBean.getPosTaskM() == null ? "" : contrastItemBean.getPosTaskM().getCustomerName());
                contrastBean.setStatus(contrastItemBean.getStatus());
                contrastBean.setUserName(contrastItemBean.getCreatorName());
                contrastBean.setPlanDate(contrastItemBean.getPlanDate());
                contrastBean.setItemList(questionDataList);

                Bundle bundle = new Bundle();
                bundle.putInt("keyShareChatType", 7);
                bundle.putSerializable("keyShareObjectBean", contrastBean);
                SysUtils.startActivity(this, ShareSelectContactActivity.class, bundle);
                break;
            // Scrolls to the first comment when any are loaded, and to the header otherwise.
            case R.id.ivComments:
                if (this.evaluateAdapter.getData().size() > 0) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(1, ConvertUtils.dp2px(50));
                } else {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPosition(0);
                }
                break;
        }
    }

    /***
     * 获取附近文件个数
     */
    private int getFileSize() {
        // Counts real attachments and leaves out the add tile; e.g. 3 images plus the tile give 3.
        if (photosUrlList.contains("PLUS_IMG")) {
            return photosUrlList.size() - 1;
        } else {
            return photosUrlList.size();
        }
    }

    /**
     * 生成上传到后台的附件ids
     *
     * @return
     */
    private String generateRequestFileIds() {
        // Joins the ids with commas and no trailing comma, skipping any "PLUS_IMG" entry; e.g. [a,
        // b] gives "a,b", and an empty list gives "", which the save leaves out.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < photosIdList.size(); i++) {
            if ("PLUS_IMG".equals(photosIdList.get(i))) {
                continue;
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                stringBuilder.append(",");
            }
            stringBuilder.append(photosIdList.get(i));
        }
        return stringBuilder.toString();
    }

    /**
     * Requires every hour entry to have a start and an end time, naming the first one missing a
     * time in a toast. It then rejects any overlap with time already used that day. An empty hour
     * list skips the first check.
     */
    private boolean verification() {
        if (!questionDataList.isEmpty()) {
            //日计划工时计算
            for (ContrastDetailBean.ContrastHourBean manHour : questionDataList) {
                if (manHour.getStartTime() <= 0 || manHour.getEndTime() <= 0) {
                    ToastUtils.showShort("请选择" + manHour.getManHourName() + "工时");
                    return false;
                } else {
                    try {
                        manHour.getWorkTime().doubleValue();
                    } catch (Exception ignore) {

                    }
                }
            }
        }
        if (containsTime(hourAdapter.getData())) {
            ToastUtils.showMsg("选择的时间与其他时间冲突，请重新选择");
            return false;
        }

        return true;
    }

    /**
     * Reports whether any entry overlaps a used range, treating both as half-open [start, end).
     * The four tests catch the entry's start or end inside the used range, or the used range's
     * start or end inside the entry. E.g. an entry from 9:00 to 10:00 does not conflict with 10:00
     * to 11:00 but does conflict with 9:30 to 10:30.
     */
    private boolean containsTime(List<ContrastDetailBean.ContrastHourBean> list) {
        if (usedTimeBeanList.isEmpty() || list == null) {
            return false;
        }
        for (ContrastDetailBean.ContrastHourBean bean : list) {
            if (bean != null) {
                for (UsedTimeBean timeBean : usedTimeBeanList) {
                    if (bean.getStartTime() >= timeBean.getStartTime() && bean.getStartTime() < timeBean.getEndTime()) {
                        return true;
                    }
                    if (bean.getEndTime() > timeBean.getStartTime() && bean.getEndTime() <= timeBean.getEndTime()) {
                        return true;
                    }
                    if (timeBean.getStartTime() >= bean.getStartTime() && timeBean.getStartTime() < bean.getEndTime()) {
                        return true;
                    }
                    if (timeBean.getEndTime() > bean.getStartTime() && timeBean.getEndTime() <= bean.getEndTime()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 请求日计划当天是否有重复时间
     *
     * @param contrastId
     * @param startTime
     */
    private void requestUsedTime(String contrastId, long startTime) {
        // Asks for the time used across the whole calendar day of startTime, sending the plan id
        // along with the day's start and end bounds; the reply comes to getUsedTimeResult.
        Map<String, Object> map = new HashMap<>();
        map.put("id", contrastId);
        map.put("startTime", TimeUtils.getDayStartTime(startTime));
        map.put("endTime", TimeUtils.getDayEndTime(startTime));
        mPresenter.getUsedTime(map);
    }

    /**
     * 请求日计划评论
     */
    private void getMessagesRequest() {
        // A first-page request turns load-more on again, after an earlier end-of-data response may
        // have turned it off.
        if (page == 1) smartRefreshLayout.setNoMoreData(false);
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("modelId", EnumConstant.ModuleEnum.TODAY_PLAN.getType());
        params.put("relationshipId", contrastId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.getMessages(params,false);
    }

    /**
     * 添加日计划评论
     *
     * @param mduleId
     * @param relationShipId
     * @param content
     * @param receiver       评论接收者
     */
    private void addEvaluateRequest(int mduleId, String relationShipId, String content, String receiver) {
        // Sends the comment with the current time and user. Both callers pass the plan's
        // responsible person as the receiver, and success reloads comment page 1 through
        // addEvaluate.
        Map<String, Object> params = new HashMap<>();
        params.put("evaluateContent", content);
        params.put("evaluateModelId", mduleId);
        params.put("evaluateTime", System.currentTimeMillis());
        params.put("relationShipId", relationShipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        params.put("receiver", receiver);
        commonPresenter.addEvaluate(params);
    }

    /**
     * 点赞
     *
     * @param mduleId
     * @param relationShipId
     */
    private void addLikeRequest(int mduleId, String relationShipId) {
        // The module id goes to the presenter and comes back in addLike, which tells a like on the
        // plan (update the count locally) from a like on a comment (reload the comments).
        Map<String, Object> params = new HashMap<>();
        params.put("likesModelId", mduleId);
        params.put("likesOperationType", "1");
        params.put("likesTime", System.currentTimeMillis());
        params.put("relationShipId", relationShipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.addLike(params, mduleId);
    }

    /**
     * 取消点赞
     *
     * @param mduleId
     * @param relationShipId
     */
    private void delLikeRequest(int mduleId, String relationShipId) {
        // Same parameters as addLikeRequest; only the presenter method differs, and the result
        // comes back in delLike.
        Map<String, Object> params = new HashMap<>();
        params.put("likesModelId", mduleId);
        params.put("likesOperationType", "1");
        params.put("likesTime", System.currentTimeMillis());
        params.put("relationShipId", relationShipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.delLike(params, mduleId);
    }

    /**
     * 收藏
     *
     * @param storeUpModelId
     * @param relationShipId
     */
    private void addStoreUpRequest(int storeUpModelId, String relationShipId) {
        // Favourites are keyed by module and plan id; the callback only sets the checkbox.
        Map<String, Object> params = new HashMap<>();
        params.put("storeUpTime", System.currentTimeMillis());
        params.put("storeUpModelId", storeUpModelId);
        params.put("relationShipId", relationShipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.addStoreUp(params);
    }

    /**
     * 取消收藏
     *
     * @param storeUpModelId
     * @param relationShipId
     */
    private void delStoreUpRequest(int storeUpModelId, String relationShipId) {
        Map<String, Object> params = new HashMap<>();
        params.put("storeUpTime", System.currentTimeMillis());
        params.put("storeUpModelId", storeUpModelId);
        params.put("relationShipId", relationShipId);
        params.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.delStoreUp(params);
    }

    /**
     * 获取日计划
     */
    private void getContrastMainDetailRequest() {
        // Loads the plan, and getContrastMainDetail then drives the rest of the page. Event 107 in
        // refreshPage calls this again to reload.
        Map<String, Object> params = new HashMap<>();
        params.put("id", contrastId);
        mPresenter.getContrastMainDetail(params);
    }

    /**
     * 获取当天的日计划列表
     *
     * @param planDate 计划日期
     */
    private void getContrastMainRequest(long planDate) {
        // Fetches page 1 of the plans for the whole day of planDate, using the comment page size;
        // mUsedHourBeanList is cleared before the request.
        if (mUsedHourBeanList != null) {
            mUsedHourBeanList.clear();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", pageSize);
        params.put("startTime", TimeUtils.getDayStartTime(planDate));
        params.put("endTime", TimeUtils.getDayEndTime(planDate));
        mPresenter.getContrastMains(params);
    }

    /**
     * 日计划总结
     */
    private void saveContrastMainDetailRequest() {
        // Builds the save payload: the plan as JSON under "contrastMain", and under "contrastData"
        // a JSON list of hour entries (type 0) followed by fee entries (type 1). It reads
        // contrastItemBean's plan date, so the detail must have loaded.
        Map<String, Object> params = new HashMap<>();

        ContrastMainBean bean = new ContrastMainBean();
        bean.setId(contrastId);
        bean.setPlanDate(contrastItemBean.getPlanDate());
        bean.setPlan(planContentEt.getText().toString());

        bean.setRemark(remarkEt.getText().toString());

        String fileIds = generateRequestFileIds();
        // With no attachments the field is left unset rather than sent as an empty string.
        if (!TextUtils.isEmpty(fileIds)) {
            bean.setAttachment(fileIds);
        }

        // A project picked through the correction link is sent as the plan's task; otherwise no
        // task object is set.
        if (mChangedTaskDetailBean != null && mChangedTaskDetailBean.getTaskM() != null) {
            ContrastMainBean.PosTaskMBean posTaskMBean = new ContrastMainBean.PosTaskMBean();
            posTaskMBean.setId(String.valueOf(mChangedTaskDetailBean.getTaskM().getId()));
            posTaskMBean.setTaskComplexName(mChangedTaskDetailBean.getTaskM().getTaskComplexName());
            bean.setPosTaskM(posTaskMBean);
        }

        params.put("contrastMain", GsonUtils.toJson(bean));
        List<ContrastData> contrastDataArrayList = new ArrayList<>();
        for (ContrastDetailBean.ContrastHourBean manHour : questionDataList) {
            ContrastData dataBean = new ContrastData();
            dataBean.setManHourId(manHour.getManHourId());
            dataBean.setContrastType(0);
            dataBean.setManHourModelId(manHour.getManHourModelId());
            // Times of 0 or less count as unset and are sent as null.
            dataBean.setStartTime(manHour.getStartTime() <= 0 ? null : manHour.getStartTime());
            dataBean.setEndTime(manHour.getEndTime() <= 0 ? null : manHour.getEndTime());
            // Entries added from a template have their id set to "" in refreshPage; that fails to
            // parse, so they are sent without an id, while loaded entries keep their numeric id.
            // The fee loop below does the same.
            try {
                dataBean.setId(Long.parseLong(manHour.getId()));
            } catch (NumberFormatException e) {

            }
            contrastDataArrayList.add(dataBean);
        }
        for (ContrastDetailBean.ContrastHourBean fee : chooseFeeDataList) {
            ContrastData dataBean = new ContrastData();
            dataBean.setCost(fee.getCost());
            dataBean.setContrastType(1);
            dataBean.setCostId(fee.getCostId());
            dataBean.setCostModelId(fee.getCostModelId());
            try {
                dataBean.setId(Long.parseLong(fee.getId()));
            } catch (NumberFormatException e) {

            }
            contrastDataArrayList.add(dataBean);
        }
        params.put("contrastData", GsonUtils.toJson(contrastDataArrayList));
        mPresenter.saveContrastMainDetail(params);
    }

    /**
     * 日计划延期
     *
     * @param planDate
     */
    private void contrastDelayRequest(long planDate) {
        // Moves the plan to planDate, and the cancel entry sends 0. On success, contrastDelay
        // posts event 34 and closes the page.
        Map<String, Object> params = new HashMap<>();
        params.put("id", contrastId);
        params.put("planDate", planDate);
        mPresenter.contrastDelay(params);
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void addEvaluate(boolean isSuccess) {
        // After a successful comment, reloads from page 1 so the new comment shows.
        if (isSuccess) {
            ToastUtils.showShort("评论成功");
            page = 1;
            getMessagesRequest();
        }
    }

    @Override
    public void addLike(boolean isSuccess, int modelId) {
        // For the plan itself, checks the like box and adds one to the cached count, e.g. 99
        // becomes 100 and shows as "99+". For a comment, reloads comment page 1.
        if (modelId == EnumConstant.ModuleEnum.TODAY_PLAN.getType()) {
            checkboxLike.setChecked(true);
            if (mEvaluateBean != null) {
                mEvaluateBean.setLikes(mEvaluateBean.getLikes() + 1);
            }
            setLikeNum(mEvaluateBean);
        } else if (modelId == EnumConstant.ModuleEnum.EVALUATE.getType()) {
            page = 1;
            getMessagesRequest();
        }
    }

    @Override
    public void delLike(boolean isSuccess, int modelId) {
        // Mirrors addLike: for the plan, unchecks the box and takes one from the cached count; for
        // a comment, reloads page 1.
        if (modelId == EnumConstant.ModuleEnum.TODAY_PLAN.getType()) {
            checkboxLike.setChecked(false);
            if (mEvaluateBean != null) {
                mEvaluateBean.setLikes(mEvaluateBean.getLikes() - 1);
            }
            setLikeNum(mEvaluateBean);
        } else if (modelId == EnumConstant.ModuleEnum.EVALUATE.getType()) {
            page = 1;
            getMessagesRequest();
        }
    }

    @Override
    public void addStoreUp(boolean isSuccess) {
        // The favourite box only mirrors the callback; delStoreUp below unchecks it the same way.
        checkboxCollect.setChecked(true);
    }

    @Override
    public void delStoreUp(boolean isSuccess) {
        checkboxCollect.setChecked(false);
    }

    /**
     * 上传文件
     *
     * @param filePath
     */
    private void uploadFileRequest(String filePath) {
        Map<String, String> uploadParameters = new HashMap<>();
        uploadParameters.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
        FileUploadUtil.uploadFile(this, filePath, uploadParameters, this);
    }

    @Override
    public void onFileUpload(BaseBean baseBean) {
        // Counts every callback, successful or not, and hides the loading view once the whole
        // batch has reported; e.g. 3 files hide it on the third callback. Each success puts the
        // image at the front of both lists so URL and id stay aligned. Once the URL list holds
        // more than 8 entries (8 images plus the tile), the tile is removed.
        currentUploadFileSize++;
        if (currentUploadFileSize == uploadFileSize) {
            uploadFileSize = 0;
            currentUploadFileSize = 0;
            hideLoading();
        }
        if (baseBean != null && baseBean.isSuccess()) {
            photosUrlList.add(0, ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, (String) baseBean.getData()));
            photosIdList.add(0, (String) baseBean.getData());
            if (photosUrlList.size() > 8) {
                photosUrlList.remove("PLUS_IMG");
            }

            photosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除文件附件
     *
     * @param needConfirm
     */
    private void deleteFilesRequest(boolean needConfirm, String id) {
        // Deletes the file on the server by id; onFileDelete receives the result.
        FileUploadUtil.deleteFiles(this, id, GlobalConstants.FILE_SERVICE_ID, this);
    }

    /**
     * 删除图片的回调
     */
    @Override
    public void onFileDelete(boolean isSuccess) {
        // Removes the saved position from both lists, then puts the add tile back when it is
        // missing, since a slot is now free.
        if (isSuccess) {
            photosUrlList.remove(currentDeleteFilePosition);
            photosIdList.remove(currentDeleteFilePosition);
            if (!photosUrlList.contains("PLUS_IMG")) {
                photosUrlList.add("PLUS_IMG");
            }
            photosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 评论点赞
     */
    @Override
    public void getMessages(EvaluateBean evaluateBean) {
        // Applies one page of comments and, from the same response, refreshes the favourite and
        // like boxes and the like count. An empty page stops load-more; on page 1 it also clears
        // the list and shows the empty prompt. A non-empty page replaces the list on page 1 and is
        // appended on later pages.
        if (evaluateBean != null) {//有评论
            checkboxCollect.setChecked(evaluateBean.getStoreUp() != null);
            checkboxLike.setChecked(evaluateBean.getLike() != null);
            mEvaluateBean = evaluateBean;
            setLikeNum(evaluateBean);
            if (evaluateBean.getEvaluateList() == null || evaluateBean.getEvaluateList().size() <= 0) {//没有更多评论
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                if (page == 1) {
                    tvCommentNum.setText("0");
                    noCommentTv.setVisibility(View.VISIBLE);
                    evaluateAdapter.setNewData(null);
                }
                return;
            } else {
                noCommentTv.setVisibility(View.GONE);
                tvCommentNum.setText(evaluateBean.getEvaluates() + "");
                if (page == 1) {
                    evaluateAdapter.setNewData(evaluateBean.getEvaluateList());
                } else {
                    smartRefreshLayout.finishLoadMore();
                    evaluateAdapter.addData(evaluateBean.getEvaluateList());
                }
            }
        } else {//首次进来就没有评论
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            tvCommentNum.setText("0");
            checkboxCollect.setChecked(false);
            checkboxLike.setChecked(false);
            noCommentTv.setVisibility(View.VISIBLE);
        }
        // Reached after a non-empty page or a null response; an empty page returns before this
        // point. Load-more is switched on here.
        smartRefreshLayout.setEnableLoadMore(true);
        if (scrollToComment) {
            scrollToComment = false;
            if (!evaluateAdapter.getData().isEmpty()) {
                // Position 1 is the first comment row after the header; nothing scrolls when no
                // comments loaded.
                recyclerView.smoothScrollToPosition(1);
            }
        }
    }

    private void setLikeNum(EvaluateBean evaluateBean) {
        // Hides the count at 0 and shows "99+" above 99; e.g. 7 shows "7" and 150 shows "99+". A
        // null bean leaves the view as it is.
        if (evaluateBean != null) {
            tvLikeNum.setVisibility(evaluateBean.getLikes() > 0 ? View.VISIBLE : View.GONE);
            if (evaluateBean.getLikes() > 99) {
                tvLikeNum.setText("99+");
            } else {
                tvLikeNum.setText(String.valueOf(evaluateBean.getLikes()));
            }
        }
    }


    /**
     * 日计划详情
     *
     * @param contrastItemBean 日计划
     */
    @Override
    public void getContrastMainDetail(ContrastDetailBean.ContrastItemBean contrastItemBean) {
        // Main handler once the plan arrives. It resets comments to page 1 and stores the plan.
        // For a non-null plan it then requests the same-day plans and used times, fills the
        // header, rebuilds the hour, fee and photo lists, and sets edit mode.
        page = 1;
        getMessagesRequest();
        this.contrastItemBean = contrastItemBean;
        if (contrastItemBean != null) {
            getContrastMainRequest(contrastItemBean.getPlanDate());
            requestUsedTime(contrastId, this.contrastItemBean.getPlanDate());
            // The owner check compares the current user id, as text, with the plan's creator id.
            boolean isBelongThisPerson = (LocalData.getInstance().getUser().getUserid() + "").equals(this.contrastItemBean.getCreatorId());
            // The title joins the creator name, the plan date as month and day, and "总结".
            // DataUtils then adds the status and the repair and change flags.
            titleTv.setText(DataUtils.getDailyPlanName((StringUtils.isTrimEmpty(this.contrastItemBean.getCreatorName()) ? "" : this.contrastItemBean.getCreatorName()) + TimeUtils.long2String(this.contrastItemBean.getPlanDate(), TimeUtils.DATA_FORMAT_MM_DD_) + "总结",
                    this.contrastItemBean.getStatus(), 12, this.contrastItemBean.isRepair(), this.contrastItemBean.isChange()));

            if (this.contrastItemBean.getPosTaskM() == null) {
                contractNameTv.setText("");
                customerNameTv.setVisibility(View.GONE);
                projectProgressTv.setText("最新进展:");
                numberProgressBar.setProgress(0);
            } else {
                projectName = this.contrastItemBean.getPosTaskM().getTaskComplexName();
                projectId = this.contrastItemBean.getPosTaskM().getId() + "";
                // Only task status types 0, 1 and 2 set a label and background; other values leave
                // statusTv unchanged.
                switch (this.contrastItemBean.getPosTaskM().getStatusType()) {
                    case 0:
                        statusTv.setText("未开始");
                        statusTv.setBackgroundResource(R.drawable.shape_blue_bg);
                        break;
                    case 1:
                        statusTv.setText("进行中");
                        statusTv.setBackgroundResource(R.drawable.list_status_yellow_bg);
                        break;
                    case 2:
                        statusTv.setText("已完成");
                        statusTv.setBackgroundResource(R.drawable.list_status_glay_bg);
                        break;
                }


                // Must come after contrastItemBean is stored, because setProjectName reads its
                // plan date to decide whether to add the correction link.
                setProjectName(this.contrastItemBean.getPosTaskM().getTaskComplexName());

                customerNameTv.setVisibility(StringUtils.isTrimEmpty(this.contrastItemBean.getPosTaskM().getCustomerName()) ? View.GONE : View.VISIBLE);
                customerNameTv.setText(StringUtils.isTrimEmpty(this.contrastItemBean.getPosTaskM().getCustomerName()) ? "" : this.contrastItemBean.getPosTaskM().getCustomerName());
                if (this.contrastItemBean.getPosTaskM().getPosTaskProgressM() == null) {
                    projectProgressTv.setText("最新进展:");
                    numberProgressBar.setProgress(0);
                } else {
                    numberProgressBar.setProgress(this.contrastItemBean.getPosTaskM().getPosTaskProgressM().getProgress());
                }
            }


            //日计划
            if (!StringUtils.isEmpty(this.contrastItemBean.getPlan())) {
                planContentEt.setText(this.contrastItemBean.getPlan());
            } else {
                planContentEt.setHint("填写思路：1.做什么；2.为什么做；3.如何做；4.需要什么资源；5.谁来支持");
            }
            if (!StringUtils.isEmpty(this.contrastItemBean.getRemark())) {
                remarkEt.setText(this.contrastItemBean.getRemark());
            } else {
                remarkEt.setHint("填写思路:1.目标达成多少？2.今天对了什么？3.哪里还可以做的更好？4.后续遇到同样问题，该怎么解决；5.该怎么做才能达到要的结果");
            }
            //模板
            feeModelId = this.contrastItemBean.getCostModelId();
            feeModelName = this.contrastItemBean.getCostModelName();
            hourModelTv.setText(StringUtils.isTrimEmpty(this.contrastItemBean.getManHourModelName()) ? "" : this.contrastItemBean.getManHourModelName());
            feeModelTv.setText(StringUtils.isTrimEmpty(this.contrastItemBean.getCostModelName()) ? "" : this.contrastItemBean.getCostModelName());
            //工时列表
            questionDataList.clear();
            chooseFeeDataList.clear();
            // Entries are split by contrast type: 0 goes to the hour list and any other value to
            // fees. Both lists are cleared just above, so a reload through event 107 does not
            // duplicate entries.
            if (this.contrastItemBean.getListContrastData() != null && this.contrastItemBean.getListContrastData().size() > 0) {
                for (ContrastDetailBean.ContrastHourBean manHour : this.contrastItemBean.getListContrastData()) {
                    if (manHour.getContrastType() == 0) {
                        questionDataList.add(manHour);
                    } else {
                        chooseFeeDataList.add(manHour);
                    }
                }
            }
            hourAdapter.setSelectDate(this.contrastItemBean.getPlanDate());
            //文件附件
            photosUrlList.clear();
            photosIdList.clear();
            if (!StringUtils.isTrimEmpty(this.contrastItemBean.getAttachment())) {
                // Attachment ids come comma-separated, and each one becomes a URL and id pair at
                // the same index; e.g. "a,b" gives two images.
                String[] fileIds = this.contrastItemBean.getAttachment().split(",");
                for (int i = 0; i < fileIds.length; i++) {
                    photosUrlList.add(ImageUtil.generateNetImgUrl(GlobalConstants.FILE_SERVICE_ID, fileIds[i]));
                    photosIdList.add(fileIds[i]);
                }
            }
            photosAdapter.notifyDataSetChanged();

            // The edit window starts at the beginning of the day seven days ago. The menu icon
            // shows only for the owner of a plan with status "0" whose date falls after that
            // point.
            long startTime = TimeUtils.getRangeDaysTime(System.currentTimeMillis(), -7);
            if (isBelongThisPerson &&
                    "0".equals(this.contrastItemBean.getStatus()) && this.contrastItemBean.getPlanDate() > TimeUtils.getDayStartTime(startTime)) {
                oneRightImg.setVisibility(View.VISIBLE);
            } else {
                oneRightImg.setVisibility(View.GONE);
            }

            // Editing is allowed for the owner inside the window unless the status is "2", or for
            // anyone whose permission passes AuthConstantUtils.editEnable. This local value is
            // what enableEdit stores in the field.
            boolean isEdit = (isBelongThisPerson && this.contrastItemBean.getPlanDate() > TimeUtils.getDayStartTime(startTime) && !"2".equals(this.contrastItemBean.getStatus()))
                    || AuthConstantUtils.editEnable(contrastItemBean.getPermission());
            enableEdit(isEdit);
        }
    }

    private void setProjectName(String taskComplexName) {
        // Shows the task name. If the plan date has passed by fewer than DAILY_MODIFY_ALL_DAYS
        // days, it appends a badge-styled "更正" link that opens project selection, and the
        // LinkMovementMethod makes that span respond to taps.
        SpannableStringBuilder strSpannable = new SpannableStringBuilder();
        strSpannable.append(DataUtils.checkString(taskComplexName));
        //可以修改
        if (System.currentTimeMillis() > contrastItemBean.getPlanDate() && TimeUtils.getBetweenDays(contrastItemBean.getPlanDate(), System.currentTimeMillis()) < GlobalConstants.DAILY_MODIFY_ALL_DAYS) {
            int spanStart = strSpannable.length();
            strSpannable.append("更正");
            int spanEnd = strSpannable.length();
            strSpannable.setSpan(new RadiusBackgroundSpan(ConvertUtils.sp2px(14), ConvertUtils.sp2px(4), ConvertUtils.sp2px(2), ContextCompat.getColor(mContext, R.color.white), ContextCompat.getColor(mContext, R.color.color_ff7c00)), spanStart,
                    spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            strSpannable.setSpan(new ColorClickSpan(Color.parseColor("#4ba4f8")) {
                @Override
                public void onClick(View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("from", "todayPlan");
                    // onActivityResult handles SELECT_PROJECT_REQUEST_CODE.
                    SysUtils.startActivityForResult(mActivity, SelectProjectActivity.class, SELECT_PROJECT_REQUEST_CODE, bundle);
                }
            }, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            contractNameTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        contractNameTv.setText(strSpannable);
    }

    /**
     * 获取日计划列表
     *
     * @param pageListBean
     */
    @Override
    public void getContrastMains(PageListBean<ContrastDetailBean> pageListBean) {
        // Takes only the first group's items; an empty or null page leaves the earlier list in
        // place.
        if (pageListBean != null && pageListBean.getList() != null && !pageListBean.getList().isEmpty()) {
            this.mUsedHourBeanList = pageListBean.getList().get(0).getList();
            if (hourAdapter != null) {
                hourAdapter.setUsedHourBeanList(mUsedHourBeanList);
            }
        }
    }

    @Override
    public void getUsedTimeResult(List<UsedTimeBean> beanList) {
        // Replaces the ranges that verification checks; until this arrives the list is empty and
        // no conflict is found.
        this.usedTimeBeanList = beanList;
    }

    /**
     * 设置页面是否可以编辑
     *
     * @param isEdit
     */
    private void enableEdit(boolean isEdit) {
        // Applies edit mode across the form. In both modes the map and address show when the plan
        // has coordinates, and the relocate button shows only when editing; without coordinates
        // the map and the position prompt are both hidden. Editing adds the add tile when there
        // are fewer than 8 entries. Read-only mode removes the tile and hides the fee and file
        // sections when the plan has none.
        this.isEdit = isEdit;
        hourAdapter.setEdit(isEdit);
        hourAdapter.notifyDataSetChanged();
        feeAdapter.setEdit(isEdit);
        feeAdapter.notifyDataSetChanged();

        remarkEt.setEnabled(isEdit);

        feeModelTv.setEnabled(isEdit);

        positionLayout.setEnabled(isEdit);

        feeModelTv.setCompoundDrawablePadding(isEdit ? ConvertUtils.dp2px(15) : 0);
        feeModelTv.setIconWidth(isEdit ? ConvertUtils.dp2px(6) : 0);

        if (isEdit) {
            tvAddFee.setVisibility(View.VISIBLE);
            tvAddAction.setVisibility(View.VISIBLE);
            // Reads contrastItemBean directly and moves mTencentMap, so the detail must have
            // loaded and initMapLocation must have run.
            if (contrastItemBean.getLatitude() != null && contrastItemBean.getLongitude() != null) {
                mTencentMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(contrastItemBean.getLatitude(), contrastItemBean.getLongitude())));
                positionLayout.setVisibility(View.GONE);
                mapLayout.setVisibility(View.VISIBLE);

                addressTv.setVisibility(StringUtils.isEmpty(contrastItemBean.getAddress()) ? View.GONE : View.VISIBLE);
                addressTv.setText(contrastItemBean.getAddress());
                relocateTv.setVisibility(View.VISIBLE);

                locLatLng = new LatLng(contrastItemBean.getLatitude(), contrastItemBean.getLongitude());
                drawLocationMarker(locLatLng);
            } else {
                positionLayout.setVisibility(View.GONE);
                mapLayout.setVisibility(View.GONE);
            }
            //预计工时费
            feeLayout.setVisibility(View.VISIBLE);
            submitTv.setVisibility(View.VISIBLE);
            fileLayout.setVisibility(View.VISIBLE);
            // E.g. 5 images get the tile appended as a sixth entry, while 8 images get none.
            if (photosUrlList.size() < MAX_FILE_SIZE && !photosUrlList.contains("PLUS_IMG")) {
                photosUrlList.add("PLUS_IMG");
            }
            photosAdapter.notifyDataSetChanged();

        } else {
            tvAddFee.setVisibility(View.GONE);
            tvAddAction.setVisibility(View.GONE);
            if (contrastItemBean.getLatitude() != null && contrastItemBean.getLongitude() != null) {
                mTencentMap.moveCamera(CameraUpdateFactory.zoomTo(15));
                mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(contrastItemBean.getLatitude(), contrastItemBean.getLongitude())));
                positionLayout.setVisibility(View.GONE);
                mapLayout.setVisibility(View.VISIBLE);

                addressTv.setVisibility(StringUtils.isEmpty(contrastItemBean.getAddress()) ? View.GONE : View.VISIBLE);
                addressTv.setText(contrastItemBean.getAddress());
                relocateTv.setVisibility(View.GONE);

                locLatLng = new LatLng(contrastItemBean.getLatitude(), contrastItemBean.getLongitude());
                drawLocationMarker(locLatLng);
            } else {
                positionLayout.setVisibility(View.GONE);
                mapLayout.setVisibility(View.GONE);
            }
            // In read-only mode the fee section shows only when the plan has both a cost template
            // id and a cost template name.
            if (StringUtils.isEmpty(contrastItemBean.getCostModelId()) || StringUtils.isEmpty(contrastItemBean.getCostModelName())) {
                feeLayout.setVisibility(View.GONE);
            } else {
                feeLayout.setVisibility(View.VISIBLE);
            }
            submitTv.setVisibility(View.GONE);

            if (!StringUtils.isEmpty(contrastItemBean.getAttachment())) {
                fileLayout.setVisibility(View.VISIBLE);
                if (photosUrlList.contains("PLUS_IMG")) {
                    photosUrlList.remove("PLUS_IMG");
                }
                photosAdapter.notifyDataSetChanged();
            } else {
                fileLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void saveContrastMainDetail(BaseBean baseBean) {
        // On success, posts event 34. A non-null data value is passed to requestUseLabel as the
        // project id, which leads to the label picker; with no data the page shows a toast and
        // closes.
        if (baseBean != null && baseBean.isSuccess()) {
            EventBus.getDefault().post(new CommonEvent<>(34));

            if (baseBean.getData() != null) {
                requestUseLabel(baseBean.getData().toString());
            } else {
                ToastUtils.showShort("提交成功");
                SysUtils.finish(this);
            }
        }
    }

    @Override
    public void contrastDelay(boolean isSuccess) {
        // Success shows a toast, posts event 34 and closes the page; failure leaves it open.
        if (isSuccess) {
            ToastUtils.showShort("操作成功");
            EventBus.getDefault().post(new CommonEvent<>(34));
            SysUtils.finish(this);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. A picked project is shown and saved at once when
        // verification passes. Camera and album images are compressed and then uploaded one by
        // one.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_PROJECT_REQUEST_CODE:
                    if (data != null) {
                        mChangedTaskDetailBean = (TaskDetailBean) data.getSerializableExtra("projectBean");
                        if (mChangedTaskDetailBean != null && mChangedTaskDetailBean.getTaskM() != null) {
                            setProjectName(mChangedTaskDetailBean.getTaskM().getTaskComplexName());
                        }
                        if (verification()) {
                            saveContrastMainDetailRequest();
                        }
                    }
                    break;
                case TAKE_PHOTO:
                    // Uses the path stored in pathList when the camera was launched.
                    showLoading();
                    CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                        @Override
                        public void onSuccess(List<String> fileList) {
                            hideLoading();
                            if (fileList != null && fileList.size() > 0) {
                                // The batch size is recorded before any upload starts, so the
                                // counter in onFileUpload compares against the right total.
                                uploadFileSize = fileList.size();
                                currentUploadFileSize = 0;
                                for (int i = 0; i < fileList.size(); i++) {
                                    uploadFileRequest(fileList.get(i));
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
                    if (data != null) {
                        pathList.clear();
                        pathList.addAll(data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT));
                        // 将选择的图片压缩后上传
                        showLoading();
                        CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                            @Override
                            public void onSuccess(List<String> fileList) {
                                hideLoading();
                                if (fileList != null && fileList.size() > 0) {
                                    uploadFileSize = fileList.size();
                                    currentUploadFileSize = 0;
                                    for (int i = 0; i < fileList.size(); i++) {
                                        uploadFileRequest(fileList.get(i));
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
            }
        }
    }

    /**
     * 返回刷新页面数据
     *
     * @param listMessages 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(final CommonEvent listMessages) {
        // Sticky, so the latest such event posted before this subscriber registered is still
        // delivered. Event 33 adds template entries: a last array element of "0" selects the hour
        // list and anything else the fee list. Event 107 reloads the detail.
        switch (listMessages.getEventCode()) {
            case 33:
                String[] params = listMessages.getDataArray();
                //0工时 1预算
                if ("0".equals(params[params.length - 1])) {
                    String modelId = params[0];
                    String modelName = params[1];
                    String hour = params[2];
                    String fee = params[3];
                    //列表设置
                    List<ContrastModelHourBean> list = (List<ContrastModelHourBean>) listMessages.getEventData();
                    if (list != null && list.size() > 0) {
                        for (ContrastModelHourBean bean : list) {
                            if (bean.contrastData != null) {
                                bean.contrastData.setId("");
                                // Each template entry gets an empty id so the save sends it as
                                // new. It is skipped when an entry with the same hour name already
                                // exists, and a blank hour name is filled from the template name.
                                if (!containsHourBean(bean, questionDataList, true)) {
                                    if (bean.contrastData != null && StringUtils.isTrimEmpty(bean.contrastData.getManHourName())) {
                                        bean.contrastData.setManHourName(bean.getName());
                                    }
                                    questionDataList.add(bean.contrastData);
                                }
                            }
                        }
                    }
                    hourAdapter.notifyDataSetChanged();
                } else {
                    // Fee mode also replaces the selected cost template and shows its name. Each
                    // added fee starts at cost 0, takes its name from the template, and is skipped
                    // when a fee of that name exists.
                    feeModelId = params[0];
                    feeModelName = params[1];
                    feeModelTv.setText(feeModelName);
                    //列表设置
                    List<ContrastModelHourBean> list = (List<ContrastModelHourBean>) listMessages.getEventData();
                    if (list != null && list.size() > 0) {
                        for (ContrastModelHourBean bean : list) {
                            if (bean.contrastData != null) {
                                bean.contrastData.setId("");
                                bean.contrastData.setCost(0.0);
                                bean.contrastData.setCostName(bean.getName());
                                if (!containsHourBean(bean, chooseFeeDataList, false)) {
                                    chooseFeeDataList.add(bean.contrastData);
                                }
                            }
                        }
                    }
                    feeAdapter.notifyDataSetChanged();
                }
                break;
            case 107:
                getContrastMainDetailRequest();
                break;
        }
    }

    private boolean containsHourBean(ContrastModelHourBean data, List<ContrastDetailBean.ContrastHourBean> tbList, boolean isHour) {
        // Compares hour names or cost names, depending on isHour, passing both sides through
        // DataUtils.checkString. It returns false for a null list, an empty list, or a bean
        // without contrastData.
        if (tbList == null) {
            return false;
        }
        for (ContrastDetailBean.ContrastHourBean bean : tbList) {
            if (data.contrastData == null) {
                return false;
            }
            if (isHour) {
                if (DataUtils.checkString(data.contrastData.getManHourName()).equals(DataUtils.checkString(bean.getManHourName()))) {
                    return true;
                }
            } else {
                if (DataUtils.checkString(data.contrastData.getCostName()).equals(DataUtils.checkString(bean.getCostName()))) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showTimePickerView(long dateTime, View view) {

        // Builds a year-month-day picker whose earliest date is tomorrow. It defaults to the plan
        // date, or to today when dateTime is -1, and a selection reaches contrastDelayRequest
        // through onTimeSelectListener.
        Utils.closeSoftKeyboard(this);
        if (builder == null) {
            // 时间选择器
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
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // Set on every call because the builder is shared; the zero offsets replace the ones given
        // when it was created.
        builder.setType(new boolean[]{true, true, true, false, false, false}).setTextXOffset(0, 0, 0, 0, 0, 0);
        final long tomorrow = TimeUtils.getRangeDaysTime(System.currentTimeMillis(), 1);
        builder.setStartDate(tomorrow);

        //设置默认时间
        Calendar selectedDate = Calendar.getInstance();
        if (dateTime == -1) {
            builder.setDate(selectedDate);
        } else {
            selectedDate.setTimeInMillis(dateTime);
            builder.setDate(selectedDate);
        }
        TimePickerView mPvTime = builder.build();
        if (null != mPvTime) {
            mPvTime.show(view);
        }

    }


    /**
     * 初始化地图
     */
    private void initMapLocation() {
        //获取地图属性，操作地图等
        mTencentMap = mapView.getMap();
        // Uses the header's mapView, so initHeaderView must have run. Setting this activity as
        // location source makes the map call activate and deactivate on it.
        UiSettings ui = mTencentMap.getUiSettings();
        mTencentMap.setLocationSource(this);
        //显示定位按钮
        ui.setMyLocationButtonEnabled(true);
        //开启指南针
        ui.setCompassEnabled(true);
        //显示定位图层
        mTencentMap.setMyLocationEnabled(true);

        //定义小蓝点样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Stroke and fill are fully transparent, so no accuracy circle is drawn around the
        // location dot.
        myLocationStyle.myLocationType(0);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.fillColor(Color.argb(0, 0, 0, 0));
        // 设置小蓝点样式
        mTencentMap.setMyLocationStyle(myLocationStyle);

    }

    /************************************定位******************************************************/
    /**
     * 初始化定位组件
     */
    private void initLoc() {
        // Uses the application context rather than this activity.
        mLocationManager = TencentLocationManager.getInstance(OkrBaseApplication.getContext());
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        if (mLocationManager != null) {
            // Requests a location with scene 10 as given; results arrive in onLocationChanged.
            mLocationManager.requestLocationWithScene(10, this);
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map's location layer is fed through this listener in onLocationChanged.
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * 腾讯地图定位回调
     *
     * @param tencentLocation
     * @param i
     * @param s
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // On success, centres the map on the fix at zoom 15, hands the fix to the location layer,
        // and shows an address: the fix's own address, or a reverse-geocoded one when that is
        // empty. It then redraws the marker. Errors are only logged.
        if (i == TencentLocation.ERROR_OK) {
            mTencentMap.moveCamera(CameraUpdateFactory.zoomTo(15));
            mTencentMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude())));
            if (mListener != null) {
                Location location = new Location(tencentLocation.getProvider());
                //设置直接定位结果
                location.setLatitude(tencentLocation.getLatitude());
                location.setLongitude(tencentLocation.getLongitude());
                location.setAccuracy(tencentLocation.getAccuracy());
                location.setBearing(tencentLocation.getBearing());
                mListener.onLocationChanged(location);// 显示系统小蓝点
            }
            //根据腾讯api直接获取到地址信息则不需要根据坐标去获取地址
            String address = tencentLocation.getAddress();
            if (StringUtils.isEmpty(address)) {
                getLocationAddress(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            } else {
                addressTv.setVisibility(View.VISIBLE);
                addressTv.setText(address);
            }
            locLatLng = new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            //绘制位置图钉
            drawLocationMarker(locLatLng);
        } else {
            Log.e("AmapError", "location Error, ErrCode:" + i + ", errInfo:" + s);
        }
    }

    private void getLocationAddress(double latitude, double longitude) {
        // Reverse-geocodes the point with a 1000 m POI radius and shows the address returned. A
        // null response or result leaves the address as it was, and a failure is only logged.
        TencentSearch tencentSearch = new TencentSearch(getApplicationContext());
        Geo2AddressParam object = new Geo2AddressParam(new LatLng(latitude, longitude))
                .setPoiOptions(new Geo2AddressParam.PoiOptions().setRadius(1000).setPolicy(2));
        //逆地址解析
        tencentSearch.geo2address(object, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                if (baseObject == null) return;

                Geo2AddressResultObject obj = (Geo2AddressResultObject) baseObject;
                if (obj.result != null) {
                    addressTv.setVisibility(View.VISIBLE);
                    addressTv.setText(obj.result.address);
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                Log.e("test", "error code:" + statusCode + ", msg:" + responseString);
            }
        });
    }

    private void drawLocationMarker(LatLng latLng) {
        // Renders the marker from a layout showing the current user's avatar with its title
        // hidden. Any earlier marker is removed first, so only one stays on the map.
        View view = ViewGroup.inflate(this, R.layout.map_person_position_marker_view, null);
        TextView markerTitleTv = view.findViewById(R.id.field_tv);
        markerTitleTv.setVisibility(View.GONE);
        ImageView userImg = view.findViewById(R.id.user_img);
        ImageUtil.loadUserImgByIdWithCache(userImg, LocalData.getInstance().getUser().getUserid() + "");
        MarkerOptions markerOption = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromView(view));
        if (locMarker != null) {
            locMarker.remove();
        }
        locMarker = mTencentMap.addMarker(markerOption);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the base class tears down the activity.
        mapView.onDestroy();
        super.onDestroy();
    }

}
