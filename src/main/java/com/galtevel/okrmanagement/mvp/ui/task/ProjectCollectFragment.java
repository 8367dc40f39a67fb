/*
 * Shows two lists on one pull-to-refresh screen: pending attention applications that the user can
 * accept or ignore, and a paged list of tasks requested with storeUp set to true. Nothing is built
 * until the fragment first becomes visible; then the adapters and listeners are set up and both
 * requests go to the injected TaskPresenter. Results come back through the TaskContract.View
 * callbacks, which fill the adapters. The inherited page and pageSize fields are shared by
 * refresh, load-more, the result callback and the reload paths, and the result callback decides
 * between replacing and appending by reading page.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.AttentionBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ListBean;
import com.galtevel.okrmanagement.bean.TaskDetailBean;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent;
import com.galtevel.okrmanagement.mvp.contract.TaskContract;
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.ImportProjectAdapter;
import com.galtevel.okrmanagement.mvp.ui.main.fragment.CollectFragment;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskDetailHwActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.ServiceTaskHwAddActivity;
import com.galtevel.okrmanagement.mvp.ui.sellTask.StationDetailActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.ImageUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.vincent.filepicker.DividerListItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectCollectFragment extends LazyLoadFragment<TaskPresenter> implements TaskContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rlvProjectList)
    RecyclerView rlvProjectList;
    @BindView(R.id.rlvFocusProject)
    RecyclerView rlvFocusProject;


    /**
     * Rows of pending applications shown in rlvFocusProject; it is null until initRlv runs on
     * first visibility.
     */
    private AwaitFocusAdapter awaitFocusAdapter;
    /**
     * Paged task rows shown in rlvProjectList; replaced on page 1 and appended to on later pages.
     */
    private ImportProjectAdapter focusAdapter;

    /**
     * Factory that attaches the given bundle as the fragment arguments.
     */
    public static ProjectCollectFragment getInstance(Bundle bundle) {
        ProjectCollectFragment projectFocusFragment = new ProjectCollectFragment();
        projectFocusFragment.setArguments(bundle);
        return projectFocusFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Passing this as the view lets the presenter call the result methods below.
        DaggerTaskComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes of the layout's root are not applied.
        return inflater.inflate(R.layout.fragment_collect_project, null);
    }


    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Must run before the two requests, because their result callbacks use both adapters,
        // which initRlv creates.
        initRlv();
        getTaskList();
        getListApplication();
    }

    private void initRlv() {
        rlvFocusProject.setLayoutManager(new LinearLayoutManager(mContext));
        rlvFocusProject.addItemDecoration(new DividerListItemDecoration(mContext, 1, R.drawable.rlv_divider_gray_1dp));
        awaitFocusAdapter = new AwaitFocusAdapter(null);
        awaitFocusAdapter.bindToRecyclerView(rlvFocusProject);
        awaitFocusAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // These child clicks are registered per row in AwaitFocusAdapter.convert; both
                // buttons send the application id, with isPass true for tvFocus and false for
                // tvIgnore.
                switch (view.getId()) {
                    case R.id.tvFocus:
                        updateAttention(awaitFocusAdapter.getItem(position).getId(), true);
                        break;
                    case R.id.tvIgnore:
                        updateAttention(awaitFocusAdapter.getItem(position).getId(), false);
                        break;
                }
            }
        });
        // Load-more is not triggered while the rows do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; getTaskListResult moves it back if that
                // page comes back null.
                page++;

                getTaskList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so the result replaces the list instead of appending to it.
                page = 1;

                getTaskList();
            }
        });
        rlvProjectList.setLayoutManager(new LinearLayoutManager(mContext));
        focusAdapter = new ImportProjectAdapter(null);
        focusAdapter.bindToRecyclerView(rlvProjectList);
        // The empty layout shows whenever the adapter holds no rows, including after
        // setNewData(null).
        focusAdapter.setEmptyView(R.layout.empty_view);
        focusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes every task row carries a non-null TaskM.
                TaskDetailBean.TaskMBean itemTask = focusAdapter.getItem(position).getTaskM();
                // Without permission only the no-right dialog is shown and no screen opens.
                if (!AuthConstantUtils.checkEnable(itemTask.getPermission())) {
                    DialogUtil.showNoRightDialog(mContext);
                    return;
                }
                // Type 7 opens the add screen when append is present and its status is 1, and the
                // detail screen in every other case, including a null append.
                if (itemTask.getTaskType() == 7) {
                    if (itemTask.getAppend() != null && itemTask.getAppend().getCurrentStatus() == 1) {
                        ServiceTaskHwAddActivity.Companion.startActivity(mContext, String.valueOf(itemTask.getId()));
                    } else {
                        ServiceTaskDetailHwActivity.Companion.startActivity(mContext, String.valueOf(itemTask.getId()));

                    }
                } else if (itemTask.getTaskType() == 8) {
                    StationDetailActivity.Companion.startActivity(mContext, String.valueOf(itemTask.getId()));
                } else {
                    if (AuthConstantUtils.checkEnable(itemTask.getPermission())) {
                        // Every other type opens TaskDetailActivity with the id as a long "taskId"
                        // extra.
                        Bundle bundle = new Bundle();
                        bundle.putLong("taskId", itemTask.getId());
                        SysUtils.startActivity(getActivity(), TaskDetailActivity.class, bundle);
                    } else {
                        DialogUtil.showNoRightDialog(mContext);
                    }
                }
            }
        });
    }

    /**
     * 任务关注 申请列表（待处理）
     */

    private void getListApplication() {
        // Asks for the pending list with type 1; the answer arrives in listApplicationResult.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        mPresenter.listApplication(map);
    }

    /**
     * 任务关注 处理
     */
    private void updateAttention(long attentionId, boolean isPass) {
        // Sends one decision for one application; the answer arrives in updateAttentionResult.
        Map<String, Object> map = new HashMap<>();
        map.put("id", attentionId);
        map.put("isPass", isPass);
        mPresenter.updateAttention(map);
    }

    private void getTaskList() {
        // The current page is read again when the answer arrives in getTaskListResult, so page
        // must not change between the request and its result.
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", pageSize);
        param.put("storeUp",true);
        mPresenter.getTaskList(param);
    }

    /**
     * 任务关注待处理列表
     */
    @Override
    public void listApplicationResult(List<AttentionBean> awaitFocusList) {
        // A null result hides the section; an empty list keeps it visible with no rows and reports
        // a count of 0.
        if (awaitFocusList != null) {
            rlvFocusProject.setVisibility(View.VISIBLE);
            awaitFocusAdapter.setNewData(awaitFocusList);

            // The pending count goes to the parent under index 1, for example setMsgCount(1, 3)
            // for three applications.
            if (getParentFragment() instanceof CollectFragment) {
                ((CollectFragment)getParentFragment()).setMsgCount(1,awaitFocusList.size());
            }

        } else {
            rlvFocusProject.setVisibility(View.GONE);
        }
    }

    /**
     * 任务关注 处理
     */
    @Override
    public void updateAttentionResult(BaseBean baseBean) {
        // On success both lists reload, the tasks from page 1; a null or failed result changes
        // nothing.
        if (baseBean != null && baseBean.isSuccess()) {
            getListApplication();//任务关注 申请列表（待处理）
            page=1;
            getTaskList();
        }
    }


    /**
     * 项目列表
     */
    @Override
    public void getTaskListResult(ListBean<TaskDetailBean> projectResultListBean) {
        // Stops whichever indicator matches the current page and always reports success, even for
        // a null result.
        if (page == 1) {
            smartRefreshLayout.finishRefresh(true);
        } else {
            smartRefreshLayout.finishLoadMore(true);
        }
        if (projectResultListBean != null) {
            if (page == 1) {
                focusAdapter.setNewData(projectResultListBean.getList());
            } else {
                focusAdapter.addData(projectResultListBean.getList());
            }
        } else {
            // On page 1 a null result clears the list so the empty view shows; on a later page it
            // undoes the increment from onLoadMore, e.g. page 2 went to 3 and returns to 2, so the
            // next load-more asks for page 3 again.
            if (page == 1) {
                focusAdapter.setNewData(null);
            } else {
                page--;
            }
        }

    }

    /**
     * Row binding for one pending application: the creator's avatar and name, a linked relation
     * name, and focus/ignore buttons.
     */
    private static class AwaitFocusAdapter extends BaseQuickAdapter<AttentionBean, BaseViewHolder> {

        public AwaitFocusAdapter(List<AttentionBean> data) {
            super(R.layout.adapter_item_project_await_focus, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AttentionBean item) {
            ImageUtil.loadUserHead(helper.getView(R.id.ivUserHead), String.valueOf(item.getCreator()), (TextView) helper.getView(R.id.tvSurname), item.getUserName());
            helper.setText(R.id.tvUserName, item.getUserName());
            // For relation name "A" the text is "请您关注 #A#", eight characters long.
            StringBuilder s = new StringBuilder("请您关注 #");
            s.append(item.getRelationName()).append("#");
            SpannableString span = new SpannableString(s);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#0099EE"));
            int end = s.length();
            // The clickable range runs from index 4 to the end, which covers the space before the
            // first # plus "#A#"; the click opens task detail only when moduleId equals the TASK
            // module type, and does nothing otherwise.
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (EnumConstant.ModuleEnum.TASK.getType() == item.getModuleId()) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("taskId", item.getRelationId());
                        SysUtils.startActivity((Activity) mContext, TaskDetailActivity.class, bundle);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The parent call applies the default link styling, then the colour is
                    // overridden.
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#0099EE"));
                }
            }, 4, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView tvContent = helper.getView(R.id.tvContent);
            // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            helper.setText(R.id.tvContent, span);
            // These clicks reach onItemChildClick in initRlv rather than a listener set here.
            helper.addOnClickListener(R.id.tvFocus);
            helper.addOnClickListener(R.id.tvIgnore);
            // The avatar and the surname view both open the creator's homepage; mContext is cast
            // to Activity for this.
            helper.getView(R.id.ivUserHead).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PersonalHomepageActivity.startActivity((Activity) mContext, v, item.getCreator());

                }
            });
            helper.getView(R.id.tvSurname).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PersonalHomepageActivity.startActivity((Activity) mContext, v, item.getCreator());
                }
            });
        }
    }

    /**
     * Row binding for a TaskDetailBean; the views are set only when getTaskM() is non-null.
     */
    private static class FocusAdapter extends BaseQuickAdapter<TaskDetailBean, BaseViewHolder> {

        public FocusAdapter(List<TaskDetailBean> data) {
            super(R.layout.adapter_item_project_focus, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskDetailBean item) {
            if (item.getTaskM() != null) {
                ImageUtil.loadUserImgById(helper.getView(R.id.ivUserHead), String.valueOf(item.getTaskM().getResponsibleId()));
                helper.setText(R.id.tvUserName, item.getResponsibleName()).setText(R.id.tvProjectName, item.getTaskM().getTaskComplexName());
                helper.getView(R.id.ivUserHead).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PersonalHomepageActivity.startActivity((Activity) mContext, v, item.getTaskM().getResponsibleId());

                    }
                });
            }
        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Delivered on the main thread; only event code 122 is handled, by reloading the task list
     * from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == 122) {
            page=1;
            getTaskList();
        }
    }
}
