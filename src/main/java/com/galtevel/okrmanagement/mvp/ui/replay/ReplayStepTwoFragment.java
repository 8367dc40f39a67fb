/*
 * Runs the second step of a replay, in which the user picks a progress node, reads other people's
 * analyses and the operation history for that node's time range, and writes an analysis of their
 * own for each node. The node list loads first. Picking a node sets startTime, endTime and the
 * selected node, then fires the analysis and history requests, whose results come back through the
 * ReplayContract.View callbacks below. As the selection moves, the text typed for each node is
 * kept in modifyNodeAnalysisMap, so doOperation can submit every node's analysis in one JSON
 * request. The host context must be an AddModifyReplayActivity, which supplies the replay id and
 * the current operation and receives the outcome.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.OperationHistoryBean;
import com.galtevel.okrmanagement.bean.ReplayAnalysisBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.di.component.DaggerReplayComponent;
import com.galtevel.okrmanagement.mvp.contract.ReplayContract;
import com.galtevel.okrmanagement.mvp.presenter.ReplayPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.OperationHistoryAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ReplayAnalysisAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ReplayNodeAdapter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TabLayoutUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 复盘第二步
 **/
public class ReplayStepTwoFragment extends BaseFragment<ReplayPresenter> implements ReplayContract.View {

    /**
     * Shows the progress nodes through nodeAdapter, backed by nodeBeanList.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    // 分析layout
    @BindView(R.id.reason_layout)
    LinearLayout reasonLayout;
    //多个节点分析列表
    @BindView(R.id.reason_list_layout)
    LinearLayout reasonListLayout;
    //分析(X)
    @BindView(R.id.analysis_tv)
    TextView analysisTv;
    //分析
    @BindView(R.id.reason_recycler_view)
    RecyclerView reasonRecyclerView;
    //历史记录
    @BindView(R.id.operation_recycler_view)
    RecyclerView operationRecyclerView;
    //分析原因
    @BindView(R.id.reason_et)
    LimitNumTipEditText reasonEt;

    @BindView(R.id.node_layout)
    LinearLayout nodeLayout;

    /**
     * Set by the tab listener: 0 for the analysis tab and 1 for the operation record tab.
     */
    private int tabPosition;
    /**
     * The order of the titles fixes the tab positions that onTabSelected checks.
     */
    private String[] tabTitleArray = {"分析原因", "操作记录"};

    private ReplayNodeAdapter nodeAdapter;
    /**
     * Shared with nodeAdapter. Once loaded, it has an empty NodeBean at each end, so the real
     * nodes start at index 1.
     */
    private List<ReplayNodeAdapter.NodeBean> nodeBeanList = new ArrayList<>();

    private ReplayAnalysisAdapter reasonAdapter;
    /**
     * Shared with reasonAdapter. It holds the analyses left after the current user's own entry has
     * been taken out.
     */
    private List<ReplayAnalysisBean> resonBeanList = new ArrayList<>();

    private OperationHistoryAdapter operationAdapter;
    /**
     * Shared with operationAdapter and refilled on every history response.
     */
    private List<OperationHistoryBean> operationBeanList = new ArrayList<>();

    /**
     * -1 means unset, and an unset bound is left out of the history request; for example, the
     * first real node sends only endTime.
     */
    private long startTime = -1L;
    private long endTime = -1L;

    /**
     * The node that was selected before the latest switch, used as the key when the text being
     * left behind is stored.
     */
    private ReplayNodeAdapter.NodeBean lastSelectNodeItem;
    /**
     * Null until nodes load. While it is null, getReplayAnalysisRequest sends nothing and
     * doOperation stores no text.
     */
    private ReplayNodeAdapter.NodeBean currentSelectNodeItem;

    /**
     * Editor text per node, filled on each node switch and in doOperation. When the map is
     * non-empty, getReplayAnalysis prefers this local text, and the whole map is the payload of
     * the save request.
     */
    private Map<ReplayNodeAdapter.NodeBean, String> modifyNodeAnalysisMap = new HashMap<>();

