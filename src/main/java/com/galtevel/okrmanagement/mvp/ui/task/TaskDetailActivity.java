/*
 * Drives the project detail screen. It reads a project id from the launching bundle and asks
 * TaskPresenter and a hand-built CommonPresenter for the project, its comments, threaded
 * evaluations, recommendations, outputs and progress history, then fills the views from their View
 * callbacks. The loaded TaskDetailBean is the shared state: editEnable() reads its permission
 * string, canEdit() compares the viewer with its responsible person and creator, and together they
 * decide which controls act. Taps on the title bar menu, Butter Knife views, list adapters and
 * generated field views become small parameter maps sent to a presenter, and most successful
 * answers call requestTaskDetail() again to reload the screen. Contact picks arrive later as
 * CommonEvent 181 in refreshPage, while files, photos and relation choices arrive in
 * onActivityResult. Both paths act on state such as mSubTaskId or clickIDynamicView, which is set
 * before the other screen opens.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.RelativeGuide;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.base.OkrBaseApplication;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.ChatTaskBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.OutputListBean;
import com.galtevel.okrmanagement.bean.ProjectChildEvaluateBean;
import com.galtevel.okrmanagement.bean.ProjectLabelBean;
import com.galtevel.okrmanagement.bean.ProjectProgressBean;
import com.galtevel.okrmanagement.bean.ProjectProgressListBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.bean.TaskFieldIdBean;
import com.galtevel.okrmanagement.bean.TaskTabBean;
import com.galtevel.okrmanagement.bean.TemplateNodeOutputBean;
import com.galtevel.okrmanagement.bean.UploadAnnexesBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.EnumConstant.ModuleEnum;
import com.galtevel.okrmanagement.constant.GlobalConstants;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar;
import com.galtevel.okrmanagement.customview.FlowViewProgress;
import com.galtevel.okrmanagement.customview.dynamicview.DynamicViewFactory;
import com.galtevel.okrmanagement.customview.dynamicview.IDynamicView;
import com.galtevel.okrmanagement.customview.dynamicview.IItemViewClickListener;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.model.CommonService;
import com.galtevel.okrmanagement.mvp.model.task.TaskService;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.mvp.ui.briefReport.BRFileDetector;
import com.galtevel.okrmanagement.mvp.ui.common.CommentDialog;
import com.galtevel.okrmanagement.mvp.ui.common.InputPopup;
import com.galtevel.okrmanagement.mvp.ui.common.OnConfirmListener;
import com.galtevel.okrmanagement.mvp.ui.common.OnSelfSendBackListener;
import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener;
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.SelectDocActivity;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity;
import com.galtevel.okrmanagement.mvp.ui.im.ChatDetailFormalActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.ProjectStageAdapter;
import com.galtevel.okrmanagement.utils.CompressUtil;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.PermissionUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vincent.filepicker.DividerListItemDecoration;
import com.vincent.filepicker.Util;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.filter.entity.NormalFile;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function5;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import me.rosuh.filepicker.config.FilePickerManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc   : 项目详情界面
 * </pre>
 */
