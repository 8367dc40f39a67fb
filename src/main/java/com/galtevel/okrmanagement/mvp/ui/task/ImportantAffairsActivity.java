package com.galtevel.okrmanagement.mvp.ui.task;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.base.OkrBaseActivity;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.EvaluateItemBean;
import com.galtevel.okrmanagement.bean.ImportAffairsUnRead;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.model.task.TaskService;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ImportProjectAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.CommonSearchActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskDetailHwActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskHwAddActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationDetailActivity;
import com.galtevel.okrmanagement.popwindow.IFilterPopupSelectListener;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TabLayoutUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

/**
 *   重要提醒、 要事（合并）
 */
public class ImportantAffairsActivity extends OkrBaseActivity<TaskPresenter> implements TaskContract.View {

    @BindView(R.id.rlvImportantAffairs)
    RecyclerView rlvImportantAffairs;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private String[] tabTitleArray = {"我负责的", "我提出的"};

    private int[] msgCounts = {0, 0};

    private ImportProjectAdapter mProjectAdapter;
    private List<Integer> mStatus = new ArrayList<>();
    private ImportantAffairsFilterPopup mFilterPopup;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTaskComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        titleTv.setText("要事");
        oneRightImg.setImageResource(R.drawable.query_color_theme);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) oneRightImg.getLayoutParams();
        layoutParams.width = ConvertUtils.dp2px(20f);
        layoutParams.height = ConvertUtils.dp2px(20f);
        twoRightImg.setImageResource(R.drawable.search_blue);
        oneRightImg.setOnClickListener(view -> mFilterPopup.showPopupWindow());
        twoRightImg.setOnClickListener(view -> CommonSearchActivity.Companion.startActivity(mActivity, EnumConstant.ModuleEnum.IMPORTANT_REMINDER.getType()));
        return R.layout.activity_important_affairs;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTabLayout();
        mFilterPopup = new ImportantAffairsFilterPopup(mContext);
        initRlv();
        mStatus.add(0);
        mStatus.add(1);
        mStatus.add(2);
        mStatus.add(3);
        getKeyWork(true);
        countUnRead();
        mFilterPopup.setMIFilterPopupSelectListener(new IFilterPopupSelectListener() {
            @Override
            public void filterResult(String... msg) {

            }

            @Override
            public void filterResult(List<String> msg) {
                mStatus.clear();
                for (String s : msg) {
                    if (!"-1".equals(s)) {
                        mStatus.add(Integer.parseInt(s));
                    }
                }
                getKeyWork(tabLayout.getSelectedTabPosition() == 0);
            }

        });
    }

    private void initTabLayout() {
        TabLayoutUtils.setSelectTextStatusDot(mContext,  tabLayout, tabTitleArray, msgCounts);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getKeyWork(tab.getPosition() == 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void initRlv() {
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getKeyWork(tabLayout.getSelectedTabPosition() == 0));
        rlvImportantAffairs.setLayoutManager(new LinearLayoutManager(mContext));
        mProjectAdapter = new ImportProjectAdapter(null);
        mProjectAdapter.setAffairs(true);
        mProjectAdapter.bindToRecyclerView(rlvImportantAffairs);
        mProjectAdapter.openLoadAnimation(2);
        mProjectAdapter.setEmptyView(R.layout.empty_view);
        mProjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskDetailBean.TaskMBean taskM = mProjectAdapter.getItem(position).getTaskM();
                if (!AuthConstantUtils.checkEnable(taskM.getPermission())) {
                    DialogUtil.showNoRightDialog(mContext);
                    return;
                }
                if (taskM.getTaskType() == 7) {
                    if (taskM.getAppend() != null && taskM.getAppend().getCurrentStatus() == 1) {
                        ServiceTaskHwAddActivity.Companion.startActivity(mContext, String.valueOf(taskM.getId()));
                    } else {
                        ServiceTaskDetailHwActivity.Companion.startActivity(mContext, String.valueOf(taskM.getId()));
                    }
                } else if (taskM.getTaskType() == 8) {
                    StationDetailActivity.Companion.startActivity(mContext, String.valueOf(taskM.getId()));
                } else {
                    if (AuthConstantUtils.checkEnable(taskM.getPermission())) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("taskId", taskM.getId());
                        SysUtils.startActivity(mActivity, TaskDetailActivity.class, bundle);
                    } else {
                        DialogUtil.showNoRightDialog(mContext);
                    }
                }

            }
        });
        mProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle;
                switch (view.getId()) {
                    case R.id.tvHistoryProgress:
                        if (mProjectAdapter.getItem(position).getTaskM() != null && AuthConstantUtils.checkEnable(mProjectAdapter.getItem(position).getTaskM().getPermission())) {


                            bundle = new Bundle();
                            bundle.putLong("taskId", mProjectAdapter.getItem(position).getTaskM().getId());
                            bundle.putBoolean("showNumberSeekBar", mProjectAdapter.getItem(position).getTaskM().getBusiType() == 0);
                            SysUtils.startActivity(mActivity, ProjectHistoryProgressActivity.class, bundle);
                        } else {
                            DialogUtil.showNoRightDialog(mContext);
                        }
                        break;
                    case R.id.ivStruture:
                        if (mProjectAdapter.getItem(position).getTaskM() != null) {
                            if (mProjectAdapter.getItem(position).getTaskM().getBusiType() == 0) {
                                bundle = new Bundle();
                                bundle.putLong("taskId", mProjectAdapter.getItem(position).getTaskM().getId());
                                SysUtils.startActivity(mActivity, SelectTaskBelongActivity.class, bundle);
                            } else {
                                bundle = new Bundle();
                                bundle.putLong("taskId", mProjectAdapter.getItem(position).getTaskM().getId());
                                bundle.putBoolean("editEnable", AuthConstantUtils.editEnable(mProjectAdapter.getItem(position).getTaskM().getPermission()));
                                SysUtils.startActivity(mActivity, ProjectRelationshipActivity.class, bundle);
                            }
                        }
                        break;
                }
            }
        });
    }

    private void getKeyWork(boolean isDuty) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        params.put("type", "1");  //重要提醒参数固定 1
        if (!mStatus.isEmpty())
            params.put("status", mStatus);
        params.put("isResponse", isDuty);
        if (!isDuty)
            countUnRead();
        mPresenter.getKeyWork(params, true);
    }

    private void countUnRead() {
        Map<String, Object> params = new HashMap<>();
        params.put("modelId", EnumConstant.ModuleEnum.IMPORTANT_REMINDER.getType());
        RxErrorHandler mErrorHandler = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler();
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().
                obtainRetrofitService(TaskService.class)
                .countImportAffairsUnRead(params)
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(new CommonSubscriber<BaseBean<ImportAffairsUnRead>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ImportAffairsUnRead> BaseBean) {
                        super.onNext(BaseBean);
                        if (BaseBean.isSuccess() && BaseBean.getData() != null) {
                            setMsgCount(0, BaseBean.getData().getResponse());
                            setMsgCount(1, BaseBean.getData().getRelation());
                        }
                    }
                });
    }

    public void setMsgCount(int index, int count) {
        if (index < msgCounts.length) {
            msgCounts[index] = count;
            changeTabNormalDot(tabLayout.getTabAt(index), count);
        }
    }

    private void changeTabNormalDot(TabLayout.Tab tabAt, int count) {
        View customView = tabAt.getCustomView();
        TextView viewById = tabAt.getCustomView().findViewById(R.id.tvDot);
        if (count <= 0) {
            viewById.setVisibility(View.GONE);
        } else {
            viewById.setVisibility(View.VISIBLE);
            viewById.setText(String.valueOf(count));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void getKeyWorkResult(ListBean<TaskDetailBean> result) {
        smartRefreshLayout.finishRefresh();
        if (result != null) {
            mProjectAdapter.setNewData(result.getList());
        } else {
            mProjectAdapter.setNewData(null);
        }
    }

    @Override
    public void countUnReadResult(Integer count) {
        setMsgCount(1, count == null ? 0 : count);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().post(new CommonEvent<>(44));
        super.onDestroy();
    }

    private static class AffairsAdapter extends BaseQuickAdapter<EvaluateItemBean, BaseViewHolder> {

        public AffairsAdapter(List<EvaluateItemBean> data) {
            super(R.layout.adapter_item_important_affairs, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EvaluateItemBean item) {
            helper.setVisible(R.id.divider, helper.getLayoutPosition() != mData.size() - 1);
            ImageUtil.loadUserImgById(helper.getView(R.id.ivUserHead), String.valueOf(item.getUserId()));
            StringBuilder stringBuffer = new StringBuilder();
            stringBuffer.append(item.getEvaluateContent()).append("#").append(item.getRelationShipName()).append("#");
            SpannableString spannableInfo = new SpannableString(stringBuffer);
            int start = item.getEvaluateContent().length();
            int end = start + item.getRelationShipName().length() + 2;
            spannableInfo.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (EnumConstant.ModuleEnum.TASK.getType() == item.getEvaluateModelId()) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("taskId", item.getRelationShipId());
                        SysUtils.startActivity((Activity) mContext, TaskDetailActivity.class, bundle);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#0099EE"));
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tvUserName, item.getUserName())
                    .setText(R.id.tvCompletedTime, TimeUtils.long2String(item.getEvaluateTime(), TimeUtils.DEFAULT_FORMAT))
                    .setText(R.id.tvContent, spannableInfo)
                    .setText(R.id.tvReplyNum, item.getChildrenEvaluateCount() > 0 ? String.valueOf(item.getChildrenEvaluateCount()) + "回复" : "回复")
                    .setText(R.id.tvNoReadNUm, String.valueOf(item.getChildNewCount()))
                    .setGone(R.id.tvNoReadNUm, item.getChildNewCount() > 0);

            helper.addOnClickListener(R.id.ivDelete);
            helper.getView(R.id.ivUserHead).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("userId", item.getUserId());
                    SysUtils.startActivity((Activity) mContext, PersonalHomepageActivity.class, bundle);
                }
            });
        }
    }
}
