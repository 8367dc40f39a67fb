/*
 * Shows a paged, date-filtered list of comparison reports and lets the user like, unlike and
 * comment on items in it. initData seeds the user's department and today's date, wires the
 * calendar and a scroll listener, then calls getContrastMainsRequest. The presenter answers
 * through getDeptContrastMains, which sets totalPage and replaces or appends to dataList. A date
 * pick, a department pick or event code 34 resets page to 1 and reloads. setCurrentOperationItem
 * and setCurrentComment must be called before a like or comment result arrives, because the
 * success callbacks edit currentOperationItem in place and read currentComment.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.OkrBaseFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.ContrastDetailBean;
import com.galtevel.okrmanagement.bean.DepartmentBean;
import com.galtevel.okrmanagement.bean.EvaluateBean;
import com.galtevel.okrmanagement.bean.EvaluateItemBean;
import com.galtevel.okrmanagement.bean.PageListBean;
import com.galtevel.okrmanagement.common.EventListener;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent;
import com.galtevel.okrmanagement.mvp.contract.CommonContract;
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract;
import com.galtevel.okrmanagement.mvp.model.CommonModel;
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter;
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter;
import com.galtevel.okrmanagement.mvp.ui.common.DepartmentSelectActivity;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for two presenters: the injected ThreeContrastPresenter for the report list
 * and a CommonPresenter built in initView for likes and comments. The adapter receives this
 * fragment through setIAdapterContract and calls back into it.
 */
