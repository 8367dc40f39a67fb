/*
 * Shows one strategy's breakdown, either as two horizontal, paged lists (CSFs and, under the
 * selected CSF, key tasks) or as a SmartTable that joins CSFs, tasks, objectives and key results.
 * initData reads the strategy from the intent, wires every listener and requests the first CSF
 * page. getStrategyData routes each list response by module, and a first CSF page selects its
 * first item and chains a task request for it. The tvAdjust label acts as a state machine that
 * switches between the list and table views and drives the adjust and confirm calls. Edits to the
 * strategy's name, text and description wait in the current* fields and are committed or rolled
 * back in updateStrategyRes, while likes go through commonPresenter, with likeArea and
 * reletionShipId recording which item to update.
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
import com.bin.david.form.data.column.ArrayColumn;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;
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
import com.galtevel.okrmanagement.TestBean;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.AdjustContentBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.CsfBean;
import com.galtevel.okrmanagement.bean.CsfListBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.KeyResultsM;
import com.galtevel.okrmanagement.bean.ObjectBean;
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
import com.galtevel.okrmanagement.mvp.ui.target.TargetDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.target.TargetManageActivity;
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
 * Serves as the view for two presenters: mPresenter, injected through Dagger, handles strategy,
 * list and table calls, and commonPresenter, built by hand in initData, handles like and unlike
 * calls.
 */
public class StrategyMapActivity extends OkrBaseActivity<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View, CommonContract.View, View.OnClickListener {

