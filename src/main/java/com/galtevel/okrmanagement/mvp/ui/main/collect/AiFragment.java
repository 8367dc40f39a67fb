/*
 * Shows a paged, filterable list of AI items in a RecyclerView and lets the user open each one,
 * pin it, or jump to the meeting it came from. Arguments read in initView decide which filters
 * apply. onFragmentFirstVisible builds the adapter, the refresh listener, the popups and the tabs,
 * then sends the first request. Every reload goes through requestData, which asks the presenter
 * either for stored-up items or for the filtered list plus unread counts. The presenter answers
 * through the AiContract.View callbacks, which merge pages into aiBeanList. Filter state lives in
 * fields and labels that getAisRequest reads when it sends, so each filter change sets page back
 * to 1 first.
 */
package com.galtevel.okrmanagement.mvp.ui.main.collect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.AiBean;
import com.galtevel.okrmanagement.bean.AiCountUnReadBean;
import com.galtevel.okrmanagement.bean.AiListBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.Itembean;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.customview.CenterTextDrawableView;
import com.galtevel.okrmanagement.customview.NumberProgressBar;
import com.galtevel.okrmanagement.customview.SwipeMenuLayout;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.galtevel.okrmanagement.di.component.DaggerAiComponent;
import com.galtevel.okrmanagement.mvp.contract.AiContract;
import com.galtevel.okrmanagement.mvp.presenter.AiPresenter;
import com.galtevel.okrmanagement.mvp.ui.ai.AiDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;
import com.galtevel.okrmanagement.mvp.ui.meeting.CustomMeetingDetailActivity;
import com.galtevel.okrmanagement.mvp.ui.meetingNew.MeetingDetailNewActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.popwindow.IFilterPopupSelectListener;
import com.galtevel.okrmanagement.popwindow.ListViewCenterGridInputPopupWindow;
import com.galtevel.okrmanagement.popwindow.ListViewDropDownGridPopupWindow;
import com.galtevel.okrmanagement.popwindow.ListViewDropDownLinePopupWindow;
import com.galtevel.okrmanagement.utils.DataUtils;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TabLayoutUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>AI主界面 </p>
 * @文件名: AiFragment.java
 * @包名: com.galtevel.okrmanagement.mvp.ui.main.collect
 */
public class AiFragment extends LazyLoadFragment<AiPresenter> implements AiContract.View {
    /**
     * Bound by ButterKnife from the layout inflated in initView; the code that uses these views
     * runs from onFragmentFirstVisible on.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.type_tv)
    CenterTextDrawableView typeTv;
    @BindView(R.id.deadline_time_tv)
    CenterTextDrawableView deadlineTimeTv;
    @BindView(R.id.current_status_tv)
    CenterTextDrawableView currentStatusTv;
    @BindView(R.id.search_tv)
    CenterTextDrawableView searchTv;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * Anchor view passed to the three drop-down filter popups when they are shown.
     */
    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;
    /**
     * Option lists handed to the popups; each Itembean pairs an id with a display name, and for
     * the type list the name itself is what getAisRequest compares.
     */
    private List<Itembean> typeList = new ArrayList<>();
    private List<Itembean> deadlineList = new ArrayList<>();
    private List<Itembean> currentStatusList = new ArrayList<>();
    private List<Itembean> changeStatusList = new ArrayList<>();

    private ListViewDropDownLinePopupWindow typePopupWindow;
    private ListViewDropDownGridPopupWindow deadlineTimePopupWindow;
    private ListViewDropDownGridPopupWindow currentStatusPopupWindow;
    private ListViewCenterGridInputPopupWindow changeStatusPopupWindow;

