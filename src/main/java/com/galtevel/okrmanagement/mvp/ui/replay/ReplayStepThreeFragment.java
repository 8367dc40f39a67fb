/*
 * Drives the third replay step, where the user writes an overall reason analysis and sees analyses
 * written by others. initData builds a vertical list whose header holds the title, a counter, a
 * 500-character edit box and the list container, then requests analyses from the presenter.
 * getReplayAnalysis puts the current user's entry into the edit box and the rest into the list.
 * doOperation either saves through the presenter or advances, and saveOrMdfReplayAnalysis then
 * moves to step 4 or closes the activity. Every request and callback casts mContext to
 * AddModifyReplayActivity.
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

public class ReplayStepThreeFragment extends BaseFragment<ReplayPresenter> implements ReplayContract.View {

    @BindView(R.id.reason_recycler_view)
    RecyclerView reasonRecyclerView;
    private ReplayAnalysisAdapter reasonAdapter;
    /**
     * Shared with reasonAdapter, so it is cleared and refilled in place rather than replaced,
     * letting the adapter keep the same list object.
     */
    private List<ReplayAnalysisBean> resonBeanList = new ArrayList<>();
    private View headView;

    private TextView titleView, analysisTv;
    private LimitNumTipEditText reasonEt;
    private LinearLayout reasonListLayout;

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setData(Object data) {

    }

    public static ReplayStepThreeFragment getInstance(Bundle bundle) {
        ReplayStepThreeFragment fragment = new ReplayStepThreeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the replay component with this fragment as its view and injects mPresenter, which
        // every request method here relies on.
        DaggerReplayComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_replay_step_three, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        reasonRecyclerView.setLayoutManager(layoutManager);
        reasonAdapter = new ReplayAnalysisAdapter(R.layout.adapter_replay_analysis, resonBeanList);
        reasonRecyclerView.setAdapter(reasonAdapter);

        // The header is inflated separately and added to the adapter, so the edit box and counter
        // scroll together with the list rows.
        headView = LayoutInflater.from(mContext).inflate(R.layout.header_view_replay_reason, null);
        titleView = headView.findViewById(R.id.title_tv);
        titleView.setText("整体原因分析");
        analysisTv = headView.findViewById(R.id.analysis_tv);
        reasonEt = headView.findViewById(R.id.reason_et);
        reasonListLayout = headView.findViewById(R.id.reason_list_layout);
        reasonEt.setMaxLimitNum(500);

        reasonAdapter.addHeaderView(headView);
        // The request is sent only after the header views are found, because the response handler
        // writes into reasonEt, analysisTv and reasonListLayout.
        getReplayAnalysisRequest();
    }

    private boolean verification() {
        // isTrimEmpty treats whitespace-only text as empty, so input of only spaces fails and
        // shows a toast.
        if (StringUtils.isTrimEmpty(reasonEt.getText())) {
            ToastUtils.showShort("请输入原因分析");
            return false;
        } else {
            return true;
        }
    }

    public void doOperation() {
        // On "next step" an empty reason is allowed and simply skips saving
        if ("nextStep".equals(((AddModifyReplayActivity) mContext).getCurrentOperation())) {
            // Non-empty text is saved first; the move to step 4 then happens in
            // saveOrMdfReplayAnalysis, and only if the save succeeds.
            if (!StringUtils.isTrimEmpty(reasonEt.getText())) {
                saveOrMdfReplayAnalysisRequest();
            } else {
                ((AddModifyReplayActivity) mContext).setNextStep(4);
            }
        } else {
            // For any other operation the reason is required, so empty input stops here with a
            // toast and nothing is sent.
            if (verification()) {
                saveOrMdfReplayAnalysisRequest();
            }
        }
    }

    public void getReplayAnalysisRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("analysisType", 1);
        params.put("replayId", ((AddModifyReplayActivity) mContext).getReplayId());
        mPresenter.getReplayAnalysis(params);
    }

    public void saveOrMdfReplayAnalysisRequest() {
        Map<String, Object> params = new HashMap<>();
        List<ReplayStepTwoFragment.AnalysisItemBean> analysisList = new ArrayList<>();
        // One item is built from the edit box text and the replay id, and the whole list is sent
        // as one JSON string under analysisList.
        analysisList.add(new ReplayStepTwoFragment.AnalysisItemBean(reasonEt.getText(), "1", ((AddModifyReplayActivity) mContext).getReplayId()));
        params.put("analysisList", GsonUtils.toJson(analysisList));
        mPresenter.saveOrMdfReplayAnalysis(params);
    }

    @Override
    public void getReplayAnalysis(List<ReplayAnalysisBean> data) {
        // The edit box and list are reset first, so content from an earlier load never survives a
        // reply that has no data.
        reasonEt.setText("");
        resonBeanList.clear();
        reasonAdapter.notifyDataSetChanged();
        if (data != null && data.size() > 0) {
            // The current user's own analysis goes into the edit box, the rest into the list
            for (int i = 0; i < data.size(); i++) {
                // Only the first entry whose analyst matches the logged-in user goes to the edit
                // box, with blank analysis shown as empty text. The loop breaks right after
                // removing that entry from the passed list, so the removal cannot skip an element.
                if (data.get(i).getAnalyst().getUserid() == LocalData.getInstance().getUser().getUserid()) {
                    reasonEt.setText(StringUtils.isTrimEmpty(data.get(i).getReplayAnalysisM().getAnalysis()) ? "" : data.get(i).getReplayAnalysisM().getAnalysis());
                    data.remove(i);
                    break;
                }
            }
            // Example: five entries with one by the current user leave four, so the counter shows
            // 4 and they are listed. If the user's entry was the only one, the list area is
            // hidden.
            if (data.size() > 0) {
                analysisTv.setText("分析(" + data.size() + ")");
                reasonListLayout.setVisibility(View.VISIBLE);
                resonBeanList.clear();
                resonBeanList.addAll(data);
                reasonAdapter.notifyDataSetChanged();
            } else {
                reasonListLayout.setVisibility(View.GONE);
            }
        } else {
            reasonListLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void saveOrMdfReplayAnalysis(boolean success) {
        // A failed save does nothing here, so the user stays on this step.
        if (success) {
            if ("nextStep".equals(((AddModifyReplayActivity) mContext).getCurrentOperation())) {
                ((AddModifyReplayActivity) mContext).setNextStep(4);
            } else {
                // Other operations end the flow. A newly added replay opened from AddActivity goes
                // to ReplayListActivity; otherwise a CommonEvent with code 8 is posted on
                // EventBus. The activity is finished in both cases.
                if (((AddModifyReplayActivity) mContext).isAdd() && "AddActivity".equals(((AddModifyReplayActivity) mContext).getFrom())) {
                    SysUtils.startActivity((AddModifyReplayActivity) mContext, ReplayListActivity.class);
                } else {
                    EventBus.getDefault().post(new CommonEvent<>(8));
                }
                SysUtils.finish((AddModifyReplayActivity) mContext);
            }
        }
    }
}
