/*
 * Shows a meeting built on one strategy item, in two modes: a detail mode and a summary mode. The
 * detail mode has a horizontal list of CSF items (module "1") and a second horizontal list of key
 * tasks (module "2") for whichever CSF is selected. The summary mode shows a grouped table. The
 * strategy item arrives as a Serializable in the launching intent, and nearly every request is
 * keyed by its id. requestData sends a paged query through the injected presenter, and
 * getStrategyData routes each reply to the CSF or task list; loading CSF page 1 selects the first
 * CSF and chains a task request for it. Likes go through a separately built CommonPresenter, and
 * name and description edits live in the current* fields until the server confirms them.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.selected.ISelectFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnItemClickListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.ITableColumn;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.AdjustContentBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.CsfBean;
import com.galtevel.okrmanagement.bean.CsfListBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.KeyResultsM;
import com.galtevel.okrmanagement.bean.MeetSummaryTableBean;
import com.galtevel.okrmanagement.bean.SaveCsfBean;
import com.galtevel.okrmanagement.bean.StrategyMapTableBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.AdjustContentAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.CsfAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.KeyTaskAdapter;
import com.galtevel.okrmanagement.mvp.ui.target.KeyResultDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.target.TargetManageActivity;
import com.galtevel.okrmanagement.mvp.ui.target.TaskManageActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements two view contracts: StrategyWorkDecodeContract callbacks come from the
 * Dagger-injected mPresenter, and CommonContract callbacks (addLike, delLike) come from
 * commonPresenter, which is built by hand in initData.
 */
public class MeetingDetailActivity extends OkrBaseActivity<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View, CommonContract.View {

    /**
     * Module codes are sent as the "module" request parameter and also compared with
     * CsfBean.getModule() to sort returned items, so both uses must keep the same string values.
     */
    private static final String MODULE_CSF = "1";
    private static final String MODULE_TASK = "2";
    /**
     * Page size for the summary-table request only; requestData hardcodes its own page size of 20.
     */
    private static final int PageSize = 20;

    /**
     * Container for the whole detail mode; showMeetingSummary hides it while the summary table is
     * visible.
     */
    @BindView(R.id.recycler_header)
    View headerView;

    private RecyclerView csfRecycler;
    private RecyclerView keyTaskRecycler;

    private CsfAdapter csfAdapter;
    private KeyTaskAdapter keyTaskAdapter;

    /**
     * Backing list handed to csfAdapter, so it is changed in place and never replaced; the adapter
     * keeps this same reference.
     */
    private List<CsfBean> csfDataList = new ArrayList<>();
    /**
     * Tasks of the currently selected CSF; like csfDataList, it is the adapter's own list and is
     * only cleared or appended to.
     */
    private List<CsfBean> taskDataList = new ArrayList<>();

    /**
     * One-based page counters, reset to 1 before any fresh load; getStrategyData appends when the
     * counter is above 1 and replaces when it equals 1.
     */
    private int csfPage = 1;
    private int taskPage = 1;
    /**
     * Server-reported totals, used by the scroll listeners to decide whether another page exists
     * and shown in the "(n条)" labels.
     */
    private int csfTotal;
    private int taskTotal;

    @BindView(R.id.tv_strategy_content)
    TextView tvContent;

    /**
     * Read from the intent in initData and used by almost every method afterwards, so it must be
     * set before any listener or callback runs.
     */
    private StrategyDecodeActivity.StrategyDecodeBean decodeBean;

    /**
     * Parent id for items created through AdjustmentListInputActivity: the strategy id when adding
     * a CSF, the selected CSF id when adding a task. It also drives the reload after saving.
     */
    private String mParentId;

    private TextView csfTotalNum;
    private TextView taskTotalNum;
    private LinearLayout keyTaskTitleLayout;

    private CommonPresenter commonPresenter;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Set together with likeArea when a like icon is tapped, so the addLike and delLike callbacks
     * know which item in which list to update.
     */
    private String reletionShipId;
    /**
     * Module of the most recent requestData call; getStrategyData uses it when a reply holds no
     * items to say which list it belongs to.
     */
    private String picked_module;
    /**
     * Module number taken from the first returned input in onActivityResult and applied to every
     * item saved in saveOrUpdateCsf.
     */
    private int newModuleId;
    /**
     * 1 means the tapped like belongs to csfDataList, 2 means taskDataList; 0 until the first tap.
     */
    private int likeArea = 0;
    public static final int REQUEST_CODE_ADJUST_ADD = 0x11;

    /**
     * Pending values for the strategy fields: edits write here first, updateStrategyName sends all
     * three, and updateStrategyRes copies them into decodeBean on success or reloads name and
     * description from it on failure.
     */
    private String currentStrategyName;
    private String currentStrategy;
    private String currentDescription;

    private Dialog editDialog;

    @BindView(R.id.rlMeetingSummary)
    RelativeLayout rlMeetingSummary;
    @BindView(R.id.tv_finish_meeting)
    TextView tvFinishmeeting;
    @BindView(R.id.table_strategy_form)
    SmartTable<MeetSummaryTableBean> smartTable;
    @BindView(R.id.img_strategy_desc)
    ImageView strategyDesc;
    @BindView(R.id.tv_strategy_desc)
    RTextView strategy_desc;
    Dialog dialog;