    /**
     * When non-empty, the list is limited to the logged-in user's items, defaults to the open,
     * pending and reopen statuses, and initData leaves out the "close" option.
     */
    private String query;
    /**
     * Id from deadlineList; blank is sent as "0".
     */
    private String deadlineId;
    /**
     * Id from currentStatusList; blank or "全部" means no explicit status, and getAisRequest then
     * picks the default.
     */
    private String currentStatus;
    private String changeStatus;
    /**
     * Item that the change-status popup confirmed; updateStatus edits this same object, so its row
     * changes without a reload.
     */
    private AiBean changeStatusAiBean;
    /**
     * Sent as objectiveId when non-empty; initView fills it from relationId when the argument is
     * blank.
     */
    private String objectiveId;
    private String aiResult;
    /**
     * When true, every reload fetches stored-up items with paging only, and no unread counts are
     * requested.
     */
    private boolean storeUpAiEnable;
    private Dialog searchEditDialog;
    /**
     * When positive, the list is fixed to this user as responsible person, and the type filter and
     * tabs are hidden.
     */
    private long mUserId;
    private long mRelationId = 0;
    /**
     * MEETING or E_MEETING here makes getAisRequest send a reduced, meeting-scoped request.
     */
    private int mRelationModulId = 0;


    /**
     * Passed to aiAdapter as its data, so getAis changes this list and then notifies the adapter.
     */
    private List<AiBean> aiBeanList = new ArrayList<>();
    private AiAdapter aiAdapter;
    /**
     * Passed with the next getAis call and cleared right after, so only the first request after it
     * is set passes true.
     */
    private boolean showLoadingEnable = true;
    private boolean hideTabLayout = false;
    /**
     * Unread counts per tab: index 0 for "我负责的", index 1 for "我相关的"; filled by countUnReadAiRes
     * and lowered by one when an unread row is opened.
     */
    private int[] unReadCountArrow = {0, 0};

