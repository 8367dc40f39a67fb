/*
 * Handles the first step of creating or editing a replay inside AddModifyReplayActivity: choosing
 * one target and a set of participants. Initial values come from the fragment arguments. When the
 * host already has a replay id, getReplayRequest loads the replay, and the getReplay callback
 * fills the fields and keeps detailBean. Picker results come back through onActivityResult as a
 * comma-separated id string plus display names. saveOrMdfReplayRequest validates and sends id,
 * members and targetId. The saveOrMdfReplay callback then either moves the host to step 2 or
 * navigates away and finishes it.
 */
package com.galtevel.okrmanagement.mvp.ui.replay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ReplayListBean;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.bean.UserBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.di.component.DaggerReplayComponent;
import com.galtevel.okrmanagement.mvp.contract.ReplayContract;
import com.galtevel.okrmanagement.mvp.presenter.ReplayPresenter;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.galtevel.okrmanagement.mvp.ui.common.TargetSelectActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.ruffian.library.RTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReplayStepOneFragment extends BaseFragment<ReplayPresenter> implements ReplayContract.View {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; they only
     * need to differ from each other.
     */
    public static final int SELECT_PARENT_TARGET_REQUEST_CODE = 1;
    public static final int SELECT_INSIDE_PERSON_REQUEST_CODE = 2;
    @BindView(R.id.select_parent_target_tv)
    RTextView selectParentTargetTv;
    @BindView(R.id.select_inside_person_tv)
    RTextView selectInsidePersonTv;
    @BindView(R.id.current_time_tv)
    TextView currentTimeTv;
    /**
     * Loaded replay, null until getReplay runs; judgeLoginUserIsResponsible reads it, so for an
     * existing replay both pickers stay blocked until the load arrives.
     */
    private ReplayListBean.ReplayItemBean detailBean;
    /**
     * Selected target id as a string; empty when the arguments lack objectiveId, which
     * verification rejects.
     */
    private String parentTargetId;
    /**
     * Comma-separated user ids, e.g. "12,34,56"; it is null until a load or a pick sets it, and it
     * is also passed to ChoosePersonActivity as selectIds.
     */
    private String insidePersonId;

    public static ReplayStepOneFragment getInstance(Bundle bundle) {
        ReplayStepOneFragment replayStepOneFragment = new ReplayStepOneFragment();
        replayStepOneFragment.setArguments(bundle);
        return replayStepOneFragment;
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
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_replay_step_one, null);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The arguments seed the target for a new replay; a later getReplay response
            // overwrites both the id and the label.
            parentTargetId = bundle.getString("objectiveId", "");
            selectParentTargetTv.setText(bundle.getString("objectiveName", ""));
        }
        currentTimeTv.setText(TimeUtils.long2String(System.currentTimeMillis(), TimeUtils.DEFAULT_FORMAT));
        // A non-empty replay id means an existing replay, so it is fetched; for a new replay
        // nothing is loaded.
        if (!TextUtils.isEmpty(((AddModifyReplayActivity) mContext).getReplayId())) {
            getReplayRequest();
        }
    }


    @OnClick({R.id.select_parent_target_tv, R.id.select_inside_person_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_parent_target_tv:
                // The pickers open for a new replay with no id yet, or for an existing one only
                // when the logged-in user is its creator.
                if (TextUtils.isEmpty(((AddModifyReplayActivity) mContext).getReplayId()) || judgeLoginUserIsResponsible()) {
                    SysUtils.startActivityForResult(this, mContext, TargetSelectActivity.class, SELECT_PARENT_TARGET_REQUEST_CODE);
                }
                break;
            case R.id.select_inside_person_tv:
                if (TextUtils.isEmpty(((AddModifyReplayActivity) mContext).getReplayId()) || judgeLoginUserIsResponsible()) {
                    Bundle bundle = new Bundle();
                    // The current id string is passed as-is and may still be null if nothing has
                    // been picked or loaded.
                    bundle.putBoolean("singleSelect", false);
                    bundle.putString("selectIds", insidePersonId);
                    SysUtils.startActivityForResult(this, mContext, ChoosePersonActivity.class, SELECT_INSIDE_PERSON_REQUEST_CODE, bundle);
                }
                break;
        }
    }

    /**
     * Checks the target first, then the participants, showing one toast and returning false at the
     * first empty or whitespace-only value.
     */
    private boolean verification() {
        if (StringUtils.isTrimEmpty(parentTargetId)) {
            ToastUtils.showShort("请选择目标");
            return false;
        }
        if (StringUtils.isTrimEmpty(insidePersonId)) {
            ToastUtils.showShort("请选择复盘参与人");
            return false;
        }
        return true;
    }

    public void getReplayRequest() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", ((AddModifyReplayActivity) mContext).getReplayId());
        mPresenter.getReplay(map);
    }

    public void saveOrMdfReplayRequest() {
        if (verification()) {
            Map<String, Object> map = new HashMap<>();
            // One call serves both create and modify: the host's replay id is sent unchanged, and
            // the resulting id comes back through saveOrMdfReplay.
            map.put("id", ((AddModifyReplayActivity) mContext).getReplayId());
            map.put("members", insidePersonId);
            map.put("targetId", parentTargetId);
            mPresenter.saveOrMdfReplay(map);
        }
    }

    @Override
    public void getReplay(ReplayListBean.ReplayItemBean itemBean) {
        detailBean = itemBean;
        if (detailBean != null) {
            // Concatenating with "" turns the numeric id into the string form that parentTargetId
            // uses everywhere else.
            parentTargetId = "" + detailBean.getReplayM().getTargetId();
            selectParentTargetTv.setText(StringUtils.isTrimEmpty(detailBean.getObjectiveM().getObjectiveName()) ? "" : detailBean.getObjectiveM().getObjectiveName());
            StringBuilder memberId = new StringBuilder();
            StringBuilder memberName = new StringBuilder();
            // Joins the members with commas and no trailing separator, so ids 5 and 7 give "5,7";
            // an empty member list leaves empty strings, which verification then rejects.
            for (int i = 0; i < detailBean.getMembers().size(); i++) {
                if (i != detailBean.getMembers().size() - 1) {
                    memberId.append(detailBean.getMembers().get(i).getUserid() + ",");
                    memberName.append(detailBean.getMembers().get(i).getUserName() + ",");
                } else {
                    memberId.append("" + detailBean.getMembers().get(i).getUserid());
                    memberName.append(detailBean.getMembers().get(i).getUserName());
                }
            }
            insidePersonId = memberId.toString();
            selectInsidePersonTv.setText(memberName.toString());
        }
    }


    @Override
    public void saveOrMdfReplay(boolean isSuccess, String replayId) {
        if (isSuccess) {
            // On "nextStep", the host receives the target and the replay id returned by the save,
            // so later steps use that id, and it then moves to step 2.
            if ("nextStep".equals(((AddModifyReplayActivity) mContext).getCurrentOperation())) {
                ((AddModifyReplayActivity) mContext).setTargetId(parentTargetId);
                ((AddModifyReplayActivity) mContext).setReplayId(replayId);
                ((AddModifyReplayActivity) mContext).setNextStep(2);
            } else {
                // Otherwise a new replay from "AddActivity" opens ReplayListActivity and any other
                // case posts CommonEvent 8; the host is finished in both cases.
                if (((AddModifyReplayActivity) mContext).isAdd() && "AddActivity".equals(((AddModifyReplayActivity) mContext).getFrom())) {
                    SysUtils.startActivity((AddModifyReplayActivity) mContext, ReplayListActivity.class);
                } else {
                    EventBus.getDefault().post(new CommonEvent<String>(8));
                }
                SysUtils.finish((AddModifyReplayActivity) mContext);
            }
        }
    }

    public boolean judgeLoginUserIsResponsible() {
        // True only when a replay has been loaded and its creator id equals the logged-in user's
        // id; false before getReplay delivers data.
        return detailBean != null && detailBean.getReplayM() != null && LocalData.getInstance().getUser().getUserid() == detailBean.getReplayM().getCreatorId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves the current selection untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_PARENT_TARGET_REQUEST_CODE:
                    // Only the objective's id and name are read; a null extra keeps the previous
                    // target.
                    TargetListBean.TargetItemBean clickBean = (TargetListBean.TargetItemBean) data.getSerializableExtra("targetBean");
                    if (clickBean != null) {
                        parentTargetId = "" + clickBean.getObjectiveM().getObjectiveId();
                        selectParentTargetTv.setText(!TextUtils.isEmpty(clickBean.getObjectiveM().getObjectiveName()) ? clickBean.getObjectiveM().getObjectiveName() : "");
                    }

                    break;
                case SELECT_INSIDE_PERSON_REQUEST_CODE:
                    // The serializable extra is cast to ArrayList; a missing or empty list keeps
                    // the previous participants rather than clearing them.
                    List<UserBean> userList = (ArrayList<UserBean>) data.getSerializableExtra("userBeanList");
                    if (userList != null && userList.size() > 0) {
                        StringBuilder memberId = new StringBuilder();
                        StringBuilder memberName = new StringBuilder();
                        // Uses the same comma join as getReplay, so two users with ids 3 and 9
                        // give "3,9".
                        for (int i = 0; i < userList.size(); i++) {
                            if (i != userList.size() - 1) {
                                memberId.append(userList.get(i).getUserid() + ",");
                                memberName.append(userList.get(i).getUserName() + ",");
                            } else {
                                memberId.append(userList.get(i).getUserid());
                                memberName.append(userList.get(i).getUserName());
                            }
                        }
                        insidePersonId = memberId.toString();
                        selectInsidePersonTv.setText(memberName.toString());
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
