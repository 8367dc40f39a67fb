/*
 * Handles the replay step where the logged-in user enters their own analysis text in a list header
 * and sees other users' analyses below it. initData builds the list and header, then asks the
 * presenter for existing analyses of type "2". The presenter answers through getReplayAnalysis,
 * which moves the user's own entry into the input and lists the rest.
 * saveOrMdfReplayAnalysisRequest validates the input and sends it as a one-element JSON list. On
 * success, saveOrMdfReplayAnalysis navigates and finishes the host. mContext is cast to
 * AddModifyReplayActivity throughout, so hosting elsewhere throws ClassCastException.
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
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ReplayAnalysisBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.customview.LimitNumTipEditText;
import com.galtevel.okrmanagement.di.component.DaggerReplayComponent;
import com.galtevel.okrmanagement.mvp.contract.ReplayContract;
import com.galtevel.okrmanagement.mvp.presenter.ReplayPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ReplayAnalysisAdapter;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.galtevel.okrmanagement.utils.gson.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReplayStepFourFragment extends BaseFragment<ReplayPresenter> implements ReplayContract.View {

    @BindView(R.id.reason_recycler_view)
    RecyclerView reasonRecyclerView;

    /**
     * Passed to the adapter at construction and afterwards only refilled in place, with clear and
     * addAll followed by notifyDataSetChanged.
     */
    private List<ReplayAnalysisBean> resonBeanList = new ArrayList<ReplayAnalysisBean>();
    private ReplayAnalysisAdapter reasonAdapter;
    private View headView;
    private TextView titleView;
    private TextView analysisTv;
    /**
     * Header input holding the current user's own analysis; its limit is set with
     * setMaxLimitNum(500) in initData.
     */
    private LimitNumTipEditText reasonEt;
    private LinearLayout reasonListLayout;

    public static ReplayStepFourFragment getInstance(Bundle bundle) {
        ReplayStepFourFragment replayStepTwoFragment = new ReplayStepFourFragment();
        replayStepTwoFragment.setArguments(bundle);
        return replayStepTwoFragment;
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

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerReplayComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_replay_step_three, null);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        reasonRecyclerView.setLayoutManager(layoutManager);
        reasonAdapter = new ReplayAnalysisAdapter(R.layout.adapter_replay_analysis, resonBeanList);
        reasonRecyclerView.setAdapter(reasonAdapter);


        // Inflated with a null parent and then added as the adapter's header, so the input scrolls
        // with the list above the other analyses.
        headView = LayoutInflater.from(mContext).inflate(R.layout.header_view_replay_reason, null);
        titleView = headView.findViewById(R.id.title_tv);
        titleView.setText("经验总结");
        analysisTv = headView.findViewById(R.id.analysis_tv);
        reasonEt = headView.findViewById(R.id.reason_et);
        reasonListLayout = headView.findViewById(R.id.reason_list_layout);
        reasonEt.setMaxLimitNum(500);
        reasonAdapter.addHeaderView(headView);

        // Runs only after the header views exist, because getReplayAnalysis writes into reasonEt,
        // analysisTv and reasonListLayout.
        getReplayAnalysisRequest();
    }


    /**
     * Returns false and shows a toast when the input is empty or whitespace only; otherwise
     * returns true.
     */
    private boolean verification() {

        if (StringUtils.isTrimEmpty(reasonEt.getText())) {
            ToastUtils.showShort("请输入经验总结");
            return false;
        }
        return true;
    }

    public void getReplayAnalysisRequest() {
        Map<String, Object> map = new HashMap<>();
        // Type "2" is the same type that saveOrMdfReplayAnalysisRequest sends, so this step reads
        // back what it saves.
        map.put("analysisType", "2");
        map.put("replayId", ((AddModifyReplayActivity) mContext).getReplayId());
        mPresenter.getReplayAnalysis(map);
    }

    public void saveOrMdfReplayAnalysisRequest() {
        if (verification()) {
            Map<String, Object> map = new HashMap<>();
            List<ReplayStepTwoFragment.AnalysisItemBean> analysisList = new ArrayList<ReplayStepTwoFragment.AnalysisItemBean>();
            // Exactly one item is sent: the input text, type "2" and the host's replay id,
            // serialized to a JSON string under analysisList.
            analysisList.add(new ReplayStepTwoFragment.AnalysisItemBean(reasonEt.getText(), "2", ((AddModifyReplayActivity) mContext).getReplayId()));
            map.put("analysisList", GsonUtils.toJson(analysisList));
            mPresenter.saveOrMdfReplayAnalysis(map);
        }
    }


    @Override
    public void getReplayAnalysis(List<ReplayAnalysisBean> replayAnalysisList) {
        // Cleared first so that a reload with no entry for the current user does not leave stale
        // text in the input.
        reasonEt.setText("");
        if (replayAnalysisList != null && replayAnalysisList.size() > 0) {
            for (int i = 0; i < replayAnalysisList.size(); i++) {
                // Only the first entry whose analyst id equals the logged-in user's id is taken.
                // It is removed from the passed list and the loop stops. Example: with 3 entries
                // and the user's at index 1, 2 entries remain and the label shows count 2.
                if (replayAnalysisList.get(i).getAnalyst().getUserid() == LocalData.getInstance().getUser().getUserid()) {
                    reasonEt.setText(StringUtils.isTrimEmpty(replayAnalysisList.get(i).getReplayAnalysisM().getAnalysis()) ? "" : replayAnalysisList.get(i).getReplayAnalysisM().getAnalysis());
                    replayAnalysisList.remove(i);
                    break;
                }
            }
            // The list can be empty after the removal, for example when its single entry was the
            // user's own; the section is then hidden.
            if (replayAnalysisList.size() > 0) {
                analysisTv.setText("分析(" + replayAnalysisList.size() + ")");
                reasonListLayout.setVisibility(View.VISIBLE);
                // The entries are copied into resonBeanList, the list given to the adapter, rather
                // than replacing that field.
                resonBeanList.clear();
                resonBeanList.addAll(replayAnalysisList);
                reasonAdapter.notifyDataSetChanged();
            } else {
                reasonListLayout.setVisibility(View.GONE);
            }
        } else {
            reasonListLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void saveOrMdfReplayAnalysis(boolean isSuccess) {
        if (isSuccess) {
            // A brand-new replay started from "AddActivity" opens ReplayListActivity; any other
            // case posts CommonEvent 8. The host is finished either way, and a failed save does
            // nothing.
            if (((AddModifyReplayActivity) mContext).isAdd() && "AddActivity".equals(((AddModifyReplayActivity) mContext).getFrom())) {
                SysUtils.startActivity((AddModifyReplayActivity) mContext, ReplayListActivity.class);
            } else {
                EventBus.getDefault().post(new CommonEvent<String>(8));
            }
            SysUtils.finish((AddModifyReplayActivity) mContext);
        }
    }
}