    /**
     * Request code for AdjustmentListInputActivity. onActivityResult only acts on results that
     * carry this code.
     */
    public static final int REQUEST_CODE_ADJUST_ADD = 17;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_header)
    View headerView;

    @BindView(R.id.table_strategy_form)
    SmartTable<TestBean> smartTable;

    /**
     * Backing list shared with csfAdapter and changed in place before notifyDataSetChanged. Its
     * selected item is the parent used for task loading, adding tasks, adjusting tasks and the
     * "more tasks" screen.
     */
    private List<CsfBean> csfDataList = new ArrayList<>();
    /**
     * Backing list shared with keyTaskAdapter. It holds the tasks of the CSF that is currently
     * selected.
     */
    private List<CsfBean> taskDataList = new ArrayList<>();
    private CsfAdapter csfAdapter;
    private KeyTaskAdapter keyTaskAdapter;
    private RecyclerView csfRecycler;
    private RecyclerView keyTaskRecycler;
    /**
     * Sent as pageSize by both requestData and requestStrategyTable.
     */
    private static final int PageSize = 20;
    /**
     * getStrategyData reads csfPage and taskPage to choose between appending and replacing, so
     * every caller sets them before it issues the request.
     */
    private int csfPage = 1;
    private int taskPage = 1;
    /**
     * csfTotal and taskTotal come from the response's total. They gate the scroll-to-load-more
     * checks and feed the "(N条)" labels.
     */
    private int csfTotal;
    private int taskTotal;
    /**
     * The module of the latest requestData call, read by getStrategyData to decide which list a
     * response without items fills.
     */
    private String picked_module;
    private TextView csfTotalNum;
    private TextView taskTotalNum;
    /**
     * Read from the intent in initData and dereferenced there without a null check, so the
     * activity needs bundle "b" to carry "strategyItem".
     */
    private StrategyDecodeActivity.StrategyDecodeBean decodeBean;
    @BindView(R.id.tv_strategy_content)
    TextView tvContent;
    @BindView(R.id.strategy_name_rtv)
    RTextView strategy_name;
    @BindView(R.id.tv_adjust)
    TextView tvAdjust;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    private CommonPresenter commonPresenter;
    private LinearLayout keyTaskTitleLayout;
    /**
     * 1 when the tapped like button belongs to the CSF list and 2 when it belongs to the task
     * list. addLike and delLike read it to decide which list to update.
     */
    private int likeArea = 0;
    /**
     * Id of the item whose like was just toggled. It is sent to the server and later used to find
     * that item again in the list.
     */
    private String reletionShipId;
    /**
     * Holds the dialog returned by showDialog so that its confirm listener can dismiss it.
     */
    Dialog dialog;
    @BindView(R.id.img_strategy_name)
    ImageView strategyName;

    @BindView(R.id.tv_strategy_desc)
    RTextView strategy_desc;
    @BindView(R.id.img_strategy_desc)
    ImageView strategyDesc;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity bound as the view, then injects its
        // fields, mPresenter among them.
        DaggerStrategyWorkDecodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets up the title bar. The right-hand text opens the adjustment history for this
        // strategy's id.
        titleTv.setText("解码");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("调整记录");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("strategyId", decodeBean.getId());
                SysUtils.startActivity(StrategyMapActivity.this, AdjustHistoryActivity.class, bundle);

            }
        });
        // The returned layout id is the content view that the BindView fields are looked up in.
        return R.layout.activity_strategy_map;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Built from the application's repository manager with this activity as its view, so its
        // callbacks arrive at addLike and delLike below.
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) getApplication()).getAppComponent().repositoryManager()), this);

        // The strategy arrives serialized in bundle "b" under "strategyItem".
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            decodeBean = (StrategyDecodeActivity.StrategyDecodeBean) bundle.getSerializable("strategyItem");
        }
        headerView.findViewById(R.id.more_csf_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full CSF list, with the strategy id as the parent.
                StartStrategyMoreActivity(MODULE_CSF, decodeBean.getId());
            }
        });
        strategy_name.setText(decodeBean.getStrategy());
        strategy_desc.setText(decodeBean.getDescription());
        headerView.findViewById(R.id.more_task_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CSF item click marks exactly one item as selected, so this normally opens
                // the task list of that one CSF. When nothing is selected, nothing opens.
                for (CsfBean bean : csfDataList) {
                    if (bean.isSelect()) {
                        StartStrategyMoreActivity(MODULE_TASK, bean.getId());
                    }
                }
            }
        });

        csfTotalNum = headerView.findViewById(R.id.csf_total_num);
        taskTotalNum = headerView.findViewById(R.id.task_total_num);
        // Blank values are normalized to "". All three fields must be set before any edit, because
        // updateStrategyName always sends all three.
        currentStrategyName = StringUtils.isTrimEmpty(decodeBean.getStrategyName()) ? "" : decodeBean.getStrategyName();
        currentStrategy = StringUtils.isTrimEmpty(decodeBean.getStrategy()) ? "" : decodeBean.getStrategy();
        currentDescription = StringUtils.isTrimEmpty(decodeBean.getDescription()) ? "" : decodeBean.getDescription();
        tvContent.setText(currentStrategyName);
        strategy_name.setText(currentStrategy);
        strategy_desc.setText(currentDescription);

        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The strategy name can be edited only when the status is not 2 and the current
                // user created the strategy.
                if (decodeBean.getStatus() != 2 && decodeBean.getCreator() == LocalData.getInstance().getUser().getUserid()) {
                    editDialog = DialogUtil.showBigEditDialog(StrategyMapActivity.this, "修改战略主题", decodeBean.getStrategyName(), new DialogUtil.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick(String content) {
                            if (StringUtils.isTrimEmpty(content)) {
                                ToastUtils.showMsg("请输入战略主题");
                                return;
                            }
                            // The pending value is kept in currentStrategyName and copied into
                            // decodeBean only when updateStrategyRes reports success. After a
                            // failure, it is reset to the saved value.
                            currentStrategyName = content;
                            // Sends all three pending values. The dialog is dismissed right away,
                            // without waiting for the result.
                            updateStrategyName();
                            editDialog.dismiss();
                        }
                    });
                }
            }
        });

        // The edit icons for the strategy and its description appear only for the creator or the
        // responsible user.
        if (hasAdjustRightToDo()) {
            strategyName.setVisibility(View.VISIBLE);
            strategyDesc.setVisibility(View.VISIBLE);
        } else {
            strategyName.setVisibility(View.GONE);
            strategyDesc.setVisibility(View.GONE);
        }

        // Status 2 opens straight into the table with the "调整" label and loads table page 1. Any
        // other status shows the lists with "预览".
        if (decodeBean.getStatus() == 2) {
            changeAdjustText("调整");
            headerView.setVisibility(View.GONE);
            smartTable.setVisibility(View.VISIBLE);
            tablePage = 1;
            requestStrategyTable();

        } else {
            changeAdjustText("预览");
            headerView.setVisibility(View.VISIBLE);
            smartTable.setVisibility(View.GONE);

        }
        contentAdapter = new AdjustContentAdapter(R.layout.adapter_adjust_content, contentBeanList, false);


        // Leaves the table preview and returns to the lists. The label goes back to "预览", so the
        // next tap shows the table again.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerView.setVisibility(View.VISIBLE);
                smartTable.setVisibility(View.GONE);
                cancelTv.setVisibility(View.GONE);
                changeAdjustText("预览");

            }
        });
        // The label text is the state. "预览" shows the table and becomes "定稿". "定稿" asks for
        // confirmation and calls confirmStrategyTable, which sets "调整" on success. "调整" asks and
        // calls adjustStrategyTable, which returns to the lists with "预览" on success. These
        // strings must match the ones passed to changeAdjustText.
        tvAdjust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("预览".equals(tvAdjust.getText().toString())) {

                    changeAdjustText("定稿");
                    cancelTv.setVisibility(View.VISIBLE);
                    headerView.setVisibility(View.GONE);
                    smartTable.setVisibility(View.VISIBLE);

                    tablePage = 1;
                    requestStrategyTable();
                } else if ("调整".equals(tvAdjust.getText().toString())) {
                    cancelTv.setVisibility(View.GONE);
                    // The second listener is the negative choice. It is empty, so declining
                    // changes nothing.
                    DialogUtil.showChooseDialog(StrategyMapActivity.this, "", "上次定稿内容已在执行,是否重新调整?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            adjustStrategyTable();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else if ("定稿".equals(tvAdjust.getText().toString())) {
                    DialogUtil.showChooseDialog(StrategyMapActivity.this, "", "确定定稿吗?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelTv.setVisibility(View.GONE);
                            confirmStrategyTable();

                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                }

            }
        });

        View tvCsfAdjust = headerView.findViewById(R.id.tv_csf_adjust);

        View tvTaskAdjust = headerView.findViewById(R.id.tv_task_adjust);

        // The adjust entries use the narrower right: creator or responsible user only.
        if (hasAdjustRightToDo()) {
            tvCsfAdjust.setVisibility(View.VISIBLE);
            tvTaskAdjust.setVisibility(View.VISIBLE);
        } else {
            tvCsfAdjust.setVisibility(View.GONE);
            tvTaskAdjust.setVisibility(View.GONE);
        }

        // Module 0 adjusts the strategy level. The strategy id is passed as the current, parent
        // and strategy id alike.
        tvCsfAdjust.setOnClickListener(v -> {
            Bundle bundle1 = new Bundle();
            bundle1.putInt("module", 0);
            bundle1.putString("currentId", decodeBean.getId());
            bundle1.putString("parentId", decodeBean.getId());
            bundle1.putString("strategyId", decodeBean.getId());
            bundle1.putString("content", decodeBean.getStrategyName());
            SysUtils.startActivity(StrategyMapActivity.this, AdjustmentListActivity.class, bundle1);
        });

        // Module 1 adjusts the tasks under the selected CSF. The CSF id serves as both the current
        // id and the parent id.
        tvTaskAdjust.setOnClickListener(v -> {
            for (CsfBean bean : csfDataList) {
                if (bean.isSelect()) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("module", 1);
                    bundle1.putString("currentId", bean.getId());
                    bundle1.putString("parentId", bean.getId());
                    bundle1.putString("strategyId", bean.getStrategyId());
                    bundle1.putString("content", bean.getCsf());
                    SysUtils.startActivity(StrategyMapActivity.this, AdjustmentListActivity.class, bundle1);
                }
            }
        });

        View tvCsfAdd = headerView.findViewById(R.id.tv_add_csf);

        View tvTaskAdd = headerView.findViewById(R.id.tv_add_task);

        // The add entries use the wider right, which also includes the comma-separated userIds.
        if (hasAddRightToDo()) {
            tvCsfAdd.setVisibility(View.VISIBLE);
            tvTaskAdd.setVisibility(View.VISIBLE);
        } else {
            tvCsfAdd.setVisibility(View.GONE);
            tvTaskAdd.setVisibility(View.GONE);
        }

        tvCsfAdd.setOnClickListener(v -> {
            // mParentId must be set before the input screen opens, because saveOrUpdateCsf and
            // saveOrUpdateCsfRes read it once the result comes back.
            mParentId = decodeBean.getId();
            startInputActivity(1);
        });

        tvTaskAdd.setOnClickListener(v -> {
            // The parent is the selected CSF. If none is selected, mParentId keeps whatever value
            // it had before.
            for (CsfBean bean : csfDataList) {
                if (bean.isSelect()) {
                    mParentId = bean.getId();
                }
            }
            startInputActivity(2);
        });

        // 初始化表头CSF RecyclerView
        csfRecycler = headerView.findViewById(R.id.recycler_csf);
        LinearLayoutManager csfLayoutManager = new LinearLayoutManager(this);
        csfLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        csfRecycler.setLayoutManager(csfLayoutManager);
        csfAdapter = new CsfAdapter(csfDataList);
        csfRecycler.setAdapter(csfAdapter);
        csfAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps exactly one CSF selected. taskPage is reset before the request so that the
                // response replaces the task list instead of adding to it.
                for (int i = 0; i < csfDataList.size(); i++) {
                    csfDataList.get(i).setSelect(i == position);
                }
                csfAdapter.notifyDataSetChanged();
                taskPage = 1;
                requestData(csfDataList.get(position).getId(), taskPage, MODULE_TASK);
            }
        });
        // connection_tv opens target management for this CSF, rtv_comments opens comments with
        // module "1", and rtv_zan toggles the like. A non-null posLikesM is taken as a like by the
        // current user, matching what addLike and delLike set.
        csfAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CsfBean bean = csfDataList.get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.connection_tv:
                        bundle.putString("relationshipId", bean.getId());
                        bundle.putInt("relationshipModule", EnumConstant.ModuleEnum.CSF.getType());
                        bundle.putString("from", "StrategyMapActivity");
                        SysUtils.startActivity(StrategyMapActivity.this, TargetManageActivity.class, bundle);
                        break;
                    case R.id.rtv_comments:
                        bundle.putString("module", "1");
                        bundle.putString("id", bean.getId());
                        bundle.putString("name", bean.getCsf());
                        SysUtils.startActivity(StrategyMapActivity.this, StrategyCommentNewActivity.class, bundle);
                        break;
                    case R.id.rtv_zan:
                        likeArea = 1;
                        reletionShipId = bean.getId();
                        if (bean.getPosLikesM() != null) {
                            delLikeRequest();
                        } else {
                            addLikeRequest();
                        }
                        break;
                }
            }
        });
        csfRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // True when the last scroll moved toward the end of the horizontal list (dx > 0), so
            // an idle state after scrolling back does not load more.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (manager != null) {
                        //获取最后一个可见的ItemPosition
                        int lastVisibleItem = manager.findLastVisibleItemPosition();
                        int totalItemCount = manager.getItemCount();

                        // 判断是否滚动到底部
                        if (lastVisibleItem >= totalItemCount - 1 && isSlidingToLast && csfPage * 10 < csfTotal) {
                            //加载更多功能的代码
                            csfPage++;
                            requestData(decodeBean.getId(), csfPage, MODULE_CSF);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isSlidingToLast = dx > 0;

            }
        });


        // 初始化表头中长期关键任务 RecyclerView
        keyTaskTitleLayout = headerView.findViewById(R.id.layout_keyTask);
        keyTaskRecycler = headerView.findViewById(R.id.recycler_keyTask);
        LinearLayoutManager keyTaskLayoutManager = new LinearLayoutManager(this);
        keyTaskLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        keyTaskRecycler.setLayoutManager(keyTaskLayoutManager);
        keyTaskAdapter = new KeyTaskAdapter(taskDataList);
        keyTaskRecycler.setAdapter(keyTaskAdapter);
        keyTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Changes the task selection only. Unlike a CSF click, it issues no request.
                for (int i = 0; i < taskDataList.size(); i++) {
                    taskDataList.get(i).setSelect(i == position);
                }
                keyTaskAdapter.notifyDataSetChanged();
            }
        });
        keyTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same child actions as the CSF list, but comments use module "2".
                // relationshipModule stays the CSF type here as well.
                CsfBean _bean = taskDataList.get(position);
                Bundle bundle = new Bundle();
                switch (view.getId()) {
                    case R.id.connection_tv:
                        bundle.putString("relationshipId", _bean.getId());
                        bundle.putInt("relationshipModule", EnumConstant.ModuleEnum.CSF.getType());
                        bundle.putString("from", "StrategyMapActivity");
                        SysUtils.startActivity(StrategyMapActivity.this, TargetManageActivity.class, bundle);
                        break;
                    case R.id.rtv_comments:
                        bundle.putString("module", "2");
                        bundle.putString("id", _bean.getId());
                        bundle.putString("name", _bean.getCsf());
                        SysUtils.startActivity(StrategyMapActivity.this, StrategyCommentNewActivity.class, bundle);
                        break;
                    case R.id.rtv_zan:
                        likeArea = 2;
                        CsfBean bean = taskDataList.get(position);
                        reletionShipId = bean.getId();
                        if (bean.getPosLikesM() != null) {
                            delLikeRequest();
                        } else {
                            addLikeRequest();
                        }
                        break;

                }
            }
        });
        keyTaskRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (manager != null) {
                        //获取最后一个可见的ItemPosition
                        int lastVisibleItem = manager.findLastVisibleItemPosition();
                        int totalItemCount = manager.getItemCount();

                        // 判断是否滚动到底部
                        if (lastVisibleItem >= (totalItemCount - 1) && isSlidingToLast && taskPage * 10 < taskTotal) {
                            //加载更多功能的代码
                            for (CsfBean bean : csfDataList) {
                                if (bean.isSelect()) {
                                    taskPage++;
                                    requestData(bean.getId(), taskPage, MODULE_TASK);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isSlidingToLast = dx > 0;

            }
        });
        // First CSF load. csfPage is already 1 from its initializer, so the response replaces the
        // list and chains the first task request.
        requestData(decodeBean.getId(), 1, MODULE_CSF);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting csfPage makes the response replace the list. getStrategyData ends the
                // refresh animation, marking it failed when the data is null.
                csfPage = 1;
                requestData(decodeBean.getId(), 1, MODULE_CSF);
            }
        });

    }

    /**
     * "调整" and "定稿" are visible only with the adjust right, while any other label is always shown.
     * A user without the right therefore sees "预览" but never the confirm or adjust steps.
     */
    private void changeAdjustText(String text) {
        tvAdjust.setText(text);
        if ("调整".equals(text) || "定稿".equals(text)) {
            tvAdjust.setVisibility(hasAdjustRightToDo() ? View.VISIBLE : View.GONE);
        } else {
            tvAdjust.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the full list of one module under the given parent, always within this strategy.
     */
    private void StartStrategyMoreActivity(String moudle, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("module", moudle);
        bundle.putString("parentId", id);
        bundle.putString("strategyId", decodeBean.getId());
        SysUtils.startActivity(StrategyMapActivity.this, StrategyMoreActivity.class, bundle);
    }

    /**
     * The current user qualifies as creator, as responsible user or as a member of userIds. Ids
     * are compared as strings, so userIds "12,34" matches user 34, but "12, 34" does not, because
     * the split yields " 34".
     */
    private boolean hasAddRightToDo() {
        String userId = "" + LocalData.getInstance().getUser().getUserid();
        int creator = decodeBean.getCreator();
        String responsible = decodeBean.getResponsible();
        String userIds = decodeBean.getUserIds();

        if (userId.equals("" + creator) || userId.equals(responsible)) {
            return true;
        }

        if (TextUtils.isEmpty(userIds)) {
            return false;
        }

        for (String s : userIds.split(",")) {
            if (userId.equals(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Creator or responsible user only. Unlike hasAddRightToDo, it ignores userIds.
     */
    private boolean hasAdjustRightToDo() {
        String userId = "" + LocalData.getInstance().getUser().getUserid();
        int creator = decodeBean.getCreator();
        String responsible = decodeBean.getResponsible();

        return userId.equals("" + creator) || userId.equals(responsible);
    }

    /**
     * currentModule 1 adds CSFs and 2 adds tasks. The InputBeans returned from that screen carry
     * it back as their module.
     */
    private void startInputActivity(int currentModule) {
        Bundle bundle = new Bundle();
        bundle.putInt("currentModule", currentModule);
        SysUtils.startActivityForResult(StrategyMapActivity.this, AdjustmentListInputActivity.class, REQUEST_CODE_ADJUST_ADD, bundle);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * On success, the CSF and task pages are reset, CSFs are reloaded from page 1 and the view
     * returns to the lists in the "预览" state.
     */
    @Override
    public void adjustStrategyTable(boolean success) {
        if (success) {
            csfPage = 1;
            taskPage = 1;
            requestData(decodeBean.getId(), 1, MODULE_CSF);
            headerView.setVisibility(View.VISIBLE);
            smartTable.setVisibility(View.GONE);
            changeAdjustText("预览");
        }

    }

    @Override
    public void confirmStrategyTable(boolean success) {
        if (success) {
            changeAdjustText("调整");
        }
    }

    private void adjustStrategyTable() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("strategyId", decodeBean.getId());
        mPresenter.adjustStrategyTable(map);
    }

    private void confirmStrategyTable() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("strategyId", decodeBean.getId());
        mPresenter.confirmStrategyTable(map);
    }

    /**
     * Page sent by requestStrategyTable. Both callers set it to 1 first.
     */
    private int tablePage = 1;

    private void requestStrategyTable() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("strategyId", decodeBean.getId());
        map.put("page", tablePage);
        map.put("pageSize", PageSize);
        mPresenter.getStrategyTable(map);
    }

    @Override
    public void getStrategyTable(StrategyMapTableBean bean) {
        // A null table response leaves the current table unchanged.
        if (bean != null) {
            setStrategyTableData(bean);
        }
    }

    /**
     * Builds one TestBean row for each CSF by nested matching: tasks whose parentId equals the CSF
     * id, objectives whose relationshipId equals the task id, and key results whose objectiveId,
     * as a string, equals the objective id. For example, CSF A with tasks T1 and T2, where T1 has
     * objective O carrying two key results, gives one row. That row holds two KeyResult entries,
     * and T1's entry holds one target and one person listing both key results.
     */
    private void setStrategyTableData(StrategyMapTableBean bean) {
        // A null csfList leaves the table unchanged.
        if (bean.getCsfList() != null) {
            List<CsfBean> csfItems = new ArrayList<>(10);
            List<CsfBean> taskItems = new ArrayList<>(10);

            for (CsfBean item : bean.getCsfList()) {
                // Items whose module is neither "1" nor "2" are dropped.
                if (MODULE_CSF.equals(item.getModule())) {
                    csfItems.add(item);
                } else if (MODULE_TASK.equals(item.getModule())) {
                    taskItems.add(item);
                }

            }

            List<TestBean> list = new ArrayList<>();
            for (int i = 0; i < csfItems.size(); i++) {
                List<TestBean.KeyResult> results = new ArrayList<>();
                for (int i1 = 0; i1 < taskItems.size(); i1++) {
                    CsfBean taskItem = taskItems.get(i1);
                    if (csfItems.get(i).getId().equals(taskItem.getParentId())) {
                        List<TestBean.Target> targets = new ArrayList<>();
                        List<TestBean.TargetPerson> persons = new ArrayList<>();
                        // When objectiveList is null, each task still appears, with empty target
                        // and person lists.
                        if (bean.getObjectiveList() != null) {
                            for (int i2 = 0; i2 < bean.getObjectiveList().size(); i2++) {
                                ObjectBean objectBean = bean.getObjectiveList().get(i2);
                                if (taskItem.getId().equals(objectBean.getRelationshipId())) {
                                    TestBean.Target target = null;
                                    TestBean.TargetPerson person = null;
                                    // When keyResultsList is null, target and person stay null,
                                    // and those nulls are what get added to the lists.
                                    if (bean.getKeyResultsList() != null) {
                                        List<TestBean.FocusWork> focus = new ArrayList<>();
                                        List<TestBean.Responsible> responsibles = new ArrayList<>();
                                        for (int i3 = 0; i3 < bean.getKeyResultsList().size(); i3++) {
                                            KeyResultsM keys = bean.getKeyResultsList().get(i3);
                                            // The objective id is a string and the key result's
                                            // objectiveId is converted with String.valueOf before
                                            // comparing, so "7" matches 7.
                                            if (objectBean.getObjectiveId().equals(String.valueOf(keys.getObjectiveId()))) {
                                                // The focus entry and the responsible entry share
                                                // the krId and are added in step, so index i of each
                                                // list describes the same key result.
                                                TestBean.Responsible responsible = new TestBean.Responsible(String.valueOf(keys.getKrId()), keys.getResponsibleName());
                                                focus.add(new TestBean.FocusWork(String.valueOf(keys.getKrId()), keys.getKrName()));
                                                responsibles.add(responsible);
                                            }
                                        }
                                        target = new TestBean.Target(objectBean.getObjectiveId(), objectBean.getObjectiveName());
                                        person = new TestBean.TargetPerson(objectBean.getObjectiveId(), objectBean.getResponsibleName(), focus, responsibles);
                                    }
                                    targets.add(target);
                                    persons.add(person);
                                }
                            }
                        }
                        results.add(new TestBean.KeyResult(taskItems.get(i1).getId(), taskItems.get(i1).getCsf(), targets, persons));
                    }
                }
                // Every CSF yields a row, even one with no tasks, in which case results is empty.
                list.add(new TestBean(csfItems.get(i).getCsf(), results));
            }

            // Property names are dotted paths into TestBean and its nested lists, which SmartTable
            // resolves per cell. The ids 1 to 6 are what getTextColor checks.
            MyColumn csfCol = new MyColumn("CSF", "instance");
            csfCol.setId(1);

            MyArrayColumn keyForCol = new MyArrayColumn("中长期关键任务", "keyResultList.instance");
            keyForCol.setId(2);

            MyArrayColumn targetCol = new MyArrayColumn("目标", "keyResultList.targetList.instance");
            targetCol.setId(3);

            MyArrayColumn targetForCol = new MyArrayColumn("目标负责人", "keyResultList.targetPersonList.instance");
            targetForCol.setId(4);

            MyArrayColumn timeCol = new MyArrayColumn("重点工作和目标", "keyResultList.targetPersonList.focusWorkList.instance");
            timeCol.setId(5);

            MyArrayColumn relCol = new MyArrayColumn("责任人", "keyResultList.targetPersonList.responsibleList.instance");
            relCol.setId(6);

            // Columns are passed in display order, and the getColumns() indexes used below follow
            // that order.
            TableData<TestBean> exportTableData = new TableData<>("战略导出表", list, csfCol, keyForCol, targetCol, targetForCol, timeCol, relCol);
            smartTable.getConfig().setShowXSequence(false);
            smartTable.getConfig().setShowYSequence(false);
            smartTable.getConfig().setShowTableTitle(false);
            smartTable.setTableData(exportTableData);
            smartTable.setZoom(false);
            smartTable.getConfig().setVerticalPadding(ConvertUtils.dp2px(20));
            smartTable.getConfig().setContentCellBackgroundFormat(new ICellBackgroundFormat<CellInfo>() {
                @Override
                public int getTextColor(CellInfo cellInfo) {
                    // Ids 3 and 5, the target column and the focus-work column, get the theme text
                    // color, marking the cells that can be tapped.
                    if (cellInfo.column.getId() == 3 || cellInfo.column.getId() == 5) {
                        return ContextCompat.getColor(StrategyMapActivity.this, R.color.color_theme);
                    }
                    return 0;
                }

                @Override
                public void drawBackground(Canvas canvas, Rect rect, CellInfo cellInfo, Paint paint) {

                }
            });
            // Paints the selected cell's rect with the parsed color. clickedRect is ignored.
            smartTable.setSelectFormat(new ISelectFormat() {
                @Override
                public void draw(Canvas canvas, Rect rect, Rect clickedRect, TableConfig config) {
                    Paint paint = new Paint();
                    paint.setColor(Color.parseColor("#10000000"));
                    canvas.drawRect(rect, paint);
                }
            });
            // Index 2 is the target column. Tapping a cell opens the target's detail by
            // objectiveId.
            smartTable.getTableData().getColumns().get(2).setOnColumnItemClickListener(new OnColumnItemClickListener() {
                @Override
                public void onClick(Column column, String value, Object t, int position) {
                    // A cell opens nothing when its object is not an ITableColumn, when its name
                    // is the "-" placeholder, or when its value or id is blank.
                    if (t == null || !(t instanceof ITableColumn)) {
                        return;
                    }
                    ITableColumn tableColumn = (ITableColumn) t;
                    if ("-".equals(tableColumn.getName()) || StringUtils.isTrimEmpty(value) || StringUtils.isTrimEmpty(tableColumn.getId())) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("objectiveId", tableColumn.getId());
                    SysUtils.startActivity(StrategyMapActivity.this, TargetDetailActivity.class, bundle);
                }
            });
            // Index 4 is the focus-work column. Its ids are krIds, so tapping a cell opens the key
            // result's detail.
            smartTable.getTableData().getColumns().get(4).setOnColumnItemClickListener(new OnColumnItemClickListener() {

                @Override
                public void onClick(Column column, String value, Object t, int position) {
                    if (t == null || !(t instanceof ITableColumn)) {
                        return;
                    }
                    ITableColumn tableColumn = (ITableColumn) t;
                    if ("-".equals(tableColumn.getName()) || StringUtils.isTrimEmpty(value) || StringUtils.isTrimEmpty(tableColumn.getId())) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("krId", tableColumn.getId());
                    SysUtils.startActivity(StrategyMapActivity.this, KeyResultDetailActivity.class, bundle);
                }
            });
        }
    }


    /**
     * CSF {@link MyColumn} 类型
     *
     * @param <T>
     */
    public static class MyColumn<T> extends Column<T> {

        public MyColumn(String columnName, String propertyName) {
            super(columnName, propertyName);
        }

        public MyColumn(String columnName, String propertyName, IFormat<T> format) {
            super(columnName, propertyName, format);
        }

        public MyColumn(String columnName, String propertyName, IDrawFormat<T> drawFormat) {
            super(columnName, propertyName, drawFormat);
        }

        public MyColumn(String columnName, String propertyName, IFormat<T> format, IDrawFormat<T> drawFormat) {
            super(columnName, propertyName, format, drawFormat);
        }

        public MyColumn(String columnName, List<Column> columnList) {
            super(columnName, columnList);
        }

        public MyColumn(String columnName, Column... columns) {
            super(columnName, columns);
        }

        /**
         * Shows an ITableColumn by its name. Any other value uses Column's default formatting.
         */
        @Override
        public String format(T value) {
            if (value != null && value instanceof ITableColumn) {
                ITableColumn tableColumn = (ITableColumn) value;
                return tableColumn.getName();
            }

            return super.format(value);
        }
    }

    /**
     * 中长期关键任务、目标、目标负责人、重点工作和目标、责任人 {@link MyArrayColumn} 类型
     *
     * @param <T>
     */
    public static class MyArrayColumn<T> extends ArrayColumn<T> {

        public MyArrayColumn(String columnName, String propertyName) {
            super(columnName, propertyName);
        }

        public MyArrayColumn(String columnName, String propertyName, boolean enableTextEllipsis) {
            super(columnName, propertyName, enableTextEllipsis);
        }

        public MyArrayColumn(String columnName, String propertyName, boolean enableTextEllipsis, IFormat<T> format) {
            super(columnName, propertyName, enableTextEllipsis, format);
        }

        public MyArrayColumn(String columnName, String propertyName, boolean enableTextEllipsis, IDrawFormat<T> drawFormat) {
            super(columnName, propertyName, enableTextEllipsis, drawFormat);
        }

        public MyArrayColumn(String columnName, String propertyName, boolean enableTextEllipsis, IFormat<T> format, IDrawFormat<T> drawFormat) {
            super(columnName, propertyName, enableTextEllipsis, format, drawFormat);
        }

        /**
         * Same rule as MyColumn.format, applied to each element of an array column.
         */
        @Override
        public String format(T value) {
            if (value != null && value instanceof ITableColumn) {
                ITableColumn tableColumn = (ITableColumn) value;
                return tableColumn.getName();
            }
            return super.format(value);
        }
    }

    /**
     * mParentId is the parent for the next save, and newModuleId is the module of the beans last
     * returned from the input screen.
     */
    private String mParentId;
    private int newModuleId;
    private AdjustContentAdapter contentAdapter;
    private List<AdjustContentBean> contentBeanList = new ArrayList<>();

    /**
     * Replaces contentBeanList with a single header row.
     */
    private void addHeaderData() {
        contentBeanList.clear();
        contentBeanList.add(new AdjustContentBean("责任人", "csf", "提出人", "中长期关键任务", "提出人", "年度重点工作", "提出人"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result returns here. resultCode is not checked, so any data
        // carrying the list is saved.
        if (data == null) return;
        switch (requestCode) {
            case REQUEST_CODE_ADJUST_ADD:
                if (data.getSerializableExtra("adjustmentInputList") != null) {
                    ArrayList<AdjustmentListInputActivity.InputBean> beanList = (ArrayList<AdjustmentListInputActivity.InputBean>) data.getSerializableExtra("adjustmentInputList");
                    if (!beanList.isEmpty()) {
                        // The module of the first bean applies to the whole batch.
                        newModuleId = beanList.get(0).getCurrentModule();
                        saveOrUpdateCsf(beanList);


                    }

                }
                break;
        }
    }

    /**
     * Each input becomes a SaveCsfBean with the current user as responsible, mParentId as parent
     * and newModuleId as module. The whole batch is sent as "csfs" in one call.
     */
    private void saveOrUpdateCsf(ArrayList<AdjustmentListInputActivity.InputBean> beanList) {

        HashMap<String, Object> map = new HashMap<>();
        List<SaveCsfBean> tempList = new ArrayList<>();
        for (AdjustmentListInputActivity.InputBean bean : beanList) {
            SaveCsfBean saveBean = new SaveCsfBean();
            saveBean.setCsf(bean.getCsfName());
            saveBean.setResponsible("" + LocalData.getInstance().getUser().getUserid());
            saveBean.setParentId(mParentId);
            saveBean.setStrategyId(decodeBean.getId());
            saveBean.setModule(newModuleId);
            tempList.add(saveBean);
        }
        map.put("csfs", tempList);
        mPresenter.saveOrUpdateCsf(map, false);

    }

    /**
     * Reloads page 1 of the saved module under mParentId. For a CSF add, that is the strategy id,
     * so the CSF list reloads. For a task add, it is the selected CSF, so its task list reloads.
     */
    @Override
    public void saveOrUpdateCsfRes(boolean isSuccess, boolean isChange) {
        if (isSuccess) {
            csfPage = 1;
            taskPage = 1;
            requestData(mParentId, 1, String.valueOf(newModuleId));
        }
    }

    @Override
    public void updateStrategyRes(boolean isSuccess) {
        // On success, all three pending values are committed and shown. On failure, they are reset
        // from decodeBean, so a later edit does not resend a rejected value.
        if (isSuccess) {
            decodeBean.setStrategyName(currentStrategyName);
            decodeBean.setStrategy(currentStrategy);
            decodeBean.setDescription(currentDescription);
            tvContent.setText(decodeBean.getStrategyName());
            strategy_name.setText(decodeBean.getStrategy());
            strategy_desc.setText(decodeBean.getDescription());
            ToastUtils.showMsg("修改成功");
        } else {
            currentStrategyName = StringUtils.isTrimEmpty(decodeBean.getStrategyName()) ? "" : decodeBean.getStrategyName();
            currentStrategy = StringUtils.isTrimEmpty(decodeBean.getStrategy()) ? "" : decodeBean.getStrategy();
            currentDescription = StringUtils.isTrimEmpty(decodeBean.getDescription()) ? "" : decodeBean.getDescription();
        }
    }

    /**
     * Every list request goes through here. Recording picked_module before the call is what lets
     * an empty response be routed.
     */
    private void requestData(String parentId, int page, String module) {
        this.picked_module = module;
        HashMap<String, Object> map = new HashMap<>();
        map.put("parentId", parentId);
        map.put("page", page);
        map.put("pageSize", PageSize);
        map.put("module", module);
        mPresenter.getStrategyData(map);
    }

    /**
     * 添加点赞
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

    /**
     * 取消点赞
     */
    private void delLikeRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("likesModelId", EnumConstant.ModuleEnum.CSF.getType());
        map.put("likesOperationType", "1");
        map.put("likesTime", System.currentTimeMillis());
        map.put("relationShipId", reletionShipId);
        map.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.delLike(map);
    }

    /**
     * Pending strategy name, strategy and description, shown in the edit dialogs and sent by
     * updateStrategyName.
     */
    private String currentStrategyName;
    private String currentStrategy;
    private String currentDescription;
    private Dialog editDialog;

    /**
     * Sends all three pending fields, so editing one resends the other two as they stand.
     */
    private void updateStrategyName() {
        Map<String, Object> map = new HashMap<>();
        map.put("strategyId", decodeBean.getId());
        map.put("strategyName", currentStrategyName);
        map.put("strategy", currentStrategy);
        map.put("description", currentDescription);
        mPresenter.updateStrategy(map);
    }

    @Override
    public void getStrategyData(CsfListBean data) {
        // Stops the pull-to-refresh animation for any response, marking it failed when the data is
        // null.
        smartRefreshLayout.finishRefresh(data != null);
        // The response is routed by the module of the returned items, or by picked_module from
        // the most recent requestData call when no item came back.
        String module = picked_module;
        if (data != null && data.getList() != null && data.getList().size() > 0
                && data.getList().get(0).getModule() != null) {
            // A first CSF page calls requestData for tasks before this method returns, so
            // picked_module is "2" by the time that task response comes back, even an empty one.
            module = data.getList().get(0).getModule();
        }
        switch (module) {
            case MODULE_CSF:
                if (data != null && data.getList() != null && data.getList().size() > 0) {
                    keyTaskTitleLayout.setVisibility(View.VISIBLE);
                    csfTotal = data.getTotal();
                    csfRecycler.setVisibility(View.VISIBLE);
                    // csfPage decides the mode. Above 1, the page is appended. At 1, the list is
                    // replaced, its first item is selected and that item's first task page is
                    // requested.
                    if (csfPage > 1) {//加载更多
                        csfDataList.addAll(data.getList());
                    } else if (csfPage == 1) {//默认加载第一页，或者下拉刷新加载第一页
                        csfDataList.clear();
                        List<CsfBean> temp = data.getList();
                        // The first CSF is marked selected so that the task header, add and adjust
                        // actions have a parent.
                        temp.get(0).setSelect(true);
                        taskPage = 1;
                        requestData(temp.get(0).getId(), 1, MODULE_TASK);
                        csfDataList.addAll(temp);
                        csfRecycler.scrollToPosition(0);
                    }
                    csfAdapter.notifyDataSetChanged();
                } else {
                    // An empty or failed first page zeroes the total and hides the task header.
                    // The CSF list is cleared as well.
                    if (csfPage == 1) {
                        csfTotal = 0;
                        csfDataList.clear();
                        csfAdapter.notifyDataSetChanged();
                        keyTaskTitleLayout.setVisibility(View.GONE);
                    }

                }
                // Shows the total, for example "(35条)". An empty first page shows "(0条)".
                csfTotalNum.setText("(" + csfTotal + "条)");
                break;
            case MODULE_TASK:
                if (data != null && data.getList() != null && data.getList().size() > 0) {
                    taskTotal = data.getTotal();
                    keyTaskRecycler.setVisibility(View.VISIBLE);
                    // Same append-or-replace rule as CSFs, but no selection and no chained
                    // request.
                    if (taskPage > 1) {//加载更多
                        taskDataList.addAll(data.getList());
                    } else if (taskPage == 1) {//默认加载第一页，或者下拉刷新加载第一页
                        taskDataList.clear();
                        taskDataList.addAll(data.getList());
                        keyTaskRecycler.scrollToPosition(0);
                    }

                    keyTaskAdapter.notifyDataSetChanged();
                } else {
                    // An empty first task page clears the tasks and hides the list. On later
                    // pages, an empty response leaves everything as it is.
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
    public void addLike(boolean success) {
        // Updates the local item without reloading. The count is parsed from its string, so "4"
        // becomes "5", and posLikesM is set so that the next tap unlikes.
        if (success) {
            if (likeArea == 1) {
                for (CsfBean csfBean : csfDataList) {
                    if (csfBean.getId().equals(reletionShipId)) {
                        csfBean.setPosLikesM(new EvaluateBean.LikeBean());
                        csfBean.setLikesCount("" + (Integer.valueOf(csfBean.getLikesCount()) + 1));
                        csfAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            if (likeArea == 2) {
                for (CsfBean taskBean : taskDataList) {
                    if (taskBean.getId().equals(reletionShipId)) {
                        taskBean.setPosLikesM(new EvaluateBean.LikeBean());
                        taskBean.setLikesCount("" + (Integer.valueOf(taskBean.getLikesCount()) + 1));
                        keyTaskAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void delLike(boolean success) {
        // Mirrors addLike: "5" becomes "4", and posLikesM is cleared so that the next tap likes
        // again.
        if (success) {
            if (likeArea == 1) {
                for (CsfBean csfBean : csfDataList) {
                    if (csfBean.getId().equals(reletionShipId)) {
                        csfBean.setPosLikesM(null);
                        csfBean.setLikesCount("" + (Integer.valueOf(csfBean.getLikesCount()) - 1));
                        csfAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
            if (likeArea == 2) {
                for (CsfBean taskBean : taskDataList) {
                    if (taskBean.getId().equals(reletionShipId)) {
                        taskBean.setPosLikesM(null);
                        taskBean.setLikesCount("" + (Integer.valueOf(taskBean.getLikesCount()) - 1));
                        keyTaskAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 此处使用EventBus 刷新页面
     *
     * @param event 接收的参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent event) {
        // Sticky subscription on the main thread, so an event posted before the subscription is
        // still delivered. Code 11 reloads a list. When both id and string are blank, the default
        // is this strategy's CSFs. The string is passed as the module, and "1" or "2" also resets
        // the matching page.
        if (event.getEventCode() == 11) {
            String eventId = event.getEventId();
            String eventString = event.getEventString();
            if (StringUtils.isTrimEmpty(eventId) && StringUtils.isTrimEmpty(eventString)) {
                eventId = decodeBean.getId();
                eventString = "1";
            }
            if (eventString.equals("1")) {
                csfPage = 1;
            } else if (eventString.equals("2")) {
                taskPage = 1;
            }
            requestData(eventId, 1, eventString);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts event code 9 when this screen is destroyed.
        EventBus.getDefault().post(new CommonEvent<>(9));

    }

    /**
     * These values are sent as "module" and compared with CsfBean.getModule(), so they must match
     * the server's module strings.
     */
    private static final String MODULE_CSF = "1";
    private static final String MODULE_TASK = "2";

    /**
     * ButterKnife binds both edit icons here. Each one opens showDialog for its own field.
     */
    @OnClick({
            R.id.img_strategy_name,
            R.id.img_strategy_desc,
    })
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_strategy_name:
                showDialog("战略", strategy_name);
                break;
            case R.id.img_strategy_desc:
                showDialog("战略描述", strategy_desc);
                break;
        }
    }

    private void showDialog(String title, RTextView textView) {
        // The dialog is prefilled with the pending value. The title string also picks the field:
        // "战略" edits currentStrategy, and any other title edits currentDescription.
        dialog = DialogUtil.showEditDialog(this, title, "text", title.equals("战略") ? currentStrategy : currentDescription, false, new DialogUtil.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(String content) {
                // Blank input shows a message and returns before dismiss(), so nothing is stored
                // or sent.
                if (StringUtils.isTrimEmpty(content)) {
                    ToastUtils.showMsg("请输入" + title);
                    return;
                }
                if (title.equals("战略")) {
                    // Input is trimmed before it is stored. Both branches then send all three
                    // pending fields through updateStrategyName.
                    currentStrategy = content.trim();
                } else {
                    currentDescription = content.trim();
                }
                updateStrategyName();
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
