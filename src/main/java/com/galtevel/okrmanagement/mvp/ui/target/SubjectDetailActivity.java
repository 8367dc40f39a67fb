/*
 * Shows one subject's detail screen. It reads the subject id from the launching intent, asks the
 * TargetPresenter for the detail, and fills the header views, the activity list and the action
 * menu from the answer. A status change flows from the operation menu to the status picker and
 * then to the presenter's updateStatus call; a successful update triggers a fresh detail request,
 * and a sticky event with code 5 does the same. detailBean holds the last loaded detail and is
 * read by the menu, the picker and both permission checks, so they only work after
 * getSubjectDetail has run with a non-null result.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.ActivityBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.bean.SubjectBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.SubjectActivityAdapter;
import com.galtevel.okrmanagement.popwindow.ListViewCenterGridPopupWindow;
import com.galtevel.okrmanagement.popwindow.OperationItemPopupWindow;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectDetailActivity extends OkrBaseActivity<TargetPresenter> implements TargetContract.View {
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.responsible_person_tv)
    TextView responsiblePersonTv;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.left_time_desc_tv)
    TextView leftTimeDescTv;
    @BindView(R.id.left_time_tv)
    TextView leftTimeTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.add_tv)
    TextView addTv;
    /**
     * Both ids come from the launch bundle "b". They stay null when the intent carries no such
     * bundle, and the detail request is then never sent.
     */
    private String krId;
    private String subjectId;
    /**
     * Entries for the operation menu. getSubjectDetail fills them only for the responsible user or
     * the creator, and the menu icon shows the popup only while this list is non-empty.
     */
    private List<Itembean> itembeanList = new ArrayList<>();
    /**
     * Status choices whose ids "0" to "4" are matched against the subject's status string to pick
     * the label shown in statusTv.
     */
    private List<Itembean> currentStatusList = new ArrayList<>();
    private List<ActivityBean> activityBeanList = new ArrayList<>();
    private SubjectActivityAdapter activityAdapter;
    private OperationItemPopupWindow operationItemPopupWindow;
    private ListViewCenterGridPopupWindow changeStatusPopupWindow;
    /**
     * Last detail delivered by the presenter. It is null before the first answer and after any
     * null answer.
     */
    private SubjectBean detailBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTargetComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            krId = bundle.getString("krId", "");
            subjectId = bundle.getString("subjectId", "");
        }
        titleTv.setText("课题详情");
        // Sizes the title bar's right icon to 16 dp square before it gets the ellipsis image; the
        // cast requires the icon's parent to be a LinearLayout.
        LinearLayout.LayoutParams enterWaterParams = (LinearLayout.LayoutParams) oneRightImg.getLayoutParams();
        enterWaterParams.width = ConvertUtils.dp2px(16);
        enterWaterParams.height = ConvertUtils.dp2px(16);
        oneRightImg.setImageResource(R.drawable.ellipsis);
        return R.layout.activity_subject_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first entry is created selected, and the picker receives this list before any detail
        // has loaded.
        currentStatusList.add(new Itembean("0", "未开始", true));
        currentStatusList.add(new Itembean("1", "进行中", false));
        currentStatusList.add(new Itembean("2", "已结束", false));
        currentStatusList.add(new Itembean("3", "超时", false));
        currentStatusList.add(new Itembean("4", "取消", false));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is given activityBeanList itself, so refreshes must change this list in place
        // with clear and addAll rather than reassign it.
        activityAdapter = new SubjectActivityAdapter(R.layout.adapter_subject_activity_item, activityBeanList);
        recyclerView.setAdapter(activityAdapter);
        operationItemPopupWindow = new OperationItemPopupWindow(this, itembeanList);
        operationItemPopupWindow.setItemClickListener(new OperationItemPopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(Itembean itembean, int position) {
                // Menu entries are told apart by their display text, so these case labels must
                // match the strings added in getSubjectDetail exactly.
                switch (itembean.getName()) {
                    case "修改状态":
                        if (changeStatusPopupWindow != null && detailBean != null) {
                            // The menu has items only after a detail has loaded, but a later
                            // reload may have left detailBean null. The current status id is
                            // passed to the picker.
                            changeStatusPopupWindow.show(nameTv, detailBean.getSubjectM().getSubjectStatus());
                        }
                        break;
                    case "编辑信息":
                        // The edit screen gets krId as well as subjectId, while the add-activity
                        // path in onClick passes only subjectId.
                        Bundle bundle = new Bundle();
                        bundle.putString("operation", "edit");
                        bundle.putString("krId", krId);
                        bundle.putString("subjectId", subjectId);
                        SysUtils.startActivity(SubjectDetailActivity.this, AddModifySubjectActivity.class, bundle);
                        break;
                }
            }
        });
        // The menu listener above reads this field at click time, not when it is registered, so it
        // sees the picker built here.
        changeStatusPopupWindow = new ListViewCenterGridPopupWindow(this, "修改状态", 3, false);
        changeStatusPopupWindow.initData(currentStatusList);
        changeStatusPopupWindow.setOnConfirmClickListenter(new ListViewCenterGridPopupWindow.OnConfirmClickListenter() {
            @Override
            public void onConfirmClick(Itembean itembean, Object obj) {
                // The picked item's id, one of "0" to "4", becomes the new status value sent to
                // the presenter.
                updateStatusRequest(itembean.getId());
            }
        });
        // TextUtils.isEmpty also covers a null id, so a screen opened without a subject id stays
        // empty and its menu never fills.
        if (!TextUtils.isEmpty(subjectId)) {
            getSubjectDetailRequest();
        }
    }

    @OnClick({R.id.one_right_img, R.id.add_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.one_right_img:
                // The size check keeps the popup closed until a detail has loaded and granted menu
                // entries.
                if (operationItemPopupWindow != null && itembeanList.size() > 0) {
                    operationItemPopupWindow.showAsDropDown(oneRightImg, 0, 0);
                }
                break;
            case R.id.add_tv:
                Bundle bundle = new Bundle();
                // "add" tells the shared form screen to create a new activity under this subject
                // rather than edit one.
                bundle.putString("operation", "add");
                bundle.putString("subjectId", subjectId);
                SysUtils.startActivity(SubjectDetailActivity.this, AddModifyActivityActivity.class, bundle);
                break;
        }
    }

    private void getSubjectDetailRequest() {
        Map map = new HashMap();
        map.put("subjectId", subjectId);
        mPresenter.getSubjectDetail(map);
    }

    private void updateStatusRequest(String status) {
        Map map = new HashMap();
        // The record is named by module type plus relation id rather than by a subject-specific
        // key, and value carries the chosen status id.
        map.put("moduleId", EnumConstant.ModuleEnum.SUBJECT.getType());
        map.put("relationId", subjectId);
        map.put("value", status);
        mPresenter.updateStatus(map);
    }

    @Override
    public void getSubjectDetail(SubjectBean subjectBean) {
        // The field is stored before the null check. A null answer therefore clears the previous
        // detail and blocks the status picker path, while the views keep showing the old values.
        this.detailBean = subjectBean;
        if (subjectBean != null) {
            // isTrimEmpty treats null and blank text alike, so either one shows an empty string.
            nameTv.setText(StringUtils.isTrimEmpty(detailBean.getSubjectM().getSubjectName()) ? "" : detailBean.getSubjectM().getSubjectName());
            responsiblePersonTv.setText(StringUtils.isTrimEmpty(detailBean.getSubjectResponsibleName()) ? "" : detailBean.getSubjectResponsibleName());
            // A non-null start time is formatted with the year-month-day pattern; null shows
            // nothing.
            startTimeTv.setText(detailBean.getSubjectM().getSubjectStartTime() != null ? TimeUtils.
                    long2String(detailBean.getSubjectM().getSubjectStartTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD) : "");
            // Negative days mean overdue: -3 gives the overdue label and "3天". Zero counts as
            // remaining and shows "0天".
            if (detailBean.getRemainingDays() < 0) {
                leftTimeDescTv.setText("逾期:");
                leftTimeTv.setText(Math.abs(detailBean.getRemainingDays()) + "天");
            } else {
                leftTimeDescTv.setText("剩余:");
                leftTimeTv.setText(detailBean.getRemainingDays() + "天");
            }
            // A status id not found in the list leaves statusTv with its previous text.
            for (Itembean itembean : currentStatusList) {
                if (itembean.getId().equals(detailBean.getSubjectM().getSubjectStatus())) {
                    statusTv.setText(itembean.getName());
                    break;
                }
            }
            activityBeanList.clear();
            activityBeanList.addAll(detailBean.getActivityList());
            activityAdapter.notifyDataSetChanged();
            // The list is cleared on every load so entries never pile up across reloads, and only
            // the responsible user or the creator gets them back.
            itembeanList.clear();
            // judgeLoginUserIsResponsible reads detailBean directly, so it needs the non-null
            // detail that this branch guarantees.
            if (judgeLoginUserIsResponsible()) {
                itembeanList.add(new Itembean("编辑信息"));
                itembeanList.add(new Itembean("修改状态"));
                oneRightImg.setVisibility(View.VISIBLE);
                addTv.setVisibility(View.VISIBLE);
            } else {
                oneRightImg.setVisibility(View.GONE);
                addTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateStatus(boolean success) {
        if (success) {
            // Reloads the detail so statusTv shows the new status. A failed update changes nothing
            // and shows no message.
            getSubjectDetailRequest();
            ToastUtils.showShort("修改状态成功");
        }
    }

    /**
     * @description: 判断登录用户是否为负责人
     */
    public boolean judgeLoginUserIsResponsible() {
        // Grants rights when the logged-in user id equals either the subject's responsible id or
        // its creator id; detailBean must be loaded first.
        return detailBean.getSubjectM().getSubjectResponsible() == LocalData.getInstance().getUser().getUserid()
                || detailBean.getSubjectM().getUserId() == LocalData.getInstance().getUser().getUserid();
    }

    /**
     * @description: 判断登录用户是否为成员
     */
    public boolean judgeLoginUserIsMember() {
        // Unlike the responsible check, this one returns false before any detail has loaded.
        if (detailBean == null) {
            return false;
        }
        if (detailBean.getSubjectM().getSubjectResponsible() == LocalData.getInstance().getUser().getUserid()) {
            return true;
        }
        // Members form a comma-separated id list compared as strings with the user id. For
        // example, "12,7" matches user 7, but entries are not trimmed, so "12, 7" would not.
        String ownerIds = detailBean.getSubjectM().getSubjectMembers();
        if (StringUtils.isTrimEmpty(ownerIds)) {
            return false;
        }
        String[] ids = ownerIds.split(",");
        boolean isOwner = false;
        for (int i = 0; i < ids.length; i++) {
            if (ids[i].equals(LocalData.getInstance().getUser().getUserid() + "")) {
                isOwner = true;
                break;
            }
        }
        return isOwner;
    }


    /**
     * 刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent commonEvent) {
        // With sticky set, an event posted before this subscriber registered is still delivered
        // once it registers. Code 5 reloads the detail, and every other code is ignored.
        if (commonEvent.getEventCode() == 5) {
            getSubjectDetailRequest();
        }
    }
}
