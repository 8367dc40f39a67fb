/*
 * Shows one Ai record's details and lets the user change its status. On first visibility the
 * fragment reads the "aiId" argument, prepares a status-choice popup and, when the id is not
 * empty, asks the presenter for the record. The presenter answers through getAi, which fills every
 * text view and shows the bottom button bar only when the logged-in user is the record's applicant
 * or tracker. Confirming the popup stores the chosen status, opinion and record in fields and
 * sends them through the presenter. The updateStatus callback then copies them into the record and
 * the status view once the call succeeds.
 */
package com.galtevel.okrmanagement.mvp.ui.ai;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.AiBean;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.di.component.DaggerAiComponent;
import com.galtevel.okrmanagement.mvp.contract.AiContract;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyAiActivity;
import com.galtevel.okrmanagement.popwindow.ListViewCenterGridInputPopupWindow;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiDetailFragment extends LazyLoadFragment<AiPresenter> implements AiContract.View {

    @BindView(R.id.no_tv)
    TextView noTv;
    @BindView(R.id.problem_tv)
    TextView problemTv;
    @BindView(R.id.responsible_person_tv)
    TextView responsiblePersonTv;
    @BindView(R.id.promise_time_tv)
    TextView promiseTimeTv;
    @BindView(R.id.actual_time_tv)
    TextView actualTimeTv;
    @BindView(R.id.over_status_tv)
    TextView overStatusTv;
    @BindView(R.id.current_status_tv)
    TextView currentStatusTv;
    @BindView(R.id.follow_person_tv)
    TextView followPersonTv;
    @BindView(R.id.model_tv)
    TextView modelTv;
    @BindView(R.id.raise_person_tv)
    TextView raisePersonTv;
    @BindView(R.id.raise_time_tv)
    TextView raiseTimeTv;
    @BindView(R.id.place_tv)
    TextView placeTv;
    @BindView(R.id.see_person_tv)
    TextView seePersonTv;
    @BindView(R.id.no_see_person_tv)
    TextView noSeePersonTv;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;

    /**
     * Record id read from the arguments in onFragmentFirstVisible; it is empty when the argument
     * is missing, and then no load request is sent.
     */
    private String aiId;
    /**
     * Created in onFragmentFirstVisible, so it is null before the fragment is first shown;
     * onViewClick checks for that.
     */
    private ListViewCenterGridInputPopupWindow changeStatusPopupWindow;
    private List<Itembean> currentStatusList = new ArrayList<>();
    private List<Itembean> modelList = new ArrayList<>();
    /**
     * The chosen status, the opinion text and the record from the last popup confirm are kept here
     * so that updateStatus can apply them after the presenter replies.
     */
    private String changeStatus;
    private String aiResult;
    /**
     * Latest record delivered by getAi; the change-status button reads its status and passes it to
     * the popup, so it must be loaded before that button is pressed.
     */
    private AiBean aiBean;
    private AiBean changeStatusAiBean;

    /**
     * The status ids here are the exact values sent as "aiStatus". The module ids "0" to "8" are
     * matched against the record's module id in getAi to pick a display name.
     */
    public AiDetailFragment() {
        currentStatusList.add(new Itembean("open", "open", false));
        currentStatusList.add(new Itembean("pending", "pending", false));
        currentStatusList.add(new Itembean("close", "close", false));
        currentStatusList.add(new Itembean("reopen", "reopen", false));
        modelList.add(new Itembean("0", "无"));
        modelList.add(new Itembean("1", "复盘模块"));
        modelList.add(new Itembean("2", "收集中心"));
        modelList.add(new Itembean("3", "目标管理"));
        modelList.add(new Itembean("4", "关键结果"));
        modelList.add(new Itembean("5", "课题"));
        modelList.add(new Itembean("6", "活动"));
        modelList.add(new Itembean("7", "会议"));
        modelList.add(new Itembean("8", "清单和经验库"));
    }

    /**
     * The bundle should carry "aiId"; without it the fragment shows nothing and sends no request.
     */
    public static AiDetailFragment getInstance(Bundle bundle) {
        AiDetailFragment fragment = new AiDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAiComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root view's layout params from the XML are not applied.
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_ai_detail, null);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Defaults to an empty string rather than null, so the TextUtils.isEmpty check below
        // covers both a missing and a blank id.
        aiId = getArguments().getString("aiId", "");
        changeStatusPopupWindow = new ListViewCenterGridInputPopupWindow(mContext, "修改状态",
                3, false);
        changeStatusPopupWindow.initData(currentStatusList);
        changeStatusPopupWindow.setOnConfirmClickListenter(new ListViewCenterGridInputPopupWindow.OnConfirmClickListenter() {
            @Override
            public void onConfirmClick(Itembean bean, Object aiBean1, String opinion) {
                // Casts the object the popup hands back to AiBean; any other type would throw
                // ClassCastException here.
                changeStatusAiBean = (AiBean) aiBean1;
                changeStatus = bean.getId();
                aiResult = opinion;
                updateAiStatusRequest();
            }
        });
        if (!TextUtils.isEmpty(aiId)) {
            getAiRequest();
        }

    }

    @OnClick({R.id.edit_btn, R.id.change_status_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.edit_btn:
                // The edit screen receives the same id so it can load this record for
                // modification.
                Bundle bundle = new Bundle();
                bundle.putString("aiId", aiId);
                SysUtils.startActivity(getActivity(), AddModifyAiActivity.class, bundle);
                break;
            case R.id.change_status_btn:
                if (changeStatusPopupWindow != null) {
                    // Preselects the record's current status in the popup, or a fixed label when
                    // that status is blank, and hands the popup the record so the confirm callback
                    // gets it back.
                    changeStatusPopupWindow.show(v, StringUtils.isTrimEmpty(aiBean.getAiStatus()) ? "全部" : aiBean.getAiStatus(), aiBean);
                }
                break;
        }
    }

    private void getAiRequest() {
        Map params = new HashMap();
        params.put("aiId", aiId);
        mPresenter.getAi(params);
    }

    private void updateAiStatusRequest() {
        Map params = new HashMap();
        params.put("aiId", changeStatusAiBean.getId());
        params.put("aiStatus", changeStatus);
        // The opinion is sent only when closing; for open, pending or reopen the request carries
        // just the id and the new status.
        if ("close".equals(changeStatus)) {
            params.put("aiResult", aiResult);
        }
        mPresenter.updateStatus(params);
    }

    @Override
    public void updateStatus(boolean isSussess) {
        // On failure neither the local record nor the status view changes, so the screen keeps
        // showing the old status.
        if (isSussess) {
            ToastUtils.showShort("修改成功");
            changeStatusAiBean.setAiStatus(changeStatus);
            // Mirrors updateAiStatusRequest: the result text is stored on the record only for a
            // close.
            if ("close".equals(changeStatus)) {
                changeStatusAiBean.setAiResult(aiResult);
            }
            currentStatusTv.setText(changeStatus);
        }
    }

    @Override
    public void getAi(AiBean aiBean1) {
        this.aiBean = aiBean1;
        noTv.setText(StringUtils.isTrimEmpty(aiBean.getAiName()) ? "" : aiBean.getAiName());
        problemTv.setText(TextUtils.isEmpty(aiBean.getAiDescript()) ? "" : aiBean.getAiDescript());
        responsiblePersonTv.setText(TextUtils.isEmpty(aiBean.getAiResponsiblesName()) ? "" : aiBean.getAiResponsiblesName());
        promiseTimeTv.setText(aiBean.getAiPromiseSolveDate() == null ? "" : TimeUtils.long2String(aiBean.getAiPromiseSolveDate(), TimeUtils.DEFAULT_FORMAT));
        actualTimeTv.setText(aiBean.getAiRealSolveDate() == null ? "" : TimeUtils.long2String(aiBean.getAiRealSolveDate(), TimeUtils.DEFAULT_FORMAT));
        // Only overdue values 0 and 1 set text; any other value leaves whatever the view already
        // showed.
        if (aiBean.getOverdueStatus() == 0) {
            overStatusTv.setText("正常");
        } else if (aiBean.getOverdueStatus() == 1) {
            overStatusTv.setText("逾期");
        }
        currentStatusTv.setText(TextUtils.isEmpty(aiBean.getAiStatus()) ? "" : aiBean.getAiStatus());
        followPersonTv.setText(TextUtils.isEmpty(aiBean.getAiTrackerName()) ? "" : aiBean.getAiTrackerName());
        // Linear search by id: a module id of "3" stops at the fourth entry. If nothing matches,
        // modelTv keeps its previous text.
        for (int i = 0; i < modelList.size(); i++) {
            if (modelList.get(i).getId().equals(aiBean.getModuleId())) {
                modelTv.setText(modelList.get(i).getName());
                break;
            }
        }
        raisePersonTv.setText(TextUtils.isEmpty(aiBean.getAiApplyUserName()) ? "" : aiBean.getAiApplyUserName());
        raiseTimeTv.setText(aiBean.getAiApplyTime() == null ? "" : TimeUtils.long2String(aiBean.getAiApplyTime(), TimeUtils.DEFAULT_FORMAT));
        placeTv.setText(StringUtils.isTrimEmpty(aiBean.getAiApplyPlace()) ? "" : aiBean.getAiApplyPlace());
        seePersonTv.setText(TextUtils.isEmpty(aiBean.getAiLabelShowPersonName()) ? "" : aiBean.getAiLabelShowPersonName());
        noSeePersonTv.setText(TextUtils.isEmpty(aiBean.getAiLabelHidePersonName()) ? "" : aiBean.getAiLabelHidePersonName());
        // The edit and change-status buttons are shown only to the record's applicant or tracker.
        if (judgeLoginUserAuthority(aiBean.getAiApplyUser()) || judgeLoginUserAuthority(aiBean.getAiTracker())) {
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The int id is widened to long before comparison, so 42 and a logged-in id of 42L count as a
     * match. Any other value returns false.
     */
    public boolean judgeLoginUserAuthority(int judgeUserId) {
        boolean isHaveAuth = false;
        long loginUserId = LocalData.getInstance().getUser().getUserid();
        if (loginUserId == judgeUserId) {
            isHaveAuth = true;
        }
        return isHaveAuth;
    }
}