public class ThreeContrastReportFragment extends OkrBaseFragment<ThreeContrastPresenter> implements ThreeContrastContract.View,
        CalendarView.OnCalendarSelectListener, CommonContract.View, IAdapterContract {
    @BindView(R.id.whole_layout)
    LinearLayout wholeLayout;
    @BindView(R.id.select_department_tv)
    TextView selectDepartmentTv;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private ContrastReportAdapter adapter;
    /**
     * The adapter is given this list in initData. The list is only cleared and refilled in place,
     * never reassigned, so the adapter keeps seeing the same instance.
     */
    private List<ContrastDetailBean> dataList = new ArrayList<>();
    public static final int SELECT_DEPARTMENT_REQUEST_CODE = 10;
    /**
     * Holds the chosen department id as a string, taken from the user at start and from the picker
     * result.
     */
    private String departmentId;
    /**
     * True when the last scroll moved down (dy > 0), so only a downward scroll that stops at the
     * bottom loads the next page.
     */
    private boolean isSlidingToLast;
    /**
     * Milliseconds inside the chosen day. The value -1 drops the date range from the request, but
     * initData replaces it with the current time before the first load.
     */
    private long selectTime = -1;
    private CommonPresenter commonPresenter;
    /**
     * The adapter sets this when a tap hits an operation control, so the following code-46 event
     * leaves the comment inputs open. refreshPage clears it after each such event.
     */
    private volatile boolean isOperationClick = false;
    /**
     * The item the pending like, unlike or comment applies to. The success callbacks modify it
     * directly, so it must be set before the result comes back.
     */
    private ContrastDetailBean.ContrastItemBean currentOperationItem;
    /**
     * Text of the pending comment, added locally once addEvaluate reports success.
     */
    private String currentComment;

    public ThreeContrastReportFragment() {
    }

    public static ThreeContrastReportFragment getInstance(Bundle bundle) {
        ThreeContrastReportFragment fragment = new ThreeContrastReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerThreeContrastComponent.builder()
                .appComponent(appComponent)
                .view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built here with this fragment as its view, so like and comment results come back to
        // addLike, delLike and addEvaluate.
        commonPresenter = new CommonPresenter(new CommonModel(((BaseApplication) getActivity().getApplication()).getAppComponent().repositoryManager()), this);

        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_three_contrast_report, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Used both as the request page size and as the divisor for totalPage.
        pageSize = 15;
        departmentId = LocalData.getInstance().getUser().getDepid();
        selectDepartmentTv.setText(StringUtils.isTrimEmpty(LocalData.getInstance().getUser().getDepName()) ? "" : LocalData.getInstance().getUser().getDepName());
        // The first load covers today. The true flag makes the calendar scroll to that day itself
        // rather than only switching months.
        selectTime = System.currentTimeMillis();
        setTimeToCalendarView(selectTime, true);
        calendarView.setOnCalendarSelectListener(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);

        adapter = new ContrastReportAdapter(dataList);
        adapter.setIAdapterContract(this);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.empty_view);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Acts only when scrolling stops with the last item fully visible. For example, on
                // page 2 of 3 after a downward scroll, page becomes 3 and that slice is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1)) {
                    if (isSlidingToLast && page < totalPage) {
                        page++;
                        getContrastMainsRequest();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isSlidingToLast = dy > 0;
            }
        });
        getContrastMainsRequest();
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @OnClick({R.id.select_department_tv})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.select_department_tv:
                bundle = new Bundle();
                // Passes the logged-in user's department id, not the one currently chosen.
                bundle.putString("depId", LocalData.getInstance().getUser().getDepid());
                SysUtils.startActivityForResult(this, mContext, DepartmentSelectActivity.class, SELECT_DEPARTMENT_REQUEST_CODE, bundle);

                break;
            default:
                break;
        }
    }

    /**
     * Builds the query from the shared page, pageSize and selectTime fields, so callers set page
     * before calling. When a date is set, the day's start and end bound the results.
     */
    private void getContrastMainsRequest() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("page", page);
        requestMap.put("pageSize", pageSize);
        if (selectTime != -1) {
            requestMap.put("planDate", TimeUtils.getDayStartTime(selectTime));
            requestMap.put("endTime", TimeUtils.getDayEndTime(selectTime));
        }
        mPresenter.getDeptContrastMains(requestMap);
    }

    /**
     * Sends a like for the given id under the TODAY_PLAN module, stamped with the current time and
     * user. The result arrives in addLike.
     */
    @Override
    public void addLikeRequest(String relationShipId) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("likesModelId", EnumConstant.ModuleEnum.TODAY_PLAN.getType());
        requestMap.put("likesOperationType", "1");
        requestMap.put("likesTime", System.currentTimeMillis());
        requestMap.put("relationShipId", relationShipId);
        requestMap.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.addLike(requestMap);
    }

    /**
     * Uses the same map as addLikeRequest; only the presenter call differs, and the result arrives
     * in delLike.
     */
    @Override
    public void delLikeRequest(String relationShipId) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("likesModelId", EnumConstant.ModuleEnum.TODAY_PLAN.getType());
        requestMap.put("likesOperationType", "1");
        requestMap.put("likesTime", System.currentTimeMillis());
        requestMap.put("relationShipId", relationShipId);
        requestMap.put("userId", LocalData.getInstance().getUser().getUserid());
        commonPresenter.delLike(requestMap);
    }

    /**
     * Posts a comment addressed to receiver under the TODAY_PLAN module. The result arrives in
     * addEvaluate.
     */
    @Override
    public void addEvaluateRequest(String relationShipId, String evaluateContent, String receiver) {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("evaluateContent", evaluateContent);
        requestMap.put("evaluateModelId", EnumConstant.ModuleEnum.TODAY_PLAN.getType());
        requestMap.put("evaluateTime", System.currentTimeMillis());
        requestMap.put("relationShipId", relationShipId);
        requestMap.put("userId", LocalData.getInstance().getUser().getUserid());
        requestMap.put("receiver", receiver);
        commonPresenter.addEvaluate(requestMap);
    }


    /**
     * Handles one page of results. If the body or its list is null, page 1 empties the list, while
     * later pages step page back so the next scroll asks for the same page again.
     */
    @Override
    public void getDeptContrastMains(PageListBean<ContrastDetailBean> bean) {
        if (bean == null || bean.getList() == null) {
            if (page == 1) {
                dataList.clear();
            } else {
                page--;
            }
            adapter.notifyDataSetChanged();
            return;
        }

        // Rounds up. A total of 31 with pageSize 15 gives 31/15 = 2, plus 1, so 3 pages; a total
        // of 30 gives exactly 2.
        if (bean.getTotal() % pageSize == 0) {
            totalPage = bean.getTotal() / pageSize;
        } else {
            totalPage = bean.getTotal() / pageSize + 1;
        }
        // Page 1 replaces the list and later pages append to it.
        if (page == 1) {
            dataList.clear();
        }
        dataList.addAll(bean.getList());
        adapter.notifyDataSetChanged();
    }

    /**
     * On success, adds a comment from the current user with currentComment to the item's evaluate
     * list, creating the detail and the list if absent, then redraws. On failure nothing changes.
     */
    @Override
    public void addEvaluate(boolean isSuccess) {
        if (isSuccess) {
            ToastUtils.showShort("评论成功");
            EvaluateItemBean evaluateItemBean = new EvaluateItemBean();
            evaluateItemBean.setUserId(LocalData.getInstance().getUser().getUserid());
            evaluateItemBean.setUserName(LocalData.getInstance().getUser().getUserName());
            evaluateItemBean.setEvaluateContent(currentComment);
            if (currentOperationItem.getdMDetail() == null) {
                currentOperationItem.setdMDetail(new EvaluateBean());
            }
            if (currentOperationItem.getdMDetail().getEvaluateList() == null) {
                List<EvaluateItemBean> evaluateList = new ArrayList<>();
                currentOperationItem.getdMDetail().setEvaluateList(evaluateList);
            }
            currentOperationItem.getdMDetail().getEvaluateList().add(evaluateItemBean);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * On success, marks the item as liked by the current user and appends that user to its like
     * list, creating the containers if needed.
     */
    @Override
    public void addLike(boolean isSuccess) {
        if (isSuccess) {
            EvaluateBean.LikeBean likeBean = new EvaluateBean.LikeBean();
            likeBean.setUserId(LocalData.getInstance().getUser().getUserid());
            likeBean.setUserName(LocalData.getInstance().getUser().getUserName());
            if (currentOperationItem.getdMDetail() == null) {
                currentOperationItem.setdMDetail(new EvaluateBean());
            }
            currentOperationItem.getdMDetail().setLike(likeBean);
            if (currentOperationItem.getdMDetail().getLikeList() == null) {
                List<EvaluateBean.LikeBean> likeBeanList = new ArrayList<>();
                currentOperationItem.getdMDetail().setLikeList(likeBeanList);
            }
            currentOperationItem.getdMDetail().getLikeList().add(likeBean);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On success, clears the like marker and removes at most one like-list entry for the current
     * user. The scan runs from the end and stops at the first hit.
     */
    @Override
    public void delLike(boolean isSuccess) {
        if (isSuccess && currentOperationItem.getdMDetail() != null) {
            currentOperationItem.getdMDetail().setLike(null);
            if (currentOperationItem.getdMDetail().getLikeList() != null) {
                for (int i = currentOperationItem.getdMDetail().getLikeList().size() - 1; i >= 0; i--) {
                    if (currentOperationItem.getdMDetail().getLikeList().get(i).getUserId() == LocalData.getInstance().getUser().getUserid()) {
                        currentOperationItem.getdMDetail().getLikeList().remove(i);
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Moves the calendar to the month containing time. The non-smooth path jumps the month pager
     * directly. For example, with a minimum range of month 1 in year Y and a target of month 3 in
     * year Y+1, the position is 12 + 3 - 1 = 14.
     */
    private void setTimeToCalendarView(long time, boolean isSmoothScroll) {
        int selectYear = TimeUtils.getYearByTime(time);
        int selectMonth = TimeUtils.getMonthByTime(time) + 1;
        int selectDay = TimeUtils.getMonthDayByTime(time);

        if (isSmoothScroll) {
            calendarView.scrollToCalendar(selectYear, selectMonth, selectDay);
        } else {
            int position = (selectYear - calendarView.getMinRangeCalendar().getYear()) * 12 + selectMonth - calendarView.getMinRangeCalendar().getMonth();
            calendarView.getMonthViewPager().setCurrentItem(position);
        }
    }

    /**
     * Any date pick, whatever isClick is, stores the day and reloads from page 1.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        selectTime = calendar.getTimeInMillis();
        page = 1;
        getContrastMainsRequest();
    }

    /**
     * Handles the department picker result. An OK result carrying a departmentBean updates the id
     * and the label.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_DEPARTMENT_REQUEST_CODE:
                    if (data != null) {
                        DepartmentBean departmentBean = (DepartmentBean) data.getSerializableExtra("departmentBean");
                        if (departmentBean != null) {
                            departmentId = departmentBean.getDeptM().getId() + "";
                            selectDepartmentTv.setText(TextUtils.isEmpty(departmentBean.getDeptM().getDeptName()) ? "" : departmentBean.getDeptM().getDeptName());
                            // Reloads from the first page.
                            page = 1;
                            getContrastMainsRequest();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A sticky subscriber run on the main thread. Code 34 reloads from page 1; code 46 closes open
     * comment inputs unless the tap came from an operation control.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent event) {
        switch (event.getEventCode()) {
            // refresh request
            case 34:
                page = 1;
                getContrastMainsRequest();
                break;
            // click outside the comment input
            case 46:
                if (!isOperationClick && judgeHaveShowComment()) {
                    setShowCommentAllFalse();
                    // The flags are cleared right away, but the redraw is posted with a 400 delay,
                    // so the later redraw shows every input closed.
                    postDelayed(400,new EventListener() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
                // Reset here so the next outside tap is honored.
                isOperationClick = false;
                break;
            default:
                break;
        }
    }

    /**
     * Returns true as soon as any item in any group shows its comment input; an empty list gives
     * false.
     */
    private boolean judgeHaveShowComment() {
        for (ContrastDetailBean contrastDetailBean : dataList) {
            for (ContrastDetailBean.ContrastItemBean item : contrastDetailBean.getList()) {
                if (item.isShowComment()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Hides every item's comment input without redrawing; callers notify the adapter.
     */
    @Override
    public void setShowCommentAllFalse() {
        for (ContrastDetailBean contrastDetailBean : dataList) {
            for (ContrastDetailBean.ContrastItemBean item : contrastDetailBean.getList()) {
                item.setShowComment(false);
            }
        }
    }

    @Override
    public void setIsOperationClick(boolean operationClick) {
        isOperationClick = operationClick;
    }

    @Override
    public void setCurrentOperationItem(ContrastDetailBean.ContrastItemBean item) {
        currentOperationItem = item;
    }

    @Override
    public void setCurrentComment(String comment) {
        currentComment = comment;
    }

    /**
     * Joins like names with commas and no trailing comma. Empty names become empty strings, so
     * names A, null and B give "A,,B". A null or empty list gives "".
     */
    private String getLikePerson(List<EvaluateBean.LikeBean> likeBeans) {
        if (likeBeans != null && likeBeans.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < likeBeans.size(); i++) {
                if (i == likeBeans.size() - 1) {
                    stringBuilder.append(StringUtils.isEmpty(likeBeans.get(i).getUserName()) ? "" : likeBeans.get(i).getUserName());
                } else {
                    stringBuilder.append((StringUtils.isEmpty(likeBeans.get(i).getUserName()) ? "" : likeBeans.get(i).getUserName()) + ",");
                }
            }
            return stringBuilder.toString();
        } else {
            return "";
        }
    }


}
