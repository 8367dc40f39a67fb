/*
 * Shows the detail screen for one objective. It reads an objective id from the launching intent's
 * "b" bundle, requests the objective's detail and its per-user messages through the injected
 * TargetPresenter, and fills the header views and eight tab fragments from the replies.
 * getObjectiveDetail stores the returned TargetDetailBean in detailBean. The permission checks,
 * the overflow menu, the bottom add button and the progress update all read that field, so most
 * actions wait on that reply. Collecting and uncollecting go through a separate CommonPresenter,
 * and their replies update isCollect and the title icon. Successful changes reload the detail and
 * post CommonEvent codes on EventBus, and a sticky event with code 3 also triggers a reload.
 */
package com.galtevel.okrmanagement.mvp.ui.target;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.bean.TargetDetailBean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.customview.NoScrollViewPager;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ViewPagerAdapter;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyAiActivity;
import com.galtevel.okrmanagement.mvp.ui.add.AddModifyTargetActivity;
import com.galtevel.okrmanagement.mvp.ui.common.ChoosePersonActivity;
import com.galtevel.okrmanagement.mvp.ui.importantReminder.AddImportantReminderActivity;
import com.galtevel.okrmanagement.mvp.ui.main.collect.AiFragment;
import com.galtevel.okrmanagement.mvp.ui.main.collect.ReplayFragment;
import com.galtevel.okrmanagement.mvp.ui.replay.AddModifyReplayActivity;
import com.galtevel.okrmanagement.popwindow.OperationItemPopupWindow;
import com.galtevel.okrmanagement.utils.BusinessUtil;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TabLayoutUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for both TargetContract and CommonContract. mPresenter is the injected
 * TargetPresenter, while commonPresenter is built by hand in initView.
 */