    /**
     * Keys read from the bundle in initView: query, objectiveId, storeUpAiEnable, userId,
     * hideTabLayout, relationId and relationModuleId.
     */
    public static AiFragment getInstance(Bundle bundle) {
        AiFragment fragment = new AiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects this
        // fragment's fields, including the presenter used by every request method.
        DaggerAiComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every argument is optional; without a bundle the fields keep their defaults: no query,
        // no objective, relation id 0, and no fixed user.
        if (getArguments() != null) {
            query = getArguments().getString("query", "");
            objectiveId = getArguments().getString("objectiveId", "");
            storeUpAiEnable = getArguments().getBoolean("storeUpAiEnable", false);
            // A missing "userId" reads as 0, which the rest of the code treats as no fixed user.
            mUserId = getArguments().getLong("userId");
            hideTabLayout = getArguments().getBoolean("hideTabLayout", false);
            mRelationId = getArguments().getLong("relationId", 0);
            // Falls back to the relation id, so relationId 42 with a blank objectiveId gives
            // objectiveId "42", which getAisRequest then sends.
            if(StringUtils.isTrimEmpty(objectiveId) && mRelationId != 0){
                objectiveId = String.valueOf(mRelationId);
            }
            mRelationModulId = getArguments().getInt("relationModuleId", 0);

        }
        // Runs after query is read, because initData drops the "close" status option when query is
        // set.
        initData();
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_ai, null);
    }

    /**
     * Fills the option lists before the popups are built in onFragmentFirstVisible; the entries
     * given true come first in each filter list, and changeStatusList has none.
     */
    private void initData() {
        typeList.add(new Itembean("1", "我负责的", true));
        typeList.add(new Itembean("2", "我相关的", false));
        typeList.add(new Itembean("-1", "全部", false));

        // "全部" uses its label as its id, and getAisRequest treats that id as no status filter.
        currentStatusList.add(new Itembean("全部", "全部", true));
        currentStatusList.add(new Itembean("open", "激活", false));
        currentStatusList.add(new Itembean("pending", "进行中", false));
        // "close" is offered only without query, because query mode asks only for open, pending
        // and reopen items by default.
        if (TextUtils.isEmpty(query)) {
            currentStatusList.add(new Itembean("close", "已完成", false));
        }
        currentStatusList.add(new Itembean("reopen", "重新激活", false));

        // Deadline id "0" is also what getAisRequest sends when no deadline is chosen, so "全部" and
        // no choice give the same request.
        deadlineList.add(new Itembean("0", "全部", true));
        deadlineList.add(new Itembean("1", "小于3天", false));
        deadlineList.add(new Itembean("2", "3天~7天", false));
        deadlineList.add(new Itembean("3", "7天~1月", false));
        deadlineList.add(new Itembean("4", "大于1月", false));
        deadlineList.add(new Itembean("5", "逾期", false));

        // No "全部" here, since a status change must name an actual status.
        changeStatusList.add(new Itembean("open", "激活", false));
        changeStatusList.add(new Itembean("pending", "进行中", false));
        changeStatusList.add(new Itembean("close", "已完成", false));
        changeStatusList.add(new Itembean("reopen", "重新激活", false));
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        if (!TextUtils.isEmpty(objectiveId) || storeUpAiEnable) {
            filterLayout.setVisibility(View.GONE);
        }
        filterLayout.setVisibility(View.GONE);
        // The type label starts as "我负责的", which getAisRequest reads to filter by the logged-in
        // user as responsible person.
        typeTv.setCenterText(typeList.get(0).getName());
        // Hides the type filter and tabs when the list is fixed to one user, shows stored-up
        // items, or the caller asked for it.
        if (mUserId > 0 || storeUpAiEnable || hideTabLayout) {
            typeTv.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        aiAdapter = new AiAdapter(R.layout.adapter_ai, aiBeanList);
        aiAdapter.bindToRecyclerView(recyclerView);
        aiAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Picks the empty view layout from the host activity.
        if (getActivity() instanceof PersonalHomepageActivity) {
            aiAdapter.setEmptyView(R.layout.empty_view_top);
        } else {
            aiAdapter.setEmptyView(R.layout.empty_view);
        }
        recyclerView.setAdapter(aiAdapter);
        // Receives clicks on the child views that convert registers with addOnClickListener.
        aiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                AiBean aiBean = aiAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.contentLayout:
                        // Rows open only when the item's permission passes the check; otherwise a
                        // no-permission dialog is shown.
                        if (AuthConstantUtils.checkEnable(aiBean.getPermission())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("aiId", "" + aiBean.getId());
                            bundle.putInt("aiResponsibles", aiBean.getAiResponsibles());
                            bundle.putInt("aiTracker", aiBean.getAiTracker());
                            bundle.putInt("aiApplyUser", aiBean.getAiApplyUser());
                            // Marks the row read only on this device and lowers the selected tab's
                            // count, never below zero; for example a count of 3 on tab 0 becomes 2
                            // and the dot is redrawn.
                            aiAdapter.getItem(position).setUnread(false);
                            aiAdapter.notifyItemChanged(position);
                            if (unReadCountArrow[tabLayout.getSelectedTabPosition()] > 0) {
                                unReadCountArrow[tabLayout.getSelectedTabPosition()] = unReadCountArrow[tabLayout.getSelectedTabPosition()] - 1;
                                TabLayoutUtils.changeItemDot(tabLayout, unReadCountArrow, tabLayout.getSelectedTabPosition());
                            }
                            SysUtils.startActivity(getActivity(), AiDetailActivity.class, bundle);
                        } else {
                            DialogUtil.showNoRightDialog(mContext);
                        }
                        break;
                    case R.id.tvPin:
                        // Sends the opposite of the current pin state; pinAiResult reloads from
                        // page 1 when it succeeds.
                        pinAiRequest("" + aiBean.getId(), !aiBean.isPinned());
                        break;
                    case R.id.tvSource:
                        // Source opens only when the item has a non-zero relation id; MEETING
                        // items open the custom meeting detail with a long id, and every other
                        // module opens the new meeting detail with the id as text.
                        if (aiBean != null && aiBean.getRelationId() != 0) {
                            if (aiBean.getModuleId() == EnumConstant.ModuleEnum.MEETING.getType()) {
                                Bundle bundle = new Bundle();
                                bundle.putLong("meetingId", aiBean.getRelationId());
                                SysUtils.startActivity(getActivity(), CustomMeetingDetailActivity.class, bundle);
                            } else {
                                MeetingDetailNewActivity.Companion.startActivity(getActivity(), aiBean.getRelationId() + "", 0);
                            }

                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Load-more moves to the next page and refresh goes back to page 1; both go through
        // requestData, so stored-up mode pages the same way.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestData();
            }
        });
        // Popups and tabs are built before the first request, since getAisRequest reads the type
        // label they keep in step.
        initPopupWindow();
        initTabLayout();
        requestData();
    }

    /**
     * 初始化tablayout
     */
    private void initTabLayout() {
        // Selecting a tab rewrites the type label, so the next getAisRequest uses the
        // responsibility filter for tab 0 and the related filter for tab 1. If the refresh layout
        // is busy, page 1 is requested at once with loading; otherwise autoRefresh runs onRefresh
        // above, which also resets the page.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    typeTv.setCenterText("我负责的");
                } else if (tab.getPosition() == 1) {
                    typeTv.setCenterText("我相关的");
                }
                if (smartRefreshLayout.getState() != RefreshState.None) {
                    page = 1;
                    showLoadingEnable = true;
                    requestData();
                } else {
                    smartRefreshLayout.autoRefresh();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Tab titles are in the same order as unReadCountArrow, so index 0 and index 1 line up
        // with the two counts.
        TabLayoutUtils.setSelectTextStatusDot(mContext, tabLayout, new String[]{"我负责的", "我相关的"}, unReadCountArrow);
    }

    /**
     * Each filter popup writes its choice into a field or label, resets the page and calls
     * getAisRequest directly, so changing a filter does not fetch the unread counts again.
     */
    private void initPopupWindow() {
        typePopupWindow = new ListViewDropDownLinePopupWindow(mContext, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        typePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        typePopupWindow.initStationTypeData(typeList);
        typePopupWindow.setIFilterPopupSelectListener(new IFilterPopupSelectListener() {
            @Override
            public void filterResult(String... values) {
                // Only the label changes; getAisRequest compares this text, so "全部" matches
                // neither of its branches and sends no responsibility or related filter.
                typeTv.setCenterText(values[1]);
                page = 1;
                getAisRequest();
            }
        });
        deadlineTimePopupWindow = new ListViewDropDownGridPopupWindow(mContext, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        deadlineTimePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        deadlineTimePopupWindow.initStationTypeData(deadlineList);
        deadlineTimePopupWindow.setIFilterPopupSelectListener(new IFilterPopupSelectListener() {
            @Override
            public void filterResult(String... values) {
                // values[0] is the option id sent to the server; values[1] is the name shown on
                // the filter view.
                deadlineId = values[0];
                deadlineTimeTv.setCenterText(values[1]);
                page = 1;
                getAisRequest();
            }
        });
        currentStatusPopupWindow = new ListViewDropDownGridPopupWindow(mContext, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        currentStatusPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        currentStatusPopupWindow.initStationTypeData(currentStatusList);
        currentStatusPopupWindow.setIFilterPopupSelectListener(new IFilterPopupSelectListener() {
            @Override
            public void filterResult(String... values) {
                currentStatus = values[0];
                currentStatusTv.setCenterText(values[1]);
                page = 1;
                getAisRequest();
            }
        });

        // On confirm, the popup passes the chosen status, the item it was shown for and the typed
        // result, which updateAiStatusRequest then reads from the fields.
        changeStatusPopupWindow = new ListViewCenterGridInputPopupWindow(mContext, "修改状态", 3, false);
        changeStatusPopupWindow.initData(changeStatusList);
        changeStatusPopupWindow.setOnConfirmClickListenter(new ListViewCenterGridInputPopupWindow.OnConfirmClickListenter() {
            @Override
            public void onConfirmClick(Itembean itembean, Object object, String result) {
                changeStatusAiBean = (AiBean) object;
                changeStatus = itembean.getId();
                aiResult = result;
                updateAiStatusRequest();
            }
        });
    }

    /**
     * Inside PersonalHomepageActivity, the host's app bar is expanded first and the popup is shown
     * only from the onExpand callback. Search opens SearchActivity, and its result comes back
     * through onActivityResult.
     */
    @OnClick({R.id.type_tv, R.id.deadline_time_tv, R.id.current_status_tv, R.id.search_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.type_tv:
                if (getActivity() instanceof PersonalHomepageActivity) {
                    ((PersonalHomepageActivity) getActivity()).setExpanded(new PersonalHomepageActivity.OnAppBarExpandListener() {
                        @Override
                        public void onExpand() {
                            if (typePopupWindow != null) {
                                typePopupWindow.show(filterLayout);
                            }
                        }
                    });
                    return;
                }
                if (typePopupWindow != null) {
                    typePopupWindow.show(filterLayout);
                }
                break;
            case R.id.deadline_time_tv:
                if (getActivity() instanceof PersonalHomepageActivity) {
                    ((PersonalHomepageActivity) getActivity()).setExpanded(new PersonalHomepageActivity.OnAppBarExpandListener() {
                        @Override
                        public void onExpand() {
                            if (deadlineTimePopupWindow != null) {
                                deadlineTimePopupWindow.show(filterLayout);
                            }
                        }
                    });
                    return;
                }
                if (deadlineTimePopupWindow != null) {
                    deadlineTimePopupWindow.show(filterLayout);
                }
                break;
            case R.id.current_status_tv:
                if (getActivity() instanceof PersonalHomepageActivity) {
                    ((PersonalHomepageActivity) getActivity()).setExpanded(new PersonalHomepageActivity.OnAppBarExpandListener() {
                        @Override
                        public void onExpand() {
                            if (currentStatusPopupWindow != null) {
                                currentStatusPopupWindow.show(filterLayout);
                            }
                        }
                    });
                    return;
                }
                if (currentStatusPopupWindow != null) {
                    currentStatusPopupWindow.show(filterLayout);
                }
                break;
            case R.id.search_tv:
                SearchActivity.startActivity(AiFragment.this, "请输入主题", EnumConstant.ModuleEnum.AI_AND_RISK.getType());
                break;
        }
    }

    /**
     * Sets the deadline and status filters from outside, resets to page 1 with loading, and goes
     * through requestData, so the unread counts are refreshed as well.
     */
    public void reqeustData(String name, String deadlineId, String currentStatus) {
        page = 1;
        this.deadlineId = deadlineId;
        this.currentStatus = currentStatus;
        showLoadingEnable = true;
        requestData();
    }

    /**
     * Sends an empty map; the counts come back through countUnReadAiRes.
     */
    private void requestCountAiUnRead() {
        Map map = new HashMap();
        mPresenter.countUnReadAi(map);
    }

    /**
     * Single reload entry point used by refresh, load-more, tab changes, events and pin or delete
     * results.
     */
    private void requestData() {
        if (storeUpAiEnable) {
            getStoreUpAi();
        } else {
            getAisRequest();
            requestCountAiUnRead();
        }
    }

    /**
     * Builds one of two request shapes. For a MEETING or E_MEETING relation, only paging, module,
     * objective and relation are sent, and the filters are ignored. Otherwise: with query set and
     * a blank or "全部" status, aiStatus becomes "open,pending,reopen"; without query it becomes "".
     * A search label of "主题" sends an empty aiName.
     */
    private void getAisRequest() {
        Map map = new HashMap();
        if (mRelationModulId == EnumConstant.ModuleEnum.MEETING.getType() ||
                mRelationModulId == EnumConstant.ModuleEnum.E_MEETING.getType()) {
            map.put("page", page);
            map.put("pageSize", pageSize);
            map.put("isChildren", true);
            map.put("moduleId", mRelationModulId);
            map.put("objectiveId", objectiveId);
            map.put("relationId", mRelationId);
        } else {
            if (!TextUtils.isEmpty(query)) {
                map.put("aiResponsiblesId", LocalData.getInstance().getUser().getUserid());
                map.put("aiStatus", !StringUtils.isTrimEmpty(currentStatus) && !"全部".equals(currentStatus) ? currentStatus : "open,pending,reopen");
            } else {
                map.put("aiStatus", !StringUtils.isTrimEmpty(currentStatus) && !"全部".equals(currentStatus) ? currentStatus : "");
            }
            if (!TextUtils.isEmpty(objectiveId)) {
                map.put("objectiveId", objectiveId);
            }
            map.put("aiName", !"主题".equals(searchTv.getCenterText()) ? searchTv.getCenterText() : "");
            map.put("aiPromiseSolveDate", StringUtils.isTrimEmpty(deadlineId) ? "0" : deadlineId);
            map.put("page", page);
            map.put("pageSize", pageSize);
            // A fixed user id takes precedence over the type label; only when it is 0 does "我负责的"
            // use the logged-in user or "我相关的" send related=true.
            if (mUserId > 0) {
                map.put("aiResponsiblesId", mUserId);
            } else if ("我负责的".equals(typeTv.getCenterText())) {
                map.put("aiResponsiblesId", LocalData.getInstance().getUser().getUserid());
            } else if ("我相关的".equals(typeTv.getCenterText())) {
                map.put("related", true);
            }
            map.put("isChildren", true);
            map.put("num",1);
            if (mRelationId != 0) {
                map.put("relationId", mRelationId);
            }
            if (mRelationModulId > 0) {
                map.put("moduleId", mRelationModulId);
            }
        }
        mPresenter.getAis(map, showLoadingEnable);
        // Cleared after each send, so later pages and refreshes pass false until something sets it
        // again.
        showLoadingEnable = false;
    }



    private void getStoreUpAi() {
        Map map = new HashMap();
        map.put("page", page);
        map.put("pageSize", pageSize);
        mPresenter.getStoreUpAis(map);
    }


    /**
     * Reads the item, status and result left by the change-status popup; the result text is sent
     * only when the new status is "close".
     */
    private void updateAiStatusRequest() {
        Map map = new HashMap();
        map.put("aiId", changeStatusAiBean.getId());
        map.put("aiStatus", changeStatus);
        if ("close".equals(changeStatus)) {
            map.put("aiResult", aiResult);
        }
        mPresenter.updateStatus(map);
    }

    private void delAiRequest(String aiId) {
        Map map = new HashMap();
        map.put("aiId", aiId);
        mPresenter.delAi(map);
    }

    private void pinAiRequest(String aiId, boolean isPin) {
        Map map = new HashMap();
        map.put("aiId", aiId);
        map.put("isPin", isPin);
        mPresenter.pinAi(map);
    }

    /**
     * totalPage is the ceiling of total over pageSize: a total of 25 with a pageSize of 10 gives
     * 25 % 10 = 5, so 25 / 10 + 1 = 3. Page 1 finishes the refresh and clears the old rows first;
     * a page at or past totalPage ends load-more with no more data; the pageCount check can then
     * also stop further loading.
     */
    @Override
    public void getAis(AiListBean bean) {
        if (bean != null && bean.getList() != null) {
            if (bean.getTotal() % pageSize == 0) {
                totalPage = bean.getTotal() / pageSize;
            } else {
                totalPage = bean.getTotal() / pageSize + 1;
            }
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                aiBeanList.clear();
            } else if (page == totalPage || page > totalPage) {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMore();
            }
            if (bean != null && bean.getPageCount() <= page) {
                smartRefreshLayout.setNoMoreData(true);
            }
            aiBeanList.addAll(bean.getList());
            aiAdapter.notifyDataSetChanged();
        } else {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                aiBeanList.clear();
            }
            aiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Page 1 replaces the adapter data and later pages append; a null result leaves the rows as
     * they are.
     */
    @Override
    public void getStoreUpAisResult(List<AiBean> aiBeans) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (aiBeans != null) {
            if (page == 1) {
                aiAdapter.setNewData(aiBeans);
            } else {
                aiAdapter.addData(aiBeans);
            }
        }
    }

    /**
     * Response count goes to tab 0 and related count to tab 1, then the dots are redrawn for the
     * selected tab.
     */
    @Override
    public void countUnReadAiRes(BaseBean<AiCountUnReadBean> aiCountUnReadBean) {
        if (aiCountUnReadBean != null && aiCountUnReadBean.getData() != null) {
            unReadCountArrow[0] = aiCountUnReadBean.getData().getResponse();
            unReadCountArrow[1] = aiCountUnReadBean.getData().getRelated();
            TabLayoutUtils.changeItemDot(tabLayout, unReadCountArrow, tabLayout.getSelectedTabPosition());
        }
    }

    /**
     * Edits the local item instead of reloading: "close" stores the result and stamps the current
     * time as the real solve date, and any other status clears that date.
     */
    @Override
    public void updateStatus(boolean status) {
        if (status) {
            ToastUtils.showShort("修改成功");
            changeStatusAiBean.setAiStatus(changeStatus);
            if ("close".equals(changeStatus)) {
                changeStatusAiBean.setAiResult(aiResult);
                changeStatusAiBean.setAiRealSolveDate(System.currentTimeMillis());
            } else {
                changeStatusAiBean.setAiRealSolveDate(null);
            }
            aiAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void delAi(boolean status) {
        if (status) {
            ToastUtils.showShort("删除成功");
            page = 1;
            requestData();
        }
    }

    @Override
    public void pinAiResult(boolean status) {
        if (status) {
            page = 1;
            requestData();
        }
    }

    /**
     * True only when the logged-in user's id equals the given creator id.
     */
    public boolean judgeLoginUserAuthority(int creator) {
        return LocalData.getInstance().getUser().getUserid() == creator;
    }

    /**
     * Delivered by EventBus on the main thread; event codes 123 and 141 reload from page 1, and
     * every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            case 123:
            case 141:
                page = 1;
                requestData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result that carries data for request code SEARCH_REQUEST_CODE. A blank search sets
        // the label back to the placeholder "主题", which the request sends as no name.
        if (resultCode == Activity.RESULT_OK && requestCode == PageConstant.SEARCH_REQUEST_CODE && data != null) {
            String searchContent = data.getStringExtra("searchContent");
            searchTv.setCenterText(StringUtils.isTrimEmpty(searchContent) ? "主题" : searchContent);
            page = 1;
            getAisRequest();
        }
    }

    /**
     * Binds one row per AiBean; swipeEnable applies to every row bound after it is set.
     */
    public static class AiAdapter extends BaseQuickAdapter<AiBean, BaseViewHolder> {
        private boolean swipeEnable = true;

        public AiAdapter(int layoutResId, List<AiBean> data) {
            super(layoutResId, data);
        }

        public void setSwipeEnable(boolean swipeEnable) {
            this.swipeEnable = swipeEnable;
        }

        @Override
        protected void convert(BaseViewHolder helper, AiBean item) {
            // The avatar is keyed by the responsible person's id as text, along with that person's
            // name.
            UserHeaderView userHeaderView = helper.getView(R.id.userHeaderView);
            userHeaderView.setUserHead(String.valueOf(item.getAiResponsibles()), DataUtils.checkString(item.getAiResponsiblesName()));
            helper.setText(R.id.tvUserName, DataUtils.checkString(item.getAiResponsiblesName()));
            helper.setText(R.id.tvSource, DataUtils.checkString(item.getRelationName()));
            // The new tag is visible only for unread items, and the like box shows whether the
            // item is liked.
            helper.setText(R.id.tvAiName, DataUtils.getAIName(item, 10, true)).setGone(R.id.ivNewAiTag, item.isUnread())
                    .setChecked(R.id.checkBoxLike,item.isLike());
            // Counts are shown when positive; at zero, the placeholder labels "点赞" and "评论" are
            // shown instead.
            helper.setText(R.id.checkBoxLike, item.getLikeNum() > 0 ? String.valueOf(item.getLikeNum()) : "点赞")
                    .setText(R.id.checkBoxComment, item.getEvaluateNum() > 0 ? String.valueOf(item.getEvaluateNum()) : "评论");
            // Builds "[name]承诺<date>前完成" from the promised date. When that date's day end is
            // today's day end or later, DataUtils.getOverDueDateDesc gets both day ends to build
            // the text; otherwise the plain text is shown.
            SpannableStringBuilder promiseString = new SpannableStringBuilder();
            promiseString.append("[").append(item.getAiResponsiblesName()).append("]").append("承诺")
                    .append(TimeUtils.long2String(item.getAiPromiseSolveDate(), TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                    .append("前完成");
            helper.setText(R.id.tvPromise, TimeUtils.getDayEndTime(item.getAiPromiseSolveDate()) >= TimeUtils.getDayEndTime(System.currentTimeMillis()) ?
                    DataUtils.getOverDueDateDesc(promiseString, TimeUtils.getDayEndTime(System.currentTimeMillis()), TimeUtils.getDayEndTime(item.getAiPromiseSolveDate())) : promiseString);
            helper.setGone(R.id.ivNewAiTag, item.isUnread());
            // Registers the three child ids that onItemChildClick in the fragment handles.
            helper.addOnClickListener(R.id.contentLayout).addOnClickListener(R.id.tvPin).addOnClickListener(R.id.tvSource);
            // Text and color follow the pin state, so a recycled row never keeps another item's
            // pin look.
            if (item.isPinned()) {
                helper.setText(R.id.tvPin, "取消\n置顶").setBackgroundRes(R.id.tvPin, R.color.color_red_ccfa3c55);
            } else {
                helper.setText(R.id.tvPin, "置顶").setBackgroundRes(R.id.tvPin, R.color.color_4ba4f8);
            }
            // The update time shows only when a last-progress time is set, that is, when it is
            // positive.
            if (item.getLastProgressTime() > 0) {
                helper.setVisible(R.id.tvAiUpdate, true).setText(R.id.tvAiUpdate, TimeUtils.dealAffairsUpdateDate(item.getLastProgressTime()) + "更新");
            } else {
                helper.setVisible(R.id.tvAiUpdate, false);
            }
            NumberProgressBar progressBar = helper.getView(R.id.numberProgressBar);
            // The latest progress comes from the first extend entry. Both branches set the text,
            // visibility and progress, because rows are reused and would otherwise keep another
            // item's values.
            if(item.getPosAiExtendMS() != null && !item.getPosAiExtendMS().isEmpty() && item.getPosAiExtendMS().get(0) != null){
                helper.setText(R.id.tvAILatestProgress, DataUtils.checkString(item.getPosAiExtendMS().get(0).getAiExtendContent()))
                        .setGone(R.id.tvAILatestProgress,true)
                        .setGone(R.id.tvAILatestProgressTag,true);
                progressBar.setProgress(item.getPosAiExtendMS().get(0).getProgress());
            }else {
                helper.setText(R.id.tvAILatestProgress, "")
                        .setGone(R.id.tvAILatestProgress,false)
                        .setGone(R.id.tvAILatestProgressTag,false);
                progressBar.setProgress(0);
            }

            SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipeMenu);
            swipeMenuLayout.setSwipeEnable(swipeEnable);
            View contentLayout = helper.getView(R.id.contentLayout);
            // The listener captures these params and mutates them: right margin 0 while the menu
            // is open, 10dp when closed. A new listener is set on each bind, so it always refers
            // to the current row.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) contentLayout.getLayoutParams();
            swipeMenuLayout.setSwipeListener(new SwipeMenuLayout.SwipeListener() {
                @Override
                public void onSwipeStatus(boolean isOpen) {
                    if (isOpen) {
                        lp.rightMargin = 0;
                    } else {
                        lp.rightMargin = ConvertUtils.dp2px(10);
                    }
                    helper.getView(R.id.contentLayout).setLayoutParams(lp);
                }
            });
        }
    }
}
