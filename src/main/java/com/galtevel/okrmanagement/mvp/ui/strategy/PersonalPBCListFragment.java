/*
 * Shows a paged, pull-to-refresh list of personal PBC records, filtered by strategy, by user or by
 * the current user, and opens a record's detail screen when the user has permission. initView
 * reads the filters from the arguments. onFragmentFirstVisible wires the RecyclerView, adapter and
 * refresh listener, then sends the first request. Every reload goes through getSalePBCsRequest,
 * which builds a body from the inherited page counter, the filters and the search text and passes
 * it to the presenter. The response arrives in getSalePBCs, which merges the page into the shared
 * list and ends the refresh or load-more animation.
 */
package com.galtevel.okrmanagement.mvp.ui.strategy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.base.LazyLoadFragment;
import com.galtevel.okrmanagement.bean.CommonEvent;
import com.galtevel.okrmanagement.bean.PosMarketingPBCDTO;
import com.galtevel.okrmanagement.common.LocalData;
import com.galtevel.okrmanagement.constant.AuthConstantUtils;
import com.galtevel.okrmanagement.constant.EnumConstant;
import com.galtevel.okrmanagement.constant.PageConstant;
import com.galtevel.okrmanagement.di.component.DaggerStrategyWorkDecodeComponent;
import com.galtevel.okrmanagement.mvp.contract.StrategyWorkDecodeContract;
import com.galtevel.okrmanagement.mvp.presenter.StrategyWorkDecodePresenter;
import com.galtevel.okrmanagement.mvp.ui.common.SearchActivity;
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity;
import com.galtevel.okrmanagement.utils.DialogUtil;
import com.galtevel.okrmanagement.utils.SysUtils;
import com.galtevel.okrmanagement.utils.TimeUtils;
import com.ruffian.library.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalPBCListFragment extends LazyLoadFragment<StrategyWorkDecodePresenter> implements StrategyWorkDecodeContract.View {


    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.knowledge_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.title_search_edit)
    TextView searchEdit;
    @BindView(R.id.mine_tv)
    RTextView mineTv;
    /**
     * Backing list handed to the adapter. It is cleared and appended in place, then followed by
     * notifyDataSetChanged, so assigning a new list here would leave the adapter showing the old
     * one.
     */
    private List<PosMarketingPBCDTO.PosMarketingPBCM> posMarketingPBCMList = new ArrayList<>();
    private PersonalPBCListAdapter adapter;
    /**
     * Strategy filter from the "strategyItem" argument. When it is null, no strategyId is sent in
     * requests or passed to the detail screen.
     */
    private StrategyDecodeActivity.StrategyDecodeBean decodeBean;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.add_btn)
    Button btnAdd;
    /**
     * From the "userHomePage" argument. When true, onFragmentFirstVisible hides the search bar and
     * the add button.
     */
    private boolean isFromUserHomePage;

    /**
     * Callers put "strategyItem", "userHomePage" and "userId" into the bundle; initView reads them
     * back.
     */
    public static PersonalPBCListFragment getInstance(Bundle paramBundle) {
        PersonalPBCListFragment personalPBCListFragment = new PersonalPBCListFragment();
        personalPBCListFragment.setArguments(paramBundle);
        return personalPBCListFragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection assigns mPresenter, which getSalePBCsRequest needs before the first request.
        DaggerStrategyWorkDecodeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Missing keys fall back to defaults: getBoolean gives false and getLong gives 0. A 0 user
        // id makes requests send isMine instead of userId.
        if (getArguments() != null) {
            decodeBean = (StrategyDecodeActivity.StrategyDecodeBean) getArguments().getSerializable("strategyItem");
            isFromUserHomePage = getArguments().getBoolean("userHomePage");
            mUserId = getArguments().getLong("userId");
        }


        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_strategy_personal_pbc_list, null);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        if (isFromUserHomePage) {
            llSearch.setVisibility(View.GONE);
            btnAdd.setVisibility(View.GONE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter is created before the first request because getSalePBCs calls
        // adapter.notifyDataSetChanged on the response.
        adapter = new PersonalPBCListAdapter(R.layout.item_knowledge_base, posMarketingPBCMList);
        View emptyView;
        // Inside PersonalHomepageActivity a different empty layout is used; both are stretched to
        // fill the list area below.
        if (getActivity() instanceof PersonalHomepageActivity) {
            emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view_top, null, false);
        } else {
            emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        }
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        //下拉刷新监听
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the response carries no list,
                // getSalePBCs steps it back.
                page++;
                getSalePBCsRequest();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getSalePBCsRequest();
            }
        });
        getSalePBCsRequest();
    }

    /**
     * Tracks the highlighted state of the mine toggle. Tapping flips it, and a returned search
     * result resets it to false.
     */
    private boolean isMine = false;

    @OnClick({R.id.add_btn, R.id.mine_tv, R.id.llSearch})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSearch:
                // Opens search with the prompt "please enter a name" for the USER module. The
                // chosen text comes back through onActivityResult under SEARCH_REQUEST_CODE.
                SearchActivity.startActivity(this, "请输入姓名", EnumConstant.ModuleEnum.USER.getType());
                break;
            case R.id.add_btn:
                Bundle bundle = new Bundle();
                if (decodeBean != null) {
                    bundle.putString("strategyId", decodeBean.getId());
                }
                // Casts mContext to Activity, so the fragment must be hosted by an Activity
                // context.
                SysUtils.startActivity((Activity) mContext, AddModifyDetailPersonalPBCActivity.class, bundle);
                break;
            case R.id.mine_tv:
                // Flips the toggle, swaps its colour and icon, then reloads from page 1.
                isMine = !isMine;
                Drawable drawable;
                if (isMine) {
                    mineTv.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
                    drawable = getResources().getDrawable(R.drawable.query_color_theme);
                    mineTv.setIconNormal(drawable);
                } else {
                    mineTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_888888));
                    drawable = getResources().getDrawable(R.drawable.query_gray);
                    mineTv.setIconNormal(drawable);
                }
                page = 1;
                getSalePBCsRequest();
                break;
        }
    }

    /**
     * A value above 0 filters the list to that user; 0, the default when the argument is missing,
     * means no user filter.
     */
    private long mUserId;

    private void getSalePBCsRequest() {

        // Clears a no-more-data state set by an earlier finishLoadMoreWithNoMoreData, so load-more
        // works again after a reload from page 1.
        if (page == 1) {
            smartRefreshLayout.setNoMoreData(false);
        }
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("page", page);
        bodyMap.put("pageSize", pageSize);
        if (decodeBean != null) {
            bodyMap.put("strategyId", decodeBean.getId());
        }
        // For example, userId 42 sends "userId": 42; userId 0 sends "isMine": true instead.
        if (mUserId > 0) {
            bodyMap.put("userId", mUserId);
        } else {
            bodyMap.put("isMine", true);
        }
        // The trimmed search text filters by assessor name and is an empty string when nothing has
        // been entered.
        bodyMap.put("assessorName", searchEdit.getText().toString().trim());
        mPresenter.getSalePBCs(bodyMap);

    }


    /**
     * Paging response holder. getSalePBCs reads only total and list.
     */
    public static class PersonalPBCListBean {

        private int total;
        private int pageNo;
        private int pageSize;
        private int pageCount;
        private List<PosMarketingPBCDTO.PosMarketingPBCM> list;

        public List<PosMarketingPBCDTO.PosMarketingPBCM> getList() {
            return list;
        }

        public void setList(List<PosMarketingPBCDTO.PosMarketingPBCM> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

    }

    @Override
    public void getSalePBCs(PersonalPBCListBean bean) {
        // A null bean or null list is handled in the else branch as an empty or failed page.
        if (bean != null && bean.getList() != null) {
            // Rounds up: a total of 25 with pageSize 10 gives 25 / 10 + 1 = 3 pages, a total of 20
            // gives 2, and a total of 0 gives 0.
            if (bean.getTotal() % pageSize == 0) {
                totalPage = bean.getTotal() / pageSize;
            } else {
                totalPage = bean.getTotal() / pageSize + 1;
            }
            // Page 1 replaces the list; later pages append to it.
            if (page == 1) {
                smartRefreshLayout.finishRefresh();
                posMarketingPBCMList.clear();
            } else {
                // On the last page or beyond, for example page 3 of 3, load-more is switched off
                // until the next page-1 request resets it.
                if (page == totalPage || page > totalPage) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
            posMarketingPBCMList.addAll(bean.getList());
            adapter.notifyDataSetChanged();
        } else {
            // Finishes both animations because either a refresh or a load-more may have started
            // this request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            if (page == 1) {
                posMarketingPBCMList.clear();
            } else {
                // Steps the counter back so the next load-more asks for the same page again.
                page--;
            }
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * Binds each PBC record to a row showing the name initial, name, post, year and a coloured
     * status label.
     */
    private class PersonalPBCListAdapter extends BaseQuickAdapter<PosMarketingPBCDTO.PosMarketingPBCM, BaseViewHolder> {


        private PersonalPBCListAdapter(int layoutResId, List<PosMarketingPBCDTO.PosMarketingPBCM> data) {
            // Every row uses adapter_strategy_person_pbc_list.
            super(R.layout.adapter_strategy_person_pbc_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final PosMarketingPBCDTO.PosMarketingPBCM item) {
            // The first character of the assessor name serves as the avatar text; a null or empty
            // name shows blank.
            if (item.getAssessorName() != null && item.getAssessorName().length() > 0) {
                helper.setText(R.id.first_name_tv, item.getAssessorName().substring(0, 1));
            } else {
                helper.setText(R.id.first_name_tv, "");
            }
            helper.setText(R.id.name_tv, StringUtils.isTrimEmpty(item.getAssessorName()) ? "" : item.getAssessorName());
            helper.setText(R.id.department_tv, StringUtils.isTrimEmpty(item.getAssessorPost()) ? "" : item.getAssessorPost());
            // Formats the start date as a year. When the date is null, the time view is not
            // written.
            if (item.getStartDate() != null) {
                helper.setText(R.id.time_tv, TimeUtils.long2String(item.getStartDate(), TimeUtils.DATA_FORMAT_YYYY));
            }
            // Status codes map to labels: 0 draft, 1 pending review, 2 review rejected, 3
            // approved, 4 assessor finished scoring, 5 auditor finished scoring, 6 archived. For
            // 0, 2, 3 and 5 the background is red when the current user id matches the assessor;
            // for 1 and 4 it is red when it matches the auditor; otherwise it is green. Codes
            // outside 0–6 set nothing.
            if ("0".equals(item.getStatus())) {
                helper.setText(R.id.status_tv, "草稿");

                // The numeric user id is concatenated with "" so it can be compared as a string
                // with the assessor field.
                if (("" + LocalData.getInstance().getUser().getUserid()).equals(item.getAssessor())) {
                    helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_red_bg);
                } else {
                    helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_green_bg);
                }
            } else if ("1".equals(item.getStatus())) {
                helper.setText(R.id.status_tv, "待审核");

                if (("" + LocalData.getInstance().getUser().getUserid()).equals(item.getAuditor())) {
                    helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_red_bg);
                } else {
                    helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_green_bg);
                }
            } else if ("2".equals(item.getStatus())) {
                helper.setText(R.id.status_tv, "审核未通过");

                if (("" + LocalData.getInstance().getUser().getUserid()).equals(item.getAssessor())) {
                    helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_red_bg);
                } else {
                    helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_green_bg);
                }
            } else if ("3".equals(item.getStatus())) {
                helper.setText(R.id.status_tv, "审核通过");

                if (("" + LocalData.getInstance().getUser().getUserid()).equals(item.getAssessor())) {
                    helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_red_bg);
                } else {
                    helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_green_bg);
                }
            } else if ("4".equals(item.getStatus())) {
                helper.setText(R.id.status_tv, "考核人完成打分");

                if (("" + LocalData.getInstance().getUser().getUserid()).equals(item.getAuditor())) {
                    helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_red_bg);
                } else {
                    helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_green_bg);
                }
            } else if ("5".equals(item.getStatus())) {
                helper.setText(R.id.status_tv, "审核人完成打分");
                if (("" + LocalData.getInstance().getUser().getUserid()).equals(item.getAssessor())) {
                    helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_red_bg);
                } else {
                    helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_green_bg);
                }
            } else if ("6".equals(item.getStatus())) {
                // Archived records are always green, whoever the current user is.
                helper.setBackgroundRes(R.id.status_tv, R.drawable.list_status_green_bg);
                helper.setText(R.id.status_tv, "已归档");
            }

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With permission, opens the detail screen for this record's id and the
                    // strategy when there is one; without permission, shows the no-right dialog.
                    if (AuthConstantUtils.checkEnable(item.getPermission())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        if (decodeBean != null) {
                            bundle.putString("strategyId", decodeBean.getId());
                        }
                        SysUtils.startActivity((Activity) mContext, AddModifyDetailPersonalPBCActivity.class, bundle);
                    } else {
                        DialogUtil.showNoRightDialog(mContext);
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code SEARCH_REQUEST_CODE and data puts the returned
        // text into the search field.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PageConstant.SEARCH_REQUEST_CODE && data != null) {
                String searchStr = data.getStringExtra("searchContent");
                searchEdit.setText(searchStr);
                // Returning from a search also turns the mine toggle off, restores its grey style
                // and restarts from page 1.
                isMine = false;
                mineTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_888888));
                Drawable drawable = getResources().getDrawable(R.drawable.query_gray);
                mineTv.setIconNormal(drawable);
                page = 1;
                getSalePBCsRequest();
            }
        }

    }

    /**
     * Because the subscription is sticky, a sticky CommonEvent posted before registration is also
     * delivered when the subscriber registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshPage(CommonEvent event) {
        // Only event code 21 triggers a reload from page 1; other codes are ignored.
        if (event.getEventCode() == 21) {
            page = 1;
            getSalePBCsRequest();
        }
    }
}
