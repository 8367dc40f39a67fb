/*
 * Shows a paged, pull-to-refresh list of objectives that can be filtered by scope tag, objective
 * type, time cycle with a matching time value, and name search. Every filter change resets page to
 * 1 and calls getObjectiveListRequest, which rebuilds the whole parameter map from the fields and
 * the current filter labels and passes it to the presenter. The presenter answers through
 * getObjectiveList, which either replaces or appends adapter data and closes the refresh or
 * load-more state. The "from" argument decides which scope is sent and whether the tag row is
 * shown. Setup runs on first visibility: the time listener, then the popups, then the adapters,
 * then the first request.
 */
package com.galtevel.okrmanagement.mvp.ui.main.collect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.bean.TagItem;
import com.galtevel.okrmanagement.bean.TargetListBean;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.galtevel.okrmanagement.customview.pickerview.DoubleTimePickerView;
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView;
import com.galtevel.okrmanagement.customview.pickerview.listener.OnDismissListener;
import com.galtevel.okrmanagement.di.component.DaggerTargetComponent;
import com.galtevel.okrmanagement.mvp.contract.TargetContract;
import com.galtevel.okrmanagement.mvp.presenter.TargetPresenter;
import com.galtevel.okrmanagement.mvp.ui.adapter.CustomTagAdapter;
import com.galtevel.okrmanagement.mvp.ui.adapter.GridSpacingItemDecoration;
import com.galtevel.okrmanagement.mvp.ui.adapter.TargetAdapter;
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.popwindow.IFilterPopupSelectListener;
import com.galtevel.okrmanagement.popwindow.ListViewDropDownLinePopupWindow;
import com.galtevel.okrmanagement.popwindow.SelectYearAndQuarterPopupWindow;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of TargetContract: the fragment builds requests for the injected presenter, and the
 * presenter reports results back through getObjectiveList.
 */
public class CollectTargetFragment extends LazyLoadFragment<TargetPresenter> implements TargetContract.View {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;
    @BindView(R.id.tag_recycler_view)
    RecyclerView tagRecyclerView;

    @BindView(R.id.target_type_tv)
    CenterTextDrawableView targetTypeTv;
    @BindView(R.id.time_type_tv)
    CenterTextDrawableView timeTypeTv;
    @BindView(R.id.choose_time_tv)
    CenterTextDrawableView chooseTimeTv;
    @BindView(R.id.target_name_tv)
    CenterTextDrawableView targetNameTv;

    /**
     * When arguments exist but carry no "from", it defaults to "collectFragment"; with no
     * arguments at all it stays null, so every from check fails and the tag-selected type is used.
     */
    private String from;  //collectFragment ：收藏页面，indexTargetFragment：首页，其他页面

    private TargetAdapter targetAdapter;
    private CustomTagAdapter tagAdapter;

    /**
     * The ids of these tags are the scope values sent as "type"; the first entry starts selected.
     */
    private List<TagItem> typeList = new ArrayList<>();
    /**
     * Current scope id: set from the first tag, replaced on tag selection, and switched to "2"
     * when the host is the personal homepage.
     */
    private String type;
    private List<Itembean> targetTypeList = new ArrayList<>();
    private List<Itembean> timeTypeList = new ArrayList<>();
    private ListViewDropDownLinePopupWindow targetTypePopupWindow, timeTypePopupWindow;
    private SelectYearAndQuarterPopupWindow selectYearAndQuarterPopupWindow;
    /**
     * "-1" stands for all types, and in that case getObjectiveListRequest leaves objectiveType out
     * of the map.
     */
    private String currentSelectTargetTypeId;
    /**
     * The name of this item is compared against the cycle labels throughout the fragment, and an
     * empty id is sent as a null objectiveCycleType.
     */
    private Itembean currentSelectTimeTypeItem;
    //年月选择器
    private TimePickerView.OnTimeSelectListener onTimeSelectListener;
    private TimePickerView.Builder builder;
    /**
     * -1 marks a value not chosen yet; the year and month fields hold any millisecond inside the
     * chosen period, and the start and end fields hold the custom range.
     */
    private long currentSelectYear = -1, currentSelectMonth = -1, currentSelectStartDate = -1, currentSelectEndDate = -1, currentSelectQuarterYear = -1;
    /**
     * Its id is parsed as an int quarter number when the quarter range is built, so it must be
     * numeric once a quarter has been confirmed.
     */
    private TagItem currentSelectQuarterItem;
    private DoubleTimePickerView.Builder doubleBuilder;
    /**
     * Built once on the first custom-range click and reused afterwards.
     */
    private DoubleTimePickerView dayDoubleTimePickerView;
    private Dialog targetNameEditDialog;
    private long mUserId;   //大于0时作为userId参数传入请求