    private TextView workTotalNum;
    private int tableTotal;
    private List<AdjustContentBean> contentBeanList = new ArrayList<>();
    private AdjustContentAdapter contentAdapter;
    private int tablePage = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injection supplies mPresenter, which every method of this class that calls
        // mPresenter depends on.
        DaggerStrategyWorkDecodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The right-hand title button toggles between modes, and its own label is the mode state:
        // "会议纪要" means the detail mode is showing and a tap switches to the summary.
        titleTv.setText("会议");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("会议纪要");

        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("会议纪要".equals(rightTv.getText().toString())){
                    rightTv.setText("会议详情");
                    showMeetingSummary(true);
                }else{
                    rightTv.setText("会议纪要");
                    showMeetingSummary(false);
                }
            }
        });
        // The returned layout id is the content view for the base activity; ButterKnife bindings
        // such as headerView are only usable after that, in initData.
        return R.layout.activity_meeting_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A separate presenter for likes, sharing the application's repository manager, with this
        // activity as its view.
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) getApplication()).getAppComponent().repositoryManager()), this);
        // The strategy item travels inside a bundle stored under the extra "b", under the key
        // "strategyItem".
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null)
            decodeBean = (StrategyDecodeActivity.StrategyDecodeBean) bundle.getSerializable("strategyItem");

        headerView.findViewById(R.id.more_csf_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartStrategyMoreActivity(MODULE_CSF, decodeBean.getId());
            }
        });
        strategy_desc.setText(decodeBean.getDescription());
        headerView.findViewById(R.id.more_task_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one CSF is selected at a time (see the item click listener), so this opens
                // the "more" screen for the selected CSF's tasks; nothing opens if none is
                // selected.
                for (CsfBean csfBean : csfDataList) {
                    if (csfBean.isSelect()) {
                        StartStrategyMoreActivity(MODULE_TASK, csfBean.getId());
                    }
                }
            }
        });

        csfTotalNum = headerView.findViewById(R.id.csf_total_num);
        taskTotalNum = headerView.findViewById(R.id.task_total_num);


        // Blank or whitespace-only values are stored as "", so updateStrategyName never sends a
        // blank string taken from decodeBean.
        currentStrategyName = StringUtils.isTrimEmpty(decodeBean.getStrategyName()) ? "" : decodeBean.getStrategyName();
        currentStrategy = StringUtils.isTrimEmpty(decodeBean.getStrategy()) ? "" : decodeBean.getStrategy();
        currentDescription = StringUtils.isTrimEmpty(decodeBean.getDescription()) ? "" : decodeBean.getDescription();
        tvContent.setText(currentStrategyName);
        strategy_desc.setText(currentDescription);
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is editable only when the status is not 2 and the logged-in user is the
                // creator; status 2 is also the case that locks the screen into summary mode
                // below.
                if (decodeBean.getStatus() != 2 && decodeBean.getCreator() == LocalData.getInstance().getUser().getUserid()) {
                    editDialog = DialogUtil.showBigEditDialog(MeetingDetailActivity.this, "修改战略主题", decodeBean.getStrategyName(), new DialogUtil.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(String s) {
                            if (StringUtils.isTrimEmpty(s)) {
                                ToastUtils.showShort("请输入战略主题");
                                return;
                            }
                            // The new name is kept pending here; decodeBean changes only after
                            // updateStrategyRes reports success.
                            currentStrategyName = s;
                            updateStrategyName();
                            editDialog.dismiss();
                        }
                    });
                }
            }
        });


        // Adjust rights (creator or responsible) control both the description edit icon and the
        // finish-meeting button; participants listed only in userIds see neither.
        if (hasAdjustRightToDo()) {
            strategyDesc.setVisibility(View.VISIBLE);
        }else{
            strategyDesc.setVisibility(View.GONE);
            tvFinishmeeting.setVisibility(View.GONE);
        }

        // When the status is 2, the screen opens straight into the summary table, and both the
        // finish button and the mode toggle are hidden, so the user cannot switch back.
        if (decodeBean.getStatus() == 2){
            showMeetingSummary(true);
            tvFinishmeeting.setVisibility(View.GONE);
            rightTv.setVisibility(View.GONE);
        }else{
            showMeetingSummary(false);
        }

        contentAdapter = new AdjustContentAdapter(R.layout.adapter_adjust_content,contentBeanList,false);
        View csfAdjustView = headerView.findViewById(R.id.tv_csf_adjust);
        View taskAdjustView = headerView.findViewById(R.id.tv_task_adjust);
        // The CSF adjust entry uses adjust rights; the task adjust entry below is never hidden
        // here.
        if (hasAdjustRightToDo()){
            csfAdjustView.setVisibility(View.VISIBLE);
        }else{
            csfAdjustView.setVisibility(View.GONE);
        }
        csfAdjustView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Module 0 opens the adjustment list at the strategy level, so current, parent and
                // strategy ids are all the strategy's id.
                bundle.putInt("module",0);
                bundle.putString("currentId",decodeBean.getId());
                bundle.putString("parentId",decodeBean.getId());
                bundle.putString("strategyId",decodeBean.getId());
                bundle.putString("content",decodeBean.getStrategyName());
                bundle.putBoolean("isMeeting",true);
                SysUtils.startActivity(MeetingDetailActivity.this, AdjustmentListActivity.class,bundle);
            }
        });
        taskAdjustView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Module 1 targets the selected CSF: its own id is both current and parent id, and
                // strategyId comes from the CSF bean.
                for (int i = 0; i < csfDataList.size(); i++) {
                    CsfBean csfBean = csfDataList.get(i);
                    if (csfBean.isSelect()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("module",1);
                        bundle.putString("currentId",csfBean.getId());
                        bundle.putString("parentId",csfBean.getId());
                        bundle.putString("strategyId",csfBean.getStrategyId());
                        bundle.putString("content",csfBean.getCsf());
                        bundle.putBoolean("isMeeting",true);
                        SysUtils.startActivity(MeetingDetailActivity.this, AdjustmentListActivity.class,bundle);
                    }
                }
            }
        });

        View addCsfView = headerView.findViewById(R.id.tv_add_csf);
        View addTaskView = headerView.findViewById(R.id.tv_add_task);
        // Adding is wider than adjusting: hasAddRightToDo also lets users listed in userIds add
        // CSFs.
        if (hasAddRightToDo()){
            addCsfView.setVisibility(View.VISIBLE);
        }else{
            addCsfView.setVisibility(View.GONE);
        }

        addCsfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mParentId must be set before the input screen opens, because onActivityResult
                // and saveOrUpdateCsf read it when the result comes back.
                mParentId = decodeBean.getId();
                startInputActivity(1);
            }
        });
        addTaskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent becomes the selected CSF; if none is selected, mParentId keeps
                // whatever value it had before.
                for (int i = 0; i < csfDataList.size(); i++) {
                    CsfBean csfBean = csfDataList.get(i);
                    if (csfBean.isSelect()) {
                        mParentId = csfBean.getId();
                    }
                }
                startInputActivity(2);
            }
        });

        csfRecycler = (RecyclerView) headerView.findViewById(R.id.recycler_csf);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        csfRecycler.setLayoutManager(layoutManager);
        csfAdapter = new CsfAdapter(csfDataList);
        csfRecycler.setAdapter(csfAdapter);
        csfAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: only the tapped index is marked selected. The task list is
                // then reloaded from page 1 for that CSF.
                for (int i = 0; i < csfDataList.size(); i++) {
                    csfDataList.get(i).setSelect(i == position);
                }
                csfAdapter.notifyDataSetChanged();
                taskPage = 1;
                requestData(csfDataList.get(position).getId(), taskPage, MODULE_TASK);
            }
        });

        csfAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CsfBean itemData = csfDataList.get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.connection_tv:
                        bundle.putString("relationshipId", itemData.getId());
                        bundle.putInt("relationshipModule", EnumConstant.ModuleEnum.CSF.getType());
                        bundle.putString("from", "MeetingDetailActivity");
                        SysUtils.startActivity(MeetingDetailActivity.this, TargetManageActivity.class, bundle);
                        break;
                    case R.id.rtv_comments:
                        bundle.putString("module", MODULE_CSF);
                        bundle.putString("id", itemData.getId());
                        bundle.putString("name", itemData.getCsf());
                        SysUtils.startActivity(MeetingDetailActivity.this, StrategyCommentNewActivity.class, bundle);
                        break;
                    case R.id.rtv_zan:
                        // A non-null posLikesM means the current user has already liked the item,
                        // so a tap removes the like; otherwise it adds one.
                        likeArea = 1;
                        reletionShipId = itemData.getId();
                        if (itemData.getPosLikesM() != null) {
                            delLikeRequest();
                        } else {
                            addLikeRequest();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        csfRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Records whether the last scroll moved toward the end (dx > 0), so paging fires only
            // when the user settled at the end after scrolling forward, not after scrolling back.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // 判断是否滚动到底部，并且是向左滚动
                    if (manager != null && manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1 && isSlidingToLast) {
                        //加载更多功能的代码
                        if (csfPage * 10 < csfTotal) {
                            // Next page only while csfPage*10 is below csfTotal; for example,
                            // csfPage 2 and csfTotal 25 gives 20 < 25, so page 3 is requested,
                            // while csfTotal 20 stops there.
                            csfPage++;
                            requestData(decodeBean.getId(), csfPage, MODULE_CSF);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx > 0) {
                    isSlidingToLast = true;
                    // 大于0表示，正在向左滚动
                } else {
                    isSlidingToLast = false;
                    // 小于等于0 表示停止或向右滚动
                }
            }

        });

        keyTaskTitleLayout = (LinearLayout) headerView.findViewById(R.id.layout_keyTask);
        keyTaskRecycler = (RecyclerView) headerView.findViewById(R.id.recycler_keyTask);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        keyTaskRecycler.setLayoutManager(layoutManager);
        keyTaskAdapter = new KeyTaskAdapter(taskDataList);
        // Type 1 is passed to KeyTaskAdapter; how it changes the display is decided inside that
        // adapter.
        keyTaskAdapter.setCurrentType(1);
        keyTaskRecycler.setAdapter(keyTaskAdapter);

        keyTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Task selection only re-marks items; unlike a CSF tap, it triggers no request.
                for (int i = 0; i < taskDataList.size(); i++) {
                    taskDataList.get(i).setSelect(i == position);
                }
                keyTaskAdapter.notifyDataSetChanged();
            }
        });

        keyTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CsfBean itemData = taskDataList.get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.connection_tv:
                        // Task items open the task-relation screen with their id as "objectiveId",
                        // but they still send the CSF module type as relationshipModule.
                        bundle.putString("objectiveId", itemData.getId());
                        bundle.putInt("relationshipModule", EnumConstant.ModuleEnum.CSF.getType());
                        bundle.putString("from", "MeetingDetailActivity");
                        SysUtils.startActivity(MeetingDetailActivity.this, TaskManageActivity.class, bundle);
                        break;
                    case R.id.rtv_comments:
                        bundle.putString("module", MODULE_TASK);
                        bundle.putString("id", itemData.getId());
                        bundle.putString("name", itemData.getCsf());
                        SysUtils.startActivity(MeetingDetailActivity.this, StrategyCommentNewActivity.class, bundle);
                        break;
                    case R.id.rtv_zan:
                        // Task likes use likeArea 2 so the callback searches taskDataList instead
                        // of csfDataList.
                        likeArea = 2;
                        CsfBean data = taskDataList.get(position);
                        reletionShipId = data.getId();
                        if (data.getPosLikesM() != null) {
                            delLikeRequest();
                        } else {
                            addLikeRequest();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        keyTaskRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // 判断是否滚动到底部，并且是向左滚动
                    if (manager != null && manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1 && isSlidingToLast) {
                        //加载更多功能的代码
                        if (taskPage * 10 < taskTotal) {
                            // The next task page is requested for the selected CSF; with single
                            // selection, taskPage goes up exactly once. The same page*10 < total
                            // check as the CSF list applies.
                            for (int i = 0; i < csfDataList.size(); i++) {
                                CsfBean csfBean = csfDataList.get(i);
                                if (csfBean.isSelect()) {
                                    taskPage++;
                                    requestData(csfBean.getId(), taskPage, MODULE_TASK);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dx > 0) {
                    isSlidingToLast = true;
                    // 大于0表示，正在向左滚动
                } else {
                    isSlidingToLast = false;
                    // 小于等于0 表示停止或向右滚动
                }
            }

        });

        // The initial load asks only for CSFs; the task list fills when getStrategyData handles
        // CSF page 1 and chains a request for the first CSF.
        requestData(decodeBean.getId(), 1, MODULE_CSF);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets both counters, because a CSF page-1 reply also reloads
                // tasks from page 1.
                csfPage = taskPage = 1;
                requestData(decodeBean.getId(), 1, MODULE_CSF);
            }
        });

    }

    /**
     * Opens the "more" list for a module; parentId is the strategy id for CSFs or a CSF id for
     * tasks, and strategyId is always the strategy's id.
     */
    private void StartStrategyMoreActivity(String module, String parentId) {
        Bundle bundle = new Bundle();
        bundle.putString("module", module);
        bundle.putString("parentId", parentId);
        bundle.putString("strategyId", decodeBean.getId());
        SysUtils.startActivity(MeetingDetailActivity.this, StrategyMoreActivity.class, bundle);
    }

    /**
     * Grants add rights to the creator, the responsible user, or anyone in the comma-separated
     * userIds. Each entry is compared exactly with no trimming, so with login id 12, userIds
     * "7,12" matches and "7, 12" does not.
     */
    private boolean hasAddRightToDo() {
        // The user id is turned into a string so it can be compared with the string fields
        // responsible and userIds; creator is turned into a string the same way.
        String loginId = "" + LocalData.getInstance().getUser().getUserid();
        int creator = decodeBean.getCreator();
        String responsible = decodeBean.getResponsible();
        String userIds = decodeBean.getUserIds();

        if (loginId.equals("" + creator) || loginId.equals(responsible)) return true;
        if (!TextUtils.isEmpty(userIds)) {
            String[] strings = userIds.split(",");
            for (String id : strings) {
                if (loginId.equals(id)) return true;
            }
        }

        return false;
    }

    /**
     * Same creator or responsible check as hasAddRightToDo, without the userIds participant list.
     */
    private boolean hasAdjustRightToDo() {
        String loginId = "" + LocalData.getInstance().getUser().getUserid();
        int creator = decodeBean.getCreator();
        String responsible = decodeBean.getResponsible();

        if (loginId.equals("" + creator) || loginId.equals(responsible)) return true;

        return false;
    }

    /**
     * The result returns to onActivityResult under REQUEST_CODE_ADJUST_ADD; module 1 is a CSF and
     * 2 a task, and the value comes back as InputBean.getCurrentModule().
     */
    private void startInputActivity(int module) {
        Bundle bundle = new Bundle();
        bundle.putInt("currentModule", module);
        bundle.putBoolean("isMeeting",true);
        SysUtils.startActivityForResult(this, AdjustmentListInputActivity.class, REQUEST_CODE_ADJUST_ADD, bundle);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * On success, reloads the CSF list from page 1 and switches the layout back to the detail
     * mode. The title toggle label is not changed here.
     */
    @Override
    public void adjustStrategyTable(boolean result) {
        if (result){
            csfPage = taskPage = 1;
            requestData(decodeBean.getId(),1,MODULE_CSF);
            headerView.setVisibility(View.VISIBLE);
            rlMeetingSummary.setVisibility(View.GONE);
        }
    }

    @Override
    public void confirmStrategyTable(boolean result) {
        // The finish-meeting dialog leads here; the screen closes only when the server confirms.
        if (result){
            finish();
        }
    }

    /**
     * Sends only the strategy id to the presenter's adjust call; the result comes back through
     * adjustStrategyTable(boolean).
     */
    private void adjustStrategyTable(){
        HashMap<String,Object> map = new HashMap<>();
        map.put("strategyId",decodeBean.getId());
        mPresenter.adjustStrategyTable(map);
    }

    private void confirmStrategyTable(){
        HashMap<String,Object> map = new HashMap<>();
        map.put("strategyId",decodeBean.getId());
        mPresenter.confirmStrategyTable(map);
    }

    /**
     * Asks for the strategy table with relationshipModule 4, paging with tablePage and PageSize;
     * the reply arrives in getStrategyTable.
     */
    private void requestStrategyTable() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("strategyId",decodeBean.getId());
        map.put("relationshipModule",4);
        map.put("page",tablePage);
        map.put("pageSize",PageSize);
        mPresenter.getStrategyTable(map);
    }

    @Override
    public void getStrategyTable(StrategyMapTableBean bean) {
        // A null reply leaves any table already shown unchanged.
        if (bean != null){
            setStrategyTableData(bean);
        }
    }

    /**
     * Builds one row per CSF item (module "1"). Each row holds issue verdicts: the task items
     * (module "2") whose parentId equals the CSF id. Each verdict holds assigns and responsibles:
     * the key results whose objectiveId equals the task id. Items with any other module value are
     * ignored.
     */
    private void setStrategyTableData(StrategyMapTableBean data) {
        if (data.getCsfList() != null) {
            List<MeetSummaryTableBean> list = new ArrayList<>();
            List<CsfBean> levelCsfList = new ArrayList<>(10);
            List<CsfBean> levelTaskList = new ArrayList<>(10);
            // For example, CSF "a" plus tasks t1 (parent "a") and t2 (parent "b") gives one row
            // "a" with a single verdict t1. t2 is dropped because no CSF "b" was returned, and a
            // CSF with no tasks still gets a row with an empty verdict list.
            for (CsfBean csfBean : data.getCsfList()) {  //区分议题与议题结论
                if (MODULE_CSF.equals(csfBean.getModule())) {
                    levelCsfList.add(csfBean);
                } else if (MODULE_TASK.equals(csfBean.getModule())) {
                    levelTaskList.add(csfBean);
                }
            }
            for (int j = 0, jHeight = levelCsfList.size(); j < jHeight; j++) {//组装结构数据
                List<MeetSummaryTableBean.IssueVerdict> issueVerdictList = new ArrayList<>();

                for (int i = 0, iHeight = levelTaskList.size(); i < iHeight; i++) {
                    CsfBean taskBean = levelTaskList.get(i);
                    if (levelCsfList.get(j).getId().equals(taskBean.getParentId())) {
                        List<MeetSummaryTableBean.Assign> assignList = new ArrayList<>();
                        List<MeetSummaryTableBean.Responsible> responsibleList = new ArrayList<>();
                        if (data.getKeyResultsList() != null) {
                            for (int k = 0, mHeight = data.getKeyResultsList().size(); k < mHeight; k++) {
                                KeyResultsM keyResultsM = data.getKeyResultsList().get(k);
                                // objectiveId is turned into a string because task ids are
                                // strings; each matching key result adds one entry to both lists,
                                // keyed by its krId, so the two lists stay the same length and in
                                // the same order.
                                if (taskBean.getId().equals(String.valueOf(keyResultsM.getObjectiveId()))) {
                                    MeetSummaryTableBean.Assign assign = new MeetSummaryTableBean.Assign(String.valueOf(keyResultsM.getKrId()),keyResultsM.getKrName());
                                    MeetSummaryTableBean.Responsible responsible = new MeetSummaryTableBean.Responsible(String.valueOf(keyResultsM.getKrId()),keyResultsM.getResponsibleName());
                                    assignList.add(assign);
                                    responsibleList.add(responsible);
                                }
                            }
                        }
                        issueVerdictList.add(new MeetSummaryTableBean.IssueVerdict(levelTaskList.get(i).getId(),levelTaskList.get(i).getCsf(), assignList, responsibleList));
                    }
                }
                list.add(new MeetSummaryTableBean(levelCsfList.get(j).getId(),levelCsfList.get(j).getCsf(), issueVerdictList));
            }

            // The dotted field names walk from each MeetSummaryTableBean into its issueVerdicts
            // list, then into each verdict's assigns and responsibles, so the nested cells line up
            // under their parent rows.
            TableColumn instance = new TableColumn("议题", "instance");
            instance.setId(1);
            TableArrayColumn task_instance = new TableArrayColumn("议题结论", "issueVerdicts.instance");
            task_instance.setId(2);
            TableArrayColumn assign_instance = new TableArrayColumn("交办", "issueVerdicts.assigns.instance");
            assign_instance.setId(3);
            TableArrayColumn responsible_instance = new TableArrayColumn("责任人", "issueVerdicts.responsibles.instance");
            responsible_instance.setId(4);

            TableData<MeetSummaryTableBean> tableData = new TableData<>("会议纪要表", list, instance, task_instance, assign_instance, responsible_instance);

            // Hides the row and column index headers and the table title, leaving only the four
            // data columns; zoom is turned off as well.
            smartTable.getConfig().setShowXSequence(false);
            smartTable.getConfig().setShowYSequence(false);
            smartTable.getConfig().setShowTableTitle(false);
            smartTable.setTableData(tableData);
            smartTable.setZoom(false);
            smartTable.getConfig().setVerticalPadding(ConvertUtils.dp2px(20));
            // drawBackground paints nothing, so cells keep the default background; getTextColor
            // picks the theme colour for columns with id 3 or 5 and returns 0 for the rest.
            smartTable.getConfig().setContentCellBackgroundFormat(new ICellBackgroundFormat<CellInfo>() {

                @Override
                public void drawBackground(Canvas c, Rect rect, CellInfo cellInfo, Paint paint) {

                }

                @Override
                public int getTextColor(CellInfo cellInfo) {
                    if(cellInfo.column.getId() == 3 || cellInfo.column.getId() == 5)
                        return ContextCompat.getColor(MeetingDetailActivity.this,R.color.color_theme);
                    return 0;
                }
            });
            // A selected cell is shaded with a low-alpha black rectangle drawn over its bounds.
            smartTable.setSelectFormat(new ISelectFormat() {
                @Override
                public void draw(Canvas c, Rect rect, Rect screen, TableConfig config) {
                    Paint paint = new Paint();
                    paint.setColor(Color.parseColor("#10000000"));
                    c.drawRect(rect,paint);
                }
            });
            //列点击事件
            smartTable.getTableData().getColumns().get(2).setOnColumnItemClickListener(new OnColumnItemClickListener() {
                @Override
                public void onClick(Column column, String value, Object o, int position) {
                    if (o != null && o instanceof ITableColumn){
                        ITableColumn iTableColumn = (ITableColumn)o;
                        // Placeholder cells named "-" and cells with a blank value or id do not
                        // navigate.
                        if(!"-".equals(iTableColumn.getName()) && !StringUtils.isTrimEmpty(value) && !StringUtils.isTrimEmpty(iTableColumn.getId())){
                            Bundle bundle = new Bundle();
                            bundle.putString("krId",iTableColumn.getId());
                            SysUtils.startActivity(MeetingDetailActivity.this,KeyResultDetailActivity.class,bundle);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getStrategyData(CsfListBean list) {
        // The refresh spinner stops in every case and reports failure only when the reply is null.
        boolean b = list != null;
        smartRefreshLayout.finishRefresh(b);
        // Routing follows the module of the returned items, or picked_module from the latest
        // requestData call when no item came back. requestData is the only writer of the field.
        String module = picked_module;
        if (list != null && list.getList() != null && list.getList().size() > 0
                && list.getList().get(0).getModule() != null) {
            module = list.getList().get(0).getModule();
        }
        switch (module) {
            case MODULE_CSF:
                // A null or empty page 1 resets the count to 0, clears the CSF list and hides the
                // task section. An empty later page leaves the loaded items as they are.
                if (list != null && list.getList() != null && list.getList().size() > 0) {
                    keyTaskTitleLayout.setVisibility(View.VISIBLE);
                    csfTotal = list.getTotal();
                    csfRecycler.setVisibility(View.VISIBLE);
                    if (csfPage > 1) {
                        csfDataList.addAll(list.getList());
                    } else if (csfPage == 1) {
                        csfDataList.clear();
                        List<CsfBean> listData = list.getList();
                        // On a fresh CSF page 1, the first item is pre-selected and its tasks are
                        // requested from page 1, so the task list always belongs to a selected
                        // CSF. That request overwrites picked_module with "2".
                        listData.get(0).setSelect(true);
                        taskPage = 1;
                        requestData(listData.get(0).getId(),1,MODULE_TASK);
                        csfDataList.addAll(listData);
                        csfRecycler.scrollToPosition(0);
                    }
                    csfAdapter.notifyDataSetChanged();
                } else {
                    if (csfPage == 1) {
                        csfTotal = 0;
                        csfDataList.clear();
                        csfAdapter.notifyDataSetChanged();
                        keyTaskTitleLayout.setVisibility(View.GONE);
                    }
                }
                csfTotalNum.setText("(" + csfTotal + "条)");
                break;
            case MODULE_TASK:
                if (list != null && list.getList() != null && list.getList().size() > 0) {
                    taskTotal = list.getTotal();
                    keyTaskRecycler.setVisibility(View.VISIBLE);
                    // Later task pages are appended; page 1 replaces the list and scrolls back to
                    // the first card.
                    if (taskPage > 1) {
                        taskDataList.addAll(list.getList());
                    } else if (taskPage == 1) {
                        taskDataList.clear();
                        taskDataList.addAll(list.getList());
                        keyTaskRecycler.scrollToPosition(0);
                    }
                    keyTaskAdapter.notifyDataSetChanged();
                } else {
                    // An empty task page 1 hides the list and resets the count. An empty later
                    // page keeps what is loaded, and the count label is rewritten in both cases.
                    if (taskPage == 1) {
                        taskTotal = 0;
                        taskDataList.clear();
                        keyTaskRecycler.setVisibility(View.GONE);
                    }
                }
                taskTotalNum.setText("(" + taskTotal + "条)");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result carries no data and is ignored.
        if (data == null) return;
        switch (requestCode) {
            case REQUEST_CODE_ADJUST_ADD:
                if (data.getSerializableExtra("adjustmentInputList") == null)
                    return;
                ArrayList<AdjustmentListInputActivity.InputBean> list = (ArrayList<AdjustmentListInputActivity.InputBean>) data.getSerializableExtra("adjustmentInputList");
                // An empty list would have no first element to read the module from, so it returns
                // before saving anything.
                if (list.isEmpty())
                    return;
                newModuleId = list.get(0).getCurrentModule();
                saveOrUpdateCsf(list);
                break;
            default:
                break;
        }
    }

    /**
     * Each input becomes a SaveCsfBean with the input's name, the logged-in user as responsible,
     * mParentId as parent, and newModuleId as module. All items go to the presenter in one request
     * as "csfs", with isEdit false.
     */
    private void saveOrUpdateCsf(ArrayList<AdjustmentListInputActivity.InputBean> list) {
        HashMap<String, Object> params = new HashMap<>();
        List<SaveCsfBean> paramsList = new ArrayList<>();
        for (int i = 0, height = list.size(); i < height; i++) {
            AdjustmentListInputActivity.InputBean inputBean = list.get(i);
            SaveCsfBean bean = new SaveCsfBean();
            bean.setCsf(inputBean.getCsfName());
            bean.setResponsible(LocalData.getInstance().getUser().getUserid() + "");
            bean.setParentId(mParentId);
            bean.setStrategyId(decodeBean.getId());
            bean.setModule(newModuleId);
            paramsList.add(bean);
        }
        params.put("csfs", paramsList);
        mPresenter.saveOrUpdateCsf(params, false);
    }

    @Override
    public void saveOrUpdateCsfRes(boolean result, boolean isEdit) {
        // After a save, the list the new items belong to is reloaded from page 1: the strategy's
        // CSFs for module 1, or the selected CSF's tasks for module 2.
        if (result) {
            csfPage = taskPage = 1;
            requestData(mParentId, 1, String.valueOf(newModuleId));
        }
    }

    @Override
    public void updateStrategyRes(boolean result) {
        if (result) {
            // Only a confirmed update copies the pending values into decodeBean and the visible
            // text.
            decodeBean.setStrategyName(currentStrategyName);
            decodeBean.setStrategy(currentStrategy);
            decodeBean.setDescription(currentDescription);
            tvContent.setText(decodeBean.getStrategyName());
            strategy_desc.setText(decodeBean.getDescription());
            ToastUtils.showShort("修改成功");
        } else {
            // On failure, the pending name and description go back to the last confirmed values,
            // so a later save does not resend the rejected text.
            currentStrategyName = StringUtils.isTrimEmpty(decodeBean.getStrategyName()) ? "" : decodeBean.getStrategyName();
            currentDescription = StringUtils.isTrimEmpty(decodeBean.getDescription()) ? "" : decodeBean.getDescription();
        }
    }

    /**
     * Every CSF and task request goes through here, with the page size fixed at 20. The reply
     * arrives in getStrategyData.
     */
    private void requestData(String parentId, int page, String picked_module) {
        // getStrategyData falls back to this field for routing when a response carries no items.
        this.picked_module = picked_module;
        HashMap<String, Object> map = new HashMap<>();
        map.put("parentId", parentId);
        map.put("page", page);
        map.put("pageSize", 20);
        map.put("module", picked_module);
        mPresenter.getStrategyData(map);
    }

    /**
     * The like payload carries the CSF module type and operation type "1" for both CSF and task
     * items, plus the current time and user. delLikeRequest sends the same fields to the
     * presenter's delete call.
     */
    private void addLikeRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("likesModelId", EnumConstant.ModuleEnum.CSF.getType());
        map.put("likesOperationType", "1");
        map.put("likesTime", System.currentTimeMillis());
        map.put("relationShipId", reletionShipId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.addLike(map);
    }

    private void delLikeRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("likesModelId", EnumConstant.ModuleEnum.CSF.getType());
        map.put("likesOperationType", "1");
        map.put("likesTime", System.currentTimeMillis());
        map.put("relationShipId", reletionShipId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.delLike(map);
    }

    @Override
    public void addLike(boolean result) {
        if (result) {
            // Updates the first item whose id matches reletionShipId. The count is stored as a
            // numeric string, so "3" becomes "4", and a fresh LikeBean marks it liked so the next
            // tap removes the like.
            if (likeArea == 1) {
                for (CsfBean data : csfDataList) {
                    if (data.getId().equals(reletionShipId)) {
                        data.setPosLikesM(new EvaluateBean.LikeBean());
                        data.setLikesCount(Integer.valueOf(data.getLikesCount()) + 1 + "");
                        csfAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            if (likeArea == 2) {
                for (CsfBean data : taskDataList) {
                    if (data.getId().equals(reletionShipId)) {
                        data.setPosLikesM(new EvaluateBean.LikeBean());
                        data.setLikesCount(Integer.valueOf(data.getLikesCount()) + 1 + "");
                        keyTaskAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void delLike(boolean result) {
        if (result) {
            // The reverse of addLike: clearing posLikesM marks the item unliked and the count
            // string drops by one, for example "4" to "3".
            if (likeArea == 1) {
                for (CsfBean data : csfDataList) {
                    if (data.getId().equals(reletionShipId)) {
                        data.setPosLikesM(null);
                        data.setLikesCount(Integer.valueOf(data.getLikesCount()) - 1 + "");
                        csfAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            if (likeArea == 2) {
                for (CsfBean data : taskDataList) {
                    if (data.getId().equals(reletionShipId)) {
                        data.setPosLikesM(null);
                        data.setLikesCount(Integer.valueOf(data.getLikesCount()) - 1 + "");
                        keyTaskAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread and, being sticky, can also receive a matching event posted before
     * this subscriber registered. Code 11 reloads a list from page 1, and code 19 switches to the
     * summary table.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent event) {
        int eventCode = event.getEventCode();
        switch (eventCode) {
            case 11:
                String eventId = event.getEventId();
                String eventString = event.getEventString();
                // When both the id and the module are blank, the event falls back to reloading the
                // strategy's CSF list.
                if (StringUtils.isTrimEmpty(eventId) && StringUtils.isTrimEmpty(eventString)) {
                    eventId = decodeBean.getId();
                    eventString = MODULE_CSF;
                }

                // Only the counter for the named module is reset; requestData always asks for page
                // 1 regardless.
                if (eventString.equals(MODULE_CSF)) {
                    csfPage = 1;
                } else if (eventString.equals(MODULE_TASK)) {
                    taskPage = 1;
                }

                requestData(eventId, 1, eventString);
                break;
            case 19:
                showMeetingSummary(true);
                break;
        }
    }

    /**
     * The summary mode turns off pull-to-refresh and load-more, so gestures cannot send
     * detail-list requests while the table is showing. Each switch into the summary reloads the
     * table from page 1.
     */
    private void showMeetingSummary(boolean showMeeting) {
        smartRefreshLayout.setEnableLoadMore(!showMeeting);
        smartRefreshLayout.setEnableRefresh(!showMeeting);
        if (showMeeting){
            headerView.setVisibility(View.GONE);
            rlMeetingSummary.setVisibility(View.VISIBLE);
            tablePage = 1;
            requestStrategyTable();
        }else{
            headerView.setVisibility(View.VISIBLE);
            rlMeetingSummary.setVisibility(View.GONE);

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the screen closes, a CommonEvent with code 9 is posted for any subscribers
        // elsewhere in the app.
        EventBus.getDefault().post(new CommonEvent<>(9));
    }

    @OnClick({R.id.img_strategy_desc,R.id.tv_strategy_desc,R.id.tv_finish_meeting})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.img_strategy_desc:
                showDialog("备注",strategy_desc);
                break;
            case R.id.tv_finish_meeting:
                // Asks for confirmation first; only the "结束" button calls confirmStrategyTable,
                // and confirmStrategyTable(boolean) closes the screen if the call succeeds.
                DialogUtil.showChooseDialog(this, "", "是否结束会议?", "结束", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmStrategyTable();
                    }
                }, null);
                break;
        }
    }

    private void showDialog(String title,RTextView textView) {
        // The dialog is pre-filled with the pending description. A blank entry shows a hint and
        // keeps the dialog open; otherwise the trimmed text is sent and the dialog closes.
        dialog = DialogUtil.showEditDialog(this, title, "text", currentDescription, false, new DialogUtil.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(final String s) {
                if (StringUtils.isTrimEmpty(s)) {
                    ToastUtils.showShort("请输入" + title);
                } else {
                    currentDescription = s.trim();
                    updateStrategyName();
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Name, strategy and description are always sent together, so editing one field also resends
     * the others with their current pending values.
     */
    private void updateStrategyName() {
        Map<String, Object> map = new HashMap<>();
        map.put("strategyId", decodeBean.getId());
        map.put("strategyName", currentStrategyName);
        map.put("strategy", currentStrategy);
        map.put("description", currentDescription);
        mPresenter.updateStrategy(map);
    }

}