public class TaskDetailActivity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View, CommonContract.View, IItemViewClickListener,
        FileUploadUtil.FileUploadDeleteListener {
    @BindView(R.id.tvTaskName)
    TextView tvTaskName;
    /**
     * Plain text view despite its name: setTaskDetailData fills it with the grade description, and
     * hides it, tvPublishRating and tvProjectStartTag together when that text is blank.
     */
    @BindView(R.id.ratingBar)
    TextView ratingBar;
    @BindView(R.id.tvPublishRating)
    TextView tvPublishRating;
    @BindView(R.id.tvProjectStartTag)
    TextView tvProjectStartTag;
    @BindView(R.id.tvStandard)
    TextView tvStandard;
    @BindView(R.id.tvResource)
    TextView tvResource;
    @BindView(R.id.tvTaskDesc)
    TextView tvTaskDesc;
    /**
     * Shows the responsible person's name, or an assign prompt for editable projects that have
     * none; tapping the prompt opens contact selection.
     */
    @BindView(R.id.tvHead)
    TextView tvHead;
    @BindView(R.id.ivHead)
    ImageView ivHead;
    @BindView(R.id.tvCustomer)
    TextView tvCustomer;
    /**
     * Date range line built in setTaskDetailData from the start and end times, with a no-date text
     * when both are missing.
     */
    @BindView(R.id.tvTimeRange)
    TextView tvTimeRange;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvDeadline)
    TextView tvDeadLine;
    @BindView(R.id.tvCompletedTime)
    TextView tvCompletedTime;
    /**
     * Shows the project path after a prefix; hidden when the path is empty.
     */
    @BindView(R.id.tvProjectPath)
    TextView tvProjectPath;
    /**
     * Follow button for the responsible person. Its displayed text doubles as its state: the click
     * handler compares it with the exact string changeAttentionPersonStatus writes for the
     * unfollowed state.
     */
    @BindView(R.id.tvAttentionPerson)
    RTextView tvAttentionPerson;
    /**
     * Its button drawable shows the project's focus type (0, 1, 2 or none). It is set from
     * focusType on each load, and set ahead of the server answer when a choice is made in
     * mCollectPopup.
     */
    @BindView(R.id.checkboxCollect)
    CheckBox checkboxCollect;
    @BindView(R.id.tvSubTask)
    TextView tvSubTask;
    @BindView(R.id.tvTaskType)
    TextView tvTaskType;
    @BindView(R.id.tvSubProjectNum)
    TextView tvSubProjectNum;
    @BindView(R.id.tvTaskTime)
    TextView tvTaskTime;
    /**
     * Like summary with the first liker's name and the total, or a no-likes text.
     */
    @BindView(R.id.tvCommentTotal)
    TextView tvCommentTotal;
    /**
     * The CheckBox flips its checked state before onClick runs, so onClick reads the new state to
     * decide between adding and removing the like.
     */
    @BindView(R.id.checkboxLike)
    CheckBox checkboxLike;
    /**
     * Besides the text, its view tag holds the like count as an Integer. addLike and delLike
     * adjust that tag locally, and getMessages resets it from the server total.
     */
    @BindView(R.id.tvLikeNum)
    TextView tvLikeNum;
    @BindView(R.id.tvCommentNum)
    TextView tvCommentNum;
    /**
     * Flat comment list, filled page by page from getMessages. It shares its place on screen with
     * rlvChildEvaluate, and cbSwitchCommentMode decides which of the two is visible.
     */
    @BindView(R.id.rlvComplatedList)
    RecyclerView rlvComplatedList;
    @BindView(R.id.rlvChildEvaluate)
    RecyclerView rlvChildEvaluate;
    /**
     * Checked shows the threaded evaluation list and unchecked the flat list.
     * getTaskEvaluateResult hides the toggle when there are no threaded evaluations, unless it is
     * already checked.
     */
    @BindView(R.id.cbSwitchCommentMode)
    CheckBox cbSwitchCommentMode;
    @BindView(R.id.tvOutputTag)
    TextView tvOutputTag;

    /**
     * Parent project name, or a none text when the detail has no parent task; tapping it opens
     * SelectTaskBelongActivity.
     */
    @BindView(R.id.tvTaskBelong)
    TextView tvTaskBelong;
    /**
     * Relation title with the relation count in color; tapping it opens the relation screen for a
     * result.
     */
    @BindView(R.id.tvProjectBelongTag)
    TextView tvProjectBelongTag;
    /**
     * Two-layer bar. The first layer shows the confirmed progress and the second the unconfirmed
     * increase on top of it. addProgressRequest reads the first layer as the progress to submit.
     */
    @BindView(R.id.projectProgress)
    DoubleNumberProgressBar projectProgress;
    /**
     * The node returned by its getFirstUndoneBean() is the one whose progress screen the childFlow
     * tap and jump2ProgressAct open.
     */
    @BindView(R.id.childFlow)
    FlowViewProgress childFlow;//子项目流程进度

    @BindView(R.id.rlvProgress)
    RecyclerView rlvProgress;//进展列表
    @BindView(R.id.rlvRecommend)
    RecyclerView rlvRecommend;//推荐列表
    /**
     * Template node list, filled by initProjectExecutions(false) when the project's item type is
     * 1; initTemplateNodeRlv routes taps on it by node state.
     */
    @BindView(R.id.rlvTemplateNode)
    RecyclerView rlvTemplateNode;//模板节点列表
    /**
     * Output list; listTaskOutputRes shows at most three entries until the user expands it with
     * the footer.
     */
    @BindView(R.id.rlvOutput)
    RecyclerView rlvOutput;
    @BindView(R.id.rlvSubProject)
    RecyclerView rlvSubProject;//子项目
    /**
     * Two-column grid of project executions, used through BigProjectAdapter when the item type is
     * 2.
     */
    @BindView(R.id.rlvProjectExecutions) //项目流程步骤
    RecyclerView rlvProjectExecutions;

    @BindView(R.id.tvTotalComplated)
    TextView tvTotalComplated;
    @BindView(R.id.tvSubProjectEdit)
    TextView tvSubProjectEdit;
    @BindView(R.id.tvAddProgress)
    TextView tvAddProgress;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.smartRefreshLayoutTaskDetal)
    SmartRefreshLayout smartRefreshLayoutTaskDetal;
    /**
     * Container for the generated field views; initDynamicLayout clears and refills it on every
     * detail load.
     */
    @BindView(R.id.llDynamickLayout)
    LinearLayout llDynamickLayout;

    /**
     * Shown instead of groupDefaultInfo when the task's resourceType is 1, with tvStandard and
     * tvResource filled from the task's description and resource.
     */
    @BindView(R.id.groupPbcInfo)
    Group groupPbcInfo;
    @BindView(R.id.groupDefaultInfo)
    Group groupDefaultInfo;
    /**
     * Shown only when the detail reports work hours.
     */
    @BindView(R.id.groupTaskTime)
    Group groupTaskTime;
    /**
     * Shown only when the detail reports files.
     */
    @BindView(R.id.groupFile)
    Group groupFile;
    @BindView(R.id.layoutRecommend)
    ConstraintLayout layoutRecommend;
    /**
     * Label chips built by initLabelAdapter from mLabelDataList; getUseLabelsRes hides the whole
     * flow when no label source list comes back.
     */
    @BindView(R.id.labelFlow)
    TagFlowLayout labelFlow;
    @BindView(R.id.tvAddOutput)
    TextView tvAddOutput;
    /**
     * Hint row listing required documents and attachments; hidden when listTaskOutputRes builds an
     * empty hint.
     */
    @BindView(R.id.llOutputTips)
    LinearLayout llOutputTips;
    @BindView(R.id.tvOutputTips)
    TextView tvOutputTips;
    /**
     * Status tag row; setTaskDetailData hides it on every load and shows it again only for item
     * type 1 projects.
     */
    @BindView(R.id.llProgressStatusTag)
    LinearLayout llProgressStatusTag;
    @BindView(R.id.layoutSubProject)
    ConstraintLayout layoutSubProject;
    @BindView(R.id.divideLine3)
    View divider3;
    @BindView(R.id.layoutBaseInfo)
    ConstraintLayout layoutBaseInfo;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    /**
     * Its checked state mirrors the project's isFocus flag on each load, but a tap opens the
     * project edit screen in the same way as the pencil icon.
     */
    @BindView(R.id.tvAttentProject) //关注项目
            CheckBox tvAttentProject;
    /**
     * Shows who put the project among their key work and how many people did; hidden for resource
     * type 1 and when the task has an execution id.
     */
    @BindView(R.id.tvAttentProjectPerson) //关注项目的人
            TextView tvAttentProjectPerson;

    @BindView(R.id.tvAssociatedTask) //关联任务
            TextView tvAssociatedTask;

    /**
     * Shown only while a stored local flag is set, and on each detail load only for item type 1
     * projects. ivTipsClose hides it and clears the flag.
     */
    @BindView(R.id.llProgressTips) //进展提示
            LinearLayout llProgressTips;
    /**
     * These are request codes for the camera and gallery results in onActivityResult. They must
     * not equal 1024, TASK_PARENT_SELECT, TASK_IMPORTANT_EVALUATE_CODE or FilePickerManager.REQUEST_CODE, which are also handled there.
     */
    public static final int TAKE_PHOTO = 5001;//拍照
    public static final int CHOOSE_PHOTO = 5002; //相册选取照片
    private static final int STORE_UP_TYPE_PROJECT = 0; //是项目
    private static final int STORE_UP_TYPE_USER = 1; //是人员

    /**
     * Created on the first load of a project with item type 2 and reused afterwards, so the grid's
     * layout manager and item decorations are added only once.
     */
    private BigProjectAdapter bigProjectAdapter;
    /**
     * Id of the project on screen, taken from the launching bundle. Every request map built here
     * uses it, so it has to be set before the first request.
     */
    private long mTaskId;
    /**
     * Last project detail from the server: null until getTaskResult arrives, or when the server
     * returns none. Most click handlers and permission checks test it first.
     */
    private TaskDetailBean taskDetailBean;
    /**
     * Values last confirmed in the time picker for the three fixed date fields; the picker
     * listener writes them.
     */
    private long startTime = System.currentTimeMillis();
    private long deadlineTime = System.currentTimeMillis();
    private long completedTime = System.currentTimeMillis();
    /**
     * Picker builder created on first use and reused; showTimePickerView sets its type and date
     * again before every show.
     */
    private TimePickerView.Builder builder;
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    /**
     * One dialog shared by every comment entry point. Each entry sets both listeners just before
     * showing it, so a send goes to the listeners of the latest entry.
     */
    private CommentDialog commentDialog;
    private ProjectRelatedRecommendAdapter mRecommendAdapter;
    private InputPopup inputPopup;
    /**
     * Set from the launching bundle to scroll to the comment header once data arrives.
     * requestTaskDetail clears it once a detail has been loaded, so only the first round of
     * results scrolls.
     */
    private boolean scrollToComment;
    private ProjectTemplateNodeAdapter mTemplateNodeAdapter;
    private ProjectOutputAdapter mOutPutAdapter;
    private HistoryProgressAdapter historyProgressAdaper;
    private ProjectChildEvaluateAdapter mProjectChildEvaluateAdapter;
    private ProjectStageAdapter mProjectStageAdapter;
    private TaskDetailMenuPopup detailMenuPopup;
    /**
     * Handles likes, follows, comments and comment paging, with this activity as its view;
     * initData builds it before any request uses it.
     */
    private CommonPresenter commonPresenter;
    private ProjectCollectPopup mCollectPopup;
    private EvaluateAdapter evaluateAdapter;
    private BottomSheetDialog mOutputAddDialog;
    /**
     * Full progress record list of the last history result; only the first three are shown when it
     * is longer.
     */
    private List<ProjectProgressListBean> mAllProgressList = new ArrayList<>();
    /**
     * Full output list of the last output result, shown entirely after the footer is tapped.
     */
    private List<TemplateNodeOutputBean> mAllOutputList = new ArrayList<>();
    /**
     * True when the project's item type is 1. setTaskDetailData sets it before requesting history,
     * and the history list and tvAddProgress read it.
     */
    private boolean isTemplateNodeModel = false; //是否是模板节点的驱动方式
    private boolean progressExpand = false;
    /**
     * Set by the output footer tap; later output results then show the full list without a footer.
     */
    private boolean outputExpand = false;
    /**
     * Labels shown in labelFlow. When the project is editable the last entry is a placeholder with
     * id "-1", which draws as the add button and opens the label dialog.
     */
    private List<ProjectLabelBean> mLabelDataList = new ArrayList<>();
    /**
     * Label source tree for the project's task type, from getUseLabelsRes; the label dialog marks
     * children whose id matches a chosen label.
     */
    private List<ProjectLabelBean> mLabelSrcData = new ArrayList<>();
    /**
     * Stage options from pageTypeCb, requested only for task type 1; the label dialog shows the
     * stage list only when this is not empty.
     */
    private List<TaskTabBean> mStageSrcData = new ArrayList<>();
    private BottomSheetDialog mBottomLabelDialog;
    private TaskSourceOptionPopup taskSourceOptionPopup;
    /**
     * The dynamic field last tapped by an editor. The option popup, the date picker and contact
     * selection (TASK_DYNAMICVIEW_PERSON_SELECT) write their result into it after the user returns.
     */
    private IDynamicView clickIDynamicView;
    private LabelSelectAdapter mLabelSrcAdapter;
    private SmallProjectAdapter smallProjectAdapter;
    private SubProjectAdapter subProjectAdapter;
    /**
     * A value of -1 means the next TASK_ASSIGN_PERSON_SELECT contact result assigns this project's responsible person.
     * Any other value is the id of a sub-project waiting for one, set when its empty responsible
     * field is tapped.
     */
    private long mSubTaskId = -1;
    /**
     * Image paths waiting for compression. The camera entry fills it with the target file before
     * launching the camera, and the gallery result replaces it with the chosen paths.
     */
    private ArrayList<String> pathList = new ArrayList<>();


    /**
     * Builds the Dagger task component from the app component with this activity as the view, and
     * injects this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTaskComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets up the title bar and returns the content layout id. The more icon opens
     * detailMenuPopup, which initData creates, with the current detail; the pencil icon opens an
     * edit screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        titleTv.setText("项目详情");
        oneRightImg.setImageResource(R.drawable.more);
        oneRightImg.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        oneRightImg.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        oneRightImg.setPadding(ConvertUtils.dp2px(4), ConvertUtils.dp2px(12), 0, ConvertUtils.dp2px(12));
        oneRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailMenuPopup.showPopupMenu(v, taskDetailBean);
            }
        });

        twoRightImg.setImageResource(R.drawable.edit_blue);
        twoRightImg.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        twoRightImg.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        twoRightImg.setPadding(ConvertUtils.dp2px(4), 0, ConvertUtils.dp2px(4), 0);
        twoRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Projects of task type 1 open the outline screen. All others, including a tap
                // before the detail loads, open ModifyProjectActivity with editing on and the
                // current bean, which may still be null.
                if (taskDetailBean != null && taskDetailBean.getTaskM() != null && taskDetailBean.getTaskM().getTaskType() == 1) {
                    ProjectOutlineActivity.Companion.startActivity(mActivity, taskDetailBean);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("taskDetailEditEnable", true);
                bundle.putSerializable("taskDetailBean", taskDetailBean);
                SysUtils.startActivity(mActivity, ModifyProjectActivity.class, bundle);
            }
        });
        return R.layout.activity_task_detail;
    }

    /**
     * Runs when an existing instance receives a new launch intent. The new intent replaces the old
     * one so that later getIntent() calls see it, and the id from its bundle "b" replaces mTaskId
     * before the five reload requests run.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Without bundle "b" the id stays the same and the same project is reloaded.
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            Bundle bundle = getIntent().getBundleExtra("b");
            mTaskId = bundle.getLong("taskId");
            scrollToComment = bundle.getBoolean("keyScrollToComment", false);
        }
        getMessagesRequest(false);
        requestTaskDetail();
        getTaskEvaluate();
        requestRecommendTask();
        requestListTaskOutput();
    }


    private void zipRequest() {
        showLoading();
        Observable.zip(getTaskDetailObservable(),
                getMessageObservable(),
                getRecommendObservable(),
                getTaskOutputObservable(),
                getProgressObservable(),
                new Function5<BaseBean<TaskDetailBean>,
                        BaseBean<EvaluateBean>,
                        BaseBean<List<TaskDetailBean>>,
                        BaseBean<OutputListBean>,
                        BaseBean<ProjectProgressBean>,
                        Object>() {
                    @Override
                    public Object apply(BaseBean<TaskDetailBean> taskDetailBeanBaseBean,
                                        BaseBean<EvaluateBean> evaluateBeanBaseBean,
                                        BaseBean<List<TaskDetailBean>> listBaseBean,
                                        BaseBean<OutputListBean> outputListBeanBaseBean,
                                        BaseBean<ProjectProgressBean> projectProgressBeanBaseBean) throws Exception {

                        setTaskDetailData(taskDetailBeanBaseBean.getData());
                        getMessages(evaluateBeanBaseBean.getData(), 0);
                        recommendTaskResult(listBaseBean.getData());
                        listTaskOutputRes(outputListBeanBaseBean);
                        getTaskHistoryProgressResult(projectProgressBeanBaseBean.getData());
                        return null;
                    }
                }).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                hideLoading();
            }
        });
    }

    private Observable<BaseBean<TaskDetailBean>> getTaskDetailObservable() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mTaskId);
        TaskService taskService = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager().obtainCacheService(TaskService.class);
        return taskService.getTask(map);
    }

    private Observable<BaseBean<EvaluateBean>> getMessageObservable() {
        Map<String, Object> map = new HashMap<>();
        map.put("modelId", EnumConstant.ModuleEnum.TASK.getType());
        map.put("relationshipId", mTaskId);
        map.put("userId", LocalData.getInstance().getUser().getUserid() + "");
        map.put("page", 1);
        map.put("pageSize", pageSize);
        CommonService commonService = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager().obtainCacheService(CommonService.class);
        return commonService.getMessages(map);
    }

    private Observable<BaseBean<OutputListBean>> getTaskOutputObservable() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mTaskId);
        TaskService taskService = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager().obtainCacheService(TaskService.class);
        return taskService.listTaskOutput(map);
    }

    private Observable<BaseBean<List<TaskDetailBean>>> getRecommendObservable() {
        Map<String, Object> map = new HashMap<>();
        map.put("relationId", mTaskId);
        map.put("modelId", ModuleEnum.TASK.getType());

        return ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
                .repositoryManager().obtainCacheService(TaskService.class).recommendTask(map);
    }

    private Observable<BaseBean<ProjectProgressBean>> getProgressObservable() {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskId);
        TaskService taskService = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).repositoryManager().obtainCacheService(TaskService.class);
        return taskService.getTaskHistoryProgress(map);
    }


    /**
     * Runs the setup in the order later steps need: commonPresenter first because
     * getMessagesRequest uses it, then the id from bundle "b", then the list adapters that results
     * fill, then the first requests, and last the popups whose listeners act on the loaded detail.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) getApplication()).getAppComponent().repositoryManager()), this);
        if (getIntent() != null && getIntent().getBundleExtra("b") != null) {
            Bundle bundle = getIntent().getBundleExtra("b");
            mTaskId = bundle.getLong("taskId");
            scrollToComment = bundle.getBoolean("keyScrollToComment", false);
        }
        // The progress hint row is shown here from the stored flag; setTaskDetailData later hides
        // it again unless the project has item type 1.
        if (LocalData.getInstance().getShowProjectNodeTipsEnable()){
            llProgressTips.setVisibility(View.VISIBLE);
        }
        initTabLayout();
        initRlv();
        initSubProject();
        initRecommendRlv();
        initTemplateNodeRlv();
        initOutputRlv();
        // Comment page 1, project detail, threaded evaluations, recommendations and outputs are
        // requested one after another without waiting; each answer fills its own views in its own
        // View callback.
        getMessagesRequest(false);
        requestTaskDetail();
        getTaskEvaluate();
        requestRecommendTask();
        requestListTaskOutput();

        // Key comment input: the text is sent as an evaluation of this project to the responsible
        // person, or to receiver 0 when the detail has not loaded yet.
        inputPopup = new InputPopup(mContext);
        inputPopup.setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm(String content) {
                if (taskDetailBean != null && taskDetailBean.getTaskM() != null) {
                    addEvaluateRequest(content, ModuleEnum.TASK.getType(), mTaskId, true, taskDetailBean.getTaskM().getResponsibleId());
                } else {
                    addEvaluateRequest(content, ModuleEnum.TASK.getType(), mTaskId, true, 0);
                }
            }
        });
        // Title bar menu. The popup hands back the label text of the chosen entry and
        // onFilterClick picks the action by that text, so the labels and the cases must match
        // exactly.
        detailMenuPopup = new TaskDetailMenuPopup(mContext);
        detailMenuPopup.setPopupGravity(Gravity.BOTTOM);
        detailMenuPopup.setOnFilterClickListener(new TaskDetailMenuPopup.OnFilterClickListener() {
            @Override
            public void onFilterClick(String filterStr) {
                switch (filterStr) {
                    case "指派":
                        // The contact picker's request code comes back through refreshPage event
                        // 181. TASK_ASSIGN_PERSON_SELECT assigns, 4098 hands over, and TASK_IMPORTANT_PROJECT and TASK_PROJECT_FOCUS send invitations
                        // through forAttention.
                        SelectContactsActivity.Companion.startActivity(mActivity, true, "", false, false, PageConstant.TASK_ASSIGN_PERSON_SELECT);
                        break;
                    case "交接":
                        // Handover uses request code 4098. refreshPage then sends the picked user
                        // as the new responsible person with the message "交接", the same text
                        // showMessage checks for to finish the screen.
                        SelectContactsActivity.Companion.startActivity(mActivity, true, "", false, true, 4098);
                        break;
                    // Sharing sends the whole detail bean with chat type 6 to the contact
                    // selection screen, as ivShare does.
                    case "分享":
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("keyShareObjectBean", taskDetailBean);
                        bundle.putInt("keyShareChatType", 6);
                        SysUtils.startActivity(mActivity, ShareSelectContactActivity.class, bundle);
                        break;
                    // Relation editing opens for a result; onActivityResult reads the chosen
                    // relation under TASK_PARENT_SELECT and links it through taskLinkObjective.
                    case "关系":
                        Bundle bundl1 = new Bundle();
                        bundl1.putLong("taskId", mTaskId);
                        bundl1.putBoolean("editEnable", editEnable());
                        SysUtils.startActivityForResult(mActivity, ProjectRelationshipActivity.class, PageConstant.TASK_PARENT_SELECT, bundl1);
                        break;
                    case "重点工作":
                        SelectContactsActivity.Companion.startActivity(mActivity, true, "", false, true, PageConstant.TASK_IMPORTANT_PROJECT);
                        break;
                    case "求关注":
                        SelectContactsActivity.Companion.startActivity(mActivity, true, "", false, true, PageConstant.TASK_PROJECT_FOCUS);
                        break;
                    // Supervision text goes to the responsible person through shareTask; the help
                    // entry below sends its text to the creator instead.
                    case "督办":
                        DialogUtil.showEditDialog(mContext, "输入督办内容", "text", "", new DialogUtil.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(String text) {
                                if (taskDetailBean.getTaskM() != null) {
                                    shareTask(text, taskDetailBean.getTaskM().getResponsibleId(), "");
                                }
                            }
                        });
                        break;
                    // Decomposition opens SubTaskActivity with this project as parent, as
                    // tvSubTask and tvSubProjectEdit do.
                    case "分解":
                        Bundle bundle5 = new Bundle();
                        bundle5.putLong("taskParentId", mTaskId);
                        bundle5.putSerializable("taskParentTask", taskDetailBean);
                        SysUtils.startActivity(mActivity, SubTaskActivity.class, bundle5);
                        break;
                    case "退回":
                        sendBackTask();
                        break;

                    case "求助":
                        DialogUtil.showEditDialog(mContext, "输入求助内容", "text", "", new DialogUtil.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(String text) {
                                if (taskDetailBean.getTaskM() != null) {
                                    shareTask(text, taskDetailBean.getTaskM().getCreatorId(), "");
                                }
                            }
                        });
                        break;

                    // Archiving asks for confirmation, then for a progress description, then calls
                    // closeTask(true); on success closeTaskRes posts event 105 and finishes this
                    // screen.
                    case "归档":
                        DialogUtil.showChooseDialog(mContext, "", "项目归档后，日计划将无法选择该项目，如需选择请激活。",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DialogUtil.showEditDialog(mContext, "进展描述", "", new DialogUtil.OnConfirmClickListener() {
                                            @Override
                                            public void onConfirmClick(String text) {
                                                closeTask(true, text);
                                            }
                                        });

                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                });
                        break;
                    // Activation skips the confirmation and calls closeTask(false) with the
                    // entered description.
                    case "激活":
                        DialogUtil.showEditDialog(mContext, "进展描述", "", new DialogUtil.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(String text) {
                                closeTask(false, text);
                            }
                        });
                        break;
                    // Claiming makes the viewer the responsible person; status -1 keeps statusType
                    // out of the request.
                    case "认领":
                        saveOrUpdateTask(LocalData.getInstance().getUser().getUserid(), -1, "认领失败");
                        break;

                    // Both labels share the edit logic of the pencil icon: the outline screen for
                    // task type 1, ModifyProjectActivity otherwise.
                    case "编辑":
                    case "项目信息":
                        if (taskDetailBean != null && taskDetailBean.getTaskM() != null &&
                                taskDetailBean.getTaskM().getTaskType() == 1) {
                            ProjectOutlineActivity.Companion.startActivity(mActivity, taskDetailBean);
                            return;
                        }
                        Bundle bundle2 = new Bundle();
                        bundle2.putBoolean("taskDetailEditEnable", true);
                        bundle2.putSerializable("taskDetailBean", taskDetailBean);
                        SysUtils.startActivity(mActivity, ModifyProjectActivity.class, bundle2);
                        break;
                    // The operation history screen receives the id as a Serializable Long.
                    case "历史":
                        Bundle resBundle = new Bundle();
                        resBundle.putSerializable("taskId", mTaskId);
                        SysUtils.startActivity(mActivity, ProjectOperationLogActivity.class, resBundle);
                        break;
                }
            }
        });
        // Option popup for select-type dynamic fields; on confirm it writes the chosen id and name
        // into the field tapped last and redraws that field.
        taskSourceOptionPopup = new TaskSourceOptionPopup(mContext);
        taskSourceOptionPopup.setOnPopupConfirmListener(new TaskSourceOptionPopup.OnPopupConfirmListener() {
            @Override
            public void onConfirmClick(String sourceId, String sourceName) {
                if (clickIDynamicView != null) {
                    clickIDynamicView.setFileSelectId(sourceId);
                    clickIDynamicView.setFileContent(sourceName);
                    clickIDynamicView.notifyDataChanged();
                }
            }
        });
        commentDialog = new CommentDialog();
        // Collect choices map to request parameters: 0 and 1 call addStoreUp with taskType 0 or 1,
        // 2 calls it without taskType, and any other value removes the store-up. The drawable
        // changes at once, and the detail reload in addStoreUp or delStoreUp then sets it again
        // from the server's focusType.
        mCollectPopup = new ProjectCollectPopup(mContext);
        mCollectPopup.setMOnProjectCollectListener(new OnProjectCollectListener() {
            @Override
            public void onProjectCollect(int type) {
                switch (type) {
                    case 0:
                        checkboxCollect.setButtonDrawable(R.drawable.keywork_red);
                        addStoreUpRequest(mTaskId, ModuleEnum.TASK.getType(), 0, 0);
                        break;
                    case 1:
                        checkboxCollect.setButtonDrawable(R.drawable.important_orange);
                        addStoreUpRequest(mTaskId, ModuleEnum.TASK.getType(), 0, 1);
                        break;
                    case 2:
                        checkboxCollect.setButtonDrawable(R.drawable.attention_yellow);
                        addStoreUpRequest(mTaskId, ModuleEnum.TASK.getType(), 0);
                        break;
                    default:
                        checkboxCollect.setButtonDrawable(R.drawable.noconcerned_black);
                        delStoreUpRequest(mTaskId, ModuleEnum.TASK.getType(), 0);
                        break;

                }
            }
        });
    }

    /**
     * Pull-up loads the next comment page only. Pull-down reloads the detail, the outputs and
     * comment page 1, but not recommendations or threaded evaluations. getTaskResult ends the
     * refresh animation and getMessages ends the load-more animation.
     */
    private void initTabLayout() {
        smartRefreshLayoutTaskDetal.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getMessagesRequest(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestTaskDetail();
                requestListTaskOutput();
                getMessagesRequest(false);
            }
        });
    }


    /**
     * Sets up both comment lists and the mode toggle, then the progress list. Item taps and
     * reply-count taps open the comment detail screen with the evaluation's id and object.
     */
    private void initRlv() {
        rlvComplatedList.setLayoutManager(new LinearLayoutManager(mContext));
        evaluateAdapter = new EvaluateAdapter(null);
        evaluateAdapter.bindToRecyclerView(rlvComplatedList);
        evaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putLong("taskEvaluateId", evaluateAdapter.getItem(position).getId());
                bundle.putSerializable("taskEvaluateContent", evaluateAdapter.getItem(position));
                SysUtils.startActivity(mActivity, ProjectCommentDetailActivity.class, bundle, true);
            }
        });
        // The empty view of the flat list acts as a comment button: it scrolls to the comment
        // header and opens the shared dialog the same way tvComment does.
        View view = LayoutInflater.from(mContext).inflate(R.layout.evaluate_empty_view, null);
        evaluateAdapter.setEmptyView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.scrollTo(tvTotalComplated.getLeft(), tvTotalComplated.getTop());
                commentDialog.setMSendBackListener(new SendBackListener() {
                    @Override
                    public void onSendBack(String evaluate) {
                        addEvaluateRequest(evaluate);
                    }
                });
                commentDialog.setMOnSelfSendBackListener(new OnSelfSendBackListener() {
                    @Override
                    public void onSelfSendBack(String evaluate, boolean isChecked, boolean isImportanted) {
                        // A comment marked important is sent as key work through
                        // requestAddTaskImportant; otherwise it is a normal comment whose checked
                        // flag becomes the alone parameter.
                        if (isImportanted) {
                            requestAddTaskImportant(evaluate);
                        } else {
                            addEvaluateRequest(evaluate, isChecked);
                        }
                    }
                });
                commentDialog.show(getSupportFragmentManager(), "评论", true);
            }
        });
        evaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The like button toggles from the item's own liked flag, not from the
                    // CheckBox state, and uses the evaluation module id, so the presenter call
                    // without an index is used.
                    case R.id.checkboxLike:
                        if (evaluateAdapter.getItem(position).isLiked()) {
                            delLikeRequest(evaluateAdapter.getItem(position).getId(), ModuleEnum.EVALUATE.getType());
                        } else {
                            addLikeRequest(evaluateAdapter.getItem(position).getId(), ModuleEnum.EVALUATE.getType());
                        }

                        break;
                    case R.id.tvReplyNum:
                        Bundle bundle = new Bundle();
                        bundle.putLong("taskEvaluateId", evaluateAdapter.getItem(position).getId());
                        bundle.putSerializable("taskEvaluateContent", evaluateAdapter.getItem(position));
                        SysUtils.startActivity(mActivity, ProjectCommentDetailActivity.class, bundle, true);
                        break;
                }
            }
        });

        // Threaded evaluations from getTaskEvaluate. Like taps follow the liked flag the adapter
        // reports; a reply is an evaluation of module EVALUATE on the parent evaluation's id, sent
        // to that evaluation's user.
        rlvChildEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mProjectChildEvaluateAdapter = new ProjectChildEvaluateAdapter(null);
        mProjectChildEvaluateAdapter.bindToRecyclerView(rlvChildEvaluate);
        mProjectChildEvaluateAdapter.setMOnChildEvaluateListener(new OnChildEvaluateListener() {
            @Override
            public void onLike(long evaluateId, boolean isLiked) {
                if (isLiked) {
                    delLikeRequest(evaluateId, ModuleEnum.EVALUATE.getType());
                } else {
                    addLikeRequest(evaluateId, ModuleEnum.EVALUATE.getType());
                }
            }

            @Override
            public void onComment(long evaluateId, long userId) {
                commentDialog.setMSendBackListener(new SendBackListener() {
                    @Override
                    public void onSendBack(String evaluate) {
                        addEvaluateRequest(evaluate, ModuleEnum.EVALUATE.getType(), evaluateId, false, userId);
                    }
                });
                commentDialog.setMOnSelfSendBackListener(new OnSelfSendBackListener() {
                    @Override
                    public void onSelfSendBack(String evaluate, boolean isChecked, boolean isImportanted) {
                        // A reply marked important is sent as key work of this project, not as a
                        // reply to the evaluation.
                        if (isImportanted) {
                            requestAddTaskImportant(evaluate);
                        } else {
                            addEvaluateRequest(evaluate, ModuleEnum.EVALUATE.getType(), evaluateId, false, userId);
                        }

                    }
                });
                commentDialog.show(getSupportFragmentManager(), "评论", true);
            }
        });
        // Switches which comment list is visible and changes the icon to match; no request is
        // made.
        cbSwitchCommentMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbSwitchCommentMode.setButtonDrawable(R.drawable.time_selection);
                    rlvChildEvaluate.setVisibility(View.VISIBLE);
                    rlvComplatedList.setVisibility(View.GONE);
                } else {
                    cbSwitchCommentMode.setButtonDrawable(R.drawable.structure_blue);
                    rlvChildEvaluate.setVisibility(View.GONE);
                    rlvComplatedList.setVisibility(View.VISIBLE);
                }
            }
        });
        initHistoryProgressRlv();

    }

    /**
     * Progress history list. The confirm and reject buttons on a row send delTaskProgress with
     * pass true or false for the whole project, not for the row position, and a successful answer
     * reloads the history.
     */
    private void initHistoryProgressRlv() {
        rlvProgress.setLayoutManager(new LinearLayoutManager(mContext));
        historyProgressAdaper = new HistoryProgressAdapter(null);
        historyProgressAdaper.bindToRecyclerView(rlvProgress);
        historyProgressAdaper.setEmptyView(R.layout.empty_view_text);
        historyProgressAdaper.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvConfirm:
                        delTaskProgress(true);
                        break;
                    case R.id.tvReject:
                        delTaskProgress(false);
                        break;
                }
            }
        });
    }

    /**
     * @param isBigProject 是否是大型项目
     */
    private void initProjectExecutions(boolean isBigProject) {
        layoutSubProject.setVisibility(View.VISIBLE);
        divider3.setVisibility(View.GONE);
        rlvProjectExecutions.setVisibility(View.VISIBLE);
        // Template-node mode: the node list is filled and scrolled to the first node whose state
        // is 2 or 1, or to the top if none is. Example: states 3, 3, 1, 0 give position 2.
        if (!isBigProject) {
            mTemplateNodeAdapter.setNewData(taskDetailBean.getTaskM().getProjectExecutions());
            rlvProjectExecutions.setVisibility(View.GONE);
            int position = 0;
            int size = mTemplateNodeAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                if (mTemplateNodeAdapter.getItem(i).getState() == 2 || mTemplateNodeAdapter.getItem(i).getState() == 1) {
                    position = i;
                    break;
                }
            }
            rlvTemplateNode.scrollToPosition(position);
        } else {
            // The grid and its two dividers are set up once, since adding decorations on every
            // load would stack them; later loads only update the id, status type, edit right and
            // data.
            if (bigProjectAdapter == null) {
                rlvProjectExecutions.addItemDecoration(new DividerListItemDecoration(mContext, DividerListItemDecoration.HORIZONTAL_LIST,
                        R.drawable.rlv_divider_space));
                rlvProjectExecutions.addItemDecoration(new DividerListItemDecoration(mContext, DividerListItemDecoration.VERTICAL_LIST,
                        R.drawable.rlv_divider_space));
                rlvProjectExecutions.setLayoutManager(new GridLayoutManager(mContext, 2));
                bigProjectAdapter = new BigProjectAdapter(taskDetailBean.getTaskM().getProjectExecutions());
                bigProjectAdapter.setTaskId(mTaskId, taskDetailBean != null ? taskDetailBean.getStatusType() : 0, editEnable());
                bigProjectAdapter.bindToRecyclerView(rlvProjectExecutions);
            } else {
                bigProjectAdapter.setTaskId(mTaskId, taskDetailBean != null ? taskDetailBean.getStatusType() : 0, editEnable());
                bigProjectAdapter.setNewData(taskDetailBean.getTaskM().getProjectExecutions());
            }
        }
    }

    /**
     * Sub-project list; an item tap opens another detail screen for that sub-project, with no
     * taskId in the bundle when the item has no taskM.
     */
    private void initSubProject() {
        rlvSubProject.setLayoutManager(new LinearLayoutManager(mContext));
        rlvSubProject.addItemDecoration(new DividerListItemDecoration(mContext, DividerListItemDecoration.VERTICAL_LIST,
                R.drawable.rlv_divider_space));
        subProjectAdapter = new SubProjectAdapter(null);
        subProjectAdapter.bindToRecyclerView(rlvSubProject);
        subProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a sub-project without a responsible person opens the picker. Its id is kept
                // in mSubTaskId so that case TASK_ASSIGN_PERSON_SELECT updates that sub-project instead of this
                // project.
                if (view.getId() == R.id.tvResponsible) {
                    if (TextUtils.isEmpty(subProjectAdapter.getItem(position).getResponsibleName())) {
                        mSubTaskId = subProjectAdapter.getItem(position).getTaskM().getId();
                        SelectContactsActivity.Companion.startActivity(mActivity, true, "", false, false, PageConstant.TASK_ASSIGN_PERSON_SELECT);
                    }
                }
            }
        });
        subProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                if (subProjectAdapter.getItem(position).getTaskM() != null) {
                    bundle.putLong("taskId", subProjectAdapter.getItem(position).getTaskM().getId());
                }
                SysUtils.startActivity(mActivity, TaskDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Recommended projects. A tap opens the project only when its taskM exists and its permission
     * passes AuthConstantUtils.checkEnable; otherwise the no-right dialog appears.
     */
    private void initRecommendRlv() {
        rlvRecommend.setLayoutManager(new LinearLayoutManager(mContext));
        rlvRecommend.addItemDecoration(new DividerListItemDecoration(mContext, DividerListItemDecoration.VERTICAL_LIST,
                R.drawable.rlv_divider_gray_1dp));
        mRecommendAdapter = new ProjectRelatedRecommendAdapter(null);
        mRecommendAdapter.bindToRecyclerView(rlvRecommend);
        mRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mRecommendAdapter.getItem(position).getTaskM() == null ||
                        !AuthConstantUtils.checkEnable(mRecommendAdapter.getItem(position).getTaskM().getPermission())) {
                    DialogUtil.showNoRightDialog(mContext);
                    return;
                }
                Bundle bundle = new Bundle();
                if (mRecommendAdapter.getItem(position).getTaskM() != null) {
                    bundle.putLong("taskId", mRecommendAdapter.getItem(position).getTaskM().getId());
                }
                SysUtils.startActivity(mActivity, TaskDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Node taps are routed by state. States 0 and 1 open an editable node page, or the node's task
     * list in TaskChildsActivity when the node has task JSON; any other state opens the node page
     * read-only. Example: a state 2 node opens TemplateNodeDetailActivity with the last argument
     * false.
     */
    private void initTemplateNodeRlv() {
        mTemplateNodeAdapter = new ProjectTemplateNodeAdapter(null);
        mTemplateNodeAdapter.bindToRecyclerView(rlvTemplateNode);
        mTemplateNodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskDetailBean.ProjectExecutionBean executionBean = mTemplateNodeAdapter.getItem(position);
                if (executionBean.getState() == 0 || executionBean.getState() == 1) {
                    if (StringUtils.isTrimEmpty(executionBean.getTaskJson())) {
                        TemplateNodeDetailActivity.Companion.startActivity(mActivity, executionBean.getName(), String.valueOf(executionBean.getId()), mTaskId, true);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("nodeId", String.valueOf(executionBean.getId()));
                    bundle.putString("nodeName", String.valueOf(executionBean.getName()));
                    Intent intent = new Intent(mContext, TaskChildsActivity.class);
                    intent.putExtras(bundle);
                    ArmsUtils.startActivity(intent);
                    return;
                }
                TemplateNodeDetailActivity.Companion.startActivity(mActivity, executionBean.getName(), String.valueOf(executionBean.getId()), mTaskId, false);
            }
        });
    }

    private void initOutputRlv() {
        mOutPutAdapter = new ProjectOutputAdapter(null);
        mOutPutAdapter.bindToRecyclerView(rlvOutput);
        mOutPutAdapter.setEmptyView(R.layout.empty_view_text);
        mOutPutAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TemplateNodeOutputBean outputBean = mOutPutAdapter.getItem(position);
                // Deleting sends docsId for type 1 and fileId for type 2; other types send no
                // request. The row is removed immediately. deleteTaskOutputRes reloads the list
                // if the server rejects the delete.
                if (view.getId() == R.id.tvDelete) {
                    DialogUtil.showChooseDialog(mContext, "", "确认删除该输出物？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (outputBean.getType() == 1) {
                                deleteTaskOutput(outputBean.getType(), outputBean.getDocsId());
                            } else if (outputBean.getType() == 2) {
                                deleteTaskOutput(outputBean.getType(), outputBean.getFileId());
                            }
                            adapter.remove(position);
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

    /**
     * Label and stage dialog. It is built on the first call; each later call only refreshes the
     * checked flags and shows it. Confirm acts only when mLabelSrcAdapter.verifyData() passes.
     */
    private void showLabelSelectDialog() {
        if (mBottomLabelDialog == null) {
            mBottomLabelDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
            mBottomLabelDialog.setContentView(R.layout.dialog_bottom_item_project_label);
            mLabelSrcAdapter = new LabelSelectAdapter(mLabelSrcData);
            mLabelSrcAdapter.bindToRecyclerView(mBottomLabelDialog.findViewById(R.id.labelFlowLayout));
            mProjectStageAdapter = new ProjectStageAdapter(mStageSrcData);
            mProjectStageAdapter.bindToRecyclerView(mBottomLabelDialog.findViewById(R.id.rlv_project_stage));
            mBottomLabelDialog.findViewById(R.id.rlv_project_stage).setVisibility(View.VISIBLE);
            mBottomLabelDialog.findViewById(R.id.tv_stage_title).setVisibility(View.VISIBLE);
            mBottomLabelDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request depends on what was picked: labels and a stage go in one save, a
                    // stage alone or labels alone in their own save, and nothing is sent when
                    // neither is picked. In each case the chosen labels plus the "-1" add entry
                    // become the new chip list.
                    if (mLabelSrcAdapter.verifyData()) {
                        mLabelDataList = mLabelSrcAdapter.getSelectLabel();
                        if (!mLabelDataList.isEmpty() && mProjectStageAdapter.getSelectStage() != null) {
                            saveOrUpdateTask("labels", mLabelSrcAdapter.getSelectLabelIds(), "taskTypeStatus", mProjectStageAdapter.getSelectStage().getId());
                        }else if (mProjectStageAdapter.getSelectStage() != null){
                            saveOrUpdateTask("taskTypeStatus" , mProjectStageAdapter.getSelectStage().getId());
                        }else  if (!mLabelDataList.isEmpty()) {
                            saveOrUpdateTask("labels", mLabelSrcAdapter.getSelectLabelIds());
                        }
                        ProjectLabelBean addLabel = new ProjectLabelBean();
                        addLabel.setName("+ 添加标签");
                        addLabel.setId("-1");
                        mLabelDataList.add(addLabel);
                        initLabelAdapter();
                        mBottomLabelDialog.dismiss();
                    }
                }
            });
        }
        // Before showing, each chosen label id is looked up among the children of the source tree
        // and that child is marked checked; the labeled break stops at the first match, and the
        // "-1" add entry is skipped.
        if (!mLabelDataList.isEmpty() && !mLabelSrcData.isEmpty()) {
            for (ProjectLabelBean itemBean : mLabelDataList) {
                if ("-1".equals(itemBean.getId())) {
                    continue;
                }
                lab:
                for (ProjectLabelBean parent : mLabelSrcData) {
                    if (parent.getChildren() != null) {
                        for (ProjectLabelBean child : parent.getChildren()) {
                            if (itemBean.getId().equals(child.getId())) {
                                child.setChecked(true);
                                break lab;
                            }
                        }
                    }
                }
            }
        }
        mLabelSrcAdapter.setNewData(mLabelSrcData);
        mLabelSrcAdapter.notifyDataSetChanged();

        // The stage list is shown only with stage options and a loaded detail. A stage is checked
        // when its id equals taskTypeStatus written as a string; for example taskTypeStatus 3
        // checks the option with id "3".
        if (!mStageSrcData.isEmpty() && taskDetailBean != null && taskDetailBean.getTaskM() != null) {
            mBottomLabelDialog.findViewById(R.id.rlv_project_stage).setVisibility(View.VISIBLE);
            mBottomLabelDialog.findViewById(R.id.tv_stage_title).setVisibility(View.VISIBLE);
            for (TaskTabBean bean : mStageSrcData) {
                bean.setChecked(String.valueOf(taskDetailBean.getTaskM().getTaskTypeStatus()).equals(bean.getId()));
            }
            mProjectStageAdapter.setNewData(mStageSrcData);
            mProjectStageAdapter.notifyDataSetChanged();
        }else {
            mBottomLabelDialog.findViewById(R.id.rlv_project_stage).setVisibility(View.GONE);
            mBottomLabelDialog.findViewById(R.id.tv_stage_title).setVisibility(View.GONE);
        }
        if (!mBottomLabelDialog.isShowing()) {
            mBottomLabelDialog.show();
        }
    }


    /**
     * Rebuilds the chip adapter over the current mLabelDataList, so it has to be called after
     * every change to that list. The "-1" entry draws as an outlined button; other labels draw as
     * filled chips in the same blue.
     */
    private void initLabelAdapter() {
        TagAdapter tagAdapter = new TagAdapter<ProjectLabelBean>(mLabelDataList) {
            @Override
            public View getView(FlowLayout parent, int position, ProjectLabelBean bean) {
                RTextView rTextView = (RTextView) LayoutInflater.from(mContext).inflate(R.layout.tag_rtextview_item,
                        parent, false);
                rTextView.setText(DataUtils.checkString(bean.getName()));
                rTextView.setPadding(ConvertUtils.dp2px(8), ConvertUtils.dp2px(4), ConvertUtils.dp2px(8),
                        ConvertUtils.dp2px(4));
                if ("-1".equals(bean.getId())) {
                    rTextView.setCornerRadius(ConvertUtils.dp2px(16));
                    rTextView.setBackgroundColorNormal(Color.parseColor("#ffffff"));
                    rTextView.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_4ba4f8));
                    rTextView.setBorderWidthNormal(ConvertUtils.dp2px(1));
                    rTextView.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_4ba4f8));
                } else {
                    rTextView.setCornerRadius(ConvertUtils.dp2px(16));
                    rTextView.setBackgroundColorNormal(Color.parseColor("#3d4ba4f8"));
                    rTextView.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.white));
                    rTextView.setBorderWidthNormal(ConvertUtils.dp2px(1));
                    rTextView.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_4ba4f8));
                }
                return rTextView;
            }
        };
        labelFlow.setAdapter(tagAdapter);
        labelFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Only the add entry opens the dialog; the size check keeps a tap on a stale
                // position from reading past the list.
                if (position < mLabelDataList.size() && "-1".equals(mLabelDataList.get(position).getId())) {
                    showLabelSelectDialog();
                }
                return false;
            }
        });
    }


    /**
     * Butter Knife routes taps on all listed views to this method, and the switch picks the action
     * by view id.
     */
    @OnClick({R.id.tvTaskTime, //任务时间
            R.id.tvStartTime, //开始时间
            R.id.tvDeadline, //截至时间
            R.id.tvCompletedTime, //完成时间
            R.id.tvSubTask,  //任务分解条
            R.id.tvTaskBelong,
            R.id.tvAssociatedTask, //关联任务跳转
            R.id.checkboxCollect,
            R.id.checkboxLike,
            R.id.tvComment, //评论
            R.id.tvAttachments,  //添加附件
            R.id.ivShare,   //分享
            R.id.tvTaskDesc, //任务描述
            R.id.tvSubProjectEdit, //子项目编辑
            R.id.tvProjectTree,
            R.id.ivButtonImportant, //要事
            R.id.tvAttentProject,  //关注项目
            R.id.ivComments,
            R.id.tvHead, //头像左侧文字
            R.id.ivHead,
            R.id.tvAttentionPerson, //关注
            R.id.tvProjectBelongTag,  //项目归属  - 关系条
            R.id.tvAddProgress,  //添加进展
            R.id.tvCostWorkHour,  //消耗工时
            R.id.tvPublishRating,
            R.id.childFlow,  //子项目流程
            R.id.tvAddOutput,  //添加输出物
            R.id.ivTipsClose})
    void onClick(View view) {
        switch (view.getId()) {
            // The deadline is editable only by the responsible person or the creator. The view is
            // passed to the picker so its listener can tell which field was set.
            case R.id.tvDeadline:
                if (canEdit()) {
                    showTimePickerView(startTime, view);
                }
                break;
            case R.id.ivButtonImportant:
                inputPopup.showPopupWindow();
                break;
            case R.id.tvComment:
                // Scrolls to the comment header and opens the shared comment dialog with
                // project-level listeners, the same setup as the empty comment view.
                scrollView.scrollTo(tvTotalComplated.getLeft(), tvTotalComplated.getTop());
                commentDialog.setMSendBackListener(new SendBackListener() {
                    @Override
                    public void onSendBack(String evaluate) {
                        addEvaluateRequest(evaluate);
                    }
                });
                commentDialog.setMOnSelfSendBackListener(new OnSelfSendBackListener() {
                    @Override
                    public void onSelfSendBack(String evaluate, boolean isChecked, boolean isImportanted) {
                        if (isImportanted) {
                            requestAddTaskImportant(evaluate);
                        } else {
                            addEvaluateRequest(evaluate, isChecked);
                        }
                    }
                });
                commentDialog.show(getSupportFragmentManager(), "评论", true);
                break;
            case R.id.ivHead:
                // The homepage opens only when the project has a named responsible person.
                if (taskDetailBean != null && taskDetailBean.getTaskM() != null && !TextUtils.isEmpty(taskDetailBean.getResponsibleName())){
                    PersonalHomepageActivity.startActivity(this, view, taskDetailBean.getTaskM().getResponsibleId());
                }
                break;
            case R.id.ivComments:
                // Only scrolls to the comment header, without opening the dialog.
                scrollView.scrollTo(tvTotalComplated.getLeft(), tvTotalComplated.getTop());
                break;
            case R.id.tvTaskTime:
                // Opens the time record screen for this project.
                Bundle bundle = new Bundle();
                bundle.putLong("taskId", mTaskId);
                SysUtils.startActivity(mActivity, TaskTimeActivity.class, bundle);
                break;
            case R.id.checkboxCollect:
                // With a loaded detail the popup opens on the current focus type; before that it
                // opens without one.
                if (taskDetailBean != null) {
                    mCollectPopup.showPopup(taskDetailBean.getFocusType());
                } else {
                    mCollectPopup.showPopupWindow();
                }
                break;
            case R.id.checkboxLike:
                // The CheckBox has already toggled, so unchecked means the user removed the like.
                if (!checkboxLike.isChecked()) {
                    delLikeRequest();
                } else {
                    addLikeRequest();
                }
                break;
            case R.id.tvProjectTree:
                // The project tree entry and tvTaskBelong open the same belonging screen with this
                // project's id.
                Bundle bundle1 = new Bundle();
                bundle1.putLong("taskId", mTaskId);
                SysUtils.startActivity(mActivity, SelectTaskBelongActivity.class, bundle1);
                break;
            case R.id.tvTaskBelong:
                Bundle bundleBelong = new Bundle();
                bundleBelong.putLong("taskId", mTaskId);
                SysUtils.startActivity(mActivity, SelectTaskBelongActivity.class, bundleBelong);
                break;
            case R.id.tvSubTask:
                Bundle bundle2 = new Bundle();
                bundle2.putLong("taskParentId", mTaskId);
                bundle2.putSerializable("taskParentTask", taskDetailBean);
                SysUtils.startActivity(mActivity, SubTaskActivity.class, bundle2);
                break;
            case R.id.tvSubProjectEdit:
                Bundle bundle3 = new Bundle();
                bundle3.putLong("taskParentId", mTaskId);
                bundle3.putSerializable("taskParentTask", taskDetailBean);
                SysUtils.startActivity(mActivity, SubTaskActivity.class, bundle3);
                break;
            case R.id.tvAttentionPerson:
                if (taskDetailBean != null && taskDetailBean.getTaskM() != null) {
                    // The button text decides between following and unfollowing the responsible
                    // person; type 1 makes addStoreUp or delStoreUp update this button instead of
                    // reloading the page.
                    if ("关    注".equals(tvAttentionPerson.getText())) {
                        addStoreUpRequest(taskDetailBean.getTaskM().getResponsibleId(), ModuleEnum.USER.getType(), 1);
                    } else {
                        delStoreUpRequest(taskDetailBean.getTaskM().getResponsibleId(), ModuleEnum.USER.getType(), 1);
                    }
                }
                break;
            case R.id.tvHead:
                // Assigning is offered only with edit rights and no responsible person.
                // editEnable() is false before the detail loads, so the bean is not read then.
                // mSubTaskId is still -1 here, so the picked contact becomes this project's
                // responsible person.
                if (editEnable() && TextUtils.isEmpty(taskDetailBean.getResponsibleName())) {
                    SelectContactsActivity.Companion.startActivity(mActivity, true, "", false, false, PageConstant.TASK_ASSIGN_PERSON_SELECT);
                }
                break;
            case R.id.tvTaskDesc:
                // The new description is shown at once and saved as the description field; a
                // successful save reloads the detail.
                if (canEdit())
                    DialogUtil.showBigEditDialog(mContext, "输入任务描述", tvTaskDesc.getText().toString().trim(), new DialogUtil.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(String text) {
                            tvTaskDesc.setText(text);
                            saveOrUpdateTask("description", text);
                        }
                    });
                break;
            case R.id.ivShare:
                Bundle bundle4 = new Bundle();
                bundle4.putSerializable("keyShareObjectBean", taskDetailBean);
                bundle4.putInt("keyShareChatType", 6);
                SysUtils.startActivity(mActivity, ShareSelectContactActivity.class, bundle4);
                break;
            case R.id.tvProjectBelongTag:
                Bundle bundleTag = new Bundle();
                bundleTag.putLong("taskId", mTaskId);
                bundleTag.putBoolean("editEnable", editEnable());
                SysUtils.startActivityForResult(mActivity, ProjectRelationshipActivity.class, PageConstant.TASK_PARENT_SELECT, bundleTag);
                break;
            case R.id.tvAttachments:
                // Picks up to nine files; the result arrives in onActivityResult under 1024, where
                // each file is uploaded on its own.
                Intent intent = new Intent(TaskDetailActivity.this, NormalFilePickActivity.class);
                intent.putExtra("MaxNumber", 9);
                intent.putExtra("isNeedFolderList", true);
                intent.putExtra("Suffix", new String[]{"xlsx", "xls", "doc", "dOcX", "ppt", ".pptx", "pdf", "zip", "apk"});
                startActivityForResult(intent, 1024);
                break;
            case R.id.tvAddProgress:
                // Nothing happens before the detail loads. Template-node projects get a text
                // dialog whose entry is saved with the bar's current progress; other projects open
                // the progress screen through jump2ProgressAct.
                if (taskDetailBean != null) {
                    if (isTemplateNodeModel) {
                        DialogUtil.showBigEditDialog(mContext, "添加进展", "", new DialogUtil.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick(String text) {
                                addProgressRequest(text);
                            }
                        });
                    } else {
                        jump2ProgressAct();
                    }
                }
                break;
            case R.id.childFlow: {
                // Opens the progress screen of the flow's first undone node, and only with edit
                // rights; jump2ProgressAct builds the same bundle.
                TaskDetailBean.ProjectExecutionBean bean = childFlow.getFirstUndoneBean();
                if (bean != null && editEnable()) {
                    Bundle flowBundle = new Bundle();
                    flowBundle.putBoolean("taskBigSmallProjectProgress", true);
                    flowBundle.putLong("taskProjectId", bean.getProjectId());
                    flowBundle.putLong("taskProjectExecutionId", bean.getId());
                    flowBundle.putString("taskProjectName", bean.getName());
                    flowBundle.putLong("taskId", mTaskId);
                    flowBundle.putInt("currentType", taskDetailBean != null ? taskDetailBean.getStatusType() : 0);
                    flowBundle.putInt("currentProgress", bean.getProgress());
                    flowBundle.putBoolean("showCheckBox", bean.getProgressType() == 2);
                    SysUtils.startActivity((Activity) mContext, ProjectNewProgressActivity.class, flowBundle);
                }
            }
            break;
            case R.id.tvCostWorkHour:
                // The work-time screen gets the id, the project name once loaded, and the edit
                // right.
                Bundle bundle5 = new Bundle();
                bundle5.putLong("taskId", mTaskId);
                if (taskDetailBean != null && taskDetailBean.getTaskM() != null) {
                    bundle5.putString("taskProjectName", taskDetailBean.getTaskM().getTaskComplexName());
                }
                bundle5.putBoolean("taskDetailEditEnable", editEnable());
                SysUtils.startActivity(mActivity, ProjectCostWorkTimeActivity.class, bundle5);
                break;
            case R.id.tvPublishRating:
                if (taskDetailBean != null && taskDetailBean.getTaskM() != null) {
                    PublishRatingActivity.Companion.startActivity(mActivity, mTaskId, taskDetailBean.getTaskM().getRating());
                }
                break;
            case R.id.tvAttentProject:
                // Opens the edit screen like the pencil icon; the follow state is not changed
                // here.
                if (taskDetailBean != null && taskDetailBean.getTaskM() != null && taskDetailBean.getTaskM().getTaskType() == 1) {
                    ProjectOutlineActivity.Companion.startActivity(mActivity, taskDetailBean);
                    return;
                }
                Bundle bundle6 = new Bundle();
                bundle6.putBoolean("taskDetailEditEnable", true);
                bundle6.putSerializable("taskDetailBean", taskDetailBean);
                SysUtils.startActivity(mActivity, ModifyProjectActivity.class, bundle6);
                break;
            case R.id.tvAddOutput:
                showOutputDialog();
                break;
            case R.id.tvAssociatedTask: {
                // Opens the parent project's detail; nothing happens when the detail is missing or
                // the parent id is 0.
                if (taskDetailBean == null || taskDetailBean.getTaskM() == null ||
                        taskDetailBean.getTaskM().getParentId() == 0) return;
                Bundle bundle9 = new Bundle();
                bundle9.putLong("taskId", taskDetailBean.getTaskM().getParentId());
                SysUtils.startActivity(mActivity, TaskDetailActivity.class, bundle9);

            }
            break;
            case R.id.ivTipsClose:
                // Hides the hint and clears the stored flag, so initData and setTaskDetailData no
                // longer show it.
                llProgressTips.setVisibility(View.GONE);
                LocalData.getInstance().setShowProjectNodeTipsEnable(false);
                break;
            default:
                break;
        }
    }

    /**
     * Picks the progress screen. A project of item type 1 with an undone node opens that node's
     * progress page, and only for users with edit rights. Otherwise the project-level page opens,
     * seeded from the first history record. Example: a first record with progress 60 and last
     * progress 40 passes 60 and 40; an empty history passes 0 and 0.
     */
    private void jump2ProgressAct() {
        if (taskDetailBean != null && taskDetailBean.getItemType() == 1 && childFlow.getFirstUndoneBean() != null) {
            TaskDetailBean.ProjectExecutionBean bean = childFlow.getFirstUndoneBean();
            if (bean == null) {
                return;
            }
            if (!editEnable()) {
                return;
            }
            Bundle bundle4 = new Bundle();
            bundle4.putBoolean("taskBigSmallProjectProgress", true);
            bundle4.putLong("taskProjectId", bean.getProjectId());
            bundle4.putLong("taskProjectExecutionId", bean.getId());
            bundle4.putString("taskProjectName", bean.getName());
            bundle4.putLong("taskId", mTaskId);
            bundle4.putInt("currentType", taskDetailBean != null ? taskDetailBean.getStatusType() : 0);
            bundle4.putInt("currentProgress", bean.getProgress());
            bundle4.putBoolean("showCheckBox", bean.getProgressType() == 2);
            SysUtils.startActivity((Activity) mContext, ProjectNewProgressActivity.class, bundle4);
            return;
        }
        Bundle bundle4 = new Bundle();
        bundle4.putLong("taskId", mTaskId);
        if (historyProgressAdaper.getData() != null && !historyProgressAdaper.getData().isEmpty()) {
            bundle4.putInt("currentProgress", historyProgressAdaper.getData().get(0).getProgress());
            bundle4.putInt("lastProgress", historyProgressAdaper.getData().get(0).getLastProgress());
        } else {
            bundle4.putInt("currentProgress", 0);
            bundle4.putInt("lastProgress", 0);
        }
        if (taskDetailBean != null) {
            bundle4.putInt("currentType", taskDetailBean.getStatusType());
            // The number seek bar is requested only for item type 0.
            bundle4.putBoolean("showNumberSeekBar", taskDetailBean.getItemType() == 0);
            if (taskDetailBean.getTaskM() != null) {
                bundle4.putString("taskProjectName", taskDetailBean.getTaskM().getTaskComplexName());
            }
        }
        bundle4.putBoolean("showCheckBox", false);
        SysUtils.startActivity(mActivity, ProjectNewProgressActivity.class, bundle4);
    }

    /**
     * Output source sheet, built on the first call and reused. Each source returns through its own
     * path: camera and gallery through onActivityResult, online documents through event 272 in
     * refreshPage, and files through FilePickerManager.REQUEST_CODE.
     */
    private void showOutputDialog() {
        if (mOutputAddDialog == null) {
            mOutputAddDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
            mOutputAddDialog.setContentView(R.layout.dialog_bottom_item_select_attach);
            mOutputAddDialog.findViewById(R.id.rtv_take_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestAllNeedPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionUtil.PermissionRequestListener() {
                        @Override
                        public void permissionRequestCallback(boolean isAllOwned) {
                            if (isAllOwned) {
                                mOutputAddDialog.dismiss();
                                // The target path goes into pathList before the camera starts,
                                // because the TAKE_PHOTO result compresses pathList and does not
                                // read the returned intent.
                                File imageFile = CompressUtil.getFile();
                                pathList.clear();
                                pathList.add(imageFile.getAbsolutePath());
                                ImageUtil.toTakePhoto(imageFile, mActivity, TAKE_PHOTO);
                            }
                        }
                    });
                }
            });
            mOutputAddDialog.findViewById(R.id.rtv_select_photo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The gallery needs storage permission; its result replaces pathList with the
                    // chosen paths.
                    requestAllNeedPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtil.PermissionRequestListener() {
                        @Override
                        public void permissionRequestCallback(boolean isAllOwned) {
                            if (isAllOwned) {
                                mOutputAddDialog.dismiss();
                                Intent intent = new Intent(mActivity, MultiImageSelectorActivity.class);
                                intent.putExtra("show_camera", false);
                                intent.putExtra("select_count_mode", 1);
                                startActivityForResult(intent, CHOOSE_PHOTO);
                            }
                        }
                    });
                }
            });

            mOutputAddDialog.findViewById(R.id.rtv_online_doc).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Document picks come back as event 272 carrying this project id as their
                    // request code; refreshPage ignores picks for other ids.
                    SelectDocActivity.Companion.startActivity(mActivity, mTaskId);
                    mOutputAddDialog.dismiss();
                }
            });
            mOutputAddDialog.findViewById(R.id.rtv_attach).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOutputAddDialog.dismiss();
                    // The picked files are read back from FilePickerManager in case FilePickerManager.REQUEST_CODE, not
                    // from the result intent.
                    FilePickerManager.INSTANCE
                            .from(mActivity)
                            .customDetector(new BRFileDetector())
                            .forResult(FilePickerManager.REQUEST_CODE);
                }
            });
            mOutputAddDialog.findViewById(R.id.rtv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOutputAddDialog.dismiss();
                }
            });

        }
        if (!mOutputAddDialog.isShowing()) {
            mOutputAddDialog.show();
        }
    }

    /**
     * Edit rights for dates, description and dynamic fields require the viewer's user id to equal
     * the task's responsibleId or creatorId. editEnable() is a separate check that reads the
     * permission string.
     */
    private boolean canEdit() {
        return taskDetailBean != null && taskDetailBean.getTaskM() != null
                && (LocalData.getInstance().getUser().getUserid() == taskDetailBean.getTaskM().getResponsibleId()
                || LocalData.getInstance().getUser().getUserid() == taskDetailBean.getTaskM().getCreatorId());
    }

    /**
     * Shows the shared date picker anchored to hideView. The listener, created once, tells the
     * target by the id of that view: the start, deadline and completion fields update their own
     * text and field, and any other view writes into clickIDynamicView.
     */
    private void showTimePickerView(long time, final View hideView) {
        if (onTimeSelectListener == null) {
            onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (v.getId() == R.id.tvStartTime) {
                        startTime = date.getTime();
                        tvStartTime.setText(TimeUtils.long2String(startTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        // Start and deadline are saved at once; the completion time only changes
                        // the text.
                        saveOrUpdateTask("startTime", startTime);
                    } else if (v.getId() == R.id.tvDeadline) {
                        deadlineTime = date.getTime();
                        tvDeadLine.setText(TimeUtils.long2String(deadlineTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        saveOrUpdateTask("endTime", deadlineTime);
                    } else if (v.getId() == R.id.tvCompletedTime) {
                        completedTime = date.getTime();
                        tvCompletedTime.setText(TimeUtils.long2String(completedTime, TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        //暂无更改完成时间请求
                    } else if (clickIDynamicView != null) {
                        // On a dynamic field the start view sets the range start and any other
                        // view sets the single or end date; the value is then saved with
                        // updateTaskFieldValue.
                        if (v.getId() == R.id.tvFileContentStart) {
                            clickIDynamicView.setFileSelectDateStart(date.getTime());
                        } else {
                            clickIDynamicView.setFileSelectDate(date.getTime());
                        }
                        clickIDynamicView.notifyDataChanged();
                        updateTaskFieldValue(clickIDynamicView);
                    }
                }
            };
        }

        if (builder == null) {
            builder = new TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(mContext.getResources().getString(R.string.cancel))
                    .setSubmitText(mContext.getResources().getString(R.string.confirm))
                    .setTitleText(mContext.getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // Whatever the builder was created with, each show uses year, month and day only, with no
        // label offsets.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);

        Calendar calendar = Calendar.getInstance();
        // A time of 0 or -1 opens the picker on the current time; any other value opens it on that
        // time.
        if (time == -1 || time == 0) {
            builder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            builder.setDate(calendar);
        }
        builder.build().show(hideView);
    }


    private void showTips(View view) {
        NewbieGuide.with(mActivity)
                .setLabel("OperationTabMore")
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .addHighLight(view, new RelativeGuide(R.layout.page_tips_daily_plan_new, Gravity.TOP,
                                ConvertUtils.dp2px(10)) {
                            @Override
                            protected void onLayoutInflated(View view, Controller controller) {
                                view.findViewById(R.id.ivArrowBottom).setVisibility(View.VISIBLE);
                                ((TextView) view.findViewById(R.id.tvTipsDesc)).setText("点击这里，可以查看和进入应用，\n并可以自定义首页显示");
                            }
                        }))
                .alwaysShow(true)
                .show();
    }

    /**
     * Asks for the detail; the answer arrives in getTaskResult. Trace of scrollToComment: the
     * first call finds no detail and keeps the flag, so the first comment and recommendation
     * results scroll; any later call finds a detail and clears it.
     */
    private void requestTaskDetail() {
        if (scrollToComment && taskDetailBean != null) {
            scrollToComment = false;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", mTaskId);
        mPresenter.getTask(map);
    }

    /**
     * Requests the stage options that pageTypeCb stores in mStageSrcData; setTaskDetailData calls
     * it only for task type 1 projects.
     */
    private void requestPageType() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 20);
        mPresenter.requestPageType(map);
    }

    /**
     * Threaded evaluations; the answer arrives in getTaskEvaluateResult.
     */
    private void getTaskEvaluate() {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskId);
        mPresenter.getTaskEvaluate(map);
    }

    /**
     * Output list and required-output hints; the answer arrives in listTaskOutputRes.
     */
    private void requestListTaskOutput() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mTaskId);
        mPresenter.listTaskOutput(map);
    }

    /**
     * The id key follows the output type: 1 sends docsId, 2 sends fileId, and any other type sends
     * only the project id and type. Example: type 2 with "88" sends fileId "88".
     */
    private void deleteTaskOutput(int outputType, String docsId) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskId);
        map.put("type", outputType);
        if (outputType == 1) {
            map.put("docsId", docsId);
        } else if (outputType == 2) {
            map.put("fileId", docsId);
        }
        mPresenter.deleteTaskOutput(map);
    }

    /**
     * Same key rule as deleteTaskOutput. The id may be a comma-joined list, such as "12,15" from
     * event 272 or the joined upload ids. The answer arrives in addTaskOutputRes.
     */
    private void addTaskOutput(int outputType, String fileId) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskId);
        map.put("type", outputType);
        if (outputType == 1) {
            map.put("docsId", fileId);
        } else if (outputType == 2) {
            map.put("fileId", fileId);
        }
        mPresenter.addTaskOutput(map);
    }


    /**
     * Sends a comment as key work of type 1 to the responsible person. It reads
     * taskDetailBean.getTaskM(), so it expects a loaded detail. addTaskImportantResult reloads the
     * detail and evaluations on success.
     */
    private void requestAddTaskImportant(String text) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskId);
        map.put("userId", taskDetailBean.getTaskM().getResponsibleId());
        map.put("type", 1);
        map.put("content", text);
        mPresenter.addTaskImportant(map);
    }

    /**
     * Project-level like. The project module id makes addLikeRequest pass index 0, which addLike
     * uses to update the header counter.
     */
    private void addLikeRequest() {
        addLikeRequest(mTaskId, ModuleEnum.TASK.getType());
    }

    private void delLikeRequest() {
        delLikeRequest(mTaskId, ModuleEnum.TASK.getType());
    }


    /**
     * Submits a text progress with the bar's first-layer value; a successful answer reloads the
     * history.
     */
    private void addProgressRequest(String description) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskId);
        map.put("description", description);
        map.put("progress", projectProgress.getProgress());
        mPresenter.addTaskProgress(map);
    }

    /**
     * Builds the like map for any module. Adding and removing send the same fields with operation
     * type "1"; only the presenter call differs. Project likes pass index 0 so the callback
     * updates the header; other modules use the call without an index.
     */
    private void addLikeRequest(long relationShipId, int moduleEnumType) {
        Map<String, Object> map = new HashMap<>();
        map.put("likesModelId", moduleEnumType);
        map.put("likesOperationType", "1");
        map.put("likesTime", System.currentTimeMillis());
        map.put("relationShipId", relationShipId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        if (moduleEnumType == ModuleEnum.TASK.getType()) {
            commonPresenter.addLike(map, 0);
        } else {
            commonPresenter.addLike(map);
        }
    }

    private void delLikeRequest(long relationShipId, int moduleEnumType) {
        Map<String, Object> map = new HashMap<>();
        map.put("likesModelId", moduleEnumType);
        map.put("likesOperationType", "1");
        map.put("likesTime", System.currentTimeMillis());
        map.put("relationShipId", relationShipId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        if (moduleEnumType == ModuleEnum.TASK.getType()) {
            commonPresenter.delLike(map, 0);
        } else {
            commonPresenter.delLike(map);
        }
    }

    /**
     * Store-up maps for projects and people. The type argument is not sent: the presenter passes
     * it back to addStoreUp or delStoreUp, where 0 reloads the project and 1 updates the follow
     * button for the responsible person.
     */
    private void addStoreUpRequest(long relationShipId, int moduleEnumType, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("storeUpTime", System.currentTimeMillis());
        map.put("storeUpModelId", moduleEnumType);
        map.put("relationShipId", relationShipId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.addStoreUp(map, type);
    }

    private void delStoreUpRequest(long relationShipId, int moduleEnumType, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("storeUpTime", System.currentTimeMillis());
        map.put("storeUpModelId", moduleEnumType);
        map.put("relationShipId", relationShipId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.delStoreUp(map, type);
    }

    /**
     * Same as the three-argument form with a taskType field added; mCollectPopup uses 0 and 1 for
     * its first two choices.
     */
    private void addStoreUpRequest(long relationShipId, int moduleEnumType, int type, int taskType) {
        Map<String, Object> map = new HashMap<>();
        map.put("storeUpTime", System.currentTimeMillis());
        map.put("storeUpModelId", moduleEnumType);
        map.put("relationShipId", relationShipId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        map.put("taskType", taskType);
        commonPresenter.addStoreUp(map, type);
    }

    private void delStoreUpRequest(long relationShipId, int moduleEnumType, int type, int taskType) {
        Map<String, Object> map = new HashMap<>();
        map.put("storeUpTime", System.currentTimeMillis());
        map.put("storeUpModelId", moduleEnumType);
        map.put("relationShipId", relationShipId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        map.put("taskType", taskType);
        commonPresenter.delStoreUp(map, type);
    }


    /**
     * Moves the comment page: load-more increases page, anything else resets it to 1. getMessages
     * replaces the list on page 1 and appends otherwise. Example: a fresh load then two load-mores
     * request pages 1, 2 and 3.
     */
    private void getMessagesRequest(boolean isLoadMore) {
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        getMessagesRequest(mTaskId, ModuleEnum.TASK.getType(), 0);
    }

    /**
     * Type 0 asks for a page of this project's comments; other types, such as 1 for the
     * responsible person's follow state, ask without paging. The type comes back in getMessages to
     * choose how the answer is used.
     */
    private void getMessagesRequest(long relationshipId, int moduleEnumType, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("modelId", moduleEnumType);
        map.put("relationshipId", relationshipId);
        map.put("userId", LocalData.getInstance().getUser().getUserid() + "");
        if (type == 0) {
            map.put("page", page);
            map.put("pageSize", pageSize);
        }
        commonPresenter.getMessages(map, false, type);
    }

    /**
     * Plain comment to the responsible person; ignored before the detail loads.
     */
    private void addEvaluateRequest(String content) {
        if (taskDetailBean != null && taskDetailBean.getTaskM() != null) {
            addEvaluateRequest(content, ModuleEnum.TASK.getType(), mTaskId, false, taskDetailBean.getTaskM().getResponsibleId());
        }
    }

    /**
     * Comment with the dialog's checked flag sent as alone, important 0, and the responsible
     * person as receiver; ignored before the detail loads.
     */
    private void addEvaluateRequest(String content, boolean isAlone) {
        if (taskDetailBean != null && taskDetailBean.getTaskM() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("evaluateContent", content);
            map.put("evaluateModelId", ModuleEnum.TASK.getType());
            map.put("evaluateTime", System.currentTimeMillis());
            map.put("relationShipId", mTaskId);
            map.put("userId", LocalData.getInstance().getUser().getUserid());
            map.put("important", 0);
            map.put("alone", isAlone);
            map.put("receiver", taskDetailBean.getTaskM().getResponsibleId());
            commonPresenter.addEvaluate(map);
        }
    }

    /**
     * General evaluation request: the caller chooses the module and target id, so both project
     * comments and replies to evaluations use it. The answer calls addEvaluate, which reloads
     * comment page 1.
     */
    private void addEvaluateRequest(String content, int moduleEnumType, long relationShipId, boolean isImportant, long userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("evaluateContent", content);
        map.put("evaluateModelId", moduleEnumType);
        map.put("evaluateTime", System.currentTimeMillis());
        map.put("relationShipId", relationShipId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        map.put("important", isImportant ? 0 : 1);
        map.put("receiver", userId);
        commonPresenter.addEvaluate(map);
    }


    /**
     * Saves one dynamic field: its submit value under the task field id from getFileId(). Callers
     * update the view first, so the value saved is the one on screen.
     */
    private void updateTaskFieldValue(IDynamicView iDynamicView) {
        Map<String, Object> map = new HashMap<>();
        map.put("fieldValue", iDynamicView.getSubmitValue());
        map.put("taskFieldId", iDynamicView.getFileId());
        map.put("taskId", mTaskId);
        mPresenter.updateTaskFieldValue(map);
    }


    /**
     * Sends the project back; on success sendBackTaskResult posts event 105 and finishes.
     */
    private void sendBackTask() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mTaskId);
        mPresenter.sendBackTask(map);
    }


    /**
     * Updates the responsible person and status. A resId of 0 or less leaves responsibleId out,
     * and a status of -1 leaves statusType out. Example: (42, -1, msg) sends id and responsibleId
     * 42 only. The message goes to the presenter along with the map.
     */
    private void saveOrUpdateTask(long resId, int status, String message) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mTaskId);
        if (resId > 0) {
            map.put("responsibleId", resId);
        }
        if (status != -1) {
            map.put("statusType", status);
        }
        mPresenter.saveOrUpdateTask(map, false, message);
    }

    /**
     * Archives (close true) or activates (close false) with a progress note; isFile also goes to
     * the presenter so closeTaskRes picks the matching texts.
     */
    private void closeTask(boolean isFile, String message) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskId);
        map.put("close", isFile);
        map.put("message", message);
        mPresenter.closeTask(map, isFile);
    }


    /**
     * Single-field save of this project; success reloads the detail through
     * saveOrUpdateTaskResult.
     */
    private void saveOrUpdateTask(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mTaskId);
        map.put(key, value);
        mPresenter.saveOrUpdateTask(map, false, "更改失败");
    }

    private void saveOrUpdateTask(String key, Object value, String key2, Object value2c) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mTaskId);
        map.put(key, value);
        map.put(key2, value2c);
        mPresenter.saveOrUpdateTask(map, false, "更改失败");
    }

    /**
     * Saves a field of another project by id; used to set a sub-project's responsible person from
     * the raw memberIds string.
     */
    private void saveOrUpdateTask(long id, String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put(key, value);
        mPresenter.saveOrUpdateTask(map, false, "更改失败");
    }

    private void getKeyWork() {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskId);
    }

    private void focusTask() {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskId);
        mPresenter.focusTask(map);
    }

    private void cancelFocusTask() {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskId);
        mPresenter.cancelFocusTask(map);
    }

    /**
     * Adds this project's id to the caller's relation map and links it; success reloads the
     * detail.
     */
    private void taskLinkObjective(Map<String, Object> map) {
        map.put("taskId", mTaskId);
        mPresenter.taskLinkObjective(map);
    }

    /**
     * Recommended projects for this project; the answer arrives in recommendTaskResult.
     */
    private void requestRecommendTask() {
        Map<String, Object> map = new HashMap<>();
        map.put("relationId", mTaskId);
        map.put("modelId", ModuleEnum.TASK.getType());
        mPresenter.recommendTask(map);
    }

    /**
     * Type 0 invites the user to mark the project as key work (TASK_IMPORTANT_PROJECT); type 1 invites them to
     * follow it (TASK_PROJECT_FOCUS).
     */
    private void forAttention(int type, long userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("isApply", 1);
        map.put("relationId", mTaskId);
        map.put("moduleId", ModuleEnum.TASK.getType());
        map.put("userId", userId);
        mPresenter.forAttention(map);
    }

    /**
     * Progress history; the answer arrives in getTaskHistoryProgressResult.
     */
    private void requestHistoryProgressData(Object taskId) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        mPresenter.getTaskHistoryProgress(map);
    }

    private void delTaskProgress(boolean pass) {
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", mTaskId);
        map.put("pass", pass);
        mPresenter.delTaskProgress(map);
    }

    /**
     * Label source tree for a task type id passed as text; the answer arrives in getUseLabelsRes.
     */
    private void requestUseLabel(String relationId) {
        Map<String, Object> map = new HashMap<>();
        map.put("relationId", relationId);
        map.put("modelId", ModuleEnum.TASK.getType());
        mPresenter.getUseLabels(map);
    }

    /**
     * This activity is passed as the click listener of each generated view, so taps on fields
     * reach onItemClick.
     */
    private void initDynamicLayout(TaskDetailBean bean) {
        // Replaces the field views of an earlier load with one generated view per field, in list
        // order. Nothing is added when the list is null or empty.
        llDynamickLayout.removeAllViews();
        if (bean != null && bean.getFields() != null && !bean.getFields().isEmpty()) {
            llDynamickLayout.setVisibility(View.VISIBLE);
            int size = bean.getFields().size();
            for (int i = 0; i < size; i++) {
                TaskFieldIdBean fieldBean = bean.getFields().get(i);
                llDynamickLayout.addView(DynamicViewFactory.generaView(fieldBean, this).buildView(mContext));
            }
        }
    }

    /**
     * Opens a chat carrying the project as message type 6 plus a note. With no detail the card
     * holds only the note. A userId of 0 or an empty groupId leaves that key out of the bundle.
     */
    private void shareTask(String message, long userId, String groupId) {
        ChatTaskBean chatTaskBean = new ChatTaskBean();
        if (taskDetailBean != null && taskDetailBean.getTaskM() != null) {
            chatTaskBean.setTaskId(taskDetailBean.getTaskM().getId());
            chatTaskBean.setTaskName(taskDetailBean.getTaskM().getTaskComplexName());
            chatTaskBean.setCreatorId(taskDetailBean.getTaskM().getCreatorId());
            chatTaskBean.setCreatorName(taskDetailBean.getCreatorName());
            chatTaskBean.setDutyOfficerId(String.valueOf(taskDetailBean.getTaskM().getResponsibleId()));
            chatTaskBean.setDutyOfficerName(taskDetailBean.getResponsibleName());
            chatTaskBean.setDeadlineTime(taskDetailBean.getTaskM().getEndTime());
        }
        chatTaskBean.setTaskLeaveMessage(message);
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(groupId)) {
            bundle.putString("groupId", groupId);
        }
        if (userId != 0) {
            bundle.putString("userId", String.valueOf(userId));
        }
        bundle.putInt("shareMsgType", 6);
        bundle.putSerializable("shareObj", chatTaskBean);
        SysUtils.startActivity(this, ChatDetailFormalActivity.class, bundle);
    }


    /**
     * Answer to a confirm or reject: reloads the history on success, otherwise shows the server
     * message.
     */
    @Override
    public void delTaskProgressResult(BaseBean bean) {
        if (bean != null) {
            if (bean.isSuccess()) {
                requestHistoryProgressData(mTaskId);
            } else {
                ToastUtils.showMsg(bean.getMessage());
            }
        }
    }

    /**
     * Reloads the history after a progress is added; other answers show the message with a default
     * text.
     */
    @Override
    public void addTaskProgressResult(BaseBean<List<TaskDetailBean>> bean) {
        if (bean != null && bean.isSuccess()) {
            requestHistoryProgressData(mTaskId);
        } else {
            ToastUtils.showMsg(bean.getMessage(), "添加进展失败");
        }
    }

    /**
     * Two texts are treated as events: "交接" finishes the screen after a handover and posts event
     * 105, and "数据解析错误" opens the no-access dialog. Other non-empty texts are shown as toasts.
     */
    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            if ("交接".equals(message)) {
                ToastUtils.showShort("交接完成");
                EventBus.getDefault().post(new CommonEvent<>(105));
                finish();
            } else {
                if ("数据解析错误".equals(message)) {
                    showInvisibleDialog();
                } else {
                    ToastUtils.showShort(message);
                }
            }
        }
    }

    /**
     * No-access dialog. The key listener consumes back presses, so only confirming closes it, and
     * confirming finishes the screen.
     */
    private void showInvisibleDialog() {
        DialogUtil.showMessageDialog(mContext, "", "您没有该项目访问权限，请联系该项目责任人。", new DialogUtil.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                finish();
            }
        }).setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    /**
     * Hides the mode toggle with INVISIBLE, keeping its space, when there are no threaded
     * evaluations; it stays visible while the threaded view is on, so the user can switch back.
     */
    @Override
    public void getTaskEvaluateResult(List<ProjectChildEvaluateBean> list) {
        if (list == null || list.isEmpty()) {
            if (!cbSwitchCommentMode.isChecked()) {
                cbSwitchCommentMode.setVisibility(View.INVISIBLE);
            }
        } else {
            cbSwitchCommentMode.setVisibility(View.VISIBLE);
        }
        mProjectChildEvaluateAdapter.setNewData(list);
    }

    /**
     * Key-work answer: failure shows a toast, success reloads the detail and threaded evaluations,
     * and a null answer does nothing.
     */
    @Override
    public void addTaskImportantResult(BaseBean baseBean) {
        if (baseBean != null) {
            if (!baseBean.isSuccess()) {
                ToastUtils.showMsg(baseBean.getMessage(), "派发失败");
                return;
            }
            requestTaskDetail();
            getTaskEvaluate();
        }

    }

    /**
     * Keeps the label source tree for the dialog. Without data the whole label flow is hidden, add
     * entry included.
     */
    @Override
    public void getUseLabelsRes(BaseBean<List<ProjectLabelBean>> bean) {
        if (bean != null && bean.getData() != null) {
            mLabelSrcData = bean.getData();
            labelFlow.setVisibility(View.VISIBLE);
        } else {
            labelFlow.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the interface's default handling first, then keeps the stage list, or an empty list
     * when the answer has none.
     */
    @Override
    public void pageTypeCb(BaseBean<ListBean<TaskTabBean>> data) {
        TaskContract.View.super.pageTypeCb(data);
        if (data != null && data.getData() != null && data.getData().getList() != null) {
            mStageSrcData = data.getData().getList();
        }else {
            mStageSrcData = new ArrayList<>();
        }
    }


    /**
     * Ends pull-to-refresh, fills the screen, then asks for the history. History is requested only
     * after setTaskDetailData has set isTemplateNodeModel, which the history callback reads.
     */
    @Override
    public void getTaskResult(TaskDetailBean taskDetailBean) {
        smartRefreshLayoutTaskDetal.finishRefresh(true);
        setTaskDetailData(taskDetailBean);
        requestHistoryProgressData(mTaskId);

    }

    /**
     * Fills the whole screen from one detail. The bean is stored first because editEnable(),
     * canEdit() and the click handlers read the field, not the argument. A null bean opens the
     * no-access dialog.
     */
    private void setTaskDetailData(TaskDetailBean taskPo) {
        taskDetailBean = taskPo;
        initDynamicLayout(taskPo);
        // Edit controls follow the permission string; tvPublishRating can be shown again further
        // down when a grade exists.
        if (editEnable()) {
            tvSubProjectEdit.setVisibility(View.VISIBLE);
            tvAddProgress.setVisibility(View.VISIBLE);
            tvPublishRating.setVisibility(View.VISIBLE);
            twoRightImg.setVisibility(View.VISIBLE);
        } else {
            tvSubProjectEdit.setVisibility(View.GONE);
            tvAddProgress.setVisibility((View.GONE));
            tvPublishRating.setVisibility(View.GONE);
            twoRightImg.setVisibility(View.GONE);
        }
        if (taskPo != null) {
            // Same type-to-drawable mapping as mCollectPopup's listener: 0, 1, 2, and any other
            // value for not followed.
            switch (taskPo.getFocusType()) {
                case 0:
                    checkboxCollect.setButtonDrawable(R.drawable.keywork_red);
                    break;
                case 1:
                    checkboxCollect.setButtonDrawable(R.drawable.important_orange);
                    break;
                case 2:
                    checkboxCollect.setButtonDrawable(R.drawable.attention_yellow);
                    break;
                default:
                    checkboxCollect.setButtonDrawable(R.drawable.noconcerned_black);
                    break;
            }
            // The follow button appears only for other people's projects that have a named
            // responsible person.
            if (!isResponsible(taskDetailBean) && !TextUtils.isEmpty(taskDetailBean.getResponsibleName())) {
                tvAttentionPerson.setVisibility(View.VISIBLE);
            } else {
                tvAttentionPerson.setVisibility(View.GONE);
            }
            tvAttentProject.setChecked(taskPo.isFocus());
            if (TextUtils.isEmpty(taskPo.getFocusUserNames())) {
                tvAttentProjectPerson.setText("暂无人将项目列为重点工作");
            } else {
                // Example: names "X" and count 3 give "X等3人将项目列为重点工作".
                tvAttentProjectPerson.setText(taskPo.getFocusUserNames()
                        + "等" + taskPo.getFocusUserNum() + "人将项目列为重点工作");
            }
            if (taskPo.getCustomer() != null) {
                tvCustomer.setVisibility(View.VISIBLE);
                tvCustomer.setText("客        户：" + taskPo.getCustomer().getName());
            } else {
                tvCustomer.setVisibility(View.GONE);
            }
            if (editEnable()) {
                tvAddOutput.setVisibility(View.VISIBLE);
            }else {
                tvAddOutput.setVisibility(View.GONE);
            }
            // Reset before the item-type switch, so reloading a project whose type changed does
            // not keep the previous state.
            llProgressStatusTag.setVisibility(View.GONE);
            llProgressTips.setVisibility(View.GONE);
            isTemplateNodeModel = false;
            // Item type 1 is the template-node mode: node list, no add-output button, status tag,
            // and the hint when its flag is set. Item type 2 fills the execution grid. Other types
            // use neither.
            switch (taskPo.getItemType()) {
                case 1:
                    isTemplateNodeModel = true;
                    initProjectExecutions(false);
                    tvAddOutput.setVisibility(View.GONE);
                    llProgressStatusTag.setVisibility(View.VISIBLE);
                    if (LocalData.getInstance().getShowProjectNodeTipsEnable()){
                        llProgressTips.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    initProjectExecutions(true);
                    break;
            }
            // Shown again after initProjectExecutions hid the divider, so the section and divider
            // end up visible for every item type.
            layoutSubProject.setVisibility(View.VISIBLE);
            divider3.setVisibility(View.VISIBLE);
            // Example: three sub-projects give "项目分解(3)"; a null list gives the title without a
            // count.
            tvSubProjectNum.setText(taskPo.getSubTasks() != null ? "项目分解(" + taskPo.getSubTasks().size() + ")" : "项目分解");
            subProjectAdapter.setEditEnable(taskDetailBean);
            subProjectAdapter.setNewData(taskPo.getSubTasks());
            tvHead.setText(taskPo.getResponsibleName());
            // An editable project without a responsible person shows an assign prompt, which
            // tvHead's tap acts on.
            if (TextUtils.isEmpty(taskPo.getResponsibleName()) && editEnable()) {
                tvHead.setText("指派责任人");
            }
            tvTaskType.setText(taskPo.getTaskCateName());
            groupTaskTime.setVisibility(taskPo.getHasWorkHours() ? View.VISIBLE : View.GONE);
            tvSubTask.setText(taskPo.getChildNum() + "");
            if (taskPo.getParentTask() == null) {
                tvTaskBelong.setText("无");
            } else if (taskPo.getParentTask().getTaskM() != null) {
                tvTaskBelong.setText(taskPo.getParentTask().getTaskM().getTaskComplexName());
            }
            if (taskPo.getTaskM() != null) {
                // Task type 1 is shown as a work order: another title, stage options requested,
                // another output title, and a custom empty output view asking for photos.
                if (taskPo.getTaskM().getTaskType() == 1) {
                    titleTv.setText("工单详情");
                    requestPageType();
                    tvOutputTag.setText("项目资料归档");
                    View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_text, null);
                    TextView tvFailHint = emptyView.findViewById(R.id.tvFailHint);
                    tvFailHint.setText("请上传现场施工质量照片");
                    mOutPutAdapter.setEmptyView(emptyView);
                } else {
                    titleTv.setText("项目详情");
                    tvOutputTag.setText("项目输出物");
                }
                // Resource type 1 shows the standard and resource block, filled from description
                // and resource, and hides the default block and the focus names.
                if (taskPo.getTaskM().getResourceType() == 1) {
                    groupPbcInfo.setVisibility(View.VISIBLE);
                    groupDefaultInfo.setVisibility(View.GONE);
                    tvAttentProjectPerson.setVisibility(View.GONE);
                    tvStandard.setText(DataUtils.checkString(taskPo.getTaskM().getDescription()));
                    tvResource.setText(DataUtils.checkString(taskPo.getTaskM().getResource()));
                } else {
                    groupPbcInfo.setVisibility(View.GONE);
                    groupDefaultInfo.setVisibility(View.VISIBLE);
                    tvAttentProjectPerson.setVisibility(View.VISIBLE);
                }
                // A non-blank execution id hides the collect button and the focus names.
                if (!StringUtils.isTrimEmpty(taskDetailBean.getTaskM().getExecutionId())) {
                    checkboxCollect.setVisibility(View.GONE);
                    tvAttentProjectPerson.setVisibility(View.GONE);
                }
                // Asks whether the viewer follows the responsible person; getMessages with type 1
                // marks the follow button when a store-up exists.
                getMessagesRequest(taskPo.getTaskM().getResponsibleId(), ModuleEnum.USER.getType(), 1);
                tvTaskName.setText(DataUtils.getDetailProjectName(taskPo, 12));
                ImageUtil.loadUserImgById(ivHead, String.valueOf(taskPo.getTaskM().getResponsibleId()));
                // Date range text. With start and end it reads "start至end", with the end only
                // "end截止", with the start only "start开始", and with neither a no-date text. A date
                // counts as absent when it formats to an empty string. When the end day is today
                // or later, DataUtils.getOverDueDateDesc rewrites the text from today's and the
                // end day's day-end times.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                if (!TextUtils.isEmpty(TimeUtils.long2String(taskDetailBean.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
                    builder.append(TimeUtils.long2String(taskDetailBean.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                }
                if (!TextUtils.isEmpty(TimeUtils.long2String(taskDetailBean.getTaskM().getEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
                    if (!TextUtils.isEmpty(builder)) {
                        builder.append("至");
                        builder.append(TimeUtils.long2String(taskDetailBean.getTaskM().getEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                    } else {
                        builder.append(TimeUtils.long2String(taskDetailBean.getTaskM().getEndTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                        builder.append("截止");
                    }
                    if (TimeUtils.getDayEndTime(taskPo.getTaskM().getEndTime()) >= TimeUtils.getDayEndTime(System.currentTimeMillis())) {
                        builder = DataUtils.getOverDueDateDesc(builder, TimeUtils.getDayEndTime(System.currentTimeMillis()), TimeUtils.getDayEndTime(taskPo.getTaskM().getEndTime()));
                    }
                } else if (!TextUtils.isEmpty(TimeUtils.long2String(taskDetailBean.getTaskM().getStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))) {
                    builder.append("开始");
                }
                if (builder.toString().isEmpty()) {
                    builder.append("暂无预计完成日期");
                }
                tvTimeRange.setText(builder);
                // The three fixed date fields use the default format, while the range above uses
                // year-month-day.
                tvStartTime.setText(TimeUtils.long2String(taskPo.getTaskM().getStartTime(), TimeUtils.DEFAULT_FORMAT));
                tvDeadLine.setText(TimeUtils.long2String(taskPo.getTaskM().getEndTime(), TimeUtils.DEFAULT_FORMAT));
                tvCompletedTime.setText(TimeUtils.long2String(taskPo.getTaskM().getFinishTime(), TimeUtils.DEFAULT_FORMAT));

                // The parent id is set only when a parent exists; the description always.
                if (taskPo.getTaskM().getParentId() > 0) {
                    tvAssociatedTask.setText(String.valueOf(taskPo.getTaskM().getParentId()));
                }
                tvTaskDesc.setText(taskPo.getTaskM().getDescription());

                groupFile.setVisibility(taskPo.getHasFiles() ? View.VISIBLE : View.GONE);
                if (TextUtils.isEmpty(taskPo.getTaskM().getPath())) {
                    tvProjectPath.setVisibility(View.GONE);
                } else {
                    tvProjectPath.setText("路径：" + taskPo.getTaskM().getPath());
                    tvProjectPath.setVisibility(View.VISIBLE);
                }
                // A grade decides the visibility of all three grade views, which overrides the
                // edit-based visibility of tvPublishRating set above.
                ratingBar.setText(taskDetailBean.getTaskM().getGradeDesc());
                if (StringUtils.isTrimEmpty(taskDetailBean.getTaskM().getGradeDesc())) {
                    ratingBar.setVisibility(View.GONE);
                    tvPublishRating.setVisibility(View.GONE);
                    tvProjectStartTag.setVisibility(View.GONE);
                } else {
                    ratingBar.setVisibility(View.VISIBLE);
                    tvPublishRating.setVisibility(View.VISIBLE);
                    tvProjectStartTag.setVisibility(View.VISIBLE);
                }
                // The server's label list replaces the local one only when present. For editable
                // projects the "-1" add entry is appended and drawn last, and then the label
                // sources for the task type are requested.
                if (taskPo.getTaskM().getLabelList() != null) {
                    mLabelDataList = taskPo.getTaskM().getLabelList();
                }
                if (editEnable()) {
                    ProjectLabelBean addLabel = new ProjectLabelBean();
                    addLabel.setName("+ 添加标签");
                    addLabel.setId("-1");
                    mLabelDataList.add(addLabel);
                }
                initLabelAdapter();
                requestUseLabel(String.valueOf(taskPo.getTaskM().getTaskTypeId()));
            }

            // Relation title with the count colored. Example: 12 relations give "关系图谱(12)", length
            // 8, and the span from 5 to 7 colors "12".
            if (taskPo.getListRelationM() != null) {
                StringBuilder sb = new StringBuilder();
                sb.append("关系图谱").append("(").append(taskPo.getListRelationM().size()).append(")");
                SpannableString builder = new SpannableString(sb);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0099EE")), 5, sb.length() - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvProjectBelongTag.setText(builder);
            }

            // A confirmed progress fills only the first layer. Otherwise the first layer shows the
            // last progress and the second the difference. Example: last 40 and new 60 give 40
            // plus 20. Without a progress record both layers are 0.
            if (taskPo.getTaskM() != null && taskPo.getTaskM().getPosTaskProgressM() != null) {
                ProjectProgressListBean progressBean = taskPo.getTaskM().getPosTaskProgressM();
                if (progressBean.isConfirmed()) {
                    //确认时
                    projectProgress.setProgress(progressBean.getProgress());
                    projectProgress.setSecondProgress(0);
                } else {
                    //未确认时
                    projectProgress.setProgress(progressBean.getLastProgress());
                    projectProgress.setSecondProgress(progressBean.getProgress() - progressBean.getLastProgress());
                }
            } else {
                projectProgress.setProgress(0);
                projectProgress.setSecondProgress(0);
            }
        } else {
            showInvisibleDialog();
        }

    }

    /**
     * Fills the history list. The progress column is hidden in template-node mode. With
     * progressExpand set all records are shown. An empty or missing record list leaves the list as
     * it was. More than three records show the first three plus one footer, added once, that opens
     * the full history screen. Example: five records show three and the footer.
     */
    @Override
    public void getTaskHistoryProgressResult(ProjectProgressBean taskProgressPo) {
        if (taskProgressPo != null) {
            historyProgressAdaper.setShowProgress(!isTemplateNodeModel);
            if (progressExpand) {
                historyProgressAdaper.setNewData(taskProgressPo.getRecords());
                return;
            }
            if (taskProgressPo.getRecords() == null || taskProgressPo.getRecords().isEmpty()) {
                return;
            }
            mAllProgressList = taskProgressPo.getRecords();
            if (isTemplateNodeModel) {
                if (mAllProgressList.size() > 3) {
                    historyProgressAdaper.setNewData(mAllProgressList.subList(0, 3));
                    if (historyProgressAdaper.getFooterLayoutCount() == 0) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.footer_look_more_progress, null);
                        historyProgressAdaper.addFooterView(view);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle9 = new Bundle();
                                bundle9.putLong("taskId", mTaskId);
                                // In template-node mode the full history screen opens without edit
                                // rights.
                                bundle9.putBoolean("keyTaskProgressEditEnable", false);
                                SysUtils.startActivity(mActivity, ProjectHistoryProgressActivity.class, bundle9);
                            }
                        });
                    }
                } else {
                    historyProgressAdaper.setNewData(mAllProgressList);
                }

            } else {
                if (mAllProgressList.size() > 3) {
                    historyProgressAdaper.setNewData(mAllProgressList.subList(0, 3));
                    if (historyProgressAdaper.getFooterLayoutCount() == 0) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.footer_look_more_progress, null);
                        historyProgressAdaper.addFooterView(view);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle8 = new Bundle();
                                bundle8.putLong("taskId", mTaskId);
                                SysUtils.startActivity(mActivity, ProjectHistoryProgressActivity.class, bundle8);
                            }
                        });
                    }
                } else {
                    historyProgressAdaper.setNewData(mAllProgressList);
                }
            }
        }

    }

    /**
     * Hides the recommendation section when the list is empty, and scrolls to the comment header
     * while scrollToComment is set.
     */
    @Override
    public void recommendTaskResult(List<TaskDetailBean> list) {
        mRecommendAdapter.setNewData(list);
        if (mRecommendAdapter.getData().isEmpty()) {
            layoutRecommend.setVisibility(View.GONE);
        } else {
            layoutRecommend.setVisibility(View.VISIBLE);
        }

        if (scrollToComment) {
            scrollView.smoothScrollTo(tvTotalComplated.getLeft(), tvTotalComplated.getTop());
        }
    }


    /**
     * Builds the required-output hint and fills the output list; a null data part leaves
     * everything unchanged. Example: mustDocs "A,B" and mustOutFiles "C" give 请更新"A""B",并上传"C"附件,
     * while mustOutFiles "C" alone gives 请上传"C"附件.
     */
    @Override
    public void listTaskOutputRes(BaseBean<OutputListBean> bean) {
        if (bean.getData() != null) {
            StringBuilder builder = new StringBuilder();
            if (!StringUtils.isTrimEmpty(bean.getData().getMustDocs())) {
                builder.append("请更新");
                builder.append("\"");
                builder.append(DataUtils.checkString(bean.getData().getMustDocs()).replaceAll(",", "\"\""));
                builder.append("\"");
            }
            if (!StringUtils.isTrimEmpty(bean.getData().getMustOutFiles())) {
                if (!StringUtils.isTrimEmpty(builder.toString())) {
                    builder.append(",");
                    builder.append("并");
                } else {
                    builder.append("请");
                }
                builder.append("上传");
                builder.append("\"");
                builder.append(DataUtils.checkString(bean.getData().getMustOutFiles()).replaceAll(",", "\"\""));
                builder.append("\"");
                builder.append("附件");
            }
            if (StringUtils.isTrimEmpty(builder.toString())) {
                llOutputTips.setVisibility(View.GONE);
            } else {
                llOutputTips.setVisibility(View.VISIBLE);
            }
            tvOutputTips.setText(builder);
            mAllOutputList = bean.getData().getList();
            // After expansion the full list is shown. Otherwise more than three outputs show the
            // first three and a footer, added once, that expands the list in place and removes
            // itself.
            if (outputExpand) {
                mOutPutAdapter.setNewData(bean.getData().getList());
                return;
            }
            if (mAllOutputList != null && mAllOutputList.size() > 3) {
                mOutPutAdapter.setNewData(mAllOutputList.subList(0, 3));
                if (mOutPutAdapter.getFooterLayoutCount() == 0) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.footer_look_more_progress, null);
                    TextView tvLookMore = view.findViewById(R.id.tvLookMore);
                    tvLookMore.setText("点击查看更多输出物");
                    mOutPutAdapter.addFooterView(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOutPutAdapter.setNewData(mAllOutputList);
                            mOutPutAdapter.removeAllFooterView();
                            outputExpand = true;
                        }
                    });
                }
            } else {
                mOutPutAdapter.setNewData(bean.getData().getList());
            }
        }
    }

    /**
     * A failed delete reloads the list to bring back the row removed at tap time.
     */
    @Override
    public void deleteTaskOutputRes(BaseBean base) {
        if (!base.isSuccess()) {
            ToastUtils.showMsg(base.getMessage(), "添加失败");
            requestListTaskOutput();
        }
    }

    /**
     * A successful add reloads the output list; a failure shows the server message.
     */
    @Override
    public void addTaskOutputRes(BaseBean base) {
        if (base.isSuccess()) {
            requestListTaskOutput();
        } else {
            ToastUtils.showMsg(base.getMessage(), "添加失败");
        }
    }

    /**
     * Close or activate answer: success posts event 105 and finishes the screen, and isAchive
     * picks the toast texts.
     */
    @Override
    public void closeTaskRes(BaseBean base, boolean isAchive) {
        if (base.isSuccess()) {
            EventBus.getDefault().post(new CommonEvent<>(105));
            ToastUtils.showMsg(isAchive ? "终止成功" : "激活成功");
            finish();
        } else {
            ToastUtils.showMsg(base.getMessage(), isAchive ? "终止失败" : "激活失败");
        }
    }


    private boolean isCreator(TaskDetailBean task) {
        return task != null && task.getTaskM() != null && LocalData.getInstance().getUser().getUserid() == task.getTaskM().getCreatorId();
    }

    /**
     * Edit right from the permission string; false before the detail loads. It decides the
     * visibility of edit controls and whether assigning and the progress flow open.
     */
    private boolean editEnable() {
        return taskDetailBean != null && taskDetailBean.getTaskM() != null &&
                AuthConstantUtils.editEnable(taskDetailBean.getTaskM().getPermission());
    }

    /**
     * True when the viewer is the responsible person; used to hide the follow button on one's own
     * project.
     */
    private boolean isResponsible(TaskDetailBean task) {
        return task != null && task.getTaskM() != null && LocalData.getInstance().getUser().getUserid() == task.getTaskM().getResponsibleId();
    }

    private boolean hasResponsible(TaskDetailBean task) {
        if (task == null || task.getTaskM() == null) {
            return false;
        }
        return !TextUtils.isEmpty(task.getResponsibleName());
    }


    /**
     * Index 0 is the project-level like: the counter in the view tag grows by one and the text
     * caps at 99+. Example: tag 99 becomes 100 and shows "99+". Other indexes reload comment page
     * 1.
     */
    @Override
    public void addLike(boolean success, int index) {
        if (index == 0) {
            checkboxLike.setChecked(true);
            tvLikeNum.setVisibility(View.VISIBLE);
            int total = tvLikeNum.getTag() != null ? (int) tvLikeNum.getTag() : 0;
            total += 1;
            tvLikeNum.setTag(total);
            if (total > 99) {
                tvLikeNum.setText("99+");
            } else {
                tvLikeNum.setText(String.valueOf(total));
            }
        } else {
            getMessagesRequest(false);
        }
    }

    /**
     * Index 0 lowers the tag count, where a missing tag counts as 1 and so drops to 0. A count of
     * 0 or less hides the number. Example: tag 1 becomes 0 and the number disappears.
     */
    @Override
    public void delLike(boolean success, int index) {
        if (index == 0) {
            checkboxLike.setChecked(false);
            tvLikeNum.setVisibility(View.VISIBLE);
            int total = tvLikeNum.getTag() != null ? (int) tvLikeNum.getTag() : 1;
            total -= 1;
            tvLikeNum.setTag(total);
            if (total > 99) {
                tvLikeNum.setText("99+");
            } else if (total <= 0) {
                tvLikeNum.setVisibility(View.GONE);
            } else {
                tvLikeNum.setText(String.valueOf(total));
            }
        } else {
            getMessagesRequest(false);
        }

    }

    /**
     * Type 0 is a project store-up: events 122 and 111 are posted, the detail reloads and a toast
     * points to the key work page. Type 1 marks the responsible person as followed.
     */
    @Override
    public void addStoreUp(boolean success, int type) {
        if (type == 0) {
            EventBus.getDefault().post(new CommonEvent<>(122));
            requestTaskDetail();
            EventBus.getDefault().post(new CommonEvent<>(111));
            ToastUtils.showMsg("操作成功，可到重点工作（要事、关注）中进行查看");
        } else {
            if (type == 1) {
                changeAttentionPersonStatus(true);
            }
        }
    }

    /**
     * Same routing as addStoreUp for removal, without the toast; type 1 shows the unfollowed
     * button.
     */
    @Override
    public void delStoreUp(boolean success, int type) {
        if (type == 0) {
            EventBus.getDefault().post(new CommonEvent<>(122));
            requestTaskDetail();
            EventBus.getDefault().post(new CommonEvent<>(111));
        } else {
            if (type == 1) {
                changeAttentionPersonStatus(false);
            }
        }
    }

    /**
     * Every answer ends the load-more animation. Type 0 updates the like summary, comment list,
     * comment and like counts, and the view tag that addLike and delLike adjust. Type 1 marks the
     * follow button when the viewer has a store-up for the responsible person.
     */
    @Override
    public void getMessages(EvaluateBean evaluateBean, int type) {
        smartRefreshLayoutTaskDetal.finishLoadMore(true);
        if (evaluateBean != null) {
            if (type == 0) {
                if (evaluateBean.getLike() != null) {
                    checkboxLike.setChecked(true);
                    tvCommentTotal.setText(evaluateBean.getLike().getUserName() + "等" + evaluateBean.getLikes() + "个点赞");
                } else {
                    tvCommentTotal.setText("暂无人点赞");
                }

                if (page == 1) {
                    evaluateAdapter.setNewData(evaluateBean.getEvaluateList());
                } else {
                    evaluateAdapter.addData(evaluateBean.getEvaluateList());
                }
                // Example: 150 comments show "99+", 12 show "12".
                if (evaluateBean.getEvaluates() > 99) {
                    tvCommentNum.setText("99+");
                } else {
                    tvCommentNum.setText(String.valueOf(evaluateBean.getEvaluates()));
                }
                tvLikeNum.setVisibility(evaluateBean.getLikes() == 0 ? View.GONE : View.VISIBLE);
                tvLikeNum.setTag(evaluateBean.getLikes());
                if (evaluateBean.getLikes() > 99) {
                    tvLikeNum.setText("99+");
                } else {
                    tvLikeNum.setText(String.valueOf(evaluateBean.getLikes()));
                }
                if (scrollToComment) {
                    scrollView.smoothScrollTo(tvTotalComplated.getLeft(), tvTotalComplated.getTop());
                }
            } else {
                if (type == 1) { // 关注责任人
                    if (evaluateBean.getStoreUp() != null) {
                        changeAttentionPersonStatus(true);
                    }
                }
            }
        }
    }

    /**
     * The texts set here are the ones the tvAttentionPerson tap compares with, spaces in the
     * unfollowed text included, so both places must stay equal.
     */
    private void changeAttentionPersonStatus(boolean isFocus) { //关注状态
        if (isFocus) {
            tvAttentionPerson.setText("已关注");
            tvAttentionPerson.setTextColor(getResources().getColor(R.color.color_808080));
            tvAttentionPerson.setBackgroundResource(R.drawable.shape_stroke_bg_white);
        } else {
            tvAttentionPerson.setText("关    注");
            tvAttentionPerson.setTextColor(getResources().getColor(R.color.white));
            tvAttentionPerson.setBackgroundResource(R.drawable.shape_blue_bg);
        }
    }

    /**
     * Any evaluation answer reloads comment page 1.
     */
    @Override
    public void addEvaluate(boolean success) {
        getMessagesRequest(false);
    }


    /**
     * Send-back success posts event 105 and finishes; failure does nothing here.
     */
    @Override
    public void sendBackTaskResult(BaseBean base) {
        if (base.isSuccess()) {
            EventBus.getDefault().post(new CommonEvent<>(105));
            finish();
        }
    }

    /**
     * isAchive true posts event 105 and finishes, false reloads the detail; the save helpers here
     * pass false.
     */
    @Override
    public void saveOrUpdateTaskResult(BaseBean bean, boolean isAchive) {
        if (bean.isSuccess()) {
            if (isAchive) {
                EventBus.getDefault().post(new CommonEvent<>(105));
                finish();
            } else {
                requestTaskDetail();
            }
        }
    }

    /**
     * Success reloads the detail and posts event 111; otherwise the focus box is unchecked again.
     */
    @Override
    public void focusTaskResult(BaseBean bean) {
        if (bean != null && bean.isSuccess()) {
            requestTaskDetail();
            EventBus.getDefault().post(new CommonEvent<>(111));
        } else {
            tvAttentProject.setChecked(false);
        }
    }

    /**
     * Success reloads the detail and posts event 111; otherwise the focus box is checked again.
     */
    @Override
    public void cancelFocusTaskResult(BaseBean bean) {
        if (bean != null && bean.isSuccess()) {
            requestTaskDetail();
            EventBus.getDefault().post(new CommonEvent<>(111));
        } else {
            tvAttentProject.setChecked(true);
        }
    }

    /**
     * Shows whether the invitation sent by forAttention went through.
     */
    @Override
    public void forAttentionResult(BaseBean bean) {
        if (bean != null && bean.isSuccess()) {
            ToastUtils.showShort("邀请成功");
        } else {
            ToastUtils.showShort("邀请失败");
        }
    }

    /**
     * A successful relation link reloads the detail.
     */
    @Override
    public void taskLinkObjectiveResult(BaseBean base) {
        if (base != null && base.isSuccess()) {
            requestTaskDetail();
        }
    }


    @Override
    public void onItemClick(IDynamicView item, View view) {
        // Users who fail canEdit() get no action. The tapped field is kept so that results
        // arriving after a popup, the picker or the contact screen (TASK_DYNAMICVIEW_PERSON_SELECT) can be written back into
        // it.
        if (canEdit()) {
            this.clickIDynamicView = item;
        } else {
            return;
        }
        if (item != null) {
            // Select fields open the option popup in multi or single mode. The interval date type
            // opens the picker on the end date; the single date type uses the end date for
            // tvFileContent and the start date for other views. Person fields open contacts with
            // TASK_DYNAMICVIEW_PERSON_SELECT. Number and text inputs save as soon as the dialog
            // confirms.
            switch (item.getViewType()) {
                case SELECT_NORMAL_MUL:
                    taskSourceOptionPopup.showPopup(item.getSourceOptionBeans(), true);
                    break;
                case SELECT_NORMAL:
                    taskSourceOptionPopup.showPopup(item.getSourceOptionBeans(), false);
                    break;
                case SELECT_DATE_INTERVAL:
                    showTimePickerView(clickIDynamicView.getFileSelectDate(), view);
                    break;
                case SELECT_DATE:
                    if (view.getId() == R.id.tvFileContent) {
                        showTimePickerView(clickIDynamicView.getFileSelectDate(), view);
                    } else {
                        showTimePickerView(clickIDynamicView.getFileSelectDateStart(), view);
                    }
                    break;
                case SELECT_PERSON:
                    SelectContactsActivity.Companion.startActivity(mActivity, true, "", false, false, PageConstant.TASK_DYNAMICVIEW_PERSON_SELECT);
                    break;
                case INPUT_NUMBER:
                    DialogUtil.showEditDialog(mContext, item.getFileTitle(), "numberDecimal",
                            item.getFileContent(), new DialogUtil.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick(String text) {
                                    item.setFileContent(text);
                                    item.notifyDataChanged();
                                    updateTaskFieldValue(item);
                                }
                            });
                    break;
                case INPUT_TEXT:
                    DialogUtil.showBigEditDialog(mContext, item.getFileTitle(), item.getFileContent(), new DialogUtil.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(String text) {
                            item.setFileContent(text);
                            item.notifyDataChanged();
                            updateTaskFieldValue(item);
                        }
                    });
                    break;
                default:
                    break;

            }
        }

    }

    /**
     * Handles app events by code: 105 and 108 reload the detail, evaluations and outputs; 110
     * reloads comments; 107 the detail; 275 the outputs; 272 adds picked documents; 181 delivers a
     * contact pick. Other codes are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            case 105:
            case 108:
                requestTaskDetail();
                getTaskEvaluate();
                requestListTaskOutput();
                break;
            case 110:
                getMessagesRequest(false);
                break;

            case 107:
                requestTaskDetail();
                break;
            case 275:
                requestListTaskOutput();
                break;
            case 272: { //输出物
                // The event data must be a map whose requestCode is a Long; picks whose code is
                // not this project id are ignored. Example: ids 12 and 15 give addTaskOutput(1,
                // "12,15").
                Map<String, Object> multiQuoteMap = (HashMap<String, Object>) event.getEventData();
                long requestCode6 = (long) multiQuoteMap.get("requestCode");
                if (mTaskId == requestCode6) {
                    List<Long> docIds = (List<Long>) multiQuoteMap.get("selectDocId");
                    StringBuilder sb = new StringBuilder();
                    if (docIds != null && !docIds.isEmpty()) {
                        for (Long id : docIds) {
                            if (!StringUtils.isTrimEmpty(sb.toString())) {
                                sb.append(",");
                            }
                            sb.append(id);
                        }
                        addTaskOutput(1, sb.toString());
                    }
                }
            }
            break;
            case 181: { //选择联系人

                // Contact results carry ids, names and the request code as strings under the
                // picker's keys.
                Map<String, String> params = (Map<String, String>) event.getEventData();
                String memberIds = params.get(SelectContactsActivity.Companion.getKEY_USER_IDS());
                String userName = params.get(SelectContactsActivity.Companion.getKEY_USER_NAMES());
                long userId = 0;
                int requestCode = 0;
                try {
                    // If parsing fails, requestCode stays 0, and 0 matches no case below, so the
                    // event is dropped. userId is parsed only when memberIds holds exactly one id.
                    // With several ids it stays 0, and only the sub-project branch of TASK_ASSIGN_PERSON_SELECT uses
                    // the raw memberIds string.
                    requestCode = Integer.parseInt(params.get(SelectContactsActivity.Companion.getKEY_REQUEST_CODE()));
                    if (memberIds.split(",").length == 1) {
                        userId = Long.parseLong(memberIds);
                    }

                } catch (NumberFormatException e) {
                }


                switch (requestCode) {
                    case PageConstant.TASK_ASSIGN_PERSON_SELECT: //指派责任人
                        // When mSubTaskId is -1, the pick assigns this project's responsible
                        // person from the parsed userId. Otherwise it assigns the sub-project
                        // stored by the tvResponsible tap, sending memberIds as text. The marker
                        // is then reset to -1, so the next TASK_ASSIGN_PERSON_SELECT result targets this project again.
                        if (isParentAssigned()) {
                            saveOrUpdateTask(userId, -1, "指派失败");
                        } else {
                            saveOrUpdateTask(mSubTaskId, "responsibleId", memberIds);
                            mSubTaskId = -1;
                        }
                        break;
                    case PageConstant.TASK_IMPORTANT_PROJECT:
                        // userId is reassigned above, so it is copied into an effectively final
                        // local for the runnable. The dialog opens 200 ms later. Case TASK_PROJECT_FOCUS below
                        // does the same.
                        long finalUserId = userId;
                        tvAddProgress.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtil.showChooseDialog(mContext, "", "是否邀请" + userName + "将该项目设置为重点工作？",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                forAttention(0, finalUserId);
                                            }
                                        }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        });
                            }
                        }, 200);
                        break;
                    case PageConstant.TASK_DYNAMICVIEW_PERSON_SELECT:
                        if (clickIDynamicView != null) {
                            // The picked name and id are written into the field tapped last,
                            // shown, and saved at once.
                            clickIDynamicView.setFileContent(userName);
                            clickIDynamicView.setFileSelectId(String.valueOf(userId));
                            clickIDynamicView.notifyDataChanged();
                            updateTaskFieldValue(clickIDynamicView);
                        }
                        break;
                    case 4098: //交接
                        saveOrUpdateTask(userId, -1, "交接");
                        break;
                    case PageConstant.TASK_PROJECT_FOCUS:
                        long finalUserId1 = userId;
                        tvAddProgress.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtil.showChooseDialog(mContext, "", "是否邀请" + userName + "关注该项目？",
                                        new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                forAttention(1, finalUserId1);
                                            }
                                        }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        });
                            }
                        }, 200);
                        break;
                }
            }
            break;
            default:
        }
    }

    /**
     * True when no sub-project is waiting for a responsible person.
     */
    private boolean isParentAssigned() {
        return mSubTaskId == -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled screen changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PageConstant.TASK_PARENT_SELECT:
                    if (data != null) {
                        Map<String, Object> params = new HashMap<>();
                        // The relation's module decides the fields: a project sends parentId, an
                        // objective or project line sends relationshipId and the module id, and
                        // any other module sends only the project id that taskLinkObjective adds.
                        int relationshipModuleId = data.getIntExtra("taskRelationShipModuleId", 0);
                        if (relationshipModuleId == ModuleEnum.TASK.getType()) {
                            params.put("parentId", data.getLongExtra("taskParentId", 0));
                        } else if (relationshipModuleId == ModuleEnum.OBJECTIVE.getType()) {
                            params.put("relationshipId", data.getIntExtra("taskRelationShipId", 0));
                            params.put("relationshipModuleId", relationshipModuleId);
                        } else if (relationshipModuleId == ModuleEnum.PROJECT_LINE.getType()) {
                            params.put("relationshipId", data.getIntExtra("taskRelationShipId", 0));
                            params.put("relationshipModuleId", relationshipModuleId);
                        }
                        taskLinkObjective(params);
                    }
                    break;
                case PageConstant.TASK_IMPORTANT_EVALUATE_CODE:
                    if (data != null) {
                        // A key comment from another screen is sent to the responsible person, or
                        // to receiver 0 before the detail loads.
                        String evaluateContent = data.getStringExtra("taskImportantEvaluate");
                        if (taskDetailBean != null && taskDetailBean.getTaskM() != null) {
                            addEvaluateRequest(evaluateContent, ModuleEnum.TASK.getType(), mTaskId, true, taskDetailBean.getTaskM().getResponsibleId());
                        } else {
                            addEvaluateRequest(evaluateContent, ModuleEnum.TASK.getType(), mTaskId, true, 0);
                        }
                    }
                    break;
                case 1024:
                    if (data != null) {
                        // Each picked file is uploaded by its own request; the answers go to this
                        // activity's onFileUpload.
                        ArrayList<NormalFile> docPaths = data.getParcelableArrayListExtra("ResultPickFILE");
                        for (NormalFile path : docPaths) {
                            uploadFileRequest(path.getPath());
                        }
                    }
                    break;
                case CHOOSE_PHOTO:
                    if (data != null) {
                        pathList.clear();
                        // The chosen paths replace pathList and are compressed; the compressed
                        // paths come back as the listener's own pathList parameter.
                        pathList.addAll(data.getStringArrayListExtra("select_result"));
                        CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                            @Override
                            public void onSuccess(List<String> pathList) {
                                List<File> files = new ArrayList<>();
                                for (String path : pathList) {
                                    // Blank paths are skipped. Paths whose file no longer exists
                                    // are reported by name and skipped. The upload runs only when
                                    // at least one file remains. The TAKE_PHOTO and FilePickerManager.REQUEST_CODE branches
                                    // below follow the same rule.
                                    if (!StringUtils.isTrimEmpty(path)) {
                                        File file = new File(path);
                                        if (!file.exists()) {
                                            ToastUtils.showMsg("图片" + Util.extractFileNameWithSuffix(path) + "不存在或已损坏");
                                            continue;
                                        }
                                        files.add(file);
                                    }
                                }
                                if (!files.isEmpty()) {
                                    uploadFiles(files);
                                }
                            }

                            @Override
                            public void onFailed() {
                                hideLoading();
                                ToastUtils.showShort("图片压缩失败");
                            }
                        });
                    }
                    break;
                case TAKE_PHOTO:
                    // Compresses the camera file path stored before the camera started.
                    CompressUtil.compressImage(pathList, new CompressUtil.CompressResultListener() {
                        @Override
                        public void onSuccess(List<String> pathList) {
                            List<File> files = new ArrayList<>();
                            for (String path : pathList) {
                                if (!StringUtils.isTrimEmpty(path)) {
                                    File file = new File(path);
                                    if (!file.exists()) {
                                        ToastUtils.showMsg("图片" + Util.extractFileNameWithSuffix(path) + "不存在或已损坏");
                                        continue;
                                    }
                                    files.add(file);
                                }
                            }
                            if (!files.isEmpty()) {
                                uploadFiles(files);
                            }
                        }

                        @Override
                        public void onFailed() {
                            hideLoading();
                            ToastUtils.showShort("图片压缩失败");
                        }
                    });
                    break;
                case FilePickerManager.REQUEST_CODE: {
                    // Picked paths are read from FilePickerManager, then checked for blank and
                    // missing files.
                    List<String> fileList = FilePickerManager.INSTANCE.obtainData();
                    List<File> files = new ArrayList<>();
                    for (String path : fileList) {
                        if (!StringUtils.isTrimEmpty(path)) {
                            File file = new File(path);
                            if (!file.exists()) {
                                ToastUtils.showMsg("文件" + Util.extractFileNameWithSuffix(path) + "不存在或已损坏");
                                continue;
                            }
                            files.add(file);
                        }
                    }
                    if (!files.isEmpty()) {
                        uploadFiles(files);
                    }
                }
                break;
            }
        }
    }

    /**
     * Uploads files tied to this project, then adds them as outputs of type 2. Example: two
     * uploads with ids "a1" and "b2" give addTaskOutput(2, "a1,b2"). Null entries are skipped, and
     * a failed upload adds nothing.
     */
    private void uploadFiles(List<File> files) {
        Map<String, String> map = new HashMap<>();
        map.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
        map.put("formId", GlobalConstants.FILE_SERVICE_ID);
        map.put("modelId", String.valueOf(ModuleEnum.TASK.getType()));
        map.put("relationId", String.valueOf(this.mTaskId));
        FileUploadUtil.uploadFiles(mActivity, files, map, new FileUploadUtil.FileUploadDeleteListener() {
            @Override
            public void onFileUpload(BaseBean baseBean) {
                if (baseBean != null && baseBean.isSuccess()) {
                    List<UploadAnnexesBean> list = (List<UploadAnnexesBean>) baseBean.getData();
                    if (list != null && !list.isEmpty()) {
                        StringBuilder filesIds = new StringBuilder();
                        for (UploadAnnexesBean file : list) {
                            if (file != null) {
                                if (!StringUtils.isTrimEmpty(filesIds.toString())) {
                                    filesIds.append(",");
                                }
                                filesIds.append(file.getFileId());
                            }
                        }
                        addTaskOutput(2, filesIds.toString());
                    }
                }
            }
        });

    }


    /**
     * Uploads one file with only the service id; the answer goes to this activity's onFileUpload.
     */
    private void uploadFileRequest(String path) {
        Map<String, String> params = new HashMap<>();
        params.put("serviceId", GlobalConstants.FILE_SERVICE_ID);
        FileUploadUtil.uploadFile(this, path, params, this);
    }

    @Override
    public void onFileUpload(BaseBean baseBean) {

    }
}