    /**
     * Each list marks its first entry selected, so a fresh fragment filters on scope "1", all
     * objective types and all time cycles.
     */
    public CollectTargetFragment() {
        typeList.add(new TagItem("1", "所有公开的", true));
        typeList.add(new TagItem("2", "我负责的", false));
        typeList.add(new TagItem("3", "我参与的", false));
        typeList.add(new TagItem("4", "我关注的", false));
        type = typeList.get(0).getId();
        targetTypeList.add(new Itembean("-1", "所有", true));
        targetTypeList.add(new Itembean("1", "公司", false));
        targetTypeList.add(new Itembean("2", "团队", false));
        targetTypeList.add(new Itembean("3", "个人", false));
        currentSelectTargetTypeId = targetTypeList.get(0).getId();
        timeTypeList.add(new Itembean("", "所有", true));
        timeTypeList.add(new Itembean("1", "年", false));
        timeTypeList.add(new Itembean("2", "季", false));
        timeTypeList.add(new Itembean("3", "月", false));
        timeTypeList.add(new Itembean("4", "自定义", false));
        currentSelectTimeTypeItem = timeTypeList.get(0);
    }

    /**
     * The bundle may carry "from", "userId", and for the strategy-map host "relationshipId" and
     * "relationshipModule", all read later by this fragment.
     */
    public static CollectTargetFragment getInstance(Bundle bundle) {
        CollectTargetFragment collectTargetFragment = new CollectTargetFragment();
        collectTargetFragment.setArguments(bundle);
        return collectTargetFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injects the presenter, which receives this fragment as its view.
        DaggerTargetComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getLong returns 0 when "userId" is absent, and a value of 0 keeps userId out of the
        // request.
        if (getArguments() != null) {
            from = getArguments().getString("from", "collectFragment");
            mUserId = getArguments().getLong("userId");
        }
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_collect_target, null);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // For these hosts the tag row is hidden; collect and index hosts send a fixed type, so tag
        // choices would have no effect there.
        if ("collectFragment".equals(from) || "indexTargetFragment".equals(from)||"StrategyMapActivity".equals(from)) {
            tagRecyclerView.setVisibility(View.GONE);
        } else {
            tagRecyclerView.setVisibility(View.VISIBLE);
        }
        // Runs after the visibility check above: it hides the tags again and selects scope "2"
        // before the first request is sent.
        if ("PersonalHomepageActivity".equals(from)) {
            tagRecyclerView.setVisibility(View.GONE);
            type = typeList.get(1).getId();
        }
        //年月选择器
        targetNameTv.setVisibility(View.GONE);
        // One listener serves both the year and the month picker; it stores the picked time in the
        // field that matches the current cycle and writes a non-placeholder label, so the request
        // it triggers includes a time range.
        onTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if ("年".equals(currentSelectTimeTypeItem.getName())) {
                    currentSelectYear = date.getTime();
                    chooseTimeTv.setCenterText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));
                } else if ("月".equals(currentSelectTimeTypeItem.getName())) {
                    currentSelectMonth = date.getTime();
                    chooseTimeTv.setCenterText(TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                }
                page = 1;
                getObjectiveListRequest();
            }
        };
        // The adapters must exist before the first request, because the result callback fills
        // targetAdapter and closes smartRefreshLayout.
        initPopupWindow();
        initRecyclerViewAndAdapter();
        getObjectiveListRequest();
    }

    /**
     * 刷新目标列表
     *
     * @param commonEvent EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshPage(CommonEvent commonEvent) {
        // Only event code 15 reloads from page 1. The sticky subscription also delivers the last
        // such event posted before registration.
        switch (commonEvent.getEventCode()) {
            case 15:
                page = 1;
                getObjectiveListRequest();
                break;
        }
    }

    private void initPopupWindow() {
        // Both drop-down popups are sized to the full screen and are later shown anchored to
        // filterLayout.
        targetTypePopupWindow = new ListViewDropDownLinePopupWindow(mContext, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        targetTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        targetTypePopupWindow.initStationTypeData(targetTypeList);
        targetTypePopupWindow.setIFilterPopupSelectListener(new IFilterPopupSelectListener() {
            @Override
            public void filterResult(String... str) {
                // The popup reports the id in str[0] and the label in str[1]; the label becomes
                // the button text.
                currentSelectTargetTypeId = str[0];
                targetTypeTv.setCenterText(str[1]);
                page = 1;
                getObjectiveListRequest();
            }
        });
        timeTypePopupWindow = new ListViewDropDownLinePopupWindow(mContext, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        timeTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        timeTypePopupWindow.initStationTypeData(timeTypeList);
        timeTypePopupWindow.setIFilterPopupSelectListener(new IFilterPopupSelectListener() {
            @Override
            public void filterResult(String... str) {
                // A new item built from the id and label replaces the selection, and later checks
                // go by its name.
                currentSelectTimeTypeItem = new Itembean(str[0], str[1]);
                timeTypeTv.setCenterText(str[1]);
                // The time label is restored from the value already stored for the chosen cycle,
                // so each cycle keeps its own choice. For example, pick March under month, then
                // switch to year with no year chosen: the label becomes the placeholder and the
                // request sends cycle "1" with no range. Switching back to month shows March again
                // and sends its range.
                if ("所有".equals(currentSelectTimeTypeItem.getName())) {
                    // INVISIBLE rather than GONE keeps the button's space in the filter row; the
                    // placeholder text makes the request send null start and end times.
                    chooseTimeTv.setVisibility(View.INVISIBLE);
                    chooseTimeTv.setCenterText("选择时间");
                } else if ("年".equals(currentSelectTimeTypeItem.getName())) {
                    chooseTimeTv.setVisibility(View.VISIBLE);
                    if (currentSelectYear != -1) {
                        chooseTimeTv.setCenterText(TimeUtils.long2String(currentSelectYear, TimeUtils.DATA_FORMAT_YYYY));
                    } else {
                        chooseTimeTv.setCenterText("选择时间");
                    }
                } else if ("季".equals(currentSelectTimeTypeItem.getName())) {
                    chooseTimeTv.setVisibility(View.VISIBLE);
                    if (currentSelectQuarterYear != -1) {
                        chooseTimeTv.setCenterText(TimeUtils.long2String(currentSelectQuarterYear, TimeUtils.DATA_FORMAT_YYYY) + "-" + currentSelectQuarterItem.getName());
                    } else {
                        chooseTimeTv.setCenterText("选择时间");
                    }
                } else if ("月".equals(currentSelectTimeTypeItem.getName())) {
                    chooseTimeTv.setVisibility(View.VISIBLE);
                    if (currentSelectMonth != -1) {
                        chooseTimeTv.setCenterText(TimeUtils.long2String(currentSelectMonth, TimeUtils.DATA_FORMAT_YYYY_MM));
                    } else {
                        chooseTimeTv.setCenterText("选择时间");
                    }
                } else if ("自定义".equals(currentSelectTimeTypeItem.getName())) {
                    chooseTimeTv.setVisibility(View.VISIBLE);
                    if (currentSelectStartDate != -1 && currentSelectEndDate != -1) {
                        chooseTimeTv.setCenterText(TimeUtils.getFormatTimeYYMMDD(currentSelectStartDate) + "-" + TimeUtils.getFormatTimeYYMMDD(currentSelectEndDate));
                    } else {
                        chooseTimeTv.setCenterText("选择时间");
                    }
                }
                page = 1;
                getObjectiveListRequest();
            }
        });
        // The quarter popup returns a year in milliseconds together with the chosen quarter tag.
        selectYearAndQuarterPopupWindow = new SelectYearAndQuarterPopupWindow(mContext, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        selectYearAndQuarterPopupWindow.setOnConfirmClickListener(new SelectYearAndQuarterPopupWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(long year, TagItem item) {
                currentSelectQuarterYear = year;
                currentSelectQuarterItem = item;
                // Only a confirmed year updates the label. With -1 the previous label stays, and
                // the refetch below still uses whatever that label implies.
                if (currentSelectQuarterYear != -1)
                    chooseTimeTv.setCenterText(TimeUtils.long2String(year, TimeUtils.DATA_FORMAT_YYYY) + "-" + currentSelectQuarterItem.getName());
                page = 1;
                getObjectiveListRequest();
            }
        });
    }

    /**
     * 初始化适配器
     */
    private void initRecyclerViewAndAdapter() {
        // The tag adapter works directly on typeList and reports selections through the listener
        // below.
        tagAdapter = new CustomTagAdapter(typeList, 1, 4, tagRecyclerView);
        tagAdapter.setTagSelectedListener(new CustomTagAdapter.TagSelectedListener() {
            @Override
            public void onTagSelected(TagItem tagItem, int position) {
                // Tag selection changes the scope, but only hosts other than collect and index
                // send this type value.
                type = tagItem.getId();
                page = 1;
                getObjectiveListRequest();
            }
        });
        tagRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ConvertUtils.dp2px(15), false));
        tagRecyclerView.setAdapter(tagAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data; the first response fills it, or leaves the empty view
        // in place.
        targetAdapter = new TargetAdapter(R.layout.adapter_target_item, null);
        targetAdapter.bindToRecyclerView(recyclerView);
        // The personal homepage host gets a different empty layout from all other hosts.
        if (getActivity() instanceof PersonalHomepageActivity) {
            targetAdapter.setEmptyView(R.layout.empty_view_top);
        } else
            targetAdapter.setEmptyView(R.layout.empty_view);
        targetAdapter.openLoadAnimation(2);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the response is empty,
                // getObjectiveList steps it back, so the next load-more asks for the same page
                // again.
                page = page + 1;
                getObjectiveListRequest();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getObjectiveListRequest();
            }
        });
    }

    /**
     * A single handler dispatches on the view id for the four filter buttons.
     */
    @OnClick({R.id.target_name_tv, R.id.target_type_tv, R.id.time_type_tv, R.id.choose_time_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.target_type_tv:
                // On the personal homepage the popup opens only after the host activity calls back
                // through onExpand; elsewhere it opens at once.
                if (getActivity() instanceof PersonalHomepageActivity) {
                    ((PersonalHomepageActivity) getActivity()).setExpanded(new PersonalHomepageActivity.OnAppBarExpandListener() {
                        @Override
                        public void onExpand() {
                            if (targetTypePopupWindow != null)
                                targetTypePopupWindow.show(filterLayout);
                        }
                    });
                } else {
                    if (targetTypePopupWindow != null)
                        targetTypePopupWindow.show(filterLayout);
                }
                break;
            case R.id.time_type_tv:
                if (getActivity() instanceof PersonalHomepageActivity) {
                    ((PersonalHomepageActivity) getActivity()).setExpanded(new PersonalHomepageActivity.OnAppBarExpandListener() {
                        @Override
                        public void onExpand() {
                            if (timeTypePopupWindow != null)
                                timeTypePopupWindow.show(filterLayout);
                        }
                    });
                } else {
                    if (timeTypePopupWindow != null)
                        timeTypePopupWindow.show(filterLayout);
                }
                break;
            case R.id.target_name_tv:
                // Opens search with the current scope. The entered text comes back in
                // onActivityResult under "searchContent".
                SearchActivity.startActivity(CollectTargetFragment.this, "请输入目标名称", EnumConstant.ModuleEnum.OBJECTIVE.getType(), type);
                break;
            case R.id.choose_time_tv:
                // The picker depends on the cycle: year and month share the single-column time
                // picker, quarter uses the popup, and custom uses the range picker. "所有" opens
                // nothing.
                if ("年".equals(currentSelectTimeTypeItem.getName())) {
                    showTimePickerView(currentSelectYear, view);
                } else if ("季".equals(currentSelectTimeTypeItem.getName())) {
                    selectYearAndQuarterPopupWindow.show(view);
                } else if ("月".equals(currentSelectTimeTypeItem.getName())) {
                    showTimePickerView(currentSelectMonth, view);
                } else if ("自定义".equals(currentSelectTimeTypeItem.getName())) {
                    showDoubleTimePickerView();
                }
                break;
        }
    }

    /**
     * 目标列表接口
     */
    private void getObjectiveListRequest() {
        // Every filter is read from fields or button labels at call time, so callers only set the
        // state and the page before calling.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        // The collect host always sends scope "4" and the index host always sends "2"; all other
        // hosts send the tag-selected type.
        if ("collectFragment".equals(from)) {
            params.put("type", "4");
        } else if ("indexTargetFragment".equals(from)) {
            params.put("type", "2");
        } else {
            params.put("type", type);
        }
        // The name filter is read from the hidden name button's label, which onActivityResult
        // sets; the placeholder "目标名称" is sent as an empty string.
        params.put("objectiveName", "目标名称".equals(targetNameTv.getCenterText()) ? "" : targetNameTv.getCenterText());
        if (!"-1".equals(currentSelectTargetTypeId)) {
            params.put("objectiveType", currentSelectTargetTypeId);
        }
        // For the "所有" cycle the key is still put into the map, with a null value.
        params.put("objectiveCycleType", TextUtils.isEmpty(currentSelectTimeTypeItem.getId()) ? null : currentSelectTimeTypeItem.getId());
        // The placeholder label is what decides whether a range is sent, so a cycle with no stored
        // value sends no range even though its cycle type is sent.
        if (!"选择时间".equals(chooseTimeTv.getCenterText())) {
            if ("年".equals(currentSelectTimeTypeItem.getName())) {
                params.put("objectivePlannedStartTime", TimeUtils.getYearStartTime(currentSelectYear));
                params.put("objectivePlannedEndTime", TimeUtils.getYearEndTime(currentSelectYear));
            } else if ("季".equals(currentSelectTimeTypeItem.getName())) {
                // The quarter tag id is parsed as the quarter number that, together with the
                // stored year, gives the range bounds.
                params.put("objectivePlannedStartTime", TimeUtils.getQuarterStartTimeByYear(currentSelectQuarterYear, Integer.parseInt(currentSelectQuarterItem.getId())));
                params.put("objectivePlannedEndTime", TimeUtils.getQuarterEndTimeByYear(currentSelectQuarterYear, Integer.parseInt(currentSelectQuarterItem.getId())));
            } else if ("月".equals(currentSelectTimeTypeItem.getName())) {
                params.put("objectivePlannedStartTime", TimeUtils.getMonthStartTime(currentSelectMonth));
                params.put("objectivePlannedEndTime", TimeUtils.getMonthEndTime(currentSelectMonth));
            } else if ("自定义".equals(currentSelectTimeTypeItem.getName())) {
                // Custom range bounds are sent as the raw millisecond values taken from the range
                // picker.
                params.put("objectivePlannedStartTime", currentSelectStartDate);
                params.put("objectivePlannedEndTime", currentSelectEndDate);
            }
        } else {
            // Both keys are kept and set to null, rather than left out, when no time is chosen.
            params.put("objectivePlannedStartTime", null);
            params.put("objectivePlannedEndTime", null);
        }
        // Only the strategy-map host links the query to a relationship; a missing id becomes ""
        // and a missing module becomes -1.
        if ("StrategyMapActivity".equals(from) && getArguments() != null) {
            params.put("relationshipId", getArguments().getString("relationshipId", ""));
            params.put("relationshipModule", getArguments().getInt("relationshipModule", -1));
        }
        // userId is added only when the "userId" argument was greater than 0.
        if (mUserId > 0) {
            params.put("userId",mUserId);
        }
        mPresenter.getObjectiveList(params);
    }

    /**
     * Receives one page of results for the request built by getObjectiveListRequest.
     */
    @Override
    public void getObjectiveList(TargetListBean data) {
        // A null response or list stops both indicators. On page 1 it clears the list so the empty
        // view shows; on later pages it undoes the page increment from onLoadMore.
        if (data == null || data.getList() == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1)
                targetAdapter.setNewData(null);
            else
                page--;
            return;
        }
        // Ceiling division of total by pageSize. With a pageSize of 10, a total of 25 gives 2 with
        // remainder 5, so totalPage is 3; a total of 20 gives exactly 2.
        if (data.getTotal() % pageSize == 0)
            totalPage = data.getTotal() / pageSize;
        else
            totalPage = data.getTotal() / pageSize + 1;
        // Page 1 replaces all data. Later pages are appended, and reaching or passing totalPage
        // disables further load-more; with totalPage 3, loading page 3 shows no more data.
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
            targetAdapter.setNewData(data.getList());
        } else {
            if (page == totalPage || page > totalPage)
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            else
                smartRefreshLayout.finishLoadMore();
            targetAdapter.addData(data.getList());
        }
    }

    /**
     * 选择年、月
     */
    private void showTimePickerView(long time, View view) {
        // The builder is created once with all six columns, and each call then narrows the columns
        // to fit the current cycle.
        if (builder == null) {
            builder = new TimePickerView.Builder(mContext, onTimeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(ConvertUtils.dp2px(2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // Year shows only the first column and month the first two; any other cycle keeps whatever
        // columns were set before.
        if ("年".equals(currentSelectTimeTypeItem.getName())) {
            builder.setType(new boolean[]{true, false, false, false, false, false});
        } else if ("月".equals(currentSelectTimeTypeItem.getName())) {
            builder.setType(new boolean[]{true, true, false, false, false, false});
        }
        // This resets the column offsets set at creation to zero for every picker built from here.
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        Calendar selectedDate = Calendar.getInstance();
        // With nothing chosen yet (-1) the picker opens on the current time; otherwise it opens on
        // the stored time.
        if (time == -1) {
            builder.setDate(selectedDate);
        } else {
            selectedDate.setTimeInMillis(time);
            builder.setDate(selectedDate);
        }
        // A new picker is built from the shared builder on each click, so the column and date
        // changes above take effect.
        TimePickerView pvTime = builder.build();
        pvTime.show(view);
    }

    /**
     * 选择自定义时间
     */
    private void showDoubleTimePickerView() {
        // Calendar.set changes only year, month and day, so the range limits of 2000-01-01 and
        // 2100-01-01 keep the current time of day.
        if (doubleBuilder == null) {
            //控制时间范围
            Calendar StartDate = Calendar.getInstance();
            StartDate.set(2000, 0, 1);
            Calendar endDate = Calendar.getInstance();
            endDate.set(2100, 0, 1);
            // The listener gets both dates at once and validates their order before storing them.
            doubleBuilder = new DoubleTimePickerView.Builder(getActivity(), new DoubleTimePickerView.OnDoubleTimeSelectListener() {
                @Override
                public void onDoubleTimeSelect(Date startDate, Date endDate, View v) {
                    // An end before the start only shows a toast, and the stored range and label
                    // keep their previous values.
                    if (endDate.getTime() < startDate.getTime()) {
                        ToastUtils.showShort("结束时间不得小于起始时间");
                        return;
                    }
                    // Both bounds are stored before the label and the request use them; the
                    // request sends these millisecond values unchanged.
                    currentSelectStartDate = startDate.getTime();
                    currentSelectEndDate = endDate.getTime();
                    if (currentSelectStartDate != -1 && currentSelectEndDate != -1) {
                        chooseTimeTv.setCenterText(TimeUtils.getFormatTimeYYMMDD(currentSelectStartDate) + "-" + TimeUtils.getFormatTimeYYMMDD(currentSelectEndDate));
                    }
                    // A valid range always restarts the list from page 1 with the new bounds.
                    page = 1;
                    getObjectiveListRequest();
                }
            }).setTitleText("选择时间")
                    .setTitleColor(Color.BLACK)
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.color_theme))
                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_theme))
                    .setChooseDateColor(ContextCompat.getColor(mContext, R.color.color_theme))
                    .setRangDate(StartDate, endDate)
                    .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_theme))
                    .setOutSideCancelable(true)
                    .isCyclic(true).setSubmitText(getResources().getString(R.string.confirm)).setCancelText(getResources().getString(R.string.cancel))
                    .setLabel("", "", "", "", "", "");
        }

        // The range picker is built only once, showing year, month and day columns, and is reused
        // for each later click.
        if (dayDoubleTimePickerView == null) {
            dayDoubleTimePickerView = doubleBuilder.setType(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(0, 0, 0, 0, 0, 0).build();
            dayDoubleTimePickerView.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                }
            });
        }
        // Each opening preloads the stored bounds, or the current time for any bound still at -1.
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(currentSelectStartDate == -1 ? System.currentTimeMillis() : currentSelectStartDate);
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(currentSelectEndDate == -1 ? System.currentTimeMillis() : currentSelectEndDate);
        dayDoubleTimePickerView.setDoubleData(startDate, endDate);
        dayDoubleTimePickerView.show();
    }

    /**
     * Only an OK result carrying the search request code and non-null data changes the name
     * filter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 搜索页返回的请求码
            if (requestCode == PageConstant.SEARCH_REQUEST_CODE) {
                if (data != null) {
                    String content = data.getStringExtra("searchContent");
                    // Blank or whitespace-only text restores the placeholder. For example, "  "
                    // becomes "目标名称", which getObjectiveListRequest sends as an empty
                    // objectiveName.
                    targetNameTv.setCenterText(StringUtils.isTrimEmpty(content) ? "目标名称" : content);
                    page = 1;
                    getObjectiveListRequest();
                }
            }
        }
    }
}