    /**
     * Passes the caller's bundle through as the fragment arguments.
     */
    public static ReplayStepTwoFragment getInstance(Bundle args) {
        ReplayStepTwoFragment fragment = new ReplayStepTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the replay component from the app component and this view, and injecting fills
        // mPresenter, which every request method below relies on.
        DaggerReplayComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_replay_step_two, null);
    }


    /**
     * Order matters here: the editor limit, the three lists and the tabs are set up before the
     * node request, because the node response selects a node and requests its analysis.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //输入的分析原因最大值为500个字
        reasonEt.setMaxLimitNum(500);
        initRecyclerView();
        TabLayoutUtils.setSelectTextStatus(mContext, tabLayout, tabTitleArray);
        // Switches between the analysis panel and the history list, and reloads the data of
        // whichever one becomes visible.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                tabPosition = position;
                if (position == 0) {
                    reasonLayout.setVisibility(View.VISIBLE);
                    operationRecyclerView.setVisibility(View.GONE);
                    // This returns without sending anything until a node has been selected.
                    getReplayAnalysisRequest();
                } else {
                    reasonLayout.setVisibility(View.GONE);
                    operationRecyclerView.setVisibility(View.VISIBLE);
                    // Uses the time range of the node selected most recently.
                    getOperationHistoryInfoPeriodRequest();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Starts the load chain: nodes, then the default node's analysis.
        getReplayObjectiveProgressHistoryRequest();
    }

    /**
     * Sets up the node, analysis and history lists, each with its own vertical LinearLayoutManager
     * and backing list.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        nodeAdapter = new ReplayNodeAdapter(R.layout.adapter_replay_node, nodeBeanList);
        recyclerView.setAdapter(nodeAdapter);
        nodeAdapter.setOnNodeClickListener(new ReplayNodeAdapter.OnNodeClickListener() {
            @Override
            public void onNodeClick(int position, ReplayNodeAdapter.NodeBean itemBean) {
                // Position 1 is the first real node after the leading empty node, so it has no
                // earlier bound. For example, clicking position 3 sets startTime to the createTime
                // of position 2 and endTime to its own createTime.
                if (position == 1) {
                    startTime = -1;
                    endTime = itemBean.getProgressM().getCreateTime();
                } else {
                    startTime = nodeBeanList.get(position - 1).getProgressM().getCreateTime();
                    endTime = itemBean.getProgressM().getCreateTime();
                }

                //这个逻辑只针对节点切换
                if (currentSelectNodeItem != itemBean) {
                    // Before the selection moves, the editor text is stored under the node being
                    // left. When the clicked node is already selected, neither is changed
                    // and nothing is stored.
                    lastSelectNodeItem = currentSelectNodeItem;
                    currentSelectNodeItem = itemBean;
                    modifyNodeAnalysisMap.put(lastSelectNodeItem, reasonEt.getText());
                }
                // Both requests run on every click, including a click on the node already
                // selected, whichever tab is showing.
                getReplayAnalysisRequest();
                getOperationHistoryInfoPeriodRequest();
            }
        });

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        reasonRecyclerView.setLayoutManager(linearLayoutManager);
        reasonAdapter = new ReplayAnalysisAdapter(R.layout.adapter_replay_analysis, resonBeanList);
        reasonRecyclerView.setAdapter(reasonAdapter);

        linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        operationRecyclerView.setLayoutManager(linearLayoutManager);
        operationAdapter = new OperationHistoryAdapter(R.layout.adapter_replay_operation_progress, operationBeanList);
        // Binding the adapter to the RecyclerView first lets the empty_view layout appear when the
        // history list is empty.
        operationAdapter.bindToRecyclerView(operationRecyclerView);
        operationAdapter.setEmptyView(R.layout.empty_view);
        operationRecyclerView.setAdapter(operationAdapter);
    }

    /**
     * 获取复盘节点
     */
    public void getReplayObjectiveProgressHistoryRequest() {
        Map<String, Object> params = new HashMap<>();
        // Casts the context, so the fragment only works inside AddModifyReplayActivity.
        params.put("id", ((AddModifyReplayActivity) mContext).getReplayId());
        mPresenter.getReplayObjectiveProgressHistory(params);
    }

    /**
     * 获取复盘分析
     */
    public void getReplayAnalysisRequest() {
        //没有节点时不请求
        if (currentSelectNodeItem == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("analysisType", "0"); //分析类型
        // The analysis is scoped to the selected node's progress id and the replay id; "0" is the
        // only analysis type this class sends or saves.
        params.put("progressId", currentSelectNodeItem.getProgressM().getId());
        params.put("replayId", ((AddModifyReplayActivity) mContext).getReplayId());
        mPresenter.getReplayAnalysis(params);
    }

    /**
     * 获取操作记录
     */
    public void getOperationHistoryInfoPeriodRequest() {
        // Always sends the replay id, and adds each time bound only when it is set.
        Map<String, Object> params = new HashMap<>();
        params.put("id", ((AddModifyReplayActivity) mContext).getReplayId());
        //未设置的开始时间或结束时间不传
        if (startTime != -1)
            params.put("startTime", startTime);
        if (endTime != -1)
            params.put("endTime", endTime);
        mPresenter.getOperationHistoryInfoPeriod(params);
    }

    /**
     * Stores the editor text under the current node first, so the latest typing is part of both
     * the blank check and the payload. For "nextStep", an all-blank map moves straight to step 3
     * without a request, and any text is saved first, with the step change made in
     * saveOrMdfReplayAnalysis. Every other operation needs at least one non-blank analysis.
     */
    public void doOperation() {
        if (currentSelectNodeItem != null) {
            modifyNodeAnalysisMap.put(currentSelectNodeItem, reasonEt.getText());
        }
        if ("nextStep".equals(((AddModifyReplayActivity) mContext).getCurrentOperation())) {
            //下一步允许原因为空
            if (judgeIsAllAnalysisEmpty()) {
                ((AddModifyReplayActivity) mContext).setNextStep(3);
            } else {
                saveOrMdfReplayAnalysisRequest();
            }
        } else {
            if (judgeIsAllAnalysisEmpty()) {
                ToastUtils.showShort("请至少输入一个分析原因");
                return;
            }
            saveOrMdfReplayAnalysisRequest();
        }
    }

    /**
     * Returns true for an empty map as well. isTrimEmpty counts null and whitespace-only text as
     * empty, so {"  ", ""} gives true.
     */
    private boolean judgeIsAllAnalysisEmpty() {
        for (Map.Entry<ReplayNodeAdapter.NodeBean, String> entry : modifyNodeAnalysisMap.entrySet()) {
            if (!StringUtils.isTrimEmpty(entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 新增保存 修改保存复盘分析
     */
    private void saveOrMdfReplayAnalysisRequest() {
        // Builds one item per stored node, blank ones included, in HashMap iteration order. The
        // progress id becomes a String through concatenation with "".
        Map<String, Object> params = new HashMap<>();
        List<AnalysisItemBean> list = new ArrayList<>();
        for (Map.Entry<ReplayNodeAdapter.NodeBean, String> entry : modifyNodeAnalysisMap.entrySet()) {
            list.add(new AnalysisItemBean(entry.getValue(), "0", entry.getKey().getProgressM().getId() + "", ((AddModifyReplayActivity) mContext).getReplayId()));
        }
        // The whole list goes as a single JSON string under "analysisList".
        params.put("analysisList", GsonUtils.toJson(list));
        mPresenter.saveOrMdfReplayAnalysis(params);
    }

    /**
     * One analysis entry of the save request, serialized to JSON through GsonUtils.
     */
    public static class AnalysisItemBean {
        private String analysis; //分析内容
        private String analysisType; //分析类型
        private String progressId; //节点id
        private String replayId; //复盘Id

        /**
         * Leaves progressId null.
         */
        public AnalysisItemBean(String analysis, String analysisType, String replayId) {
            this.analysis = analysis;
            this.analysisType = analysisType;
            this.replayId = replayId;
        }

        public AnalysisItemBean(String analysis, String analysisType, String progressId, String replayId) {
            this.analysis = analysis;
            this.analysisType = analysisType;
            this.progressId = progressId;
            this.replayId = replayId;
        }

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public String getAnalysisType() {
            return analysisType;
        }

        public void setAnalysisType(String analysisType) {
            this.analysisType = analysisType;
        }

        public String getProgressId() {
            return progressId;
        }

        public void setProgressId(String progressId) {
            this.progressId = progressId;
        }

        public String getReplayId() {
            return replayId;
        }

        public void setReplayId(String replayId) {
            this.replayId = replayId;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Note that this changes the list passed in. For example, server nodes [a,b,c] become
     * [E,a,b,c,E], which reversed gives [E,c,b,a,E], so c (the server's last node) sits at index 1
     * and is selected by default. A null or empty list hides the node area and leaves the current
     * selection unchanged.
     */
    @Override
    public void getReplayObjectiveProgressHistory(List<ReplayNodeAdapter.NodeBean> list) {
        //请求返回节点则展示节点信息，否则隐藏节点布局
        if (list != null && list.size() > 0) {
            nodeLayout.setVisibility(View.VISIBLE);
            nodeBeanList.clear();
            //首尾加上空节点
            list.add(0, new ReplayNodeAdapter.NodeBean());
            list.add(new ReplayNodeAdapter.NodeBean());
            Collections.reverse(list);
            nodeBeanList.addAll(list);
            // The check flag tells nodeAdapter which node to draw as selected.
            nodeBeanList.get(1).setCheck(true);
            nodeAdapter.notifyDataSetChanged();
            currentSelectNodeItem = nodeBeanList.get(1);
            // Same range as a click on position 1: no start, and the node's createTime as the end.
            startTime = -1;
            endTime = currentSelectNodeItem.getProgressM().getCreateTime();
            // Only the analysis is requested here; history is requested only by the tab listener
            // and by node clicks.
            getReplayAnalysisRequest();
        } else {
            nodeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the editor with the current user's analysis for the selected node, and lists the
     * remaining entries under a count. It also removes entries from the list it is given.
     */
    @Override
    public void getReplayAnalysis(List<ReplayAnalysisBean> list) {
        // Cleared first, so a node with no matching text shows an empty editor instead of the
        // previous node's text.
        reasonEt.setText("");
        if (list != null && list.size() > 0) {
            //本地保存过节点的分析时，优先展示本地编辑的内容
            if (modifyNodeAnalysisMap.size() <= 0) {
                for (int i = 0; i < list.size(); i++) {
                    //如果就分析是自己写的则展示在顶部EditText中
                    if (list.get(i).getAnalyst().getUserid() == LocalData.getInstance().getUser().getUserid()) {
                        reasonEt.setText(StringUtils.isTrimEmpty(list.get(i).getReplayAnalysisM().getAnalysis()) ? "" :
                                list.get(i).getReplayAnalysisM().getAnalysis());
                        list.remove(i);
                        break;
                    }
                }
            } else {
                // Because HashMap order is not fixed, server text may be shown first and then
                // replaced when the selected node's entry comes up. Once local text is shown,
                // hasLocalEdit keeps server text from overwriting it.
                boolean hasLocalEdit = false;
                for (Map.Entry<ReplayNodeAdapter.NodeBean, String> entry : modifyNodeAnalysisMap.entrySet()) {
                    ReplayNodeAdapter.NodeBean replayAnalysis = entry.getKey();
                    String analysisStr = entry.getValue();
                    if (replayAnalysis == currentSelectNodeItem) {
                        reasonEt.setText(StringUtils.isTrimEmpty(analysisStr) ? "" : analysisStr);
                        hasLocalEdit = true;
                        continue;
                    }
                    //如果就分析是自己写的则展示在顶部EditText中
                    for (int i = 0; i < list.size(); i++) {
                        // For every other map entry, the current user's server analysis is
                        // removed from the list, and moved into the editor unless a local edit
                        // of the selected node is already shown.
                        if (list.get(i).getAnalyst().getUserid() == LocalData.getInstance().getUser().getUserid()) {
                            if (!hasLocalEdit)
                                reasonEt.setText(StringUtils.isTrimEmpty(list.get(i).getReplayAnalysisM().getAnalysis()) ? "" :
                                        list.get(i).getReplayAnalysisM().getAnalysis());
                            list.remove(i);
                            break;
                        }
                    }
                }
            }

            // For example, 3 remaining entries give the label "分析(3)".
            if (list.size() > 0) {
                analysisTv.setText("分析(" + list.size() + ")");
                reasonListLayout.setVisibility(View.VISIBLE);
                resonBeanList.clear();
                resonBeanList.addAll(list);
                reasonAdapter.notifyDataSetChanged();
            } else {
                reasonListLayout.setVisibility(View.GONE);
            }
        } else {
            // When the server has nothing, the locally stored text for the selected node is
            // restored, if there is any.
            if (currentSelectNodeItem != null && modifyNodeAnalysisMap.size() > 0) {
                //切换到某个节点展示本地之前编辑的内容
                for (Map.Entry<ReplayNodeAdapter.NodeBean, String> entry : modifyNodeAnalysisMap.entrySet()) {
                    ReplayNodeAdapter.NodeBean replayAnalysis = entry.getKey();
                    String analysisStr = entry.getValue();
                    if (replayAnalysis == currentSelectNodeItem) {
                        reasonEt.setText(StringUtils.isTrimEmpty(analysisStr) ? "" : analysisStr);
                        break;
                    }
                }
            }
            reasonListLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getOperationHistoryInfoPeriod(List<OperationHistoryBean> list) {
        // Cleared first, so a null or empty response empties the list and the empty view shows.
        operationBeanList.clear();
        if (list != null && list.size() > 0) {
            operationBeanList.addAll(list);
        }
        operationAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveOrMdfReplayAnalysis(boolean flag) {
        if (flag) {
            if ("nextStep".equals(((AddModifyReplayActivity) mContext).getCurrentOperation()))
                ((AddModifyReplayActivity) mContext).setNextStep(3);
            else {
                if (((AddModifyReplayActivity) mContext).isAdd() && "AddActivity".equals(((AddModifyReplayActivity) mContext).getFrom()))
                    SysUtils.startActivity((AddModifyReplayActivity) mContext, ReplayListActivity.class);
                else
                    EventBus.getDefault().post(new CommonEvent<Object>(8));
                SysUtils.finish(((AddModifyReplayActivity) mContext));
            }
        }
    }
}