public class TargetDetailActivity extends OkrBaseActivity<TargetPresenter> implements TargetContract.View, CommonContract.View {
    @BindView(R.id.project_tv)
    TextView projectTv;
    @BindView(R.id.target_type_tv)
    TextView targetTypeTv;
    @BindView(R.id.responsible_person_tv)
    TextView responsiblePersonTv;
    @BindView(R.id.deadline_time_tv)
    TextView deadlineTimeTv;
    @BindView(R.id.actual_progress)
    ProgressBar actualPogress;
    @BindView(R.id.actual_progress_tv)
    TextView actualProgressTv;
    @BindView(R.id.estimate_progress)
    ProgressBar estimateProgress;
    @BindView(R.id.estimate_progress_tv)
    TextView estimateProgressTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.rank_tv)
    TextView rankTv;
    @BindView(R.id.see_tv)
    TextView seeTv;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    private ViewPagerAdapter vpAdapter;
    @BindView(R.id.status_time_tv)
    TextView statusTimeTv;
    @BindView(R.id.status_time_desc_tv)
    TextView statusTimeDescTv;
    @BindView(R.id.edit_actual_progress_img)
    ImageView editActualProgressImg;
    @BindView(R.id.add_important_reminder_img)
    ImageView addImportantReminderImg;
    @BindView(R.id.add_tv)
    TextView addTv;

    private BaseFragment topicFragment;
    private BaseFragment aiFragment;
    private BaseFragment replayFragment;
    private BaseFragment progressHistoryFragment;
    /**
     * Kept with its concrete type because onActivityResult hands the picked people to its
     * addPerson method.
     */
    private MembersFragment membersFragment;
    private BaseFragment fileFragment;
    private BaseFragment operationHistoryFragment;


    /**
     * Tab titles in the same order as the fragments list filled in initData. ViewPagerAdapter
     * receives both, so adding or moving a tab means changing both, plus the positions switched on
     * in setBottomLayoutByTabChange.
     */
    private String[] tabTitleArray = new String[]{"关键结果", "课题", "督办", "复盘", "进度历史", "成员", "文件", "操作记录"};
    private List<BaseFragment> fragments = new ArrayList<>();
    private BaseFragment keyResultFragment;
    private OperationItemPopupWindow operationItemPopupWindow;
    /**
     * Entries for the overflow popup. setOperationAuthority clears and refills this list after
     * each detail reply, and the title icon click opens the popup only when the list is non-empty.
     */
    private List<Itembean> itembeanList = new ArrayList<>();
    /**
     * Created on the first progress-edit click and kept, so later clicks only call show() on it.
     */
    private Dialog progressEditDialog;
    /**
     * Mirrors the collect state: set from getMessages and from successful add or delete replies,
     * and read to choose which request the collect icon sends.
     */
    private boolean isCollect;
    /**
     * Last detail reply. It is null until getObjectiveDetail runs, and it is read by the
     * permission checks, the menu actions, the add button and the progress update.
     */
    private TargetDetailBean detailBean;
    private CommonPresenter commonPresenter;
    private String objectiveId;
    /**
     * Request code for the person picker; onActivityResult acts only on results carrying it.
     */
    public static final int SELECT_PERSON_REQUEST_CODE = 10;
    /**
     * These two fields hold the dialog's confirmed inputs between onConfirmClick and
     * updateProgressRequest, which reads them instead of taking parameters.
     */
    private String progressDesc;
    private String actualProgressValue;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger injection that supplies mPresenter, with this activity bound as its view.
        DaggerTargetComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // Built here rather than injected. It uses the app component's repository manager and
        // takes this activity as its CommonContract view, so collect replies land in addStoreUp
        // and delStoreUp below.
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) getApplication()).getAppComponent().repositoryManager()), this);
        titleTv.setText("目标详情");
        // Shrinks both right-hand title icons to a 16dp square. The casts assume their parent is a
        // LinearLayout.
        LinearLayout.LayoutParams oneRightLayoutParams = (LinearLayout.LayoutParams) oneRightImg.getLayoutParams();
        oneRightLayoutParams.width = ConvertUtils.dp2px(16);
        oneRightLayoutParams.height = ConvertUtils.dp2px(16);
        LinearLayout.LayoutParams twoRightLayoutParams = (LinearLayout.LayoutParams) twoRightImg.getLayoutParams();
        twoRightLayoutParams.width = ConvertUtils.dp2px(16);
        twoRightLayoutParams.height = ConvertUtils.dp2px(16);
        oneRightImg.setImageResource(R.drawable.ellipsis);
        return R.layout.activity_target_detail;//如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments arrive as a bundle under key "b". Without it objectiveId stays null, the
        // isEmpty check at the end skips both requests, and the page stays empty.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            objectiveId = bundle.getString("objectiveId", "");
        }
        // The key result fragment gets no arguments and is fed rows later through setData in
        // getObjectiveDetail. The other seven receive the launching bundle, which may be null.
        keyResultFragment = KeyResultFragment.getInstance(null);
        topicFragment = TargetSubjectFragment.getInstance(bundle);
        aiFragment = AiFragment.getInstance(bundle);
        replayFragment = ReplayFragment.getInstance(bundle);
        progressHistoryFragment = ProgressHistoryFragment.getInstance(bundle);
        membersFragment = MembersFragment.getInstance(bundle);
        fileFragment = FileFragment.getInstance(bundle);
        operationHistoryFragment = OperationHistoryFragment.getInstance(bundle);
        // The add order must match tabTitleArray and the tab positions used in
        // setBottomLayoutByTabChange.
        fragments.add(keyResultFragment);
        fragments.add(topicFragment);
        fragments.add(aiFragment);
        fragments.add(replayFragment);
        fragments.add(progressHistoryFragment);
        fragments.add(membersFragment);
        fragments.add(fileFragment);
        fragments.add(operationHistoryFragment);
        vpAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitleArray);
        vpContent.setAdapter(vpAdapter);
        tabLayout.setupWithViewPager(vpContent);
        TabLayoutUtils.setSelectTextStatus(this, tabLayout, tabTitleArray);
        // Each tab change recomputes the bottom add button's visibility and label for the newly
        // selected position.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setBottomLayoutByTabChange();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The popup is created before any entries exist; setOperationAuthority adds them once a
        // detail reply arrives.
        operationItemPopupWindow = new OperationItemPopupWindow(this, itembeanList);
        operationItemPopupWindow.setItemClickListener(new OperationItemPopupWindow.OnItemClickListener() {
            @Override
            public void itemClick(Itembean itembean, int position) {
                // Dispatch is by the item's display name, so these labels must match the ones
                // added in setOperationAuthority.
                switch (itembean.getName()) {
                    case "编辑信息":
                        Bundle itemBundle = new Bundle();
                        itemBundle.putString("objectiveId", objectiveId);
                        SysUtils.startActivity(TargetDetailActivity.this, AddModifyTargetActivity.class, itemBundle);
                        break;
                    case "完结目标":
                        // The confirm listener runs finishObjectiveRequest, whose reply arrives in
                        // finishObjective; the cancel listener does nothing.
                        DialogUtil.showChooseDialog(TargetDetailActivity.this, "", "是否完结该目标？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finishObjectiveRequest();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        break;
                    case "设置评分":
                        Bundle itemBundle1 = new Bundle();
                        itemBundle1.putString("objectiveId", objectiveId);
                        // This item is only added by setOperationAuthority, but a later reload
                        // may have left detailBean null while the item is still listed.
                        if (detailBean == null) {
                            break;
                        }
                        // Passes the current status and score along with the id to the score
                        // screen.
                        itemBundle1.putInt("objectiveStatus", detailBean.getObjectiveM().getObjectiveStatus());
                        itemBundle1.putDouble("objectiveScore", detailBean.getObjectiveM().getObjectiveScore());
                        SysUtils.startActivity(TargetDetailActivity.this, TargetSettingScoreActivity.class, itemBundle1);
                        break;
                    default:
                        break;
                }

            }
        });
        // Both requests need an id. The detail reply fills the page and the menu, and the messages
        // reply sets the collect state and the view count.
        if (!TextUtils.isEmpty(objectiveId)) {
            getObjectiveDetailRequest();
            getMessagesRequest();
        }


    }

    /**
     * Shows the bottom add button only on tabs 0, 2, 3 and 5, and only when editEnable() is true.
     * Tabs 0 and 5 also hide it when no detail is loaded or the status is 2. Example: on tab 5
     * with status 1 and edit permission, the button shows with the add-member label. onViewClick
     * picks its action from this label, so the texts here must match the ones compared there.
     */
    private void setBottomLayoutByTabChange() {
        switch (tabLayout.getSelectedTabPosition()) {
            case 0:
                if (detailBean == null || detailBean.getObjectiveM() == null) {
                    addTv.setVisibility(View.GONE);
                } else {

                    if (detailBean.getObjectiveM().getObjectiveStatus() != 2) {
                        if (editEnable()) {
                            addTv.setVisibility(View.VISIBLE);
                        } else {
                            addTv.setVisibility(View.GONE);
                        }
                    } else {
                        addTv.setVisibility(View.GONE);
                    }

                }
                // The label is set even when the button is hidden; onViewClick checks visibility
                // as well as the text.
                addTv.setText("添加关键结果");
                break;
            case 1:
                addTv.setVisibility(View.GONE);
                break;
            case 2:
                // Tabs 2 and 3 skip the status check, so on a finished objective they still offer
                // the button to users who may edit.
                if (editEnable()) {
                    addTv.setVisibility(View.VISIBLE);
                    addTv.setText("添加督办");
                } else {
                    addTv.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (editEnable()) {
                    addTv.setVisibility(View.VISIBLE);
                    addTv.setText("添加复盘");
                } else {
                    addTv.setVisibility(View.GONE);
                }
                break;
            case 4:
                addTv.setVisibility(View.GONE);
                break;
            case 5:
                if (detailBean == null || detailBean.getObjectiveM() == null) {
                    addTv.setVisibility(View.GONE);
                } else {

                    if (detailBean.getObjectiveM().getObjectiveStatus() != 2) {
                        if (editEnable()) {
                            addTv.setVisibility(View.VISIBLE);
                        } else {
                            addTv.setVisibility(View.GONE);
                        }
                    } else {
                        addTv.setVisibility(View.GONE);
                    }
                }
                addTv.setText("添加成员");
                break;
            case 6:
                addTv.setVisibility(View.GONE);
                break;
            case 7:
                addTv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }





    @OnClick({2131298163, 2131300825, 2131297049, 2131297039, 2131296387, 2131296375})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.one_right_img:
                // The popup opens only after setOperationAuthority has added at least one entry.
                if (operationItemPopupWindow != null && itembeanList.size() > 0)
                    operationItemPopupWindow.showAsDropDown(oneRightImg, 0, 0);
                break;
            case R.id.two_right_img:
                // Sends add or delete based on isCollect. The flag and the icon change only after
                // the reply reaches addStoreUp or delStoreUp, so a failed request leaves both as
                // they were.
                if (!isCollect) {
                    addStoreUpRequest();
                } else {
                    delStoreUpRequest();
                }
                break;
            case R.id.add_important_reminder_img:
                Bundle reminderBundle = new Bundle();
                reminderBundle.putString("handleObjectId", objectiveId);
                reminderBundle.putString("handleObjectModel", "3");
                SysUtils.startActivity(this, AddImportantReminderActivity.class, reminderBundle);
                break;
            case R.id.edit_actual_progress_img:
                // The first click builds the dialog through DialogUtil; later clicks reuse it
                // along with this confirm listener.
                if (progressEditDialog == null) {
                    progressEditDialog = DialogUtil.showTwoEditDialog(this, "实际进度", "number", "text", new DialogUtil.OnTwoEditConfirmClickListener() {
                        @Override
                        public void onConfirmClick(String progress, String desc) {

                            // The empty check comes first so parseDouble never sees blank input.
                            // Values above 100 are rejected, e.g. 120; the description is required
                            // as well.
                            if (StringUtils.isTrimEmpty(progress)) {
                                ToastUtils.showShort("请输入实际进度");
                            } else if (Double.parseDouble(progress) > 100) {
                                ToastUtils.showShort("实际进度取值范围为0到100");
                            } else if (StringUtils.isTrimEmpty(desc)) {
                                ToastUtils.showShort("请输入进展描述");
                            } else {
                                // Example: input "45.5" with a description is stored unchanged as
                                // the string value and sent by updateProgressRequest. The dialog
                                // is dismissed right after the request is queued, without waiting
                                // for the reply.
                                actualProgressValue = progress;
                                progressDesc = desc;
                                updateProgressRequest();
                                progressEditDialog.dismiss();
                            }
                        }
                    });
                } else {
                    progressEditDialog.show();
                }
                break;
            case R.id.add_tv:
                // The branches below read detailBean, so with no loaded detail no add action is
                // taken.
                if (detailBean == null) {
                    ToastUtils.showShort("当前目标不存在");
                    return;
                }
                // The action is chosen from the button's current label, which
                // setBottomLayoutByTabChange set for the selected tab. A hidden button matches no
                // branch.
                if (addTv.getVisibility() == View.VISIBLE && "添加关键结果".equals(addTv.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("objectiveId", objectiveId);
                    bundle.putString("from", "TargetDetailActivity");
                    bundle.putInt("relationshipModule", EnumConstant.ModuleEnum.OBJECTIVE.getType());
                    SysUtils.startActivity(this, AddModifyKeyResultActivity.class, bundle);
                } else if (addTv.getVisibility() == View.VISIBLE && "添加督办".equals(addTv.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("objectiveId", objectiveId);
                    bundle.putString("objectiveName", detailBean.getObjectiveM().getObjectiveName());
                    bundle.putString("from", "TargetDetailActivity");
                    SysUtils.startActivity(this, AddModifyAiActivity.class, bundle);
                } else if (addTv.getVisibility() == View.VISIBLE && "添加复盘".equals(addTv.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("objectiveId", objectiveId);
                    bundle.putString("objectiveName", detailBean.getObjectiveM().getObjectiveName());
                    SysUtils.startActivity(this, AddModifyReplayActivity.class, bundle);
                } else if (addTv.getVisibility() == View.VISIBLE && "添加成员".equals(addTv.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("singleSelect", false);
                    // Multi-select person picker. Its result comes back through onActivityResult
                    // under SELECT_PERSON_REQUEST_CODE.
                    SysUtils.startActivityForResult(this, ChoosePersonActivity.class, SELECT_PERSON_REQUEST_CODE, bundle);
                }
                break;
            default:
                break;

        }
    }

    /**
     * 获取目标详情
     */
    private void getObjectiveDetailRequest() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("objectiveId", objectiveId);
        mPresenter.getObjectiveDetail(requestMap);
    }

    /**
     * Sends the new value and the description together with the objective's current progress as
     * oldValue, tied to this objective through relationId. It reads detailBean, so it needs a
     * detail reply to have arrived.
     */
    private void updateProgressRequest() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("content", progressDesc);
        requestMap.put("moduleId", "3");
        requestMap.put("oldValue", detailBean.getObjectiveM().getObjectiveProcess());
        requestMap.put("relationId", objectiveId);
        requestMap.put("value", actualProgressValue);
        mPresenter.updateProgress(requestMap);
    }


    private void finishObjectiveRequest() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("objectiveId", objectiveId);
        mPresenter.finishObjective(requestMap);
    }

    /**
     * Collect and uncollect build the same map: this objective's id, the objective module type,
     * the current time in milliseconds and the logged-in user id. They differ only in the
     * presenter method called.
     */
    private void addStoreUpRequest() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("relationShipId", objectiveId);
        requestMap.put("storeUpModelId", EnumConstant.ModuleEnum.OBJECTIVE.getType());
        requestMap.put("storeUpTime", System.currentTimeMillis());
        requestMap.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.addStoreUp(requestMap);
    }

    private void delStoreUpRequest() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("relationShipId", objectiveId);
        requestMap.put("storeUpModelId", EnumConstant.ModuleEnum.OBJECTIVE.getType());
        requestMap.put("storeUpTime", System.currentTimeMillis());
        requestMap.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.delStoreUp(requestMap);
    }


    /**
     * Asks for per-user information on this objective; the reply arrives in getMessages.
     */
    private void getMessagesRequest() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("modelId", EnumConstant.ModuleEnum.OBJECTIVE.getType());
        requestMap.put("relationshipId", objectiveId);
        requestMap.put("userId", LocalData.getInstance().getUser().getUserid());
        mPresenter.getMessages(requestMap);
    }


    @Override
    public void showMessage(String message) {

    }

    @Override
    public void getObjectiveDetail(TargetDetailBean detailBean) {
        this.detailBean = detailBean;
        if (detailBean != null) {
            projectTv.setText(TextUtils.isEmpty(this.detailBean.getObjectiveM().getObjectiveName()) ? "" : this.detailBean.getObjectiveM().getObjectiveName());
            // Type and status codes are compared as text after concatenation with "". Codes
            // outside the listed ones leave the view's previous text in place.
            if ("1".equals(this.detailBean.getObjectiveM().getObjectiveType() + "")) {
                targetTypeTv.setText("公司");
            } else if ("2".equals(this.detailBean.getObjectiveM().getObjectiveType() + "")) {
                targetTypeTv.setText("团队");
            } else if ("3".equals(this.detailBean.getObjectiveM().getObjectiveType() + "")) {
                targetTypeTv.setText("个人");
            }
            responsiblePersonTv.setText(!TextUtils.isEmpty(this.detailBean.getUserName()) ? this.detailBean.getUserName() : "");
            deadlineTimeTv.setText(TimeUtils.long2String(this.detailBean.getObjectiveM().getObjectivePlannedEndTime(), TimeUtils.DEFAULT_FORMAT));
            // Actual progress comes from the objective and expected progress from the bean itself;
            // each drives its own bar and percentage text.
            BusinessUtil.setProgress(actualPogress, this.detailBean.getObjectiveM().getObjectiveProcess());
            actualProgressTv.setText(BusinessUtil.numberFormat(this.detailBean.getObjectiveM().getObjectiveProcess(), 2) + "%");
            BusinessUtil.setProgress(estimateProgress, this.detailBean.getExpectedProcess());
            estimateProgressTv.setText(BusinessUtil.numberFormat(this.detailBean.getExpectedProcess(), 2) + "%");
            if ("0".equals(this.detailBean.getObjectiveM().getObjectiveStatus() + "")) {
                statusTv.setText("草稿");
            } else if ("1".equals(this.detailBean.getObjectiveM().getObjectiveStatus() + "")) {
                statusTv.setText("进行中");
            } else if ("2".equals(this.detailBean.getObjectiveM().getObjectiveStatus() + "")) {
                statusTv.setText("完结");
            } else if ("3".equals(this.detailBean.getObjectiveM().getObjectiveStatus() + "")) {
                statusTv.setText("滞后进行中");
            } else if ("4".equals(this.detailBean.getObjectiveM().getObjectiveStatus() + "")) {
                statusTv.setText("未开始");
            }
            // Hands the key result rows to the first tab's fragment, which was created without
            // arguments.
            keyResultFragment.setData(this.detailBean.getKeyResultsDTOList());

            scoreTv.setText("评分" + BusinessUtil.numberFormat(this.detailBean.getObjectiveM().getObjectiveScore(), 2));
            // The rank is shown one-based: a rank of 0 displays as rank 1, and a null rank shows
            // the no-rank text instead.
            rankTv.setText(this.detailBean.getRank() == null ? "暂无排名" : ("排名" + (this.detailBean.getRank() + 1)));
            // The menu entries are rebuilt before the bottom button is recomputed; both read the
            // detailBean stored above.
            setOperationAuthority();
            setBottomLayoutByTabChange();
        }
    }

    /**
     * Rebuilds the overflow entries and the status line from detailBean, which must hold an
     * objective. With status 2 the progress edit icon is hidden and a user who may edit gets only
     * the score entry. With any other status such a user gets the edit-info and finish entries
     * first, then score. Status 0 shows the unpublished text, status 1 shows the remaining days,
     * and other statuses leave the status line unchanged. The title menu icon hides when no entry
     * was added.
     */
    private void setOperationAuthority() {
        itembeanList.clear();
        if (detailBean.getObjectiveM().getObjectiveStatus() == 2) {
            statusTimeDescTv.setText("目标状态:");
            statusTimeTv.setText("已完结");
            // INVISIBLE rather than GONE keeps the icon's layout space.
            editActualProgressImg.setVisibility(View.INVISIBLE);
        } else {
            if (detailBean.getObjectiveM().getObjectiveStatus() == 0) {
                statusTimeDescTv.setText("目标状态:");
                statusTimeTv.setText("未发布");
            } else if (detailBean.getObjectiveM().getObjectiveStatus() == 1) {
                statusTimeDescTv.setText("剩余天数:");
                statusTimeTv.setText(detailBean.getRemainingDays() + "天");
            }

            if (judgeLoginUserIsResponsible()) {
                editActualProgressImg.setVisibility(View.VISIBLE);
                itembeanList.add(new Itembean("编辑信息"));
                itembeanList.add(new Itembean("完结目标"));
            }
        }

        if (judgeLoginUserIsResponsible()) {
            itembeanList.add(new Itembean("设置评分"));
        }
        oneRightImg.setVisibility(itembeanList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateProgress(boolean flag) {
        if (flag) {
            getObjectiveDetailRequest();
            EventBus.getDefault().post(new CommonEvent<>(13));
            EventBus.getDefault().post(new CommonEvent<>(14));
        }
    }

    @Override
    public void finishObjective(BaseBean baseBean) {
        if (baseBean != null) {
            if (baseBean.isSuccess()) {
                ToastUtils.showShort("目标已完结");
                SysUtils.finish(this);
            } else if ("RULE_NOT_SET".equals(baseBean.getMessage())) {
                ToastUtils.showShort("有关键结果评分规则未设置");
            }
        } else {
            ToastUtils.showShort("目标完结失败");
        }
    }

    @Override
    public void getMessages(EvaluateBean evaluateBean) {
        if (evaluateBean != null) {
            if (evaluateBean.getStoreUp() == null) {
                isCollect = false;
                twoRightImg.setImageResource(R.drawable.weishoucang);
            } else {
                isCollect = true;
                twoRightImg.setImageResource(R.drawable.yishoucang);
            }
            seeTv.setText("阅读 " + evaluateBean.getViews());
        }
    }

    @Override
    public void addStoreUp(boolean flag) {
        if (flag) {
            isCollect = true;
            twoRightImg.setImageResource(R.drawable.yishoucang);
            EventBus.getDefault().post(new CommonEvent<>(15));
        }
    }

    @Override
    public void delStoreUp(boolean flag) {
        if (flag) {
            isCollect = false;
            twoRightImg.setImageResource(R.drawable.weishoucang);
            EventBus.getDefault().post(new CommonEvent<>(15));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_PERSON_REQUEST_CODE) {
                if (data != null) {
                    List userBeans = (ArrayList) data.getSerializableExtra("userBeanList");
                    if (userBeans != null && userBeans.size() > 0) {
                        membersFragment.addPerson(userBeans);
                    }
                }
            }
        }
    }

    /**
     * 判断当前登录用户是否有目标编辑权限
     */
    public boolean judgeLoginUserIsResponsible() {
        // Returns false until a detail with an objective is loaded; after that it delegates to
        // AuthConstantUtils.editEnable with the objective's permission value.
        if (detailBean != null && detailBean.getObjectiveM() != null) {
            return AuthConstantUtils.editEnable(detailBean.getObjectiveM().getPermission());
        } else {
            return false;
        }
    }

    /**
     * Same check as judgeLoginUserIsResponsible. The bottom button logic calls this one, and the
     * menu building calls the other.
     */
    public boolean editEnable() {
        if (detailBean != null && detailBean.getObjectiveM() != null) {
            return AuthConstantUtils.editEnable(detailBean.getObjectiveM().getPermission());
        } else {
            return false;
        }
    }

    /**
     * 判断当前登录用户是否是目标负责人或目标成员
     */
    public boolean judgeLoginUserIsMember() {
        // True when the user id equals the responsible id, or when it matches, as text, one entry
        // of the comma-separated member string. Example: members "12,34" and user 34 give true. A
        // blank member string gives false once the responsible check fails.
        if (detailBean == null) {
            return false;
        }
        if (detailBean.getObjectiveM().getObjectiveResponsible() == LocalData.getInstance().getUser().getUserid()) {
            return true;
        }
        String objectiveMebers = detailBean.getObjectiveM().getObjectiveMembers();
        if (StringUtils.isTrimEmpty(objectiveMebers)) {
            return false;
        }
        String[] objectiveMebersArray = objectiveMebers.split(",");
        for (int i = 0; i < objectiveMebersArray.length; i++) {
            if (objectiveMebersArray[i].equals(LocalData.getInstance().getUser().getUserid() + "")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the last loaded detail, which is null before the first reply or after a null reply.
     */
    public TargetDetailBean getTargetDetailBean() {
        return detailBean;
    }

    /**
     * Runs on the main thread and reloads the detail only for event code 3, ignoring other codes.
     * Because it is sticky, it can also receive the last such event posted before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == 3) {
            getObjectiveDetailRequest();
        }
    }

}
