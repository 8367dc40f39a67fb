/*
 * Shows the key results of one objective with their scores and lets the user edit a key result's
 * score rules in a popup. When the objective's status is 2, it also lets the user submit all
 * scores. initData reads the objective's id, status and score from the "b" bundle, wires the paged
 * list, the adapter's rule callback and the popup's confirm callback, then loads page one.
 * Requests go through mPresenter, and results return through the TargetContract.View methods at
 * the bottom: a rules edit triggers a reload from page one, and a successful save closes the
 * screen and posts an EventBus event.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ScoreRuleBaseBean;
import com.galtevel.okrmanagement.bean.ScoreRuleBean;
import com.galtevel.okrmanagement.bean.TargetScoreBean;
import com.galtevel.okrmanagement.bean.TargetScoreListBean;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.TargetSettingScoreAdapter;
import com.galtevel.okrmanagement.popwindow.TargetSettingScorePopupWindow;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * description:目标评分规则设置界面
 */
public class TargetSettingScoreActivity extends OkrBaseActivity<TargetPresenter> implements TargetContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.total_score_tv)
    TextView totalScoreTv;
    @BindView(R.id.total_score_layout)
    RelativeLayout totalScoreLayout;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    private String objectiveId;
    /**
     * Stays 0 without a bundle and becomes -1 when the bundle lacks the key; only 2 shows the
     * total score and the confirm button, and the same value is handed to the adapter and the
     * popup.
     */
    private int objectiveStatus;
    private double objectiveScore;
    /**
     * The key result whose rules were last opened; the default rule bands are tagged with this id.
     */
    private int krId;

    private TargetSettingScoreAdapter settingScoreAdapter;
    /**
     * Backing list of the adapter; it is changed in place and followed by notifyDataSetChanged, so
     * the adapter must keep this same list instance.
     */
    private List<TargetScoreBean> scoreBeanList = new ArrayList<>();
    private TargetSettingScorePopupWindow settingScorePopupWindow;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter, which
        // every request method below relies on.
        DaggerTargetComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("设置评分规则");
        return R.layout.activity_target_setting_target;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("b");
        if(bundle != null){
            objectiveId = bundle.getString("objectiveId", "");
            objectiveStatus = bundle.getInt("objectiveStatus", -1);
            objectiveScore = bundle.getDouble("objectiveScore", 0);
        }
        totalScoreLayout.setVisibility(objectiveStatus == 2? View.VISIBLE:View.GONE);
        confirmBtn.setVisibility(objectiveStatus == 2? View.VISIBLE:View.GONE);
        totalScoreTv.setText(BusinessUtil.numberFormat(objectiveScore, 2)+"分");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        settingScoreAdapter = new TargetSettingScoreAdapter(R.layout.adapter_target_setting_score, scoreBeanList, objectiveStatus);
        // bindToRecyclerView comes before setEmptyView so the empty layout can be inflated against
        // the bound RecyclerView.
        settingScoreAdapter.bindToRecyclerView(recyclerView);
        settingScoreAdapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(settingScoreAdapter);
        settingScoreAdapter.setSettingScoreListener(new TargetSettingScoreAdapter.OnSettingScoreListener() {
            @Override
            public void onSettingScore(int krId, List<ScoreRuleBean> ruleList) {
                TargetSettingScoreActivity.this.krId = krId;
                List<ScoreRuleBaseBean> baseBeanList = new ArrayList<>();
                // A key result with no rules gets four empty bands, 0-30, 31-60, 61-90 and 91-100,
                // each tagged with the clicked krId and an empty third value. An empty but
                // non-null list adds nothing further, so the popup then shows just these four.
                if(ruleList == null || ruleList.size() <= 0){
                    baseBeanList.add(new ScoreRuleBaseBean(TargetSettingScoreActivity.this.krId, "0-30", ""));
                    baseBeanList.add(new ScoreRuleBaseBean(TargetSettingScoreActivity.this.krId, "31-60", ""));
                    baseBeanList.add(new ScoreRuleBaseBean(TargetSettingScoreActivity.this.krId, "61-90", ""));
                    baseBeanList.add(new ScoreRuleBaseBean(TargetSettingScoreActivity.this.krId, "91-100", ""));
                }
                if(ruleList != null){
                    baseBeanList.addAll(ruleList);
                }
                // If the popup is absent nothing is shown; otherwise it is anchored at the bottom
                // relative to the view that currently has focus.
                if(settingScorePopupWindow != null){
                    settingScorePopupWindow.show(getCurrentFocus(), Gravity.BOTTOM, baseBeanList);
                }
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances page before requesting; refresh resets page to 1, which makes
                // the response handler clear the list.
                page += 1;
                getObjectiveScoreInfoRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getObjectiveScoreInfoRequest();

            }
        });
        // Confirming in the popup sends the edited rules to the server, and the list is refreshed
        // only once editScoreRules reports success.
        settingScorePopupWindow = new TargetSettingScorePopupWindow(this, objectiveStatus);
        settingScorePopupWindow.setOnConfirmClickListener(new TargetSettingScorePopupWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(List<ScoreRuleBaseBean> ruleList) {
                editScoreRulesRequest(ruleList);
            }
        });
        getObjectiveScoreInfoRequest();
    }

    @OnClick({R.id.confirm_btn})
    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.confirm_btn:
                // Submission needs at least one key result and a score on each one. The first key
                // result whose score is null or only whitespace is named in the toast, and the
                // check stops there.
                if(scoreBeanList.size() <= 0){
                    ToastUtils.showShort("没有评分项");
                    return;
                }

                for(int i = 0;i < scoreBeanList.size();i++){
                    if(StringUtils.isTrimEmpty(scoreBeanList.get(i).getKrScore())){
                        ToastUtils.showShort("请设置关键结果["+scoreBeanList.get(i).getKrName()+"]的评分");
                        return;
                    }
                }
                saveScoreRequest();
                break;
        }

    }

    /**
     * 目标评分信息列表
     */
    private void getObjectiveScoreInfoRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("objectiveId", objectiveId);
        mPresenter.getObjectiveScoreInfo(params);
    }

    /**
     * 获取目标评分规则
     */
    private void getScoreRulesRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("krId", krId);
        mPresenter.getScoreRules(params);
    }

    /**
     * 设置目标评分规则
     */
    private void editScoreRulesRequest(List<ScoreRuleBaseBean> ruleList) {
        Map<String, Object> params = new HashMap<>();
        // The whole rule list is sent as one JSON string under "rules", with no separate krId
        // parameter.
        params.put("rules", GsonUtils.toJson(ruleList));
        mPresenter.editScoreRules(params);
    }

    /**
     * 保存目标评分信息
     */
    private void saveScoreRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("objectiveId", objectiveId);
        // Scores are sent as the JSON of the whole in-memory list, so it holds exactly the pages
        // loaded so far.
        params.put("scores", GsonUtils.toJson(scoreBeanList));
        mPresenter.saveScore(params);
    }

    @Override
    public void getObjectiveScoreInfo(TargetScoreListBean scoreListBean) {
        // A missing body or list ends both the refresh and load-more spinners. On page 1 it also
        // empties the list, so stale rows do not remain.
        if(scoreListBean == null || scoreListBean.getList() == null){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if(page == 1){
                scoreBeanList.clear();
            }
            settingScoreAdapter.notifyDataSetChanged();
            return;
        }
        // totalPage is total divided by pageSize rounded up. A total of 25 with pageSize 10 gives
        // 25 % 10 = 5, so 2 + 1 = 3; a total of 20 gives exactly 2.
        if(scoreListBean.getTotal() % pageSize == 0){
            totalPage = scoreListBean.getTotal()/pageSize;
        }else {
            totalPage = scoreListBean.getTotal()/pageSize + 1;
        }
        // page 1 is tested first, so a refresh always clears the list and only finishes the
        // refresh, even when one page holds everything. A later page equal to or beyond totalPage
        // marks that no more data exists.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            scoreBeanList.clear();
        } else if (page == totalPage) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else if(page > totalPage) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
        scoreBeanList.addAll(scoreListBean.getList());
        settingScoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void getScoreRules(List<ScoreRuleBean> ruleList) {
        if(settingScorePopupWindow != null){
            List<ScoreRuleBaseBean> baseBeanList = new ArrayList<>();
            if(ruleList == null || ruleList.size() <= 0){
                baseBeanList.add(new ScoreRuleBaseBean(krId, "0-30", ""));
                baseBeanList.add(new ScoreRuleBaseBean(krId, "31-60", ""));
                baseBeanList.add(new ScoreRuleBaseBean(krId, "61-90", ""));
                baseBeanList.add(new ScoreRuleBaseBean(krId, "91-100", ""));
            }
            if(ruleList != null){
                baseBeanList.addAll(ruleList);
            }
            if(settingScorePopupWindow != null){
                settingScorePopupWindow.show(getCurrentFocus(), Gravity.BOTTOM, baseBeanList);
            }
        }
    }

    @Override
    public void editScoreRules(boolean isSuccess) {
        // On success the list is reloaded from page 1, which clears it and refills it with the
        // updated scores.
        if(isSuccess){
            page = 1;
            getObjectiveScoreInfoRequest();
            ToastUtils.showShort("规则设置成功");
        }
    }

    @Override
    public void saveScore(boolean isSuccess) {
        if(isSuccess){
            // On success the screen is closed and a CommonEvent with value 3 is posted on the
            // default EventBus. A failure leaves the screen open with no message here.
            SysUtils.finish(this);
            EventBus.getDefault().post(new CommonEvent<>(3));
            ToastUtils.showShort("评分成功");
        }
    }

}
